/*
 * Gives typed access to the item_matchup_two_palyer_view layout. It holds two MaterialCardViews,
 * each paired with an included player-card binding, plus a league CardView and a vs ImageView. The
 * static inflate and bind overloads all reach ViewDataBinding with this one layout id, using
 * DataBindingUtil's default component when none is passed. The subclass constructor stores every
 * reference once, and the final fields are never reassigned.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dravitro.playsqorr.R;

public abstract class ItemMatchupTwoPalyerViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewPlayer1;

  @NonNull
  public final MaterialCardView cardViewPlayer2;

  /**
   * Both fields hold PlayerCardViewBinding instances of the same included layout. Each instance
   * has its own views, so setting one player's card leaves the other's views unchanged.
   */
  @NonNull
  public final PlayerCardViewBinding layoutPlayer1;

  @NonNull
  public final PlayerCardViewBinding layoutPlayer2;

  @NonNull
  public final CardView leagueCardView;

  @NonNull
  public final ImageView vsImage;

  /**
   * The two MaterialCardView parameters and the two PlayerCardViewBinding parameters share types.
   * Passing either pair swapped would still compile and put player 2's views into the player 1
   * fields.
   */
  protected ItemMatchupTwoPalyerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewPlayer1, MaterialCardView cardViewPlayer2,
      PlayerCardViewBinding layoutPlayer1, PlayerCardViewBinding layoutPlayer2,
      CardView leagueCardView, ImageView vsImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPlayer1 = cardViewPlayer1;
    this.cardViewPlayer2 = cardViewPlayer2;
    this.layoutPlayer1 = layoutPlayer1;
    this.layoutPlayer2 = layoutPlayer2;
    this.leagueCardView = leagueCardView;
    this.vsImage = vsImage;
  }

  @NonNull
  public static ItemMatchupTwoPalyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only contributes the initial layout parameters and
    // does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_two_palyer_view,
   * root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupTwoPalyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case there is no parent to attach to even when attachToRoot is
    // true.
    return ViewDataBinding.<ItemMatchupTwoPalyerViewBinding>inflateInternal(inflater, R.layout.item_matchup_two_palyer_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchupTwoPalyerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_two_palyer_view,
   * null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupTwoPalyerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the hierarchy detached, with no parent and no container layout parameters until the
    // caller adds the root to a container.
    return ViewDataBinding.<ItemMatchupTwoPalyerViewBinding>inflateInternal(inflater, R.layout.item_matchup_two_palyer_view, null, false, component);
  }

  public static ItemMatchupTwoPalyerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMatchupTwoPalyerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a hierarchy inflated from
    // item_matchup_two_palyer_view.
    return (ItemMatchupTwoPalyerViewBinding)bind(component, view, R.layout.item_matchup_two_palyer_view);
  }
}
