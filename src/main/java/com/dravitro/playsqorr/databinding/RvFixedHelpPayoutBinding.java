/*
 * Gives typed access to two LinearLayouts and a TextView of the rv_fixed_help_payout layout.
 * Instances come from inflating that layout or from attaching to a view already inflated from it.
 * The factories without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call into ViewDataBinding with the layout id.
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

public abstract class RvFixedHelpPayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final LinearLayout llRootWithBackground;

  @NonNull
  public final TextView tvPicks;

  /**
   * The view fields are final, so the subclass must supply every view here; none of them can be
   * filled in or swapped later.
   */
  protected RvFixedHelpPayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPick, LinearLayout llRootWithBackground, TextView tvPicks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPick = llPick;
    this.llRootWithBackground = llRootWithBackground;
    this.tvPicks = tvPicks;
  }

  @NonNull
  public static RvFixedHelpPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater as given: with attachToRoot false a non-null root
    // only lends its layout parameters, while with true the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFixedHelpPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvFixedHelpPayoutBinding>inflateInternal(inflater, R.layout.rv_fixed_help_payout, root, attachToRoot, component);
  }

  @NonNull
  public static RvFixedHelpPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvFixedHelpPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<RvFixedHelpPayoutBinding>inflateInternal(inflater, R.layout.rv_fixed_help_payout, null, false, component);
  }

  public static RvFixedHelpPayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvFixedHelpPayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the view must come from
    // rv_fixed_help_payout for this cast to hold.
    return (RvFixedHelpPayoutBinding)bind(component, view, R.layout.rv_fixed_help_payout);
  }
}
