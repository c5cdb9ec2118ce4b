/*
 * Gives typed access to the thirty named views of the item_content_sqor_more layout, along with
 * static factories that create a binding or attach one to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Every bind overload ends in the
 * base class's bind lookup with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view and passes it to
 * the protected constructor, which only stores it.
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

/**
 * The fields fall into letter groups A, B and C. Each group has two images, two names, a time text
 * and an out-of text, plus a RelativeLayout and a LinearLayoutCompat around them.
 */
public abstract class ItemContentSqorMoreBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so a binding keeps pointing at
   * the tree it was created with. Inflating again yields a new binding instead of updating this
   * one.
   */
  @NonNull
  public final ImageView imageViewA1Image;

  @NonNull
  public final ImageView imageViewA2Image;

  @NonNull
  public final ImageView imageViewB1Image;

  @NonNull
  public final ImageView imageViewB2Image;

  @NonNull
  public final ImageView imageViewC1Image;

  @NonNull
  public final ImageView imageViewC2Image;

  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamC1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewA1Name;

  @NonNull
  public final TextView textViewA2Name;

  @NonNull
  public final TextView textViewAOutOf;

  @NonNull
  public final TextView textViewATime;

  @NonNull
  public final TextView textViewB1Name;

  @NonNull
  public final TextView textViewB2Name;

  @NonNull
  public final TextView textViewBOutOf;

  @NonNull
  public final TextView textViewBTime;

  @NonNull
  public final TextView textViewC1Name;

  @NonNull
  public final TextView textViewC2Name;

  @NonNull
  public final TextView textViewCOutOf;

  @NonNull
  public final TextView textViewCTime;

  /**
   * view5 and view6 are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final RelativeLayout viewPoint;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  @NonNull
  public final LinearLayoutCompat viewThird;

  /**
   * The parameters follow the alphabetical order of the field names, not slot order. For example,
   * textViewAOutOf comes before textViewATime, so the subclass must pass each view in this exact
   * position.
   */
  protected ItemContentSqorMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA1Image, ImageView imageViewA2Image, ImageView imageViewB1Image,
      ImageView imageViewB2Image, ImageView imageViewC1Image, ImageView imageViewC2Image,
      TextView img, RelativeLayout llMain, RelativeLayout rlTeamA1, RelativeLayout rlTeamB1,
      RelativeLayout rlTeamC1, TextView textView2, TextView textViewA1Name, TextView textViewA2Name,
      TextView textViewAOutOf, TextView textViewATime, TextView textViewB1Name,
      TextView textViewB2Name, TextView textViewBOutOf, TextView textViewBTime,
      TextView textViewC1Name, TextView textViewC2Name, TextView textViewCOutOf,
      TextView textViewCTime, View view5, View view6, LinearLayoutCompat viewFirst,
      RelativeLayout viewPoint, LinearLayoutCompat viewSecond, LinearLayoutCompat viewThird) {
    // The base class receives the component, the root and the count of observed local fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewA1Image = imageViewA1Image;
    this.imageViewA2Image = imageViewA2Image;
    this.imageViewB1Image = imageViewB1Image;
    this.imageViewB2Image = imageViewB2Image;
    this.imageViewC1Image = imageViewC1Image;
    this.imageViewC2Image = imageViewC2Image;
    this.img = img;
    this.llMain = llMain;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.textView2 = textView2;
    this.textViewA1Name = textViewA1Name;
    this.textViewA2Name = textViewA2Name;
    this.textViewAOutOf = textViewAOutOf;
    this.textViewATime = textViewATime;
    this.textViewB1Name = textViewB1Name;
    this.textViewB2Name = textViewB2Name;
    this.textViewBOutOf = textViewBOutOf;
    this.textViewBTime = textViewBTime;
    this.textViewC1Name = textViewC1Name;
    this.textViewC2Name = textViewC2Name;
    this.textViewCOutOf = textViewCOutOf;
    this.textViewCTime = textViewCTime;
    this.view5 = view5;
    this.view6 = view6;
    this.viewFirst = viewFirst;
    this.viewPoint = viewPoint;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. The return value is still this
   * binding, never root.
   */
  @NonNull
  public static ItemContentSqorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSqorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_content_sqor_more through the data binding machinery, which builds the
    // concrete binding for the inflated root. The type argument casts the result.
    return ViewDataBinding.<ItemContentSqorMoreBinding>inflateInternal(inflater, R.layout.item_content_sqor_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentSqorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentSqorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentSqorMoreBinding>inflateInternal(inflater, R.layout.item_content_sqor_more, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout, for example by a plain LayoutInflater.
   */
  public static ItemContentSqorMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentSqorMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's three-argument bind with this layout id and casts the result.
    return (ItemContentSqorMoreBinding)bind(component, view, R.layout.item_content_sqor_more);
  }
}
