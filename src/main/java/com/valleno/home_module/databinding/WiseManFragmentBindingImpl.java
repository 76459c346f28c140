/*
 * Binds wise_man_fragment by mapping the root into slot 0 and the rvData view into slot 1, then
 * passing both to the superclass, where the root becomes mrlFresh; unlike layouts with a plain
 * root, no separate root field is kept. Without variables, the dirty flags only record that
 * invalidateAll asked for a rebind, and executeBindings clears them.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.home_module.R;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Binds wise_man_fragment. The root refresh layout is exposed as mrlFresh.
 */
public class WiseManFragmentBindingImpl extends WiseManFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rvData is the only id-mapped view; slot 1 is what the constructor casts to RecyclerView.
    sViewsWithIds.put(R.id.rvData, 1);
  }

  /**
   * Set to all bits so the binding is pending from creation; invalidateAll then writes 1.
   */
  private long mDirtyFlags = -1L;

  public WiseManFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root at 0 and 1 id view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WiseManFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MRefreshLayout) bindings[0], (RecyclerView) bindings[1]);
    // mrlFresh is the root here, so its tag is cleared before setRootTag stores this binding on
    // it.
    this.mrlFresh.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so nothing is stored.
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
      mDirtyFlags = 0;
    }
  }
}
