/*
 * Gives typed access to the views of the activity_matchup layout: three ConstraintLayout sections,
 * six nested bindings for its included layouts, the player RecyclerView and its label. A concrete
 * subclass fills the final fields through the protected constructor. Callers get an instance from
 * inflate, which builds a new view tree from R.layout.activity_matchup, or from bind, which wraps
 * a tree already inflated from it. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component.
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
 * Holds the views of R.layout.activity_matchup: the player list and six included layouts (title, play
 * intent, rules, win/picks/payouts, purchase status and payout structure).
 */
public abstract class ActivityMatchupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRules;

  @NonNull
  public final ConstraintLayout clRulesWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  /**
   * Nested binding for an included layout; the views inside that include are reached through its
   * own fields, not through this class.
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
   * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed local
   * fields, so a subclass passes the number of fields its onFieldChange handles.
   */
  protected ActivityMatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRules, ConstraintLayout clRulesWinPicksPayouts,
      ConstraintLayout clWinPicksPayouts,
      CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle,
      PayoutStructureLayoutBinding layoutPayoutStructure, PlayIntentLayoutBinding layoutPlayIntent,
      RulesLayoutBinding layoutRules, WinPicksPayoutsLayoutBinding layoutWinPicksPayouts,
      RecyclerView rvPLayerList, TextView tvPLayerLabel) {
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
  public static ActivityMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new tree and does not
    // receive it as a child.
    return ViewDataBinding.<ActivityMatchupBinding>inflateInternal(inflater, R.layout.activity_matchup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the XML root are not applied until the
    // returned view is added to a container.
    return ViewDataBinding.<ActivityMatchupBinding>inflateInternal(inflater, R.layout.activity_matchup, null, false, component);
  }

  public static ActivityMatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_matchup tree; the cast relies on the base bind
    // returning a binding for that layout.
    return (ActivityMatchupBinding)bind(component, view, R.layout.activity_matchup);
  }
}
