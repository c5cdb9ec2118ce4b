/*
 * Exposes typed handles to the points-and-averages dialog: its containers and barriers, a close
 * icon, two year spinners, text views, three relative layouts, and seven nested bindings for
 * included item layouts. Two of those nested bindings share the type
 * ItemSpinnerListPointsAndAveragesBinding and are told apart only by field. A subclass resolves
 * every view and passes it to the protected constructor, which stores each in a final field.
 * Static inflate and bind overloads create the binding from R.layout.dialog_points_and_averages.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class DialogPointsAndAveragesBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing itself; it takes its position from the views it references in the
   * layout.
   */
  @NonNull
  public final Barrier barrierLiveStocksAverages;

  @NonNull
  public final Barrier barrierSeasonalAverages;

  @NonNull
  public final ConstraintLayout bingoView;

  @NonNull
  public final ConstraintLayout clLiveStockRoot;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivCloseIcon;

  /**
   * Nested binding for an included layout; its views are reached through this object, not directly
   * on the dialog binding.
   */
  @NonNull
  public final ItemTwoPlayerBinding layout2Player;

  /**
   * Same binding type as layoutSeasonalAverages, so a helper that takes that type can serve either
   * section.
   */
  @NonNull
  public final ItemSpinnerListPointsAndAveragesBinding layoutLiveStocksAverages;

  @NonNull
  public final PlayerListDynamicPlayPickBinding layoutPlayAPickPlayer;

  @NonNull
  public final PlayerListDynamicItemsBinding layoutRidePlayer;

  @NonNull
  public final ItemSpinnerListPointsAndAveragesBinding layoutSeasonalAverages;

  @NonNull
  public final SinglePlayerItemBinding layoutSinglePlayer;

  @NonNull
  public final PlayerListDynamicSqormoreBinding layoutSqorMorePlayer;

  @NonNull
  public final RelativeLayout rlPlayPick;

  @NonNull
  public final RelativeLayout rlRideSqor;

  @NonNull
  public final RelativeLayout rlSqorMore;

  @NonNull
  public final Spinner spinnerYearLiveStocksAverages;

  @NonNull
  public final Spinner spinnerYearSeasonalAverages;

  @NonNull
  public final TextView tvBingoDialog;

  @NonNull
  public final TextView tvBingoDialogPlayer1;

  @NonNull
  public final TextView tvBingoDialogPlayer2;

  @NonNull
  public final TextView tvLiveStockTitle;

  @NonNull
  public final TextView tvNoStatsAvailableLiveStocksAverages;

  @NonNull
  public final TextView tvNoStatsAvailableSeasonalAverages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the order in which the subclass passes resolved views. Each view is
   * stored unchanged, and _localFieldCount goes to ViewDataBinding.
   */
  protected DialogPointsAndAveragesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLiveStocksAverages, Barrier barrierSeasonalAverages,
      ConstraintLayout bingoView, ConstraintLayout clLiveStockRoot, ConstraintLayout clTopLayout,
      ImageView ivCloseIcon, ItemTwoPlayerBinding layout2Player,
      ItemSpinnerListPointsAndAveragesBinding layoutLiveStocksAverages,
      PlayerListDynamicPlayPickBinding layoutPlayAPickPlayer,
      PlayerListDynamicItemsBinding layoutRidePlayer,
      ItemSpinnerListPointsAndAveragesBinding layoutSeasonalAverages,
      SinglePlayerItemBinding layoutSinglePlayer,
      PlayerListDynamicSqormoreBinding layoutSqorMorePlayer, RelativeLayout rlPlayPick,
      RelativeLayout rlRideSqor, RelativeLayout rlSqorMore, Spinner spinnerYearLiveStocksAverages,
      Spinner spinnerYearSeasonalAverages, TextView tvBingoDialog, TextView tvBingoDialogPlayer1,
      TextView tvBingoDialogPlayer2, TextView tvLiveStockTitle,
      TextView tvNoStatsAvailableLiveStocksAverages,
      TextView tvNoStatsAvailableSeasonalAverages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLiveStocksAverages = barrierLiveStocksAverages;
    this.barrierSeasonalAverages = barrierSeasonalAverages;
    this.bingoView = bingoView;
    this.clLiveStockRoot = clLiveStockRoot;
    this.clTopLayout = clTopLayout;
    this.ivCloseIcon = ivCloseIcon;
    this.layout2Player = layout2Player;
    this.layoutLiveStocksAverages = layoutLiveStocksAverages;
    this.layoutPlayAPickPlayer = layoutPlayAPickPlayer;
    this.layoutRidePlayer = layoutRidePlayer;
    this.layoutSeasonalAverages = layoutSeasonalAverages;
    this.layoutSinglePlayer = layoutSinglePlayer;
    this.layoutSqorMorePlayer = layoutSqorMorePlayer;
    this.rlPlayPick = rlPlayPick;
    this.rlRideSqor = rlRideSqor;
    this.rlSqorMore = rlSqorMore;
    this.spinnerYearLiveStocksAverages = spinnerYearLiveStocksAverages;
    this.spinnerYearSeasonalAverages = spinnerYearSeasonalAverages;
    this.tvBingoDialog = tvBingoDialog;
    this.tvBingoDialogPlayer1 = tvBingoDialogPlayer1;
    this.tvBingoDialogPlayer2 = tvBingoDialogPlayer2;
    this.tvLiveStockTitle = tvLiveStockTitle;
    this.tvNoStatsAvailableLiveStocksAverages = tvNoStatsAvailableLiveStocksAverages;
    this.tvNoStatsAvailableSeasonalAverages = tvNoStatsAvailableSeasonalAverages;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component and forwards to the deprecated overload. That overload inflates the
   * dialog layout into root or only against root, depending on attachToRoot.
   */
  @NonNull
  public static DialogPointsAndAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsAndAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPointsAndAveragesBinding>inflateInternal(inflater, R.layout.dialog_points_and_averages, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static DialogPointsAndAveragesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPointsAndAveragesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPointsAndAveragesBinding>inflateInternal(inflater, R.layout.dialog_points_and_averages, null, false, component);
  }

  /**
   * Wraps an already inflated view through the default component. The view is expected to be the
   * root of dialog_points_and_averages, since the result is cast to this type.
   */
  public static DialogPointsAndAveragesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPointsAndAveragesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPointsAndAveragesBinding)bind(component, view, R.layout.dialog_points_and_averages);
  }
}
