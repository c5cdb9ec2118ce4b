/*
 * Holds typed references to the six views this binding exposes from selected_player_common_view: a
 * CircleImageView from the hdodenhof library, a ConstraintLayout and four TextViews. Callers get
 * an instance from the static factories, which either inflate the layout or attach to a view
 * already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which reach
 * ViewDataBinding with this layout's id.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SelectedPlayerCommonViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPlayerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvPlayerGameStartTime;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPoints;

  @NonNull
  public final TextView tvPlayerPositionAbbrevation;

  protected SelectedPlayerCommonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivPlayerImage, ConstraintLayout rootLayout,
      TextView tvPlayerGameStartTime, TextView tvPlayerName, TextView tvPlayerPoints,
      TextView tvPlayerPositionAbbrevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerImage = ivPlayerImage;
    this.rootLayout = rootLayout;
    this.tvPlayerGameStartTime = tvPlayerGameStartTime;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPoints = tvPlayerPoints;
    this.tvPlayerPositionAbbrevation = tvPlayerPositionAbbrevation;
  }

  @NonNull
  public static SelectedPlayerCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to that root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedPlayerCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectedPlayerCommonViewBinding>inflateInternal(inflater, R.layout.selected_player_common_view, root, attachToRoot, component);
  }

  @NonNull
  public static SelectedPlayerCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectedPlayerCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<SelectedPlayerCommonViewBinding>inflateInternal(inflater, R.layout.selected_player_common_view, null, false, component);
  }

  public static SelectedPlayerCommonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedPlayerCommonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from the general binding type, so the view must have been inflated from
    // selected_player_common_view.
    return (SelectedPlayerCommonViewBinding)bind(component, view, R.layout.selected_player_common_view);
  }
}
