/*
 * Binds R.layout.player_card_view without any variables. A static table gives each view id a slot,
 * mapBindings walks the inflated tree once to fill a 13-slot array, and the private constructor
 * casts the slots into the superclass fields. The only state is mDirtyFlags, guarded by the lock
 * on this. Construction and invalidateAll set it and ask for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is set.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class PlayerCardViewBindingImpl extends PlayerCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root view, so ids start at 1; twelve ids plus the root give the
        // 13 passed to mapBindings.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.iv_player_star, 2);
        sViewsWithIds.put(R.id.iv_player_info_bg, 3);
        sViewsWithIds.put(R.id.iv_player_info, 4);
        sViewsWithIds.put(R.id.iv_player_image, 5);
        sViewsWithIds.put(R.id.cv_player_league_view, 6);
        // For example tv_player_points gets slot 7, so bindings[7] is cast to TextView and becomes
        // tvPlayerPoints.
        sViewsWithIds.put(R.id.tv_player_points, 7);
        sViewsWithIds.put(R.id.tv_player_name, 8);
        sViewsWithIds.put(R.id.tv_player_position_abbrevation, 9);
        sViewsWithIds.put(R.id.tv_player_team_name, 10);
        sViewsWithIds.put(R.id.tv_player_opponent_team_name, 11);
        sViewsWithIds.put(R.id.tv_player_game_start_time, 12);
    }
    /**
     * The layout's outermost view, slot 0. It has no entry in the id table and is distinct from
     * rootLayout, which is slot 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PlayerCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlayerCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so no observable objects are tracked. A slot holding a view of a
        // type other than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag mapBindings used on this view, leaving the plain tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning 1 marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Reading and clearing happen under one lock, so an invalidateAll that arrives later
            // sets the flag again for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
