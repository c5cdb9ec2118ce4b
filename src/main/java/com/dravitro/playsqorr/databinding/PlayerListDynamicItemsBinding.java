/*
 * Exposes typed references to the 24 views of R.layout.player_list_dynamic_items.
 * PlayerListDynamicItemsBindingImpl finds them once and passes them up through the protected
 * constructor, and callers then read the final fields. The layout's top view is clItemRidePlayer.
 * The rest are two LinearLayoutCompat groups (viewFirst and viewSecond), four RelativeLayouts,
 * eight ImageViews, eight TextViews and one plain View. Instances come from the static inflate and
 * bind methods, whose short forms add DataBindingUtil's default component and forward to the
 * deprecated forms.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class PlayerListDynamicItemsBinding extends ViewDataBinding {
  /**
   * The layout's root view itself, taken from slot 0 rather than by id, so it is the same object
   * as getRoot().
   */
  @NonNull
  public final RelativeLayout clItemRidePlayer;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamA2;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamB2;

  @NonNull
  public final TextView textATime;

  @NonNull
  public final TextView textHandicap1;

  @NonNull
  public final TextView textHandicap2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewA2;

  @NonNull
  public final TextView textViewB2;

  @NonNull
  public final TextView textViewBTime;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view5;

  /**
   * viewFirst and viewSecond are the only LinearLayoutCompat fields; the Impl fills them from
   * slots 1 and 13.
   */
  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  /**
   * Arguments follow the string order of field names, so imageView11 through imageView14 come
   * before imageView6, and textView4 comes before textViewA2. To match,
   * PlayerListDynamicItemsBindingImpl passes bindings[7], bindings[8], bindings[19] and
   * bindings[20] before bindings[3].
   */
  protected PlayerListDynamicItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clItemRidePlayer, ImageView imageView11, ImageView imageView12,
      ImageView imageView13, ImageView imageView14, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, RelativeLayout rlTeamA1, RelativeLayout rlTeamA2,
      RelativeLayout rlTeamB1, RelativeLayout rlTeamB2, TextView textATime, TextView textHandicap1,
      TextView textHandicap2, TextView textView4, TextView textView7, TextView textViewA2,
      TextView textViewB2, TextView textViewBTime, View view5, LinearLayoutCompat viewFirst,
      LinearLayoutCompat viewSecond) {
    // Runs first, as Java requires; the superclass records root and component before the
    // assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemRidePlayer = clItemRidePlayer;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamA2 = rlTeamA2;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamB2 = rlTeamB2;
    this.textATime = textATime;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textViewA2 = textViewA2;
    this.textViewB2 = textViewB2;
    this.textViewBTime = textViewBTime;
    this.view5 = view5;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root, which may be null,
   * only supplies layout params.
   */
  @NonNull
  public static PlayerListDynamicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerListDynamicItemsBinding>inflateInternal(inflater, R.layout.player_list_dynamic_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through null and false in the overload below.
   */
  @NonNull
  public static PlayerListDynamicItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerListDynamicItemsBinding>inflateInternal(inflater, R.layout.player_list_dynamic_items, null, false, component);
  }

  /**
   * view must be the root of an inflated player_list_dynamic_items hierarchy, the same view that
   * clItemRidePlayer then refers to.
   */
  @NonNull
  public static PlayerListDynamicItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerListDynamicItemsBinding)bind(component, view, R.layout.player_list_dynamic_items);
  }
}
