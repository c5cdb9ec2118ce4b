/*
 * Gives typed access to seven views of the tac_toe_cube_popup_player_info_layout layout: a
 * ConstraintLayout, an ImageView, four TextViews and a plain View. Instances come from the static
 * factories, which either inflate the layout or attach to a view inflated from it earlier. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that does the work through ViewDataBinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class TacToeCubePopupPlayerInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemTwoPlayerRoot;

  @NonNull
  public final ImageView ivPlayerProfilePic;

  @NonNull
  public final TextView tvBingoNumber;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayerDescription;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final View viewPlayer;

  /**
   * The fields are final, so every view arrives through this constructor and stays fixed for the
   * lifetime of the binding.
   */
  protected TacToeCubePopupPlayerInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItemTwoPlayerRoot, ImageView ivPlayerProfilePic,
      TextView tvBingoNumber, TextView tvPlayTime, TextView tvPlayerDescription,
      TextView tvPlayerName, View viewPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemTwoPlayerRoot = clItemTwoPlayerRoot;
    this.ivPlayerProfilePic = ivPlayerProfilePic;
    this.tvBingoNumber = tvBingoNumber;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayerDescription = tvPlayerDescription;
    this.tvPlayerName = tvPlayerName;
    this.viewPlayer = viewPlayer;
  }

  @NonNull
  public static TacToeCubePopupPlayerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater as given; passing false with a root borrows its
    // layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TacToeCubePopupPlayerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TacToeCubePopupPlayerInfoLayoutBinding>inflateInternal(inflater, R.layout.tac_toe_cube_popup_player_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TacToeCubePopupPlayerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TacToeCubePopupPlayerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<TacToeCubePopupPlayerInfoLayoutBinding>inflateInternal(inflater, R.layout.tac_toe_cube_popup_player_info_layout, null, false, component);
  }

  public static TacToeCubePopupPlayerInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TacToeCubePopupPlayerInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting the general binding back to this type requires a view inflated from
    // tac_toe_cube_popup_player_info_layout.
    return (TacToeCubePopupPlayerInfoLayoutBinding)bind(component, view, R.layout.tac_toe_cube_popup_player_info_layout);
  }
}
