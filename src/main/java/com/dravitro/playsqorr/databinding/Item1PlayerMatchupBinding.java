/*
 * Exposes the views of the item_1_player_matchup layout as public final fields, with the same
 * inflate and bind factories as the other bindings, all keyed to that layout id. Many fields come
 * in parallel sets: an unsuffixed set with B and C counterparts for the frame, check box, image,
 * match, name, position, price button and time views. A second-prefixed set mirrors most of the
 * unsuffixed views. Code that updates one set therefore has a same-typed counterpart to update in
 * the others. Factories without a component substitute DataBindingUtil's default, and the
 * constructor only stores views a subclass has looked up.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class Item1PlayerMatchupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * First of three FrameLayouts, flPlayer, flPlayerB and flPlayerC; across this class the B and C
   * suffixes mark the matching views of the parallel sets.
   */
  @NonNull
  public final FrameLayout flPlayer;

  @NonNull
  public final FrameLayout flPlayerB;

  @NonNull
  public final FrameLayout flPlayerC;

  @NonNull
  public final FrameLayout frPlayer;

  @NonNull
  public final LinearLayout headsS;

  @NonNull
  public final RelativeLayout leftMatchcard;

  @NonNull
  public final CardView noPlayer;

  @NonNull
  public final CardView noPlayerAbc;

  /**
   * Over-card RelativeLayouts exist only for the B and C sets; the unsuffixed set has no
   * counterpart.
   */
  @NonNull
  public final RelativeLayout overPlayercardB;

  @NonNull
  public final RelativeLayout overPlayercardC;

  @NonNull
  public final TextView play;

  /**
   * Four separate TextViews, player1 to player4, rather than a list, so each one must be updated
   * on its own.
   */
  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final TextView player3;

  @NonNull
  public final TextView player4;

  @NonNull
  public final CardView playerCard;

  @NonNull
  public final LinearLayout playerCardView;

  /**
   * Check box of the unsuffixed set; playerCheckB, playerCheckC and secondPlayerCheck are its
   * counterparts, so finding every checked item means reading each of them.
   */
  @NonNull
  public final CheckBox playerCheck;

  @NonNull
  public final CheckBox playerCheckB;

  @NonNull
  public final CheckBox playerCheckC;

  @NonNull
  public final ImageView playerImg;

  @NonNull
  public final ImageView playerImgB;

  @NonNull
  public final ImageView playerImgC;

  @NonNull
  public final TextView playerMatch;

  @NonNull
  public final TextView playerMatchB;

  @NonNull
  public final TextView playerMatchC;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final TextView playerNameB;

  @NonNull
  public final TextView playerNameC;

  @NonNull
  public final TextView playerPlace;

  @NonNull
  public final TextView playerPosition;

  @NonNull
  public final TextView playerPositionB;

  @NonNull
  public final TextView playerPositionC;

  /**
   * Declared as a Button, unlike the other texts of its set; playerPriceB, playerPriceC and
   * secondPlayerPrice are Buttons as well.
   */
  @NonNull
  public final Button playerPrice;

  @NonNull
  public final Button playerPriceB;

  @NonNull
  public final Button playerPriceC;

  @NonNull
  public final LinearLayout playerStatisticsView;

  /**
   * A RecyclerView nested inside this item; it shows no rows until the code using the binding
   * gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView playerStatsRcViewChild;

  @NonNull
  public final TextView playerTime;

  /**
   * Extra time text of the unsuffixed set; only this set and the second-prefixed set have a Time1
   * view, and the B and C sets do not.
   */
  @NonNull
  public final TextView playerTime1;

  @NonNull
  public final TextView playerTimeB;

  @NonNull
  public final TextView playerTimeC;

  @NonNull
  public final CardView playerstatsViewSpinner;

  @NonNull
  public final TextView plsy;

  @NonNull
  public final RelativeLayout rightMatchcard;

  /**
   * Start of the second-prefixed set, which includes Place and Time1 views that the B and C sets
   * lack.
   */
  @NonNull
  public final CardView secondPlayerCard;

  @NonNull
  public final CheckBox secondPlayerCheck;

  @NonNull
  public final ImageView secondPlayerImg;

  @NonNull
  public final TextView secondPlayerMatch;

  @NonNull
  public final TextView secondPlayerName;

  @NonNull
  public final TextView secondPlayerPlace;

  @NonNull
  public final TextView secondPlayerPosition;

  @NonNull
  public final Button secondPlayerPrice;

  @NonNull
  public final TextView secondPlayerTime;

  @NonNull
  public final TextView secondPlayerTime1;

  @NonNull
  public final LinearLayout sqCc;

  @NonNull
  public final LinearLayout sqCcOver;

  @NonNull
  public final LinearLayout sqPoints;

  @NonNull
  public final TextView sqTxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView tvPlayPoints;

  @NonNull
  public final CardView winLossStatusView;

  @NonNull
  public final FrameLayout winLossStatusViewLy;

  /**
   * Views arrive sorted by field name, with case-sensitive order putting playerstatsViewSpinner
   * after playerTimeC. A subclass must pass each view into the slot with the same name, because
   * swapping same-typed neighbours such as playerImgB and playerImgC compiles and only shows up on
   * screen.
   */
  protected Item1PlayerMatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, FrameLayout flPlayer, FrameLayout flPlayerB, FrameLayout flPlayerC,
      FrameLayout frPlayer, LinearLayout headsS, RelativeLayout leftMatchcard, CardView noPlayer,
      CardView noPlayerAbc, RelativeLayout overPlayercardB, RelativeLayout overPlayercardC,
      TextView play, TextView player1, TextView player2, TextView player3, TextView player4,
      CardView playerCard, LinearLayout playerCardView, CheckBox playerCheck, CheckBox playerCheckB,
      CheckBox playerCheckC, ImageView playerImg, ImageView playerImgB, ImageView playerImgC,
      TextView playerMatch, TextView playerMatchB, TextView playerMatchC, TextView playerName,
      TextView playerNameB, TextView playerNameC, TextView playerPlace, TextView playerPosition,
      TextView playerPositionB, TextView playerPositionC, Button playerPrice, Button playerPriceB,
      Button playerPriceC, LinearLayout playerStatisticsView, RecyclerView playerStatsRcViewChild,
      TextView playerTime, TextView playerTime1, TextView playerTimeB, TextView playerTimeC,
      CardView playerstatsViewSpinner, TextView plsy, RelativeLayout rightMatchcard,
      CardView secondPlayerCard, CheckBox secondPlayerCheck, ImageView secondPlayerImg,
      TextView secondPlayerMatch, TextView secondPlayerName, TextView secondPlayerPlace,
      TextView secondPlayerPosition, Button secondPlayerPrice, TextView secondPlayerTime,
      TextView secondPlayerTime1, LinearLayout sqCc, LinearLayout sqCcOver, LinearLayout sqPoints,
      TextView sqTxt, TextView statusTxt, TextView tvPlayPoints, CardView winLossStatusView,
      FrameLayout winLossStatusViewLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.flPlayer = flPlayer;
    this.flPlayerB = flPlayerB;
    this.flPlayerC = flPlayerC;
    this.frPlayer = frPlayer;
    this.headsS = headsS;
    this.leftMatchcard = leftMatchcard;
    this.noPlayer = noPlayer;
    this.noPlayerAbc = noPlayerAbc;
    this.overPlayercardB = overPlayercardB;
    this.overPlayercardC = overPlayercardC;
    this.play = play;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.playerCard = playerCard;
    this.playerCardView = playerCardView;
    this.playerCheck = playerCheck;
    this.playerCheckB = playerCheckB;
    this.playerCheckC = playerCheckC;
    this.playerImg = playerImg;
    this.playerImgB = playerImgB;
    this.playerImgC = playerImgC;
    this.playerMatch = playerMatch;
    this.playerMatchB = playerMatchB;
    this.playerMatchC = playerMatchC;
    this.playerName = playerName;
    this.playerNameB = playerNameB;
    this.playerNameC = playerNameC;
    this.playerPlace = playerPlace;
    this.playerPosition = playerPosition;
    this.playerPositionB = playerPositionB;
    this.playerPositionC = playerPositionC;
    this.playerPrice = playerPrice;
    this.playerPriceB = playerPriceB;
    this.playerPriceC = playerPriceC;
    this.playerStatisticsView = playerStatisticsView;
    this.playerStatsRcViewChild = playerStatsRcViewChild;
    this.playerTime = playerTime;
    this.playerTime1 = playerTime1;
    this.playerTimeB = playerTimeB;
    this.playerTimeC = playerTimeC;
    this.playerstatsViewSpinner = playerstatsViewSpinner;
    this.plsy = plsy;
    this.rightMatchcard = rightMatchcard;
    this.secondPlayerCard = secondPlayerCard;
    this.secondPlayerCheck = secondPlayerCheck;
    this.secondPlayerImg = secondPlayerImg;
    this.secondPlayerMatch = secondPlayerMatch;
    this.secondPlayerName = secondPlayerName;
    this.secondPlayerPlace = secondPlayerPlace;
    this.secondPlayerPosition = secondPlayerPosition;
    this.secondPlayerPrice = secondPlayerPrice;
    this.secondPlayerTime = secondPlayerTime;
    this.secondPlayerTime1 = secondPlayerTime1;
    this.sqCc = sqCc;
    this.sqCcOver = sqCcOver;
    this.sqPoints = sqPoints;
    this.sqTxt = sqTxt;
    this.statusTxt = statusTxt;
    this.tvPlayPoints = tvPlayPoints;
    this.winLossStatusView = winLossStatusView;
    this.winLossStatusViewLy = winLossStatusViewLy;
  }

  /**
   * For a list row, pass the RecyclerView as root with attachToRoot false, so the row takes layout
   * parameters from the list without being added to it; the RecyclerView adds the row itself.
   */
  @NonNull
  public static Item1PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to ViewDataBinding, so null here means no component rather
   * than the default one.
   */
  @Deprecated
  @NonNull
  public static Item1PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item1PlayerMatchupBinding>inflateInternal(inflater, R.layout.item_1_player_matchup, root, attachToRoot, component);
  }

  /**
   * With no parent, the size attributes on the layout's top element are not applied until the view
   * is added to a container with new parameters.
   */
  @NonNull
  public static Item1PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Item1PlayerMatchupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item1PlayerMatchupBinding>inflateInternal(inflater, R.layout.item_1_player_matchup, null, false, component);
  }

  /**
   * The view must be the top view of an inflated item_1_player_matchup layout.
   */
  public static Item1PlayerMatchupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the shared lookup to this type; the layout id decides which binding class
   * is built.
   */
  @Deprecated
  public static Item1PlayerMatchupBinding bind(@NonNull View view, @Nullable Object component) {
    return (Item1PlayerMatchupBinding)bind(component, view, R.layout.item_1_player_matchup);
  }
}
