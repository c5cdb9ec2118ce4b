/*
 * Exposes typed references to nine views of the sqor_more_main_content layout: a ScrollView, a
 * RecyclerView, an ImageView, a plain View and five TextViews. Static factories either inflate the
 * layout or attach to a view already inflated from it. The factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the layout id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class SqorMoreMainContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView candidateList;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View playdiveView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToScore;

  /**
   * All nine fields are final and set once here from the views the subclass supplies, so none can
   * be swapped later.
   */
  protected SqorMoreMainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView candidateList, ImageView imageView5, View playdiveView, ScrollView scroll,
      TextView textView, TextView textView2, TextView textView3, TextView tvHowToPlay,
      TextView tvHowToScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.candidateList = candidateList;
    this.imageView5 = imageView5;
    this.playdiveView = playdiveView;
    this.scroll = scroll;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
  }

  @NonNull
  public static SqorMoreMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false a non-null root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SqorMoreMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SqorMoreMainContentBinding>inflateInternal(inflater, R.layout.sqor_more_main_content, root, attachToRoot, component);
  }

  @NonNull
  public static SqorMoreMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SqorMoreMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller must place the returned root into a container.
    return ViewDataBinding.<SqorMoreMainContentBinding>inflateInternal(inflater, R.layout.sqor_more_main_content, null, false, component);
  }

  public static SqorMoreMainContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SqorMoreMainContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from sqor_more_main_content for the cast from the general binding type to
    // succeed.
    return (SqorMoreMainContentBinding)bind(component, view, R.layout.sqor_more_main_content);
  }
}
