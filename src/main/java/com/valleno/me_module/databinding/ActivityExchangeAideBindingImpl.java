/*
 * Fills ActivityExchangeAideBinding from a four-slot table: the root FrameLayout at 0, the
 * included common_title binding at 1, the refresh layout at 2 and the RecyclerView at 3. Unlike
 * the other layouts here, the root is a public field of the parent (layoutRoot), so its tag is
 * cleared through that field rather than through a private mboundView0. With no variables, a
 * single dirty bit marks a pending pass. Invalidation, the pending check, the lifecycle owner and
 * execution are all passed on to the title binding.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

public class ActivityExchangeAideBindingImpl extends ActivityExchangeAideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is a child of slot 0, the root, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // The id mrl_fresh fills slot 2, which becomes the mrlFresh field.
        sViewsWithIds.put(R.id.mrl_fresh, 2);
        sViewsWithIds.put(R.id.rvData, 3);
    }
    // views
    @Nullable
    private final com.valleno.basekit.databinding.CommonTitleBinding mboundView11;

    public ActivityExchangeAideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, include, refresh layout and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeAideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.eltara.customrefreshlayout.MRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // layoutRoot is bindings[0], the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.layoutRoot.setTag(null);
        this.mboundView11 = (com.valleno.basekit.databinding.CommonTitleBinding) bindings[1];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Queues a first pass so the title binding runs even though there are no variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        // The title binding is invalidated too, so both are refreshed in the same rebind.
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
        // A pass pending on the include also makes this binding pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and success is reported for any id.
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
            // Reset under the lock so an invalidation that arrives during the pass schedules a new
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title binding's pending work is the whole pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
