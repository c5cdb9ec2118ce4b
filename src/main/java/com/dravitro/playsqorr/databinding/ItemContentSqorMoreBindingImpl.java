/*
 * Builds the concrete binding for item_content_sqor_more. A fixed table maps each view id to an
 * array slot, mapBindings fills the array from the inflated tree, and the private constructor
 * casts the slots into the base constructor. mapBindings fills 31 slots: slot 0 is the root
 * RelativeLayout, and slots 1 to 30 come from the id table. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag, always under this object's lock. No variables or
 * observable fields are bound, so a rebind only clears that flag.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemContentSqorMoreBindingImpl extends ItemContentSqorMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index read in the private constructor and stay
        // below the 31 passed to mapBindings. Adding an id therefore means raising that count and
        // adding a cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.viewFirst, 2);
        sViewsWithIds.put(R.id.rlTeamA1, 3);
        sViewsWithIds.put(R.id.imageViewA1Image, 4);
        sViewsWithIds.put(R.id.imageViewA2Image, 5);
        sViewsWithIds.put(R.id.textViewA1Name, 6);
        sViewsWithIds.put(R.id.textViewA2Name, 7);
        sViewsWithIds.put(R.id.textViewATime, 8);
        sViewsWithIds.put(R.id.textViewAOutOf, 9);
        sViewsWithIds.put(R.id.view5, 10);
        sViewsWithIds.put(R.id.viewSecond, 11);
        sViewsWithIds.put(R.id.rlTeamB1, 12);
        sViewsWithIds.put(R.id.imageViewB1Image, 13);
        sViewsWithIds.put(R.id.imageViewB2Image, 14);
        sViewsWithIds.put(R.id.textViewB1Name, 15);
        sViewsWithIds.put(R.id.textViewB2Name, 16);
        sViewsWithIds.put(R.id.textViewBTime, 17);
        sViewsWithIds.put(R.id.textViewBOutOf, 18);
        sViewsWithIds.put(R.id.view6, 19);
        sViewsWithIds.put(R.id.viewThird, 20);
        sViewsWithIds.put(R.id.rlTeamC1, 21);
        sViewsWithIds.put(R.id.imageViewC1Image, 22);
        sViewsWithIds.put(R.id.imageViewC2Image, 23);
        sViewsWithIds.put(R.id.textViewC1Name, 24);
        sViewsWithIds.put(R.id.textViewC2Name, 25);
        sViewsWithIds.put(R.id.textViewCTime, 26);
        sViewsWithIds.put(R.id.textViewCOutOf, 27);
        sViewsWithIds.put(R.id.viewPoint, 28);
        sViewsWithIds.put(R.id.img, 29);
        sViewsWithIds.put(R.id.textView2, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 31 is the array size: the root at index 0 plus the 30 ids in the table.
     */
    public ItemContentSqorMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the base constructor's alphabetical order, not slot order. For example,
     * textViewAOutOf reads slot 9 before textViewATime reads slot 8.
     */
    private ItemContentSqorMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            );
        // Slot 0 holds the layout root, which is not one of the public fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root carried once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view can return it.
        setRootTag(root);
        // This runs after the mDirtyFlags initializer. The all-ones start value is replaced by 1,
        // and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set. Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released. By then the flag is already set, so
        // hasPendingBindings reports true in the meantime.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers, so the 64-bit flag is read as a whole value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered local fields, no change can ever arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flag in one locked step. An invalidateAll that lands just before
        // the copy is consumed here, and one that lands just after it stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
