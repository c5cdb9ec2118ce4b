/*
 * Provides the inflate and bind entry points for the coming-soon placeholder row and holds no view
 * fields. Each overload delegates to ViewDataBinding's inflateInternal or bind with this layout
 * id. The overloads that take no component pass DataBindingUtil's default one.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.item_more_games_coming_soon_view, which names none; only its root is
 * reachable.
 */
public abstract class ItemMoreGamesComingSoonViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; the subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ItemMoreGamesComingSoonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the caller must add the view.
   */
  @NonNull
  public static ItemMoreGamesComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreGamesComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGamesComingSoonViewBinding>inflateInternal(inflater, R.layout.item_more_games_coming_soon_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached root.
   */
  @NonNull
  public static ItemMoreGamesComingSoonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreGamesComingSoonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreGamesComingSoonViewBinding>inflateInternal(inflater, R.layout.item_more_games_coming_soon_view, null, false, component);
  }

  /**
   * The view must come from item_more_games_coming_soon_view, since binding uses that layout id.
   */
  public static ItemMoreGamesComingSoonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreGamesComingSoonViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreGamesComingSoonViewBinding)bind(component, view, R.layout.item_more_games_coming_soon_view);
  }
}
