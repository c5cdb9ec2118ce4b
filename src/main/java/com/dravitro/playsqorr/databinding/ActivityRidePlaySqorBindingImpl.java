/*
 * Connects an already inflated view tree to typed view references and keeps one included title
 * layout in step with it. The static tables tell mapBindings where each view goes in a 96-slot
 * array: slot 0 is the root RelativeLayout, slot 1 the included league_title_layout binding, and
 * slots 2 to 95 the views found by id. The private constructor passes those slots to the
 * superclass in a fixed order, registers the included binding as local field 0, and calls
 * invalidateAll so the first binding pass runs. After that, a long of dirty flags, guarded by
 * synchronizing on this, records what changed. executeBindings clears the flags and passes the
 * work down to the included binding, since this layout binds no variables of its own.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;

/**
 * Adds the slot layout and change tracking on top of ActivityRidePlaySqorBinding, whose
 * constructor receives every view already cast.
 */
public class ActivityRidePlaySqorBindingImpl extends ActivityRidePlaySqorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 96 is the size of the slot array, indexes 0 to 95; the public constructor passes the
        // same count to mapBindings, and the two must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(96);
        // The arrays run in parallel (tag names, target slots, layout ids), all for includes found
        // under parent slot 0, so their lengths must match.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout"},
            new int[] {1},
            new int[] {com.dravitro.playsqorr.R.layout.league_title_layout});
        // Maps each view id to the slot mapBindings fills. For example, R.id.winC goes to slot 5,
        // and the constructor later casts bindings[5] to TextView. A view whose id has no entry
        // here is not captured, and each slot must be unique and below 96.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 holds the root and slot 1 the included layout.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlw, 2);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.content_main_cc, 3);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.win_loss_ll, 4);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.winC, 5);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.picksC, 6);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageViewS, 7);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.payoutC, 8);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlpurchased, 9);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlPurchaseFor, 10);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPurchasedFor, 11);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imgPurValue, 12);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPurchasedForValue, 13);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPurchasedDate, 14);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPurchasedType, 15);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlTextStatus, 16);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlWinLayout, 17);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.clYouWin, 18);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivTrophy, 19);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvYouWin, 20);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlLossCancel, 21);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewStatus, 22);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView5, 23);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView, 24);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvHowToScore, 25);
        // playdiveView at slot 26 reaches the superclass as a plain View, not a subtype.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.playdiveView, 26);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvHowToPlay, 27);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView2, 28);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView3, 29);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.candidateList, 30);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imageView10, 31);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textView11, 32);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewDrag, 33);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlSelectedPlayerList, 34);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.placeHolderList, 35);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.selectedList, 36);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlTip, 37);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewTip, 38);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.textViewTipValue, 39);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPayout, 40);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.clPayoutsRoot, 41);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvPayoutLabel, 42);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvSelectYourAmountLabel, 43);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llMoneySpinner, 44);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.dollor_token, 45);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.wagerAmountSpinner, 46);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.arrow_up, 47);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llFixedProgressiveTab, 48);
        // toggle at slot 49 is cast to RadioGroup, and the two RadioButtons at slots 50 and 51 are
        // cast separately.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.toggle, 49);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.sqorrupTxt, 50);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.suresqorrTxt, 51);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.multiplier_count, 52);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.winpayout, 53);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.backBtn, 54);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.playBtn1, 55);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvGameTypeInfoLabel, 56);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivIimage, 57);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ll_2, 58);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_2, 59);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.twox, 60);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ll_5, 61);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_5, 62);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.fivex, 63);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ll_10, 64);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_10, 65);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tenx, 66);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ll_15, 67);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_15, 68);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.fivteenx, 69);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ll_20, 70);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.iv_20, 71);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.twentyx, 72);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.amt_edt, 73);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.amt_txt, 74);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.content_suresqorr, 75);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.fixed_data_ll, 76);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.payout_images, 77);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.content_rv, 78);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPayoutTableRoot, 79);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.ivPayoutIcon, 80);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rvPayoutStructure, 81);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvErrorMessage, 82);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llAddFunds, 83);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvAddFunds, 84);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvAddFundsForCash, 85);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.after_promo, 86);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.promo_txt, 87);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.promo_close, 88);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvFaq, 89);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.rlBottom, 90);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llPlayer, 91);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.imgProfile, 92);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.noOfPickCount, 93);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.tvChoose, 94);
        // Slot 95 is the last index of the 96-slot array, so a new id needs both a new slot and a
        // larger count.
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.playBtn21, 95);
    }
    /**
     * Root from slot 0, kept here because it is not one of the views handed to the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree under root once, filling the 96-slot array from sIncludes and
     * sViewsWithIds. The filled array then goes to the private constructor.
     */
    public ActivityRidePlaySqorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    private ActivityRidePlaySqorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the included binding. Each later
        // argument is a slot cast to the type the superclass expects at that position, so
        // reordering this list or changing a view's type in the layout gives a ClassCastException
        // or puts views in the wrong fields. For example, bindings[86] comes first as
        // RelativeLayout and bindings[1] is the LeagueTitleLayoutBinding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.EditText) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.Button) bindings[54]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[78]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[19]
            , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.Button) bindings[55]
            , (android.widget.TextView) bindings[95]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.EditText) bindings[87]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[60]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[53]
            );
        // Registers the included binding (filled from bindings[1]) as local field 0 so its changes
        // reach onFieldChange; it must follow the super call that assigns layoutLeagueTitle.
        setContainedBinding(this.layoutLeagueTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and narrows the flags to the
        // invalidate-all bit before asking for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing drops a pending 0x1, and
        // the included binding is invalidated next anyway.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutLeagueTitle.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks the included binding;
        // pending work in either one makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLeagueTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * This layout declares no variables, so the value is discarded and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the included binding so both observe the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Only id 0, the included binding, is
     * registered; any other id returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true to request a rebind;
        // any specific field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during a rebind. The flags are read and reset together under the lock, so a change that
     * arrives during the pass sets new flags for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions bound in this layout, the only work is flushing the included
        // binding's own pending bindings.
        executeBindingsOn(layoutLeagueTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLeagueTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
