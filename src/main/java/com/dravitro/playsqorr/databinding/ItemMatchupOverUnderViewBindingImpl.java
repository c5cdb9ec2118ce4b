/*
 * Concrete binding for the over/under matchup item. At construction it walks the inflated
 * hierarchy into a six-slot array: slot 0 is the root, slots 1 and 2 are the two cards, slots 3
 * and 4 hold the bindings of the layouts included inside those cards, and slot 5 is a view found
 * by id. Dirtiness is a bitmask guarded by synchronizing on this: 0x1 and 0x2 record a
 * whole-object change in the over/under and player child bindings, and 0x4 records a full
 * invalidation. executeBindings only clears the mask and runs the two children's pending bindings,
 * because this binding has no expressions of its own.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravitro.playsqorr.R;

public class ItemMatchupOverUnderViewBindingImpl extends ItemMatchupOverUnderViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside slot 1 (cardViewPlayer1) becomes the PlayerCardViewBinding in slot 3.
        // The include inside slot 2 (cardViewOverUnder) becomes the OverUnderUiNewBinding in slot
        // 4.
        sIncludes.setIncludes(1, 
            new String[] {"player_card_view"},
            new int[] {3},
            new int[] {R.layout.player_card_view});
        sIncludes.setIncludes(2, 
            new String[] {"over_under_ui_new"},
            new int[] {4},
            new int[] {R.layout.over_under_ui_new});
        sViewsWithIds = new SparseIntArray();
        // cvOverUnderView carries no binding expression, so it is located by its id and stored in
        // slot 5.
        sViewsWithIds.put(R.id.cvOverUnderView, 5);
    }

    /**
     * The mask starts with every bit set, so hasPendingBindings reports true even before
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMatchupOverUnderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMatchupOverUnderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means the two child bindings are observed as local fields 0
        // (overUnderLayout) and 1 (playerLayout). onFieldChange switches on this numbering.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dravitro.playsqorr.databinding.OverUnderUiNewBinding) bindings[4]
            , (com.dravitro.playsqorr.databinding.PlayerCardViewBinding) bindings[3]
            );
        // These calls clear the tags the layout used to mark bound views. cvOverUnderView is
        // skipped because it was found by id, not by tag.
        this.cardViewOverUnder.setTag(null);
        this.cardViewPlayer1.setTag(null);
        this.leagueCardView.setTag(null);
        // Makes this binding the container of each child, so a rebind requested by a child is
        // scheduled through this binding.
        setContainedBinding(this.overUnderLayout);
        setContainedBinding(this.playerLayout);
        // Stores this instance on the root view so that a later lookup from the root finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any partial child bits are replaced by the
                // single full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full refresh also reaches the included layouts.
        playerLayout.invalidateAll();
        overUnderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method checks its own mask under the lock first, then each child in turn. Pending
        // work anywhere makes it return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerLayout.hasPendingBindings()) {
            return true;
        }
        if (overUnderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerLayout.setLifecycleOwner(lifecycleOwner);
        overUnderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverUnderLayout((com.dravitro.playsqorr.databinding.OverUnderUiNewBinding) object, fieldId);
            case 1 :
                return onChangePlayerLayout((com.dravitro.playsqorr.databinding.PlayerCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverUnderLayout(OverUnderUiNewBinding OverUnderLayout, int fieldId) {
        // Only fieldId 0, a change of the whole child object, sets a bit and returns true. Any
        // other fieldId returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerLayout(PlayerCardViewBinding PlayerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared under the lock, so a change arriving while bindings
        // run sets a fresh bit for the next pass instead of being lost. The snapshot is not read
        // further because there are no expressions of this binding's own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the player card's pending bindings before the over/under panel's.
        executeBindingsOn(playerLayout);
        executeBindingsOn(overUnderLayout);
    }
}
