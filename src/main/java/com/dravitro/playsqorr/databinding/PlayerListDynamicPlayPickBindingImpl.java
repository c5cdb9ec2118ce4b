/*
 * Fills the play_pick binding's view fields from the inflated layout and tracks whether a rebind
 * is pending. A static id-to-slot table drives mapBindings, and the private constructor passes the
 * resulting slots to the superclass in its parameter order. The root in slot 0 becomes the public
 * clItemPlayAPick field. One dirty-flag word, guarded by the object's lock, is shared by
 * invalidateAll, hasPendingBindings and executeBindings; with no variables or expressions, a
 * rebind only clears it.
 */
package com.dravitro.playsqorr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravitro.playsqorr.R;

/**
 * LayoutBinding Class for <code>R.layout.player_list_dynamic_play_pick</code>.
 * @see R.layout.player_list_dynamic_play_pick
 */
public class PlayerListDynamicPlayPickBindingImpl extends PlayerListDynamicPlayPickBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null ;

  /**
   * Slots 1 to 24 are assigned to ids here; slot 0 is reserved for the root, so mapBindings is
   * sized for 25.
   */
  private static final SparseIntArray viewsWithIds ;

  static {
    viewsWithIds = new SparseIntArray() ;
    viewsWithIds.put(R.id.viewFirst, 1) ;
    viewsWithIds.put(R.id.rlTeamA1, 2) ;
    viewsWithIds.put(R.id.imageViewA1PImage, 3) ;
    viewsWithIds.put(R.id.textViewA1PName, 4) ;
    viewsWithIds.put(R.id.textViewAPTeamName, 5) ;
    viewsWithIds.put(R.id.textViewAPTime, 6) ;
    viewsWithIds.put(R.id.textHandicap1, 7) ;
    viewsWithIds.put(R.id.view2, 8) ;
    viewsWithIds.put(R.id.viewSecond, 9) ;
    viewsWithIds.put(R.id.rlTeamB1, 10) ;
    viewsWithIds.put(R.id.rlBImage, 11) ;
    viewsWithIds.put(R.id.imageViewB, 12) ;
    viewsWithIds.put(R.id.textViewB1PName, 13) ;
    viewsWithIds.put(R.id.textViewBPName, 14) ;
    viewsWithIds.put(R.id.textViewBPTime, 15) ;
    viewsWithIds.put(R.id.textHandicap2, 16) ;
    viewsWithIds.put(R.id.viewThird, 17) ;
    viewsWithIds.put(R.id.rlTeamC1, 18) ;
    viewsWithIds.put(R.id.rlCImage, 19) ;
    viewsWithIds.put(R.id.imageViewC, 20) ;
    viewsWithIds.put(R.id.textViewC1PName, 21) ;
    viewsWithIds.put(R.id.textViewCPName, 22) ;
    viewsWithIds.put(R.id.textViewCPTime, 23) ;
    viewsWithIds.put(R.id.textHandicap3, 24) ;
  }

  /**
   * All bits are set at construction, so the binding counts as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public PlayerListDynamicPlayPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
  }
  private PlayerListDynamicPlayPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 goes to clItemPlayAPick. As an example of the mapping, R.id.textHandicap2 sits in
    // slot 16, and bindings[16] is passed as the textHandicap2 argument; moving a cast would put a
    // view into the wrong field.
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[20]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[19]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[18]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
      );
    // Resets the root's plain tag before setRootTag records this binding on it. invalidateAll
    // comes last so the rebind is requested only after every field is set.
    this.clItemPlayAPick.setTag(null);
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
    // Accepts every variable id and stores nothing, since this binding keeps no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change, because a local field count of 0 leaves no observed fields to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so an invalidateAll arriving later raises
    // the flag again and is handled on the next pass. No view is written.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
