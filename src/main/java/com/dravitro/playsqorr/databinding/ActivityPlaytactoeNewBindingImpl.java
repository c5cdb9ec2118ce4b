/*
 * Maps the views of activity_playtactoe_new into the fields of ActivityPlaytactoeNewBinding and
 * keeps its two includes, the top title and the selected players layout, in step with it. The
 * static tables give mapBindings a 16 slot layout: slots 0 and 1 are tagged containers, 2 and 3
 * the includes, and 4 to 15 views found by ID. After construction, invalidation, pending checks,
 * the lifecycle owner and binding passes are forwarded to both children. Meanwhile mDirtyFlags,
 * locked on this, records which child changed.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ActivityPlaytactoeNewBindingImpl extends ActivityPlaytactoeNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 must equal the count passed to mapBindings. Slot 0, the root, includes the selected
        // players layout into slot 3, and slot 1 includes the title layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_playtactoe_selected_players"},
            new int[] {3},
            new int[] {R.layout.fragment_playtactoe_selected_players});
        sIncludes.setIncludes(1, 
            new String[] {"top_title_layout"},
            new int[] {2},
            new int[] {R.layout.top_title_layout});
        // Views found by ID, from R.id.rv_league_instances in slot 4 to R.id.tvNoData in slot 15.
        // Every slot must stay below 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_league_instances, 4);
        sViewsWithIds.put(R.id.filter_view, 5);
        sViewsWithIds.put(R.id.all_teams_filer, 6);
        sViewsWithIds.put(R.id.tv_all_teams, 7);
        sViewsWithIds.put(R.id.iv_league, 8);
        sViewsWithIds.put(R.id.cv_slide_to_begin, 9);
        sViewsWithIds.put(R.id.cvGameRules, 10);
        sViewsWithIds.put(R.id.gameRules, 11);
        sViewsWithIds.put(R.id.tvGameRules, 12);
        sViewsWithIds.put(R.id.tvSwipe, 13);
        sViewsWithIds.put(R.id.pager, 14);
        sViewsWithIds.put(R.id.tvNoData, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The root CoordinatorLayout and the ConstraintLayout in slot 1 have no public field, so they
     * are held here to clear their tags.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPlaytactoeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16 element array from the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPlaytactoeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching localFieldId 0 and 1 in onFieldChange.
        // Argument order must follow the base constructor; for example, bindings[6] becomes
        // allTeamsFiler and bindings[15] tvNoData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dravitro.playsqorr.databinding.FragmentPlaytactoeSelectedPlayersBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // The tags used to find these containers during mapping are cleared once the views are
        // stored.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both includes become contained bindings, so their rebind requests pass through this
        // binding.
        setContainedBinding(this.selectedPlayersLayout);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) stands for the whole binding. Assigning it drops any child bits,
                // which is fine because both children are invalidated next.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        selectedPlayersLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are nonzero, otherwise checks the title first and
        // then the selected players layout.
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
        // No variables exist in this layout; nothing is stored, and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes share this owner, so their observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        selectedPlayersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is titleLayout (bit 0x1) and slot 1 is selectedPlayersLayout (bit 0x2). Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPlayersLayout((com.dravitro.playsqorr.databinding.FragmentPlaytactoeSelectedPlayersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dravitro.playsqorr.databinding.TopTitleLayoutBinding TitleLayout, int fieldId) {
        // Only a whole-binding change (BR._all) sets the bit and returns true to request a rebind;
        // other field ids are ignored.
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedPlayersLayout(com.dravitro.playsqorr.databinding.FragmentPlaytactoeSelectedPlayersBinding SelectedPlayersLayout, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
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
        // Snapshots and clears the flags under the lock, so a change during the pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own: the pass runs pending bindings in the title first, then in
        // the selected players layout.
        executeBindingsOn(titleLayout);
        executeBindingsOn(selectedPlayersLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): selectedPlayersLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
