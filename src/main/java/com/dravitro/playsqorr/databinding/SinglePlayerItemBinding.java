/*
 * Declares typed references to the twenty views it exposes from single_player_item, among them the
 * over and under arrows and labels, plus two bindable alpha values. The alpha setters are
 * abstract: SinglePlayerItemBindingImpl stores the value and updates the arrow and label on the
 * matching side, while the getters here just return the stored field. Static inflate and bind
 * factories return an instance for this layout, and the overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class SinglePlayerItemBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier draws nothing; it takes its position from the views it references,
   * so other views can align to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clItemSinglePlayer;

  @NonNull
  public final ConstraintLayout clOverUnder;

  /**
   * A ConstraintLayout Group applies one visibility to all the views it references, so changing it
   * hides or shows them together.
   */
  @NonNull
  public final Group groupPointsAndAverages;

  @NonNull
  public final ImageView ivOverArrow;

  @NonNull
  public final ImageView ivPlayerProfilePic;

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

  @Bindable
  protected float mOverAlpha;

  /**
   * Same role for the under arrow and label, also 0f until set.
   */
  @Bindable
  protected float mUnderAlpha;

  protected SinglePlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout clItemSinglePlayer, ConstraintLayout clOverUnder,
      Group groupPointsAndAverages, ImageView ivOverArrow, ImageView ivPlayerProfilePic,
      ImageView ivUnderArrow, ConstraintLayout layoutPtsAvg, TextView tvOver, TextView tvPlayTime,
      TextView tvPlayerDescription, TextView tvPlayerName, TextView tvPlayerPoints,
      TextView tvPtsAndAvgs, TextView tvResultStatus, TextView tvUnder, View viewCenterLine,
      View viewOver, View viewPtsAndAvgs, View viewUnder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clItemSinglePlayer = clItemSinglePlayer;
    this.clOverUnder = clOverUnder;
    this.groupPointsAndAverages = groupPointsAndAverages;
    this.ivOverArrow = ivOverArrow;
    this.ivPlayerProfilePic = ivPlayerProfilePic;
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
   * An implementation has to store the value in mOverAlpha and schedule a rebind, because
   * getOverAlpha reads the field and never asks the views.
   */
  public abstract void setOverAlpha(float overAlpha);

  /**
   * Returns the stored value, not the alpha currently on screen; the two differ until a pending
   * rebind has run.
   */
  public float getOverAlpha() {
    return mOverAlpha;
  }

  public abstract void setUnderAlpha(float underAlpha);

  public float getUnderAlpha() {
    return mUnderAlpha;
  }

  @NonNull
  public static SinglePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SinglePlayerItemBinding>inflateInternal(inflater, R.layout.single_player_item, root, attachToRoot, component);
  }

  @NonNull
  public static SinglePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SinglePlayerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<SinglePlayerItemBinding>inflateInternal(inflater, R.layout.single_player_item, null, false, component);
  }

  public static SinglePlayerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglePlayerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from single_player_item for the cast from the general binding type to
    // succeed.
    return (SinglePlayerItemBinding)bind(component, view, R.layout.single_player_item);
  }
}
