/*
 * Gives typed access to the views of the activity_field_sqor layout; six of the eleven fields are
 * bindings of included layouts and the rest are views. Static inflate creates a new tree and bind
 * wraps an existing one. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which supply the layout resource. A subclass fills every final
 * field through the protected constructor.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Abstract, so instances come only from a subclass through the inflate or bind methods.
 */
public abstract class ActivityFieldSqorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ConstraintLayout clRulesWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  /**
   * The six layout fields from here on hold nested bindings for included layouts, not views, so
   * their views are reached through each binding's own fields.
   */
  @NonNull
  public final CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus;

  @NonNull
  public final LeagueTitleLayoutBinding layoutLeagueTitle;

  @NonNull
  public final PayoutStructureLayoutBinding layoutPayoutStructure;

  @NonNull
  public final PlayIntentLayoutBinding layoutPlayIntent;

  @NonNull
  public final RulesLayoutBinding layoutRules;

  @NonNull
  public final WinPicksPayoutsLayoutBinding layoutWinPicksPayouts;

  /**
   * Held only as a reference; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView rvPLayerList;

  @NonNull
  public final TextView tvPLayerLabel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size the
   * observed-field slots.
   */
  protected ActivityFieldSqorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRules, ConstraintLayout clRulesWinPicksPayouts,
      ConstraintLayout clWinPicksPayouts,
      CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle,
      PayoutStructureLayoutBinding layoutPayoutStructure, PlayIntentLayoutBinding layoutPlayIntent,
      RulesLayoutBinding layoutRules, WinPicksPayoutsLayoutBinding layoutWinPicksPayouts,
      RecyclerView rvPLayerList, TextView tvPLayerLabel) {
    // The base constructor must run first, and the final fields are then assigned in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRules = clRules;
    this.clRulesWinPicksPayouts = clRulesWinPicksPayouts;
    this.clWinPicksPayouts = clWinPicksPayouts;
    this.layoutCardPurchasedStatus = layoutCardPurchasedStatus;
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.layoutPayoutStructure = layoutPayoutStructure;
    this.layoutPlayIntent = layoutPlayIntent;
    this.layoutRules = layoutRules;
    this.layoutWinPicksPayouts = layoutWinPicksPayouts;
    this.rvPLayerList = rvPLayerList;
    this.tvPLayerLabel = tvPLayerLabel;
  }

  @NonNull
  public static ActivityFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent) to pass your DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_field_sqor; a non-null root with attachToRoot true adds the new tree to
    // that root.
    return (ActivityFieldSqorBinding)ViewDataBinding.<ActivityFieldSqorBinding>inflateInternal(inflater, R.layout.activity_field_sqor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFieldSqorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form of the same default-component delegation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent) to pass your DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give an unattached tree built without parent layout parameters.
    return (ActivityFieldSqorBinding)ViewDataBinding.<ActivityFieldSqorBinding>inflateInternal(inflater, R.layout.activity_field_sqor, null, false, component);
  }

  public static ActivityFieldSqorBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) to pass your
   *             DataBindingComponent.
   */
  @Deprecated
  public static ActivityFieldSqorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time; the view is expected to be the root of
    // activity_field_sqor.
    return (ActivityFieldSqorBinding)bind(component, view, R.layout.activity_field_sqor);
  }
}
