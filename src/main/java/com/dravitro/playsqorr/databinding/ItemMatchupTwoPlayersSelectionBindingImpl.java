/*
 * Connects the two-player selection row to its two included player bindings and keeps their
 * rebinds in step with its own. The constructor maps six views into an array, passes the cards,
 * the delete icon and the nested bindings to the parent, registers the nested bindings as
 * contained, and marks everything dirty. mDirtyFlags has one bit per nested binding and one bit
 * for a full rebind. invalidateAll, onFieldChange and executeBindings read or write it under the
 * instance lock. The layout declares no variables, so a rebind writes no data into views and only
 * runs the two nested bindings.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Binding for R.layout.item_matchup_two_players_selection, in the shape Android's build generates:
 * the views are found by tag and id through mapBindings, and the included layouts have bindings of
 * their own.
 */
public class ItemMatchupTwoPlayersSelectionBindingImpl extends ItemMatchupTwoPlayersSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 and 2 are the cards, 3 and 4 are the included layouts, and 5
        // is the delete icon, as the constructor's casts show.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 1, the first card, is bound into slot 3; the second call puts
        // the include inside slot 2 into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"selected_player_common_view"},
            new int[] {3},
            new int[] {com.dravitro.playsqorr.R.layout.selected_player_common_view});
        sIncludes.setIncludes(2, 
            new String[] {"selected_player_common_view"},
            new int[] {4},
            new int[] {com.dravitro.playsqorr.R.layout.selected_player_common_view});
        // ivDelete is found by its id alone and is stored at slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivDelete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchupTwoPlayersSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a six-element array in the slot order above; the
        // private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMatchupTwoPlayersSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives the base class two observable slots, ids 0 and 1, which onFieldChange
        // switches on.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) bindings[4]
            );
        // Resets the card tags to null once mapBindings has consumed them.
        this.cvPlayer1.setTag(null);
        this.cvPlayer2.setTag(null);
        // Registers each nested binding as contained by this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.player1Layout);
        setContainedBinding(this.player2Layout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Done last, so the first scheduled pass refreshes this row and both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping leaves for the binding as a whole; both nested
                // bindings are invalidated too, so one call refreshes the entire row.
                mDirtyFlags = 0x4L;
        }
        player1Layout.invalidateAll();
        player2Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's flags are nonzero or if either nested binding
            // reports pending work, and stops at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (player1Layout.hasPendingBindings()) {
            return true;
        }
        if (player2Layout.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both nested bindings, so whatever they observe follows the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        player1Layout.setLifecycleOwner(lifecycleOwner);
        player2Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to player1Layout and slot 1 to player2Layout; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayer1Layout((com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) object, fieldId);
            case 1 :
                return onChangePlayer2Layout((com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayer1Layout(com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding Player1Layout, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true to request a rebind;
        // a specific field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer2Layout(com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding Player2Layout, int fieldId) {
        // The same rule for the second player, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes any pending bindings of the first player view, then those of the second.
        executeBindingsOn(player1Layout);
        executeBindingsOn(player2Layout);
    }
    /* flag mapping
        flag 0 (0x1L): player1Layout
        flag 1 (0x2L): player2Layout
        flag 2 (0x4L): null
    flag mapping end*/
}
