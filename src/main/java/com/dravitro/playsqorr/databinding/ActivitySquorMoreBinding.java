/*
 * Holds typed references to the views of the activity_squor_more layout and offers static ways to
 * obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and every bind overload ends in ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * constructor, which stores them in public final fields.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Abstract so that a subclass does the view lookup; callers keep only this type and its fields.
 */
public abstract class ActivitySquorMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView candidateList;

  @NonNull
  public final TextView count2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout llPlayer;

  @NonNull
  public final TextView noOfPickCount;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View playdiveView;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToScore;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final RelativeLayout view2;

  /**
   * The subclass must pass the views in exactly this parameter order. Many parameters share a
   * type, such as the TextViews, so swapping two of them still compiles but points a field at the
   * wrong view. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySquorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, RecyclerView candidateList, TextView count2, ImageView imageView4,
      ImageView imageView5, ImageView imgProfile, LinearLayout llPlayer, TextView noOfPickCount,
      View playdiveView, RelativeLayout rlToolbar, TextView textView, TextView textView10,
      TextView textView2, TextView textView3, TextView tvChoose, TextView tvHowToPlay,
      TextView tvHowToScore, TextView tvNext, RelativeLayout view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.candidateList = candidateList;
    this.count2 = count2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imgProfile = imgProfile;
    this.llPlayer = llPlayer;
    this.noOfPickCount = noOfPickCount;
    this.playdiveView = playdiveView;
    this.rlToolbar = rlToolbar;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvChoose = tvChoose;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
    this.tvNext = tvNext;
    this.view2 = view2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivitySquorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySquorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySquorMoreBinding>inflateInternal(inflater, R.layout.activity_squor_more, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySquorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySquorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySquorMoreBinding>inflateInternal(inflater, R.layout.activity_squor_more, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_squor_more, since the lookup is keyed by that
   * layout id and the result is cast to this type.
   */
  public static ActivitySquorMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySquorMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySquorMoreBinding)bind(component, view, R.layout.activity_squor_more);
  }
}
