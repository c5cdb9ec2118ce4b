/*
 * Concrete binding for the single-player item that resolves every view of the layout into the
 * superclass fields once, then keeps the over and under indicator alphas in step with the two
 * variables. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and applies only the alphas whose bits were set.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemPlayTacToeSinglePlayerBindingImpl extends ItemPlayTacToeSinglePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 19 of the bindings array; slots 0 to 4 hold the root and the
     * four views with alpha expressions, which mapBindings finds by tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPlayerProfilePic, 5);
        sViewsWithIds.put(R.id.tvPlayerName, 6);
        sViewsWithIds.put(R.id.tvPlayerDescription, 7);
        sViewsWithIds.put(R.id.tvPlayTime, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.tvPlayerPoints, 10);
        sViewsWithIds.put(R.id.clOverUnder, 11);
        sViewsWithIds.put(R.id.viewCenterLine, 12);
        sViewsWithIds.put(R.id.viewOver, 13);
        sViewsWithIds.put(R.id.viewUnder, 14);
        sViewsWithIds.put(R.id.tvResultStatus, 15);
        sViewsWithIds.put(R.id.viewPtsAndAvgs, 16);
        sViewsWithIds.put(R.id.layoutPtsAvg, 17);
        sViewsWithIds.put(R.id.ivPtsAvgCubeDots, 18);
        sViewsWithIds.put(R.id.tvPtsAndAvgs, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlayTacToeSinglePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemPlayTacToeSinglePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot for one constructor parameter, for example slot 1 becomes
        // ivOverArrow and slot 9 becomes barrier, so the order must match the superclass
        // constructor exactly.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[14]
            );
        // Clears the tags that mapBindings used to find the bound views, now that those views are
        // held in fields.
        this.ivOverArrow.setTag(null);
        this.ivUnderArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOver.setTag(null);
        this.tvUnder.setTag(null);
        setRootTag(root);
        // Schedules the first pass; while both variables are still null, the over and under views
        // are bound to alpha 0 until a setter supplies a value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is the full-refresh bit and lies inside both masks 0x5 and 0x6, so the
                // next pass rewrites every indicator view.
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
        // Ids 1 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, and a non-Float value fails the cast with ClassCastException.
        if (1 == variableId) {
            setOverAlpha((Float) variable);
        }
        else if (4 == variableId) {
            setUnderAlpha((Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverAlpha(@Nullable Float OverAlpha) {
        this.mOverAlpha = OverAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUnderAlpha(@Nullable Float UnderAlpha) {
        this.mUnderAlpha = UnderAlpha;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float overAlpha = mOverAlpha;
        java.lang.Float underAlpha = mUnderAlpha;
        float overAlphaJavaLangFloat = 0.0f;
        float underAlphaJavaLangFloat = 0.0f;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null variable keeps the default 0.0f, which makes the views fully transparent.
            if (overAlpha != null) {
                // read overAlpha.floatValue()
                overAlphaJavaLangFloat = overAlpha.floatValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (underAlpha != null) {
                // read underAlpha.floatValue()
                underAlphaJavaLangFloat = underAlpha.floatValue();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha exists only from API 11, so older platforms keep their current alpha.
            if(getBuildSdkInt() >= 11) {

                // The arrow and its label share one value; for example setOverAlpha(0.5f) sets
                // 0x1, and because 0x1 & 0x5 is nonzero while 0x1 & 0x6 is zero, both over views
                // become half transparent and the under views are left alone.
                this.ivOverArrow.setAlpha(overAlphaJavaLangFloat);
                this.tvOver.setAlpha(overAlphaJavaLangFloat);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.ivUnderArrow.setAlpha(underAlphaJavaLangFloat);
                this.tvUnder.setAlpha(underAlphaJavaLangFloat);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overAlpha
        flag 1 (0x2L): underAlpha
        flag 2 (0x4L): null
    flag mapping end*/
}
