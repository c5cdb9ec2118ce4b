/*
 * Binds a two-player row layout to two nullable Float alpha values. Each alpha fades that player's
 * name, description and time text together. The constructor finds the views, hands them to the
 * parent type and marks everything dirty. setPlayer1Alpha and setPlayer2Alpha, or setVariable with
 * id 2 or 3, store a value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under a lock and pushes the alphas to the views, so mDirtyFlags is the state the
 * setters and executeBindings share.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class ItemPlayTacToeTwoPlayerBindingImpl extends ItemPlayTacToeTwoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound value take slots 7 to 18. Slots 0 to 6 hold the root
        // and the six text views whose alpha is set, which makes the 19 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.viewCenterLine, 7);
        sViewsWithIds.put(R.id.viewPlayer1, 8);
        sViewsWithIds.put(R.id.viewPlayer2, 9);
        sViewsWithIds.put(R.id.tvResultStatus, 10);
        sViewsWithIds.put(R.id.viewPtsAndAvgs, 11);
        sViewsWithIds.put(R.id.ivPtsAvgCubeDots, 12);
        sViewsWithIds.put(R.id.tvPtsAvgs, 13);
        sViewsWithIds.put(R.id.ivIicon, 14);
        sViewsWithIds.put(R.id.ivPlayer1ProfilePic, 15);
        sViewsWithIds.put(R.id.tvPlayer1Points, 16);
        sViewsWithIds.put(R.id.ivPlayer2ProfilePic, 17);
        sViewsWithIds.put(R.id.tvPlayer2Points, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlayTacToeTwoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views of root in an array indexed by those slots, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemPlayTacToeTwoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPlayer1Description.setTag(null);
        this.tvPlayer1Name.setTag(null);
        this.tvPlayer1Time.setTag(null);
        this.tvPlayer2Description.setTag(null);
        this.tvPlayer2Name.setTag(null);
        this.tvPlayer2Time.setTag(null);
        // invalidateAll replaces the all-ones starting flags with 0x4, so the first
        // executeBindings applies both players' alphas.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and 0x6 masks in executeBindings, so both sides rebind.
                // Plain assignment also drops any per-player bits already set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 2 or 3 returns false and changes nothing. A value that is not a Float
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setPlayer1Alpha((java.lang.Float) variable);
        }
        else if (3 == variableId) {
            setPlayer2Alpha((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer1Alpha(@Nullable java.lang.Float Player1Alpha) {
        // A null is stored as it is. executeBindings unboxes it to 0f, which makes player 1's text
        // fully transparent.
        this.mPlayer1Alpha = Player1Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPlayer2Alpha(@Nullable java.lang.Float Player2Alpha) {
        this.mPlayer2Alpha = Player2Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float player1Alpha = mPlayer1Alpha;
        float player1AlphaFloat = 0f;
        java.lang.Float player2Alpha = mPlayer2Alpha;
        float player2AlphaFloat = 0f;

        // 0x5 is player 1's bit plus the invalidate-all bit. For example, after only
        // setPlayer1Alpha the flags are 0x1: 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, so only
        // player 1's views change.
        if ((dirtyFlags & 0x5L) != 0) {
            // read player1Alpha
            player1AlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(player1Alpha);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // read player2Alpha
            player2AlphaFloat = androidx.databinding.ViewDataBinding.safeUnbox(player2Alpha);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.tvPlayer1Description.setAlpha(player1AlphaFloat);
                this.tvPlayer1Name.setAlpha(player1AlphaFloat);
                this.tvPlayer1Time.setAlpha(player1AlphaFloat);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.tvPlayer2Description.setAlpha(player2AlphaFloat);
                this.tvPlayer2Name.setAlpha(player2AlphaFloat);
                this.tvPlayer2Time.setAlpha(player2AlphaFloat);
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
