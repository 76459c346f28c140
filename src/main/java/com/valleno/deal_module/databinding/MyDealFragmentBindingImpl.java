/*
 * Connects the my_deal_fragment layout to MyDealFragmentBinding. It passes the refresh layout and
 * the list to that base class, and hands invalidation, pending-binding checks, the lifecycle owner
 * and each binding pass on to the included title binding. mapBindings walks the root once, using
 * the include table and the id table built in the static block. The constructor then casts the
 * resulting slots. A single dirty bit is set by invalidateAll and cleared by executeBindings, and
 * the only work a pass does is run the title's pending bindings.
 */
package com.valleno.deal_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;
import com.valleno.basekit.databinding.TitleBinding;
import com.eltara.customrefreshlayout.MRefreshLayout;

/**
 * Binds my_deal_fragment. No variables are declared, so the only binding work is the included title.
 */
public class MyDealFragmentBindingImpl extends MyDealFragmentBinding  {

    /**
     * Describes the one include under root slot 0: the view tagged "title" takes slot 1 and is
     * inflated from the title layout of the basekit module.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 the included title (a direct child of the root), 2 to 3
        // the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.title});
        // Each view id here lands at its slot in the array that mapBindings returns, so
        // bindings[2] holds the refresh layout and bindings[3] holds the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mrl_fresh, 2);
        sViewsWithIds.put(R.id.rvData, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final TitleBinding titleBinding;

    public MyDealFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the highest slot index plus one, so adding a slot above 3 means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDealFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of the base constructor, not the slot order.
        super(bindingComponent, root, 0
            , (MRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // The root has no id, so it sits at slot 0. Its layout tag is cleared after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBinding = (TitleBinding) bindings[1];
        // Registers the title as a child of this binding, so its rebinds follow this binding's
        // passes.
        setContainedBinding(this.titleBinding);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Calling this last marks the binding dirty once every field is assigned, so the first
        // scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the clear in executeBindings, so a flag set from another thread is
        // not lost between the read and the reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The title is invalidated too, because a refresh of this binding also has to refresh the
        // included views.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title counts as well, even when this binding's own flag is clear.
        if (titleBinding.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title so that both bindings follow one lifecycle.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. The copy is not read afterwards because no
        // view has an expression.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending title bindings within this same pass.
        executeBindingsOn(titleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
