/*
 * Gives typed access to the views of the two-player pick row and creates the binding either by
 * inflating the layout or by attaching to a view that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout's id, and the
 * shorter overloads supply DataBindingUtil's default component. The concrete subclass sets the
 * five final fields once, through the protected constructor, after it has mapped the views.
 * Callers then read the cards, the delete icon and the two nested player bindings directly.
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

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.item_matchup_two_players_selection, a selected head-to-head pick: one
 * card per player, each with an included selected_player_common_view, and a delete icon.
 */
public abstract class ItemMatchupTwoPlayersSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPlayer1;

  @NonNull
  public final CardView cvPlayer2;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Binding of the layout included inside the first card, so that player's inner views are reached
   * through this object and not through fields of this class.
   */
  @NonNull
  public final SelectedPlayerCommonViewBinding player1Layout;

  @NonNull
  public final SelectedPlayerCommonViewBinding player2Layout;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the subclass
   * passes 2, one for each nested player binding.
   */
  protected ItemMatchupTwoPlayersSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPlayer1, CardView cvPlayer2, ImageView ivDelete,
      SelectedPlayerCommonViewBinding player1Layout,
      SelectedPlayerCommonViewBinding player2Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayer1 = cvPlayer1;
    this.cvPlayer2 = cvPlayer2;
    this.ivDelete = ivDelete;
    this.player1Layout = player1Layout;
    this.player2Layout = player2Layout;
  }

  /**
   * Delegates to the four-argument overload with the default component; the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemMatchupTwoPlayersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchupTwoPlayersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchupTwoPlayersSelectionBinding>inflateInternal(inflater, R.layout.item_matchup_two_players_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemMatchupTwoPlayersSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchupTwoPlayersSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchupTwoPlayersSelectionBinding>inflateInternal(inflater, R.layout.item_matchup_two_players_selection, null, false, component);
  }

  /**
   * The view must have been inflated from item_matchup_two_players_selection, because the
   * two-argument overload binds it against that layout id.
   */
  public static ItemMatchupTwoPlayersSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchupTwoPlayersSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMatchupTwoPlayersSelectionBinding)bind(component, view, R.layout.item_matchup_two_players_selection);
  }
}
