/*
 * Gives Java access to five views of item_play_tac_toe_cube_cell as final fields. One is a
 * TextView, and four are plain Views whose fields are named for the top, bottom, first and end
 * edges. The static inflate and bind methods fix the layout id and defer to ViewDataBinding. A
 * subclass passes the views to the protected constructor.
 */
package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public abstract class ItemPlayTacToeCubeCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPlayerUniformNumber;

  @NonNull
  public final View viewBottomBorder;

  @NonNull
  public final View viewEndBorder;

  @NonNull
  public final View viewFirstBorder;

  @NonNull
  public final View viewTopBorder;

  /**
   * Fields are set once here. The four border references are typed only as View, so callers get no
   * widget-specific methods through them.
   */
  protected ItemPlayTacToeCubeCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPlayerUniformNumber, View viewBottomBorder, View viewEndBorder,
      View viewFirstBorder, View viewTopBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPlayerUniformNumber = tvPlayerUniformNumber;
    this.viewBottomBorder = viewBottomBorder;
    this.viewEndBorder = viewEndBorder;
    this.viewFirstBorder = viewFirstBorder;
    this.viewTopBorder = viewTopBorder;
  }

  @NonNull
  public static ItemPlayTacToeCubeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayTacToeCubeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_play_tac_toe_cube_cell. root supplies layout params, and the view is
    // attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemPlayTacToeCubeCellBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_cube_cell, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayTacToeCubeCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayTacToeCubeCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: no layout params are applied, and the caller must attach the
    // view.
    return ViewDataBinding.<ItemPlayTacToeCubeCellBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_cube_cell, null, false, component);
  }

  public static ItemPlayTacToeCubeCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayTacToeCubeCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated cell view against the fixed layout id and casts the result to this
    // type.
    return (ItemPlayTacToeCubeCellBinding)bind(component, view, R.layout.item_play_tac_toe_cube_cell);
  }
}
