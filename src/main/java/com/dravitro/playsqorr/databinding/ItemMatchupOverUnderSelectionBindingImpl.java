/*
 * Implements ItemMatchupOverUnderSelectionBinding for a layout whose first card contains an
 * included selected_player_common_view. The view scan fills eleven slots: the root at 0, the card
 * at 1, the included binding at 2 and eight id-mapped views at 3 through 10. The nested binding is
 * the one observed field, so its changes mark this binding dirty. Its invalidation, pending state
 * and lifecycle owner follow this binding's, and each rebind here runs its bindings too.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ItemMatchupOverUnderSelectionBindingImpl extends ItemMatchupOverUnderSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1 is the view that contains the include, and the included layout's binding goes
        // into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"selected_player_common_view"},
            new int[] {2},
            new int[] {R.layout.selected_player_common_view});
        // Ids map to slots 3 through 10, after the root, the card and the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_player2, 3);
        sViewsWithIds.put(R.id.over_root_layout, 4);
        sViewsWithIds.put(R.id.iv_over, 5);
        sViewsWithIds.put(R.id.overview_txt, 6);
        sViewsWithIds.put(R.id.under_root_layout, 7);
        sViewsWithIds.put(R.id.underView_txt, 8);
        sViewsWithIds.put(R.id.iv_under, 9);
        sViewsWithIds.put(R.id.iv_delete, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMatchupOverUnderSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMatchupOverUnderSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included player1Layout, watched as field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the card and the root before setRootTag stores this binding on the
        // root.
        this.cvPlayer1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested binding as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.player1Layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for invalidate-all and bit 0x1 for a change in player1Layout. The
                // nested binding is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        player1Layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, since it runs inside this
        // binding's rebind.
        if (player1Layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes against the same lifecycle.
        player1Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer1Layout((com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayer1Layout(com.dravitro.playsqorr.databinding.SelectedPlayerCommonViewBinding Player1Layout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks bit 0x1; any other field id is ignored and returns
            // false. After construction the flags are 0x2, and such a change makes them 0x3 until
            // the next pass.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings in this same pass, after the flags are reset.
        executeBindingsOn(player1Layout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
