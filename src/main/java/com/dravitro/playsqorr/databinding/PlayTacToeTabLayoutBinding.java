/*
 * Declares the view fields of the tac-toe tab binding and the static entry points that create one.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.play_tac_toe_tab_layout, and each bind overload ends in ViewDataBinding.bind with the
 * same id. The concrete subclass supplies the views to the protected constructor.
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

/**
 * Holds the views of R.layout.play_tac_toe_tab_layout, the Bingo / Payout tabs of the tac-toe screen.
 */
public abstract class PlayTacToeTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTacToeTabRoot;

  @NonNull
  public final TextView tvBingo;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final View viewBingo;

  @NonNull
  public final View viewPayout;

  /**
   * The views are assigned once here and never change. _localFieldCount is the number of observed
   * fields the base class tracks.
   */
  protected PlayTacToeTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTacToeTabRoot, TextView tvBingo, TextView tvPayout, View viewBingo,
      View viewPayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTacToeTabRoot = clTacToeTabRoot;
    this.tvBingo = tvBingo;
    this.tvPayout = tvPayout;
    this.viewBingo = viewBingo;
    this.viewPayout = viewPayout;
  }

  @NonNull
  public static PlayTacToeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayTacToeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayTacToeTabLayoutBinding>inflateInternal(inflater, R.layout.play_tac_toe_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayTacToeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view's layout attributes have no parent to be
    // applied against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayTacToeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayTacToeTabLayoutBinding>inflateInternal(inflater, R.layout.play_tac_toe_tab_layout, null, false, component);
  }

  public static PlayTacToeTabLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayTacToeTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayTacToeTabLayoutBinding)bind(component, view, R.layout.play_tac_toe_tab_layout);
  }
}
