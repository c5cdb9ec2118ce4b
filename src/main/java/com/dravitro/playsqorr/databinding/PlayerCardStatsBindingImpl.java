/*
 * Finds the twenty views of the player card stats layout and passes nineteen of them to
 * PlayerCardStatsBinding. The root ConstraintLayout at slot 0 is kept privately in mboundView0
 * because the superclass has no field for it. The static table maps each view id to a slot from 1
 * to 19, and mapBindings fills a 20-slot array from it. The private constructor then casts the
 * slots in the superclass's parameter order. With no variables or observed fields, a single dirty
 * flag, set by invalidateAll and cleared by executeBindings, is the binding's whole state.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.player_card_stats, in the shape Android's build generates: the views are
 * found by tag and id through mapBindings.
 */
public class PlayerCardStatsBindingImpl extends PlayerCardStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the constructor. horizontalScroll2 is slot 18
        // but the first view argument, and webScore at slot 9 is the last.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivCross, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerImage, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerStar, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerName, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerPositionAbbrevation, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerTeamName, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerOpponentTeamName, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerGameStartTime, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.webScore, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.webPlayerStats, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.webPlayerStat, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvNoStatsAvailable, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvValue, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvMultiplier, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvFantasyPoints, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPlayerStats, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tableRightFixed, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.horizontalScroll2, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tableRightPlayer, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll, called at
     * the end of the constructor, sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public PlayerCardStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PlayerCardStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TableLayout) bindings[17]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The root is cast from slot 0 and its lookup tag is cleared. setRootTag then puts this
        // binding on the root view passed in.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means executeBindings has not yet run since the last invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value without storing them, and reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under one lock. An invalidateAll that lands after this
            // block sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
