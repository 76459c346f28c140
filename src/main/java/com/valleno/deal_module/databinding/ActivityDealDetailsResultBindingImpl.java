/*
 * Binds the deal-details result screen, which has a FrameLayout root holding an included
 * common_title layout and a StateView with id svView. The public constructor calls mapBindings to
 * walk the root into a three-slot array. The private constructor then passes slot 2 to the
 * superclass, keeps slot 1 as the nested title binding and keeps slot 0 as the root.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * nested binding, and mDirtyFlags, guarded by synchronized(this), is the only non-final field.
 */
package com.valleno.deal_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valleno.deal_module.R;
import com.valleno.basekit.databinding.CommonTitleBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;

public class ActivityDealDetailsResultBindingImpl extends ActivityDealDetailsResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @Nullable
    private final CommonTitleBinding commonTitleBinding;

    static {
        // Size 3 matches the array mapBindings fills: slot 0 is the root, slot 1 the included
        // title binding and slot 2 the StateView. setIncludes(0, ...) places common_title under
        // the slot-0 view and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // A view with id svView lands in slot 2, which the private constructor casts to StateView.
        sViewsWithIds.put(R.id.svView, 2);
    }

    public ActivityDealDetailsResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDealDetailsResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StateView) bindings[2]
            );
        this.commonTitleBinding = (CommonTitleBinding) bindings[1];
        // Links the nested title binding to this one as its container.
        setContainedBinding(this.commonTitleBinding);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, before setRootTag records this
        // binding on the root.
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Ensures a first binding pass is scheduled for this binding and the title binding right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here, and hasPendingBindings tests for any non-zero
                // value, so the initial all-ones value also counts as pending.
                mDirtyFlags = 0x1L;
        }
        commonTitleBinding.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding counts too, so this binding is settled only
        // when both are.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes the same LifecycleOwner.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under one lock keeps a concurrent invalidateAll from
            // slipping in between the read and the reset.
            mDirtyFlags = 0;
        }
        // The only work a pass does is running the title binding's pending bindings.
        executeBindingsOn(commonTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
