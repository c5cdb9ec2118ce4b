/*
 * Connects the payout structure layout to PayoutStructureLayoutBinding: the root ConstraintLayout
 * plus nineteen mapped views. These are two ConstraintLayouts, a LinearLayout, four ImageViews,
 * six TextViews, a Spinner, a RadioGroup, two RadioButtons, a RecyclerView and a plain View. The
 * public constructor gathers all twenty slots once, and the private one casts them into the base
 * class. The root's tag is then cleared through the base field clPayoutsRoot. No variables are
 * bound, so the only state is the one-bit dirty flag.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.payout_structure_layout, in the shape Android's build generates: the views
 * are found by tag and id through mapBindings.
 */
public class PayoutStructureLayoutBindingImpl extends PayoutStructureLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Nineteen ids fill slots 1 to 19 in the order listed; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPayoutLabel, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSelectYourAmountLabel, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llMoneySpinner, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivDollar, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivCoin, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.spinnerEntryAmount, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvCoinDollarStatusMsg, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSwitchTokenToCash, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvErrorMessage, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llFixedProgressiveTab, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.toggle, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.radioBtnFixed, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.radioBtnProgressive, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewHorizontalCenter, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPayoutIcon, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvGameTypeInfoLabel, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivIimage, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPayoutTableRoot, 18);
        // The RecyclerView ends the map at slot 19, the highest index, so the array must hold at
        // least 20 entries.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPayoutStructure, 19);
    }
    // views

    private long mDirtyFlags = -1L;

    public PayoutStructureLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 20 covers the nineteen ids plus the root in slot 0; a new id needs both a map
        // entry and a larger size here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PayoutStructureLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the base constructor's order and not by index. The root comes first,
        // then the ImageViews from slots 5, 4, 17 and 15, and later the TextViews from 7, 9, 16,
        // 1, 2 and 8. Two casts of the same type swapped would still compile but would bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        // The root is a base-class field here, so its tag is cleared through clPayoutsRoot.
        this.clPayoutsRoot.setTag(null);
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
            // No variables are held, so any id returns true and the value is dropped.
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
            // Copying and zeroing happen in one locked step, so hasPendingBindings reads false
            // once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
