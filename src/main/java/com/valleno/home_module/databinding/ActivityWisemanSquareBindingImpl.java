/*
 * Fills the activity_wiseman_square binding from one walk of the inflated view tree. The static
 * tables give every id-bearing view a slot, and the common_title include a slot of its own, across
 * 12 slots. The private constructor casts those slots into the superclass fields. Rebind work is
 * limited to the included title, because the layout declares neither variables nor observed
 * fields. One dirty-flag word, guarded by the object lock, tells whether anything is pending.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valleno.home_module.R;
import com.valleno.basekit.databinding.CommonTitleBinding;

public class ActivityWisemanSquareBindingImpl extends ActivityWisemanSquareBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots in total: slot 0 is the root, and its only include, common_title, fills slot 1.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"common_title"},
        new int[] {1},
        new int[] {com.valleno.basekit.R.layout.common_title});
    sViewsWithIds = new SparseIntArray();
    // Ids map to slots 2 to 11, so every slot from 0 to 11 is filled exactly once.
    sViewsWithIds.put(R.id.llData, 2);
    sViewsWithIds.put(R.id.tvTodayTotal, 3);
    sViewsWithIds.put(R.id.tvTodayServiceCharge, 4);
    sViewsWithIds.put(R.id.tvOneStar, 5);
    sViewsWithIds.put(R.id.tvTwoStar, 6);
    sViewsWithIds.put(R.id.tvThreeStar, 7);
    sViewsWithIds.put(R.id.tvFourStar, 8);
    sViewsWithIds.put(R.id.tvFh, 9);
    sViewsWithIds.put(R.id.stl_tab, 10);
    sViewsWithIds.put(R.id.vp_fragment, 11);
  }

  @NonNull
  private final CommonTitleBinding mboundView0;

  /**
   * All bits set at creation; the constructor's invalidateAll replaces this with bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityWisemanSquareBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns an Object[12] indexed by the slot numbers above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityWisemanSquareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast to the parameter order, not the slot order; for example, tvFourStar is slot 8
    // but the fifth view argument. A new view needs a matching entry in both the table and this
    // call.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (SlidingTabLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (ViewPager) bindings[11]);
    this.layoutRoot.setTag(null);
    this.mboundView0 = (CommonTitleBinding) bindings[1];
    // Makes this binding the container of the included title binding, which the later methods also
    // forward to.
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 is the only flag in use, and this binding has nothing else to mark.
          mDirtyFlags = 0x1L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title counts as pending here, since it is run from
    // executeBindings.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included title follows the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Reports no change, since no fields are observed.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored; true is returned for any variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step so that a concurrent invalidateAll is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only work done is executing the included title's pending bindings.
    executeBindingsOn(mboundView0);
  }
}
