/*
 * Holds a reference to each view with an id in the item_win_play_show layout. There are three
 * parallel groups, each with a row container, a RelativeLayout, an image and name, team, time and
 * handicap texts, plus a status text, a point area and two separator views. No bindable variables
 * or setters exist, so the binding only gives access to views. The static inflate and bind helpers
 * pass the layout resource to ViewDataBinding and cast what it returns to this type.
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
 * It declares no abstract methods, and a subclass supplies the constructor arguments from the
 * inflated hierarchy.
 */
public abstract class ItemWinPlayShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewA1Image;

  @NonNull
  public final ImageView imageViewB1Image;

  @NonNull
  public final ImageView imageViewC1Image;

  /**
   * Declared as a TextView, and the subclass casts its slot to TextView to match.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamC1;

  @NonNull
  public final TextView textHandicap1;

  @NonNull
  public final TextView textHandicap2;

  @NonNull
  public final TextView textHandicap3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewA1Name;

  @NonNull
  public final TextView textViewATeamName;

  @NonNull
  public final TextView textViewATime;

  @NonNull
  public final TextView textViewB1Name;

  @NonNull
  public final TextView textViewBTeamName;

  @NonNull
  public final TextView textViewBTime;

  @NonNull
  public final TextView textViewC1Name;

  @NonNull
  public final TextView textViewCTeamName;

  @NonNull
  public final TextView textViewCTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Containers for the three groups. The subclass fills viewFirst, viewSecond and viewThird from
   * slots 1, 9 and 17.
   */
  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final RelativeLayout viewPoint;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  @NonNull
  public final LinearLayoutCompat viewThird;

  /**
   * Each argument is stored exactly as passed, so a caller must keep this order, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemWinPlayShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA1Image, ImageView imageViewB1Image, ImageView imageViewC1Image,
      TextView img, RelativeLayout rlTeamA1, RelativeLayout rlTeamB1, RelativeLayout rlTeamC1,
      TextView textHandicap1, TextView textHandicap2, TextView textHandicap3, TextView textView2,
      TextView textViewA1Name, TextView textViewATeamName, TextView textViewATime,
      TextView textViewB1Name, TextView textViewBTeamName, TextView textViewBTime,
      TextView textViewC1Name, TextView textViewCTeamName, TextView textViewCTime, TextView tvStatus,
      View view5, View view6, LinearLayoutCompat viewFirst, RelativeLayout viewPoint,
      LinearLayoutCompat viewSecond, LinearLayoutCompat viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewA1Image = imageViewA1Image;
    this.imageViewB1Image = imageViewB1Image;
    this.imageViewC1Image = imageViewC1Image;
    this.img = img;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textHandicap3 = textHandicap3;
    this.textView2 = textView2;
    this.textViewA1Name = textViewA1Name;
    this.textViewATeamName = textViewATeamName;
    this.textViewATime = textViewATime;
    this.textViewB1Name = textViewB1Name;
    this.textViewBTeamName = textViewBTeamName;
    this.textViewBTime = textViewBTime;
    this.textViewC1Name = textViewC1Name;
    this.textViewCTeamName = textViewCTeamName;
    this.textViewCTime = textViewCTime;
    this.tvStatus = tvStatus;
    this.view5 = view5;
    this.view6 = view6;
    this.viewFirst = viewFirst;
    this.viewPoint = viewPoint;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  /**
   * Uses the default binding component and delegates to the overload that takes one.
   */
  @NonNull
  public static ItemWinPlayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root, and a non-null root also
   * supplies the layout parameters of the top view.
   */
  @NonNull
  @Deprecated
  public static ItemWinPlayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWinPlayShowBinding>inflateInternal(inflater, R.layout.item_win_play_show, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemWinPlayShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWinPlayShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<ItemWinPlayShowBinding>inflateInternal(inflater, R.layout.item_win_play_show, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating a new one, using the default component.
   */
  public static ItemWinPlayShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWinPlayShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_win_play_show.
    return (ItemWinPlayShowBinding)bind(component, view, R.layout.item_win_play_show);
  }
}
