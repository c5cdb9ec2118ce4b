/*
 * Declares the typed fields for the sqoor-four screen: three ConstraintLayouts, a RecyclerView, a
 * TextView and six child bindings for included layouts, all set once by the constructor. Static
 * inflate and bind methods tie the class to R.layout.activity_sqoor_four and return the concrete
 * binding the library builds for that layout.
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

public abstract class ActivitySqoorFourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ConstraintLayout clRulesWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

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

  @NonNull
  public final TextView tvPLayerLabel;

  /**
   * _localFieldCount tells the base class how many observed slots to allocate. The subclass passes
   * 6, one per included child binding, and every field here is assigned only after super returns.
   */
  protected ActivitySqoorFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRules, ConstraintLayout clRulesWinPicksPayouts,
      ConstraintLayout clWinPicksPayouts, CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle, PayoutStructureLayoutBinding layoutPayoutStructure,
      PlayIntentLayoutBinding layoutPlayIntent, RulesLayoutBinding layoutRules,
      WinPicksPayoutsLayoutBinding layoutWinPicksPayouts, RecyclerView rvPLayerList,
      TextView tvPLayerLabel) {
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

  /**
   * Delegates with DataBindingUtil's default component, so callers need no component of their own.
   */
  @NonNull
  public static ActivitySqoorFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqoorFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what selects which binding class the library builds for the
    // inflated view.
    return ViewDataBinding.<ActivitySqoorFourBinding>inflateInternal(inflater, R.layout.activity_sqoor_four, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySqoorFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-taking form with no parent; the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySqoorFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySqoorFourBinding>inflateInternal(inflater, R.layout.activity_sqoor_four, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_sqoor_four instead of inflating a new one, again
   * using the default component.
   */
  public static ActivitySqoorFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySqoorFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the layout id to pick the binding class, and the result is cast to this
    // type.
    return (ActivitySqoorFourBinding)bind(component, view, R.layout.activity_sqoor_four);
  }
}
