/*
 * Supplies the 32 views that the parent binding exposes, found by id in an inflated tree, and
 * tracks whether a rebind is pending. The public constructor has mapBindings fill a 33-slot array
 * from the id table. The private constructor casts each slot into the parent constructor, clears
 * the root's tag, records this binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word under the instance lock. No
 * variables or observable fields are bound.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemContentSecondSquorMoreBindingImpl extends ItemContentSecondSquorMoreBinding {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Map from view id to array slot, used by mapBindings while it walks the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view gets a slot from 1 to 32 here. Unlike a layout with tag-only views,
        // each slot above 0 is reached through an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerCardSingleView, 1);
        sViewsWithIds.put(R.id.imageViewA1Image, 2);
        sViewsWithIds.put(R.id.imageViewB1Image, 3);
        sViewsWithIds.put(R.id.textViewA1Name, 4);
        sViewsWithIds.put(R.id.textPlus, 5);
        sViewsWithIds.put(R.id.textViewB1Name, 6);
        sViewsWithIds.put(R.id.textViewTime, 7);
        sViewsWithIds.put(R.id.over_playercard, 8);
        sViewsWithIds.put(R.id.overview_txt, 9);
        sViewsWithIds.put(R.id.under_playercard, 10);
        sViewsWithIds.put(R.id.playerCardTwoView, 11);
        sViewsWithIds.put(R.id.imageViewSA1Image, 12);
        sViewsWithIds.put(R.id.imageViewSA2Image, 13);
        sViewsWithIds.put(R.id.textViewSA1Name, 14);
        sViewsWithIds.put(R.id.textSPlus, 15);
        sViewsWithIds.put(R.id.textViewSA2Name, 16);
        sViewsWithIds.put(R.id.imageViewSB1Image, 17);
        sViewsWithIds.put(R.id.imageViewSB2Image, 18);
        sViewsWithIds.put(R.id.textViewSB1Name, 19);
        sViewsWithIds.put(R.id.textSBPlus, 20);
        sViewsWithIds.put(R.id.textViewSB2Name, 21);
        sViewsWithIds.put(R.id.textViewSecondTime, 22);
        sViewsWithIds.put(R.id.over_Secplayercard, 23);
        sViewsWithIds.put(R.id.overview_txtA, 24);
        sViewsWithIds.put(R.id.under_Secplayercard, 25);
        sViewsWithIds.put(R.id.sq_points, 26);
        sViewsWithIds.put(R.id.tvPlayPoints, 27);
        sViewsWithIds.put(R.id.tvStatusPoints, 28);
        sViewsWithIds.put(R.id.viewPoint, 29);
        sViewsWithIds.put(R.id.img, 30);
        sViewsWithIds.put(R.id.textView2, 31);
        sViewsWithIds.put(R.id.tvStatus, 32);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The array size 33 covers slot 0 for the root plus slots 1 through 32. A new view id needs a
     * new slot and a larger size.
     */
    public ItemContentSecondSquorMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and distributes its slots to the parent's fields.
     */
    private ItemContentSecondSquorMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameter list. For example, slot 30
        // (img) sits seventh, between the ImageViews and overPlayercard. A cast that does not
        // match the view in a slot throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            );
        // Slot 0 is the root, kept privately because the parent declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's layout tag after mapBindings is done with it. The binding is then
        // recorded on the root by setRootTag under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same word from the UI thread.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind to a scheduled executeBindings call. Calls made before it runs add no
        // further rebinds.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports a pending rebind for any non-zero flag, from construction until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and ignores the value, so no variable set here reaches the
        // views or the dirty flag.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag in one locked step keeps a concurrent invalidateAll from
        // being lost. After this, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
