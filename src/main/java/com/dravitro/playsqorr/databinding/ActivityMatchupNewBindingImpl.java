/*
 * Fills in the new matchup screen binding: it maps 20 view slots onto the fields declared by
 * ActivityMatchupNewBinding and keeps the title and selected-players child bindings in step.
 * Static tables name which slots hold included layouts and which views are found by resource id.
 * The constructor casts each slot, clears mapping tags, registers both children and invalidates. A
 * three-bit mask guarded by this object's lock records a child change (0x1, 0x2) or a full
 * invalidation (0x4), and executeBindings clears it before running the title child and then the
 * selected-players child.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMatchupNewBindingImpl extends ActivityMatchupNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 equals the slot count passed to mapBindings; only slots 0 and 1 contain includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root CoordinatorLayout in slot 0 holds fragment_selected_players, whose binding
        // takes slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_selected_players"},
            new int[] {5},
            new int[] {com.dravitro.playsqorr.R.layout.fragment_selected_players});
        // The main ConstraintLayout in slot 1 holds top_title_layout, whose binding takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"top_title_layout"},
            new int[] {4},
            new int[] {com.dravitro.playsqorr.R.layout.top_title_layout});
        // Views found by id take slot 3 and slots 6 to 19; slot 2 is not listed, so
        // conFilterByGame is located by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iFilterByGame, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rv_league_instances, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.conStar, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivFilterStar, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.filter_view, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.all_teams_filer, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tv_all_teams, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_league, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.cv_slide_to_begin, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.cvGameRules, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.gameRules, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvGameRules, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSwipe, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.pager, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvNoData, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * All bits set at creation; 0x1 and 0x2 belong to the two children and 0x4 to a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchupNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMatchupNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per child binding, matching the two cases in onFieldChange;
        // arguments follow the parent constructor's order rather than slot order, so allTeamsFiler
        // comes from slot 10 and conFilterByGame from slot 2.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.webkit.WebView) bindings[15]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) bindings[5]
            , (com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Only the tag-located views in slots 0 to 2 have their tags cleared; the id-mapped views
        // are left as they are.
        this.conFilterByGame.setTag(null);
        this.mainConstraint.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Contained children route their rebind requests through this binding.
        setContainedBinding(this.selectedPlayersLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, the bit just past the two child bits; assigning drops any child
                // bits, since both children are invalidated next.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        selectedPlayersLayout.invalidateAll();
        // Scheduled after both children are marked, so the first pass covers them too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask under the lock first, then the title child, then the
        // selected-players child, stopping at the first true.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so their observed data follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        selectedPlayersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the title child and 1 the selected-players child; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPlayersLayout((com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For fieldId 0 sets bit 1 << 0 = 0x1; the selected-players handler below does the same with 1
     * << 1 = 0x2, and other fieldIds return false.
     */
    private boolean onChangeTitleLayout(com.dravitro.playsqorr.databinding.TopTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPlayersLayout(com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding SelectedPlayersLayout, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during execution sets bits
            // for a new pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title first, then selected players, the same order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(titleLayout);
        executeBindingsOn(selectedPlayersLayout);
    }
}
