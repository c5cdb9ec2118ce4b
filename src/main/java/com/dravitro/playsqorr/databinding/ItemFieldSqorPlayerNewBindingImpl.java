/*
 * Wires the item_field_sqor_player_new views to their fields and keeps four included player-card
 * bindings in step with this one. The static tables tell mapBindings where each included layout
 * and each id-tagged view lands in an 11-slot array, and the private constructor casts those slots
 * into the base fields. Changes reported by a child binding arrive through onFieldChange and set a
 * bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass the same call on to all four children, so a rebind of this item also refreshes every
 * card.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ItemFieldSqorPlayerNewBindingImpl extends ItemFieldSqorPlayerNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the outer root, 1 and 2 are the containers that host includes, 3 to 6
        // are the included cards, and 7 to 10 are the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The container in slot 1 (cvPlayer1) holds one player_card_view, stored at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"player_card_view"},
            new int[] {3},
            new int[] {R.layout.player_card_view});
        // The container in slot 2 (rootLayout) holds three player_card_view1 layouts, stored at
        // slots 4, 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"player_card_view1", "player_card_view1", "player_card_view1"},
            new int[] {4, 5, 6},
            new int[] {R.layout.player_card_view1,
                R.layout.player_card_view1,
                R.layout.player_card_view1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vsImage1, 7);
        sViewsWithIds.put(R.id.vsImage2, 8);
        sViewsWithIds.put(R.id.vsImage3, 9);
        sViewsWithIds.put(R.id.cv_other_players, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFieldSqorPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFieldSqorPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one per included binding, numbered 0 to 3 for
        // onFieldChange. Each slot is cast to the type of its matching parameter, so changing slot
        // numbers in the tables above without changing these casts makes construction fail with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.dravitro.playsqorr.databinding.PlayerCardViewBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.PlayerCardView1Binding) bindings[4]
            , (com.dravitro.playsqorr.databinding.PlayerCardView1Binding) bindings[5]
            , (com.dravitro.playsqorr.databinding.PlayerCardView1Binding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.cvPlayer1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering each child lets its changes reach onFieldChange and ties it to this
        // binding's rebinds.
        setContainedBinding(this.player1Layout);
        setContainedBinding(this.player2Layout);
        setContainedBinding(this.player3Layout);
        setContainedBinding(this.player4Layout);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches all four
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 4 (0x10) has no variable behind it and only marks that a full rebind is due. This
        // assignment replaces the all-ones start value of mDirtyFlags, so right after construction
        // the flags read 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        player1Layout.invalidateAll();
        player2Layout.invalidateAll();
        player3Layout.invalidateAll();
        player4Layout.invalidateAll();
        // Children are invalidated before the rebind is requested, so their own flags are already
        // set when executeBindings runs them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writers use. The children are then
            // checked in order, and the first pending one ends the search.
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
        if (player3Layout.hasPendingBindings()) {
            return true;
        }
        if (player4Layout.hasPendingBindings()) {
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
        player1Layout.setLifecycleOwner(lifecycleOwner);
        player2Layout.setLifecycleOwner(lifecycleOwner);
        player3Layout.setLifecycleOwner(lifecycleOwner);
        player4Layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 2 and 3 route to the fourth and third card respectively, matching the
        // bit map at the bottom: a change on player4Layout sets 0x4, and one on player3Layout sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePlayer1Layout((com.dravitro.playsqorr.databinding.PlayerCardViewBinding) object, fieldId);
            case 1 :
                return onChangePlayer2Layout((com.dravitro.playsqorr.databinding.PlayerCardView1Binding) object, fieldId);
            case 2 :
                return onChangePlayer4Layout((com.dravitro.playsqorr.databinding.PlayerCardView1Binding) object, fieldId);
            case 3 :
                return onChangePlayer3Layout((com.dravitro.playsqorr.databinding.PlayerCardView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayer1Layout(com.dravitro.playsqorr.databinding.PlayerCardViewBinding Player1Layout, int fieldId) {
        // Only a change reported as BR._all marks this card dirty and returns true. Any other
        // field id leaves the flags untouched and returns false; the same rule holds for the other
        // three cards.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer2Layout(com.dravitro.playsqorr.databinding.PlayerCardView1Binding Player2Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer4Layout(com.dravitro.playsqorr.databinding.PlayerCardView1Binding Player4Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayer3Layout(com.dravitro.playsqorr.databinding.PlayerCardView1Binding Player3Layout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while the
        // children execute sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children execute in slot order, first card through fourth, whichever bits were set.
        executeBindingsOn(player1Layout);
        executeBindingsOn(player2Layout);
        executeBindingsOn(player3Layout);
        executeBindingsOn(player4Layout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player1Layout
        flag 1 (0x2L): player2Layout
        flag 2 (0x4L): player4Layout
        flag 3 (0x8L): player3Layout
        flag 4 (0x10L): null
    flag mapping end*/
}
