/*
 * Concrete binding for activity_play_a_pick. When the class loads it builds two tables: one names
 * the included league title layout, and one maps each view id in the layout to a fixed slot. The
 * constructor has mapBindings walk the inflated tree into an 87-slot array, then hands each slot
 * to the parent's fields. The class holds no variables of its own, so its only binding work is
 * keeping a dirty-flag word and forwarding invalidation, pending checks, the lifecycle owner and
 * execution to the included league title binding. Change notices from that binding arrive through
 * onFieldChange and set a flag bit under the object's lock.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivityPlayAPickBindingImpl extends ActivityPlayAPickBinding {

  /**
   * Sized for 87 slots, one per entry of the bindings array; only slot 0, the root, declares an
   * include.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(87);
    // The root at slot 0 contains one include of league_title_layout, whose binding goes to slot
    // 1. That is why the id map below starts at 2.
    sIncludes.setIncludes(0, 
        new String[] {"league_title_layout"},
        new int[] {1},
        new int[] {R.layout.league_title_layout});
    // Maps view resource ids to slots 2 to 86. For example, R.id.winC maps to 5, so mapBindings
    // stores that view at bindings[5], and the constructor casts bindings[5] to TextView as the
    // winC argument. Each id must map to a slot whose cast in the constructor matches the view's
    // type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlw, 2);
    sViewsWithIds.put(R.id.content_main_cc, 3);
    sViewsWithIds.put(R.id.win_loss_ll, 4);
    sViewsWithIds.put(R.id.winC, 5);
    sViewsWithIds.put(R.id.picksC, 6);
    sViewsWithIds.put(R.id.imageViewS, 7);
    sViewsWithIds.put(R.id.payoutC, 8);
    sViewsWithIds.put(R.id.rlpurchased, 9);
    sViewsWithIds.put(R.id.rlPurchaseFor, 10);
    sViewsWithIds.put(R.id.tvPurchasedFor, 11);
    sViewsWithIds.put(R.id.imgPurValue, 12);
    sViewsWithIds.put(R.id.tvPurchasedForValue, 13);
    sViewsWithIds.put(R.id.tvPurchasedDate, 14);
    sViewsWithIds.put(R.id.tvPurchasedType, 15);
    sViewsWithIds.put(R.id.rlTextStatus, 16);
    sViewsWithIds.put(R.id.rlWinLayout, 17);
    sViewsWithIds.put(R.id.clYouWin, 18);
    sViewsWithIds.put(R.id.ivTrophy, 19);
    sViewsWithIds.put(R.id.tvYouWin, 20);
    sViewsWithIds.put(R.id.rlLossCancel, 21);
    sViewsWithIds.put(R.id.textViewStatus, 22);
    sViewsWithIds.put(R.id.imageView5, 23);
    sViewsWithIds.put(R.id.textView, 24);
    sViewsWithIds.put(R.id.tvHowToScore, 25);
    sViewsWithIds.put(R.id.playdiveView, 26);
    sViewsWithIds.put(R.id.tvHowToPlay, 27);
    sViewsWithIds.put(R.id.textView2, 28);
    sViewsWithIds.put(R.id.textView3, 29);
    sViewsWithIds.put(R.id.candidateList, 30);
    sViewsWithIds.put(R.id.llPayout, 31);
    sViewsWithIds.put(R.id.clPayoutsRoot, 32);
    sViewsWithIds.put(R.id.tvPayoutLabel, 33);
    sViewsWithIds.put(R.id.tvSelectYourAmountLabel, 34);
    sViewsWithIds.put(R.id.llMoneySpinner, 35);
    sViewsWithIds.put(R.id.dollorToken, 36);
    sViewsWithIds.put(R.id.wagerAmountSpinner, 37);
    sViewsWithIds.put(R.id.arrow_up, 38);
    sViewsWithIds.put(R.id.llFixedProgressiveTab, 39);
    sViewsWithIds.put(R.id.toggle, 40);
    sViewsWithIds.put(R.id.sqorrupTxt, 41);
    sViewsWithIds.put(R.id.suresqorrTxt, 42);
    sViewsWithIds.put(R.id.multiplier_count, 43);
    sViewsWithIds.put(R.id.winpayout, 44);
    sViewsWithIds.put(R.id.backBtn, 45);
    sViewsWithIds.put(R.id.playBtn1, 46);
    sViewsWithIds.put(R.id.tvGameTypeInfoLabel, 47);
    sViewsWithIds.put(R.id.ivIimage, 48);
    sViewsWithIds.put(R.id.ll_2, 49);
    sViewsWithIds.put(R.id.iv_2, 50);
    sViewsWithIds.put(R.id.twox, 51);
    sViewsWithIds.put(R.id.ll_5, 52);
    sViewsWithIds.put(R.id.iv_5, 53);
    sViewsWithIds.put(R.id.fivex, 54);
    sViewsWithIds.put(R.id.ll_10, 55);
    sViewsWithIds.put(R.id.iv_10, 56);
    sViewsWithIds.put(R.id.tenx, 57);
    sViewsWithIds.put(R.id.ll_15, 58);
    sViewsWithIds.put(R.id.iv_15, 59);
    sViewsWithIds.put(R.id.fivteenx, 60);
    sViewsWithIds.put(R.id.ll_20, 61);
    sViewsWithIds.put(R.id.iv_20, 62);
    sViewsWithIds.put(R.id.twentyx, 63);
    sViewsWithIds.put(R.id.amt_edt, 64);
    sViewsWithIds.put(R.id.amt_txt, 65);
    sViewsWithIds.put(R.id.content_suresqorr, 66);
    sViewsWithIds.put(R.id.fixed_data_ll, 67);
    sViewsWithIds.put(R.id.payout_images, 68);
    sViewsWithIds.put(R.id.content_rv, 69);
    sViewsWithIds.put(R.id.llPayoutTableRoot, 70);
    sViewsWithIds.put(R.id.ivPayoutIcon, 71);
    sViewsWithIds.put(R.id.rvPayoutStructure, 72);
    sViewsWithIds.put(R.id.tvErrorMessage, 73);
    sViewsWithIds.put(R.id.llAddFunds, 74);
    sViewsWithIds.put(R.id.tvAddFunds, 75);
    sViewsWithIds.put(R.id.tvAddFundsForCash, 76);
    sViewsWithIds.put(R.id.after_promo, 77);
    sViewsWithIds.put(R.id.promo_txt, 78);
    sViewsWithIds.put(R.id.promo_close, 79);
    sViewsWithIds.put(R.id.tvFaq, 80);
    sViewsWithIds.put(R.id.rlBottom, 81);
    sViewsWithIds.put(R.id.llPlayer, 82);
    sViewsWithIds.put(R.id.imgProfile, 83);
    sViewsWithIds.put(R.id.noOfPickCount, 84);
    sViewsWithIds.put(R.id.tvChoose, 85);
    sViewsWithIds.put(R.id.playBtn21, 86);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass. Bit 0x1 is set by whole-object change notices from the included binding, and bit
   * 0x2 by invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityPlayAPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an 87-slot array using sIncludes and sViewsWithIds; that
    // array is then passed to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
  }
  private ActivityPlayAPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count and matches the one observed object, the included binding
    // handled as local field 0 in onFieldChange. Each cast must match the view type found at that
    // slot, or construction fails with a ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[77]
        , (android.widget.EditText) bindings[64]
        , (android.widget.TextView) bindings[65]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.Button) bindings[45]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[69]
        , (androidx.recyclerview.widget.RecyclerView) bindings[66]
        , (android.widget.ImageView) bindings[36]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[60]
        , (android.widget.LinearLayout) bindings[67]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[83]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[59]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[62]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[48]
        , (android.widget.ImageView) bindings[71]
        , (android.widget.ImageView) bindings[19]
        , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[58]
        , (android.widget.LinearLayout) bindings[49]
        , (android.widget.LinearLayout) bindings[61]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[74]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[70]
        , (android.widget.LinearLayout) bindings[82]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[84]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[68]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[46]
        , (android.widget.TextView) bindings[86]
        , (android.view.View) bindings[26]
        , (android.widget.ImageView) bindings[79]
        , (android.widget.EditText) bindings[78]
        , (android.widget.RelativeLayout) bindings[81]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[72]
        , (android.widget.RadioButton) bindings[41]
        , (android.widget.RadioButton) bindings[42]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RadioGroup) bindings[40]
        , (android.widget.TextView) bindings[75]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[85]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[80]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[63]
        , (android.widget.TextView) bindings[51]
        , (android.widget.Spinner) bindings[37]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[44]
        );
    // Marks layoutLeagueTitle as contained by this binding, so its bindings are run from this one
    // through executeBindingsOn.
    setContainedBinding(this.layoutLeagueTitle);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapping is done. setRootTag then links this binding to
    // root, so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending 0x1 from the included binding is folded into
        // this full invalidation. The included binding is invalidated next, before requestRebind
        // schedules a pass.
        mDirtyFlags = 0x2L;
    }
    layoutLeagueTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock, then the included binding's, so true is returned if
        // either side still has work; the second check runs outside the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutLeagueTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, stores nothing and returns true, because this class has no variable
    // fields to set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the outer and the included binding share one lifecycle owner.
    layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the included binding, the only observed field given the count of 1 passed
    // to the parent. Any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
    // Only a whole-object notice (BR._all) sets bit 0x1 and returns true to request a rebind;
    // notices about a single property return false. Example: after construction the flags are 0x2;
    // such a notice makes them 0x3, and the next executeBindings resets them to 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags in one locked step, so a change notice that arrives during
      // the pass sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings; this class binds no expressions of its own, so
    // this is the whole pass.
    executeBindingsOn(layoutLeagueTitle);
  }
}
