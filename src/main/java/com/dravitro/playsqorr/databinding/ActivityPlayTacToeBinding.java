/*
 * Holds typed handles for the activity_play_tac_toe layout and the static inflate and bind paths
 * that produce them. It uses the same six nested binding types as ActivityPlayApickPlusBinding. It
 * adds nested bindings for the cube, tab, toggle and winning-pattern includes, together with
 * containers, two lists, labels and dividers. A concrete subclass fills every final field in its
 * constructor. Inflate and bind both resolve R.layout.activity_play_tac_toe, so the result always
 * matches this layout.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.CustomScrollView;

public abstract class ActivityPlayTacToeBinding extends ViewDataBinding {
  /**
   * Typed as the project's CustomScrollView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CustomScrollView cardSv;

  @NonNull
  public final ConstraintLayout clBingo;

  @NonNull
  public final ConstraintLayout clHowToRoot;

  @NonNull
  public final ConstraintLayout clPayoutPattern;

  @NonNull
  public final ConstraintLayout clPayoutsBingo;

  @NonNull
  public final ConstraintLayout clTacToeCubeBottom;

  @NonNull
  public final ConstraintLayout clWinPicksPayouts;

  @NonNull
  public final ConstraintLayout clWinningPattern;

  /**
   * Fields typed as a binding hold included layouts, not views; the views inside an include are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus;

  @NonNull
  public final LeagueTitleLayoutBinding layoutLeagueTitle;

  @NonNull
  public final PayoutStructureLayoutBinding layoutPayoutStructure;

  @NonNull
  public final PlayIntentLayoutBinding layoutPlayIntent;

  @NonNull
  public final RulesLayoutBinding layoutRules;

  /**
   * The bottom and top cube includes use two different binding classes, so their inner fields
   * differ and one cannot stand in for the other.
   */
  @NonNull
  public final LayoutTacToeBingoCubeBinding layoutTacToeCubeBottom;

  @NonNull
  public final LayoutTacTooCubeBinding layoutTacToeCubeTop;

  @NonNull
  public final PlayTacToeTabLayoutBinding layoutTacToeTab;

  @NonNull
  public final WinPicksPayoutsLayoutBinding layoutWinPicksPayouts;

  @NonNull
  public final LinearLayout llCubeRules;

  @NonNull
  public final LinearLayout llLayoutRules;

  @NonNull
  public final LinearLayout llTacToeLayoutTop;

  /**
   * Typed as ConstraintLayout even though it sits among LinearLayout fields; use it by its
   * declared type.
   */
  @NonNull
  public final ConstraintLayout llWinLayout;

  /**
   * RecyclerView shows nothing until an adapter and a layout manager are set on it, and these two
   * lists each take their own.
   */
  @NonNull
  public final RecyclerView rvBottomCube;

  @NonNull
  public final RecyclerView rvPLayerList;

  /**
   * A nested binding rather than a view; its top view is reached through getRoot().
   */
  @NonNull
  public final ToggleSwipeBinding toggleSwipe;

  @NonNull
  public final TextView tvHowDoIWin;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvHowToScore;

  @NonNull
  public final TextView tvPLayerLabel;

  @NonNull
  public final TextView tvResponsibleGaming;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewPlayDivider1;

  @NonNull
  public final View viewPlayDivider2;

  @NonNull
  public final GameWinningPatternBinding winningPattern;

  /**
   * Assigns each argument to its field as given. Many parameters share a type, so a swapped
   * argument in the subclass call would compile without error and wire the wrong view.
   */
  protected ActivityPlayTacToeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomScrollView cardSv, ConstraintLayout clBingo, ConstraintLayout clHowToRoot,
      ConstraintLayout clPayoutPattern, ConstraintLayout clPayoutsBingo,
      ConstraintLayout clTacToeCubeBottom, ConstraintLayout clWinPicksPayouts,
      ConstraintLayout clWinningPattern, CardPurchasedStatusLayoutBinding layoutCardPurchasedStatus,
      LeagueTitleLayoutBinding layoutLeagueTitle, PayoutStructureLayoutBinding layoutPayoutStructure,
      PlayIntentLayoutBinding layoutPlayIntent, RulesLayoutBinding layoutRules,
      LayoutTacToeBingoCubeBinding layoutTacToeCubeBottom, LayoutTacTooCubeBinding layoutTacToeCubeTop,
      PlayTacToeTabLayoutBinding layoutTacToeTab,
      WinPicksPayoutsLayoutBinding layoutWinPicksPayouts, LinearLayout llCubeRules,
      LinearLayout llLayoutRules, LinearLayout llTacToeLayoutTop, ConstraintLayout llWinLayout,
      RecyclerView rvBottomCube, RecyclerView rvPLayerList, ToggleSwipeBinding toggleSwipe,
      TextView tvHowDoIWin, TextView tvHowToPlay, TextView tvHowToScore, TextView tvPLayerLabel,
      TextView tvResponsibleGaming, View viewPlayDivider1, View viewPlayDivider2,
      GameWinningPatternBinding winningPattern) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSv = cardSv;
    this.clBingo = clBingo;
    this.clHowToRoot = clHowToRoot;
    this.clPayoutPattern = clPayoutPattern;
    this.clPayoutsBingo = clPayoutsBingo;
    this.clTacToeCubeBottom = clTacToeCubeBottom;
    this.clWinPicksPayouts = clWinPicksPayouts;
    this.clWinningPattern = clWinningPattern;
    this.layoutCardPurchasedStatus = layoutCardPurchasedStatus;
    this.layoutLeagueTitle = layoutLeagueTitle;
    this.layoutPayoutStructure = layoutPayoutStructure;
    this.layoutPlayIntent = layoutPlayIntent;
    this.layoutRules = layoutRules;
    this.layoutTacToeCubeBottom = layoutTacToeCubeBottom;
    this.layoutTacToeCubeTop = layoutTacToeCubeTop;
    this.layoutTacToeTab = layoutTacToeTab;
    this.layoutWinPicksPayouts = layoutWinPicksPayouts;
    this.llCubeRules = llCubeRules;
    this.llLayoutRules = llLayoutRules;
    this.llTacToeLayoutTop = llTacToeLayoutTop;
    this.llWinLayout = llWinLayout;
    this.rvBottomCube = rvBottomCube;
    this.rvPLayerList = rvPLayerList;
    this.toggleSwipe = toggleSwipe;
    this.tvHowDoIWin = tvHowDoIWin;
    this.tvHowToPlay = tvHowToPlay;
    this.tvHowToScore = tvHowToScore;
    this.tvPLayerLabel = tvPLayerLabel;
    this.tvResponsibleGaming = tvResponsibleGaming;
    this.viewPlayDivider1 = viewPlayDivider1;
    this.viewPlayDivider2 = viewPlayDivider2;
    this.winningPattern = winningPattern;
  }

  /**
   * With attachToRoot true the inflated root is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static ActivityPlayTacToeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default. Every inflate path ends here or below,
   * naming R.layout.activity_play_tac_toe.
   */
  @Deprecated
  @NonNull
  public static ActivityPlayTacToeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayTacToeBinding>inflateInternal(inflater, R.layout.activity_play_tac_toe, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ActivityPlayTacToeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlayTacToeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give an unparented root view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityPlayTacToeBinding>inflateInternal(inflater, R.layout.activity_play_tac_toe, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using whatever default component
   * DataBindingUtil holds, which may be null.
   */
  public static ActivityPlayTacToeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayTacToeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast assumes the view comes from
    // activity_play_tac_toe.
    return (ActivityPlayTacToeBinding)bind(component, view, R.layout.activity_play_tac_toe);
  }
}
