/*
 * Binds R.layout.item_game_type_view: a ConstraintLayout root with a CardView, three ImageViews
 * and three TextViews, and no variables. mapBindings gives an eight-slot array, with the root at 0
 * and the ids at 1 to 7. The private constructor casts the slots and passes them to the base class
 * in its parameter order, which differs from slot order for two of the TextViews. A rebind only
 * clears mDirtyFlags.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_game_type_view, in the shape Android's build generates: the views are
 * found by tag and id through mapBindings.
 */
public class ItemGameTypeViewBindingImpl extends ItemGameTypeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.arrowImage, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.gameTypeCard, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.gameTypeImage, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.infoImage, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvDescription, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvGameType, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvGameName, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemGameTypeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGameTypeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 1, 2, 3, 4, 5, 7, 6: slot 7 (tvGameName) comes before slot 6
        // (tvGameType), so swapping those two casts would put each TextView in the other's field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag and stands for a full rebind; there are no variables with bits
        // of their own.
        synchronized(this) {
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
        // Accepts every id and returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
