/*
 * Exposes typed view fields for one row of the newer payout table and creates the binding either
 * by inflating the layout or by attaching to an existing view. The concrete subclass fills the
 * final fields once, through the protected constructor, from the views it maps. All the static
 * factories delegate to ViewDataBinding with item_payout_structure_new, and those without a
 * component use DataBindingUtil's default.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.item_payout_structure_new, one row of the card builder's payout table,
 * with the hint shown on a selected row.
 */
public abstract class ItemPayoutStructureNewBinding extends ViewDataBinding {
  /**
   * A LinearLayout located by its id, picksAndWinsHover, at slot 4 of the subclass's view array.
   */
  @NonNull
  public final LinearLayout picksAndWinsHover;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvPicksAndWinsHover;

  @NonNull
  public final TextView tvPicksCount;

  @NonNull
  public final TextView tvPrizeAmount;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed.
   */
  protected ItemPayoutStructureNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout picksAndWinsHover, TextView tvMultiplier,
      TextView tvPicksAndWinsHover, TextView tvPicksCount, TextView tvPrizeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picksAndWinsHover = picksAndWinsHover;
    this.tvMultiplier = tvMultiplier;
    this.tvPicksAndWinsHover = tvPicksAndWinsHover;
    this.tvPicksCount = tvPicksCount;
    this.tvPrizeAmount = tvPrizeAmount;
  }

  /**
   * Delegates with the default component; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemPayoutStructureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutStructureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutStructureNewBinding>inflateInternal(inflater, R.layout.item_payout_structure_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached row.
   */
  @NonNull
  public static ItemPayoutStructureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayoutStructureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayoutStructureNewBinding>inflateInternal(inflater, R.layout.item_payout_structure_new, null, false, component);
  }

  /**
   * The view must have been inflated from item_payout_structure_new.
   */
  public static ItemPayoutStructureNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayoutStructureNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPayoutStructureNewBinding)bind(component, view, R.layout.item_payout_structure_new);
  }
}
