/*
 * Wires the views of the player_list_dynamic_play_go layout into a binding object and tracks
 * whether a rebind is pending. A static table maps view ids to slots, mapBindings walks the
 * inflated tree to fill an array with those slots, and the private constructor hands each slot to
 * the superclass in its parameter order. The root view sits in slot 0 and is kept privately.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty-flag word under the
 * object's lock; there are no variables or expressions, so a rebind only clears the flags.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * LayoutBinding Class for <code>R.layout.player_list_dynamic_play_go</code>.
 * @see R.layout.player_list_dynamic_play_go
 */
public class PlayerListDynamicPlayGoBindingImpl extends PlayerListDynamicPlayGoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null ;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 21 are used here and slot 0 is
   * the root, which is why mapBindings is asked for 22 slots.
   */
  private static final SparseIntArray viewsWithIds ;

  static {
    viewsWithIds = new SparseIntArray() ;
    viewsWithIds.put(R.id.viewFirst, 1) ;
    viewsWithIds.put(R.id.rlTeamA1, 2) ;
    viewsWithIds.put(R.id.rlAImage, 3) ;
    viewsWithIds.put(R.id.imageView6Go, 4) ;
    viewsWithIds.put(R.id.textView4Go, 5) ;
    viewsWithIds.put(R.id.textViewAName, 6) ;
    viewsWithIds.put(R.id.textView5, 7) ;
    viewsWithIds.put(R.id.textHandicap1Go, 8) ;
    viewsWithIds.put(R.id.view5, 9) ;
    viewsWithIds.put(R.id.viewSecond, 10) ;
    viewsWithIds.put(R.id.rlTeamB1, 11) ;
    viewsWithIds.put(R.id.rlBImage, 12) ;
    viewsWithIds.put(R.id.imageView8Go, 13) ;
    viewsWithIds.put(R.id.textView7Go, 14) ;
    viewsWithIds.put(R.id.textViewBName, 15) ;
    viewsWithIds.put(R.id.textView9, 16) ;
    viewsWithIds.put(R.id.textHandicap2Go, 17) ;
    viewsWithIds.put(R.id.view6, 18) ;
    viewsWithIds.put(R.id.img, 19) ;
    viewsWithIds.put(R.id.textView2, 20) ;
    viewsWithIds.put(R.id.tvStatus, 21) ;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first
   * executeBindings, even if invalidateAll has not yet run.
   */
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public PlayerListDynamicPlayGoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
  }
  private PlayerListDynamicPlayGoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the superclass constructor parameter at that position. For
    // example, R.id.textHandicap1Go is stored in slot 8, and bindings[8] is passed as the eighth
    // view argument, a TextView.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.TextView) bindings[19]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[12]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[9]
      , (android.widget.RelativeLayout) bindings[18]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      );
    // Slot 0, the root, is the only mapped view not passed to the superclass; it is held here so
    // its tag can be reset.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clearing the plain tag and then calling setRootTag records this binding on the root, so the
    // binding can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last so that the first rebind is requested only after every view field has been
    // assigned.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock means an invalidateAll that runs afterwards sets the
      // flag again and asks for another pass.
      mDirtyFlags = 0;
    }
  }
}
