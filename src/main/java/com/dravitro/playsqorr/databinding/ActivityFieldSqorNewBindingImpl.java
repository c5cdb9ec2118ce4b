/*
 * Binds the activity_field_sqor_new layout, whose root is a coordinator layout. A static table
 * assigns eleven slots. The private constructor passes slots 2 to 10 to the superclass fields,
 * clears the two container tags and adopts the title and selected-players child bindings. Their
 * changes set bits 0x1 and 0x2 in a mask guarded by this object's lock. Invalidation, pending
 * checks, the lifecycle owner and binding passes are forwarded to both children, title first.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class ActivityFieldSqorNewBindingImpl extends ActivityFieldSqorNewBinding  {

    /**
     * Eleven slots: root slot 0 hosts the selected-players include at 3, and container slot 1
     * hosts the title include at 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-matched views take slots 4 to 10, for example the league-instances list at 4 and the
     * pager at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_selected_players"},
            new int[] {3},
            new int[] {R.layout.fragment_selected_players});
        sIncludes.setIncludes(1, 
            new String[] {"top_title_layout"},
            new int[] {2},
            new int[] {R.layout.top_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_league_instances, 4);
        sViewsWithIds.put(R.id.filter_view, 5);
        sViewsWithIds.put(R.id.all_teams_filer, 6);
        sViewsWithIds.put(R.id.tv_all_teams, 7);
        sViewsWithIds.put(R.id.iv_league, 8);
        sViewsWithIds.put(R.id.cv_slide_to_begin, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityFieldSqorNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array consumed below; its size must stay 11 to
        // match the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFieldSqorNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed child bindings, matching onFieldChange ids 0 and 1. The cast
        // order follows the superclass parameter list, not slot order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Routes each child's rebind requests through this binding.
        setContainedBinding(this.selectedPlayersLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Must run after both children are assigned, since it invalidates them; it also replaces
        // the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        selectedPlayersLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dravitro.playsqorr.databinding.TopTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSelectedPlayersLayout((com.dravitro.playsqorr.databinding.FragmentSelectedPlayersBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the title binding sets 0x1; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
