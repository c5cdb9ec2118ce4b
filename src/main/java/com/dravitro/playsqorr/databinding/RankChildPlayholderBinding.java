/*
 * Holds final references to the two views of the rank_child_playholder layout, a TextView named
 * position and a plain View named view4, and supplies static factories that return an instance.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rank_child_playholder, and both bind overloads end in ViewDataBinding.bind with that
 * same id, so either path yields the subclass the library registers for this layout.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class RankChildPlayholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView position;

  @NonNull
  public final View view4;

  /**
   * The superclass records the component, the root and the count of observed fields, and
   * subclasses must pass the views they found in this parameter order.
   */
  protected RankChildPlayholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView position, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.position = position;
    this.view4 = view4;
  }

  @NonNull
  public static RankChildPlayholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankChildPlayholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankChildPlayholderBinding>inflateInternal(inflater, R.layout.rank_child_playholder, root, attachToRoot, component);
  }

  @NonNull
  public static RankChildPlayholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankChildPlayholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that gets no parent layout
    // parameters.
    return ViewDataBinding.<RankChildPlayholderBinding>inflateInternal(inflater, R.layout.rank_child_playholder, null, false, component);
  }

  public static RankChildPlayholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankChildPlayholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from rank_child_playholder, because that id
    // decides which binding is built.
    return (RankChildPlayholderBinding)bind(component, view, R.layout.rank_child_playholder);
  }
}
