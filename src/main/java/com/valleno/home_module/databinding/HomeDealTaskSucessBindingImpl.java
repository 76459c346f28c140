/*
 * Fills the home_deal_task_sucess binding from an 8-slot array built by one walk of the root.
 * Seven id-bearing views go to the public superclass fields, and the ConstraintLayout root in slot
 * 0 is held privately. The layout has no variables or observed fields, so binding work amounts to
 * setting and clearing one flag word under the object lock.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valleno.home_module.R;

public class HomeDealTaskSucessBindingImpl extends HomeDealTaskSucessBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 7, and the root takes slot 0, giving the 8 passed to mapBindings.
    sViewsWithIds.put(R.id.ivLogo, 1);
    sViewsWithIds.put(R.id.tvTaskDialogDes, 2);
    sViewsWithIds.put(R.id.ll_type, 3);
    sViewsWithIds.put(R.id.tvTaskType, 4);
    sViewsWithIds.put(R.id.tvYpValue, 5);
    sViewsWithIds.put(R.id.tvTaskBottomDes, 6);
    sViewsWithIds.put(R.id.tvCancel, 7);
  }

  /**
   * Root view, kept privately only so its tag can be cleared after mapping.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public HomeDealTaskSucessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeDealTaskSucessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow parameter order; for example, tvCancel is slot 7 but the third view argument.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Only bit 0 is used; requestRebind then schedules executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables; any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, as no fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is all that is done, because nothing is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
