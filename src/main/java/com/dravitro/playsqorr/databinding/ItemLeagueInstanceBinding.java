/*
 * Binds the image, card and text views of the item_league_instance layout; the
 * item_league_instance_2 binding has no card field. Static inflate and bind methods create the
 * binding. Those without a component argument resolve DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemLeagueInstanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeague;

  @NonNull
  public final CardView leagueCardView;

  @NonNull
  public final TextView tvLeague;

  /**
   * The parameter order fixes which view lands in which field: ivLeague, then leagueCardView, then
   * tvLeague.
   */
  protected ItemLeagueInstanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeague, CardView leagueCardView, TextView tvLeague) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeague = ivLeague;
    this.leagueCardView = leagueCardView;
    this.tvLeague = tvLeague;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root immediately. With false, root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static ItemLeagueInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLeagueInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueInstanceBinding>inflateInternal(inflater, R.layout.item_league_instance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeagueInstanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent container, so the returned root has no layout parameters
   * from a container.
   */
  @Deprecated
  @NonNull
  public static ItemLeagueInstanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLeagueInstanceBinding>inflateInternal(inflater, R.layout.item_league_instance, null, false, component);
  }

  /**
   * Returns a binding for a view already inflated from item_league_instance; the view is expected
   * to be that layout's root.
   */
  public static ItemLeagueInstanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeagueInstanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLeagueInstanceBinding)bind(component, view, R.layout.item_league_instance);
  }
}
