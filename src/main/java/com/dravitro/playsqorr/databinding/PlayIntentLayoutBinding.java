/*
 * Declares the nine views of the play intent layout as public final fields and offers static
 * inflate and bind entry points that return this type. The views come in through the protected
 * constructor, which a concrete subclass must call. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.play_intent_layout. Both bind overloads go through
 * the base bind with the same layout id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.play_intent_layout, the bar at the foot of a card screen: the picks
 * count, the status text and the play button.
 */
public abstract class PlayIntentLayoutBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and set only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clLayoutPayIntent;

  @NonNull
  public final ImageView ivProfileIcon;

  @NonNull
  public final TextView tvPLay;

  @NonNull
  public final TextView tvPlayerPickedCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPlayerNeedToPickCount;

  @NonNull
  public final View viewMoney;

  @NonNull
  public final View viewPicksCount;

  @NonNull
  public final View viewPlayBtn;

  /**
   * _localFieldCount goes straight to the base class as the number of observable fields it tracks.
   */
  protected PlayIntentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayoutPayIntent, ImageView ivProfileIcon, TextView tvPLay,
      TextView tvPlayerPickedCount, TextView tvStatus, TextView tvTotalPlayerNeedToPickCount,
      View viewMoney, View viewPicksCount, View viewPlayBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutPayIntent = clLayoutPayIntent;
    this.ivProfileIcon = ivProfileIcon;
    this.tvPLay = tvPLay;
    this.tvPlayerPickedCount = tvPlayerPickedCount;
    this.tvStatus = tvStatus;
    this.tvTotalPlayerNeedToPickCount = tvTotalPlayerNeedToPickCount;
    this.viewMoney = viewMoney;
    this.viewPicksCount = viewPicksCount;
    this.viewPlayBtn = viewPlayBtn;
  }

  @NonNull
  public static PlayIntentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayIntentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns an unchecked generic type, so a layout bound to another class would
    // surface as a ClassCastException at the caller.
    return ViewDataBinding.<PlayIntentLayoutBinding>inflateInternal(inflater, R.layout.play_intent_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayIntentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayIntentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<PlayIntentLayoutBinding>inflateInternal(inflater, R.layout.play_intent_layout, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static PlayIntentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayIntentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id; the cast assumes the view came from
    // play_intent_layout.
    return (PlayIntentLayoutBinding)bind(component, view, R.layout.play_intent_layout);
  }
}
