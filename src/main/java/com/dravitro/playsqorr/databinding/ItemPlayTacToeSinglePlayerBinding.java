/*
 * Holds typed references to the views of the single-player tac-toe result layout, plus two
 * nullable Float variables, over alpha and under alpha, that control how visible the over and
 * under indicators are. Callers get an instance through the static inflate or bind factories,
 * which pass the layout id and a binding component to ViewDataBinding. The concrete subclass then
 * fills the view fields and implements the abstract setters. Setting either alpha only marks it
 * dirty; the views change on the next binding pass, not inside the setter.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemPlayTacToeSinglePlayerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clOverUnder;

  @NonNull
  public final ImageView ivOverArrow;

  @NonNull
  public final ImageView ivPlayerProfilePic;

  @NonNull
  public final ImageView ivPtsAvgCubeDots;

  @NonNull
  public final ImageView ivUnderArrow;

  @NonNull
  public final ConstraintLayout layoutPtsAvg;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayerDescription;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPoints;

  @NonNull
  public final TextView tvPtsAndAvgs;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final TextView tvUnder;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewOver;

  @NonNull
  public final View viewPtsAndAvgs;

  @NonNull
  public final View viewUnder;

  /**
   * Backs the over alpha variable and stays null until setOverAlpha is called;
   * ItemPlayTacToeSinglePlayerBindingImpl binds a null value as alpha 0.
   */
  @Bindable
  protected Float mOverAlpha;

  /**
   * Backs the under alpha variable; a null value is likewise bound as alpha 0 by the concrete
   * binding.
   */
  @Bindable
  protected Float mUnderAlpha;

  /**
   * Receives views already located in the inflated hierarchy and stores them unchanged;
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
   * binding passes 0.
   */
  protected ItemPlayTacToeSinglePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clOverUnder, ImageView ivOverArrow,
      ImageView ivPlayerProfilePic, ImageView ivPtsAvgCubeDots, ImageView ivUnderArrow,
      ConstraintLayout layoutPtsAvg, TextView tvOver, TextView tvPlayTime,
      TextView tvPlayerDescription, TextView tvPlayerName, TextView tvPlayerPoints,
      TextView tvPtsAndAvgs, TextView tvResultStatus, TextView tvUnder, View viewCenterLine,
      View viewOver, View viewPtsAndAvgs, View viewUnder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clOverUnder = clOverUnder;
    this.ivOverArrow = ivOverArrow;
    this.ivPlayerProfilePic = ivPlayerProfilePic;
    this.ivPtsAvgCubeDots = ivPtsAvgCubeDots;
    this.ivUnderArrow = ivUnderArrow;
    this.layoutPtsAvg = layoutPtsAvg;
    this.tvOver = tvOver;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayerDescription = tvPlayerDescription;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPoints = tvPlayerPoints;
    this.tvPtsAndAvgs = tvPtsAndAvgs;
    this.tvResultStatus = tvResultStatus;
    this.tvUnder = tvUnder;
    this.viewCenterLine = viewCenterLine;
    this.viewOver = viewOver;
    this.viewPtsAndAvgs = viewPtsAndAvgs;
    this.viewUnder = viewUnder;
  }

  /**
   * Implementations store the value, flag it dirty and request a rebind, so views read right after
   * this call may still show the old alpha.
   */
  public abstract void setOverAlpha(@Nullable Float overAlpha);

  @Nullable
  public Float getOverAlpha() {
    return mOverAlpha;
  }

  public abstract void setUnderAlpha(@Nullable Float underAlpha);

  @Nullable
  public Float getUnderAlpha() {
    return mUnderAlpha;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemPlayTacToeSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_single_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, so ViewDataBinding creates the binding class registered for that
    // layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_play_tac_toe_single_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ItemPlayTacToeSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_single_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_play_tac_toe_single_player, null, false, component);
  }

  public static ItemPlayTacToeSinglePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPlayTacToeSinglePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding build the binding for an already inflated view, and the
    // cast narrows its general ViewDataBinding result to this type.
    return (ItemPlayTacToeSinglePlayerBinding)bind(component, view, R.layout.item_play_tac_toe_single_player);
  }
}
