/*
 * Builds the concrete binding for activity_squor_more. It collects the layout's views into an
 * array addressed by index and passes them to the parent constructor by index. Slot 0 is the root
 * RelativeLayout, and sViewsWithIds places slots 1 to 19 by view id. The dirty-flag methods follow
 * the rebind protocol of ViewDataBinding, but there is a single flag and executeBindings updates
 * no view, so a rebind only clears that flag.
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

public class ActivitySquorMoreBindingImpl extends ActivitySquorMoreBinding {

  /**
   * Null, so mapBindings looks for no included layouts in this tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rlToolbar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.textView10, 3);
    sViewsWithIds.put(R.id.view2, 4);
    sViewsWithIds.put(R.id.imageView4, 5);
    sViewsWithIds.put(R.id.count2, 6);
    sViewsWithIds.put(R.id.imageView5, 7);
    sViewsWithIds.put(R.id.textView, 8);
    sViewsWithIds.put(R.id.tvHowToScore, 9);
    sViewsWithIds.put(R.id.playdiveView, 10);
    sViewsWithIds.put(R.id.tvHowToPlay, 11);
    sViewsWithIds.put(R.id.textView2, 12);
    sViewsWithIds.put(R.id.textView3, 13);
    sViewsWithIds.put(R.id.candidateList, 14);
    sViewsWithIds.put(R.id.llPlayer, 15);
    sViewsWithIds.put(R.id.imgProfile, 16);
    sViewsWithIds.put(R.id.noOfPickCount, 17);
    sViewsWithIds.put(R.id.tvChoose, 18);
    sViewsWithIds.put(R.id.tvNext, 19);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySquorMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the filled array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivitySquorMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, which matches onFieldChange reporting no change for any
    // field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.RelativeLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the lookup tag on the root layout, then setRootTag ties the root view to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them, so any earlier value collapses to 0x1.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing, and every variable id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock. The local copy is not read afterward, and no view
    // is updated.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
