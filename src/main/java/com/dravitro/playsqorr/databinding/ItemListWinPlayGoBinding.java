/*
 * Declares final fields for twenty-one views of the item_list_win_play_go layout, plus static
 * factories that inflate the layout or wrap its existing root. ItemListWinPlayGoBindingImpl
 * resolves each field from a numbered view slot and passes them all through the protected
 * constructor. The order in that call must therefore match this constructor's parameter order.
 * Factories without a component argument use DataBindingUtil's default component and delegate to
 * the deprecated overloads.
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

public abstract class ItemListWinPlayGoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  /**
   * Declared as a TextView; ItemListWinPlayGoBindingImpl fills it from slot 19.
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
  public final TextView textHandicap1;

  @NonNull
  public final TextView textHandicap2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewAName;

  @NonNull
  public final TextView textViewBName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as a plain View, so only View methods are available without a cast. It is filled from
   * slot 9.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final RelativeLayout view6;

  /**
   * Filled from slot 1, the first slot after the root at slot 0.
   */
  @NonNull
  public final LinearLayoutCompat viewFirst;

  /**
   * Filled from slot 10 by ItemListWinPlayGoBindingImpl.
   */
  @NonNull
  public final LinearLayoutCompat viewSecond;

  /**
   * Takes the views in alphabetical field-name order rather than slot order, which is why the
   * Impl's call reads bindings[4], bindings[13], bindings[19] and so on. Adding a view means
   * changing this signature and that call together.
   */
  protected ItemListWinPlayGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView imageView8, TextView img, RelativeLayout rlAImage,
      RelativeLayout rlBImage, RelativeLayout rlTeamA1, RelativeLayout rlTeamB1,
      TextView textHandicap1, TextView textHandicap2, TextView textView2, TextView textView4,
      TextView textView5, TextView textView7, TextView textView9, TextView textViewAName,
      TextView textViewBName, TextView tvStatus, View view5, RelativeLayout view6,
      LinearLayoutCompat viewFirst, LinearLayoutCompat viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.img = img;
    this.rlAImage = rlAImage;
    this.rlBImage = rlBImage;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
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
   * Inflates with root as the prospective parent; attachToRoot decides whether the row is added to
   * it now.
   */
  @NonNull
  public static ItemListWinPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListWinPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListWinPlayGoBinding>inflateInternal(inflater, R.layout.item_list_win_play_go, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemListWinPlayGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListWinPlayGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListWinPlayGoBinding>inflateInternal(inflater, R.layout.item_list_win_play_go, null, false, component);
  }

  /**
   * Wraps a root view already inflated from item_list_win_play_go.
   */
  public static ItemListWinPlayGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWinPlayGoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListWinPlayGoBinding)bind(component, view, R.layout.item_list_win_play_go);
  }
}
