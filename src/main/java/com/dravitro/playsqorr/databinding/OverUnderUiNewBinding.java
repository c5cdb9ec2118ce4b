/*
 * Exposes five views of over_under_ui_new as typed fields: two ConstraintLayouts and three
 * TextViews. A subclass supplies them once through the protected constructor. The static inflate
 * and bind overloads reach ViewDataBinding with R.layout.over_under_ui_new, and the short forms
 * first add DataBindingUtil's default component.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class OverUnderUiNewBinding extends ViewDataBinding {
  public final ConstraintLayout overRootLayout;

  public final TextView overviewTxt;

  public final TextView tvValue;

  public final ConstraintLayout underRootLayout;

  public final TextView underViewTxt;

  /**
   * Parameter order matters here. overRootLayout and underRootLayout share a type, as do the three
   * TextViews, so a subclass that passes them in another order still compiles but stores the wrong
   * views.
   */
  protected OverUnderUiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout overRootLayout, TextView overviewTxt, TextView tvValue,
      ConstraintLayout underRootLayout, TextView underViewTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overRootLayout = overRootLayout;
    this.overviewTxt = overviewTxt;
    this.tvValue = tvValue;
    this.underRootLayout = underRootLayout;
    this.underViewTxt = underViewTxt;
  }

  /**
   * With attachToRoot true, the new views are added to root; with false, root only supplies layout
   * parameters.
   */
  public static OverUnderUiNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverUnderUiNewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<OverUnderUiNewBinding>inflateInternal(inflater, R.layout.over_under_ui_new, root, attachToRoot, component);
  }

  public static OverUnderUiNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverUnderUiNewBinding inflate(LayoutInflater inflater, Object component) {
    // Null parent and no attachment, so the inflated root carries no layout parameters from a
    // parent.
    return ViewDataBinding.<OverUnderUiNewBinding>inflateInternal(inflater,  R.layout.over_under_ui_new, null, false, component);
  }

  public static OverUnderUiNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverUnderUiNewBinding bind(View view, Object component) {
    return (OverUnderUiNewBinding)bind(component, view, R.layout.over_under_ui_new);
  }
}
