/*
 * Holds final references to the 27 id-bearing views of the ride_main_candidate layout: eight
 * ImageViews, five RelativeLayouts (rlTeamA1, rlTeamA2, rlTeamB1, rlTeamB2 and view6), eleven
 * TextViews, two LinearLayoutCompat containers and one plain View. It offers the same inflate and
 * bind factories as the other bindings, all resolving through ViewDataBinding with
 * R.layout.ride_main_candidate. The class only stores these references; it sets no text, image or
 * visibility on them.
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

public abstract class RideMainCandidateBinding extends ViewDataBinding {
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

  /**
   * img is typed as a TextView, not an ImageView, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView img;

  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamA2;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamB2;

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
  public final TextView textViewA2;

  @NonNull
  public final TextView textViewB2;

  @NonNull
  public final TextView tvStatus;

  /**
   * view5 has the plain View type, so anything beyond View methods requires a cast.
   */
  @NonNull
  public final View view5;

  /**
   * view6 is a RelativeLayout despite its generic name, unlike view5.
   */
  @NonNull
  public final RelativeLayout view6;

  /**
   * viewFirst and viewSecond use the appcompat LinearLayoutCompat class rather than the platform
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  /**
   * Parameters follow the lexicographic order of the field names, which is why imageView11 to
   * imageView14 come before imageView6; a subclass must pass its views in this order, not in
   * layout order.
   */
  protected RideMainCandidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      TextView img, RelativeLayout rlTeamA1, RelativeLayout rlTeamA2, RelativeLayout rlTeamB1,
      RelativeLayout rlTeamB2, TextView textHandicap1, TextView textHandicap2, TextView textView2,
      TextView textView4, TextView textView5, TextView textView7, TextView textView9,
      TextView textViewA2, TextView textViewB2, TextView tvStatus, View view5,
      RelativeLayout view6, LinearLayoutCompat viewFirst, LinearLayoutCompat viewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.img = img;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamA2 = rlTeamA2;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamB2 = rlTeamB2;
    this.textHandicap1 = textHandicap1;
    this.textHandicap2 = textHandicap2;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.textViewA2 = textViewA2;
    this.textViewB2 = textViewB2;
    this.tvStatus = tvStatus;
    this.view5 = view5;
    this.view6 = view6;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @NonNull
  public static RideMainCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideMainCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated tree is added to it.
    return ViewDataBinding.<RideMainCandidateBinding>inflateInternal(inflater, R.layout.ride_main_candidate, root, attachToRoot, component);
  }

  @NonNull
  public static RideMainCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RideMainCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<RideMainCandidateBinding>inflateInternal(inflater, R.layout.ride_main_candidate, null, false, component);
  }

  public static RideMainCandidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RideMainCandidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ride_main_candidate, since this id selects the binding
    // the library builds.
    return (RideMainCandidateBinding)bind(component, view, R.layout.ride_main_candidate);
  }
}
