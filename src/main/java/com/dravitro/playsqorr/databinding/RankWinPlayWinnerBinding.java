/*
 * Gives final, typed references to the four views of the rank_win_play_winner layout: an
 * ImageView, two TextViews (one named position) and a plain View. inflate creates the tree from
 * R.layout.rank_win_play_winner and bind attaches to a tree already created from it; in both cases
 * ViewDataBinding chooses the concrete subclass from that layout id. Overloads lacking a component
 * argument supply DataBindingUtil's default component.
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

public abstract class RankWinPlayWinnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view4;

  /**
   * Unlike RankChildWinnerBinding there is only one ImageView here; views are passed in
   * alphabetical order of field names.
   */
  protected RankWinPlayWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, TextView position, TextView textView4, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.position = position;
    this.textView4 = textView4;
    this.view4 = view4;
  }

  @NonNull
  public static RankWinPlayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankWinPlayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters to the inflated
    // root.
    return ViewDataBinding.<RankWinPlayWinnerBinding>inflateInternal(inflater, R.layout.rank_win_play_winner, root, attachToRoot, component);
  }

  @NonNull
  public static RankWinPlayWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankWinPlayWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<RankWinPlayWinnerBinding>inflateInternal(inflater, R.layout.rank_win_play_winner, null, false, component);
  }

  public static RankWinPlayWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankWinPlayWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rank_win_play_winner, because this layout id decides which binding
    // the library builds.
    return (RankWinPlayWinnerBinding)bind(component, view, R.layout.rank_win_play_winner);
  }
}
