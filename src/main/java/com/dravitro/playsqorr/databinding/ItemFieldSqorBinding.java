/*
 * Exposes the 33 views of the item_field_sqor layout as final non-null fields, along with static
 * factories that either inflate the layout or attach to a view already built from it. Inflation
 * goes through ViewDataBinding.inflateInternal with R.layout.item_field_sqor. Lookup goes through
 * the base class's bind with the same id. The overloads without a component supply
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
 * Rows A to D share a pattern inside an rlTeam RelativeLayout: an image, a name and a time.
 * textHandicap1 to 4 follow rows A to D in the subclass's id table. Row A alone adds
 * textViewATeamName and has no image wrapper, while rows B to D wrap their image in rlBImage,
 * rlCImage or rlDImage.
 */
public abstract class ItemFieldSqorBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor, so the binding keeps referring to the
   * tree it was created with.
   */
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

  /**
   * view2 is a LinearLayoutCompat, not a plain View, so its layout methods need no cast.
   */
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

  /**
   * Arguments follow the alphabetical order of the field names. For example, the four handicap
   * texts come between rlTeamD1 and textView2, and the subclass must pass its slots in that order.
   */
  protected ItemFieldSqorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewA1Image, ImageView imageViewB, ImageView imageViewC, ImageView imageViewD,
      TextView img, RelativeLayout rlBImage, RelativeLayout rlCImage, RelativeLayout rlDImage,
      RelativeLayout rlTeamA1, RelativeLayout rlTeamB1, RelativeLayout rlTeamC1,
      RelativeLayout rlTeamD1, TextView textHandicap1, TextView textHandicap2, TextView textHandicap3,
      TextView textHandicap4, TextView textView2, TextView textViewA1Name, TextView textViewATeamName,
      TextView textViewATime, TextView textViewB1Name, TextView textViewBTime,
      TextView textViewC1Name, TextView textViewCTime, TextView textViewD1Name,
      TextView textViewDTime, TextView tvStatus, LinearLayoutCompat view2,
      LinearLayoutCompat viewFirst, LinearLayoutCompat viewFour, RelativeLayout viewPoint,
      LinearLayoutCompat viewSecond, LinearLayoutCompat viewThird) {
    // The base class gets the component, the root and the number of observed local fields before
    // any view is stored.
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

  /**
   * With attachToRoot true, the tree is added to root. The binding is returned either way.
   */
  @NonNull
  public static ItemFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_field_sqor and returns the concrete binding built for its root, cast by the
    // type argument.
    return ViewDataBinding.<ItemFieldSqorBinding>inflateInternal(inflater, R.layout.item_field_sqor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldSqorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved. The overload that takes root
    // applies them when a parent exists.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFieldSqorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with root null and attachToRoot false.
    return ViewDataBinding.<ItemFieldSqorBinding>inflateInternal(inflater, R.layout.item_field_sqor, null, false, component);
  }

  /**
   * For a view already inflated from item_field_sqor, for example by a plain LayoutInflater.
   */
  public static ItemFieldSqorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFieldSqorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class lookup for this layout id and casts the result.
    return (ItemFieldSqorBinding)bind(component, view, R.layout.item_field_sqor);
  }
}
