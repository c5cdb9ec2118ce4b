/*
 * Holds typed references to the views of the item_matchup_play_a_pick_plus layout. These form four
 * player rows plus status, header and summary views. Each row has a LinearLayoutCompat container,
 * a team RelativeLayout, a profile ImageView and four TextViews for description, name, play time
 * and points. Rows 2 to 4 also have an extra RelativeLayout (rlBImage, rlCImage, rlDImage), and
 * row 1 has no such field. All static inflate and bind overloads reach ViewDataBinding with this
 * layout id. The class declares no binding variables and only stores the view references a
 * subclass passes in.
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

public abstract class ItemMatchupPlayAPickPlusBinding extends ViewDataBinding {
  /**
   * img holds a TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView img;

  /**
   * There is one profile image per player row, numbered 1 to 4 in row order.
   */
  @NonNull
  public final ImageView ivPlayer1ProfilePic;

  @NonNull
  public final ImageView ivPlayer2ProfilePic;

  @NonNull
  public final ImageView ivPlayer3ProfilePic;

  @NonNull
  public final ImageView ivPlayer4ProfilePic;

  /**
   * Only rows B, C and D have these RelativeLayouts; there is no matching field for row A.
   */
  @NonNull
  public final RelativeLayout rlBImage;

  @NonNull
  public final RelativeLayout rlCImage;

  @NonNull
  public final RelativeLayout rlDImage;

  /**
   * Team RelativeLayouts for rows A to D, which line up with players 1 to 4.
   */
  @NonNull
  public final RelativeLayout rlTeamA1;

  @NonNull
  public final RelativeLayout rlTeamB1;

  @NonNull
  public final RelativeLayout rlTeamC1;

  @NonNull
  public final RelativeLayout rlTeamD1;

  @NonNull
  public final TextView textView2;

  /**
   * Each player row has four TextViews carrying its number: description, name, play time and
   * points, giving 16 in all.
   */
  @NonNull
  public final TextView tvPlayer1Description;

  @NonNull
  public final TextView tvPlayer1Name;

  @NonNull
  public final TextView tvPlayer1PlayTime;

  @NonNull
  public final TextView tvPlayer1Points;

  @NonNull
  public final TextView tvPlayer2Description;

  @NonNull
  public final TextView tvPlayer2Name;

  @NonNull
  public final TextView tvPlayer2PlayTime;

  @NonNull
  public final TextView tvPlayer2Points;

  @NonNull
  public final TextView tvPlayer3Description;

  @NonNull
  public final TextView tvPlayer3Name;

  @NonNull
  public final TextView tvPlayer3PlayTime;

  @NonNull
  public final TextView tvPlayer3Points;

  @NonNull
  public final TextView tvPlayer4Description;

  @NonNull
  public final TextView tvPlayer4Name;

  @NonNull
  public final TextView tvPlayer4PlayTime;

  @NonNull
  public final TextView tvPlayer4Points;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayoutCompat view2;

  /**
   * viewFirst, viewSecond, viewThird and viewFour are the four row containers, all typed
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat viewFirst;

  @NonNull
  public final LinearLayoutCompat viewFour;

  /**
   * viewPtsAndAvgs is a RelativeLayout, not a LinearLayoutCompat like the row containers.
   */
  @NonNull
  public final RelativeLayout viewPtsAndAvgs;

  @NonNull
  public final LinearLayoutCompat viewSecond;

  @NonNull
  public final LinearLayoutCompat viewThird;

  /**
   * Parameters come in alphabetical field order, not layout order. Of the 36 views, 19 are
   * TextViews, 8 are RelativeLayouts, 5 are LinearLayoutCompats and 4 are ImageViews. Passing
   * same-typed views out of order would still compile but fill the wrong fields, so any subclass
   * call must keep this exact order.
   */
  protected ItemMatchupPlayAPickPlusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView img, ImageView ivPlayer1ProfilePic,
      ImageView ivPlayer2ProfilePic, ImageView ivPlayer3ProfilePic, ImageView ivPlayer4ProfilePic,
      RelativeLayout rlBImage, RelativeLayout rlCImage, RelativeLayout rlDImage,
      RelativeLayout rlTeamA1, RelativeLayout rlTeamB1, RelativeLayout rlTeamC1,
      RelativeLayout rlTeamD1, TextView textView2, TextView tvPlayer1Description,
      TextView tvPlayer1Name, TextView tvPlayer1PlayTime, TextView tvPlayer1Points,
      TextView tvPlayer2Description, TextView tvPlayer2Name, TextView tvPlayer2PlayTime,
      TextView tvPlayer2Points, TextView tvPlayer3Description, TextView tvPlayer3Name,
      TextView tvPlayer3PlayTime, TextView tvPlayer3Points, TextView tvPlayer4Description,
      TextView tvPlayer4Name, TextView tvPlayer4PlayTime, TextView tvPlayer4Points,
      TextView tvStatus, LinearLayoutCompat view2, LinearLayoutCompat viewFirst,
      LinearLayoutCompat viewFour, RelativeLayout viewPtsAndAvgs, LinearLayoutCompat viewSecond,
      LinearLayoutCompat viewThird) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivPlayer1ProfilePic = ivPlayer1ProfilePic;
    this.ivPlayer2ProfilePic = ivPlayer2ProfilePic;
    this.ivPlayer3ProfilePic = ivPlayer3ProfilePic;
    this.ivPlayer4ProfilePic = ivPlayer4ProfilePic;
    this.rlBImage = rlBImage;
    this.rlCImage = rlCImage;
    this.rlDImage = rlDImage;
    this.rlTeamA1 = rlTeamA1;
    this.rlTeamB1 = rlTeamB1;
    this.rlTeamC1 = rlTeamC1;
    this.rlTeamD1 = rlTeamD1;
    this.textView2 = textView2;
    this.tvPlayer1Description = tvPlayer1Description;
    this.tvPlayer1Name = tvPlayer1Name;
    this.tvPlayer1PlayTime = tvPlayer1PlayTime;
    this.tvPlayer1Points = tvPlayer1Points;
    this.tvPlayer2Description = tvPlayer2Description;
    this.tvPlayer2Name = tvPlayer2Name;
    this.tvPlayer2PlayTime = tvPlayer2PlayTime;
    this.tvPlayer2Points = tvPlayer2Points;
    this.tvPlayer3Description = tvPlayer3Description;
    this.tvPlayer3Name = tvPlayer3Name;
    this.tvPlayer3PlayTime = tvPlayer3PlayTime;
    this.tvPlayer3Points = tvPlayer3Points;
    this.tvPlayer4Description = tvPlayer4Description;
    this.tvPlayer4Name = tvPlayer4Name;
    this.tvPlayer4PlayTime = tvPlayer4PlayTime;
    this.tvPlayer4Points = tvPlayer4Points;
    this.tvStatus = tvStatus;
    this.view2 = view2;
    this.viewFirst = viewFirst;
    this.viewFour = viewFour;
    this.viewPtsAndAvgs = viewPtsAndAvgs;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
  }

  @NonNull
  public static ItemMatchupPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_play_a_pick_plus,
   * root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the new hierarchy is added to root, and
    // whenever root is given it supplies the initial layout parameters.
    return ViewDataBinding.<ItemMatchupPlayAPickPlusBinding>inflateInternal(inflater, R.layout.item_matchup_play_a_pick_plus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchupPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_matchup_play_a_pick_plus,
   * null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMatchupPlayAPickPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the hierarchy detached from any parent, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemMatchupPlayAPickPlusBinding>inflateInternal(inflater, R.layout.item_matchup_play_a_pick_plus, null, false, component);
  }

  public static ItemMatchupPlayAPickPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMatchupPlayAPickPlusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_matchup_play_a_pick_plus hierarchy for this cast to hold.
    return (ItemMatchupPlayAPickPlusBinding)bind(component, view, R.layout.item_matchup_play_a_pick_plus);
  }
}
