/*
 * Gives typed access to the views of the activity_fantasy_card layout, including two nested
 * bindings for included layouts. Callers get an instance from the static inflate methods, which
 * build a new tree, or from bind, which wraps an existing one. The simpler overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones. The concrete subclass
 * supplies every field through the protected constructor.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravitro.playsqorr.R;

/**
 * Abstract, so the layout-specific subclass owns dirty tracking and binding execution while
 * callers use only these typed fields.
 */
public abstract class ActivityFantasyCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTeamsFiler;

  @NonNull
  public final ConstraintLayout conFilterByGame;

  @NonNull
  public final ConstraintLayout conStar;

  @NonNull
  public final CardView filterView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View iFilterByGame;

  @NonNull
  public final ImageView ivFilterStar;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView playersRV;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvLeagueInstances;

  /**
   * Binding of an included layout rather than a view; the subclass forwards invalidation, pending
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final FragmentSelectedPlayersBinding selectedPlayersLayout;

  /**
   * Second included-layout binding, handled by the subclass the same way as selectedPlayersLayout.
   */
  @NonNull
  public final TopTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllTeams;

  @NonNull
  public final TextView tvCardsStatus;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is the number of observed slots the base class allocates; the subclass passes
   * 2, one per included binding.
   */
  protected ActivityFantasyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTeamsFiler, ConstraintLayout conFilterByGame, ConstraintLayout conStar,
      CardView filterView, View iFilterByGame, ImageView ivFilterStar, ImageView ivLeague,
      ConstraintLayout mainConstraint, ViewPager2 pager, RecyclerView playersRV,
      ProgressBar progressbar, RecyclerView rvLeagueInstances,
      FragmentSelectedPlayersBinding selectedPlayersLayout, TopTitleLayoutBinding titleLayout,
      TextView tvAllTeams, TextView tvCardsStatus, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored once, and the fields are final, so the view references stay fixed
    // for the life of the binding.
    this.allTeamsFiler = allTeamsFiler;
    this.conFilterByGame = conFilterByGame;
    this.conStar = conStar;
    this.filterView = filterView;
    this.iFilterByGame = iFilterByGame;
    this.ivFilterStar = ivFilterStar;
    this.ivLeague = ivLeague;
    this.mainConstraint = mainConstraint;
    this.pager = pager;
    this.playersRV = playersRV;
    this.progressbar = progressbar;
    this.rvLeagueInstances = rvLeagueInstances;
    this.selectedPlayersLayout = selectedPlayersLayout;
    this.titleLayout = titleLayout;
    this.tvAllTeams = tvAllTeams;
    this.tvCardsStatus = tvCardsStatus;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ActivityFantasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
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
  public static ActivityFantasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; with attachToRoot true and a non-null root,
    // the new tree is added to root.
    return (ActivityFantasyCardBinding)ViewDataBinding.<ActivityFantasyCardBinding>inflateInternal(inflater, R.layout.activity_fantasy_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFantasyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component step as the three-argument form, but with no parent.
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
  public static ActivityFantasyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the tree is built unattached and without parent layout parameters.
    return (ActivityFantasyCardBinding)ViewDataBinding.<ActivityFantasyCardBinding>inflateInternal(inflater, R.layout.activity_fantasy_card, null, false, component);
  }

  public static ActivityFantasyCardBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) to pass your
   *             DataBindingComponent.
   */
  @Deprecated
  public static ActivityFantasyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for the view through the base class and casts it; the view is expected to
    // come from activity_fantasy_card.
    return (ActivityFantasyCardBinding)bind(component, view, R.layout.activity_fantasy_card);
  }
}
