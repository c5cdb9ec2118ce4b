/*
 * Concrete binding for tool_bar_players_list that finds its views once and holds no bindable
 * variables. The public constructor calls mapBindings, which walks the view tree into an
 * eight-slot array: slot 0 holds the root, passed on as matchHeader, and slots 1 to 7 follow
 * sViewsWithIds. Rebind requests only set and clear mDirtyFlags, since executeBindings writes
 * nothing to the views.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ToolBarPlayersListBindingImpl extends ToolBarPlayersListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are array slots; slot 0 is absent because mapBindings places the
   * root there itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pro_in, 1);
    sViewsWithIds.put(R.id.toolbar_title_x, 2);
    sViewsWithIds.put(R.id.m_cash, 3);
    sViewsWithIds.put(R.id.amount_cash, 4);
    sViewsWithIds.put(R.id.c_btn, 5);
    sViewsWithIds.put(R.id.m_token, 6);
    sViewsWithIds.put(R.id.amount_token, 7);
  }

  public ToolBarPlayersListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 8 is the root plus the seven mapped ids; a smaller size would leave no slot for
    // the highest indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ToolBarPlayersListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index matches its sViewsWithIds entry, e.g. R.id.c_btn put at 5 arrives as bindings[5]
    // and becomes cBtn.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.matchHeader.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit is enough to mark the whole layout as needing a pass.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags under the same lock as invalidateAll, so a request made during a
    // pass sets them again and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
