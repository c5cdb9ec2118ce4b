/*
 * Builds the binding for a screen with two included layouts. mapBindings fills an eleven-slot
 * array with the root, an inner ConstraintLayout, the two include bindings and seven id'd views.
 * The constructor registers both includes as contained bindings. The dirty word has 0x1 for the
 * title include, 0x2 for the selected-players include and 0x4 for this binding itself.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all forwarded to both
 * includes.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Binding for R.layout.activity_make_the8, in the shape Android's build generates: the views are
 * found by tag and id through mapBindings, and the included layouts have bindings of their own.
 */
public class ActivityMakeThe8BindingImpl extends ActivityMakeThe8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: root at 0, inner ConstraintLayout at 1, the includes at 2 and 3, and the id'd
        // views at 4 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument is the slot of the view holding the include:
        // fragment_selected_players sits in the root and its binding goes to slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_selected_players"},
            new int[] {3},
            new int[] {com.dravitro.playsqorr.R.layout.fragment_selected_players});
        // top_title_layout sits inside the ConstraintLayout at slot 1, and its binding goes to
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_layout"},
            new int[] {2},
            new int[] {com.dravitro.playsqorr.R.layout.top_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.filterView, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.allTeamsFiler, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvAllTeams, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivLeague, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvLeagueInstances, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.cvSlideToBegin, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.pager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts all-ones, so the binding is pending until invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeThe8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMakeThe8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per include, matching the cases in onFieldChange. Slots are
        // passed out of index order, each cast to the view found there; for example, the pager is
        // slot 10.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.dravitro.playsqorr.play.ui.CustomViewPager) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Makes this binding the container of each include, so a rebind the include requests goes
        // through this binding.
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.selectedPlayersLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit 0x4; the includes are invalidated separately
                // below.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        selectedPlayersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An include with pending work keeps the whole screen pending even when this binding's
        // flags are clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (selectedPlayersLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so that the included bindings observe LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        selectedPlayersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title include and 1 the selected-players include, matching bits
        // 0x1 and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPlayersLayout((com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dravitro.playsqorr.databinding.TopTitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty. For example, with flags at
        // 0x4 a title change makes them 0x5 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPlayersLayout(com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding SelectedPlayersLayout, int fieldId) {
        // Any other fieldId is left unhandled and returns false, with no bit set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and reset under the lock so that a change arriving during the pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings inside this pass, title first.
        executeBindingsOn(titleLayout);
        executeBindingsOn(selectedPlayersLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): selectedPlayersLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
