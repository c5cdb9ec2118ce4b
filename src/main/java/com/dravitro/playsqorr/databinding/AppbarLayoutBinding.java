/*
 * Holds final references to the views of the app bar layout and supplies static factories that
 * create a binding for it, either by inflating the layout or by attaching to a view that is
 * already inflated. Every factory overload ends in one of two library calls keyed to
 * R.layout.appbar_layout: inflateInternal for the inflate variants and bind for the bind variants.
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

public abstract class AppbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPlaySqor;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final ConstraintLayout layoutTrophy;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvTrophyCount;

  @NonNull
  public final View viewActionBar;

  @NonNull
  public final View viewCoin;

  /**
   * Takes each view already resolved by a subclass and stores it once in a final field;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected AppbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAppBar, ImageView ivCoin, ImageView ivMenu, ImageView ivPlaySqor,
      ImageView ivProfile, ImageView ivTrophy, ConstraintLayout layoutTrophy, TextView tvCoinCount,
      TextView tvTrophyCount, View viewActionBar, View viewCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAppBar = clAppBar;
    this.ivCoin = ivCoin;
    this.ivMenu = ivMenu;
    this.ivPlaySqor = ivPlaySqor;
    this.ivProfile = ivProfile;
    this.ivTrophy = ivTrophy;
    this.layoutTrophy = layoutTrophy;
    this.tvCoinCount = tvCoinCount;
    this.tvTrophyCount = tvTrophyCount;
    this.viewActionBar = viewActionBar;
    this.viewCoin = viewCoin;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated layout is added to root
   * or whether root only supplies layout parameters.
   */
  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarLayoutBinding>inflateInternal(inflater, R.layout.appbar_layout, null, false, component);
  }

  /**
   * Wraps an existing view through the default component. The result is cast, so the view is
   * expected to be the root of appbar_layout.
   */
  public static AppbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppbarLayoutBinding)bind(component, view, R.layout.appbar_layout);
  }
}
