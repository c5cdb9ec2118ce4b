/*
 * Declares the public view handles of the activity_field_sqor_new layout and the static factories
 * that inflate or bind it. A concrete subclass fills the fields by passing the mapped views up
 * through the protected constructor. The inflate overloads without a component fetch the default
 * one and delegate to their deprecated twins, which call inflateInternal with this layout's id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ActivityFieldSqorNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTeamsFiler;

  @NonNull
  public final CardView cvSlideToBegin;

  @NonNull
  public final CardView filterView;

  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RecyclerView rvLeagueInstances;

  /**
   * These two are child bindings of included layouts rather than views; their roots sit inside
   * this layout.
   */
  @NonNull
  public final FragmentSelectedPlayersBinding selectedPlayersLayout;

  @NonNull
  public final TopTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllTeams;

  /**
   * Each field is assigned once here and never reassigned. _localFieldCount is the number of
   * observed child bindings the subclass reports.
   */
  protected ActivityFieldSqorNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTeamsFiler, CardView cvSlideToBegin, CardView filterView,
      ImageView ivLeague, ViewPager2 pager, RecyclerView rvLeagueInstances,
      FragmentSelectedPlayersBinding selectedPlayersLayout, TopTitleLayoutBinding titleLayout,
      TextView tvAllTeams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTeamsFiler = allTeamsFiler;
    this.cvSlideToBegin = cvSlideToBegin;
    this.filterView = filterView;
    this.ivLeague = ivLeague;
    this.pager = pager;
    this.rvLeagueInstances = rvLeagueInstances;
    this.selectedPlayersLayout = selectedPlayersLayout;
    this.titleLayout = titleLayout;
    this.tvAllTeams = tvAllTeams;
  }

  @NonNull
  public static ActivityFieldSqorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldSqorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFieldSqorNewBinding>inflateInternal(inflater, R.layout.activity_field_sqor_new, null, false, component);
  }

  @NonNull
  public static ActivityFieldSqorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFieldSqorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFieldSqorNewBinding>inflateInternal(inflater, R.layout.activity_field_sqor_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFieldSqorNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFieldSqorNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFieldSqorNewBinding)bind(component, view, R.layout.activity_field_sqor_new);
  }
}
