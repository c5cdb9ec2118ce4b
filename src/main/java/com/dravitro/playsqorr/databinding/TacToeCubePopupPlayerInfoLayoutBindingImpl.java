/*
 * Wires a seven-view layout with nothing bound. mapBindings fills seven slots, and the parent
 * receives all of them, starting with the root ConstraintLayout. The root is then tagged with this
 * binding and marked dirty; executeBindings only clears that mark, so every view keeps what
 * callers put on it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.tac_toe_cube_popup_player_info_layout, in the shape Android's build
 * generates: the views are found by tag and id through mapBindings.
 */
public class TacToeCubePopupPlayerInfoLayoutBindingImpl extends TacToeCubePopupPlayerInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six ids take slots 1 to 6 in the order listed; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerProfilePic, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvBingoNumber, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayTime, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerDescription, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerName, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPlayer, 6);
    }
    // views

    private long mDirtyFlags = -1L;

    public TacToeCubePopupPlayerInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TacToeCubePopupPlayerInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in order 0 to 6, root first, after the 0 that sets the observed
        // field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Removes the layout tag from the root, so the view no longer carries the marker that
        // mapBindings read.
        this.clItemTwoPlayerRoot.setTag(null);
        // Links this binding to the root view, after which it can be found from that view.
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

    /**
     * Returns true for every id without storing anything.
     */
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
            // Taking and zeroing the flags inside the lock pairs with invalidateAll's locked
            // write, so no set bit is lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
