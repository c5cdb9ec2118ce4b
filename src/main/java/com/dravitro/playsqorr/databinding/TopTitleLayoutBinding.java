/*
 * Holds typed references to five views of the top_title_layout layout, three ImageViews, a
 * TextView and a plain View, along with static factories that inflate this layout or bind to an
 * existing tree of it. The non-deprecated overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which give R.layout.top_title_layout to ViewDataBinding; the
 * fields are assigned once by the protected constructor.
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

public abstract class TopTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTitleBar;

  /**
   * The three ImageView parameters share a type, so their order alone decides which view lands in
   * infoImage, ivBack and ivStar.
   */
  protected TopTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoImage, ImageView ivBack, ImageView ivStar, TextView tvTitle,
      View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoImage = infoImage;
    this.ivBack = ivBack;
    this.ivStar = ivStar;
    this.tvTitle = tvTitle;
    this.viewTitleBar = viewTitleBar;
  }

  @NonNull
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters for
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for R.layout.top_title_layout, typed as this
    // class.
    return ViewDataBinding.<TopTitleLayoutBinding>inflateInternal(inflater, R.layout.top_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<TopTitleLayoutBinding>inflateInternal(inflater, R.layout.top_title_layout, null, false, component);
  }

  public static TopTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree already inflated from top_title_layout instead of
    // inflating a new one.
    return (TopTitleLayoutBinding)bind(component, view, R.layout.top_title_layout);
  }
}
