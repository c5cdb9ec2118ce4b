/*
 * Concrete binding for activity_play_apick_plus that locates its tagged and id-bearing views in
 * one pass, then keeps six nested bindings in step with itself. A static table tells mapBindings
 * which container holds which include, and which ids go to which slot of a 13-entry array. The
 * constructor casts those slots into the parent's fields. Invalidation, pending checks, lifecycle
 * owners and execution are all forwarded to the nested bindings. A single long of dirty bits,
 * guarded by this object's lock, records which nested binding reported a full change.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivityPlayApickPlusBindingImpl extends ActivityPlayApickPlusBinding {

  /**
   * Each setIncludes call first names the slot of the container, then the included layout names,
   * the slots their bindings fill, and their layout ids. Example: container slot 1 (mboundView1)
   * hosts card_purchased_status_layout in slot 7 and payout_structure_layout in slot 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 is the highest slot used (12) plus one, and it must match the count passed to mapBindings
    // in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
      new String[] {"league_title_layout", "play_intent_layout"},
      new int[] {4, 9},
      new int[] {R.layout.league_title_layout,
        R.layout.play_intent_layout});
    sIncludes.setIncludes(1, 
      new String[] {"card_purchased_status_layout", "payout_structure_layout"},
      new int[] {7, 8},
      new int[] {R.layout.card_purchased_status_layout,
        R.layout.payout_structure_layout});
    sIncludes.setIncludes(2, 
      new String[] {"rules_layout"},
      new int[] {5},
      new int[] {R.layout.rules_layout});
    sIncludes.setIncludes(3, 
      new String[] {"win_picks_payouts_layout"},
      new int[] {6},
      new int[] {R.layout.win_picks_payouts_layout});
    // Views found by id rather than by tag take slots 10 to 12, after the containers (0 to 3) and
    // the includes (4 to 9).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRulesWinPicksPayouts, 10);
    sViewsWithIds.put(R.id.tvPLayerLabel, 11);
    sViewsWithIds.put(R.id.rvPLayerList, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 0 is the root and slot 1 the container for two includes; neither has a public field in
   * the parent class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  /**
   * Builds the 13-slot array before delegating, because Java requires the super call first and the
   * private constructor needs the array as an argument.
   */
  public ActivityPlayApickPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityPlayApickPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of local fields the parent observes, one per nested binding, numbered 0 to 5
    // as in onFieldChange. The slot order of the casts mirrors sIncludes: clRules is slot 2
    // because rules_layout is included under index 2.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) bindings[7]
        , (com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) bindings[4]
        , (com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) bindings[8]
        , (com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) bindings[9]
        , (com.dravitro.playsqorr.databinding.RulesLayoutBinding) bindings[5]
        , (com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags mapBindings read to find these containers, leaving the tags free once
    // mapping is done.
    this.clRules.setTag(null);
    this.clWinPicksPayouts.setTag(null);
    // Marks each nested binding as contained by this one, so a rebind a child requests is routed
    // through this binding.
    setContainedBinding(this.layoutCardPurchasedStatus);
    setContainedBinding(this.layoutLeagueTitle);
    setContainedBinding(this.layoutPayoutStructure);
    setContainedBinding(this.layoutPlayIntent);
    setContainedBinding(this.layoutRules);
    setContainedBinding(this.layoutWinPicksPayouts);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so DataBindingUtil can find it again from the same root.
    setRootTag(root);
    // Runs last because it touches every nested binding field and requests a rebind, so all of
    // them must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags, leaving only bit 6, which no nested binding owns.
        // Each child is then invalidated on its own.
        mDirtyFlags = 0x40L;
    }
    layoutLeagueTitle.invalidateAll();
    layoutRules.invalidateAll();
    layoutWinPicksPayouts.invalidateAll();
    layoutCardPurchasedStatus.invalidateAll();
    layoutPayoutStructure.invalidateAll();
    layoutPlayIntent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock first, then asks each nested binding in turn,
    // returning true at the first one with work pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutLeagueTitle.hasPendingBindings()) {
        return true;
    }
    if (layoutRules.hasPendingBindings()) {
        return true;
    }
    if (layoutWinPicksPayouts.hasPendingBindings()) {
        return true;
    }
    if (layoutCardPurchasedStatus.hasPendingBindings()) {
        return true;
    }
    if (layoutPayoutStructure.hasPendingBindings()) {
        return true;
    }
    if (layoutPlayIntent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable fields exist here, so the id and value are ignored and every call returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to every nested binding as well as to this one, so they all observe
    // with one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutLeagueTitle.setLifecycleOwner(lifecycleOwner);
    layoutRules.setLifecycleOwner(lifecycleOwner);
    layoutWinPicksPayouts.setLifecycleOwner(lifecycleOwner);
    layoutCardPurchasedStatus.setLifecycleOwner(lifecycleOwner);
    layoutPayoutStructure.setLifecycleOwner(lifecycleOwner);
    layoutPlayIntent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change on local field 0 to 5 to that nested binding's handler. Any other id returns
    // false, and ViewDataBinding then schedules no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutPayoutStructure((com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding) object, fieldId);
        case 1 :
            return onChangeLayoutCardPurchasedStatus((com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding) object, fieldId);
        case 2 :
            return onChangeLayoutWinPicksPayouts((com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding) object, fieldId);
        case 3 :
            return onChangeLayoutRules((com.dravitro.playsqorr.databinding.RulesLayoutBinding) object, fieldId);
        case 4 :
            return onChangeLayoutPlayIntent((com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding) object, fieldId);
        case 5 :
            return onChangeLayoutLeagueTitle((com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-binding change (BR._all) counts; any other field id returns false. Example: a
   * full change from the payout structure include arrives as local field 0, sets bit 0x1, and
   * returns true, so a rebind is scheduled.
   */
  private boolean onChangeLayoutPayoutStructure(com.dravitro.playsqorr.databinding.PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCardPurchasedStatus(com.dravitro.playsqorr.databinding.CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutWinPicksPayouts(com.dravitro.playsqorr.databinding.WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRules(com.dravitro.playsqorr.databinding.RulesLayoutBinding LayoutRules, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPlayIntent(com.dravitro.playsqorr.databinding.PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule as the other handlers, here for bit 0x20, the highest bit a nested binding owns.
   */
  private boolean onChangeLayoutLeagueTitle(com.dravitro.playsqorr.databinding.LeagueTitleLayoutBinding LayoutLeagueTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reads and clears the flags in one locked step, so a change arriving mid-run sets fresh bits
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // No view updates of this binding's own happen here. It runs each nested binding's pending
    // work in this fixed order.
    executeBindingsOn(layoutLeagueTitle);
    executeBindingsOn(layoutRules);
    executeBindingsOn(layoutWinPicksPayouts);
    executeBindingsOn(layoutCardPurchasedStatus);
    executeBindingsOn(layoutPayoutStructure);
    executeBindingsOn(layoutPlayIntent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutPayoutStructure
      flag 1 (0x2L): layoutCardPurchasedStatus
      flag 2 (0x4L): layoutWinPicksPayouts
      flag 3 (0x8L): layoutRules
      flag 4 (0x10L): layoutPlayIntent
      flag 5 (0x20L): layoutLeagueTitle
      flag 6 (0x40L): null
    flag mapping end*/
}
