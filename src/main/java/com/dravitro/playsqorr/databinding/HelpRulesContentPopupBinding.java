/*
 * Gives typed access to the four views of the help_rules_content_popup layout: an ImageView, two
 * TextViews and a WebView. Its factories either inflate that layout or attach to an inflated root.
 * Overloads without a component substitute DataBindingUtil's default and forward to the versions
 * that pass the layout id to ViewDataBinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class HelpRulesContentPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvFilters;

  /**
   * This field is a WebView, not a TextView, so its content is shown through WebView loading
   * calls; setText does not exist on it.
   */
  @NonNull
  public final WebView tvHtmlRules;

  @NonNull
  public final TextView tvNoRules;

  /**
   * Only stores views that a subclass has already looked up, in parameter order sorted by field
   * name.
   */
  protected HelpRulesContentPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, TextView tvFilters, WebView tvHtmlRules,
      TextView tvNoRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvFilters = tvFilters;
    this.tvHtmlRules = tvHtmlRules;
    this.tvNoRules = tvNoRules;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
   * parameters.
   */
  @NonNull
  public static HelpRulesContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged, so null means no component rather than the default.
   */
  @Deprecated
  @NonNull
  public static HelpRulesContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpRulesContentPopupBinding>inflateInternal(inflater, R.layout.help_rules_content_popup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the top view detached and without layout parameters from a
   * container.
   */
  @NonNull
  public static HelpRulesContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpRulesContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpRulesContentPopupBinding>inflateInternal(inflater, R.layout.help_rules_content_popup, null, false, component);
  }

  /**
   * The view must be the top view of an inflated help_rules_content_popup layout.
   */
  public static HelpRulesContentPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpRulesContentPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpRulesContentPopupBinding)bind(component, view, R.layout.help_rules_content_popup);
  }
}
