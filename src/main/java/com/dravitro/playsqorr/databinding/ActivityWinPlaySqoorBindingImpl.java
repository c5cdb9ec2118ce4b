/*
 * Wires the win-play screen's root view to its seven included sub-layout bindings and keeps them
 * in step. The static tables tell mapBindings which of 15 slots each include and each id-marked
 * view lands in. The constructor hands those slots to the parent class, adopts each include as a
 * contained binding, and requests a first full bind. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all seven includes,
 * while mDirtyFlags, guarded by the instance lock, records which include changed.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivityWinPlaySqoorBindingImpl extends ActivityWinPlaySqoorBinding {

    /**
     * Maps each container slot to the include tags it holds and to the slots their bindings fill.
     * For example, slot 0 holds the league_title_layout and play_intent_layout includes, whose
     * bindings go to slots 4 and 10, and slot 1 holds three includes that fill slots 7, 8 and 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find these four views by id and store them in slots 11 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the slot count, covering indexes 0 to 14, and matches the size passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "play_intent_layout"},
            new int[] {4, 10},
            new int[] {R.layout.league_title_layout, R.layout.play_intent_layout});
        sIncludes.setIncludes(1, 
            new String[] {"card_purchased_status_layout", "rank_players_drag_and_drop_layout", "payout_structure_layout"},
            new int[] {7, 8, 9},
            new int[] {R.layout.card_purchased_status_layout, R.layout.rank_players_drag_and_drop_layout, R.layout.payout_structure_layout});
        sIncludes.setIncludes(2, 
            new String[] {"rules_layout"},
            new int[] {5},
            new int[] {R.layout.rules_layout});
        sIncludes.setIncludes(3, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {6},
            new int[] {R.layout.win_picks_payouts_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRulesWinPicksPayouts, 11);
        sViewsWithIds.put(R.id.tvPLayerLabel, 12);
        sViewsWithIds.put(R.id.rvPLayerList, 13);
        sViewsWithIds.put(R.id.progressbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree under root and returns a 15-element array filled from
     * sIncludes and sViewsWithIds, which the private constructor then unpacks.
     */
    public ActivityWinPlaySqoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWinPlaySqoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per include that onFieldChange can report. Each cast
        // relies on its slot holding the type set in the static tables; for example, slot 7 holds
        // the card-purchased-status binding.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) bindings[7]
            , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[4]
            , (com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) bindings[9]
            , (com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) bindings[10]
            , (com.dravitro.playsqorr.databinding.RankPlayersDragAndDropLayoutBinding) bindings[8]
            , (com.dravitro.playsqorr.databinding.RulesLayoutBinding) bindings[5]
            , (com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tags that mapBindings used to find these views, now that fields hold
        // them.
        this.clRules.setTag(null);
        this.clWinPicksPayouts.setTag(null);
        // Adopting each include makes its rebind requests go through this binding rather than
        // being scheduled on their own.
        setContainedBinding(this.layoutCardPurchasedStatus);
        setContainedBinding(this.layoutLeagueTitle);
        setContainedBinding(this.layoutPayoutStructure);
        setContainedBinding(this.layoutPlayIntent);
        setContainedBinding(this.layoutRankPlayers);
        setContainedBinding(this.layoutRules);
        setContainedBinding(this.layoutWinPicksPayouts);
        // These are the containers at slots 0 and 1 that host includes, and only this class holds
        // them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the first full bind is requested only after every field and contained
        // binding is set. It also replaces the all-ones start value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80, the flag 7 bit that belongs to no include, rather than
     * OR-ing it in; pending flags 0x5 become 0x80. It then invalidates every include and requests
     * a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        layoutLeagueTitle.invalidateAll();
        layoutRules.invalidateAll();
        layoutWinPicksPayouts.invalidateAll();
        layoutCardPurchasedStatus.invalidateAll();
        layoutRankPlayers.invalidateAll();
        layoutPayoutStructure.invalidateAll();
        layoutPlayIntent.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's own flags are nonzero or any include reports pending
     * work. It returns false only when all eight sources are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        // The lock is held only to read the flags; the includes are queried outside it.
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
        if (layoutRankPlayers.hasPendingBindings()) {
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

    /**
     * Passes the same owner to every include after the parent, so lifecycle-aware data observed
     * inside any include follows that owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
        layoutRules.setLifecycleOwner(lifecycleOwner);
        layoutWinPicksPayouts.setLifecycleOwner(lifecycleOwner);
        layoutCardPurchasedStatus.setLifecycleOwner(lifecycleOwner);
        layoutRankPlayers.setLifecycleOwner(lifecycleOwner);
        layoutPayoutStructure.setLifecycleOwner(lifecycleOwner);
        layoutPlayIntent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change on local field 0 to 6 to the handler for that include, and each handler sets
     * one bit from the flag mapping below. Any other id returns false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRankPlayers((com.dravitro.playsqorr.databinding.RankPlayersDragAndDropLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutWinPicksPayouts((com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutPlayIntent((com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPayoutStructure((com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutCardPurchasedStatus((com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutRules((com.dravitro.playsqorr.databinding.RulesLayoutBinding) object, fieldId);
            case 6 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when the whole include is invalidated (BR._all). A change to any single
     * field returns false and leaves the flags untouched. The handlers below follow the same
     * pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeLayoutRankPlayers(com.dravitro.playsqorr.databinding.RankPlayersDragAndDropLayoutBinding LayoutRankPlayers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayoutStructure(com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so a change reported while the includes
     * rebind sets fresh bits for the next pass instead of being lost. Each include's pending
     * bindings then run in the same order that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutLeagueTitle);
        executeBindingsOn(layoutRules);
        executeBindingsOn(layoutWinPicksPayouts);
        executeBindingsOn(layoutCardPurchasedStatus);
        executeBindingsOn(layoutRankPlayers);
        executeBindingsOn(layoutPayoutStructure);
        executeBindingsOn(layoutPlayIntent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRankPlayers
        flag 1 (0x2L): layoutWinPicksPayouts
        flag 2 (0x4L): layoutPlayIntent
        flag 3 (0x8L): layoutPayoutStructure
        flag 4 (0x10L): layoutCardPurchasedStatus
        flag 5 (0x20L): layoutRules
        flag 6 (0x40L): layoutLeagueTitle
        flag 7 (0x80L): null
    flag mapping end*/
}
