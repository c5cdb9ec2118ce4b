/*
 * Wires a layout holding a nested ConstraintLayout, three TextViews, the app's ClaimSwipeButton
 * and its ToggleSwipeButton, with no data bound. The constructor fills seven slots, keeps the
 * outer root in mboundView0 and passes the other six views to the parent. It then tags the root
 * with this binding and requests a pass that only clears the dirty bit.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.toggle_swipe, in the shape Android's build generates: the views are found
 * by tag and id through mapBindings.
 */
public class ToggleSwipeBindingImpl extends ToggleSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ClBingoStatus takes slot 1, so it is a separate view from the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ClBingoStatus, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.bingoStarts, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvBingoMsg, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvWaitingTxt, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.swipeBtn, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.claimSwipeBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit starts set, so a pass is pending before invalidateAll sets just bit 0.
     */
    private long mDirtyFlags = -1L;

    public ToggleSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToggleSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order: slot 6 (claimSwipeBtn) goes third, before slot 5
        // (swipeBtn), and slots 3 and 4 come last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ClaimSwipeButton) bindings[6]
            , (com.dravitro.playsqorr.matchup.ui.activity.playtactoe.ToggleSwipeButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 must be a ConstraintLayout; any other root type fails this cast.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass; executeBindings runs later.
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
        // Every id gets true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered, no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
