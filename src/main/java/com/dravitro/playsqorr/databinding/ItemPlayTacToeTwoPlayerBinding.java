/*
 * Holds typed references to the views of the two-player tac-toe result layout, plus two nullable
 * Float variables, player 1 alpha and player 2 alpha, exposed through abstract setters and plain
 * getters. The static inflate and bind factories pass the layout id and a binding component to
 * ViewDataBinding, which produces the concrete binding. That binding fills the view fields through
 * the protected constructor and implements the setters. The overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemPlayTacToeTwoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIicon;

  @NonNull
  public final ImageView ivPlayer1ProfilePic;

  @NonNull
  public final ImageView ivPlayer2ProfilePic;

  @NonNull
  public final ImageView ivPtsAvgCubeDots;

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
   * Backs the player 1 alpha variable and stays null until setPlayer1Alpha is called; the getter
   * returns it unchanged.
   */
  @Bindable
  protected Float mPlayer1Alpha;

  /**
   * Backs the player 2 alpha variable; it is held separately, so setting one player's alpha never
   * changes the other.
   */
  @Bindable
  protected Float mPlayer2Alpha;

  /**
   * Views arrive already resolved from the inflated layout and are assigned in parameter order, so
   * callers must keep the argument order in step with the fields.
   */
  protected ItemPlayTacToeTwoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIicon, ImageView ivPlayer1ProfilePic,
      ImageView ivPlayer2ProfilePic, ImageView ivPtsAvgCubeDots, TextView tvPlayer1Description,
      TextView tvPlayer1Name, TextView tvPlayer1Points, TextView tvPlayer1Time,
      TextView tvPlayer2Description, TextView tvPlayer2Name, TextView tvPlayer2Points,
      TextView tvPlayer2Time, TextView tvPtsAvgs, TextView tvResultStatus, View viewCenterLine,
      View viewPlayer1, View viewPlayer2, View viewPtsAndAvgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIicon = ivIicon;
    this.ivPlayer1ProfilePic = ivPlayer1ProfilePic;
    this.ivPlayer2ProfilePic = ivPlayer2ProfilePic;
    this.ivPtsAvgCubeDots = ivPtsAvgCubeDots;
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
   * Abstract, so the concrete binding decides how the value reaches the views; this class by
   * itself changes no view.
   */
  public abstract void setPlayer1Alpha(@Nullable Float player1Alpha);

  @Nullable
  public Float getPlayer1Alpha() {
    return mPlayer1Alpha;
  }

  public abstract void setPlayer2Alpha(@Nullable Float player2Alpha);

  @Nullable
  public Float getPlayer2Alpha() {
    return mPlayer2Alpha;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is also added to it.
   */
  @NonNull
  public static ItemPlayTacToeTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_two_player, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of inflateInternal to this binding.
    return ViewDataBinding.<ItemPlayTacToeTwoPlayerBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_two_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static ItemPlayTacToeTwoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_two_player, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeTwoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayTacToeTwoPlayerBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_two_player, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout using the default component.
   */
  public static ItemPlayTacToeTwoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPlayTacToeTwoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast narrows the result
    // to this type.
    return (ItemPlayTacToeTwoPlayerBinding)bind(component, view, R.layout.item_play_tac_toe_two_player);
  }
}
