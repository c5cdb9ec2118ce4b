/*
 * Concrete binding for activity_sqor_more_second. A static table gives each view that has an id a
 * slot index, mapBindings walks the inflated tree once to fill an 85-slot array by those indices,
 * and the private constructor casts the slots into the parent class's view fields. The binding
 * holds no variables and observes no fields, so setVariable stores nothing, onFieldChange reports
 * no change, and executeBindings only clears the dirty flags. mDirtyFlags, guarded by this, is its
 * only mutable state: invalidateAll sets it and requests a rebind, and hasPendingBindings reads
 * it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class ActivitySqorMoreSecondBindingImpl extends ActivitySqorMoreSecondBinding  {

    /**
     * Null because this layout maps no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indices in the bindings array. Slot 0 is kept for
        // the root, so indices run from 1 to 84, one below the 85 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Worked example: rlToolbar maps to 1, so mapBindings puts that view in bindings[1], and
        // the constructor casts bindings[1] to RelativeLayout for field rlToolbar.
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.imageView4, 5);
        sViewsWithIds.put(R.id.count2, 6);
        sViewsWithIds.put(R.id.rlw, 7);
        sViewsWithIds.put(R.id.content_main_cc, 8);
        sViewsWithIds.put(R.id.win_loss_ll, 9);
        sViewsWithIds.put(R.id.winC, 10);
        sViewsWithIds.put(R.id.picksC, 11);
        sViewsWithIds.put(R.id.imageViewS, 12);
        sViewsWithIds.put(R.id.payoutC, 13);
        sViewsWithIds.put(R.id.rlpurchased, 14);
        sViewsWithIds.put(R.id.rlPurchaseFor, 15);
        sViewsWithIds.put(R.id.tvPurchasedFor, 16);
        sViewsWithIds.put(R.id.imgPurValue, 17);
        sViewsWithIds.put(R.id.tvPurchasedForValue, 18);
        sViewsWithIds.put(R.id.tvPurchasedDate, 19);
        sViewsWithIds.put(R.id.tvPurchasedType, 20);
        sViewsWithIds.put(R.id.rlTextStatus, 21);
        sViewsWithIds.put(R.id.rlWinLayout, 22);
        sViewsWithIds.put(R.id.clYouWin, 23);
        sViewsWithIds.put(R.id.ivTrophy, 24);
        sViewsWithIds.put(R.id.tvYouWin, 25);
        sViewsWithIds.put(R.id.rlLossCancel, 26);
        sViewsWithIds.put(R.id.textViewStatus, 27);
        sViewsWithIds.put(R.id.candidateList, 28);
        sViewsWithIds.put(R.id.llPayot, 29);
        sViewsWithIds.put(R.id.clPayoutsRoot, 30);
        sViewsWithIds.put(R.id.tvPayoutLabel, 31);
        sViewsWithIds.put(R.id.tvSelectYourAmountLabel, 32);
        sViewsWithIds.put(R.id.llMoneySpinner, 33);
        sViewsWithIds.put(R.id.dollorToken, 34);
        sViewsWithIds.put(R.id.wagerAmountSpinner, 35);
        // Keys use the layout's snake_case ids. arrow_up lands in slot 36, which the constructor
        // casts to ImageView for field arrowUp.
        sViewsWithIds.put(R.id.arrow_up, 36);
        sViewsWithIds.put(R.id.llFixedProgressiveTab, 37);
        sViewsWithIds.put(R.id.toggle, 38);
        sViewsWithIds.put(R.id.sqorrupTxt, 39);
        sViewsWithIds.put(R.id.suresqorrTxt, 40);
        sViewsWithIds.put(R.id.multiplier_count, 41);
        sViewsWithIds.put(R.id.winpayout, 42);
        sViewsWithIds.put(R.id.backBtn, 43);
        sViewsWithIds.put(R.id.playBtn1, 44);
        sViewsWithIds.put(R.id.tvGameTypeInfoLabel, 45);
        sViewsWithIds.put(R.id.ivIimage, 46);
        sViewsWithIds.put(R.id.ll_2, 47);
        sViewsWithIds.put(R.id.iv_2, 48);
        sViewsWithIds.put(R.id.twox, 49);
        sViewsWithIds.put(R.id.ll_5, 50);
        sViewsWithIds.put(R.id.iv_5, 51);
        sViewsWithIds.put(R.id.fivex, 52);
        sViewsWithIds.put(R.id.ll_10, 53);
        sViewsWithIds.put(R.id.iv_10, 54);
        sViewsWithIds.put(R.id.tenx, 55);
        sViewsWithIds.put(R.id.ll_15, 56);
        sViewsWithIds.put(R.id.iv_15, 57);
        sViewsWithIds.put(R.id.fivteenx, 58);
        sViewsWithIds.put(R.id.ll_20, 59);
        sViewsWithIds.put(R.id.iv_20, 60);
        sViewsWithIds.put(R.id.twentyx, 61);
        sViewsWithIds.put(R.id.amt_edt, 62);
        sViewsWithIds.put(R.id.amt_txt, 63);
        sViewsWithIds.put(R.id.content_suresqorr, 64);
        sViewsWithIds.put(R.id.fixed_data_ll, 65);
        sViewsWithIds.put(R.id.payout_images, 66);
        sViewsWithIds.put(R.id.content_rv, 67);
        sViewsWithIds.put(R.id.llPayoutTableRoot, 68);
        sViewsWithIds.put(R.id.ivPayoutIcon, 69);
        sViewsWithIds.put(R.id.rvPayoutStructure, 70);
        sViewsWithIds.put(R.id.tvErrorMessage, 71);
        sViewsWithIds.put(R.id.llAddFunds, 72);
        sViewsWithIds.put(R.id.tvAddFunds, 73);
        sViewsWithIds.put(R.id.tvAddFundsForCash, 74);
        sViewsWithIds.put(R.id.after_promo, 75);
        sViewsWithIds.put(R.id.promo_txt, 76);
        sViewsWithIds.put(R.id.promo_close, 77);
        sViewsWithIds.put(R.id.tvFaq, 78);
        sViewsWithIds.put(R.id.rlSelected, 79);
        sViewsWithIds.put(R.id.llPlayer, 80);
        sViewsWithIds.put(R.id.imgProfile, 81);
        sViewsWithIds.put(R.id.noOfPickCount, 82);
        sViewsWithIds.put(R.id.tvChoose, 83);
        // 84 is the highest index. A new mapped view would take 85, and the slot count passed to
        // mapBindings would then need to become 86.
        sViewsWithIds.put(R.id.playBtn21, 84);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings scans the root's subtree for the ids in sViewsWithIds and returns an Object[] of
     * 85 slots, with slot 0 holding the root.
     */
    public ActivitySqorMoreSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are positional and must match sViewsWithIds. For example, afterPromo takes
     * bindings[75] because after_promo maps to 75. A wrong index gives a ClassCastException if the
     * types differ, or the wrong view if they match.
     */
    private ActivitySqorMoreSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.EditText) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[64]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[44]
            , (android.widget.TextView) bindings[84]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.EditText) bindings[76]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RadioGroup) bindings[38]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 is the root view. This cast fails if the layout's root stops being a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag below then records this binding on
        // the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. With nothing bound, the pending pass
        // only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Dirty flags are read and written under this lock, so a rebind on another thread sees a
        // consistent value.
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean invalidateAll ran after the last executeBindings. Once
            // executeBindings clears them, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every variableId is accepted and its value discarded, since the binding has no variables;
     * the result is true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing is registered to report changes.
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so an invalidateAll that runs
     * afterwards sets the flag again for the next pass. No view is written here.
     */
    @Override
    protected void executeBindings() {
        // The copied flags are not used further, because no expressions are bound in this layout.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here is what lets hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
