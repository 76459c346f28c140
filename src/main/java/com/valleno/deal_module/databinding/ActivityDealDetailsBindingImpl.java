/*
 * Concrete binding for the deal details layout. A static table places the root, the included
 * common title and 15 views into a 17-slot array, and mapBindings fills that array from the view
 * tree. The private constructor then passes each slot to the matching parent field. The layout has
 * no variables or expressions of its own, so its binding methods keep a dirty flag and forward
 * invalidation, pending checks, lifecycle owner and execution to the included title binding.
 */
package com.valleno.deal_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDealDetailsBindingImpl extends ActivityDealDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: 0 is the root FrameLayout, 1 the included common_title, and 2 to 16 the ids
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valleno.deal_module.R.id.rvData, 2);
        sViewsWithIds.put(com.valleno.deal_module.R.id.llBottomOne, 3);
        sViewsWithIds.put(com.valleno.deal_module.R.id.llBottomTwo, 4);
        sViewsWithIds.put(com.valleno.deal_module.R.id.tvText, 5);
        sViewsWithIds.put(com.valleno.deal_module.R.id.btnAlreadyPay, 6);
        sViewsWithIds.put(com.valleno.deal_module.R.id.llBottomThree, 7);
        sViewsWithIds.put(com.valleno.deal_module.R.id.tvWaitSendGrain, 8);
        sViewsWithIds.put(com.valleno.deal_module.R.id.btnAppeal, 9);
        sViewsWithIds.put(com.valleno.deal_module.R.id.btnSendGrain, 10);
        sViewsWithIds.put(com.valleno.deal_module.R.id.llBottomFour, 11);
        sViewsWithIds.put(com.valleno.deal_module.R.id.tvOrderAlreadyFinished, 12);
        sViewsWithIds.put(com.valleno.deal_module.R.id.btnCallService, 13);
        sViewsWithIds.put(com.valleno.deal_module.R.id.llBottomFive, 14);
        sViewsWithIds.put(com.valleno.deal_module.R.id.tvAppealDes, 15);
        sViewsWithIds.put(com.valleno.deal_module.R.id.btnCallServiceAppeal, 16);
    }
    @NonNull
    private final com.valleno.basekit.databinding.CommonTitleBinding mboundView0;
    /**
     * All bits are set at construction, so a bind stays pending until executeBindings first clears
     * them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and returns the object for each of the 17 slots, which the
        // private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, and the argument order follows the
        // parent constructor rather than the slot numbers; btnAlreadyPay, for example, comes first
        // but sits in slot 6.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.layoutRoot.setTag(null);
        // Slot 1 holds the included title binding, not a plain view.
        this.mboundView0 = (com.valleno.basekit.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough because the layout declares no variables.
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
        // Pending work in the included title counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title must observe the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never trigger a rebind.
        return false;
    }

    /**
     * Swaps the flags to zero under the lock, then rebinds only the included title.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Use variables locally so that dirty flag for variable can be reset
        executeBindingsOn(mboundView0);
    }
}
