/*
 * Exposes the views of the item_matchup_over_under_view layout as typed fields: two card views,
 * two constraint layouts and the bindings of two included layouts, an over/under panel and a
 * player card. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. When the caller passes no component,
 * DataBindingUtil's default component is used. The class only stores references, and a concrete
 * subclass supplies the resolved views and handles rebinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemMatchupOverUnderViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewOverUnder;

  @NonNull
  public final CardView cardViewPlayer1;

  @NonNull
  public final ConstraintLayout cvOverUnderView;

  @NonNull
  public final ConstraintLayout leagueCardView;

  /**
   * These are bindings of included layouts rather than plain views, so the views inside those
   * layouts are reached through these objects' own fields.
   */
  @NonNull
  public final OverUnderUiNewBinding overUnderLayout;

  @NonNull
  public final PlayerCardViewBinding playerLayout;

  /**
   * Subclasses must pass the views in exactly this order. The two CardView and the two
   * ConstraintLayout parameters share types, so a swap would still compile and bind the wrong
   * view. _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ItemMatchupOverUnderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewOverUnder, CardView cardViewPlayer1, ConstraintLayout cvOverUnderView,
      ConstraintLayout leagueCardView, OverUnderUiNewBinding overUnderLayout,
      PlayerCardViewBinding playerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewOverUnder = cardViewOverUnder;
    this.cardViewPlayer1 = cardViewPlayer1;
    this.cvOverUnderView = cvOverUnderView;
    this.leagueCardView = leagueCardView;
    this.overUnderLayout = overUnderLayout;
    this.playerLayout = playerLayout;
  }

  @NonNull
  public static ItemMatchupOverUnderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_over_under_view,
   * root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupOverUnderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Whenever root is given, it
    // also supplies the layout parameters the new view starts with.
    return ViewDataBinding.<ItemMatchupOverUnderViewBinding>inflateInternal(inflater, R.layout.item_matchup_over_under_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchupOverUnderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_over_under_view,
   * null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupOverUnderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hierarchy has no parent and is not attached, so the view gets no container layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ItemMatchupOverUnderViewBinding>inflateInternal(inflater, R.layout.item_matchup_over_under_view, null, false, component);
  }

  public static ItemMatchupOverUnderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMatchupOverUnderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a hierarchy inflated from
    // item_matchup_over_under_view. The layout id tells ViewDataBinding which binding to build for
    // it.
    return (ItemMatchupOverUnderViewBinding)bind(component, view, R.layout.item_matchup_over_under_view);
  }
}
