/*
 * Declares the nineteen view fields of the player card stats binding and the static entry points
 * that create one from R.layout.player_card_stats. The concrete subclass passes the views to the
 * protected constructor in its parameter order, which is sorted by field name rather than by slot
 * number. The inflate overloads without a component argument delegate to the deprecated ones,
 * passing DataBindingUtil's default component. Those in turn call ViewDataBinding.inflateInternal,
 * and bind works the same way through ViewDataBinding.bind.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.player_card_stats, the player stats screen: the player's card, the
 * Score / Player stats switch, the stats list, the two stats tables and the web view.
 */
public abstract class PlayerCardStatsBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView horizontalScroll2;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ImageView ivPlayerStar;

  /**
   * Only the view is held here. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPlayerStats;

  @NonNull
  public final TableLayout tableRightFixed;

  @NonNull
  public final TableLayout tableRightPlayer;

  @NonNull
  public final TextView tvFantasyPoints;

  @NonNull
  public final TextView tvMultiplier;

  @NonNull
  public final TextView tvNoStatsAvailable;

  @NonNull
  public final TextView tvPlayerGameStartTime;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerOpponentTeamName;

  @NonNull
  public final TextView tvPlayerPositionAbbrevation;

  @NonNull
  public final TextView tvPlayerTeamName;

  @NonNull
  public final TextView tvValue;

  /**
   * This is the only WebView field. webPlayerStats and webScore below are TextViews despite the
   * similar names.
   */
  @NonNull
  public final WebView webPlayerStat;

  @NonNull
  public final TextView webPlayerStats;

  @NonNull
  public final TextView webScore;

  /**
   * The nineteen views arrive in the same order as the fields above and are stored once. The shown
   * subclass passes 0 as _localFieldCount.
   */
  protected PlayerCardStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView horizontalScroll2, ImageView ivCross, ImageView ivPlayerImage,
      ImageView ivPlayerStar, RecyclerView rvPlayerStats, TableLayout tableRightFixed,
      TableLayout tableRightPlayer, TextView tvFantasyPoints, TextView tvMultiplier,
      TextView tvNoStatsAvailable, TextView tvPlayerGameStartTime, TextView tvPlayerName,
      TextView tvPlayerOpponentTeamName, TextView tvPlayerPositionAbbrevation,
      TextView tvPlayerTeamName, TextView tvValue, WebView webPlayerStat, TextView webPlayerStats,
      TextView webScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalScroll2 = horizontalScroll2;
    this.ivCross = ivCross;
    this.ivPlayerImage = ivPlayerImage;
    this.ivPlayerStar = ivPlayerStar;
    this.rvPlayerStats = rvPlayerStats;
    this.tableRightFixed = tableRightFixed;
    this.tableRightPlayer = tableRightPlayer;
    this.tvFantasyPoints = tvFantasyPoints;
    this.tvMultiplier = tvMultiplier;
    this.tvNoStatsAvailable = tvNoStatsAvailable;
    this.tvPlayerGameStartTime = tvPlayerGameStartTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerOpponentTeamName = tvPlayerOpponentTeamName;
    this.tvPlayerPositionAbbrevation = tvPlayerPositionAbbrevation;
    this.tvPlayerTeamName = tvPlayerTeamName;
    this.tvValue = tvValue;
    this.webPlayerStat = webPlayerStat;
    this.webPlayerStats = webPlayerStats;
    this.webScore = webScore;
  }

  @NonNull
  public static PlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is still used
    // to build the layout parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerCardStatsBinding>inflateInternal(inflater, R.layout.player_card_stats, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerCardStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets no layout parameters from a parent here.
    return ViewDataBinding.<PlayerCardStatsBinding>inflateInternal(inflater, R.layout.player_card_stats, null, false, component);
  }

  public static PlayerCardStatsBinding bind(@NonNull View view) {
    // Binds to a view already inflated from R.layout.player_card_stats rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerCardStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerCardStatsBinding)bind(component, view, R.layout.player_card_stats);
  }
}
