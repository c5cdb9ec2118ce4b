/*
 * Exposes typed view fields for one payout row and creates the binding either by inflating the
 * layout or by attaching to an existing view. The concrete subclass sets the fields once, through
 * the protected constructor, from its mapped view array. Every static factory ends in
 * ViewDataBinding with this layout id, and the factories that take no component use
 * DataBindingUtil's default.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.item_payout_structure, one row of a payout table: picks, multiplier and
 * winnings.
 */
public abstract class ItemPayoutStructureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTokens;

  /**
   * The row's root view, filled from slot 0, and the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootWithBackground;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvPicks;

  @NonNull
  public final TextView tvWinPayout;

  /**
   * The subclass passes 0 for _localFieldCount because this row observes nothing.
   */
  protected ItemPayoutStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTokens, LinearLayout llRootWithBackground, TextView tvMultiplier,
      TextView tvPicks, TextView tvWinPayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTokens = ivTokens;
    this.llRootWithBackground = llRootWithBackground;
    this.tvMultiplier = tvMultiplier;
    this.tvPicks = tvPicks;
    this.tvWinPayout = tvWinPayout;
  }

  /**
   * Delegates with the default component; the row is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemPayoutStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutStructureBinding>inflateInternal(inflater, R.layout.item_payout_structure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached row.
   */
  @NonNull
  public static ItemPayoutStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutStructureBinding>inflateInternal(inflater, R.layout.item_payout_structure, null, false, component);
  }

  /**
   * The view must have been inflated from item_payout_structure.
   */
  public static ItemPayoutStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayoutStructureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayoutStructureBinding)bind(component, view, R.layout.item_payout_structure);
  }
}
