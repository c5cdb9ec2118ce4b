/*
 * Connects the views of a tac-toe bingo cube layout to the fields of LayoutTacToeBingoCubeBinding
 * and runs the data-binding rebind cycle for them. The static block gives each view id a slot in
 * an array. The public constructor has mapBindings fill that array from the inflated view tree,
 * and the private constructor hands each slot to the superclass. No binding variables or
 * observable fields exist here, so the only shared state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, all under the instance lock.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class LayoutTacToeBingoCubeBindingImpl extends LayoutTacToeBingoCubeBinding {

    /**
     * Null, so mapBindings treats the layout as having no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the array mapBindings returns; slot 0 is kept for the
     * root view, so the ids use slots 1 through 58.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index cast in the private constructor; for example,
        // the view with id viewCubeBox00 lands in bindings[1] and is passed on as a plain View.
        // Giving two ids the same slot would make both write to one array entry.
        sViewsWithIds.put(R.id.viewCubeBox00, 1);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber00, 2);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber00, 3);
        sViewsWithIds.put(R.id.tvBingoNumber00_0, 4);
        sViewsWithIds.put(R.id.tvBingoNumber00_comma, 5);
        sViewsWithIds.put(R.id.tvBingoNumber00_1, 6);
        sViewsWithIds.put(R.id.view_00_10, 7);
        sViewsWithIds.put(R.id.viewCubeBox10, 8);
        sViewsWithIds.put(R.id.ivPlayerUniformNumber10, 9);
        sViewsWithIds.put(R.id.tvPlayerUniformNumber10, 10);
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

    /**
     * mapBindings walks the inflated tree under root and returns an array of 59 entries: the root
     * at index 0 plus the 58 ids listed in sViewsWithIds.
     */
    public LayoutTacToeBingoCubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private LayoutTacToeBingoCubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is watched through onFieldChange. The argument
        // order must follow the superclass constructor's parameters, and each index must agree
        // with sViewsWithIds. For instance, bindings[3] is the view put at slot 3
        // (ivPlayerUniformNumber00), cast to ImageView, and bindings[0] is the root, cast to
        // ConstraintLayout. A cast that does not match the view's real class fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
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
            , (android.widget.TextView) bindings[10]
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
        this.textBingo.setTag(null);
        // initialize mDirtyFlags to cause rebind to happen.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so an executeBindings pass follows
        // construction.
        invalidateAll();
    }

    /**
     * Marks the binding dirty with bit 0x1 under the lock, then asks the runtime to run
     * executeBindings later; requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from construction until executeBindings
     * clears the flags.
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
     * No variable is stored; the method returns true for every variableId and value, including
     * null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 there are no field ids to dispatch, so every change returns
     * false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies mDirtyFlags and resets it to 0 inside the lock, so a flag set concurrently by
     * invalidateAll either lands in this copy or stays for the next pass. No view is written here;
     * the visible effect is that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
