/*
 * Exposes the single RecyclerView of league_types_ui as a typed field, set once by a subclass
 * through the protected constructor. The static inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the component-taking forms. Those forms
 * inflate or bind against R.layout.league_types_ui.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class LeagueTypesUiBinding extends ViewDataBinding {
  public final RecyclerView rvLeagueInstances;

  protected LeagueTypesUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLeagueInstances) {
    // Passes the component, root and local field count to ViewDataBinding before storing the view.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeagueInstances = rvLeagueInstances;
  }

  public static LeagueTypesUiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTypesUiBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LeagueTypesUiBinding>inflateInternal(inflater, R.layout.league_types_ui, root, attachToRoot, component);
  }

  public static LeagueTypesUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTypesUiBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and no attachment mean the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<LeagueTypesUiBinding>inflateInternal(inflater,  R.layout.league_types_ui, null, false, component);
  }

  /**
   * Used for a view already inflated from league_types_ui, and returns it typed as this binding.
   */
  public static LeagueTypesUiBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTypesUiBinding bind(View view, Object component) {
    return (LeagueTypesUiBinding)bind(component, view, R.layout.league_types_ui);
  }
}
