/*
 * Fills the ActivityDealPwdBinding fields from an activity_deal_pwd view tree using a table of 12
 * slots. Slot 0 is the root FrameLayout, slot 1 holds the CommonTitleBinding of an included
 * common_title layout, and slots 2 to 11 hold the views that have ids. The constructor maps the
 * tree into that array, passes slots 2 to 11 to the parent constructor and keeps slots 0 and 1 in
 * private fields. The layout binds no variables, so mDirtyFlags only records that a pass is due,
 * and invalidation, the pending check, the lifecycle owner and execution are all passed on to the
 * included title binding as well.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public class ActivityDealPwdBindingImpl extends ActivityDealPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 12, matching the slot count given to mapBindings; the include sits under slot 0
        // and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        // Each id maps to the slot that the constructor later reads; for example, btnOk is slot 11
        // here and is passed as bindings[11].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etPhoneNum, 2);
        sViewsWithIds.put(R.id.viewPhoneNum, 3);
        sViewsWithIds.put(R.id.etAuthCode, 4);
        sViewsWithIds.put(R.id.tvAuthCode, 5);
        sViewsWithIds.put(R.id.viewAuthCode, 6);
        sViewsWithIds.put(R.id.etNewPwd, 7);
        sViewsWithIds.put(R.id.viewNewPwd, 8);
        sViewsWithIds.put(R.id.etConfirmPwd, 9);
        sViewsWithIds.put(R.id.viewConfirmPwd, 10);
        sViewsWithIds.put(R.id.btnOk, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.valleno.basekit.databinding.CommonTitleBinding mboundView01;

    public ActivityDealPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root, include, and the ten views with ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDealPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, which is not slot order; etAuthCode comes
        // second but is read from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[3]
            );
        // The included layout's binding is registered as a child so that the base class can manage
        // it along with this binding.
        this.mboundView01 = (com.valleno.basekit.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass straight away so the included title binding runs even though this
        // layout has no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit is used because there are no variables or observables; any
                // nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so it is refreshed in the same rebind.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending on the included title binding also counts as pending here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included binding observes data with the same owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the call reports success for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so an invalidation that arrives during this
            // pass sets them again and schedules another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the included title binding's pending pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
