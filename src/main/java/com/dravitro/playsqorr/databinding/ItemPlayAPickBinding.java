/*
 * Binds the row layout item_play_a_pick to final Java references for its image, text and container
 * views, which are grouped under the labels A, B and C. Callers reach each view through a field
 * rather than by looking it up. Callers get an instance from the static inflate or bind methods.
 * Those methods fix the layout id and hand the work to ViewDataBinding, and the concrete subclass
 * passes each view to the protected constructor. The fields are written once and never reassigned,
 * so one binding stays tied to the single view tree it was created for.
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
 * Cannot be created directly. Every view field is final and public, and only a subclass can set
 * them, through the protected constructor.
 */
public abstract class ItemPlayAPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewA1Image;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout rlBImage;

  @NonNull
  public final RelativeLayout rlCImage;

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
  public final TextView textViewBName;

  @NonNull
  public final TextView textViewBTime;

  @NonNull
  public final TextView textViewC1Name;

  @NonNull
  public final TextView textViewCName;

  @NonNull
  public final TextView textViewCTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayoutCompat view2;

  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final RelativeLayout viewPoint;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  @NonNull
  public final LinearLayoutCompat viewThird;

  /**
   * Stores each view exactly as handed in. Many parameters share a type, so a subclass that passes
   * two TextViews in swapped order still compiles but exposes each view under the other's name.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected ItemPlayAPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA1Image, ImageView imageViewB, ImageView imageViewC, TextView img,
      RelativeLayout rlBImage, RelativeLayout rlCImage, RelativeLayout rlTeamA1,
      RelativeLayout rlTeamB1, RelativeLayout rlTeamC1, TextView textHandicap1,
      TextView textHandicap2, TextView textHandicap3, TextView textView2, TextView textViewA1Name,
      TextView textViewATeamName, TextView textViewATime, TextView textViewB1Name,
      TextView textViewBName, TextView textViewBTime, TextView textViewC1Name,
      TextView textViewCName, TextView textViewCTime, TextView tvStatus, LinearLayoutCompat view2,
      LinearLayoutCompat viewFirst, RelativeLayout viewPoint, LinearLayoutCompat viewSecond,
      LinearLayoutCompat viewThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewA1Image = imageViewA1Image;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.img = img;
    this.rlBImage = rlBImage;
    this.rlCImage = rlCImage;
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
    this.textViewBName = textViewBName;
    this.textViewBTime = textViewBTime;
    this.textViewC1Name = textViewC1Name;
    this.textViewCName = textViewCName;
    this.textViewCTime = textViewCTime;
    this.tvStatus = tvStatus;
    this.view2 = view2;
    this.viewFirst = viewFirst;
    this.viewPoint = viewPoint;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static ItemPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null
    // unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_play_a_pick. A non-null root supplies the layout params, and the new
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPlayAPickBinding>inflateInternal(inflater, R.layout.item_play_a_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayAPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot mean the returned view is detached and gets no layout
    // params from a parent. The caller must add it to a container itself.
    return ViewDataBinding.<ItemPlayAPickBinding>inflateInternal(inflater, R.layout.item_play_a_pick, null, false, component);
  }

  public static ItemPlayAPickBinding bind(@NonNull View view) {
    // Nothing is inflated here. The view should be the root of a tree already inflated from
    // item_play_a_pick, because the layout id is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayAPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the fixed layout id and narrows the base-class result to
    // this type.
    return (ItemPlayAPickBinding)bind(component, view, R.layout.item_play_a_pick);
  }
}
