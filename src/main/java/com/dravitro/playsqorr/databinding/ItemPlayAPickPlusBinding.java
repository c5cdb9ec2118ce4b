/*
 * Exposes the views of item_play_a_pick_plus as final fields. Its rows are labelled A to D, and
 * each row has its own image, name, time and handicap text, plus shared status and container
 * views. The static inflate and bind methods fix the layout id and defer to ViewDataBinding. The
 * concrete subclass then looks up the views and passes them, in parameter order, to the protected
 * constructor. Once set, the fields do not change, so an instance stays bound to the one view tree
 * it was made for.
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
 * Only a subclass can create an instance. The public view fields are final and set solely by the
 * protected constructor.
 */
public abstract class ItemPlayAPickPlusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewA1Image;

  @NonNull
  public final ImageView imageViewB;

  @NonNull
  public final ImageView imageViewC;

  @NonNull
  public final ImageView imageViewD;

  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout rlBImage;

  @NonNull
  public final RelativeLayout rlCImage;

  @NonNull
  public final RelativeLayout rlDImage;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamC1;

  @NonNull
  public final RelativeLayout rlTeamD1;

  @NonNull
  public final TextView textHandicap1;

  @NonNull
  public final TextView textHandicap2;

  @NonNull
  public final TextView textHandicap3;

  @NonNull
  public final TextView textHandicap4;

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
  public final TextView textViewBTime;

  @NonNull
  public final TextView textViewC1Name;

  @NonNull
  public final TextView textViewCTime;

  @NonNull
  public final TextView textViewD1Name;

  @NonNull
  public final TextView textViewDTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayoutCompat view2;

  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewFour;

  @NonNull
  public final RelativeLayout viewPoint;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  @NonNull
  public final LinearLayoutCompat viewThird;

  protected ItemPlayAPickPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA1Image, ImageView imageViewB, ImageView imageViewC, ImageView imageViewD,
      TextView img, RelativeLayout rlBImage, RelativeLayout rlCImage, RelativeLayout rlDImage,
      RelativeLayout rlTeamA1, RelativeLayout rlTeamB1, RelativeLayout rlTeamC1,
      RelativeLayout rlTeamD1, TextView textHandicap1, TextView textHandicap2, TextView textHandicap3,
      TextView textHandicap4, TextView textView2, TextView textViewA1Name, TextView textViewATeamName,
      TextView textViewATime, TextView textViewB1Name, TextView textViewBTime, TextView textViewC1Name,
      TextView textViewCTime, TextView textViewD1Name, TextView textViewDTime, TextView tvStatus,
      LinearLayoutCompat view2, LinearLayoutCompat viewFirst, LinearLayoutCompat viewFour,
      RelativeLayout viewPoint, LinearLayoutCompat viewSecond, LinearLayoutCompat viewThird) {
    // Thirty-three views arrive in the listed order and are stored as given. Swapping two
    // arguments of the same type, such as textHandicap3 and textHandicap4, compiles but ties each
    // field to the other view. _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewA1Image = imageViewA1Image;
    this.imageViewB = imageViewB;
    this.imageViewC = imageViewC;
    this.imageViewD = imageViewD;
    this.img = img;
    this.rlBImage = rlBImage;
    this.rlCImage = rlCImage;
    this.rlDImage = rlDImage;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.rlTeamD1 = rlTeamD1;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textHandicap3 = textHandicap3;
    this.textHandicap4 = textHandicap4;
    this.textView2 = textView2;
    this.textViewA1Name = textViewA1Name;
    this.textViewATeamName = textViewATeamName;
    this.textViewATime = textViewATime;
    this.textViewB1Name = textViewB1Name;
    this.textViewBTime = textViewBTime;
    this.textViewC1Name = textViewC1Name;
    this.textViewCTime = textViewCTime;
    this.textViewD1Name = textViewD1Name;
    this.textViewDTime = textViewDTime;
    this.tvStatus = tvStatus;
    this.view2 = view2;
    this.viewFirst = viewFirst;
    this.viewFour = viewFour;
    this.viewPoint = viewPoint;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static ItemPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_play_a_pick_plus. A non-null root provides layout params, and the
    // view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemPlayAPickPlusBinding>inflateInternal(inflater, R.layout.item_play_a_pick_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on, so the result is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and without parent
    // layout params. The caller must place it in a container.
    return ViewDataBinding.<ItemPlayAPickPlusBinding>inflateInternal(inflater, R.layout.item_play_a_pick_plus, null, false, component);
  }

  public static ItemPlayAPickPlusBinding bind(@NonNull View view) {
    // Uses the default component. The view should already be the root of an inflated
    // item_play_a_pick_plus tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayAPickPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the fixed layout id and casts the result to this type; no
    // inflation happens.
    return (ItemPlayAPickPlusBinding)bind(component, view, R.layout.item_play_a_pick_plus);
  }
}
