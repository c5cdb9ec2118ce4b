/*
 * Concrete binding for win_picks_payouts_layout that resolves its views once and carries no
 * bindable variables. The public constructor runs mapBindings over the tree into a 24-slot array,
 * with slot 0 the root ConstraintLayout kept in mboundView0 and slots 1 to 23 filled from
 * sViewsWithIds, then passes the slots to the parent constructor in field order. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, though a pass
 * changes no view.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

public class WinPicksPayoutsLayoutBindingImpl extends WinPicksPayoutsLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each of the 23 view ids to a distinct slot from 1 to 23; slot 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clPurchasedDetails, 1);
    sViewsWithIds.put(R.id.tvPurchasedAmountLabel, 2);
    sViewsWithIds.put(R.id.ivMoneyType, 3);
    sViewsWithIds.put(R.id.tvPurchasedAmountValue, 4);
    sViewsWithIds.put(R.id.tvPurchasedDateLabel, 5);
    sViewsWithIds.put(R.id.tvPurchasedDateValue, 6);
    sViewsWithIds.put(R.id.tvPayoutTypeLabel, 7);
    sViewsWithIds.put(R.id.tvPayoutTypeValue, 8);
    sViewsWithIds.put(R.id.clWinPicksPayouts, 9);
    sViewsWithIds.put(R.id.tvWinLabel, 10);
    sViewsWithIds.put(R.id.tvWinValue, 11);
    sViewsWithIds.put(R.id.tvPayoutLabel, 12);
    sViewsWithIds.put(R.id.ivPayoutMoneyType, 13);
    sViewsWithIds.put(R.id.tvPayoutValue, 14);
    sViewsWithIds.put(R.id.tvPicksLabel, 15);
    sViewsWithIds.put(R.id.tvPicksValue, 16);
    sViewsWithIds.put(R.id.clBetterLuckNextTime, 17);
    sViewsWithIds.put(R.id.tvLossText, 18);
    sViewsWithIds.put(R.id.clYouWin, 19);
    sViewsWithIds.put(R.id.ivTrophy, 20);
    sViewsWithIds.put(R.id.tvYouWin, 21);
    sViewsWithIds.put(R.id.tvTacToeWins, 22);
    sViewsWithIds.put(R.id.tvWinningPattern, 23);
  }
  /**
   * The root view, held privately because no public field of the parent covers it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public WinPicksPayoutsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 equals the root slot plus the 23 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private WinPicksPayoutsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are picked by slot, not in slot order: clBetterLuckNextTime was put at 17, so
    // bindings[17] comes first, and tvYouWin at 21 comes last.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues an initial pass so the binding starts out pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts; after executeBindings runs, this returns false until the next
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for every variable id and value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and resets the flags under the lock used by invalidateAll, so a request arriving
    // during a pass sets them again and is not lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
