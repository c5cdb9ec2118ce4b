/*
 * Exposes the six id-bearing views of the rules_layout layout, an ImageView, four TextViews and a
 * plain View named viewPlayDivider, as final fields assigned once in the constructor, and supplies
 * static inflate and bind factories. Every factory path ends in ViewDataBinding with
 * R.layout.rules_layout, which selects the concrete subclass; the class sets no text or image on
 * the views it holds.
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

public abstract class RulesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRulesIcon;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToScore;

  @NonNull
  public final TextView tvRulesDescription;

  @NonNull
  public final TextView tvRulesLabel;

  /**
   * Typed as a plain View, so only View methods such as visibility changes apply without a cast.
   */
  @NonNull
  public final View viewPlayDivider;

  /**
   * Views arrive in alphabetical order of field names, the order a subclass must follow when
   * passing them.
   */
  protected RulesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRulesIcon, TextView tvHowToPlay, TextView tvHowToScore,
      TextView tvRulesDescription, TextView tvRulesLabel, View viewPlayDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRulesIcon = ivRulesIcon;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
    this.tvRulesDescription = tvRulesDescription;
    this.tvRulesLabel = tvRulesLabel;
    this.viewPlayDivider = viewPlayDivider;
  }

  @NonNull
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike LayoutInflater, which returns root when attaching, this returns the binding for the
    // inflated layout.
    return ViewDataBinding.<RulesLayoutBinding>inflateInternal(inflater, R.layout.rules_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<RulesLayoutBinding>inflateInternal(inflater, R.layout.rules_layout, null, false, component);
  }

  public static RulesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RulesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from rules_layout, since that id decides which
    // binding the library creates.
    return (RulesLayoutBinding)bind(component, view, R.layout.rules_layout);
  }
}
