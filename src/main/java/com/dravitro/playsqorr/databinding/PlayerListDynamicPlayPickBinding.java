/*
 * Declares the public view fields of the player_list_dynamic_play_pick layout and the static entry
 * points that create or attach a binding for it. inflate builds a fresh view tree and bind wraps a
 * view already inflated from this layout. Both route into ViewDataBinding with this layout's
 * resource id, and when no component is given they fill in the default one from DataBindingUtil.
 * The concrete subclass finds the views and passes them to the protected constructor, which stores
 * each one once in a final field.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * LayoutBinding Class for <code>R.layout.player_list_dynamic_play_pick</code>.
 * @see R.layout.player_list_dynamic_play_pick
 */
public abstract class PlayerListDynamicPlayPickBinding extends ViewDataBinding {
  /**
   * Each field is a view from the inflated layout, assigned once by the constructor and read
   * directly by callers. The implementation fills clItemPlayAPick from slot 0, so this field is
   * the root view itself.
   */
  public final android.widget.RelativeLayout clItemPlayAPick;
  public final android.widget.ImageView imageViewA1PImage;
  public final android.widget.ImageView imageViewB;
  public final android.widget.ImageView imageViewC;
  public final android.widget.RelativeLayout rlBImage;
  public final android.widget.RelativeLayout rlCImage;
  public final android.widget.RelativeLayout rlTeamA1;
  public final android.widget.RelativeLayout rlTeamB1;
  public final android.widget.RelativeLayout rlTeamC1;
  public final android.widget.TextView textHandicap1;
  public final android.widget.TextView textHandicap2;
  public final android.widget.TextView textHandicap3;
  public final android.widget.TextView textViewA1PName;
  public final android.widget.TextView textViewAPTeamName;
  public final android.widget.TextView textViewAPTime;
  public final android.widget.TextView textViewB1PName;
  public final android.widget.TextView textViewBPName;
  public final android.widget.TextView textViewBPTime;
  public final android.widget.TextView textViewC1PName;
  public final android.widget.TextView textViewCPName;
  public final android.widget.TextView textViewCPTime;
  public final androidx.appcompat.widget.LinearLayoutCompat view2;
  public final androidx.appcompat.widget.LinearLayoutCompat viewFirst;
  public final androidx.appcompat.widget.LinearLayoutCompat viewSecond;
  public final androidx.appcompat.widget.LinearLayoutCompat viewThird;

  /**
   * _localFieldCount is the number of observable fields the base class watches; the implementation
   * passes 0, so no change listeners are registered. Views are stored exactly as given, so
   * arguments must follow this parameter order.
   */
  protected PlayerListDynamicPlayPickBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.RelativeLayout clItemPlayAPick,
        android.widget.ImageView imageViewA1PImage, android.widget.ImageView imageViewB,
        android.widget.ImageView imageViewC, android.widget.RelativeLayout rlBImage,
        android.widget.RelativeLayout rlCImage,
        android.widget.RelativeLayout rlTeamA1,
        android.widget.RelativeLayout rlTeamB1,
        android.widget.RelativeLayout rlTeamC1, android.widget.TextView textHandicap1,
        android.widget.TextView textHandicap2, android.widget.TextView textHandicap3,
        android.widget.TextView textViewA1PName, android.widget.TextView textViewAPTeamName,
        android.widget.TextView textViewAPTime, android.widget.TextView textViewB1PName,
        android.widget.TextView textViewBPName, android.widget.TextView textViewBPTime,
        android.widget.TextView textViewC1PName, android.widget.TextView textViewCPName,
        android.widget.TextView textViewCPTime,
        androidx.appcompat.widget.LinearLayoutCompat view2,
        androidx.appcompat.widget.LinearLayoutCompat viewFirst,
        androidx.appcompat.widget.LinearLayoutCompat viewSecond,
        androidx.appcompat.widget.LinearLayoutCompat viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemPlayAPick = clItemPlayAPick;
    this.imageViewA1PImage = imageViewA1PImage;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.rlBImage = rlBImage;
    this.rlCImage = rlCImage;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textHandicap3 = textHandicap3;
    this.textViewA1PName = textViewA1PName;
    this.textViewAPTeamName = textViewAPTeamName;
    this.textViewAPTime = textViewAPTime;
    this.textViewB1PName = textViewB1PName;
    this.textViewBPName = textViewBPName;
    this.textViewBPTime = textViewBPTime;
    this.textViewC1PName = textViewC1PName;
    this.textViewCPName = textViewCPName;
    this.textViewCPTime = textViewCPTime;
    this.view2 = view2;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  /**
   * Uses the default component; attachToRoot has LayoutInflater's meaning, so when it is true the
   * new tree is added to root.
   */
  public static PlayerListDynamicPlayPickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil
      .getDefaultComponent());
  }

  /**
   * Takes an explicit component, which inflateInternal gives to the binding it creates for this
   * layout id.
   */
  @Deprecated
  public static PlayerListDynamicPlayPickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PlayerListDynamicPlayPickBinding>inflateInternal(inflater, R.layout.player_list_dynamic_play_pick, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  public static PlayerListDynamicPlayPickBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListDynamicPlayPickBinding inflate(
      LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attachToRoot, the same path as the one-argument overload
    // but with the caller's component.
    return ViewDataBinding.<PlayerListDynamicPlayPickBinding>inflateInternal(inflater, R.layout.player_list_dynamic_play_pick, null, false, component);
  }

  /**
   * For a view that already exists and was inflated from this layout, for example one reused by a
   * list, rather than a new tree.
   */
  public static PlayerListDynamicPlayPickBinding bind(
      View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerListDynamicPlayPickBinding bind(
      View view, Object component) {
    // The layout id passed here selects the binding class, and the cast relies on the view having
    // been inflated from player_list_dynamic_play_pick.
    return (PlayerListDynamicPlayPickBinding)bind(component, view, R.layout.player_list_dynamic_play_pick);
  }
}
