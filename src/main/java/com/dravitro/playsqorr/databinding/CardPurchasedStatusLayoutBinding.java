/*
 * Gives typed access to the two views of the card-purchased-status layout, a root ConstraintLayout
 * and one TextView, and builds the binding either by inflating that layout or by wrapping an
 * existing view. The overloads without a component pass the default component to their deprecated
 * counterparts, which do the work.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class CardPurchasedStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvCardPurchasedStatus;

  /**
   * Both views come already resolved from a subclass and are stored in final fields, so they
   * cannot be swapped after construction.
   */
  protected CardPurchasedStatusLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TextView tvCardPurchasedStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvCardPurchasedStatus = tvCardPurchasedStatus;
  }

  @NonNull
  public static CardPurchasedStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPurchasedStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardPurchasedStatusLayoutBinding>inflateInternal(inflater, R.layout.card_purchased_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CardPurchasedStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardPurchasedStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return ViewDataBinding.<CardPurchasedStatusLayoutBinding>inflateInternal(inflater, R.layout.card_purchased_status_layout, null, false, component);
  }

  public static CardPurchasedStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardPurchasedStatusLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of card_purchased_status_layout, since the result is cast to
    // this type.
    return (CardPurchasedStatusLayoutBinding)bind(component, view, R.layout.card_purchased_status_layout);
  }
}
