/*
 * Binds one cube cell layout by finding its text view and its four plain View borders by id in one
 * walk of the root. It then passes them to the ItemPlayTacToeCubeCellBinding constructor. The
 * ConstraintLayout root is kept privately so that its tag can be cleared. The cell declares no
 * variables or observed fields, so its dirty bit is only set by invalidateAll and cleared by
 * executeBindings.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_play_tac_toe_cube_cell, in the shape Android's build generates: the
 * views are found by tag and id through mapBindings.
 */
public class ItemPlayTacToeCubeCellBindingImpl extends ItemPlayTacToeCubeCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 in this order: tvPlayerUniformNumber, then viewBottomBorder, viewEndBorder,
        // viewFirstBorder and viewTopBorder; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerUniformNumber, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewBottomBorder, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewEndBorder, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewFirstBorder, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewTopBorder, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPlayTacToeCubeCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPlayTacToeCubeCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in slot order, 1 through 5, with the TextView first and then the four borders as
        // plain Views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // The root is not exposed through the parent's fields, so it is held here only to reset
        // its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the cell dirty, and requestRebind schedules the pass that
                // clears it.
                mDirtyFlags = 0x1L;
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
        // The layout has no variable ids, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock; no view is updated from it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
