/*
 * Gives typed access to the views of the item_field_sqor_selected_players layout. The first card's
 * content comes from an included SelectedPlayerFieldquadViewBinding. A second card holds three
 * circular images and, for each of three numbered players, a name, a position abbreviation and a
 * game start time, plus one shared points text, a FrameLayout and an ImageView. Instances come
 * from the static inflate and bind methods, which hand the layout id to ViewDataBinding; the
 * concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFieldSqorSelectedPlayersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOtherPlayers;

  @NonNull
  public final CardView cvPlayer1;

  @NonNull
  public final FrameLayout frameCross;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The three CircleImageView fields come from the de.hdodenhof circleimageview library, so the
   * layout depends on that library being present.
   */
  @NonNull
  public final CircleImageView ivPlayer1Image;

  @NonNull
  public final CircleImageView ivPlayer2Image;

  @NonNull
  public final CircleImageView ivPlayer3Image;

  @NonNull
  public final ConstraintLayout otherPlayersRootLayout;

  /**
   * An included binding rather than a view: its own views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final SelectedPlayerFieldquadViewBinding player1Layout;

  /**
   * A single TextView, unlike the per-player fields numbered 1 to 3 that follow.
   */
  @NonNull
  public final TextView tv3PlayersPoints;

  @NonNull
  public final TextView tvPlayer1GameStartTime;

  @NonNull
  public final TextView tvPlayer1Name;

  @NonNull
  public final TextView tvPlayer1PositionAbbrevation;

  @NonNull
  public final TextView tvPlayer2GameStartTime;

  @NonNull
  public final TextView tvPlayer2Name;

  @NonNull
  public final TextView tvPlayer2PositionAbbrevation;

  @NonNull
  public final TextView tvPlayer3GameStartTime;

  @NonNull
  public final TextView tvPlayer3Name;

  @NonNull
  public final TextView tvPlayer3PositionAbbrevation;

  /**
   * Takes the views in field order, which differs from the slot order the subclass maps them from.
   * It only assigns them and makes no checks.
   */
  protected ItemFieldSqorSelectedPlayersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvOtherPlayers, CardView cvPlayer1, FrameLayout frameCross,
      ImageView ivDelete, CircleImageView ivPlayer1Image, CircleImageView ivPlayer2Image,
      CircleImageView ivPlayer3Image, ConstraintLayout otherPlayersRootLayout,
      SelectedPlayerFieldquadViewBinding player1Layout, TextView tv3PlayersPoints,
      TextView tvPlayer1GameStartTime, TextView tvPlayer1Name, TextView tvPlayer1PositionAbbrevation,
      TextView tvPlayer2GameStartTime, TextView tvPlayer2Name, TextView tvPlayer2PositionAbbrevation,
      TextView tvPlayer3GameStartTime, TextView tvPlayer3Name, TextView tvPlayer3PositionAbbrevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOtherPlayers = cvOtherPlayers;
    this.cvPlayer1 = cvPlayer1;
    this.frameCross = frameCross;
    this.ivDelete = ivDelete;
    this.ivPlayer1Image = ivPlayer1Image;
    this.ivPlayer2Image = ivPlayer2Image;
    this.ivPlayer3Image = ivPlayer3Image;
    this.otherPlayersRootLayout = otherPlayersRootLayout;
    this.player1Layout = player1Layout;
    this.tv3PlayersPoints = tv3PlayersPoints;
    this.tvPlayer1GameStartTime = tvPlayer1GameStartTime;
    this.tvPlayer1Name = tvPlayer1Name;
    this.tvPlayer1PositionAbbrevation = tvPlayer1PositionAbbrevation;
    this.tvPlayer2GameStartTime = tvPlayer2GameStartTime;
    this.tvPlayer2Name = tvPlayer2Name;
    this.tvPlayer2PositionAbbrevation = tvPlayer2PositionAbbrevation;
    this.tvPlayer3GameStartTime = tvPlayer3GameStartTime;
    this.tvPlayer3Name = tvPlayer3Name;
    this.tvPlayer3PositionAbbrevation = tvPlayer3PositionAbbrevation;
  }

  @NonNull
  public static ItemFieldSqorSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, which supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and attachToRoot decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<ItemFieldSqorSelectedPlayersBinding>inflateInternal(inflater, R.layout.item_field_sqor_selected_players, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldSqorSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemFieldSqorSelectedPlayersBinding>inflateInternal(inflater, R.layout.item_field_sqor_selected_players, null, false, component);
  }

  public static ItemFieldSqorSelectedPlayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldSqorSelectedPlayersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_field_sqor_selected_players.
    return (ItemFieldSqorSelectedPlayersBinding)bind(component, view, R.layout.item_field_sqor_selected_players);
  }
}
