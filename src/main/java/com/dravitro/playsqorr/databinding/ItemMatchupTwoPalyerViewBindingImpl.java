/*
 * Binds R.layout.item_matchup_two_palyer_view. Its two MaterialCardViews each wrap an included
 * player_card_view with its own PlayerCardViewBinding, and it also has a CardView and an ImageView
 * by id. mapBindings fills a seven-slot array and puts the included bindings at slots 3 and 4.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all forwarded to both child
 * bindings. A whole-binding change in a child sets that child's own bit in mDirtyFlags.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Binding for R.layout.item_matchup_two_palyer_view, in the shape Android's build generates: the
 * views are found by tag and id through mapBindings, and the included layouts have bindings of
 * their own.
 */
public class ItemMatchupTwoPalyerViewBindingImpl extends ItemMatchupTwoPalyerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, as in mapBindings. setIncludes(1, ...) says the view at slot 1 contains one
        // player_card_view include whose binding goes to slot 3; slot 2's include goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"player_card_view"},
            new int[] {3},
            new int[] {com.dravitro.playsqorr.R.layout.player_card_view});
        sIncludes.setIncludes(2, 
            new String[] {"player_card_view"},
            new int[] {4},
            new int[] {com.dravitro.playsqorr.R.layout.player_card_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.vsImage, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.leagueCardView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemMatchupTwoPalyerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMatchupTwoPalyerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: field 0 is layoutPlayer1 and field 1 is
        // layoutPlayer2, matching the cases in onFieldChange. Slot 6 is passed before slot 5,
        // following the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.dravitro.playsqorr.databinding.PlayerCardViewBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.PlayerCardViewBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The two cards carry binding tags so mapBindings could find them, and these tags are
        // cleared like the root's.
        this.cardViewPlayer1.setTag(null);
        this.cardViewPlayer2.setTag(null);
        // Links each child to this binding as its container. This has to come after super has
        // assigned layoutPlayer1 and layoutPlayer2.
        setContainedBinding(this.layoutPlayer1);
        setContainedBinding(this.layoutPlayer2);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here also refreshes both included
        // cards.
        layoutPlayer1.invalidateAll();
        layoutPlayer2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent's own flags are checked first; even a clean parent is still pending while
        // either child has pending bindings.
        if (layoutPlayer1.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayer2.hasPendingBindings()) {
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
        // Passes the owner to both children so each included binding observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPlayer1.setLifecycleOwner(lifecycleOwner);
        layoutPlayer2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayer1((com.dravitro.playsqorr.databinding.PlayerCardViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPlayer2((com.dravitro.playsqorr.databinding.PlayerCardViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlayer1(com.dravitro.playsqorr.databinding.PlayerCardViewBinding LayoutPlayer1, int fieldId) {
        // Only BR._all, a whole-binding change, is handled. For example, mDirtyFlags 0x0 becomes
        // 0x1 and the method returns true; any other fieldId returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayer2(com.dravitro.playsqorr.databinding.PlayerCardViewBinding LayoutPlayer2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Works as for player 1 but with bit 0x2, so flags of 0x1 become 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each child's pending bindings run as part of this pass, after the parent's flags have
        // been cleared.
        executeBindingsOn(layoutPlayer1);
        executeBindingsOn(layoutPlayer2);
    }
    /* flag mapping
        flag 0 (0x1L): layoutPlayer1
        flag 1 (0x2L): layoutPlayer2
        flag 2 (0x4L): null
    flag mapping end*/
}
