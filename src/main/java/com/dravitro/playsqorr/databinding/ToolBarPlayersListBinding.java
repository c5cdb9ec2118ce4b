/*
 * Exposes typed handles to eight views of the tool_bar_players_list layout, plus static factories
 * that inflate that layout or bind to an existing tree of it. Each convenience overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes
 * R.layout.tool_bar_players_list to ViewDataBinding. A subclass supplies the views to the
 * protected constructor, so the field values stay fixed for the binding's life.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ToolBarPlayersListBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountCash;

  @NonNull
  public final TextView amountToken;

  @NonNull
  public final ImageView cBtn;

  @NonNull
  public final LinearLayout mCash;

  @NonNull
  public final LinearLayout mToken;

  @NonNull
  public final RelativeLayout matchHeader;

  @NonNull
  public final LinearLayout proIn;

  @NonNull
  public final TextView toolbarTitleX;

  /**
   * Views arrive in parameter order; three parameters are LinearLayout and three are TextView, so
   * reordering arguments would still compile but attach views to the wrong fields.
   */
  protected ToolBarPlayersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountCash, TextView amountToken, ImageView cBtn, LinearLayout mCash,
      LinearLayout mToken, RelativeLayout matchHeader, LinearLayout proIn, TextView toolbarTitleX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCash = amountCash;
    this.amountToken = amountToken;
    this.cBtn = cBtn;
    this.mCash = mCash;
    this.mToken = mToken;
    this.matchHeader = matchHeader;
    this.proIn = proIn;
    this.toolbarTitleX = toolbarTitleX;
  }

  @NonNull
  public static ToolBarPlayersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing false for attachToRoot leaves adding the view
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarPlayersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type of the binding that inflateInternal
    // builds for this layout id.
    return ViewDataBinding.<ToolBarPlayersListBinding>inflateInternal(inflater, R.layout.tool_bar_players_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolBarPlayersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolBarPlayersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ToolBarPlayersListBinding>inflateInternal(inflater, R.layout.tool_bar_players_list, null, false, component);
  }

  public static ToolBarPlayersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolBarPlayersListBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the tree in view rather than inflating; the cast assumes the binding made for this
    // layout id is a ToolBarPlayersListBinding.
    return (ToolBarPlayersListBinding)bind(component, view, R.layout.tool_bar_players_list);
  }
}
