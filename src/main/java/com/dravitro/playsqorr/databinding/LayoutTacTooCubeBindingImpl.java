/*
 * Wires a 3x3 grid of cells to typed view references for data binding. A static table maps 58 view
 * ids to slots 1–58 of a bindings array, and slot 0 holds the root ConstraintLayout. The public
 * constructor has mapBindings fill that 59-slot array, and the private constructor casts each slot
 * and hands it to the superclass in the order the superclass constructor declares. The only state
 * is mDirtyFlags, read and written while synchronized on this: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view, since
 * nothing is bound from variables or observable fields.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class LayoutTacTooCubeBindingImpl extends LayoutTacTooCubeBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Each of the nine cells
        // takes six consecutive slots: box, uniform text, uniform image, two number texts and the
        // comma between them. The four connector views sit in slots between cells; for example,
        // cell 00 uses 1–6, view_00_10 uses 7 and cell 10 starts at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewCubeBox00, 1);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber00, 2);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber00, 3);
        sViewsWithIds.put(R.id.tvBingoNumber00_0, 4);
        sViewsWithIds.put(R.id.tvBingoNumber00_comma, 5);
        sViewsWithIds.put(R.id.tvBingoNumber00_1, 6);
        sViewsWithIds.put(R.id.view_00_10, 7);
        sViewsWithIds.put(R.id.viewCubeBox10, 8);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber10, 9);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber10, 10);
        sViewsWithIds.put(R.id.tvBingoNumber10_0, 11);
        sViewsWithIds.put(R.id.tvBingoNumber10_comma, 12);
        sViewsWithIds.put(R.id.tvBingoNumber10_1, 13);
        sViewsWithIds.put(R.id.view_10_20, 14);
        sViewsWithIds.put(R.id.viewCubeBox20, 15);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber20, 16);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber20, 17);
        sViewsWithIds.put(R.id.tvBingoNumber20_0, 18);
        sViewsWithIds.put(R.id.tvBingoNumber20_comma, 19);
        sViewsWithIds.put(R.id.tvBingoNumber20_1, 20);
        sViewsWithIds.put(R.id.view_00_01, 21);
        sViewsWithIds.put(R.id.viewCubeBox01, 22);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber01, 23);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber01, 24);
        sViewsWithIds.put(R.id.tvBingoNumber01_0, 25);
        sViewsWithIds.put(R.id.tvBingoNumber01_comma, 26);
        sViewsWithIds.put(R.id.tvBingoNumber01_1, 27);
        sViewsWithIds.put(R.id.viewCubeBox11, 28);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber11, 29);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber11, 30);
        sViewsWithIds.put(R.id.tvBingoNumber11_0, 31);
        sViewsWithIds.put(R.id.tvBingoNumber11_comma, 32);
        sViewsWithIds.put(R.id.tvBingoNumber11_1, 33);
        sViewsWithIds.put(R.id.viewCubeBox21, 34);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber21, 35);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber21, 36);
        sViewsWithIds.put(R.id.tvBingoNumber21_0, 37);
        sViewsWithIds.put(R.id.tvBingoNumber21_comma, 38);
        sViewsWithIds.put(R.id.tvBingoNumber21_1, 39);
        sViewsWithIds.put(R.id.view_01_02, 40);
        sViewsWithIds.put(R.id.viewCubeBox02, 41);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber02, 42);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber02, 43);
        sViewsWithIds.put(R.id.tvBingoNumber02_0, 44);
        sViewsWithIds.put(R.id.tvBingoNumber02_comma, 45);
        sViewsWithIds.put(R.id.tvBingoNumber02_1, 46);
        sViewsWithIds.put(R.id.viewCubeBox12, 47);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber12, 48);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber12, 49);
        sViewsWithIds.put(R.id.tvBingoNumber12_0, 50);
        sViewsWithIds.put(R.id.tvBingoNumber12_comma, 51);
        sViewsWithIds.put(R.id.tvBingoNumber12_1, 52);
        sViewsWithIds.put(R.id.viewCubeBox22, 53);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber22, 54);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber22, 55);
        sViewsWithIds.put(R.id.tvBingoNumber22_0, 56);
        sViewsWithIds.put(R.id.tvBingoNumber22_comma, 57);
        sViewsWithIds.put(R.id.tvBingoNumber22_1, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTacTooCubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size: the 58 mapped slots plus slot 0 for the root. An id added to
        // sViewsWithIds with slot 59 or higher would need this count raised, or the slot falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private LayoutTacTooCubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. The views then follow the
        // superclass parameter order, not slot order: first the nine uniform images (bindings[3]
        // is ivPlayerUniformNumber00, bindings[24] is ivPlayerUniformNumber01), then each cell's
        // number texts in groups of three as _0, _1, _comma, then uniform texts, connectors and
        // boxes. A mismatch here hands the wrong view to a field or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[53]
            );
        // Slot 0 holds the root. Its tag is cleared once mapping is done, and setRootTag then ties
        // this binding to the root view so later lookups on that view return this instance.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1L is the only bit this
                // layout sets. requestRebind is called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // writing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // Accepts every variableId and reports it as set, but stores nothing, so the value
                // has no effect on any view.
                boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, after which hasPendingBindings returns
        // false until invalidateAll runs again. The copied value goes unused because no view here
        // is updated from bound data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
