/*
 * Declares the abstract binding for the activity_win_play_sqoor layout. Its final fields hold
 * three ConstraintLayouts, a ProgressBar, a RecyclerView, a TextView and the bindings of seven
 * included layouts, all supplied by a subclass through the protected constructor. The static
 * inflate and bind methods create a binding for that layout or attach one to an existing view.
 * Each shorter overload delegates with DataBindingUtil's default component.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class ActivityWinPlaySqoorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ConstraintLayout clRulesWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  /**
   * Included layouts are exposed as their own typed bindings, not as plain views, so callers reach
   * the views inside each include through these objects.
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
  public final RankPlayersDragAndDropLayoutBinding layoutRankPlayers;

  @NonNull
  public final RulesLayoutBinding layoutRules;

  @NonNull
  public final WinPicksPayoutsLayoutBinding layoutWinPicksPayouts;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPLayerList;

  @NonNull
  public final TextView tvPLayerLabel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields. All other arguments are stored as given, with no checks.
   */
  protected ActivityWinPlaySqoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRules, ConstraintLayout clRulesWinPicksPayouts,
      ConstraintLayout clWinPicksPayouts, CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle, PayoutStructureLayoutBinding layoutPayoutStructure,
      PlayIntentLayoutBinding layoutPlayIntent, RankPlayersDragAndDropLayoutBinding layoutRankPlayers,
      RulesLayoutBinding layoutRules, WinPicksPayoutsLayoutBinding layoutWinPicksPayouts,
      ProgressBar progressbar, RecyclerView rvPLayerList, TextView tvPLayerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRules = clRules;
    this.clRulesWinPicksPayouts = clRulesWinPicksPayouts;
    this.clWinPicksPayouts = clWinPicksPayouts;
    this.layoutCardPurchasedStatus = layoutCardPurchasedStatus;
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.layoutPayoutStructure = layoutPayoutStructure;
    this.layoutPlayIntent = layoutPlayIntent;
    this.layoutRankPlayers = layoutRankPlayers;
    this.layoutRules = layoutRules;
    this.layoutWinPicksPayouts = layoutWinPicksPayouts;
    this.progressbar = progressbar;
    this.rvPLayerList = rvPLayerList;
    this.tvPLayerLabel = tvPLayerLabel;
  }

  /**
   * Inflates the layout under the given parent and attaches it only when attachToRoot is true. The
   * default component is used as the binding component.
   */
  @NonNull
  public static ActivityWinPlaySqoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_win_play_sqoor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWinPlaySqoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_win_play_sqoor and returns the binding generated
    // for that layout, cast to this type.
    return ViewDataBinding.<ActivityWinPlaySqoorBinding>inflateInternal(inflater, R.layout.activity_win_play_sqoor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWinPlaySqoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_win_play_sqoor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWinPlaySqoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityWinPlaySqoorBinding>inflateInternal(inflater, R.layout.activity_win_play_sqoor, null, false, component);
  }

  /**
   * Builds a binding for a view that has already been inflated from this layout, using the default
   * component.
   */
  public static ActivityWinPlaySqoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWinPlaySqoorBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id, then casts the result to this type.
    return (ActivityWinPlaySqoorBinding)bind(component, view, R.layout.activity_win_play_sqoor);
  }
}
