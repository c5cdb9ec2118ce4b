/*
 * Gives typed access to twenty views of payout_structure_layout, including a RadioGroup, two
 * RadioButtons, a Spinner, a RecyclerView, four ImageViews and six TextViews. The fields are final
 * and are set once by a subclass through the protected constructor. Callers create or attach an
 * instance through the static inflate and bind overloads. The forms without a component add
 * DataBindingUtil's default component and forward to the @Deprecated component-taking forms. Those
 * are the only ones here that call ViewDataBinding with R.layout.payout_structure_layout.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitro.playsqorr.R;

public abstract class PayoutStructureLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout clPayoutsRoot;

  public final ImageView ivCoin;

  public final ImageView ivDollar;

  public final ImageView ivIimage;

  public final ImageView ivPayoutIcon;

  /**
   * Typed as ConstraintLayout despite the ll prefix, as is llMoneySpinner; only llPayoutTableRoot
   * is a LinearLayout.
   */
  public final ConstraintLayout llFixedProgressiveTab;

  public final ConstraintLayout llMoneySpinner;

  public final LinearLayout llPayoutTableRoot;

  public final RadioButton radioBtnFixed;

  public final RadioButton radioBtnProgressive;

  public final RecyclerView rvPayoutStructure;

  public final Spinner spinnerEntryAmount;

  /**
   * The RadioGroup is stored under the name toggle, and the two RadioButtons are kept as separate
   * fields of their own.
   */
  public final RadioGroup toggle;

  public final TextView tvCoinDollarStatusMsg;

  public final TextView tvErrorMessage;

  public final TextView tvGameTypeInfoLabel;

  public final TextView tvPayoutLabel;

  public final TextView tvSelectYourAmountLabel;

  public final TextView tvSwitchTokenToCash;

  public final View viewHorizontalCenter;

  /**
   * Takes the twenty views in alphabetical field order. Many neighbours share a type (three
   * ConstraintLayouts, four ImageViews, two RadioButtons, six TextViews), so a subclass passing
   * them out of order compiles but assigns the wrong views to fields.
   */
  protected PayoutStructureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPayoutsRoot, ImageView ivCoin, ImageView ivDollar, ImageView ivIimage,
      ImageView ivPayoutIcon, ConstraintLayout llFixedProgressiveTab,
      ConstraintLayout llMoneySpinner, LinearLayout llPayoutTableRoot, RadioButton radioBtnFixed,
      RadioButton radioBtnProgressive, RecyclerView rvPayoutStructure, Spinner spinnerEntryAmount,
      RadioGroup toggle, TextView tvCoinDollarStatusMsg, TextView tvErrorMessage,
      TextView tvGameTypeInfoLabel, TextView tvPayoutLabel, TextView tvSelectYourAmountLabel,
      TextView tvSwitchTokenToCash, View viewHorizontalCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayoutsRoot = clPayoutsRoot;
    this.ivCoin = ivCoin;
    this.ivDollar = ivDollar;
    this.ivIimage = ivIimage;
    this.ivPayoutIcon = ivPayoutIcon;
    this.llFixedProgressiveTab = llFixedProgressiveTab;
    this.llMoneySpinner = llMoneySpinner;
    this.llPayoutTableRoot = llPayoutTableRoot;
    this.radioBtnFixed = radioBtnFixed;
    this.radioBtnProgressive = radioBtnProgressive;
    this.rvPayoutStructure = rvPayoutStructure;
    this.spinnerEntryAmount = spinnerEntryAmount;
    this.toggle = toggle;
    this.tvCoinDollarStatusMsg = tvCoinDollarStatusMsg;
    this.tvErrorMessage = tvErrorMessage;
    this.tvGameTypeInfoLabel = tvGameTypeInfoLabel;
    this.tvPayoutLabel = tvPayoutLabel;
    this.tvSelectYourAmountLabel = tvSelectYourAmountLabel;
    this.tvSwitchTokenToCash = tvSwitchTokenToCash;
    this.viewHorizontalCenter = viewHorizontalCenter;
  }

  /**
   * With attachToRoot true, the inflated views are added to root; with false, root only supplies
   * layout parameters.
   */
  public static PayoutStructureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayoutStructureLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The component-taking form is the one that actually inflates, passing this layout's id so the
    // matching binding type comes back.
    return ViewDataBinding.<PayoutStructureLayoutBinding>inflateInternal(inflater, R.layout.payout_structure_layout, root, attachToRoot, component);
  }

  public static PayoutStructureLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayoutStructureLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, for callers that add the returned root to a
    // container themselves.
    return ViewDataBinding.<PayoutStructureLayoutBinding>inflateInternal(inflater,  R.layout.payout_structure_layout, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from payout_structure_layout and returns it typed as
   * this binding.
   */
  public static PayoutStructureLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayoutStructureLayoutBinding bind(View view, Object component) {
    // Casts the ViewDataBinding.bind result to this type. The layout id passed in identifies which
    // layout the view was inflated from.
    return (PayoutStructureLayoutBinding)bind(component, view, R.layout.payout_structure_layout);
  }
}
