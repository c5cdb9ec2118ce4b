/*
 * Connects the matchup screen's inflated view tree to typed fields and keeps six nested layout
 * bindings in step with it. Static tables tell mapBindings which of 13 slots each view or included
 * layout fills. The private constructor hands those slots to the base class, registers the six
 * children and invalidates everything. Dirty state is one bit mask guarded by this object's lock:
 * a change in a child sets that child's bit, invalidateAll sets a separate bit, and
 * executeBindings clears the mask before running each child's pending bindings in a fixed order.
 * The binding holds no variables of its own.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The constructor passes the addressable views and child bindings to the base class, which this
 * code then reads back as fields such as clRules and layoutRules; only the two unnamed containers
 * are stored here.
 */
public class ActivityMatchupBindingImpl extends ActivityMatchupBinding {

    /**
     * For the views in slots 0 to 3, lists which included layouts sit inside them and which
     * binding slots those bindings take; its size of 13 matches the slot count given to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root, holds the league title include in slot 4 and the play intent include
        // in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "play_intent_layout"},
            new int[] {4, 9},
            new int[] {com.dravitro.playsqorr.R.layout.league_title_layout,
                com.dravitro.playsqorr.R.layout.play_intent_layout});
        // Slot 1 holds card purchased status in slot 7 and payout structure in slot 8; the three
        // parallel arrays must stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"card_purchased_status_layout", "payout_structure_layout"},
            new int[] {7, 8},
            new int[] {com.dravitro.playsqorr.R.layout.card_purchased_status_layout,
                com.dravitro.playsqorr.R.layout.payout_structure_layout});
        sIncludes.setIncludes(2, 
            new String[] {"rules_layout"},
            new int[] {5},
            new int[] {com.dravitro.playsqorr.R.layout.rules_layout});
        sIncludes.setIncludes(3, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {6},
            new int[] {com.dravitro.playsqorr.R.layout.win_picks_payouts_layout});
        // These views are found by resource id rather than by tag, and take slots 10 to 12, after
        // the tagged views and includes in slots 0 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.clRulesWinPicksPayouts, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPLayerLabel, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPLayerList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts with every bit set, so bindings are pending even before the constructor calls
     * invalidateAll; bits 0x1 through 0x20 track one child each and 0x40 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMatchupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 13-slot array; the private constructor
        // casts each slot to its declared type, so slot numbers here and in the static tables must
        // agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMatchupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per included binding, matching localFieldId 0 to 5
        // in onFieldChange; slot 10 comes from the id table while slots 2 and 3 are tagged
        // containers.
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
        // Clears the tags that mapBindings used to locate these views, so those tags are free once
        // mapping is done.
        this.clRules.setTag(null);
        this.clWinPicksPayouts.setTag(null);
        // Registering each included binding as contained routes that child's rebind requests
        // through this binding.
        setContainedBinding(this.layoutCardPurchasedStatus);
        setContainedBinding(this.layoutLeagueTitle);
        setContainedBinding(this.layoutPayoutStructure);
        setContainedBinding(this.layoutPlayIntent);
        setContainedBinding(this.layoutRules);
        setContainedBinding(this.layoutWinPicksPayouts);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding so it can be found from the view later;
        // invalidateAll then marks everything dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the mask: 0x40 is 1 << 6, the bit just above the six per-child
        // bits, and any child bits are dropped because each child is invalidated right below.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutLeagueTitle.invalidateAll();
        layoutRules.invalidateAll();
        layoutWinPicksPayouts.invalidateAll();
        layoutCardPurchasedStatus.invalidateAll();
        layoutPayoutStructure.invalidateAll();
        layoutPlayIntent.invalidateAll();
        // Scheduled only after all six children are marked, so the coming pass sees every one of
        // them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the mask read; the child checks run outside it and stop at the
        // first child that reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // No variable id is handled here; the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to each child so observed data in the included layouts follows the
        // same lifecycle.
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
        // localFieldId is the child's index in the base class's field list: 0 payout structure, 1
        // card purchased status, 2 win picks payouts, 3 rules, 4 play intent, 5 league title; any
        // other value returns false.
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
    /**
     * Each handler sets the bit 1 << localFieldId, here 1 << 0 = 0x1, and only when fieldId is 0;
     * any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeLayoutPayoutStructure(com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Last child: localFieldId 5 gives 1 << 5 = 0x20, the highest per-child bit, one below the
     * 0x40 invalidation bit.
     */
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing the mask under the lock means a change that arrives while the
        // children run sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in the same order that invalidateAll and hasPendingBindings visit them.
        executeBindingsOn(layoutLeagueTitle);
        executeBindingsOn(layoutRules);
        executeBindingsOn(layoutWinPicksPayouts);
        executeBindingsOn(layoutCardPurchasedStatus);
        executeBindingsOn(layoutPayoutStructure);
        executeBindingsOn(layoutPlayIntent);
    }
}
