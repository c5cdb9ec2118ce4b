/*
 * Concrete binding for activity_fantasy_card. The public constructor maps the inflated tree into
 * an 18-slot array, and the private one casts each slot into the parent's typed fields. No binding
 * expressions are evaluated here. The only tracked state is one dirty bit per included layout plus
 * a full-refresh bit, and invalidation, pending checks, the lifecycle owner and execution are all
 * passed down to the two included bindings.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivityFantasyCardBindingImpl extends ActivityFantasyCardBinding {

    /**
     * Tells mapBindings which slots hold included layouts and which parent slot contains each one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The selected-players layout is included inside slot 0, the root, and its binding goes to
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_selected_players"},
            new int[] {5},
            new int[] {R.layout.fragment_selected_players});
        // The title layout sits inside slot 1, mainConstraint, and its binding goes to slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_layout"},
            new int[] {4},
            new int[] {R.layout.top_title_layout});
        // Maps view ids to array slots 3 and 6 to 17; slots 0, 1 and 2 are not listed, so those
        // views are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iFilterByGame, 3);
        sViewsWithIds.put(R.id.rv_league_instances, 6);
        sViewsWithIds.put(R.id.conStar, 7);
        sViewsWithIds.put(R.id.ivFilterStar, 8);
        sViewsWithIds.put(R.id.filter_view, 9);
        sViewsWithIds.put(R.id.all_teams_filer, 10);
        sViewsWithIds.put(R.id.tv_all_teams, 11);
        sViewsWithIds.put(R.id.iv_league, 12);
        sViewsWithIds.put(R.id.pager, 13);
        sViewsWithIds.put(R.id.playersRV, 14);
        sViewsWithIds.put(R.id.progressbar, 15);
        sViewsWithIds.put(R.id.tvCardsStatus, 16);
        sViewsWithIds.put(R.id.tvNoData, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityFantasyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityFantasyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order: for example, slot 10
        // becomes allTeamsFiler and slot 2 becomes conFilterByGame. The 2 is the count of observed
        // included bindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) bindings[5]
            , (com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the lookup tags on the tag-located views once their references are stored.
        this.conFilterByGame.setTag(null);
        this.mainConstraint.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container.
        setContainedBinding(this.selectedPlayersLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Forces a first full bind of this binding and of both included ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped bits and marks a full refresh; it replaces
                // earlier flags rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        selectedPlayersLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own dirty bits first, then each included binding; any pending work returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down keeps both included layouts on the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        selectedPlayersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 and 1 match the 2 observed fields given to the parent constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPlayersLayout((com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TopTitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPlayersLayout(FragmentSelectedPlayersBinding SelectedPlayersLayout, int fieldId) {
        // Same rule as for the title layout, on bit 0x2.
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
        // Flags are copied and reset under the lock, so a change flagged while bindings run sets
        // them again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the title layout, then of the selected-players layout.
        executeBindingsOn(titleLayout);
        executeBindingsOn(selectedPlayersLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): selectedPlayersLayout
    flag mapping end*/
}
