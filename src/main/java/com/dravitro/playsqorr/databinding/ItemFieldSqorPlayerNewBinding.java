/*
 * Holds typed references to the views of the item_field_sqor_player_new layout and creates them by
 * inflating or binding that layout. The three public entry points add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete binding, and that binding passes the views in through
 * the protected constructor. The first player slot is a PlayerCardViewBinding, while the other
 * three share PlayerCardView1Binding, so code that treats the four slots alike has to allow for
 * the two types.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemFieldSqorPlayerNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvOtherPlayers;

  @NonNull
  public final CardView cvPlayer1;

  @NonNull
  public final PlayerCardViewBinding player1Layout;

  @NonNull
  public final PlayerCardView1Binding player2Layout;

  @NonNull
  public final PlayerCardView1Binding player3Layout;

  @NonNull
  public final PlayerCardView1Binding player4Layout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vsImage1;

  @NonNull
  public final ImageView vsImage2;

  @NonNull
  public final ImageView vsImage3;

  /**
   * Only stores the views it is given. The subclass decides which mapped view goes to which
   * parameter, and the local field count tells the base class how many child bindings it watches.
   */
  protected ItemFieldSqorPlayerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvOtherPlayers, CardView cvPlayer1, PlayerCardViewBinding player1Layout,
      PlayerCardView1Binding player2Layout, PlayerCardView1Binding player3Layout,
      PlayerCardView1Binding player4Layout, ConstraintLayout rootLayout, ImageView vsImage1,
      ImageView vsImage2, ImageView vsImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOtherPlayers = cvOtherPlayers;
    this.cvPlayer1 = cvPlayer1;
    this.player1Layout = player1Layout;
    this.player2Layout = player2Layout;
    this.player3Layout = player3Layout;
    this.player4Layout = player4Layout;
    this.rootLayout = rootLayout;
    this.vsImage1 = vsImage1;
    this.vsImage2 = vsImage2;
    this.vsImage3 = vsImage3;
  }

  @NonNull
  public static ItemFieldSqorPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point, which supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used to resolve layout params, and attachToRoot decides whether the inflated
    // root is added to it or left for the caller to add.
    return ViewDataBinding.<ItemFieldSqorPlayerNewBinding>inflateInternal(inflater, R.layout.item_field_sqor_player_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldSqorPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root gets no parent-derived layout params until it is added
    // somewhere, and it is never attached here.
    return ViewDataBinding.<ItemFieldSqorPlayerNewBinding>inflateInternal(inflater, R.layout.item_field_sqor_player_new, null, false, component);
  }

  public static ItemFieldSqorPlayerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldSqorPlayerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from
    // item_field_sqor_player_new.
    return (ItemFieldSqorPlayerNewBinding)bind(component, view, R.layout.item_field_sqor_player_new);
  }
}
