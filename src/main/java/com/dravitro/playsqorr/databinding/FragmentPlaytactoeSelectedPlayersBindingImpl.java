/*
 * Binds fragment_playtactoe_selected_players, whose tree contains an included layout_tac_too_cube
 * with its own LayoutTacTooCubeBinding. mapBindings fills 27 slots: the root in 0, the include's
 * parent in 1, the nested binding in 2 and 24 id views in 3 to 26. The constructor registers the
 * nested binding as local field 0, so its changes arrive in onFieldChange and set dirty bit 0,
 * while bit 1 means a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also pass through to the nested binding, so both stay in step.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Binding for R.layout.fragment_playtactoe_selected_players, in the shape Android's build
 * generates: the views are found by tag and id through mapBindings, and the included layouts have
 * bindings of their own.
 */
public class FragmentPlaytactoeSelectedPlayersBindingImpl extends FragmentPlaytactoeSelectedPlayersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 27 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The view in slot 1 contains the include tagged layout_tac_too_cube; mapBindings binds it
        // with that layout and stores the binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_tac_too_cube"},
            new int[] {2},
            new int[] {com.dravitro.playsqorr.R.layout.layout_tac_too_cube});
        sViewsWithIds = new SparseIntArray();
        // Id views start at slot 3, since 0 to 2 are the root, the include's parent and the nested
        // binding.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivArrow, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSelectedPlayersCount, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvMaxCount, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.gameTypeImage, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.scrollViewSection, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvBottomCube, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvSelectedPlayers, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvEntryAmount, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.spinnerEntryAmount, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivDropDown, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvDollar, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvChoosePayout, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.toggle, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rbFixed, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rbProgressive, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.fixedBtnInfo, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.progressiveBtnInfo, 19);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPayouts, 20);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.cvPayouts, 21);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPayoutTableRoot, 22);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPayoutStructure, 23);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntry, 24);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntry1, 25);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.btnPlaceEntryValue, 26);
    }
    // views

    private long mDirtyFlags = -1L;

    public FragmentPlaytactoeSelectedPlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: for example tvSelectedPlayersCount lands in slot 4 and btnPlaceEntryValue in
        // slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPlaytactoeSelectedPlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observed local field, used for the nested
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            );
        this.bottomSheet.setTag(null);
        this.contentLayout.setTag(null);
        // Registers the nested binding as local field 0, so its invalidation reaches onFieldChange
        // below.
        setContainedBinding(this.layoutTacToeCubeTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit; flag 0 is kept for changes from the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so its views refresh in the same pass.
        layoutTacToeCubeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the nested binding counts here too, even when this binding's own
        // flags are zero.
        if (layoutTacToeCubeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        layoutTacToeCubeTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the nested binding registered in the constructor; any other id
            // returns false.
            case 0 :
                return onChangeLayoutTacToeCubeTop((com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTacToeCubeTop(com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding LayoutTacToeCubeTop, int fieldId) {
        // Only a change of the whole nested binding (BR._all) sets bit 0; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a pending full-rebind bit instead of replacing it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared, but none of this binding's own views are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings inside this pass, so its views are updated
        // with this one's.
        executeBindingsOn(layoutTacToeCubeTop);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTacToeCubeTop
        flag 1 (0x2L): null
    flag mapping end*/
}
