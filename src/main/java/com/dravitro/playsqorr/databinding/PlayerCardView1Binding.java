/*
 * Holds typed, final references to the views of R.layout.player_card_view1, so callers read fields
 * instead of looking views up by id. A concrete subclass finds the views and hands them to the
 * protected constructor in field-name order. Instances come from the static inflate and bind
 * methods. Each short overload adds DataBindingUtil's default component, which is null unless the
 * app set one, and forwards to the deprecated overload that does the work.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so an instance comes from inflate or bind, which return the subclass the data binding
 * library registers for this layout id.
 */
public abstract class PlayerCardView1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPlayerImage;

  @NonNull
  public final ImageView ivPlayerInfo;

  @NonNull
  public final ImageView ivPlayerInfoBg;

  @NonNull
  public final ImageView ivPlayerStar;

  @NonNull
  public final LinearLayout playerNameLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvHandicapScore;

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

  /**
   * Parameters run in alphabetical order of field name, not layout order. Since most share the
   * TextView or ImageView type, a caller that swaps two of them still compiles and wires the wrong
   * views.
   */
  protected PlayerCardView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPlayerImage, ImageView ivPlayerInfo, ImageView ivPlayerInfoBg,
      ImageView ivPlayerStar, LinearLayout playerNameLayout, ConstraintLayout rootLayout,
      TextView tvHandicapScore, TextView tvPlayerGameStartTime, TextView tvPlayerName,
      TextView tvPlayerOpponentTeamName, TextView tvPlayerPositionAbbrevation,
      TextView tvPlayerTeamName) {
    // The superclass keeps the component and root, and sizes its observer slots from
    // _localFieldCount, before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.ivPlayerInfo = ivPlayerInfo;
    this.ivPlayerInfoBg = ivPlayerInfoBg;
    this.ivPlayerStar = ivPlayerStar;
    this.playerNameLayout = playerNameLayout;
    this.rootLayout = rootLayout;
    this.tvHandicapScore = tvHandicapScore;
    this.tvPlayerGameStartTime = tvPlayerGameStartTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerOpponentTeamName = tvPlayerOpponentTeamName;
    this.tvPlayerPositionAbbrevation = tvPlayerPositionAbbrevation;
    this.tvPlayerTeamName = tvPlayerTeamName;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params for the top view, and may be null.
   */
  @NonNull
  public static PlayerCardView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerCardView1Binding>inflateInternal(inflater, R.layout.player_card_view1, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerCardView1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent at all: the overload below passes null and false, so the layout's top view gets no
    // parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerCardView1Binding>inflateInternal(inflater, R.layout.player_card_view1, null, false, component);
  }

  @NonNull
  public static PlayerCardView1Binding bind(@NonNull View view) {
    // For a view already inflated from player_card_view1; it must be that layout's root, not a
    // child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardView1Binding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerCardView1Binding)bind(component, view, R.layout.player_card_view1);
  }
}
