/*
 * Holds the view fields of the player_list_dynamic_sqormore layout and the static methods that
 * inflate it or attach to an existing tree. Each inflate overload either supplies
 * DataBindingUtil's default component or takes one from the caller, then calls inflateInternal
 * with this layout's id. The bind overloads do the same through ViewDataBinding.bind and cast the
 * result. The subclass discovers the views and hands them to the protected constructor, which sets
 * each final field once.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * LayoutBinding Class for <code>R.layout.player_list_dynamic_sqormore</code>.
 * @see R.layout.player_list_dynamic_sqormore
 */
public abstract class PlayerListDynamicSqormoreBinding extends ViewDataBinding {
  /**
   * Each field is a view from the inflated layout, set once by the constructor. The implementation
   * fills clItemSqorMore from slot 0, making it the root. view5 and view6 are typed as plain View,
   * so they are only usable through View's methods.
   */
  public final android.widget.RelativeLayout clItemSqorMore;
  public final android.widget.ImageView imageViewA1Image;
  public final android.widget.ImageView imageViewA2Image;
  public final android.widget.ImageView imageViewB1Image;
  public final android.widget.ImageView imageViewB2Image;
  public final android.widget.ImageView imageViewC1Image;
  public final android.widget.ImageView imageViewC2Image;
  public final android.widget.RelativeLayout rlTeamA1;
  public final android.widget.RelativeLayout rlTeamB1;
  public final android.widget.RelativeLayout rlTeamC1;
  public final android.widget.TextView textViewA1Name;
  public final android.widget.TextView textViewATime;
  public final android.widget.TextView textViewB1Name;
  public final android.widget.TextView textViewBTime;
  public final android.widget.TextView textViewC1Name;
  public final android.widget.TextView textViewCTime;
  public final android.widget.TextView textViewMatchA;
  public final android.widget.TextView textViewMatchB;
  public final android.widget.TextView textViewMatchC;
  public final android.view.View view5;
  public final android.view.View view6;
  public final androidx.appcompat.widget.LinearLayoutCompat viewFirst;
  public final androidx.appcompat.widget.LinearLayoutCompat viewSecond;
  public final androidx.appcompat.widget.LinearLayoutCompat viewThird;

  /**
   * Passing 0 for _localFieldCount, as the implementation does, means the base class observes no
   * fields. Arguments are stored positionally, so their order must match the parameter list
   * exactly.
   */
  protected PlayerListDynamicSqormoreBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.RelativeLayout clItemSqorMore,
        android.widget.ImageView imageViewA1Image, android.widget.ImageView imageViewA2Image,
        android.widget.ImageView imageViewB1Image, android.widget.ImageView imageViewB2Image,
        android.widget.ImageView imageViewC1Image, android.widget.ImageView imageViewC2Image,
        android.widget.RelativeLayout rlTeamA1,
        android.widget.RelativeLayout rlTeamB1,
        android.widget.RelativeLayout rlTeamC1, android.widget.TextView textViewA1Name,
        android.widget.TextView textViewATime, android.widget.TextView textViewB1Name,
        android.widget.TextView textViewBTime, android.widget.TextView textViewC1Name,
        android.widget.TextView textViewCTime, android.widget.TextView textViewMatchA,
        android.widget.TextView textViewMatchB, android.widget.TextView textViewMatchC,
        android.view.View view5, android.view.View view6,
        androidx.appcompat.widget.LinearLayoutCompat viewFirst,
        androidx.appcompat.widget.LinearLayoutCompat viewSecond,
        androidx.appcompat.widget.LinearLayoutCompat viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemSqorMore = clItemSqorMore;
    this.imageViewA1Image = imageViewA1Image;
    this.imageViewA2Image = imageViewA2Image;
    this.imageViewB1Image = imageViewB1Image;
    this.imageViewB2Image = imageViewB2Image;
    this.imageViewC1Image = imageViewC1Image;
    this.imageViewC2Image = imageViewC2Image;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.textViewA1Name = textViewA1Name;
    this.textViewATime = textViewATime;
    this.textViewB1Name = textViewB1Name;
    this.textViewBTime = textViewBTime;
    this.textViewC1Name = textViewC1Name;
    this.textViewCTime = textViewCTime;
    this.textViewMatchA = textViewMatchA;
    this.textViewMatchB = textViewMatchB;
    this.textViewMatchC = textViewMatchC;
    this.view5 = view5;
    this.view6 = view6;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  /**
   * Delegates with the default component; when attachToRoot is true the inflated tree is added
   * under root, as LayoutInflater does.
   */
  public static PlayerListDynamicSqormoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
      .getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it through inflateInternal to the binding it creates
   * for this layout id.
   */
  @Deprecated
  public static PlayerListDynamicSqormoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PlayerListDynamicSqormoreBinding>inflateInternal(inflater, R.layout.player_list_dynamic_sqormore, root, attachToRoot, component);
  }

  /**
   * Gives no parent, so the returned tree is detached and the caller must place getRoot() in a
   * container.
   */
  public static PlayerListDynamicSqormoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListDynamicSqormoreBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent and false for attachToRoot, matching the one-argument overload except for
    // the component.
    return ViewDataBinding.<PlayerListDynamicSqormoreBinding>inflateInternal(inflater, R.layout.player_list_dynamic_sqormore, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, using the default component.
   */
  public static PlayerListDynamicSqormoreBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListDynamicSqormoreBinding bind(View view, Object component) {
    // The layout id chooses which binding is created, and the cast assumes the view came from
    // player_list_dynamic_sqormore.
    return (PlayerListDynamicSqormoreBinding)bind(component, view, R.layout.player_list_dynamic_sqormore);
  }
}
