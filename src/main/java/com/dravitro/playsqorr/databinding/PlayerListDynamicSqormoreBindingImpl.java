/*
 * Connects the views of the sqormore layout to the binding's fields and keeps track of whether a
 * rebind is due. mapBindings uses a static id-to-slot table to collect the views into an array,
 * and the private constructor passes each slot to the superclass in parameter order. The root, in
 * slot 0, becomes clItemSqorMore. A single dirty-flag long, locked on this object, links
 * invalidateAll, hasPendingBindings and executeBindings; with no variables to apply, a rebind just
 * resets it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * LayoutBinding Class for <code>R.layout.player_list_dynamic_sqormore</code>.
 * @see R.layout.player_list_dynamic_sqormore
 */
public class PlayerListDynamicSqormoreBindingImpl extends PlayerListDynamicSqormoreBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null ;

  /**
   * Ids take slots 1 to 23 and slot 0 holds the root, hence the size of 24 given to mapBindings.
   */
  private static final SparseIntArray viewsWithIds ;

  static {
    viewsWithIds = new SparseIntArray() ;
    viewsWithIds.put(R.id.viewFirst, 1) ;
    viewsWithIds.put(R.id.rlTeamA1, 2) ;
    viewsWithIds.put(R.id.imageViewA1Image, 3) ;
    viewsWithIds.put(R.id.imageViewA2Image, 4) ;
    viewsWithIds.put(R.id.textViewA1Name, 5) ;
    viewsWithIds.put(R.id.textViewMatchA, 6) ;
    viewsWithIds.put(R.id.textViewATime, 7) ;
    viewsWithIds.put(R.id.view5, 8) ;
    viewsWithIds.put(R.id.viewSecond, 9) ;
    viewsWithIds.put(R.id.rlTeamB1, 10) ;
    viewsWithIds.put(R.id.imageViewB1Image, 11) ;
    viewsWithIds.put(R.id.imageViewB2Image, 12) ;
    viewsWithIds.put(R.id.textViewB1Name, 13) ;
    viewsWithIds.put(R.id.textViewMatchB, 14) ;
    viewsWithIds.put(R.id.textViewBTime, 15) ;
    viewsWithIds.put(R.id.view6, 16) ;
    viewsWithIds.put(R.id.viewThird, 17) ;
    viewsWithIds.put(R.id.rlTeamC1, 18) ;
    viewsWithIds.put(R.id.imageViewC1Image, 19) ;
    viewsWithIds.put(R.id.imageViewC2Image, 20) ;
    viewsWithIds.put(R.id.textViewC1Name, 21) ;
    viewsWithIds.put(R.id.textViewMatchC, 22) ;
    viewsWithIds.put(R.id.textViewCTime, 23) ;
  }

  /**
   * Starts with every bit set, so the binding reports pending work until executeBindings has run
   * once.
   */
  private long mDirtyFlags = -1L;

  public PlayerListDynamicSqormoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }
  private PlayerListDynamicSqormoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order. For example, R.id.textViewMatchB is stored
    // in slot 14, and bindings[14] is passed as the textViewMatchB argument, while slot 8 goes to
    // view5.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[19]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[22]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[16]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      );
    // Clears the root's plain tag, then setRootTag ties this binding to the root view.
    // invalidateAll follows so that the first rebind is requested with all fields in place.
    this.clItemSqorMore.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id without storing anything, as this binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no fields are observed when the local field count is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Zeroing inside the lock means a later invalidateAll is never lost; it sets the flag again
      // and requests another pass. No view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
