/*
 * Concrete binding for item_play_a_pick_plus. It resolves all 33 id-mapped views and the root in a
 * single mapBindings pass and feeds them to ItemPlayAPickPlusBinding's constructor. The static
 * slot table decides which array index holds which view, and the private constructor must read the
 * same indices. After setup, invalidateAll, hasPendingBindings and executeBindings coordinate
 * through mDirtyFlags under this object's lock. No variables or observed fields exist, so a rebind
 * only clears the flag.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemPlayAPickPlusBindingImpl extends ItemPlayAPickPlusBinding {

    /**
     * No included layouts are described, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot table for mapBindings: 33 view ids numbered 1 to 33, with slot 0 reserved for the
        // root. R.id.imageViewD, for example, maps to 26, and bindings[26] becomes the fourth
        // ImageView given to the super constructor. Changing a number here requires changing the
        // matching index below.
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

    public ItemPlayAPickPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 34, covering index 0 for the root plus the highest registered index,
        // 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemPlayAPickPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of ItemPlayAPickPlusBinding, so the indices jump
        // around: the first four are 3, 12, 19 and 26 for the four ImageViews. A cast that does
        // not match the inflated view type throws ClassCastException during construction. The 0
        // registers no observable fields.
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
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout's tags were consumed by mapBindings, so the root's plain tag is reset.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can later be found from that view.
        setRootTag(root);
        // Flags the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block. Scheduling is left to the base class.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value makes this true from construction until the first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, and every id is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the dirty bits under the lock; there are no expressions to evaluate
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
