/*
 * Abstract binding for fragment_playtactoe_selected_players that exposes the layout's views as
 * public final fields, along with one nested binding for an included cube layout, and offers
 * static factories to inflate the layout or bind an existing view. A concrete subclass finds the
 * views and passes them all to the protected constructor, which only stores them. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through inflateInternal, and bind follows the same pattern. Callers
 * read these fields directly after inflation.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class FragmentPlaytactoeSelectedPlayersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout btnPlaceEntry;

  @NonNull
  public final TextView btnPlaceEntry1;

  @NonNull
  public final TextView btnPlaceEntryValue;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cvPayouts;

  @NonNull
  public final ImageView fixedBtnInfo;

  @NonNull
  public final ImageView gameTypeImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDropDown;

  /**
   * Unlike the other fields this is a binding object, not a view, and it holds the included
   * layout's own view references.
   */
  @NonNull
  public final LayoutTacTooCubeBinding layoutTacToeCubeTop;

  @NonNull
  public final LinearLayout llPayoutTableRoot;

  @NonNull
  public final ImageView progressiveBtnInfo;

  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbProgressive;

  @NonNull
  public final RecyclerView rvBottomCube;

  @NonNull
  public final RecyclerView rvPayoutStructure;

  @NonNull
  public final RecyclerView rvSelectedPlayers;

  @NonNull
  public final NestedScrollView scrollViewSection;

  @NonNull
  public final Spinner spinnerEntryAmount;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvChoosePayout;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvEntryAmount;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvPayouts;

  @NonNull
  public final TextView tvSelectedPlayersCount;

  /**
   * Arguments are stored positionally into fields of the same name. Many parameters share a type
   * (eight TextViews, five ImageViews, three ConstraintLayouts, three RecyclerViews), so passing
   * two of them in swapped order still compiles but wires the wrong views. _localFieldCount goes
   * straight to the base class.
   */
  protected FragmentPlaytactoeSelectedPlayersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, ConstraintLayout btnPlaceEntry,
      TextView btnPlaceEntry1, TextView btnPlaceEntryValue, ConstraintLayout contentLayout,
      CardView cvPayouts, ImageView fixedBtnInfo, ImageView gameTypeImage, ImageView ivArrow,
      ImageView ivDropDown, LayoutTacTooCubeBinding layoutTacToeCubeTop,
      LinearLayout llPayoutTableRoot, ImageView progressiveBtnInfo, RadioButton rbFixed,
      RadioButton rbProgressive, RecyclerView rvBottomCube, RecyclerView rvPayoutStructure,
      RecyclerView rvSelectedPlayers, NestedScrollView scrollViewSection, Spinner spinnerEntryAmount,
      RadioGroup toggle, TextView tvChoosePayout, TextView tvDollar, TextView tvEntryAmount,
      TextView tvMaxCount, TextView tvPayouts, TextView tvSelectedPlayersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnPlaceEntry = btnPlaceEntry;
    this.btnPlaceEntry1 = btnPlaceEntry1;
    this.btnPlaceEntryValue = btnPlaceEntryValue;
    this.contentLayout = contentLayout;
    this.cvPayouts = cvPayouts;
    this.fixedBtnInfo = fixedBtnInfo;
    this.gameTypeImage = gameTypeImage;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.layoutTacToeCubeTop = layoutTacToeCubeTop;
    this.llPayoutTableRoot = llPayoutTableRoot;
    this.progressiveBtnInfo = progressiveBtnInfo;
    this.rbFixed = rbFixed;
    this.rbProgressive = rbProgressive;
    this.rvBottomCube = rvBottomCube;
    this.rvPayoutStructure = rvPayoutStructure;
    this.rvSelectedPlayers = rvSelectedPlayers;
    this.scrollViewSection = scrollViewSection;
    this.spinnerEntryAmount = spinnerEntryAmount;
    this.toggle = toggle;
    this.tvChoosePayout = tvChoosePayout;
    this.tvDollar = tvDollar;
    this.tvEntryAmount = tvEntryAmount;
    this.tvMaxCount = tvMaxCount;
    this.tvPayouts = tvPayouts;
    this.tvSelectedPlayersCount = tvSelectedPlayersCount;
  }

  @NonNull
  public static FragmentPlaytactoeSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the root is added to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaytactoeSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fragment's layout and returns its binding cast to this type.
    return ViewDataBinding.<FragmentPlaytactoeSelectedPlayersBinding>inflateInternal(inflater, R.layout.fragment_playtactoe_selected_players, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaytactoeSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaytactoeSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned view tree is not attached to
    // any container.
    return ViewDataBinding.<FragmentPlaytactoeSelectedPlayersBinding>inflateInternal(inflater, R.layout.fragment_playtactoe_selected_players, null, false, component);
  }

  public static FragmentPlaytactoeSelectedPlayersBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaytactoeSelectedPlayersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_playtactoe_selected_players.
    return (FragmentPlaytactoeSelectedPlayersBinding)bind(component, view, R.layout.fragment_playtactoe_selected_players);
  }
}
