/*
 * Declares typed view references for the layout_tac_toe_bingo_cube layout, together with the
 * static entry points that create them. The fields are final and set once by the constructor,
 * which a concrete subclass calls with views it has located in the inflated tree; nothing here
 * reads or changes those views. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. The undeprecated forms
 * pass DataBindingUtil.getDefaultComponent() as the component. Most views carry two-digit suffixes
 * from 00 to 22, and each suffix repeats the same set of widgets.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Abstract: instances come only from the inflate and bind methods, which return the concrete
 * subclass the data binding library builds for this layout id.
 */
public abstract class LayoutTacToeBingoCubeBinding extends ViewDataBinding {
  /**
   * One image view per suffix from 00 to 22; each digit runs 0 to 2. Adding a cell means adding a
   * field, a constructor parameter and an assignment, all in matching order.
   */
  @NonNull
  public final ImageView ivPlayerUniformNumber00;

  @NonNull
  public final ImageView ivPlayerUniformNumber01;

  @NonNull
  public final ImageView ivPlayerUniformNumber02;

  @NonNull
  public final ImageView ivPlayerUniformNumber10;

  @NonNull
  public final ImageView ivPlayerUniformNumber11;

  @NonNull
  public final ImageView ivPlayerUniformNumber12;

  @NonNull
  public final ImageView ivPlayerUniformNumber20;

  @NonNull
  public final ImageView ivPlayerUniformNumber21;

  @NonNull
  public final ImageView ivPlayerUniformNumber22;

  /**
   * Despite its name, this is a ConstraintLayout rather than a TextView, so callers must treat it
   * as a container.
   */
  @NonNull
  public final ConstraintLayout textBingo;

  /**
   * Each suffix group has three text views ending in 0, 1 and Comma; for suffix 00 these are
   * tvBingoNumber000, tvBingoNumber001 and tvBingoNumber00Comma.
   */
  @NonNull
  public final TextView tvBingoNumber000;

  @NonNull
  public final TextView tvBingoNumber001;

  @NonNull
  public final TextView tvBingoNumber00Comma;

  @NonNull
  public final TextView tvBingoNumber010;

  @NonNull
  public final TextView tvBingoNumber011;

  @NonNull
  public final TextView tvBingoNumber01Comma;

  @NonNull
  public final TextView tvBingoNumber020;

  @NonNull
  public final TextView tvBingoNumber021;

  @NonNull
  public final TextView tvBingoNumber02Comma;

  @NonNull
  public final TextView tvBingoNumber100;

  @NonNull
  public final TextView tvBingoNumber101;

  @NonNull
  public final TextView tvBingoNumber10Comma;

  @NonNull
  public final TextView tvBingoNumber110;

  @NonNull
  public final TextView tvBingoNumber111;

  @NonNull
  public final TextView tvBingoNumber11Comma;

  @NonNull
  public final TextView tvBingoNumber120;

  @NonNull
  public final TextView tvBingoNumber121;

  @NonNull
  public final TextView tvBingoNumber12Comma;

  @NonNull
  public final TextView tvBingoNumber200;

  @NonNull
  public final TextView tvBingoNumber201;

  @NonNull
  public final TextView tvBingoNumber20Comma;

  @NonNull
  public final TextView tvBingoNumber210;

  @NonNull
  public final TextView tvBingoNumber211;

  @NonNull
  public final TextView tvBingoNumber21Comma;

  @NonNull
  public final TextView tvBingoNumber220;

  @NonNull
  public final TextView tvBingoNumber221;

  @NonNull
  public final TextView tvBingoNumber22Comma;

  /**
   * A text view per suffix that sits alongside the image view of the same suffix, so each cell has
   * both kinds of view.
   */
  @NonNull
  public final TextView tvPlayerUniformNumber00;

  @NonNull
  public final TextView tvPlayerUniformNumber01;

  @NonNull
  public final TextView tvPlayerUniformNumber02;

  @NonNull
  public final TextView tvPlayerUniformNumber10;

  @NonNull
  public final TextView tvPlayerUniformNumber11;

  @NonNull
  public final TextView tvPlayerUniformNumber12;

  @NonNull
  public final TextView tvPlayerUniformNumber20;

  @NonNull
  public final TextView tvPlayerUniformNumber21;

  @NonNull
  public final TextView tvPlayerUniformNumber22;

  /**
   * These four plain views use four-digit suffixes that pair two cell suffixes (view0001 pairs 00
   * and 01). They are not part of the per-cell groups.
   */
  @NonNull
  public final View view0001;

  @NonNull
  public final View view0010;

  @NonNull
  public final View view0102;

  @NonNull
  public final View view1020;

  /**
   * One box view per cell suffix, from viewCubeBox00 to viewCubeBox22.
   */
  @NonNull
  public final View viewCubeBox00;

  @NonNull
  public final View viewCubeBox01;

  @NonNull
  public final View viewCubeBox02;

  @NonNull
  public final View viewCubeBox10;

  @NonNull
  public final View viewCubeBox11;

  @NonNull
  public final View viewCubeBox12;

  @NonNull
  public final View viewCubeBox20;

  @NonNull
  public final View viewCubeBox21;

  @NonNull
  public final View viewCubeBox22;

  /**
   * Parameter order is the contract with the subclass, which passes views positionally. Many
   * parameters share a type, so reordering, adding or removing one without the same change in the
   * caller would put views into the wrong fields without any compile error. _localFieldCount goes
   * to ViewDataBinding to size its tracking of observed fields.
   */
  protected LayoutTacToeBingoCubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayerUniformNumber00, ImageView ivPlayerUniformNumber01,
      ImageView ivPlayerUniformNumber02, ImageView ivPlayerUniformNumber10,
      ImageView ivPlayerUniformNumber11, ImageView ivPlayerUniformNumber12,
      ImageView ivPlayerUniformNumber20, ImageView ivPlayerUniformNumber21,
      ImageView ivPlayerUniformNumber22, ConstraintLayout textBingo, TextView tvBingoNumber000,
      TextView tvBingoNumber001, TextView tvBingoNumber00Comma, TextView tvBingoNumber010,
      TextView tvBingoNumber011, TextView tvBingoNumber01Comma, TextView tvBingoNumber020,
      TextView tvBingoNumber021, TextView tvBingoNumber02Comma, TextView tvBingoNumber100,
      TextView tvBingoNumber101, TextView tvBingoNumber10Comma, TextView tvBingoNumber110,
      TextView tvBingoNumber111, TextView tvBingoNumber11Comma, TextView tvBingoNumber120,
      TextView tvBingoNumber121, TextView tvBingoNumber12Comma, TextView tvBingoNumber200,
      TextView tvBingoNumber201, TextView tvBingoNumber20Comma, TextView tvBingoNumber210,
      TextView tvBingoNumber211, TextView tvBingoNumber21Comma, TextView tvBingoNumber220,
      TextView tvBingoNumber221, TextView tvBingoNumber22Comma, TextView tvPlayerUniformNumber00,
      TextView tvPlayerUniformNumber01, TextView tvPlayerUniformNumber02,
      TextView tvPlayerUniformNumber10, TextView tvPlayerUniformNumber11,
      TextView tvPlayerUniformNumber12, TextView tvPlayerUniformNumber20,
      TextView tvPlayerUniformNumber21, TextView tvPlayerUniformNumber22, View view0001,
      View view0010, View view0102, View view1020, View viewCubeBox00, View viewCubeBox01,
      View viewCubeBox02, View viewCubeBox10, View viewCubeBox11, View viewCubeBox12,
      View viewCubeBox20, View viewCubeBox21, View viewCubeBox22) {
    // super must run first. Each final field is then assigned exactly once, in parameter order.
    // The @NonNull annotations rely on the caller passing non-null views, since nothing here
    // checks them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerUniformNumber00 = ivPlayerUniformNumber00;
    this.ivPlayerUniformNumber01 = ivPlayerUniformNumber01;
    this.ivPlayerUniformNumber02 = ivPlayerUniformNumber02;
    this.ivPlayerUniformNumber10 = ivPlayerUniformNumber10;
    this.ivPlayerUniformNumber11 = ivPlayerUniformNumber11;
    this.ivPlayerUniformNumber12 = ivPlayerUniformNumber12;
    this.ivPlayerUniformNumber20 = ivPlayerUniformNumber20;
    this.ivPlayerUniformNumber21 = ivPlayerUniformNumber21;
    this.ivPlayerUniformNumber22 = ivPlayerUniformNumber22;
    this.textBingo = textBingo;
    this.tvBingoNumber000 = tvBingoNumber000;
    this.tvBingoNumber001 = tvBingoNumber001;
    this.tvBingoNumber00Comma = tvBingoNumber00Comma;
    this.tvBingoNumber010 = tvBingoNumber010;
    this.tvBingoNumber011 = tvBingoNumber011;
    this.tvBingoNumber01Comma = tvBingoNumber01Comma;
    this.tvBingoNumber020 = tvBingoNumber020;
    this.tvBingoNumber021 = tvBingoNumber021;
    this.tvBingoNumber02Comma = tvBingoNumber02Comma;
    this.tvBingoNumber100 = tvBingoNumber100;
    this.tvBingoNumber101 = tvBingoNumber101;
    this.tvBingoNumber10Comma = tvBingoNumber10Comma;
    this.tvBingoNumber110 = tvBingoNumber110;
    this.tvBingoNumber111 = tvBingoNumber111;
    this.tvBingoNumber11Comma = tvBingoNumber11Comma;
    this.tvBingoNumber120 = tvBingoNumber120;
    this.tvBingoNumber121 = tvBingoNumber121;
    this.tvBingoNumber12Comma = tvBingoNumber12Comma;
    this.tvBingoNumber200 = tvBingoNumber200;
    this.tvBingoNumber201 = tvBingoNumber201;
    this.tvBingoNumber20Comma = tvBingoNumber20Comma;
    this.tvBingoNumber210 = tvBingoNumber210;
    this.tvBingoNumber211 = tvBingoNumber211;
    this.tvBingoNumber21Comma = tvBingoNumber21Comma;
    this.tvBingoNumber220 = tvBingoNumber220;
    this.tvBingoNumber221 = tvBingoNumber221;
    this.tvBingoNumber22Comma = tvBingoNumber22Comma;
    this.tvPlayerUniformNumber00 = tvPlayerUniformNumber00;
    this.tvPlayerUniformNumber01 = tvPlayerUniformNumber01;
    this.tvPlayerUniformNumber02 = tvPlayerUniformNumber02;
    this.tvPlayerUniformNumber10 = tvPlayerUniformNumber10;
    this.tvPlayerUniformNumber11 = tvPlayerUniformNumber11;
    this.tvPlayerUniformNumber12 = tvPlayerUniformNumber12;
    this.tvPlayerUniformNumber20 = tvPlayerUniformNumber20;
    this.tvPlayerUniformNumber21 = tvPlayerUniformNumber21;
    this.tvPlayerUniformNumber22 = tvPlayerUniformNumber22;
    this.view0001 = view0001;
    this.view0010 = view0010;
    this.view0102 = view0102;
    this.view1020 = view1020;
    this.viewCubeBox00 = viewCubeBox00;
    this.viewCubeBox01 = viewCubeBox01;
    this.viewCubeBox02 = viewCubeBox02;
    this.viewCubeBox10 = viewCubeBox10;
    this.viewCubeBox11 = viewCubeBox11;
    this.viewCubeBox12 = viewCubeBox12;
    this.viewCubeBox20 = viewCubeBox20;
    this.viewCubeBox21 = viewCubeBox21;
    this.viewCubeBox22 = viewCubeBox22;
  }

  /**
   * Inflates with the default component. attachToRoot follows LayoutInflater rules: when true, the
   * inflated view is added to root.
   */
  @NonNull
  public static LayoutTacToeBingoCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutTacToeBingoCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always comes from layout_tac_toe_bingo_cube; component
    // is marked nullable and is handed to the library unchanged.
    return ViewDataBinding.<LayoutTacToeBingoCubeBinding>inflateInternal(inflater, R.layout.layout_tac_toe_bingo_cube, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the overload below passes a null root and false, so LayoutInflater
   * ignores the layout params declared on the XML root.
   */
  @NonNull
  public static LayoutTacToeBingoCubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutTacToeBingoCubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, but with no parent and no attaching.
    return ViewDataBinding.<LayoutTacToeBingoCubeBinding>inflateInternal(inflater, R.layout.layout_tac_toe_bingo_cube, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutTacToeBingoCubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutTacToeBingoCubeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library's bind returns the general binding type; the layout
    // id tells it which binding to build for view.
    return (LayoutTacToeBingoCubeBinding)bind(component, view, R.layout.layout_tac_toe_bingo_cube);
  }
}
