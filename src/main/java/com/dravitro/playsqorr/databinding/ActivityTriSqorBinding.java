/*
 * Holds typed references to parts of the activity_tri_sqor layout: three ConstraintLayout
 * sections, a player list with its label, and six bindings for layouts it includes. The inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When no component is given, they use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views and included bindings, and the constructor stores them in public final
 * fields.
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

public abstract class ActivityTriSqorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ConstraintLayout clRulesWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  /**
   * This is a whole binding, not a view. Its own fields reach the views inside the included
   * layout, and its getRoot() returns the included root.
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

  @NonNull
  public final TextView tvPLayerLabel;

  /**
   * Argument order must match the subclass call exactly. Several parameters share a type, so a
   * swap compiles silently and points a field at the wrong object. _localFieldCount goes to
   * ViewDataBinding as given.
   */
  protected ActivityTriSqorBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot false, root supplies layout parameters without receiving the inflated view.
   */
  @NonNull
  public static ActivityTriSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTriSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTriSqorBinding>inflateInternal(inflater, R.layout.activity_tri_sqor, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ActivityTriSqorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTriSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTriSqorBinding>inflateInternal(inflater, R.layout.activity_tri_sqor, null, false, component);
  }

  /**
   * For a view already inflated from activity_tri_sqor. The lookup is keyed by that layout id, and
   * the result is cast to this type.
   */
  public static ActivityTriSqorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTriSqorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTriSqorBinding)bind(component, view, R.layout.activity_tri_sqor);
  }
}
