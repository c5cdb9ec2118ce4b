/*
 * Binds the win-play-show activity layout, whose root RelativeLayout holds one included league
 * title layout and 94 views that carry ids. The two static tables tell mapBindings where each view
 * goes in a 96-slot array, and the constructor casts those slots into the superclass fields. The
 * only observed state is the included binding. Dirty bits in mDirtyFlags, guarded by
 * synchronized(this), record whether a full rebind or a league-title change is pending.
 * executeBindings clears those bits and then runs the pending bindings of the included layout,
 * since no expressions are bound here directly.
 */
package com.dravitro.playsqorr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWinPlayShowBindingImpl extends ActivityWinPlayShowBinding {

    /**
     * Describes the include tags for this layout. It is sized for all 96 binding slots and records
     * that the view in slot 0, the root, contains league_title_layout, whose binding is stored in
     * slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 2 to 95 follow slots 0 and 1,
     * which are taken by the root and the include, so each id here must have a unique slot below
     * 96.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 96 must equal the array size passed to mapBindings in the public constructor. A slot
        // index at or past that size would not fit in the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(96);
        // The arguments are parallel arrays holding the include tag name, its target slot and its
        // layout resource. There is one entry per layout included directly inside view 0.
        sIncludes.setIncludes(0, 
            new String[] {"league_title_layout"},
            new int[] {1},
            new int[] {com.dravitro.playsqorr.R.layout.league_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id rlw found while walking the tree is stored at bindings[2].
        // The private constructor later casts that slot to RelativeLayout.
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
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.dollorToken, 45);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.wagerAmountSpinner, 46);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.arrow_up, 47);
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.llFixedProgressiveTab, 48);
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
        sViewsWithIds.put(com.dravitro.playsqorr.R.id.playBtn21, 95);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the already inflated view tree once, using the two static tables, to fill a 96-element
     * array. It then hands that array to the private constructor.
     */
    public ActivityWinPlayShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, whose slot numbers are fixed by sViewsWithIds and sIncludes. Each
     * cast must match the real type of the view in that slot, or construction fails with a
     * ClassCastException.
     */
    private ActivityWinPlayShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and local field 0 is the included league
        // title binding handled in onFieldChange. The casts are passed in the superclass
        // constructor's parameter order, not in slot order. For example, bindings[86] comes first
        // and bindings[53] comes last.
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
        // Registers the include as observed local field 0, so that its changes reach onFieldChange
        // and can mark this binding dirty.
        setContainedBinding(this.layoutLeagueTitle);
        // Slot 0 is the root RelativeLayout. Its tag is cleared after mapping, and setRootTag then
        // ties this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass. This replaces the all-ones
        // initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Assigns bit 0x2, the full-rebind bit in the mapping below, instead of OR-ing it in, so a
     * pending league-title bit is dropped because a full pass covers it. It also invalidates the
     * include, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutLeagueTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own flags are nonzero or when the included binding
     * has pending bindings of its own. The lock covers only the read of mDirtyFlags; the include
     * answers for itself.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * This layout has no variables, so no variableId is matched and nothing is stored. The result
     * is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the same owner to the include, so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs when an observed local field reports a change. Only id 0, the league title include, is
     * handled; any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When fieldId is 0, which data binding uses for a whole-object change, it sets dirty bit 0x1
     * under the lock and returns true so a rebind is scheduled. Other field ids leave the flags
     * unchanged and return false.
     */
    private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the flags in one locked step, so changes that arrive during the pass set
     * fresh bits for the next pass. The remaining work is running the include's pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include is updated after the flags are cleared, so a league-title change it raises
        // during this call marks this binding dirty again rather than being lost.
        executeBindingsOn(layoutLeagueTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLeagueTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
