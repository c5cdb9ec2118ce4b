/*
 * Binds R.layout.item_2_player_matchup, a ConstraintLayout root with sixteen id'd views and no
 * variables. mapBindings places the root in slot 0 and each id in the slot set by sViewsWithIds.
 * The private constructor casts slots 1 to 4 to ImageView, 5 to 12 to TextView and 13 to 16 to
 * View, then passes them to the base constructor in that order. Only mDirtyFlags is kept here;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_2_player_matchup, in the shape Android's build generates: the views
 * are found by tag and id through mapBindings.
 */
public class Item2PlayerMatchupBindingImpl extends Item2PlayerMatchupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView6, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView7, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView8, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView9, 4);
        // Slot 5 is cast to TextView in the constructor, so the view with this id must be a
        // TextView or a subclass of it.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.img, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView2, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView4, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView5, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView6, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView7, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView8, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView9, 12);
        // Slots 13 to 16 are taken as plain View, so these four ids may belong to any view type.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.view5, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.view6, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewFirst, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewSecond, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public Item2PlayerMatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ids plus the root, so every slot number in sViewsWithIds must be below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private Item2PlayerMatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor's parameters. If a view's type in the
        // layout differs from its cast, the failure shows up at runtime, not at compile time.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions in this layout, zeroing mDirtyFlags under the lock is the whole
        // rebind. After it, hasPendingBindings returns false.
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
