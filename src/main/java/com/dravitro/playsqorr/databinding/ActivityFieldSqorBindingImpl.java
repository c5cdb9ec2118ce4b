/*
 * Binds the field-sqor screen's layout. A static table tells the inherited mapping step which of
 * thirteen slots each view or included sub-layout fills. The private constructor hands those slots
 * to the superclass fields, clears the tags used to find the containers and adopts six child
 * bindings. A change reported by any child sets its own bit in a dirty mask, guarded by
 * synchronized blocks on this object. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all six children, so one rebind of this screen also runs the
 * children's bindings in a fixed order.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class ActivityFieldSqorBindingImpl extends ActivityFieldSqorBinding  {

    /**
     * Sized 13 to match the slot count given to mapBindings. Each setIncludes call names a parent
     * slot (0 to 3) and the slots its included layouts fill; for example, root slot 0 holds the
     * league title at 4 and the play intent at 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 10, 11 and 12 of the
     * same array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "play_intent_layout"},
            new int[] {4, 9},
            new int[] {R.layout.league_title_layout, R.layout.play_intent_layout});
        sIncludes.setIncludes(1, 
            new String[] {"card_purchased_status_layout", "payout_structure_layout"},
            new int[] {7, 8},
            new int[] {R.layout.card_purchased_status_layout, R.layout.payout_structure_layout});
        sIncludes.setIncludes(2, 
            new String[] {"rules_layout"},
            new int[] {5},
            new int[] {R.layout.rules_layout});
        sIncludes.setIncludes(3, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {6},
            new int[] {R.layout.win_picks_payouts_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRulesWinPicksPayouts, 10);
        sViewsWithIds.put(R.id.tvPLayerLabel, 11);
        sViewsWithIds.put(R.id.rvPLayerList, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0 and 1 are held privately: both host included layouts but get no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree from root once and fills a 13-element array, which the
     * private constructor below consumes.
     */
    public ActivityFieldSqorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order. The 6 is the number of
     * observed local fields, one per child binding, matching onFieldChange ids 0 to 5.
     */
    private ActivityFieldSqorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the lookup tags on the two sections that host includes (slots 2 and 3) now that
        // mapping is done.
        this.clRules.setTag(null);
        this.clWinPicksPayouts.setTag(null);
        // Registers each child so that its rebind requests are routed through this binding instead
        // of being scheduled separately.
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
        // Stores this binding on the root view so that a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last because it touches all six children. It also replaces the all-ones initial
        // mask with the single full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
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
     * Only fieldId 0 marks the payout bit 0x1; any other field id is ignored and returns false.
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
     * Same pattern with bit 0x20; ids 0 to 5 map to bits 0x1 through 0x20, one per child.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        flag 6 (0x40L): null
    flag mapping end*/
}
