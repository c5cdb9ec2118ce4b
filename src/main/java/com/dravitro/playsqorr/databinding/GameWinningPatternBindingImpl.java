/*
 * Implements GameWinningPatternBinding by collecting the layout's views in one pass and tracking
 * whether a rebind is due. The constructor calls mapBindings with the id-to-slot table from the
 * static block, passes the slots to the superclass in its field order, records the binding on the
 * root and marks the binding dirty. The class holds no variables or observed fields, so
 * executeBindings has nothing to write to any view. A requested rebind therefore only clears the
 * pending state.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameWinningPatternBindingImpl extends GameWinningPatternBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before invalidateAll has run.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot 0 is kept for the layout's top view, so the ten ids take slots 1 to 10 and
        // mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.play_tac_toe, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_play_win, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_play_win_value, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_payout, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_payout_value, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.winning, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_win_pattern, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_win_pattern_value, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.winning_payout, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.winning_payout_value, 10);
    }

    public GameWinningPatternBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are reordered to fit the superclass parameters: tv_payout was given slot 4 and
     * tv_play_win slot 2, so bindings[4] fills tvPayout and bindings[2] fills tvPlayWin, even
     * though tvPlayWin comes later in the parameter list.
     */
    private GameWinningPatternBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // initialize components
        this.gameWinningPattern.setTag(null);
        // Stores this binding on the root so later lookups from the view find it; the plain tag
        // cleared above stays free.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings reading and zeroing the
        // flags on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; only executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the argument is dropped for any id and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the superclass is zero, so there are no field ids to dispatch
        // and every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock claims the pending work. With no views to
        // update, the copy goes unused, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
