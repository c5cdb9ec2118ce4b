/*
 * Builds the concrete binding for item_field_sqor. A fixed table gives each view id a slot,
 * mapBindings fills a 34-slot array from the inflated tree, and the private constructor casts the
 * slots into the base constructor. Slot 0 is the root RelativeLayout, kept privately, and slots 1
 * to 33 back the public fields. A single dirty bit, guarded by this object's lock, is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. No variables or
 * observable fields exist, so a rebind writes to no view.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemFieldSqorBindingImpl extends ItemFieldSqorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor and stay below
        // 34. For example, tvStatus at 33 takes the last slot the array can hold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewFirst, 1);
        sViewsWithIds.put(R.id.rlTeamA1, 2);
        sViewsWithIds.put(R.id.imageViewA1Image, 3);
        sViewsWithIds.put(R.id.textViewA1Name, 4);
        sViewsWithIds.put(R.id.textViewATeamName, 5);
        sViewsWithIds.put(R.id.textViewATime, 6);
        sViewsWithIds.put(R.id.textHandicap1, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.viewSecond, 9);
        sViewsWithIds.put(R.id.rlTeamB1, 10);
        sViewsWithIds.put(R.id.rlBImage, 11);
        sViewsWithIds.put(R.id.imageViewB, 12);
        sViewsWithIds.put(R.id.textViewB1Name, 13);
        sViewsWithIds.put(R.id.textViewBTime, 14);
        sViewsWithIds.put(R.id.textHandicap2, 15);
        sViewsWithIds.put(R.id.viewThird, 16);
        sViewsWithIds.put(R.id.rlTeamC1, 17);
        sViewsWithIds.put(R.id.rlCImage, 18);
        sViewsWithIds.put(R.id.imageViewC, 19);
        sViewsWithIds.put(R.id.textViewC1Name, 20);
        sViewsWithIds.put(R.id.textViewCTime, 21);
        sViewsWithIds.put(R.id.textHandicap3, 22);
        sViewsWithIds.put(R.id.viewFour, 23);
        sViewsWithIds.put(R.id.rlTeamD1, 24);
        sViewsWithIds.put(R.id.rlDImage, 25);
        sViewsWithIds.put(R.id.imageViewD, 26);
        sViewsWithIds.put(R.id.textViewD1Name, 27);
        sViewsWithIds.put(R.id.textViewDTime, 28);
        sViewsWithIds.put(R.id.textHandicap4, 29);
        sViewsWithIds.put(R.id.viewPoint, 30);
        sViewsWithIds.put(R.id.img, 31);
        sViewsWithIds.put(R.id.textView2, 32);
        sViewsWithIds.put(R.id.tvStatus, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFieldSqorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's alphabetical parameter order, not slot order.
     * imageViewA1Image is read from slot 3, then imageViewB from 12, imageViewC from 19 and
     * imageViewD from 26.
     */
    private ItemFieldSqorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            );
        // The root from slot 0 is not one of the public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so the all-ones start value becomes 1 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock. The flag is already visible to hasPendingBindings
        // while the rebind waits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the 64-bit flag is read whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever triggers invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flag in one locked step. An invalidation racing with this call is
        // either consumed here or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
