/*
 * Exposes the views of the rank_players_drag_and_drop_layout layout as final fields: a
 * ConstraintLayout Barrier, a ConstraintLayout named clTip, an ImageView, two RecyclerViews and
 * two TextViews. Instances come only from the static inflate and bind factories, which resolve the
 * concrete subclass through ViewDataBinding using R.layout.rank_players_drag_and_drop_layout. The
 * class holds no data and configures nothing; it only hands view references to callers.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class RankPlayersDragAndDropLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier is a virtual ConstraintLayout helper whose position follows the views it references;
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView imageView10;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView or on rvChildWinners, and
   * a RecyclerView lays out no items until both are set.
   */
  @NonNull
  public final RecyclerView rvChildPlaceholder;

  @NonNull
  public final RecyclerView rvChildWinners;

  @NonNull
  public final TextView tvDragAndDrop;

  @NonNull
  public final TextView tvRankYourPlayerComboLabel;

  /**
   * Views arrive in alphabetical order of field names, and RankPlayersDragAndDropLayoutBindingImpl
   * casts each slot of its bindings array to match this order.
   */
  protected RankPlayersDragAndDropLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout clTip, ImageView imageView10,
      RecyclerView rvChildPlaceholder, RecyclerView rvChildWinners, TextView tvDragAndDrop,
      TextView tvRankYourPlayerComboLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clTip = clTip;
    this.imageView10 = imageView10;
    this.rvChildPlaceholder = rvChildPlaceholder;
    this.rvChildWinners = rvChildWinners;
    this.tvDragAndDrop = tvDragAndDrop;
    this.tvRankYourPlayerComboLabel = tvRankYourPlayerComboLabel;
  }

  @NonNull
  public static RankPlayersDragAndDropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(); only the deprecated overloads take the
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPlayersDragAndDropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RankPlayersDragAndDropLayoutBinding>inflateInternal(inflater, R.layout.rank_players_drag_and_drop_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RankPlayersDragAndDropLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankPlayersDragAndDropLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<RankPlayersDragAndDropLayoutBinding>inflateInternal(inflater, R.layout.rank_players_drag_and_drop_layout, null, false, component);
  }

  public static RankPlayersDragAndDropLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankPlayersDragAndDropLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the library which binding class to build for the given view.
    return (RankPlayersDragAndDropLayoutBinding)bind(component, view, R.layout.rank_players_drag_and_drop_layout);
  }
}
