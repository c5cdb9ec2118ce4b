/*
 * Builds the concrete binding for the play-a-pick-plus item by resolving its 37 views in one pass.
 * Slot 0 is the root RelativeLayout, and slots 1 to 36 come from the id table in layout order.
 * There are no included layouts, no variables and no observed fields, so onFieldChange always
 * returns false and executeBindings only clears the dirty mask. The only bit used is 0x1, set by
 * invalidateAll, which keeps hasPendingBindings true until the next executeBindings. This binding
 * writes no text or images into its views.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ItemMatchupPlayAPickPlusBindingImpl extends ItemMatchupPlayAPickPlusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Each row's slots run in a fixed order: container, team layout, image wrapper if present,
        // profile image, then name, description, play time and points. For example, row 2 spans
        // slots 9 to 16, from viewSecond at 9 to tvPlayer2Points at 16. Row 1 has no wrapper and
        // spans slots 1 to 7, with view2 at slot 8 between the two rows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFirst, 1);
        sViewsWithIds.put(R.id.rlTeamA1, 2);
        sViewsWithIds.put(R.id.ivPlayer1ProfilePic, 3);
        sViewsWithIds.put(R.id.tvPlayer1Name, 4);
        sViewsWithIds.put(R.id.tvPlayer1Description, 5);
        sViewsWithIds.put(R.id.tvPlayer1PlayTime, 6);
        sViewsWithIds.put(R.id.tvPlayer1Points, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.viewSecond, 9);
        sViewsWithIds.put(R.id.rlTeamB1, 10);
        sViewsWithIds.put(R.id.rlBImage, 11);
        sViewsWithIds.put(R.id.ivPlayer2ProfilePic, 12);
        sViewsWithIds.put(R.id.tvPlayer2Name, 13);
        sViewsWithIds.put(R.id.tvPlayer2Description, 14);
        sViewsWithIds.put(R.id.tvPlayer2PlayTime, 15);
        sViewsWithIds.put(R.id.tvPlayer2Points, 16);
        sViewsWithIds.put(R.id.viewThird, 17);
        sViewsWithIds.put(R.id.rlTeamC1, 18);
        sViewsWithIds.put(R.id.rlCImage, 19);
        sViewsWithIds.put(R.id.ivPlayer3ProfilePic, 20);
        sViewsWithIds.put(R.id.tvPlayer3Name, 21);
        sViewsWithIds.put(R.id.tvPlayer3Description, 22);
        sViewsWithIds.put(R.id.tvPlayer3PlayTime, 23);
        sViewsWithIds.put(R.id.tvPlayer3Points, 24);
        sViewsWithIds.put(R.id.viewFour, 25);
        sViewsWithIds.put(R.id.rlTeamD1, 26);
        sViewsWithIds.put(R.id.rlDImage, 27);
        sViewsWithIds.put(R.id.ivPlayer4ProfilePic, 28);
        sViewsWithIds.put(R.id.tvPlayer4Name, 29);
        sViewsWithIds.put(R.id.tvPlayer4Description, 30);
        sViewsWithIds.put(R.id.tvPlayer4PlayTime, 31);
        sViewsWithIds.put(R.id.tvPlayer4Points, 32);
        // The highest slot is 36, so together with root slot 0 the array needs 37 entries, which
        // is the count given to mapBindings.
        sViewsWithIds.put(R.id.viewPtsAndAvgs, 33);
        sViewsWithIds.put(R.id.img, 34);
        sViewsWithIds.put(R.id.textView2, 35);
        sViewsWithIds.put(R.id.tvStatus, 36);
    }

    /**
     * The mask holds -1L until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemMatchupPlayAPickPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must exceed the largest slot in sViewsWithIds. An id placed at slot 37
        // without raising it would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemMatchupPlayAPickPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Arguments are cast from slots in
        // parameter order, not slot order. For example, the first argument, img, comes from slot
        // 34, and tvPlayer1Description (slot 5) comes before tvPlayer1Name (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            );
        // The root has no public field, so it is kept privately from slot 0. Clearing its tag
        // removes the marker the layout used to locate it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit in use, and the assignment sets the mask to exactly this
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the binding's own mask alone decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with zero observed fields, no localFieldId can match. The
        // result is therefore always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and cleared under the lock. With no expressions to evaluate, a binding
        // pass ends here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
