/*
 * Holds a direct reference to each view with an id in the item_two_player layout, plus two
 * bindable alpha values, one for each player. The static inflate and bind helpers pass the layout
 * resource to ViewDataBinding and cast what it returns to this type. A subclass fills the final
 * view fields through the protected constructor and implements the two alpha setters. Those
 * setters store the value and schedule a rebind that applies it to that player's text views, while
 * the getters here only read the stored field.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * It is abstract because setPlayer1Alpha and setPlayer2Alpha have no body here, and every view
 * field is public final and assigned exactly once, in the constructor.
 */
public abstract class ItemTwoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemTwoPlayerRoot;

  @NonNull
  public final Group groupPointsAndAverages;

  @NonNull
  public final ImageView ivIicon;

  @NonNull
  public final ImageView ivPlayer1ProfilePic;

  @NonNull
  public final ImageView ivPlayer2ProfilePic;

  @NonNull
  public final TextView tvPlayer1Description;

  @NonNull
  public final TextView tvPlayer1Name;

  @NonNull
  public final TextView tvPlayer1Points;

  @NonNull
  public final TextView tvPlayer1Time;

  @NonNull
  public final TextView tvPlayer2Description;

  @NonNull
  public final TextView tvPlayer2Name;

  @NonNull
  public final TextView tvPlayer2Points;

  @NonNull
  public final TextView tvPlayer2Time;

  @NonNull
  public final TextView tvPtsAvgs;

  @NonNull
  public final TextView tvResultStatus;

  @NonNull
  public final View viewCenterLine;

  @NonNull
  public final View viewPlayer1;

  @NonNull
  public final View viewPlayer2;

  @NonNull
  public final View viewPtsAndAvgs;

  /**
   * Only the subclass setter writes this value, and getPlayer1Alpha reads it back, so it stays 0f
   * until that setter runs.
   */
  @Bindable
  protected float mPlayer1Alpha;

  @Bindable
  protected float mPlayer2Alpha;

  /**
   * Each view argument is stored exactly as passed, so a caller must keep this parameter order,
   * and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemTwoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemTwoPlayerRoot, Group groupPointsAndAverages, ImageView ivIicon,
      ImageView ivPlayer1ProfilePic, ImageView ivPlayer2ProfilePic, TextView tvPlayer1Description,
      TextView tvPlayer1Name, TextView tvPlayer1Points, TextView tvPlayer1Time,
      TextView tvPlayer2Description, TextView tvPlayer2Name, TextView tvPlayer2Points,
      TextView tvPlayer2Time, TextView tvPtsAvgs, TextView tvResultStatus, View viewCenterLine,
      View viewPlayer1, View viewPlayer2, View viewPtsAndAvgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemTwoPlayerRoot = clItemTwoPlayerRoot;
    this.groupPointsAndAverages = groupPointsAndAverages;
    this.ivIicon = ivIicon;
    this.ivPlayer1ProfilePic = ivPlayer1ProfilePic;
    this.ivPlayer2ProfilePic = ivPlayer2ProfilePic;
    this.tvPlayer1Description = tvPlayer1Description;
    this.tvPlayer1Name = tvPlayer1Name;
    this.tvPlayer1Points = tvPlayer1Points;
    this.tvPlayer1Time = tvPlayer1Time;
    this.tvPlayer2Description = tvPlayer2Description;
    this.tvPlayer2Name = tvPlayer2Name;
    this.tvPlayer2Points = tvPlayer2Points;
    this.tvPlayer2Time = tvPlayer2Time;
    this.tvPtsAvgs = tvPtsAvgs;
    this.tvResultStatus = tvResultStatus;
    this.viewCenterLine = viewCenterLine;
    this.viewPlayer1 = viewPlayer1;
    this.viewPlayer2 = viewPlayer2;
    this.viewPtsAndAvgs = viewPtsAndAvgs;
  }

  /**
   * An implementation must store the value in mPlayer1Alpha and schedule the rebind that pushes it
   * to the player 1 views.
   */
  public abstract void setPlayer1Alpha(float player1Alpha);

  /**
   * Returns the last stored value and does not read it back from any view.
   */
  public float getPlayer1Alpha() {
    return mPlayer1Alpha;
  }

  public abstract void setPlayer2Alpha(float player2Alpha);

  public float getPlayer2Alpha() {
    return mPlayer2Alpha;
  }

  /**
   * Uses the default binding component and delegates to the overload below that takes one.
   */
  @NonNull
  public static ItemTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, and a non-null root is also
   * used for the layout parameters of the top view.
   */
  @NonNull
  @Deprecated
  public static ItemTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTwoPlayerBinding>inflateInternal(inflater, R.layout.item_two_player, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static ItemTwoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached, and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ItemTwoPlayerBinding>inflateInternal(inflater, R.layout.item_two_player, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static ItemTwoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_two_player.
    return (ItemTwoPlayerBinding)bind(component, view, R.layout.item_two_player);
  }
}
