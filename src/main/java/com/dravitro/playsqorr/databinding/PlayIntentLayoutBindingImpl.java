/*
 * Connects the nine views of the play intent layout to the fields of PlayIntentLayoutBinding. The
 * static table maps eight view ids to slots 1 to 8 of the array that mapBindings fills, and slot 0
 * holds the root ConstraintLayout. The private constructor then casts each slot into the
 * superclass constructor. The layout has no variables or observed fields, so the dirty flag only
 * records that a rebind was requested, and executeBindings only clears it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.play_intent_layout, in the shape Android's build generates: the views are
 * found by tag and id through mapBindings.
 */
public class PlayIntentLayoutBindingImpl extends PlayIntentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. For example,
        // R.id.tvStatus maps to 6, so bindings[6] is passed as the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewMoney, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivProfileIcon, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPicksCount, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerPickedCount, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvTotalPlayerNeedToPickCount, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvStatus, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPlayBtn, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPLay, 8);
    }
    // views

    private long mDirtyFlags = -1L;

    public PlayIntentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: one slot for the root plus the eight ids above. An id added to
        // the table needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayIntentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag that mapBindings used to recognise the root, then setRootTag stores this
        // binding on the root view.
        this.clLayoutPayIntent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock, so a call from another thread and executeBindings on the
                // UI thread see one value.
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
        // Accepts any variable id and value without storing them, and reports success.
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
