/*
 * Exposes the two ImageViews and one TextView of the item_filter_view layout and creates the
 * binding by inflating or binding that layout. The three public factories add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.item_filter_view to ViewDataBinding, which builds the concrete binding.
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

public abstract class ItemFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvFilterName;

  /**
   * Only stores the three views; the local field count passed up is chosen by the subclass.
   */
  protected ItemFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStar, ImageView ivTick, TextView tvFilterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar = ivStar;
    this.ivTick = ivTick;
    this.tvFilterName = tvFilterName;
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, which supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<ItemFilterViewBinding>inflateInternal(inflater, R.layout.item_filter_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemFilterViewBinding>inflateInternal(inflater, R.layout.item_filter_view, null, false, component);
  }

  public static ItemFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_filter_view.
    return (ItemFilterViewBinding)bind(component, view, R.layout.item_filter_view);
  }
}
