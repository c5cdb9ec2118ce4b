/*
 * Binds a dialog layout whose root ConstraintLayout holds three tagged containers: one hosts an
 * included player list binding, and the other two are scroll views that each host an item spinner
 * binding. The static tables are built once and map the included layouts and the id-bearing views
 * to slots of a 16-entry array. mapBindings fills that array from the inflated view tree, and the
 * private constructor hands the slots to the parent class by position. Pending work is recorded as
 * bits in mDirtyFlags, guarded by synchronizing on this. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state and then forward to
 * all three child bindings.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class LayoutDialogSampleBindingImpl extends LayoutDialogSampleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 16 equals the count passed to mapBindings. Slot 0 is the root, 1 to 3 are
        // the tagged containers, 4 to 6 are the included bindings, and 7 to 15 are views found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Each call states that the view in slot 1 (then 2, then 3) contains an include with the
        // given tag, stored at the given slot and inflated from the given layout. Slots 5 and 6
        // use the same layout, so both resulting bindings share one type.
        sIncludes.setIncludes(1, 
            new String[] {"player_list_dynamic_items"},
            new int[] {4},
            new int[] {com.dravitro.playsqorr.R.layout.player_list_dynamic_items});
        sIncludes.setIncludes(2, 
            new String[] {"item_spinner_list_points_and_averages"},
            new int[] {5},
            new int[] {com.dravitro.playsqorr.R.layout.item_spinner_list_points_and_averages});
        sIncludes.setIncludes(3, 
            new String[] {"item_spinner_list_points_and_averages"},
            new int[] {6},
            new int[] {com.dravitro.playsqorr.R.layout.item_spinner_list_points_and_averages});
        // Keys are view ids and values are the slots mapBindings writes each found view into;
        // these views only get references, with no binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.ivCloseIcon, 8);
        sViewsWithIds.put(R.id.spinnerYearSensationalAverages, 9);
        sViewsWithIds.put(R.id.barrierSensationalAverages, 10);
        sViewsWithIds.put(R.id.tvNoStatsAvailableSensationalAverages, 11);
        sViewsWithIds.put(R.id.tvLiveStockTitle, 12);
        sViewsWithIds.put(R.id.spinnerYearLiveStocksAverages, 13);
        sViewsWithIds.put(R.id.barrierLiveStocksAverages, 14);
        sViewsWithIds.put(R.id.tvNoStatsAvailableLiveStocksAverages, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept as a field because the parent class holds no reference to the player list binding, yet
     * every invalidate, lifecycle and rebind call here must reach it.
     */
    @NonNull
    private final com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBinding mboundView1;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public LayoutDialogSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 16 slots, which the private constructor
        // casts by position. Changing a slot in the static tables requires changing the matching
        // cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutDialogSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two observed included bindings handled as
        // ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) bindings[6]
            , (com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) bindings[5]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed so mapBindings could locate these views; they are cleared once
        // the references are held.
        this.clTopLayout.setTag(null);
        // Registering each child as contained makes its rebind requests go through this binding.
        setContainedBinding(this.layoutLiveStocksAverages);
        setContainedBinding(this.layoutSensationalAverages);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dravitro.playsqorr.databinding.PlayerListDynamicItemsBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which is neither of the two child bits in the flag mapping, so the
                // flags become nonzero and a pass is pending.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        layoutSensationalAverages.invalidateAll();
        layoutLiveStocksAverages.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the onChange methods use to write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding pending too; the first true
        // short-circuits the rest.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (layoutSensationalAverages.hasPendingBindings()) {
            return true;
        }
        if (layoutLiveStocksAverages.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared here, so any id and value is answered with true and nothing
        // is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that each child's observers use the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        layoutSensationalAverages.setLifecycleOwner(lifecycleOwner);
        layoutLiveStocksAverages.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings; any other id returns false, meaning
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSensationalAverages((com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLiveStocksAverages((com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSensationalAverages(com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding LayoutSensationalAverages, int fieldId) {
        // Only fieldId 0 marks bit 0x1; for example, flags of 0x0 become 0x1 and the true result
        // asks for a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLiveStocksAverages(com.dravitro.playsqorr.databinding.ItemSpinnerListPointsAndAveragesBinding LayoutLiveStocksAverages, int fieldId) {
        // Same as above for bit 0x2; if 0x1 is already set, the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step so that a change arriving during the pass
        // sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs each child's pending
        // bindings: the player list first, then the two averages layouts.
        executeBindingsOn(mboundView1);
        executeBindingsOn(layoutSensationalAverages);
        executeBindingsOn(layoutLiveStocksAverages);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSensationalAverages
        flag 1 (0x2L): layoutLiveStocksAverages
    flag mapping end*/
}
