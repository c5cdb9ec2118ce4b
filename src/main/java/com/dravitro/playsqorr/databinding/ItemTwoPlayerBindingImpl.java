/*
 * Concrete binding for item_two_player that finds its views through an id-to-slot table, passes
 * them to the parent constructor, and applies the two alpha values to each player's four text
 * views. Each setter stores its value, sets its own dirty bit and requests a rebind. Later,
 * executeBindings takes a snapshot of the bits and clears them under the object's lock, then
 * writes only the player groups whose mask matches. The invalidate-all bit 0x4 is in both masks
 * (0x5 and 0x6), so a full rebind reapplies both alphas.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTwoPlayerBindingImpl extends ItemTwoPlayerBinding {

    /**
     * Stays null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 9 to 18. Slots 0 to 8
        // are the root and the eight player text views, which are found by tag instead, so their
        // tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvResultStatus, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewCenterLine, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPlayer1, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPlayer2, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.groupPointsAndAverages, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.viewPtsAndAvgs, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPtsAvgs, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivIicon, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayer1ProfilePic, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPlayer2ProfilePic, 18);
    }

    /**
     * 19 is the size of the bindings array, which holds slots 0 to 18.
     */
    public ItemTwoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 0 because no observable objects are tracked, so onFieldChange is
     * never needed.
     */
    private ItemTwoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that were used to locate the views by slot, so these views keep no
        // leftover tag.
        this.clItemTwoPlayerRoot.setTag(null);
        this.tvPlayer1Description.setTag(null);
        this.tvPlayer1Name.setTag(null);
        this.tvPlayer1Points.setTag(null);
        this.tvPlayer1Time.setTag(null);
        this.tvPlayer2Description.setTag(null);
        this.tvPlayer2Name.setTag(null);
        this.tvPlayer2Points.setTag(null);
        this.tvPlayer2Time.setTag(null);
        // Records this binding on the root view so that a later bind() on that view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies both alphas, even the
        // 0f defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because 0x4 alone already triggers
                // both player blocks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or invalidateAll call until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 3 match the ids the setters pass to notifyPropertyChanged. The float cast unboxes
     * a Float, so a null value or any other type throws instead of being ignored. Any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPlayer1Alpha((float) variable);
        }
        else if (3 == variableId) {
            setPlayer2Alpha((float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setPlayer1Alpha(0.5f) sets bit 0x1, and in the next executeBindings 0x1 & 0x5
     * is non-zero, so the player 1 views get 0.5, while 0x1 & 0x6 is 0, so the player 2 views keep
     * their alpha.
     */
    @Override
    public void setPlayer1Alpha(float Player1Alpha) {
        this.mPlayer1Alpha = Player1Alpha;
        synchronized(this) {
            // Takes the lock because executeBindings reads and clears mDirtyFlags under the same
            // monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPlayer2Alpha(float Player2Alpha) {
        this.mPlayer2Alpha = Player2Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing it in one locked step means a setter that runs during
        // binding sets a fresh bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so they may be newer than the snapshot,
        // and in that case they are still applied.
        float player1Alpha = mPlayer1Alpha;
        float player2Alpha = mPlayer2Alpha;

        if ((dirtyFlags & 0x5L) != 0) {



                // View.setAlpha exists only from API 11 onward, so on older builds the alpha
                // change is skipped.
                if (getBuildSdkInt() >= 11) {

                    this.tvPlayer1Description.setAlpha(player1Alpha);
                    this.tvPlayer1Name.setAlpha(player1Alpha);
                    this.tvPlayer1Points.setAlpha(player1Alpha);
                    this.tvPlayer1Time.setAlpha(player1Alpha);
                }
        }
        // Mask 0x6 combines player2Alpha's bit 0x2 with the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (getBuildSdkInt() >= 11) {

                    this.tvPlayer2Description.setAlpha(player2Alpha);
                    this.tvPlayer2Name.setAlpha(player2Alpha);
                    this.tvPlayer2Points.setAlpha(player2Alpha);
                    this.tvPlayer2Time.setAlpha(player2Alpha);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player1Alpha
        flag 1 (0x2L): player2Alpha
        flag 2 (0x4L): null
    flag mapping end*/
}
