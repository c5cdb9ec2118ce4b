/*
 * Finds the twelve views of the player card view1 layout and passes all of them, root included, to
 * PlayerCardView1Binding. The superclass's rootLayout field receives the root ConstraintLayout
 * from slot 0. The static table maps eleven view ids to slots 1 to 11. mapBindings fills a
 * twelve-slot array, and the private constructor casts each slot to its view type, among them a
 * CircleImageView at slot 1. The only state is the dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.player_card_view1, in the shape Android's build generates: the views are
 * found by tag and id through mapBindings.
 */
public class PlayerCardView1BindingImpl extends PlayerCardView1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.ivPlayerImage maps to slot 1, which the constructor casts to CircleImageView. A
        // different view type at that id in the layout would make the cast throw
        // ClassCastException.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerImage, 1);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerInfoBg, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerInfo, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayerStar, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.playerNameLayout, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerName, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerPositionAbbrevation, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerTeamName, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerOpponentTeamName, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPlayerGameStartTime, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvHandicapScore, 11);
    }
    // views

    private long mDirtyFlags = -1L;

    public PlayerCardView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PlayerCardView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout is the superclass field filled from slot 0. Clearing its tag frees the view
        // tag that mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the whole layout dirty with the single flag 0x1L. requestRebind defers
                // executeBindings to the next frame.
                mDirtyFlags = 0x1L;
        }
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
