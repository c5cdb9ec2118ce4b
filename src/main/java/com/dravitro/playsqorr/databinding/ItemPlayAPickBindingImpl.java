/*
 * Concrete binding for item_play_a_pick. It finds every view once by resource id and passes them
 * to ItemPlayAPickBinding's constructor. Construction runs mapBindings over a slot table built in
 * the static initializer, casts each slot to its field type, records the binding on the root and
 * marks it dirty. The layout binds no variables and observes no fields. The rebind cycle that
 * invalidateAll, hasPendingBindings and executeBindings share through mDirtyFlags therefore only
 * sets and clears the flag and never changes a view.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemPlayAPickBindingImpl extends ItemPlayAPickBinding {

    /**
     * No included layouts are described, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills, with index
        // 0 left for the root. For example, R.id.imageViewB maps to 12, so bindings[12] later
        // becomes the second constructor argument, imageViewB. Each number must match the index
        // read in the private constructor.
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
        sViewsWithIds.put(R.id.textViewBName, 14);
        sViewsWithIds.put(R.id.textViewBTime, 15);
        sViewsWithIds.put(R.id.textHandicap2, 16);
        sViewsWithIds.put(R.id.viewThird, 17);
        sViewsWithIds.put(R.id.rlTeamC1, 18);
        sViewsWithIds.put(R.id.rlCImage, 19);
        sViewsWithIds.put(R.id.imageViewC, 20);
        sViewsWithIds.put(R.id.textViewC1Name, 21);
        sViewsWithIds.put(R.id.textViewCName, 22);
        sViewsWithIds.put(R.id.textViewCTime, 23);
        sViewsWithIds.put(R.id.textHandicap3, 24);
        sViewsWithIds.put(R.id.viewPoint, 25);
        sViewsWithIds.put(R.id.img, 26);
        sViewsWithIds.put(R.id.textView2, 27);
        sViewsWithIds.put(R.id.tvStatus, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemPlayAPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 29 slots: the root at index 0 plus the 28 ids registered above, numbered 1 to 28.
        // The count must reach past the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemPlayAPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's parameter order, not slot order, so
        // bindings[3] comes first as imageViewA1Image. A view whose inflated type differs from its
        // cast throws ClassCastException here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings has already read the layout's tags, so the root's plain tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The base class decides when executeBindings actually
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as its writers. The flag starts as all ones, so a
            // binding reports pending work from construction until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Any id and value are reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no change ever reaches this method to mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock. With no expressions to apply, the pass leaves
        // every view as inflated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
