/*
 * Exposes the image and text view of the item_league_instance_2 layout as final fields. It builds
 * bindings either by inflating the layout or by wrapping its existing root view. The factories
 * that use the default component delegate to the deprecated overloads taking a component, which
 * pass the layout id to ViewDataBinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemLeagueInstance2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final TextView tvLeague;

  /**
   * Only two views are passed in, so a subclass must locate exactly ivLeague and tvLeague in the
   * inflated tree before calling.
   */
  protected ItemLeagueInstance2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeague, TextView tvLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeague = ivLeague;
    this.tvLeague = tvLeague;
  }

  /**
   * Shares one path with the other factories: the default component is looked up here, and the
   * four-argument overload does the work.
   */
  @NonNull
  public static ItemLeagueInstance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeagueInstance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueInstance2Binding>inflateInternal(inflater, R.layout.item_league_instance_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeagueInstance2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and no attaching, so no container supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemLeagueInstance2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueInstance2Binding>inflateInternal(inflater, R.layout.item_league_instance_2, null, false, component);
  }

  public static ItemLeagueInstance2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueInstance2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeagueInstance2Binding)bind(component, view, R.layout.item_league_instance_2);
  }
}
