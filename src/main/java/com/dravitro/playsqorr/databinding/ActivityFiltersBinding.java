/*
 * Exposes the six id-matched views of the activity_filters layout as public final fields, filled
 * once through the protected constructor by a concrete subclass. It also offers static factories
 * that inflate or bind that layout. Overloads without a component look up the default one and
 * forward to deprecated variants, which pass this layout's id to inflateInternal.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class ActivityFiltersBinding extends ViewDataBinding {
  @NonNull
  public final CardView dividerView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvSelection;

  /**
   * _localFieldCount goes straight to the superclass. All fields here are plain widgets, with no
   * included child bindings.
   */
  protected ActivityFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dividerView, ImageView ivCross, ImageView ivStar, RecyclerView rvFilters,
      TextView tvFilters, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ivCross = ivCross;
    this.ivStar = ivStar;
    this.rvFilters = rvFilters;
    this.tvFilters = tvFilters;
    this.tvSelection = tvSelection;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, null, false, component);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFiltersBinding>inflateInternal(inflater, R.layout.activity_filters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFiltersBinding)bind(component, view, R.layout.activity_filters);
  }
}
