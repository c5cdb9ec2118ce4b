/*
 * Gives typed access to the four views of the fragment_view_pager layout: a card, a progress bar,
 * a RecyclerView and a status text. Its static factories either inflate that layout or attach to a
 * root that is already inflated. Each factory without a component argument substitutes
 * DataBindingUtil's default component and forwards to the overload that passes the layout id to
 * ViewDataBinding, which returns the binding built for that layout.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class FragmentViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvCardsStatus;

  /**
   * Passes the root and field count to ViewDataBinding, then only stores views that the subclass
   * has already looked up; no view is searched for here.
   */
  protected FragmentViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ProgressBar progressbar, RecyclerView rvPlayers, TextView tvCardsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.progressbar = progressbar;
    this.rvPlayers = rvPlayers;
    this.tvCardsStatus = tvCardsStatus;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root, if given, only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to ViewDataBinding as given, so null here means no component rather
   * than the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view is left detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewPagerBinding>inflateInternal(inflater, R.layout.fragment_view_pager, null, false, component);
  }

  /**
   * The view must be the top view of an inflated fragment_view_pager layout; the cast in the
   * overload relies on the layout id selecting this binding type.
   */
  public static FragmentViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewPagerBinding)bind(component, view, R.layout.fragment_view_pager);
  }
}
