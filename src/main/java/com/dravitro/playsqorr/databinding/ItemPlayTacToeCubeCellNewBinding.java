package com.dravitro.playsqorr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * Binding for the item_play_tac_toe_cube_cell_new layout. It exposes one view and declares no
 * bindable variables, so it has nothing to set.
 */
public abstract class ItemPlayTacToeCubeCellNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayerUniformNumber;

  protected ItemPlayTacToeCubeCellNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayerUniformNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerUniformNumber = ivPlayerUniformNumber;
  }

  @NonNull
  public static ItemPlayTacToeCubeCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null. The
    // component parameter is nullable, so that is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_cube_cell_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeCubeCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the view. With attachToRoot true, the inflated root is added to
    // root as its child.
    return ViewDataBinding.<ItemPlayTacToeCubeCellNewBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_cube_cell_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayTacToeCubeCellNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_play_tac_toe_cube_cell_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemPlayTacToeCubeCellNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayTacToeCubeCellNewBinding>inflateInternal(inflater, R.layout.item_play_tac_toe_cube_cell_new, null, false, component);
  }

  public static ItemPlayTacToeCubeCellNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemPlayTacToeCubeCellNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the lookup for this layout id
    // yields this binding type.
    return (ItemPlayTacToeCubeCellNewBinding)bind(component, view, R.layout.item_play_tac_toe_cube_cell_new);
  }
}
