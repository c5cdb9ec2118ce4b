/*
 * Gives callers typed references to the twelve views of R.layout.player_card_view.
 * PlayerCardViewBindingImpl finds them by id once and passes them up through the protected
 * constructor. Instances come from the static inflate and bind methods. The short overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which inflate or
 * attach for this layout id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class PlayerCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlayerLeagueView;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final ImageView ivPlayerInfo;

  @NonNull
  public final ImageView ivPlayerInfoBg;

  @NonNull
  public final ImageView ivPlayerStar;

  /**
   * Holds the view with id root_layout, which is slot 1 in PlayerCardViewBindingImpl; the layout's
   * outermost view is a different ConstraintLayout, kept there as mboundView0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPlayerGameStartTime;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerOpponentTeamName;

  /**
   * This class has tvPlayerPoints and a CardView but no tvHandicapScore or playerNameLayout, so it
   * and PlayerCardView1Binding cannot be used interchangeably.
   */
  @NonNull
  public final TextView tvPlayerPoints;

  @NonNull
  public final TextView tvPlayerPositionAbbrevation;

  @NonNull
  public final TextView tvPlayerTeamName;

  /**
   * Same field-name order as the declarations. PlayerCardViewBindingImpl passes bindings[6] first
   * because cv_player_league_view sorts first, not because it comes first in the layout.
   */
  protected PlayerCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPlayerLeagueView, ImageView ivPlayerImage, ImageView ivPlayerInfo,
      ImageView ivPlayerInfoBg, ImageView ivPlayerStar, ConstraintLayout rootLayout,
      TextView tvPlayerGameStartTime, TextView tvPlayerName, TextView tvPlayerOpponentTeamName,
      TextView tvPlayerPoints, TextView tvPlayerPositionAbbrevation, TextView tvPlayerTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayerLeagueView = cvPlayerLeagueView;
    this.ivPlayerImage = ivPlayerImage;
    this.ivPlayerInfo = ivPlayerInfo;
    this.ivPlayerInfoBg = ivPlayerInfoBg;
    this.ivPlayerStar = ivPlayerStar;
    this.rootLayout = rootLayout;
    this.tvPlayerGameStartTime = tvPlayerGameStartTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerOpponentTeamName = tvPlayerOpponentTeamName;
    this.tvPlayerPoints = tvPlayerPoints;
    this.tvPlayerPositionAbbrevation = tvPlayerPositionAbbrevation;
    this.tvPlayerTeamName = tvPlayerTeamName;
  }

  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerCardViewBinding>inflateInternal(inflater, R.layout.player_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerCardViewBinding>inflateInternal(inflater, R.layout.player_card_view, null, false, component);
  }

  @NonNull
  public static PlayerCardViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated player_card_view hierarchy; the overload casts what the
    // library returns to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerCardViewBinding)bind(component, view, R.layout.player_card_view);
  }
}
