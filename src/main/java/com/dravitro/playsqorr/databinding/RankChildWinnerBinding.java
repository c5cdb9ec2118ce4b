/*
 * Gives typed access to the views of the rank_child_winner layout: two ImageViews, two TextViews
 * (one named position) and a plain View, each final and assigned once by the constructor. Callers
 * get an instance from inflate, which builds the view tree from R.layout.rank_child_winner, or
 * from bind, which wraps a tree already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads that
 * take it explicitly.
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

public abstract class RankChildWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view4;

  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must supply the
   * views in exactly this sequence.
   */
  protected RankChildWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView imageView7, TextView position, TextView textView4,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.position = position;
    this.textView4 = textView4;
    this.view4 = view4;
  }

  @NonNull
  public static RankChildWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankChildWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<RankChildWinnerBinding>inflateInternal(inflater, R.layout.rank_child_winner, root, attachToRoot, component);
  }

  @NonNull
  public static RankChildWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankChildWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<RankChildWinnerBinding>inflateInternal(inflater, R.layout.rank_child_winner, null, false, component);
  }

  public static RankChildWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankChildWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from rank_child_winner, since the layout id passed here selects
    // which binding the library creates.
    return (RankChildWinnerBinding)bind(component, view, R.layout.rank_child_winner);
  }
}
