/*
 * Declares the abstract binding for activity_make_the_eight. It holds public final fields for the
 * payouts container, the player list and six included-layout bindings, each set once by the
 * constructor. Static factories inflate the layout or wrap an existing view. Each factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, and the versions without a
 * component supply DataBindingUtil's default component.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.activity_make_the_eight, the Make the 8 card screen: the player list and
 * the same six included layouts as the matchup screen.
 */
public abstract class ActivityMakeTheEightBinding extends ViewDataBinding {
  /**
   * Final fields assigned once in the constructor from the views the subclass found.
   */
  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  /**
   * Included layouts are exposed as their own binding objects, so their views are reached through
   * these fields.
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

  @NonNull
  public final RecyclerView rvPLayerList;

  /**
   * Parameters are in alphabetical field order, not in the order the views appear in the layout.
   */
  protected ActivityMakeTheEightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWinPicksPayouts,
      CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle,
      PayoutStructureLayoutBinding layoutPayoutStructure, PlayIntentLayoutBinding layoutPlayIntent,
      RulesLayoutBinding layoutRules, WinPicksPayoutsLayoutBinding layoutWinPicksPayouts,
      RecyclerView rvPLayerList) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes one
    // per included layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWinPicksPayouts = clWinPicksPayouts;
    this.layoutCardPurchasedStatus = layoutCardPurchasedStatus;
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.layoutPayoutStructure = layoutPayoutStructure;
    this.layoutPlayIntent = layoutPlayIntent;
    this.layoutRules = layoutRules;
    this.layoutWinPicksPayouts = layoutWinPicksPayouts;
    this.rvPLayerList = rvPLayerList;
  }

  @NonNull
  public static ActivityMakeTheEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless a default component was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeTheEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it, cast here to this
    // type.
    return ViewDataBinding.<ActivityMakeTheEightBinding>inflateInternal(inflater, R.layout.activity_make_the_eight, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeTheEightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeTheEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and stays unattached.
    return ViewDataBinding.<ActivityMakeTheEightBinding>inflateInternal(inflater, R.layout.activity_make_the_eight, null, false, component);
  }

  public static ActivityMakeTheEightBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the binding is looked up by the layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeTheEightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeTheEightBinding)bind(component, view, R.layout.activity_make_the_eight);
  }
}
