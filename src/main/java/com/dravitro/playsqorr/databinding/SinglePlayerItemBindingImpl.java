/*
 * Applies the two alpha values of single_player_item to their views. Setters record which value
 * changed as a bit in a dirty mask under the object lock and request a rebind. executeBindings
 * takes and clears the mask, then updates only the matching pair of views. Bit 0 marks overAlpha,
 * bit 1 marks underAlpha, and bit 2 is the full refresh set by invalidateAll.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class SinglePlayerItemBindingImpl extends SinglePlayerItemBinding {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 5 to 19 by view id; slots 0 to 4 are found by tag instead, which is why the
        // constructor clears exactly those five tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResultStatus, 5);
        sViewsWithIds.put(R.id.ivPlayerProfilePic, 6);
        sViewsWithIds.put(R.id.tvPlayerName, 7);
        sViewsWithIds.put(R.id.tvPlayerDescription, 8);
        sViewsWithIds.put(R.id.tvPlayTime, 9);
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.tvPlayerPoints, 11);
        sViewsWithIds.put(R.id.clOverUnder, 12);
        sViewsWithIds.put(R.id.viewCenterLine, 13);
        sViewsWithIds.put(R.id.viewOver, 14);
        sViewsWithIds.put(R.id.viewUnder, 15);
        sViewsWithIds.put(R.id.groupPointsAndAverages, 16);
        sViewsWithIds.put(R.id.viewPtsAndAvgs, 17);
        sViewsWithIds.put(R.id.layoutPtsAvg, 18);
        sViewsWithIds.put(R.id.tvPtsAndAvgs, 19);
    }

    public SinglePlayerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 to 19; the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SinglePlayerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, and slots 1 to 4 are the over arrow, over label, under arrow and
        // under label. The local field count of 0 means no observable objects are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[15]
            );
        this.clItemSinglePlayer.setTag(null);
        this.ivOverArrow.setTag(null);
        this.ivUnderArrow.setTag(null);
        this.tvOver.setTag(null);
        this.tvUnder.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 on its own falls inside both masks used in
                // executeBindings, so both sides are refreshed.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the ids the setters notify with. A null value fails on unboxing, another type
        // fails on the cast, and an unknown id returns false without changing anything.
        if (1 == variableId) {
            setOverAlpha((float) variable);
        }
        else if (4 == variableId) {
            setUnderAlpha((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverAlpha(float OverAlpha) {
        // Repeated calls before the next pass merge into one update: the field keeps the last
        // value, and the OR leaves bit 0 set only once.
        this.mOverAlpha = OverAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setUnderAlpha(float UnderAlpha) {
        // Same sequence for the under side, using bit 1 (0x2) and property 4.
        this.mUnderAlpha = UnderAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setter that runs during this pass sets a fresh bit
            // for the next pass instead of losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Until a setter runs, both values are the float default 0f, so the first pass, driven by
        // 0x4, makes all four views transparent.
        float OverAlpha = mOverAlpha;
        float UnderAlpha = mUnderAlpha;
        // After only setOverAlpha the flags are 0x1. 0x1 & 0x5 is 1, so this block runs, while 0x1
        // & 0x6 is 0 and the under block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // View.setAlpha exists from API level 11, so builds below that skip the call.
            if (getBuildSdkInt() >= 11) {
                this.ivOverArrow.setAlpha(OverAlpha);
                this.tvOver.setAlpha(OverAlpha);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.ivUnderArrow.setAlpha(UnderAlpha);
                this.tvUnder.setAlpha(UnderAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OverAlpha
        flag 1 (0x2L): UnderAlpha
    flag mapping end*/
}
