/*
 * Connects the points-and-averages spinner layout to ItemSpinnerListPointsAndAveragesBinding: a
 * root ConstraintLayout, two RecyclerViews and a HorizontalScrollView. The root is handed to the
 * base class as a field instead of being kept in a private field here. invalidateAll,
 * hasPendingBindings and executeBindings run the same one-bit dirty-flag cycle as in the row
 * bindings.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_spinner_list_points_and_averages, in the shape Android's build
 * generates: the views are found by tag and id through mapBindings.
 */
public class ItemSpinnerListPointsAndAveragesBindingImpl extends ItemSpinnerListPointsAndAveragesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvDisplayLabelList, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.scrollview, 2);
        // rvValuesList takes slot 3 although scrollview holds slot 2, so the constructor passes
        // bindings[3] before bindings[2] to match the base parameters.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvValuesList, 3);
    }
    // views

    private long mDirtyFlags = -1L;

    public ItemSpinnerListPointsAndAveragesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the three ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerListPointsAndAveragesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            );
        // The root reaches this field through the base class, so its tag is cleared through that
        // field and not through a private copy.
        this.clPointsAndAvgListRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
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
