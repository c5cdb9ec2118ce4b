/*
 * Holds typed references to seven views of league_title_layout: one ConstraintLayout, two
 * ImageViews, two TextViews and two plain Views. A subclass fills the final fields once through
 * the protected constructor. Callers get an instance from the static inflate and bind overloads:
 * the forms without a component add DataBindingUtil's default component and forward to the
 * component-taking forms, which call ViewDataBinding with R.layout.league_title_layout.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class LeagueTitleLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clBalanceMoneyRoot;

  public final ImageView ivBack;

  public final ImageView ivProfileBalanceSymbol;

  public final TextView tvLeageTitle;

  public final TextView tvProfileBalancevalue;

  public final View viewProfileBalance;

  public final View viewTitleBar;

  /**
   * Parameters follow alphabetical field order. Neighbours of the same type, such as the two
   * ImageViews or the two TextViews, would be swapped silently if a subclass passed them out of
   * order.
   */
  protected LeagueTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBalanceMoneyRoot, ImageView ivBack, ImageView ivProfileBalanceSymbol,
      TextView tvLeageTitle, TextView tvProfileBalancevalue, View viewProfileBalance,
      View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBalanceMoneyRoot = clBalanceMoneyRoot;
    this.ivBack = ivBack;
    this.ivProfileBalanceSymbol = ivProfileBalanceSymbol;
    this.tvLeageTitle = tvLeageTitle;
    this.tvProfileBalancevalue = tvProfileBalancevalue;
    this.viewProfileBalance = viewProfileBalance;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * With attachToRoot false, the inflated views take layout parameters from root but are not added
   * to it.
   */
  public static LeagueTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTitleLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<LeagueTitleLayoutBinding>inflateInternal(inflater, R.layout.league_title_layout, root, attachToRoot, component);
  }

  public static LeagueTitleLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTitleLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the inflated root gets no layout
    // parameters from a container.
    return ViewDataBinding.<LeagueTitleLayoutBinding>inflateInternal(inflater,  R.layout.league_title_layout, null, false, component);
  }

  public static LeagueTitleLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeagueTitleLayoutBinding bind(View view, Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (LeagueTitleLayoutBinding)bind(component, view, R.layout.league_title_layout);
  }
}
