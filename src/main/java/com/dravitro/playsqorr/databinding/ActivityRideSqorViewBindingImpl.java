/*
 * Wraps the inflated ride-sqor screen so its views can be reached as typed fields, with no data
 * expressions to evaluate. A static table gives each view id a slot number. The public constructor
 * has the library walk the root view and fill a 78-slot array from that table, and the private
 * constructor hands those slots, cast to their widget types, to the superclass. A single long of
 * dirty bits, guarded by synchronizing on this object, is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitro.playsqorr.R;

public class ActivityRideSqorViewBindingImpl extends ActivityRideSqorViewBinding  {

    /**
     * Null because this layout has no include tags, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot it will fill. Slots run 1 through 77 with no gaps
        // and slot 0 holds the root, which is why the array is sized 78. For example, R.id.amt_edt
        // maps to 56, and the constructor below reads bindings[56] as the EditText. A new view
        // needs the next free slot and a matching rise in the 78 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlWin, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.textView10, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.count2, 8);
        sViewsWithIds.put(R.id.imageView5, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.tvHowToScore, 11);
        sViewsWithIds.put(R.id.playdiveView, 12);
        sViewsWithIds.put(R.id.tvHowToPlay, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.candidateList, 16);
        sViewsWithIds.put(R.id.imageView10, 17);
        sViewsWithIds.put(R.id.textView11, 18);
        sViewsWithIds.put(R.id.textViewDrag, 19);
        sViewsWithIds.put(R.id.rlSelectedPlayerList, 20);
        sViewsWithIds.put(R.id.placeHolderList, 21);
        sViewsWithIds.put(R.id.selectedList, 22);
        sViewsWithIds.put(R.id.bottom_sheet, 23);
        sViewsWithIds.put(R.id.clPayoutsRoot, 24);
        sViewsWithIds.put(R.id.tvPayoutLabel, 25);
        sViewsWithIds.put(R.id.tvSelectYourAmountLabel, 26);
        sViewsWithIds.put(R.id.llMoneySpinner, 27);
        sViewsWithIds.put(R.id.dollor_token, 28);
        sViewsWithIds.put(R.id.wagerAmountSpinner, 29);
        sViewsWithIds.put(R.id.arrow_up, 30);
        sViewsWithIds.put(R.id.llFixedProgressiveTab, 31);
        sViewsWithIds.put(R.id.toggle, 32);
        sViewsWithIds.put(R.id.sqorrupTxt, 33);
        sViewsWithIds.put(R.id.suresqorrTxt, 34);
        sViewsWithIds.put(R.id.multiplier_count, 35);
        sViewsWithIds.put(R.id.winpayout, 36);
        sViewsWithIds.put(R.id.backBtn, 37);
        sViewsWithIds.put(R.id.playBtn1, 38);
        sViewsWithIds.put(R.id.tvGameTypeInfoLabel, 39);
        sViewsWithIds.put(R.id.ivIimage, 40);
        sViewsWithIds.put(R.id.ll_2, 41);
        sViewsWithIds.put(R.id.iv_2, 42);
        sViewsWithIds.put(R.id.twox, 43);
        sViewsWithIds.put(R.id.ll_5, 44);
        sViewsWithIds.put(R.id.iv_5, 45);
        sViewsWithIds.put(R.id.fivex, 46);
        sViewsWithIds.put(R.id.ll_10, 47);
        sViewsWithIds.put(R.id.iv_10, 48);
        sViewsWithIds.put(R.id.tenx, 49);
        sViewsWithIds.put(R.id.ll_15, 50);
        sViewsWithIds.put(R.id.iv_15, 51);
        sViewsWithIds.put(R.id.fivteenx, 52);
        sViewsWithIds.put(R.id.ll_20, 53);
        sViewsWithIds.put(R.id.iv_20, 54);
        sViewsWithIds.put(R.id.twentyx, 55);
        sViewsWithIds.put(R.id.amt_edt, 56);
        sViewsWithIds.put(R.id.amt_txt, 57);
        sViewsWithIds.put(R.id.content_suresqorr, 58);
        sViewsWithIds.put(R.id.fixed_data_ll, 59);
        sViewsWithIds.put(R.id.payout_images, 60);
        sViewsWithIds.put(R.id.content_rv, 61);
        sViewsWithIds.put(R.id.llPayoutTableRoot, 62);
        sViewsWithIds.put(R.id.ivPayoutIcon, 63);
        sViewsWithIds.put(R.id.rvPayoutStructure, 64);
        sViewsWithIds.put(R.id.tvErrorMessage, 65);
        sViewsWithIds.put(R.id.llAddFunds, 66);
        sViewsWithIds.put(R.id.tvAddFunds, 67);
        sViewsWithIds.put(R.id.tvAddFundsForCash, 68);
        sViewsWithIds.put(R.id.after_promo, 69);
        sViewsWithIds.put(R.id.promo_txt, 70);
        sViewsWithIds.put(R.id.promo_close, 71);
        sViewsWithIds.put(R.id.tvFaq, 72);
        sViewsWithIds.put(R.id.rlBottom, 73);
        sViewsWithIds.put(R.id.llPlayer, 74);
        sViewsWithIds.put(R.id.noOfPickCount, 75);
        sViewsWithIds.put(R.id.tvChoose, 76);
        sViewsWithIds.put(R.id.playBtn21, 77);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings searches root once, using sViewsWithIds to fill a 78-element array. Delegating
     * to the private constructor lets that search finish before any field is assigned.
     */
    public ActivityRideSqorViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds));
    }
    private ActivityRideSqorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since this binding watches no observables,
        // which is why onFieldChange has no cases. Each cast must agree with the widget type at
        // that slot in the layout. The argument order must follow the superclass constructor's
        // parameters, because swapping two entries of the same type would compile but bind the
        // wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.EditText) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[75]
            , (android.widget.ImageView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[77]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.EditText) bindings[70]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.TextView) bindings[36]
            );

        // Slot 0 is the root RelativeLayout, which has no public field. Its tag served only to
        // locate it during mapping, so it is cleared here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Tags root with this binding so a later lookup on the same view returns this instance
        // instead of binding again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only bit this binding ever sets. The
                // field starts at all ones, but the constructor's call lands here and replaces
                // that value with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Asks the superclass to schedule a binding pass; executeBindings runs later, not inside
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set by invalidateAll on
        // another thread is seen. Any nonzero value, such as the 0x1 from invalidateAll, means a
        // pass is still owed.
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
        // No local fields were registered with the superclass, so no id can match and every change
        // is reported as not needing a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a bit set after the clear survives
        // for the next pass. Once mDirtyFlags is 0, hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
