/*
 * Gives typed references to the 21 views of R.layout.player_list_dynamic_play_go. A concrete
 * subclass supplies them through the protected constructor, and callers then read the final
 * fields. Instances come from the static inflate and bind methods, whose short forms add
 * DataBindingUtil's default component and forward to the deprecated forms that inflate or attach
 * for this layout id. Several names, such as rlTeamA1, view5 and viewFirst, also appear in
 * PlayerListDynamicItemsBinding. The two classes share no type below ViewDataBinding, so code
 * cannot use one in place of the other.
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

public abstract class PlayerListDynamicPlayGoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6Go;

  @NonNull
  public final ImageView imageView8Go;

  /**
   * Typed as a TextView, so text methods apply to it, not ImageView ones.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout rlAImage;

  @NonNull
  public final RelativeLayout rlBImage;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final TextView textHandicap1Go;

  @NonNull
  public final TextView textHandicap2Go;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4Go;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7Go;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAName;

  @NonNull
  public final TextView textViewBName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view5;

  /**
   * A RelativeLayout, unlike view5, which is a plain View.
   */
  @NonNull
  public final RelativeLayout view6;

  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  /**
   * Parameters follow the string order of field names, so position decides the field. img, a
   * TextView, sits third, between ImageViews and RelativeLayouts, and textView2 and textView4Go
   * come before textView5.
   */
  protected PlayerListDynamicPlayGoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView6Go, ImageView imageView8Go, TextView img,
      RelativeLayout rlAImage, RelativeLayout rlBImage, RelativeLayout rlTeamA1,
      RelativeLayout rlTeamB1, TextView textHandicap1Go, TextView textHandicap2Go,
      TextView textView2, TextView textView4Go, TextView textView5, TextView textView7Go,
      TextView textView9, TextView textViewAName, TextView textViewBName, TextView tvStatus,
      View view5, RelativeLayout view6, LinearLayoutCompat viewFirst,
      LinearLayoutCompat viewSecond) {
    // Runs before any field assignment; the superclass stores root and component first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6Go = imageView6Go;
    this.imageView8Go = imageView8Go;
    this.img = img;
    this.rlAImage = rlAImage;
    this.rlBImage = rlBImage;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.textHandicap1Go = textHandicap1Go;
    this.textHandicap2Go = textHandicap2Go;
    this.textView2 = textView2;
    this.textView4Go = textView4Go;
    this.textView5 = textView5;
    this.textView7Go = textView7Go;
    this.textView9 = textView9;
    this.textViewAName = textViewAName;
    this.textViewBName = textViewBName;
    this.tvStatus = tvStatus;
    this.view5 = view5;
    this.view6 = view6;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, possibly null,
   * only supplies layout params.
   */
  @NonNull
  public static PlayerListDynamicPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerListDynamicPlayGoBinding>inflateInternal(inflater, R.layout.player_list_dynamic_play_go, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerListDynamicPlayGoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: forwards null and false, so the top view gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerListDynamicPlayGoBinding>inflateInternal(inflater, R.layout.player_list_dynamic_play_go, null, false, component);
  }

  @NonNull
  public static PlayerListDynamicPlayGoBinding bind(@NonNull View view) {
    // view must be the root of an inflated player_list_dynamic_play_go hierarchy; the overload
    // casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerListDynamicPlayGoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerListDynamicPlayGoBinding)bind(component, view, R.layout.player_list_dynamic_play_go);
  }
}
