/*
 * Exposes the views and included child bindings of the activity_make_the8 layout as public final
 * fields and offers static factories to inflate or bind it. A concrete subclass maps the views and
 * passes them through the protected constructor. The component-less overloads fetch the default
 * component and delegate to deprecated variants, which call inflateInternal with this layout's id.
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

import com.dravitro.playsqorr.R;
import com.dravitro.playsqorr.play.ui.CustomViewPager;

public abstract class ActivityMakeThe8Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allTeamsFiler;

  @NonNull
  public final CardView cvSlideToBegin;

  @NonNull
  public final CardView filterView;

  @NonNull
  public final ImageView ivLeague;

  /**
   * Typed as the app's own CustomViewPager, so callers get that class's members rather than only a
   * stock pager's.
   */
  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final RecyclerView rvLeagueInstances;

  /**
   * These are child bindings of included layouts, not views.
   */
  @NonNull
  public final FragmentSelectedPlayersBinding selectedPlayersLayout;

  @NonNull
  public final TopTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvAllTeams;

  /**
   * Each field is set exactly once here, and a subclass must pass the views in this parameter
   * order.
   */
  protected ActivityMakeThe8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout allTeamsFiler, CardView cvSlideToBegin, CardView filterView,
      ImageView ivLeague, CustomViewPager pager, RecyclerView rvLeagueInstances,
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
  public static ActivityMakeThe8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeThe8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeThe8Binding>inflateInternal(inflater, R.layout.activity_make_the8, null, false, component);
  }

  @NonNull
  public static ActivityMakeThe8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeThe8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMakeThe8Binding>inflateInternal(inflater, R.layout.activity_make_the8, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeThe8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeThe8Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeThe8Binding)bind(component, view, R.layout.activity_make_the8);
  }
}
