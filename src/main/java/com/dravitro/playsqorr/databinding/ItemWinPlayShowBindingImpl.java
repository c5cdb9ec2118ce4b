/*
 * Concrete binding for item_win_play_show that finds its views and passes them to the parent
 * constructor, and it has no variables to apply. The id-to-slot table covers slots 1 to 27, and
 * the root sits in slot 0. mDirtyFlags tracks only the invalidate-all bit, so executeBindings
 * clears it and writes nothing to any view. hasPendingBindings is true only between invalidateAll
 * and the next executeBindings.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWinPlayShowBindingImpl extends ItemWinPlayShowBinding {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, in order through the three groups and then the point
        // area, from 1 to 27. The root has no entry here, so it is found by tag in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewFirst, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlTeamA1, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageViewA1Image, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewA1Name, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewATeamName, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewATime, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textHandicap1, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.view5, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewSecond, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlTeamB1, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageViewB1Image, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewB1Name, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewBTeamName, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewBTime, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textHandicap2, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.view6, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewThird, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlTeamC1, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageViewC1Image, 19);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewC1Name, 20);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewCTeamName, 21);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewCTime, 22);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textHandicap3, 23);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPoint, 24);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.img, 25);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView2, 26);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvStatus, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 28 is the size of the bindings array, which holds slots 0 to 27.
     */
    public ItemWinPlayShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because nothing observable is tracked.
     */
    private ItemWinPlayShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the only dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
     * No variables exist, so the value is ignored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is to clear the flags under the lock, after which hasPendingBindings returns
     * false. Nothing reads the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
