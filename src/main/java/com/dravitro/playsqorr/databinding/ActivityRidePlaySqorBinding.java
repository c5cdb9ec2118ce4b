/*
 * Abstract data binding for the activity_ride_play_sqor layout: one public final field per view
 * with an id, plus layoutLeagueTitle, a nested binding for an included layout. The protected
 * constructor takes every view in field order and stores each in its same-named field, after which
 * the references never change. Static inflate overloads build a fresh layout, while bind wraps one
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * before delegating to the deprecated ones, which pass the layout id to ViewDataBinding.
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
 * Fields are final with no setters, so a subclass must hand every view to the constructor at once.
 */
public abstract class ActivityRidePlaySqorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout afterPromo;

  /**
   * Declared as EditText, as is promoTxt, so getText() gives an Editable; the other text fields
   * here are declared TextView.
   */
  @NonNull
  public final EditText amtEdt;

  @NonNull
  public final TextView amtTxt;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final Button backBtn;

  /**
   * This class attaches no adapter to candidateList or to the other RecyclerView fields
   * (contentRv, contentSuresqorr, placeHolderList, rvPayoutStructure, selectedList), so they show
   * items only after the caller sets one.
   */
  @NonNull
  public final RecyclerView candidateList;

  /**
   * ConstraintLayout, as is clYouWin; the other container fields are LinearLayout or
   * RelativeLayout, which decides the LayoutParams type needed for children added to each in code.
   */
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
  public final ImageView imageView10;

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
   * A binding rather than a view: reach the included layout's views through its own fields and its
   * root through getRoot().
   */
  @NonNull
  public final LeagueTitleLayoutBinding layoutLeagueTitle;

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
  public final RecyclerView placeHolderList;

  /**
   * Declared as Button, while playBtn21 below is a TextView, so code handling both alike can rely
   * only on TextView members.
   */
  @NonNull
  public final Button playBtn1;

  @NonNull
  public final TextView playBtn21;

  /**
   * Declared as plain View, so only View methods are available without a cast.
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
  public final RelativeLayout rlLossCancel;

  @NonNull
  public final RelativeLayout rlPurchaseFor;

  @NonNull
  public final RelativeLayout rlSelectedPlayerList;

  @NonNull
  public final RelativeLayout rlTextStatus;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RelativeLayout rlWinLayout;

  @NonNull
  public final RelativeLayout rlpurchased;

  @NonNull
  public final RelativeLayout rlw;

  @NonNull
  public final RecyclerView rvPayoutStructure;

  @NonNull
  public final RecyclerView selectedList;

  /**
   * RadioButton, as is suresqorrTxt; each reports its own checked state through isChecked().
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
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewDrag;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewTipValue;

  /**
   * As a RadioGroup, getCheckedRadioButtonId() returns -1 while no child button is checked.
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
   * getSelectedItem() returns null when the spinner has no selection, for example before an
   * adapter with items is set.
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
   * Many parameters share a type, so swapping two TextView or ImageView arguments still compiles
   * but binds each field to the wrong view; callers must keep this exact order.
   */
  protected ActivityRidePlaySqorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout afterPromo, EditText amtEdt, TextView amtTxt,
      ImageView arrowUp, Button backBtn, RecyclerView candidateList, ConstraintLayout clPayoutsRoot,
      ConstraintLayout clYouWin, LinearLayout contentMainCc, RecyclerView contentRv,
      RecyclerView contentSuresqorr, ImageView dollorToken, TextView fivex, TextView fivteenx,
      LinearLayout fixedDataLl, ImageView imageView10, ImageView imageView5, ImageView imageViewS,
      ImageView imgProfile, ImageView imgPurValue, ImageView iv10, ImageView iv15, ImageView iv2,
      ImageView iv20, ImageView iv5, ImageView ivIimage, ImageView ivPayoutIcon, ImageView ivTrophy,
      LeagueTitleLayoutBinding layoutLeagueTitle, LinearLayout ll10, LinearLayout ll15,
      LinearLayout ll2, LinearLayout ll20, LinearLayout ll5, LinearLayout llAddFunds,
      LinearLayout llFixedProgressiveTab, LinearLayout llMoneySpinner, LinearLayout llPayout,
      LinearLayout llPayoutTableRoot, LinearLayout llPlayer, TextView multiplierCount,
      TextView noOfPickCount, TextView payoutC, ImageView payoutImages, TextView picksC,
      RecyclerView placeHolderList, Button playBtn1, TextView playBtn21, View playdiveView,
      ImageView promoClose, EditText promoTxt, RelativeLayout rlBottom, RelativeLayout rlLossCancel,
      RelativeLayout rlPurchaseFor, RelativeLayout rlSelectedPlayerList,
      RelativeLayout rlTextStatus, RelativeLayout rlTip, RelativeLayout rlWinLayout,
      RelativeLayout rlpurchased, RelativeLayout rlw, RecyclerView rvPayoutStructure,
      RecyclerView selectedList, RadioButton sqorrupTxt, RadioButton suresqorrTxt, TextView tenx,
      TextView textView, TextView textView11, TextView textView2, TextView textView3,
      TextView textViewDrag, TextView textViewStatus, TextView textViewTip,
      TextView textViewTipValue, RadioGroup toggle, TextView tvAddFunds, TextView tvAddFundsForCash,
      TextView tvChoose, TextView tvErrorMessage, TextView tvFaq, TextView tvGameTypeInfoLabel,
      TextView tvHowToPlay, TextView tvHowToScore, TextView tvPayoutLabel, TextView tvPurchasedDate,
      TextView tvPurchasedFor, TextView tvPurchasedForValue, TextView tvPurchasedType,
      TextView tvSelectYourAmountLabel, TextView tvYouWin, TextView twentyx, TextView twox,
      Spinner wagerAmountSpinner, TextView winC, LinearLayout winLossLl, TextView winpayout) {
    // Must run first, as Java requires; it hands the root and local field count to ViewDataBinding
    // before any field is set.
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
    this.imageView10 = imageView10;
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
    this.placeHolderList = placeHolderList;
    this.playBtn1 = playBtn1;
    this.playBtn21 = playBtn21;
    this.playdiveView = playdiveView;
    this.promoClose = promoClose;
    this.promoTxt = promoTxt;
    this.rlBottom = rlBottom;
    this.rlLossCancel = rlLossCancel;
    this.rlPurchaseFor = rlPurchaseFor;
    this.rlSelectedPlayerList = rlSelectedPlayerList;
    this.rlTextStatus = rlTextStatus;
    this.rlTip = rlTip;
    this.rlWinLayout = rlWinLayout;
    this.rlpurchased = rlpurchased;
    this.rlw = rlw;
    this.rvPayoutStructure = rvPayoutStructure;
    this.selectedList = selectedList;
    this.sqorrupTxt = sqorrupTxt;
    this.suresqorrTxt = suresqorrTxt;
    this.tenx = tenx;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textViewDrag = textViewDrag;
    this.textViewStatus = textViewStatus;
    this.textViewTip = textViewTip;
    this.textViewTipValue = textViewTipValue;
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
    // Each assignment stores the reference as given, and the fields cannot be reassigned after
    // this point.
    this.winpayout = winpayout;
  }

  @NonNull
  public static ActivityRidePlaySqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidePlaySqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root, and false leaves it detached with root
    // supplying only layout parameters; the generic type argument types the result as this
    // binding.
    return ViewDataBinding.<ActivityRidePlaySqorBinding>inflateInternal(inflater, R.layout.activity_ride_play_sqor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidePlaySqorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidePlaySqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the result has no parent and no layout parameters from
    // one.
    return ViewDataBinding.<ActivityRidePlaySqorBinding>inflateInternal(inflater, R.layout.activity_ride_play_sqor, null, false, component);
  }

  public static ActivityRidePlaySqorBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidePlaySqorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_ride_play_sqor layout.
    return (ActivityRidePlaySqorBinding)bind(component, view, R.layout.activity_ride_play_sqor);
  }
}
