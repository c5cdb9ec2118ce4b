/*
 * Exposes each view of layout activity_sqor_more_second that carries an id as a public final
 * field, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate or bind call goes through ViewDataBinding, which creates the
 * concrete subclass. That subclass looks up the views and passes them to the protected
 * constructor, so all fields are set once at construction and then stay fixed. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Abstract with a protected constructor, so instances come only from the static inflate and bind
 * factories below and never from new.
 */
public abstract class ActivitySqorMoreSecondBinding extends ViewDataBinding {

    /**
     * Holds the view with id after_promo. Field names drop the underscores of snake_case ids, so
     * search the layout XML for after_promo rather than afterPromo; the same holds for amtEdt,
     * amtTxt, arrowUp, contentMainCc, contentRv, contentSuresqorr, fixedDataLl, multiplierCount,
     * payoutImages, promoClose, promoTxt and winLossLl.
     */
    @NonNull
    public final RelativeLayout afterPromo;

    /**
     * An EditText, so its text is whatever the user typed and may be empty; parse it with that
     * case in mind.
     */
    @NonNull
    public final EditText amtEdt;

    @NonNull
    public final TextView amtTxt;

    @NonNull
    public final ImageView arrowUp;

    @NonNull
    public final ImageView back;

    @NonNull
    public final Button backBtn;

    /**
     * One of four RecyclerView fields, with contentRv, contentSuresqorr and rvPayoutStructure.
     * None is given an adapter or layout manager in this class, and a RecyclerView shows nothing
     * until both are set.
     */
    @NonNull
    public final RecyclerView candidateList;

    @NonNull
    public final ConstraintLayout clPayoutsRoot;

    @NonNull
    public final ConstraintLayout clYouWin;

    @NonNull
    public final LinearLayout contentMainCc;

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final RecyclerView contentSuresqorr;

    @NonNull
    public final TextView count2;

    @NonNull
    public final ImageView dollorToken;

    @NonNull
    public final TextView fivex;

    @NonNull
    public final TextView fivteenx;

    @NonNull
    public final LinearLayout fixedDataLl;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageViewS;

    /**
     * Typed as AppCompatImageView, unlike the other image fields, so AppCompat-specific methods
     * can be called on it without a cast.
     */
    @NonNull
    public final AppCompatImageView imgProfile;

    @NonNull
    public final ImageView imgPurValue;

    /**
     * The numbered iv and ll fields correspond to ids iv_2, iv_5, iv_10, iv_15, iv_20 and ll_2,
     * ll_5, ll_10, ll_15, ll_20. The digits are part of the id, not a position or count.
     */
    @NonNull
    public final ImageView iv10;

    @NonNull
    public final ImageView iv15;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv20;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView ivIimage;

    @NonNull
    public final ImageView ivPayoutIcon;

    @NonNull
    public final ImageView ivTrophy;

    /**
     * Like iv10, this maps to an id with an underscore before the digits (ll_10), so the field
     * name and the XML id differ.
     */
    @NonNull
    public final LinearLayout ll10;

    @NonNull
    public final LinearLayout ll15;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll20;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final LinearLayout llAddFunds;

    @NonNull
    public final LinearLayout llFixedProgressiveTab;

    @NonNull
    public final LinearLayout llMoneySpinner;

    @NonNull
    public final LinearLayout llPayot;

    @NonNull
    public final LinearLayout llPayoutTableRoot;

    @NonNull
    public final LinearLayout llPlayer;

    @NonNull
    public final TextView multiplierCount;

    @NonNull
    public final TextView noOfPickCount;

    @NonNull
    public final TextView payoutC;

    @NonNull
    public final ImageView payoutImages;

    @NonNull
    public final TextView picksC;

    /**
     * Declared as Button, while playBtn21 below is a TextView. Code that treats both alike must
     * use only View or TextView methods.
     */
    @NonNull
    public final Button playBtn1;

    @NonNull
    public final TextView playBtn21;

    @NonNull
    public final ImageView promoClose;

    @NonNull
    public final EditText promoTxt;

    @NonNull
    public final RelativeLayout rlLossCancel;

    @NonNull
    public final RelativeLayout rlPurchaseFor;

    @NonNull
    public final RelativeLayout rlSelected;

    @NonNull
    public final RelativeLayout rlTextStatus;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final RelativeLayout rlWinLayout;

    @NonNull
    public final RelativeLayout rlpurchased;

    @NonNull
    public final RelativeLayout rlw;

    @NonNull
    public final RecyclerView rvPayoutStructure;

    /**
     * A RadioButton despite the Txt suffix, as is suresqorrTxt. Reading only its text ignores its
     * checked state.
     */
    @NonNull
    public final RadioButton sqorrupTxt;

    @NonNull
    public final RadioButton suresqorrTxt;

    @NonNull
    public final TextView tenx;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textViewStatus;

    /**
     * A RadioGroup. getCheckedRadioButtonId() returns -1 while no button in it is checked, so
     * handle that value before comparing ids.
     */
    @NonNull
    public final RadioGroup toggle;

    @NonNull
    public final TextView tvAddFunds;

    @NonNull
    public final TextView tvAddFundsForCash;

    @NonNull
    public final TextView tvChoose;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvFaq;

    @NonNull
    public final TextView tvGameTypeInfoLabel;

    @NonNull
    public final TextView tvPayoutLabel;

    @NonNull
    public final TextView tvPurchasedDate;

    @NonNull
    public final TextView tvPurchasedFor;

    @NonNull
    public final TextView tvPurchasedForValue;

    @NonNull
    public final TextView tvPurchasedType;

    @NonNull
    public final TextView tvSelectYourAmountLabel;

    @NonNull
    public final TextView tvYouWin;

    @NonNull
    public final TextView twentyx;

    @NonNull
    public final TextView twox;

    @NonNull
    public final RelativeLayout view2;

    /**
     * A Spinner. getSelectedItem() returns null when it has no adapter or the adapter is empty, so
     * check for null before reading a wager from it.
     */
    @NonNull
    public final Spinner wagerAmountSpinner;

    @NonNull
    public final TextView winC;

    @NonNull
    public final LinearLayout winLossLl;

    @NonNull
    public final TextView winpayout;

    /**
     * Parameters are in alphabetical order of field name, and the subclass passes its casts in
     * exactly this order. Many neighbours share a type (for example runs of TextView or
     * ImageView), so swapping two of them would compile and silently wire a field to the wrong
     * view.
     */
    protected ActivitySqorMoreSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout afterPromo, EditText amtEdt, TextView amtTxt, ImageView arrowUp, ImageView back,
            Button backBtn, RecyclerView candidateList, ConstraintLayout clPayoutsRoot, ConstraintLayout clYouWin,
            LinearLayout contentMainCc, RecyclerView contentRv, RecyclerView contentSuresqorr, TextView count2,
            ImageView dollorToken, TextView fivex, TextView fivteenx, LinearLayout fixedDataLl, ImageView imageView4,
            ImageView imageViewS, AppCompatImageView imgProfile, ImageView imgPurValue, ImageView iv10,
            ImageView iv15, ImageView iv2, ImageView iv20, ImageView iv5, ImageView ivIimage,
            ImageView ivPayoutIcon, ImageView ivTrophy, LinearLayout ll10, LinearLayout ll15, LinearLayout ll2,
            LinearLayout ll20, LinearLayout ll5, LinearLayout llAddFunds, LinearLayout llFixedProgressiveTab,
            LinearLayout llMoneySpinner, LinearLayout llPayot, LinearLayout llPayoutTableRoot, LinearLayout llPlayer,
            TextView multiplierCount, TextView noOfPickCount, TextView payoutC, ImageView payoutImages,
            TextView picksC, Button playBtn1, TextView playBtn21, ImageView promoClose, EditText promoTxt,
            RelativeLayout rlLossCancel, RelativeLayout rlPurchaseFor, RelativeLayout rlSelected,
            RelativeLayout rlTextStatus, RelativeLayout rlToolbar, RelativeLayout rlWinLayout,
            RelativeLayout rlpurchased, RelativeLayout rlw, RecyclerView rvPayoutStructure, RadioButton sqorrupTxt,
            RadioButton suresqorrTxt, TextView tenx, TextView textView10, TextView textViewStatus,
            RadioGroup toggle, TextView tvAddFunds, TextView tvAddFundsForCash, TextView tvChoose,
            TextView tvErrorMessage, TextView tvFaq, TextView tvGameTypeInfoLabel, TextView tvPayoutLabel,
            TextView tvPurchasedDate, TextView tvPurchasedFor, TextView tvPurchasedForValue,
            TextView tvPurchasedType, TextView tvSelectYourAmountLabel, TextView tvYouWin, TextView twentyx,
            TextView twox, RelativeLayout view2, Spinner wagerAmountSpinner, TextView winC,
            LinearLayout winLossLl, TextView winpayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored once here. Every field is final, so it cannot be pointed at a
        // different view after construction.
        this.afterPromo = afterPromo;
        this.amtEdt = amtEdt;
        this.amtTxt = amtTxt;
        this.arrowUp = arrowUp;
        this.back = back;
        this.backBtn = backBtn;
        this.candidateList = candidateList;
        this.clPayoutsRoot = clPayoutsRoot;
        this.clYouWin = clYouWin;
        this.contentMainCc = contentMainCc;
        this.contentRv = contentRv;
        this.contentSuresqorr = contentSuresqorr;
        this.count2 = count2;
        this.dollorToken = dollorToken;
        this.fivex = fivex;
        this.fivteenx = fivteenx;
        this.fixedDataLl = fixedDataLl;
        this.imageView4 = imageView4;
        this.imageViewS = imageViewS;
        this.imgProfile = imgProfile;
        this.imgPurValue = imgPurValue;
        this.iv10 = iv10;
        this.iv15 = iv15;
        this.iv2 = iv2;
        this.iv20 = iv20;
        this.iv5 = iv5;
        this.ivIimage = ivIimage;
        this.ivPayoutIcon = ivPayoutIcon;
        this.ivTrophy = ivTrophy;
        this.ll10 = ll10;
        this.ll15 = ll15;
        this.ll2 = ll2;
        this.ll20 = ll20;
        this.ll5 = ll5;
        this.llAddFunds = llAddFunds;
        this.llFixedProgressiveTab = llFixedProgressiveTab;
        this.llMoneySpinner = llMoneySpinner;
        this.llPayot = llPayot;
        this.llPayoutTableRoot = llPayoutTableRoot;
        this.llPlayer = llPlayer;
        this.multiplierCount = multiplierCount;
        this.noOfPickCount = noOfPickCount;
        this.payoutC = payoutC;
        this.payoutImages = payoutImages;
        this.picksC = picksC;
        this.playBtn1 = playBtn1;
        this.playBtn21 = playBtn21;
        this.promoClose = promoClose;
        this.promoTxt = promoTxt;
        this.rlLossCancel = rlLossCancel;
        this.rlPurchaseFor = rlPurchaseFor;
        this.rlSelected = rlSelected;
        this.rlTextStatus = rlTextStatus;
        this.rlToolbar = rlToolbar;
        this.rlWinLayout = rlWinLayout;
        this.rlpurchased = rlpurchased;
        this.rlw = rlw;
        this.rvPayoutStructure = rvPayoutStructure;
        this.sqorrupTxt = sqorrupTxt;
        this.suresqorrTxt = suresqorrTxt;
        this.tenx = tenx;
        this.textView10 = textView10;
        this.textViewStatus = textViewStatus;
        this.toggle = toggle;
        this.tvAddFunds = tvAddFunds;
        this.tvAddFundsForCash = tvAddFundsForCash;
        this.tvChoose = tvChoose;
        this.tvErrorMessage = tvErrorMessage;
        this.tvFaq = tvFaq;
        this.tvGameTypeInfoLabel = tvGameTypeInfoLabel;
        this.tvPayoutLabel = tvPayoutLabel;
        this.tvPurchasedDate = tvPurchasedDate;
        this.tvPurchasedFor = tvPurchasedFor;
        this.tvPurchasedForValue = tvPurchasedForValue;
        this.tvPurchasedType = tvPurchasedType;
        this.tvSelectYourAmountLabel = tvSelectYourAmountLabel;
        this.tvYouWin = tvYouWin;
        this.twentyx = twentyx;
        this.twox = twox;
        this.view2 = view2;
        this.wagerAmountSpinner = wagerAmountSpinner;
        this.winC = winC;
        this.winLossLl = winLossLl;
        this.winpayout = winpayout;
    }

    /**
     * Inflates with no parent and without attaching. The XML root therefore gets no LayoutParams
     * until the caller adds it to a parent, for example through setContentView.
     */
    @NonNull
    public static ActivitySqorMoreSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the default component so callers need not pass one; the call ends in the
        // deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hard-codes a null parent and attachToRoot false, matching the single-argument overload.
     */
    @NonNull
    @Deprecated
    public static ActivitySqorMoreSecondBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        // inflateInternal inflates R.layout.activity_sqor_more_second and returns the typed
        // binding built for it.
        return ViewDataBinding.<ActivitySqorMoreSecondBinding>inflateInternal(inflater, R.layout.activity_sqor_more_second, null, false, component);
    }

    /**
     * Use this overload when a parent is known. With attachToRoot true the inflated tree is added
     * to root; with false, root only supplies the LayoutParams.
     */
    @NonNull
    public static ActivitySqorMoreSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this overload and the deprecated one below
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument overload but with an explicit component object instead of the
     * default one.
     */
    @NonNull
    @Deprecated
    public static ActivitySqorMoreSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id here must stay the same as in bind below, so that both paths produce
        // bindings for the same layout.
        return ViewDataBinding.<ActivitySqorMoreSecondBinding>inflateInternal(inflater, R.layout.activity_sqor_more_second, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from activity_sqor_more_second instead of inflating
     * again. The view should be that layout's root.
     */
    public static ActivitySqorMoreSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant that takes the component explicitly instead of the default one.
     */
    @Deprecated
    public static ActivitySqorMoreSecondBinding bind(@NonNull View view, Object component) {
        // The cast assumes ViewDataBinding.bind returns this layout's binding for the given layout
        // id.
        return (ActivitySqorMoreSecondBinding)bind(component, view, R.layout.activity_sqor_more_second);
    }
}
