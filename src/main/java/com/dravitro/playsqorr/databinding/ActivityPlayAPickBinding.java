/*
 * Holds typed references to every view with an id in the activity_play_a_pick layout, plus a
 * nested binding for its included league title layout, so screen code can reach widgets without
 * looking them up by id. The static inflate and bind methods are the entry points: they either
 * inflate the layout or wrap an already inflated view. ViewDataBinding then builds the concrete
 * subclass, which reads each view out of the inflated tree and passes it to the protected
 * constructor. All fields are final and set once there, so a binding stays tied to one view tree
 * for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Abstract, so an instance can only come from a subclass that locates the views in the tree;
 * callers hold this type and get instances through inflate or bind.
 */
public abstract class ActivityPlayAPickBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout afterPromo;

  @NonNull
  public final EditText amtEdt;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final Button backBtn;

  /**
   * candidateList, contentRv, contentSuresqorr and rvPayoutStructure are the RecyclerView fields;
   * this binding sets no adapter or layout manager on them, so screen code has to supply both
   * before they show items.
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
  public final ImageView dollorToken;

  @NonNull
  public final TextView fivex;

  @NonNull
  public final TextView fivteenx;

  @NonNull
  public final LinearLayout fixedDataLl;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageViewS;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgPurValue;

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
   * Not a view but the binding of the included league_title_layout, so its views are reached
   * through its own fields. The subclass forwards invalidation, pending-binding checks, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LeagueTitleLayoutBinding layoutLeagueTitle;

  /**
   * ll2, ll5, ll10, ll15 and ll20 each sit next to a matching ivN image and a text field (twox,
   * fivex, tenx, fivteenx, twentyx), as the slot order in the subclass shows: ll_2, iv_2 and twox
   * take slots 49, 50 and 51, and so on up to ll_20, iv_20 and twentyx at 61 to 63.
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
  public final LinearLayout llPayout;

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

  @NonNull
  public final Button playBtn1;

  @NonNull
  public final TextView playBtn21;

  /**
   * Typed only as a plain View, so only View methods such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View playdiveView;

  @NonNull
  public final ImageView promoClose;

  /**
   * amtEdt and promoTxt are the only EditText fields; the binding attaches no listeners, so screen
   * code must read or watch their text itself.
   */
  @NonNull
  public final EditText promoTxt;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlLossCancel;

  @NonNull
  public final RelativeLayout rlPurchaseFor;

  @NonNull
  public final RelativeLayout rlTextStatus;

  @NonNull
  public final RelativeLayout rlWinLayout;

  @NonNull
  public final RelativeLayout rlpurchased;

  @NonNull
  public final RelativeLayout rlw;

  @NonNull
  public final RecyclerView rvPayoutStructure;

  /**
   * sqorrupTxt and suresqorrTxt are the only RadioButton fields, and in the subclass they take
   * slots 41 and 42, right after the toggle RadioGroup at slot 40.
   */
  @NonNull
  public final RadioButton sqorrupTxt;

  @NonNull
  public final RadioButton suresqorrTxt;

  @NonNull
  public final TextView tenx;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewStatus;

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
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToScore;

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

  /**
   * The binding sets no adapter or selection listener on this Spinner; screen code must provide
   * both.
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
   * Parameters follow the same order as the fields, and the subclass passes its arguments in
   * exactly this order after casting each one from its slot. Adding, removing or reordering a
   * parameter without changing that call would hand a view to the wrong field or fail a cast.
   */
  protected ActivityPlayAPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout afterPromo, EditText amtEdt, TextView amtTxt, ImageView arrowUp, Button backBtn,
      RecyclerView candidateList, ConstraintLayout clPayoutsRoot, ConstraintLayout clYouWin,
      LinearLayout contentMainCc, RecyclerView contentRv, RecyclerView contentSuresqorr,
      ImageView dollorToken, TextView fivex, TextView fivteenx, LinearLayout fixedDataLl,
      ImageView imageView5, ImageView imageViewS, ImageView imgProfile, ImageView imgPurValue,
      ImageView iv10, ImageView iv15, ImageView iv2, ImageView iv20, ImageView iv5,
      ImageView ivIimage, ImageView ivPayoutIcon, ImageView ivTrophy,
      LeagueTitleLayoutBinding layoutLeagueTitle, LinearLayout ll10, LinearLayout ll15,
      LinearLayout ll2, LinearLayout ll20, LinearLayout ll5, LinearLayout llAddFunds,
      LinearLayout llFixedProgressiveTab, LinearLayout llMoneySpinner, LinearLayout llPayout,
      LinearLayout llPayoutTableRoot, LinearLayout llPlayer, TextView multiplierCount,
      TextView noOfPickCount, TextView payoutC, ImageView payoutImages, TextView picksC,
      Button playBtn1, TextView playBtn21, View playdiveView, ImageView promoClose, EditText promoTxt,
      RelativeLayout rlBottom, RelativeLayout rlLossCancel, RelativeLayout rlPurchaseFor,
      RelativeLayout rlTextStatus, RelativeLayout rlWinLayout, RelativeLayout rlpurchased,
      RelativeLayout rlw, RecyclerView rvPayoutStructure, RadioButton sqorrupTxt,
      RadioButton suresqorrTxt, TextView tenx, TextView textView, TextView textView2,
      TextView textView3, TextView textViewStatus, RadioGroup toggle, TextView tvAddFunds,
      TextView tvAddFundsForCash, TextView tvChoose, TextView tvErrorMessage, TextView tvFaq,
      TextView tvGameTypeInfoLabel, TextView tvHowToPlay, TextView tvHowToScore,
      TextView tvPayoutLabel, TextView tvPurchasedDate, TextView tvPurchasedFor,
      TextView tvPurchasedForValue, TextView tvPurchasedType, TextView tvSelectYourAmountLabel,
      TextView tvYouWin, TextView twentyx, TextView twox, Spinner wagerAmountSpinner,
      TextView winC, LinearLayout winLossLl, TextView winpayout) {
    // Records the component, the root view and the count of observed local fields. The subclass
    // passes 1 for that count, covering the included league title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPromo = afterPromo;
    this.amtEdt = amtEdt;
    this.amtTxt = amtTxt;
    this.arrowUp = arrowUp;
    this.backBtn = backBtn;
    this.candidateList = candidateList;
    this.clPayoutsRoot = clPayoutsRoot;
    this.clYouWin = clYouWin;
    this.contentMainCc = contentMainCc;
    this.contentRv = contentRv;
    this.contentSuresqorr = contentSuresqorr;
    this.dollorToken = dollorToken;
    this.fivex = fivex;
    this.fivteenx = fivteenx;
    this.fixedDataLl = fixedDataLl;
    this.imageView5 = imageView5;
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
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.ll10 = ll10;
    this.ll15 = ll15;
    this.ll2 = ll2;
    this.ll20 = ll20;
    this.ll5 = ll5;
    this.llAddFunds = llAddFunds;
    this.llFixedProgressiveTab = llFixedProgressiveTab;
    this.llMoneySpinner = llMoneySpinner;
    this.llPayout = llPayout;
    this.llPayoutTableRoot = llPayoutTableRoot;
    this.llPlayer = llPlayer;
    this.multiplierCount = multiplierCount;
    this.noOfPickCount = noOfPickCount;
    this.payoutC = payoutC;
    this.payoutImages = payoutImages;
    this.picksC = picksC;
    this.playBtn1 = playBtn1;
    this.playBtn21 = playBtn21;
    this.playdiveView = playdiveView;
    this.promoClose = promoClose;
    this.promoTxt = promoTxt;
    this.rlBottom = rlBottom;
    this.rlLossCancel = rlLossCancel;
    this.rlPurchaseFor = rlPurchaseFor;
    this.rlTextStatus = rlTextStatus;
    this.rlWinLayout = rlWinLayout;
    this.rlpurchased = rlpurchased;
    this.rlw = rlw;
    this.rvPayoutStructure = rvPayoutStructure;
    this.sqorrupTxt = sqorrupTxt;
    this.suresqorrTxt = suresqorrTxt;
    this.tenx = tenx;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewStatus = textViewStatus;
    this.toggle = toggle;
    this.tvAddFunds = tvAddFunds;
    this.tvAddFundsForCash = tvAddFundsForCash;
    this.tvChoose = tvChoose;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFaq = tvFaq;
    this.tvGameTypeInfoLabel = tvGameTypeInfoLabel;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
    this.tvPayoutLabel = tvPayoutLabel;
    this.tvPurchasedDate = tvPurchasedDate;
    this.tvPurchasedFor = tvPurchasedFor;
    this.tvPurchasedForValue = tvPurchasedForValue;
    this.tvPurchasedType = tvPurchasedType;
    this.tvSelectYourAmountLabel = tvSelectYourAmountLabel;
    this.tvYouWin = tvYouWin;
    this.twentyx = twentyx;
    this.twox = twox;
    this.wagerAmountSpinner = wagerAmountSpinner;
    this.winC = winC;
    this.winLossLl = winLossLl;
    this.winpayout = winpayout;
  }

  /**
   * Convenience overload that uses the default DataBindingComponent. With attachToRoot true the
   * inflated layout is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that do real work, this one and the two-argument form, name
    // R.layout.activity_play_a_pick. The other overloads delegate to them, so every inflate builds
    // a binding for that layout.
    return ViewDataBinding.<ActivityPlayAPickBinding>inflateInternal(inflater, R.layout.activity_play_a_pick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached. The caller must add the returned root view
   * where it belongs.
   */
  @NonNull
  public static ActivityPlayAPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root's XML layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityPlayAPickBinding>inflateInternal(inflater, R.layout.activity_play_a_pick, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_play_a_pick instead of inflating a new
   * tree.
   */
  public static ActivityPlayAPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayAPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for the given layout id and returns it typed as
    // ViewDataBinding, hence the cast to this abstract type.
    return (ActivityPlayAPickBinding)bind(component, view, R.layout.activity_play_a_pick);
  }
}
