/*
 * Gives typed entry points for creating or attaching the binding of R.layout.fragment_sqorrtv.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind
 * overload ends in the base bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.fragment_sqorrtv, which names none; only its root is reachable.
 */
public abstract class FragmentSqorrtvBinding extends ViewDataBinding {
  /**
   * localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected FragmentSqorrtvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSqorrtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSqorrtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSqorrtvBinding>inflateInternal(inflater, R.layout.fragment_sqorrtv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSqorrtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSqorrtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the new view takes no layout parameters from a parent
    // and stays detached.
    return ViewDataBinding.<FragmentSqorrtvBinding>inflateInternal(inflater, R.layout.fragment_sqorrtv, null, false, component);
  }

  public static FragmentSqorrtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSqorrtvBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSqorrtvBinding)bind(component, view, R.layout.fragment_sqorrtv);
  }
}
