/*
 * Holds references to the views in layout_dialog_sample: a title, a close icon, a top container
 * and two parallel sections. Each section has a year spinner, a barrier, a no-stats text and a
 * nested ItemSpinnerListPointsAndAveragesBinding for an included layout. No bindable variables or
 * setters are declared, so it only gives access to views. The static inflate and bind helpers pass
 * the layout resource to ViewDataBinding and cast what it returns to this type.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Abstract with no abstract methods, and a subclass supplies every constructor argument.
 */
public abstract class LayoutDialogSampleBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLiveStocksAverages;

  @NonNull
  public final Barrier barrierSensationalAverages;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ImageView ivCloseIcon;

  /**
   * This field holds a child binding, not a view, so the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ItemSpinnerListPointsAndAveragesBinding layoutLiveStocksAverages;

  @NonNull
  public final ItemSpinnerListPointsAndAveragesBinding layoutSensationalAverages;

  @NonNull
  public final Spinner spinnerYearLiveStocksAverages;

  @NonNull
  public final Spinner spinnerYearSensationalAverages;

  @NonNull
  public final TextView tvLiveStockTitle;

  @NonNull
  public final TextView tvNoStatsAvailableLiveStocksAverages;

  @NonNull
  public final TextView tvNoStatsAvailableSensationalAverages;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored exactly as passed, so a caller must keep this order, including both
   * nested bindings, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected LayoutDialogSampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierLiveStocksAverages, Barrier barrierSensationalAverages,
      ConstraintLayout clTopLayout, ImageView ivCloseIcon,
      ItemSpinnerListPointsAndAveragesBinding layoutLiveStocksAverages,
      ItemSpinnerListPointsAndAveragesBinding layoutSensationalAverages,
      Spinner spinnerYearLiveStocksAverages, Spinner spinnerYearSensationalAverages,
      TextView tvLiveStockTitle, TextView tvNoStatsAvailableLiveStocksAverages,
      TextView tvNoStatsAvailableSensationalAverages, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLiveStocksAverages = barrierLiveStocksAverages;
    this.barrierSensationalAverages = barrierSensationalAverages;
    this.clTopLayout = clTopLayout;
    this.ivCloseIcon = ivCloseIcon;
    this.layoutLiveStocksAverages = layoutLiveStocksAverages;
    this.layoutSensationalAverages = layoutSensationalAverages;
    this.spinnerYearLiveStocksAverages = spinnerYearLiveStocksAverages;
    this.spinnerYearSensationalAverages = spinnerYearSensationalAverages;
    this.tvLiveStockTitle = tvLiveStockTitle;
    this.tvNoStatsAvailableLiveStocksAverages = tvNoStatsAvailableLiveStocksAverages;
    this.tvNoStatsAvailableSensationalAverages = tvNoStatsAvailableSensationalAverages;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component and delegates to the overload that takes one.
   */
  @NonNull
  public static LayoutDialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, and a non-null root also
   * supplies the layout parameters of the top view.
   */
  @NonNull
  @Deprecated
  public static LayoutDialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogSampleBinding>inflateInternal(inflater, R.layout.layout_dialog_sample, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static LayoutDialogSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<LayoutDialogSampleBinding>inflateInternal(inflater, R.layout.layout_dialog_sample, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static LayoutDialogSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is layout_dialog_sample.
    return (LayoutDialogSampleBinding)bind(component, view, R.layout.layout_dialog_sample);
  }
}
