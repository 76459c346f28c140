/*
 * Fills ActivityFindPwdBinding from a nine-slot table. The root NestedScrollView is slot 0, a
 * FrameLayout at slot 1 holds the included common_title, whose binding is slot 2, and the six
 * views with ids take slots 3 to 8. The constructor sends those six to the parent in its parameter
 * order and keeps slots 0 to 2 privately. Otherwise the scheme matches the other bindings: one
 * dirty bit, with every lifecycle call also passed on to the title binding.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public class ActivityFindPwdBindingImpl extends ActivityFindPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 9, the same count that the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, the FrameLayout, not inside the root, so the index here
        // is 1 rather than the 0 used by the other layouts.
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 follow the order of the views in this table.
        sViewsWithIds.put(R.id.etLoginPhone, 3);
        sViewsWithIds.put(R.id.etAuthCode, 4);
        sViewsWithIds.put(R.id.tvGetAuthCode, 5);
        sViewsWithIds.put(R.id.etLoginPwd, 6);
        sViewsWithIds.put(R.id.etLoginPwdAgain, 7);
        sViewsWithIds.put(R.id.tvConfirm, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.valleno.basekit.databinding.CommonTitleBinding mboundView11;

    public ActivityFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order: etAuthCode is first but read
        // from slot 4, and etLoginPhone is second but read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The tags are cleared on both the scroll view and the inner FrameLayout, the two layout
        // views that have no id.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valleno.basekit.databinding.CommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Queues a first pass so the include runs with no variables bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated along with this binding so both are refreshed in one rebind.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending on the include counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored; any id is reported as set.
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
            // Cleared under the lock so an invalidation that arrives during the pass triggers
            // another.
            mDirtyFlags = 0;
        }
        // The only work is the include's pending pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
