/*
 * Connects the view_order_infor layout to ViewOrderInforBinding. mapBindings walks the root once,
 * using the id table from the static block, and fills an eight-slot array. The constructor then
 * reorders the seven text views into the base constructor's alphabetical parameters. No variables
 * or expressions are declared, so a binding pass only clears the single dirty bit that
 * invalidateAll set. Nothing is written to the views.
 */
package com.valleno.deal_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.deal_module.R;

/**
 * Binds view_order_infor. No variables are declared and no view has an expression.
 */
public class ViewOrderInforBindingImpl extends ViewOrderInforBinding  {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 to 7 the views with ids. There are no includes.
        sIncludes = null;
        // Slots follow the order in which the ids are put here. For example, tvOrderStatus goes to
        // slot 1 and tvPublishTime to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOrderStatus, 1);
        sViewsWithIds.put(R.id.tvOrderNum, 2);
        sViewsWithIds.put(R.id.tvCopyOrderNum, 3);
        sViewsWithIds.put(R.id.tvDealCounts, 4);
        sViewsWithIds.put(R.id.tvUnitPrice, 5);
        sViewsWithIds.put(R.id.tvTotalAmount, 6);
        sViewsWithIds.put(R.id.tvPublishTime, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The count of 8 is the highest slot index plus one.
     */
    public ViewOrderInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view has no id and takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * For example, bindings[3] (tvCopyOrderNum) is passed first and bindings[1] (tvOrderStatus) is
     * passed fourth, matching the base constructor's parameter names.
     */
    private ViewOrderInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not the slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The layout tag is cleared on the root after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // Called last, so the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings, so a set and a clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag counts, since there are no child bindings.
        synchronized(this) {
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. The copy is unused because no view has an expression to
        // evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
