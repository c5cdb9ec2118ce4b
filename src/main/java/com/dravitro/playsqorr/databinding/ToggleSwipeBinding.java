/*
 * Keeps typed references to the six views of the toggle_swipe layout and supplies static factories
 * that either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand R.layout.toggle_swipe to ViewDataBinding. A subclass fills the
 * final view fields once through the protected constructor, and they are never reassigned.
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
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ClaimSwipeButton;
import com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ToggleSwipeButton;

public abstract class ToggleSwipeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ClBingoStatus;

  @NonNull
  public final TextView bingoStarts;

  @NonNull
  public final ClaimSwipeButton claimSwipeBtn;

  @NonNull
  public final ToggleSwipeButton swipeBtn;

  @NonNull
  public final TextView tvBingoMsg;

  @NonNull
  public final TextView tvWaitingTxt;

  /**
   * Called only by a subclass, with views already looked up in the inflated tree; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ToggleSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ClBingoStatus, TextView bingoStarts, ClaimSwipeButton claimSwipeBtn,
      ToggleSwipeButton swipeBtn, TextView tvBingoMsg, TextView tvWaitingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClBingoStatus = ClBingoStatus;
    this.bingoStarts = bingoStarts;
    this.claimSwipeBtn = claimSwipeBtn;
    this.swipeBtn = swipeBtn;
    this.tvBingoMsg = tvBingoMsg;
    this.tvWaitingTxt = tvWaitingTxt;
  }

  @NonNull
  public static ToggleSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding made for it, typed here
    // as ToggleSwipeBinding.
    return ViewDataBinding.<ToggleSwipeBinding>inflateInternal(inflater, R.layout.toggle_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ToggleSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view whose root layout parameters are
    // not applied until a parent adds it.
    return ViewDataBinding.<ToggleSwipeBinding>inflateInternal(inflater, R.layout.toggle_swipe, null, false, component);
  }

  public static ToggleSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding class is built, so view is expected to be
    // the root of a toggle_swipe tree.
    return (ToggleSwipeBinding)bind(component, view, R.layout.toggle_swipe);
  }
}
