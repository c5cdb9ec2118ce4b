/*
 * Declares typed handles for the activity_play_apick_plus layout, along with the static inflate
 * and bind paths that produce them. A caller either inflates the layout fresh through
 * inflateInternal or wraps a root that is already inflated through bind. Both paths return an
 * instance of a concrete subclass, whose constructor fills every final field once, before any
 * caller can read it. Six of the fields are nested bindings for included layouts rather than plain
 * views.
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

public abstract class ActivityPlayApickPlusBinding extends ViewDataBinding {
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

  protected ActivityPlayApickPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityPlayApickPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default. Every inflate overload ends here
   * or at its sibling below, and each names R.layout.activity_play_apick_plus.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayApickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayApickPlusBinding>inflateInternal(inflater, R.layout.activity_play_apick_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlayApickPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns whatever default has been set, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayApickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the returned root view unparented and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityPlayApickPlusBinding>inflateInternal(inflater, R.layout.activity_play_apick_plus, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityPlayApickPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayApickPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build, and the cast assumes the view
    // really comes from activity_play_apick_plus.
    return (ActivityPlayApickPlusBinding)bind(component, view, R.layout.activity_play_apick_plus);
  }
}
