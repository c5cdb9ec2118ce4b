/*
 * Holds typed references to the eleven views of the game_winning_pattern layout: three
 * ConstraintLayout containers and eight TextViews, which the field names group into four label and
 * value pairs. The static inflate and bind methods substitute the default component when none is
 * given and forward to ViewDataBinding with this layout id. A subclass such as
 * GameWinningPatternBindingImpl looks up the views and calls the protected constructor, which only
 * stores them.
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

public abstract class GameWinningPatternBinding extends ViewDataBinding {
  /**
   * Top view of the layout; the Impl subclass clears its plain tag once the views are found.
   */
  @NonNull
  public final ConstraintLayout gameWinningPattern;

  @NonNull
  public final ConstraintLayout playTacToe;

  @NonNull
  public final TextView tvPayout;

  @NonNull
  public final TextView tvPayoutValue;

  @NonNull
  public final TextView tvPlayWin;

  @NonNull
  public final TextView tvPlayWinValue;

  @NonNull
  public final TextView tvWinPattern;

  @NonNull
  public final TextView tvWinPatternValue;

  @NonNull
  public final ConstraintLayout winning;

  @NonNull
  public final TextView winningPayout;

  @NonNull
  public final TextView winningPayoutValue;

  /**
   * Parameters are sorted by field name, not by layout order, so a subclass must pass each view
   * into the slot with the same name; swapping two TextViews compiles but shows values in the
   * wrong place.
   */
  protected GameWinningPatternBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gameWinningPattern, ConstraintLayout playTacToe, TextView tvPayout,
      TextView tvPayoutValue, TextView tvPlayWin, TextView tvPlayWinValue, TextView tvWinPattern,
      TextView tvWinPatternValue, ConstraintLayout winning, TextView winningPayout,
      TextView winningPayoutValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameWinningPattern = gameWinningPattern;
    this.playTacToe = playTacToe;
    this.tvPayout = tvPayout;
    this.tvPayoutValue = tvPayoutValue;
    this.tvPlayWin = tvPlayWin;
    this.tvPlayWinValue = tvPlayWinValue;
    this.tvWinPattern = tvWinPattern;
    this.tvWinPatternValue = tvWinPatternValue;
    this.winning = winning;
    this.winningPayout = winningPayout;
    this.winningPayoutValue = winningPayoutValue;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root, if given, only for layout
   * parameters.
   */
  @NonNull
  public static GameWinningPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed on unchanged, so null means no component rather than the default.
   */
  @Deprecated
  @NonNull
  public static GameWinningPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameWinningPatternBinding>inflateInternal(inflater, R.layout.game_winning_pattern, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated top view stays detached and without layout parameters from
   * a container.
   */
  @NonNull
  public static GameWinningPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameWinningPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameWinningPatternBinding>inflateInternal(inflater, R.layout.game_winning_pattern, null, false, component);
  }

  /**
   * The view must be the top view of an inflated game_winning_pattern layout, or the lookup cannot
   * produce this type.
   */
  public static GameWinningPatternBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameWinningPatternBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameWinningPatternBinding)bind(component, view, R.layout.game_winning_pattern);
  }
}
