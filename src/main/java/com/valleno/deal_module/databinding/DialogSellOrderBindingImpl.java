/*
 * Data binding for the dialog_sell_order layout. mapBindings fills an 11-slot array from the
 * inflated root using the id table. The constructor hands the ten id'd views to the abstract base
 * in that class's parameter order, tags the root and marks the binding dirty. With no variables or
 * expressions, invalidateAll and executeBindings only set and clear a single dirty bit; no view is
 * ever written to.
 */
package com.valleno.deal_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

/**
 * Binds dialog_sell_order. No variables are declared and no view has an expression.
 */
public class DialogSellOrderBindingImpl extends DialogSellOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 to 10 the views with ids. There are no includes.
        sIncludes = null;
        // Maps each view id to its slot index. Each index must agree with the cast in the private
        // constructor; for example, tvToast is slot 7 and is passed as the seventh view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.tvRemain, 2);
        sViewsWithIds.put(R.id.tvUnitPrice, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.tvTotalPrice, 5);
        sViewsWithIds.put(R.id.etDealPwd, 6);
        sViewsWithIds.put(R.id.tvToast, 7);
        sViewsWithIds.put(R.id.tvTipMsg, 8);
        sViewsWithIds.put(R.id.tvDealTime, 9);
        sViewsWithIds.put(R.id.tvTodo, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSellOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus ten id'd views, one more than the largest slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogSellOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not the slot order.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0 is always the root. The cast needs the layout's root to stay a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means everything needs rebinding; there are no per-variable bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is cleared under the lock that invalidateAll sets it with, so pending status
        // ends once bindings have run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
