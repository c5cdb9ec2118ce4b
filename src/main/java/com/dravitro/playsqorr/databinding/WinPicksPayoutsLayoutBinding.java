/*
 * Gives typed access to twenty-three views of the win_picks_payouts_layout layout, namely four
 * ConstraintLayouts, three ImageViews and sixteen TextViews, along with static factories that
 * inflate the layout or attach to a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which forward
 * R.layout.win_picks_payouts_layout to ViewDataBinding. A subclass passes the looked-up views to
 * the protected constructor, which stores each in a final field.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class WinPicksPayoutsLayoutBinding extends ViewDataBinding {
  /**
   * The four container fields are all ConstraintLayout; the layout's root view has no field in
   * this class.
   */
  @NonNull
  public final ConstraintLayout clBetterLuckNextTime;

  @NonNull
  public final ConstraintLayout clPurchasedDetails;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clYouWin;

  @NonNull
  public final ImageView ivMoneyType;

  @NonNull
  public final ImageView ivPayoutMoneyType;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvLossText;

  @NonNull
  public final TextView tvPayoutLabel;

  @NonNull
  public final TextView tvPayoutTypeLabel;

  @NonNull
  public final TextView tvPayoutTypeValue;

  @NonNull
  public final TextView tvPayoutValue;

  @NonNull
  public final TextView tvPicksLabel;

  @NonNull
  public final TextView tvPicksValue;

  @NonNull
  public final TextView tvPurchasedAmountLabel;

  @NonNull
  public final TextView tvPurchasedAmountValue;

  @NonNull
  public final TextView tvPurchasedDateLabel;

  @NonNull
  public final TextView tvPurchasedDateValue;

  @NonNull
  public final TextView tvTacToeWins;

  @NonNull
  public final TextView tvWinLabel;

  @NonNull
  public final TextView tvWinValue;

  @NonNull
  public final TextView tvWinningPattern;

  @NonNull
  public final TextView tvYouWin;

  /**
   * Parameters follow field names in sorted order, not layout order; sixteen of them are TextView,
   * so a swapped argument still compiles and puts text in the wrong view.
   */
  protected WinPicksPayoutsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBetterLuckNextTime,
      ConstraintLayout clPurchasedDetails, ConstraintLayout clWinPicksPayouts,
      ConstraintLayout clYouWin, ImageView ivMoneyType, ImageView ivPayoutMoneyType,
      ImageView ivTrophy, TextView tvLossText, TextView tvPayoutLabel, TextView tvPayoutTypeLabel,
      TextView tvPayoutTypeValue, TextView tvPayoutValue, TextView tvPicksLabel,
      TextView tvPicksValue, TextView tvPurchasedAmountLabel, TextView tvPurchasedAmountValue,
      TextView tvPurchasedDateLabel, TextView tvPurchasedDateValue, TextView tvTacToeWins,
      TextView tvWinLabel, TextView tvWinValue, TextView tvWinningPattern, TextView tvYouWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBetterLuckNextTime = clBetterLuckNextTime;
    this.clPurchasedDetails = clPurchasedDetails;
    this.clWinPicksPayouts = clWinPicksPayouts;
    this.clYouWin = clYouWin;
    this.ivMoneyType = ivMoneyType;
    this.ivPayoutMoneyType = ivPayoutMoneyType;
    this.ivTrophy = ivTrophy;
    this.tvLossText = tvLossText;
    this.tvPayoutLabel = tvPayoutLabel;
    this.tvPayoutTypeLabel = tvPayoutTypeLabel;
    this.tvPayoutTypeValue = tvPayoutTypeValue;
    this.tvPayoutValue = tvPayoutValue;
    this.tvPicksLabel = tvPicksLabel;
    this.tvPicksValue = tvPicksValue;
    this.tvPurchasedAmountLabel = tvPurchasedAmountLabel;
    this.tvPurchasedAmountValue = tvPurchasedAmountValue;
    this.tvPurchasedDateLabel = tvPurchasedDateLabel;
    this.tvPurchasedDateValue = tvPurchasedDateValue;
    this.tvTacToeWins = tvTacToeWins;
    this.tvWinLabel = tvWinLabel;
    this.tvWinValue = tvWinValue;
    this.tvWinningPattern = tvWinningPattern;
    this.tvYouWin = tvYouWin;
  }

  @NonNull
  public static WinPicksPayoutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root or
    // only given its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinPicksPayoutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding; the type argument only fixes
    // the static return type.
    return ViewDataBinding.<WinPicksPayoutsLayoutBinding>inflateInternal(inflater, R.layout.win_picks_payouts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WinPicksPayoutsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WinPicksPayoutsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<WinPicksPayoutsLayoutBinding>inflateInternal(inflater, R.layout.win_picks_payouts_layout, null, false, component);
  }

  public static WinPicksPayoutsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WinPicksPayoutsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating; view should be the root inflated from
    // win_picks_payouts_layout, because the layout id given here chooses the binding class.
    return (WinPicksPayoutsLayoutBinding)bind(component, view, R.layout.win_picks_payouts_layout);
  }
}
