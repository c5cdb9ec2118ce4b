/*
 * Concrete binding for the sqoor-four screen that mostly forwards work to six included-layout
 * bindings. Static tables say which slots the library fills with child bindings and which it fills
 * with plain views. The constructor registers each child as contained and then invalidates
 * everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each repeat
 * the call on all six children, while onFieldChange turns a change reported by child k into dirty
 * bit k of mDirtyFlags under this object's lock.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivitySqoorFourBindingImpl extends ActivitySqoorFourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: four include hosts (0 to 3), six included bindings (4 to 9) and three
        // id-mapped views (10 to 12), matching the 13 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, hosts two includes whose child bindings go to slots 4 and 9. The name,
        // slot and layout arrays are matched by position, so they must share the same length and
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "play_intent_layout"},
            new int[] {4, 9},
            new int[] {com.dravitro.playsqorr.R.layout.league_title_layout,
                com.dravitro.playsqorr.R.layout.play_intent_layout});
        sIncludes.setIncludes(1, 
            new String[] {"card_purchased_status_layout", "payout_structure_layout"},
            new int[] {7, 8},
            new int[] {com.dravitro.playsqorr.R.layout.card_purchased_status_layout,
                com.dravitro.playsqorr.R.layout.payout_structure_layout});
        // Slot 2, given to the superclass as clRules, hosts the rules include at slot 5. Slot 3,
        // clWinPicksPayouts, likewise hosts the include at slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"rules_layout"},
            new int[] {5},
            new int[] {com.dravitro.playsqorr.R.layout.rules_layout});
        sIncludes.setIncludes(3, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {6},
            new int[] {com.dravitro.playsqorr.R.layout.win_picks_payouts_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRulesWinPicksPayouts, 10);
        sViewsWithIds.put(R.id.tvPLayerLabel, 11);
        sViewsWithIds.put(R.id.rvPLayerList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySqoorFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySqoorFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per child binding, matching cases 0 to
        // 5 in onFieldChange. Argument order follows the superclass constructor's parameters,
        // which is why slot 10 sits between slots 2 and 3.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) bindings[7]
            , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[4]
            , (com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) bindings[8]
            , (com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) bindings[9]
            , (com.dravitro.playsqorr.databinding.RulesLayoutBinding) bindings[5]
            , (com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.clRules.setTag(null);
        this.clWinPicksPayouts.setTag(null);
        // Links each child to this binding as its container, so the child's own rebind requests
        // are routed through this parent instead of being scheduled alone.
        setContainedBinding(this.layoutCardPurchasedStatus);
        setContainedBinding(this.layoutLeagueTitle);
        setContainedBinding(this.layoutPayoutStructure);
        setContainedBinding(this.layoutPlayIntent);
        setContainedBinding(this.layoutRules);
        setContainedBinding(this.layoutWinPicksPayouts);
        // Slots 0 and 1 are the root and the second include host, which have no public field.
        // Their tags are cleared the same way as those above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Runs the full invalidation below, so after construction every child also has a pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 (0x40) sits above the six child bits 0 to 5, so a full invalidation is
                // distinct from any single child change. The assignment also drops any child bits
                // already set.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated before requestRebind, so their pending state already exists
        // when this binding's pass calls executeBindingsOn.
        layoutLeagueTitle.invalidateAll();
        layoutRules.invalidateAll();
        layoutWinPicksPayouts.invalidateAll();
        layoutCardPurchasedStatus.invalidateAll();
        layoutPayoutStructure.invalidateAll();
        layoutPlayIntent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. After that, the result is true as soon as
        // any one child still has work, with children checked in the same order they are rebound.
        if (layoutLeagueTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutRules.hasPendingBindings()) {
            return true;
        }
        if (layoutWinPicksPayouts.hasPendingBindings()) {
            return true;
        }
        if (layoutCardPurchasedStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutPayoutStructure.hasPendingBindings()) {
            return true;
        }
        if (layoutPlayIntent.hasPendingBindings()) {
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
        // Passes the same owner to every child so their observers follow this screen's lifecycle;
        // any child added later needs the same call here.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
        layoutRules.setLifecycleOwner(lifecycleOwner);
        layoutWinPicksPayouts.setLifecycleOwner(lifecycleOwner);
        layoutCardPurchasedStatus.setLifecycleOwner(lifecycleOwner);
        layoutPayoutStructure.setLifecycleOwner(lifecycleOwner);
        layoutPlayIntent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId k selects child k in bit order. For example, a change with id 2 and fieldId
        // BR._all on a clean binding leaves mDirtyFlags at 0x4 and returns true. Any other
        // fieldId, or an id above 5, returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPayoutStructure((com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCardPurchasedStatus((com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutWinPicksPayouts((com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRules((com.dravitro.playsqorr.databinding.RulesLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutPlayIntent((com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPayoutStructure(com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
        // Only the whole-binding notification BR._all counts; a change to a single property id of
        // the child is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change a child reports during the
        // pass sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs all six children in this fixed order, whichever bits were set, and
        // executeBindingsOn runs each child's own pass.
        executeBindingsOn(layoutLeagueTitle);
        executeBindingsOn(layoutRules);
        executeBindingsOn(layoutWinPicksPayouts);
        executeBindingsOn(layoutCardPurchasedStatus);
        executeBindingsOn(layoutPayoutStructure);
        executeBindingsOn(layoutPlayIntent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPayoutStructure
        flag 1 (0x2L): layoutCardPurchasedStatus
        flag 2 (0x4L): layoutWinPicksPayouts
        flag 3 (0x8L): layoutRules
        flag 4 (0x10L): layoutPlayIntent
        flag 5 (0x20L): layoutLeagueTitle
    flag mapping end*/
}
