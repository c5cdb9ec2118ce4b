package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Binding for the activity_dummy2 layout; its only view field is btnPopup.
 */
public abstract class ActivityDummy2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPopup;

  protected ActivityDummy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPopup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopup = btnPopup;
  }

  @NonNull
  public static ActivityDummy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent) to pass your DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDummy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, root only supplies layout parameters and the new
    // view is not added to it.
    return (ActivityDummy2Binding)ViewDataBinding.<ActivityDummy2Binding>inflateInternal(inflater, R.layout.activity_dummy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDummy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean,
   *             DataBindingComponent) to pass your DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDummy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a view tree itself.
    return (ActivityDummy2Binding)ViewDataBinding.<ActivityDummy2Binding>inflateInternal(inflater, R.layout.activity_dummy2, null, false, component);
  }

  /**
   * The view passed must be the root of an inflated activity_dummy2 layout.
   */
  public static ActivityDummy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent) to pass your
   *             DataBindingComponent.
   */
  @Deprecated
  public static ActivityDummy2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDummy2Binding)bind(component, view, R.layout.activity_dummy2);
  }
}
