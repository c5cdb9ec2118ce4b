/*
 * Holds ten fields for the item_matchup_over_under_selection layout: nine views, plus
 * player1Layout, a binding for the included selected_player_common_view layout. Static factories
 * inflate the layout or wrap its root, delegating to deprecated overloads that take a component.
 * ItemMatchupOverUnderSelectionBindingImpl supplies the fields through the protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemMatchupOverUnderSelectionBinding extends ViewDataBinding {
  /**
   * The card that holds the included player layout; the Impl takes it from slot 1.
   */
  @NonNull
  public final CardView cvPlayer1;

  @NonNull
  public final CardView cvPlayer2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivOver;

  @NonNull
  public final ImageView ivUnder;

  @NonNull
  public final LinearLayout overRootLayout;

  @NonNull
  public final TextView overviewTxt;

  /**
   * A nested binding, not a view. Reach its own views through its fields; its pending work runs as
   * part of this binding's rebind.
   */
  @NonNull
  public final SelectedPlayerCommonViewBinding player1Layout;

  @NonNull
  public final LinearLayout underRootLayout;

  @NonNull
  public final TextView underViewTxt;

  /**
   * Parameters arrive in alphabetical field-name order, and the Impl's call must keep that same
   * order.
   */
  protected ItemMatchupOverUnderSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvPlayer1, CardView cvPlayer2, ImageView ivDelete,
      ImageView ivOver, ImageView ivUnder, LinearLayout overRootLayout, TextView overviewTxt,
      SelectedPlayerCommonViewBinding player1Layout, LinearLayout underRootLayout,
      TextView underViewTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlayer1 = cvPlayer1;
    this.cvPlayer2 = cvPlayer2;
    this.ivDelete = ivDelete;
    this.ivOver = ivOver;
    this.ivUnder = ivUnder;
    this.overRootLayout = overRootLayout;
    this.overviewTxt = overviewTxt;
    this.player1Layout = player1Layout;
    this.underRootLayout = underRootLayout;
    this.underViewTxt = underViewTxt;
  }

  /**
   * Inflates the layout and its include together; attachToRoot decides whether root gets the
   * inflated view now.
   */
  @NonNull
  public static ItemMatchupOverUnderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchupOverUnderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchupOverUnderSelectionBinding>inflateInternal(inflater, R.layout.item_matchup_over_under_selection, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent supplying layout parameters.
   */
  @NonNull
  public static ItemMatchupOverUnderSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchupOverUnderSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMatchupOverUnderSelectionBinding>inflateInternal(inflater, R.layout.item_matchup_over_under_selection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; it should be the layout's root.
   */
  public static ItemMatchupOverUnderSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchupOverUnderSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMatchupOverUnderSelectionBinding)bind(component, view, R.layout.item_matchup_over_under_selection);
  }
}
