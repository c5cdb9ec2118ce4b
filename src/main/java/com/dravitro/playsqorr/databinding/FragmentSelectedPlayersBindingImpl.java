/*
 * Connects the fragment_selected_players tree to the FragmentSelectedPlayersBinding fields.
 * mapBindings returns 21 slots, with the root in 0 and twenty id views in 1 to 20. The private
 * constructor casts each slot and passes them in the parent's parameter order, so slot 0 becomes
 * bottomSheet and slot 18 becomes btnPlaceEntry. With no variables and 0 observed fields, the
 * dirty-flag methods only set, report and clear one bit.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_selected_players, in the shape Android's build generates: the
 * views are found by tag and id through mapBindings.
 */
public class FragmentSelectedPlayersBindingImpl extends FragmentSelectedPlayersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow each view's place in sViewsWithIds: ivArrow is 1, emptyListLayout 4,
        // contentLayout 6.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivArrow, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSelectedPlayersCount, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvMaxCount, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.emptyListLayout, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.scrollViewSection, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.contentLayout, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvSelectedPlayers, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.spinnerEntryAmount, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivDropDown, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvDollar, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.toggle, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rbFixed, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rbProgressive, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.fixedBtnInfo, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.progressiveBtnInfo, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPayoutTableRoot, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPayoutStructure, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntry, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntry1, 19);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntryValue, 20);
    }
    // views

    private long mDirtyFlags = -1L;

    public FragmentSelectedPlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus twenty mapped ids; a new id added to the table needs this count
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedPlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched by position: slot 4 becomes emptyListLayout and slot 6 becomes
        // contentLayout, the sixth and fifth view parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bottomSheet is the root from slot 0, so this clears the tag mapBindings read on the
        // root.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // The root tag is set before invalidateAll, so the scheduled pass can find this binding
        // from its root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is in use, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the base class, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole effect; the views keep whatever values the caller
            // set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
