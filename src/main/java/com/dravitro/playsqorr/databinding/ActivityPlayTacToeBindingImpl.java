/*
 * Connects the views of the play tac toe activity layout to one binding object and keeps eleven
 * included layout bindings in step with it. The static tables tell mapBindings which of the 33
 * slots hold included layouts and which plain views are found by ID. The constructor casts those
 * slots into the base class fields, registers each include as a contained binding and marks
 * everything dirty. Invalidation, pending checks, the lifecycle owner and binding passes all fan
 * out to the same eleven children. A single long, mDirtyFlags, read and written under
 * synchronized(this), records which children changed since the last pass.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * The view fields it fills are declared in ActivityPlayTacToeBinding; this class adds only the
 * root view and the dirty-flag bookkeeping.
 */
public class ActivityPlayTacToeBindingImpl extends ActivityPlayTacToeBinding  {

    /**
     * For each parent slot, lists the included layout names, the slots their child bindings take
     * and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the size of the bindings array and must match the count passed to mapBindings.
        // Slots 0 to 7 are tagged parent views, 8 to 18 the includes and 19 to 32 the views found
        // by ID below.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root, slot 0, holds two includes: league_title_layout goes to slot 8 and
        // play_intent_layout to slot 18. The three arrays are read in parallel, so they must keep
        // the same length and order.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout", "play_intent_layout"},
            new int[] {8, 18},
            new int[] {R.layout.league_title_layout, R.layout.play_intent_layout});
        sIncludes.setIncludes(1, 
            new String[] {"layout_tac_too_cube"},
            new int[] {9},
            new int[] {R.layout.layout_tac_too_cube});
        sIncludes.setIncludes(2, 
            new String[] {"rules_layout"},
            new int[] {10},
            new int[] {R.layout.rules_layout});
        // Slot 3 is the only parent with three includes, placed in slots 12, 14 and 15. Slot 13
        // belongs to the include under slot 5, so one parent's slots need not be contiguous.
        sIncludes.setIncludes(3, 
            new String[] {"card_purchased_status_layout", "play_tac_toe_tab_layout", "payout_structure_layout"},
            new int[] {12, 14, 15},
            new int[] {R.layout.card_purchased_status_layout, R.layout.play_tac_toe_tab_layout,
                R.layout.payout_structure_layout});
        sIncludes.setIncludes(4, 
            new String[] {"win_picks_payouts_layout"},
            new int[] {11},
            new int[] {R.layout.win_picks_payouts_layout});
        sIncludes.setIncludes(5, 
            new String[] {"layout_tac_toe_bingo_cube"},
            new int[] {13},
            new int[] {R.layout.layout_tac_toe_bingo_cube});
        sIncludes.setIncludes(6, 
            new String[] {"toggle_swipe"},
            new int[] {16},
            new int[] {R.layout.toggle_swipe});
        sIncludes.setIncludes(7, 
            new String[] {"game_winning_pattern"},
            new int[] {17},
            new int[] {R.layout.game_winning_pattern});
        // Maps view IDs to slots for views found by ID rather than by binding tag. For example,
        // the view with R.id.card_sv lands in bindings[19] and R.id.tv_responsible_gaming in
        // bindings[32].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_sv, 19);
        sViewsWithIds.put(R.id.clHowToRoot, 20);
        sViewsWithIds.put(R.id.tvHowToScore, 21);
        sViewsWithIds.put(R.id.viewPlayDivider1, 22);
        sViewsWithIds.put(R.id.tvHowToPlay, 23);
        sViewsWithIds.put(R.id.viewPlayDivider2, 24);
        sViewsWithIds.put(R.id.tvHowDoIWin, 25);
        sViewsWithIds.put(R.id.ll_cube_rules, 26);
        sViewsWithIds.put(R.id.tvPLayerLabel, 27);
        sViewsWithIds.put(R.id.rvPLayerList, 28);
        sViewsWithIds.put(R.id.rvBottomCube, 29);
        sViewsWithIds.put(R.id.cl_payouts_bingo, 30);
        sViewsWithIds.put(R.id.cl_winning_pattern, 31);
        sViewsWithIds.put(R.id.tv_responsible_gaming, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Used when the layout is inflated or bound: mapBindings walks the view tree under root and
     * returns the 33 slot array that the private constructor unpacks.
     */
    public ActivityPlayTacToeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPlayTacToeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable fields, one per include, matching localFieldId 0 to
        // 10 in onFieldChange. The casts must follow the parameter order of the base constructor;
        // a slot in the wrong position gives a ClassCastException or a field bound to the wrong
        // view.
        super(bindingComponent, root, 11
            , (com.dravitro.playsqorr.matchup.ui.activity.playtactoe.CustomScrollView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) bindings[12]
            , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[8]
            , (com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) bindings[15]
            , (com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) bindings[18]
            , (com.dravitro.playsqorr.databinding.RulesLayoutBinding) bindings[10]
            , (com.dravitro.playsqorr.databinding.LayoutTacToeBingoCubeBinding) bindings[13]
            , (com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding) bindings[9]
            , (com.dravitro.playsqorr.databinding.PlayTacToeTabLayoutBinding) bindings[14]
            , (com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.dravitro.playsqorr.databinding.ToggleSwipeBinding) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (com.dravitro.playsqorr.databinding.GameWinningPatternBinding) bindings[17]
            );
        // These views were located through their binding tags, which are cleared once mapping is
        // done so the tag is free for other code.
        this.clBingo.setTag(null);
        this.clPayoutPattern.setTag(null);
        this.clTacToeCubeBottom.setTag(null);
        this.clWinPicksPayouts.setTag(null);
        // Registering each include as a contained binding links it to this one, so a rebind the
        // child requests is routed through this parent.
        setContainedBinding(this.layoutCardPurchasedStatus);
        setContainedBinding(this.layoutLeagueTitle);
        setContainedBinding(this.layoutPayoutStructure);
        setContainedBinding(this.layoutPlayIntent);
        setContainedBinding(this.layoutRules);
        setContainedBinding(this.layoutTacToeCubeBottom);
        setContainedBinding(this.layoutTacToeCubeTop);
        setContainedBinding(this.layoutTacToeTab);
        setContainedBinding(this.layoutWinPicksPayouts);
        this.llLayoutRules.setTag(null);
        this.llTacToeLayoutTop.setTag(null);
        this.llWinLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout. It has no public field and is kept privately only
        // to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toggleSwipe);
        setContainedBinding(this.winningPattern);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first pass runs bindings for all eleven includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any child bits are replaced by flag 11 alone.
                // That is enough because each child is invalidated directly below. It also
                // replaces the all-ones start value of mDirtyFlags during construction.
                mDirtyFlags = 0x800L;
        }
        layoutLeagueTitle.invalidateAll();
        layoutTacToeCubeTop.invalidateAll();
        layoutRules.invalidateAll();
        layoutWinPicksPayouts.invalidateAll();
        layoutCardPurchasedStatus.invalidateAll();
        layoutTacToeCubeBottom.invalidateAll();
        layoutTacToeTab.invalidateAll();
        layoutPayoutStructure.invalidateAll();
        toggleSwipe.invalidateAll();
        winningPattern.invalidateAll();
        layoutPlayIntent.invalidateAll();
        // Schedules a pending binding pass; without it the flags would wait for some other
        // trigger.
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
        if (layoutTacToeCubeTop.hasPendingBindings()) {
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
        if (layoutTacToeCubeBottom.hasPendingBindings()) {
            return true;
        }
        if (layoutTacToeTab.hasPendingBindings()) {
            return true;
        }
        if (layoutPayoutStructure.hasPendingBindings()) {
            return true;
        }
        if (toggleSwipe.hasPendingBindings()) {
            return true;
        }
        if (winningPattern.hasPendingBindings()) {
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
        // Every include gets the same owner, so observers inside included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
        layoutTacToeCubeTop.setLifecycleOwner(lifecycleOwner);
        layoutRules.setLifecycleOwner(lifecycleOwner);
        layoutWinPicksPayouts.setLifecycleOwner(lifecycleOwner);
        layoutCardPurchasedStatus.setLifecycleOwner(lifecycleOwner);
        layoutTacToeCubeBottom.setLifecycleOwner(lifecycleOwner);
        layoutTacToeTab.setLifecycleOwner(lifecycleOwner);
        layoutPayoutStructure.setLifecycleOwner(lifecycleOwner);
        toggleSwipe.setLifecycleOwner(lifecycleOwner);
        winningPattern.setLifecycleOwner(lifecycleOwner);
        layoutPlayIntent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlayIntent((com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTacToeTab((com.dravitro.playsqorr.databinding.PlayTacToeTabLayoutBinding) object, fieldId);
            case 2 :
                return onChangeWinningPattern((com.dravitro.playsqorr.databinding.GameWinningPatternBinding) object, fieldId);
            case 3 :
                return onChangeLayoutRules((com.dravitro.playsqorr.databinding.RulesLayoutBinding) object, fieldId);
            case 4 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLayoutTacToeCubeTop((com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding) object, fieldId);
            case 6 :
                return onChangeLayoutWinPicksPayouts((com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) object, fieldId);
            case 7 :
                return onChangeToggleSwipe((com.dravitro.playsqorr.databinding.ToggleSwipeBinding) object, fieldId);
            case 8 :
                return onChangeLayoutTacToeCubeBottom((com.dravitro.playsqorr.databinding.LayoutTacToeBingoCubeBinding) object, fieldId);
            case 9 :
                return onChangeLayoutPayoutStructure((com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) object, fieldId);
            case 10 :
                return onChangeLayoutCardPurchasedStatus((com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets flag 0 (0x1) and returns true to ask for
     * a rebind. Any other fieldId is ignored and returns false; the ten handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, for slot 1 with bit 0x2.
     */
    private boolean onChangeLayoutTacToeTab(com.dravitro.playsqorr.databinding.PlayTacToeTabLayoutBinding LayoutTacToeTab, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWinningPattern(com.dravitro.playsqorr.databinding.GameWinningPatternBinding WinningPattern, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 4 with bit 0x10.
     */
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTacToeCubeTop(com.dravitro.playsqorr.databinding.LayoutTacTooCubeBinding LayoutTacToeCubeTop, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleSwipe(com.dravitro.playsqorr.databinding.ToggleSwipeBinding ToggleSwipe, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for slot 8 with bit 0x100.
     */
    private boolean onChangeLayoutTacToeCubeBottom(com.dravitro.playsqorr.databinding.LayoutTacToeBingoCubeBinding LayoutTacToeCubeBottom, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayoutStructure(com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, is the highest child bit. Bit 0x800 is reserved for the whole binding
     * set by invalidateAll.
     */
    private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
        if (fieldId == com.dravitro.playsqorr.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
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
        // The layout has no expressions of its own, so the pass consists only of running each
        // include's pending bindings, in this fixed order.
        executeBindingsOn(layoutLeagueTitle);
        executeBindingsOn(layoutTacToeCubeTop);
        executeBindingsOn(layoutRules);
        executeBindingsOn(layoutWinPicksPayouts);
        executeBindingsOn(layoutCardPurchasedStatus);
        executeBindingsOn(layoutTacToeCubeBottom);
        executeBindingsOn(layoutTacToeTab);
        executeBindingsOn(layoutPayoutStructure);
        executeBindingsOn(toggleSwipe);
        executeBindingsOn(winningPattern);
        executeBindingsOn(layoutPlayIntent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlayIntent
        flag 1 (0x2L): layoutTacToeTab
        flag 2 (0x4L): winningPattern
        flag 3 (0x8L): layoutRules
        flag 4 (0x10L): layoutLeagueTitle
        flag 5 (0x20L): layoutTacToeCubeTop
        flag 6 (0x40L): layoutWinPicksPayouts
        flag 7 (0x80L): toggleSwipe
        flag 8 (0x100L): layoutTacToeCubeBottom
        flag 9 (0x200L): layoutPayoutStructure
        flag 10 (0x400L): layoutCardPurchasedStatus
        flag 11 (0x800L): null
    flag mapping end*/
}
