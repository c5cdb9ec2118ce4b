/*
 * Abstract data binding for the activity_responsible_gaming layout, holding final references to
 * the root ConstraintLayout, a WebView and a nested LeagueTitleLayoutBinding for an included
 * layout. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which hand the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ActivityResponsibleGamingBinding extends ViewDataBinding {
  @NonNull
  public final LeagueTitleLayoutBinding layoutLeagueTitle;

  @NonNull
  public final ConstraintLayout mainResponse;

  @NonNull
  public final WebView tvGaming;

  /**
   * Each view argument is stored in a final field; _localFieldCount tells ViewDataBinding how many
   * observed fields to track, and the subclass passes 1 for the included title binding.
   */
  protected ActivityResponsibleGamingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeagueTitleLayoutBinding layoutLeagueTitle,
      ConstraintLayout mainResponse, WebView tvGaming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.mainResponse = mainResponse;
    this.tvGaming = tvGaming;
  }

  @NonNull
  public static ActivityResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityResponsibleGamingBinding>inflateInternal(inflater, R.layout.activity_responsible_gaming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResponsibleGamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root stays detached and gets no layout parameters from a container.
    return ViewDataBinding.<ActivityResponsibleGamingBinding>inflateInternal(inflater, R.layout.activity_responsible_gaming, null, false, component);
  }

  public static ActivityResponsibleGamingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResponsibleGamingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_responsible_gaming layout.
    return (ActivityResponsibleGamingBinding)bind(component, view, R.layout.activity_responsible_gaming);
  }
}
