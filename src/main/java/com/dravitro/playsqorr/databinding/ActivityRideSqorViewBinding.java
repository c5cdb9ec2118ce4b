/*
 * Holds typed references to the views of the activity_ride_sqor_view layout and offers static ways
 * to create them. The class is abstract and its constructor protected, so a subclass must supply
 * every view, already cast, in the constructor's parameter order; the constructor only stores them
 * in final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a tree already inflated from
 * it. The short overloads pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Callers read views through these public final fields instead of looking them up by id. Each
 * field is annotated NonNull, so a subclass passing null breaks that annotation for its callers.
 */
public abstract class ActivityRideSqorViewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout afterPromo;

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

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView candidateList;

  @NonNull
  public final ConstraintLayout clPayoutsRoot;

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
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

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
  public final LinearLayout llPayoutTableRoot;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView multiplierCount;

  @NonNull
  public final TextView noOfPickCount;

  @NonNull
  public final ImageView payoutImages;

  @NonNull
  public final RecyclerView placeHolderList;

  @NonNull
  public final Button playBtn1;

  /**
   * Declared as TextView even though it is named as a button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView playBtn21;

  /**
   * Typed only as View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View playdiveView;

  @NonNull
  public final ImageView promoClose;

  @NonNull
  public final EditText promoTxt;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSelectedPlayerList;

  /**
   * Also a plain View, like view2 and view3 below.
   */
  @NonNull
  public final View rlWin;

  @NonNull
  public final RecyclerView rvPayoutStructure;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final RadioButton sqorrupTxt;

  @NonNull
  public final RadioButton suresqorrTxt;

  @NonNull
  public final TextView tenx;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDrag;

  /**
   * RadioGroup holding the two RadioButtons sqorrupTxt and suresqorrTxt, so checking one unchecks
   * the other.
   */
  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final ConstraintLayout toolbar;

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
  public final TextView tvSelectYourAmountLabel;

  @NonNull
  public final TextView twentyx;

  @NonNull
  public final TextView twox;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Spinner for choosing a wager amount; its adapter and listener are not set in this class.
   */
  @NonNull
  public final Spinner wagerAmountSpinner;

  @NonNull
  public final TextView winpayout;

  /**
   * Parameters follow the same order as the fields. _localFieldCount tells ViewDataBinding how
   * many observable local fields the subclass tracks.
   */
  protected ActivityRideSqorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout afterPromo, EditText amtEdt, TextView amtTxt, ImageView arrowUp,
      ImageView back, Button backBtn, LinearLayout bottomSheet, RecyclerView candidateList,
      ConstraintLayout clPayoutsRoot, RecyclerView contentRv, RecyclerView contentSuresqorr,
      TextView count2, ImageView dollorToken, TextView fivex, TextView fivteenx,
      LinearLayout fixedDataLl, ImageView imageView10, ImageView imageView4, ImageView imageView5,
      ImageView iv10, ImageView iv15, ImageView iv2, ImageView iv20, ImageView iv5,
      ImageView ivIimage, ImageView ivPayoutIcon, LinearLayout ll10, LinearLayout ll15,
      LinearLayout ll2, LinearLayout ll20, LinearLayout ll5, LinearLayout llAddFunds,
      LinearLayout llFixedProgressiveTab, LinearLayout llMoneySpinner,
      LinearLayout llPayoutTableRoot, LinearLayout llPlayer, TextView multiplierCount,
      TextView noOfPickCount, ImageView payoutImages, RecyclerView placeHolderList, Button playBtn1,
      TextView playBtn21, View playdiveView, ImageView promoClose, EditText promoTxt,
      RelativeLayout rlBottom, RelativeLayout rlSelectedPlayerList, View rlWin,
      RecyclerView rvPayoutStructure, RecyclerView selectedList, RadioButton sqorrupTxt,
      RadioButton suresqorrTxt, TextView tenx, TextView textView, TextView textView10,
      TextView textView11, TextView textView2, TextView textView3, TextView textViewDrag,
      RadioGroup toggle, ConstraintLayout toolbar, TextView tvAddFunds, TextView tvAddFundsForCash,
      TextView tvChoose, TextView tvErrorMessage, TextView tvFaq, TextView tvGameTypeInfoLabel,
      TextView tvHowToPlay, TextView tvHowToScore, TextView tvPayoutLabel,
      TextView tvSelectYourAmountLabel, TextView twentyx, TextView twox, View view2, View view3,
      Spinner wagerAmountSpinner, TextView winpayout) {
    // Must come first by Java rules; it gives the base class the component, the root and the local
    // field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterPromo = afterPromo;
    this.amtEdt = amtEdt;
    this.amtTxt = amtTxt;
    this.arrowUp = arrowUp;
    this.back = back;
    this.backBtn = backBtn;
    this.bottomSheet = bottomSheet;
    this.candidateList = candidateList;
    this.clPayoutsRoot = clPayoutsRoot;
    this.contentRv = contentRv;
    this.contentSuresqorr = contentSuresqorr;
    this.count2 = count2;
    this.dollorToken = dollorToken;
    this.fivex = fivex;
    this.fivteenx = fivteenx;
    this.fixedDataLl = fixedDataLl;
    this.imageView10 = imageView10;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.iv10 = iv10;
    this.iv15 = iv15;
    this.iv2 = iv2;
    this.iv20 = iv20;
    this.iv5 = iv5;
    this.ivIimage = ivIimage;
    this.ivPayoutIcon = ivPayoutIcon;
    this.ll10 = ll10;
    this.ll15 = ll15;
    this.ll2 = ll2;
    this.ll20 = ll20;
    this.ll5 = ll5;
    this.llAddFunds = llAddFunds;
    this.llFixedProgressiveTab = llFixedProgressiveTab;
    this.llMoneySpinner = llMoneySpinner;
    this.llPayoutTableRoot = llPayoutTableRoot;
    this.llPlayer = llPlayer;
    this.multiplierCount = multiplierCount;
    this.noOfPickCount = noOfPickCount;
    this.payoutImages = payoutImages;
    this.placeHolderList = placeHolderList;
    this.playBtn1 = playBtn1;
    this.playBtn21 = playBtn21;
    this.playdiveView = playdiveView;
    this.promoClose = promoClose;
    this.promoTxt = promoTxt;
    this.rlBottom = rlBottom;
    this.rlSelectedPlayerList = rlSelectedPlayerList;
    this.rlWin = rlWin;
    this.rvPayoutStructure = rvPayoutStructure;
    this.selectedList = selectedList;
    this.sqorrupTxt = sqorrupTxt;
    this.suresqorrTxt = suresqorrTxt;
    this.tenx = tenx;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewDrag = textViewDrag;
    this.toggle = toggle;
    this.toolbar = toolbar;
    this.tvAddFunds = tvAddFunds;
    this.tvAddFundsForCash = tvAddFundsForCash;
    this.tvChoose = tvChoose;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFaq = tvFaq;
    this.tvGameTypeInfoLabel = tvGameTypeInfoLabel;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
    this.tvPayoutLabel = tvPayoutLabel;
    this.tvSelectYourAmountLabel = tvSelectYourAmountLabel;
    this.twentyx = twentyx;
    this.twox = twox;
    this.view2 = view2;
    this.view3 = view3;
    this.wagerAmountSpinner = wagerAmountSpinner;
    this.winpayout = winpayout;
  }

  /**
   * Inflates a detached tree with no parent and the default component.
   */
  @NonNull
  public static ActivityRideSqorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given, the inflated view takes its layout params from it; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ActivityRideSqorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_ride_sqor_view with an explicit component and returns the binding
   * typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityRideSqorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRideSqorViewBinding>inflateInternal(inflater, R.layout.activity_ride_sqor_view, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result matches the one-argument inflate except for the
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityRideSqorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRideSqorViewBinding>inflateInternal(inflater, R.layout.activity_ride_sqor_view, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityRideSqorViewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideSqorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view and casts it. The cast fails
    // if the view belongs to a binding of another type.
    return (ActivityRideSqorViewBinding)bind(component, view, R.layout.activity_ride_sqor_view);
  }
}
