/*
 * Builds the binding for a screen made mostly of six included layouts. mapBindings fills a
 * nine-slot array with the root, the payouts container, the six include bindings and the player
 * list. The constructor registers each include as a contained binding. The dirty word gives bits
 * 0x1 to 0x20 to the includes in onFieldChange order and 0x40 to this binding. Invalidation,
 * pending checks, the lifecycle owner and each binding pass are forwarded to all six includes, and
 * this binding computes no values of its own.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Binding for R.layout.activity_make_the_eight, in the shape Android's build generates: the views
 * are found by tag and id through mapBindings, and the included layouts have bindings of their
 * own.
 */
public class ActivityMakeTheEightBindingImpl extends ActivityMakeTheEightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: root 0, clWinPicksPayouts 1, includes 2 to 7, rvPLayerList 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // These five includes sit directly in the root at slot 0; their bindings go to slots 2, 3,
        // 4, 5 and 7 in the order listed.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "rules_layout", "card_purchased_status_layout", "payout_structure_layout", "play_intent_layout"},
            new int[] {2, 3, 4, 5, 7},
            new int[] {com.dravitro.playsqorr.R.layout.league_title_layout,
                com.dravitro.playsqorr.R.layout.rules_layout,
                com.dravitro.playsqorr.R.layout.card_purchased_status_layout,
                com.dravitro.playsqorr.R.layout.payout_structure_layout,
                com.dravitro.playsqorr.R.layout.play_intent_layout});
        // win_picks_payouts_layout is nested in the container at slot 1, which has no id here and
        // is reached by its tag; its binding takes slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {6},
            new int[] {com.dravitro.playsqorr.R.layout.win_picks_payouts_layout});
        sViewsWithIds = new SparseIntArray();
        // Only the player list is found by id; every other slot is filled by tag or by include.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPLayerList, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll leaves just 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeTheEightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMakeTheEightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed local fields, one per include. Slots are passed out of index order, each cast
        // to what sits there; for example, slot 7 is the play intent include.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) bindings[4]
            , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[2]
            , (com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) bindings[5]
            , (com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) bindings[7]
            , (com.dravitro.playsqorr.databinding.RulesLayoutBinding) bindings[3]
            , (com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Like the root, the container was found by its layout tag, which is cleared once it has
        // been read.
        this.clWinPicksPayouts.setTag(null);
        // Contained bindings route their rebind requests through this binding rather than
        // scheduling their own.
        setContainedBinding(this.layoutLeagueTitle);
        setContainedBinding(this.layoutRules);
        setContainedBinding(this.layoutCardPurchasedStatus);
        setContainedBinding(this.layoutPayoutStructure);
        setContainedBinding(this.layoutWinPicksPayouts);
        setContainedBinding(this.layoutPlayIntent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks only this binding's bit; each include is invalidated directly below so the
                // next pass rebinds it.
                mDirtyFlags = 0x40L;
        }
        layoutLeagueTitle.invalidateAll();
        layoutRules.invalidateAll();
        layoutCardPurchasedStatus.invalidateAll();
        layoutPayoutStructure.invalidateAll();
        layoutWinPicksPayouts.invalidateAll();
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
        // Checked in the same order the includes are bound, stopping at the first one with pending
        // work.
        if (layoutLeagueTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutRules.hasPendingBindings()) {
            return true;
        }
        if (layoutCardPurchasedStatus.hasPendingBindings()) {
            return true;
        }
        if (layoutPayoutStructure.hasPendingBindings()) {
            return true;
        }
        if (layoutWinPicksPayouts.hasPendingBindings()) {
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
        // Each include gets the same owner, so LiveData in any of them is observed on the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
        layoutRules.setLifecycleOwner(lifecycleOwner);
        layoutCardPurchasedStatus.setLifecycleOwner(lifecycleOwner);
        layoutPayoutStructure.setLifecycleOwner(lifecycleOwner);
        layoutWinPicksPayouts.setLifecycleOwner(lifecycleOwner);
        layoutPlayIntent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 5 name the includes, and each one's bit is 1 shifted left by its id; for
        // example, id 4 (win picks payouts) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRules((com.dravitro.playsqorr.databinding.RulesLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLayoutCardPurchasedStatus((com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLayoutPayoutStructure((com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutWinPicksPayouts((com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutPlayIntent((com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        // Only a whole-object change marks the include dirty; for example, flags at 0x40 become
        // 0x41 and true is returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
        // Id 2 sets 0x4, so pending flags of 0x41 become 0x45 after this change.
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
    private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The highest include bit; 0x40 above it belongs to this binding alone.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapped out under the lock, so a change that arrives during the pass stays set for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each include's pending bindings run inside this pass, in the order the includes were
        // registered as contained bindings.
        executeBindingsOn(layoutLeagueTitle);
        executeBindingsOn(layoutRules);
        executeBindingsOn(layoutCardPurchasedStatus);
        executeBindingsOn(layoutPayoutStructure);
        executeBindingsOn(layoutWinPicksPayouts);
        executeBindingsOn(layoutPlayIntent);
    }
    /* flag mapping
        flag 0 (0x1L): layoutLeagueTitle
        flag 1 (0x2L): layoutRules
        flag 2 (0x4L): layoutCardPurchasedStatus
        flag 3 (0x8L): layoutPayoutStructure
        flag 4 (0x10L): layoutWinPicksPayouts
        flag 5 (0x20L): layoutPlayIntent
        flag 6 (0x40L): null
    flag mapping end*/
}
