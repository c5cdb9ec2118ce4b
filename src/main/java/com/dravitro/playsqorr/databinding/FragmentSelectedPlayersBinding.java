/*
 * Declares the views of fragment_selected_players as final, non-null fields: the sheet's root
 * layout, an empty-list layout and a scrolling content layout, the selected-picks list, the
 * entry-amount spinner, the fixed and progressive radio buttons in one RadioGroup with their info
 * icons, the payout table and the place-entry control. A subclass fills every field through the
 * protected constructor, whose parameters follow the field order. Instances come from the static
 * inflate methods, which inflate R.layout.fragment_selected_players, or from bind, which wraps a
 * tree already inflated from it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

/**
 * Holds the views of R.layout.fragment_selected_players, the bottom sheet of the card builder: the
 * selected picks, the entry amount, the fixed/progressive payout choice and the place-entry button.
 */
public abstract class FragmentSelectedPlayersBinding extends ViewDataBinding {
  /**
   * The root view of the layout; the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * A ConstraintLayout rather than a Button; btnPlaceEntry1 and btnPlaceEntryValue are TextViews
   * declared next to it.
   */
  @NonNull
  public final ConstraintLayout btnPlaceEntry;

  @NonNull
  public final TextView btnPlaceEntry1;

  @NonNull
  public final TextView btnPlaceEntryValue;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A separate view from contentLayout.
   */
  @NonNull
  public final ConstraintLayout emptyListLayout;

  @NonNull
  public final ImageView fixedBtnInfo;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llPayoutTableRoot;

  @NonNull
  public final ImageView progressiveBtnInfo;

  /**
   * rbFixed and rbProgressive are the two RadioButtons declared alongside the RadioGroup toggle.
   */
  @NonNull
  public final RadioButton rbFixed;

  @NonNull
  public final RadioButton rbProgressive;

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
  public final TextView tvDollar;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvSelectedPlayersCount;

  /**
   * Parameters must arrive in this order, since a subclass matches its casts to them by position.
   */
  protected FragmentSelectedPlayersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, ConstraintLayout btnPlaceEntry,
      TextView btnPlaceEntry1, TextView btnPlaceEntryValue, ConstraintLayout contentLayout,
      ConstraintLayout emptyListLayout, ImageView fixedBtnInfo, ImageView ivArrow,
      ImageView ivDropDown, LinearLayout llPayoutTableRoot, ImageView progressiveBtnInfo,
      RadioButton rbFixed, RadioButton rbProgressive, RecyclerView rvPayoutStructure,
      RecyclerView rvSelectedPlayers, NestedScrollView scrollViewSection,
      Spinner spinnerEntryAmount, RadioGroup toggle, TextView tvDollar, TextView tvMaxCount,
      TextView tvSelectedPlayersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnPlaceEntry = btnPlaceEntry;
    this.btnPlaceEntry1 = btnPlaceEntry1;
    this.btnPlaceEntryValue = btnPlaceEntryValue;
    this.contentLayout = contentLayout;
    this.emptyListLayout = emptyListLayout;
    this.fixedBtnInfo = fixedBtnInfo;
    this.ivArrow = ivArrow;
    this.ivDropDown = ivDropDown;
    this.llPayoutTableRoot = llPayoutTableRoot;
    this.progressiveBtnInfo = progressiveBtnInfo;
    this.rbFixed = rbFixed;
    this.rbProgressive = rbProgressive;
    this.rvPayoutStructure = rvPayoutStructure;
    this.rvSelectedPlayers = rvSelectedPlayers;
    this.scrollViewSection = scrollViewSection;
    this.spinnerEntryAmount = spinnerEntryAmount;
    this.toggle = toggle;
    this.tvDollar = tvDollar;
    this.tvMaxCount = tvMaxCount;
    this.tvSelectedPlayersCount = tvSelectedPlayersCount;
  }

  @NonNull
  public static FragmentSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding typed as this class.
    return ViewDataBinding.<FragmentSelectedPlayersBinding>inflateInternal(inflater, R.layout.fragment_selected_players, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the tree is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentSelectedPlayersBinding>inflateInternal(inflater, R.layout.fragment_selected_players, null, false, component);
  }

  public static FragmentSelectedPlayersBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedPlayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a fragment_selected_players tree for the cast to hold.
    return (FragmentSelectedPlayersBinding)bind(component, view, R.layout.fragment_selected_players);
  }
}
