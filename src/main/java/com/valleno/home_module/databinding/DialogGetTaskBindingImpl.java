/*
 * Fills the dialog_get_task binding from an 11-slot array built by a single walk of the root, with
 * no include table. The private constructor casts each slot into the superclass field named for
 * that view. No variables, observed fields or child bindings exist, so invalidating and executing
 * do no more than set and clear one flag word under the object lock.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valleno.home_module.R;

public class DialogGetTaskBindingImpl extends DialogGetTaskBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 10; the untagged root, decor, takes slot 0.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.content_view, 3);
    sViewsWithIds.put(R.id.message, 4);
    sViewsWithIds.put(R.id.message2, 5);
    sViewsWithIds.put(R.id.line_bottom, 6);
    sViewsWithIds.put(R.id.bottom, 7);
    sViewsWithIds.put(R.id.tvCancel, 8);
    sViewsWithIds.put(R.id.line_vertical, 9);
    sViewsWithIds.put(R.id.tvTodo, 10);
  }

  /**
   * Starts fully set, so the binding is pending until it is first executed.
   */
  private long mDirtyFlags = -1L;

  public DialogGetTaskBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogGetTaskBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parameters, not the slots: bottom is slot 7 yet comes first, and decor is
    // slot 0 but fourth.
    super(bindingComponent, root, 0, (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (View) bindings[6], (View) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (Button) bindings[8], (Button) bindings[10]);
    this.decor.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Bit 0 is the only flag used.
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
    // No variables; true is returned for any id and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is the only effect, because there are no expressions to evaluate.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
