/*
 * Builds the concrete binding for activity_tri_sqor, where each of six included layouts has its
 * own child binding. sIncludes tells mapBindings which slot each include fills and which container
 * view holds it. sViewsWithIds places three more views by id, so all 13 slots are filled in one
 * pass. The constructor registers the children as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to all six
 * children, while mDirtyFlags records which child reported a change or whether a full invalidation
 * happened.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravitro.playsqorr.BR;
import com.dravitro.playsqorr.R;

public class ActivityTriSqorBindingImpl extends ActivityTriSqorBinding {

  /**
   * 13 is the slot count. The first argument of each setIncludes below is the slot of the
   * container view that holds those includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 holds league_title_layout in slot 4 and play_intent_layout in slot 9. Likewise,
    // slot 1 holds slots 7 and 8, slot 2 (clRules) holds slot 5, and slot 3 (clWinPicksPayouts)
    // holds slot 6.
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
    // Slots 10 to 12 are plain views found by id, placed after include slots 4 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clRulesWinPicksPayouts, 10);
    sViewsWithIds.put(R.id.tvPLayerLabel, 11);
    sViewsWithIds.put(R.id.rvPLayerList, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivityTriSqorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityTriSqorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six local fields are registered, one per included binding, numbered 0 to 5 as in
    // onFieldChange.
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
    this.clRules.setTag(null);
    this.clWinPicksPayouts.setTag(null);
    // Registering each child as contained routes that child's rebind requests through this
    // binding, so all of them update in one pass.
    setContainedBinding(this.layoutCardPurchasedStatus);
    setContainedBinding(this.layoutLeagueTitle);
    setContainedBinding(this.layoutPayoutStructure);
    setContainedBinding(this.layoutPlayIntent);
    setContainedBinding(this.layoutRules);
    setContainedBinding(this.layoutWinPicksPayouts);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Slot 1 has no public field but contains two includes, and its tag is cleared like the
    // others.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 6 and drops any child bits. The children are invalidated next, so their
        // own flags are set before requestRebind schedules the pass.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags are read under the lock. The children are then polled without it, and the first
    // pending one returns true.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Each child gets the same owner, so its observers follow this binding's lifecycle.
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
    // localFieldId picks the child by its registration number: 0 payout structure, 1 card
    // purchased status, 2 win picks payouts, 3 rules, 4 play intent, 5 league title. Any other id
    // reports no change.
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

  private boolean onChangeLayoutPayoutStructure(PayoutStructureLayoutBinding LayoutPayoutStructure, int fieldId) {
    // Only a whole-binding change of the child (BR._all) counts. It sets bit 0 and returns true so
    // that a rebind is requested, while a change to a single field returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCardPurchasedStatus(
      CardPurchasedStatusLayoutBinding LayoutCardPurchasedStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutWinPicksPayouts(WinPicksPayoutsLayoutBinding LayoutWinPicksPayouts,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutRules(RulesLayoutBinding LayoutRules, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutPlayIntent(PlayIntentLayoutBinding LayoutPlayIntent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutLeagueTitle(LeagueTitleLayoutBinding LayoutLeagueTitle,
      int fieldId) {
    // Bit 5 (0x20) belongs to league title, so the six handlers cover bits 0 to 5 with no overlap.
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
    // Flags are swapped out under the lock, so changes that arrive during the pass set fresh bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Children run in this fixed order, which is not their flag-bit order, and all six are run
    // whatever dirtyFlags holds.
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
