/*
 * Binds the activity_my_deal layout, whose FrameLayout root contains an included common_title
 * layout, a SlidingTabLayout and a ViewPager. mapBindings walks the root into a four-slot array.
 * The private constructor hands slots 0, 2 and 3 to ActivityMyDealBinding and keeps slot 1 as the
 * nested title binding. Dirty tracking is a single synchronized long, and every refresh call is
 * forwarded to the nested title binding.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valleno.deal_module.R;
import com.valleno.basekit.databinding.CommonTitleBinding;

public class ActivityMyDealBindingImpl extends ActivityMyDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final CommonTitleBinding commonTitleBinding;

    static {
        // Four slots: 0 is the root FrameLayout, 1 the included common_title binding, 2 stl_tab
        // and 3 vp_fragment. setIncludes(0, ...) puts the include under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stl_tab, 2);
        sViewsWithIds.put(R.id.vp_fragment, 3);
    }

    public ActivityMyDealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyDealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so this binding observes no fields; the three casts
        // follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (SlidingTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // The root lives in the inherited layoutRoot field, so its tag is cleared through that
        // field.
        this.layoutRoot.setTag(null);
        this.commonTitleBinding = (CommonTitleBinding) bindings[1];
        // Makes this binding the container of the title binding.
        setContainedBinding(this.commonTitleBinding);
        setRootTag(root);
        // Marks this binding and the title binding for a first pass as soon as construction
        // finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; any non-zero value, including the initial all-ones, reads as
                // pending.
                mDirtyFlags = 0x1L;
        }
        commonTitleBinding.invalidateAll();
        // Defers the actual work to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title binding also keeps this binding pending.
        if (commonTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, always answering true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title binding on the same LifecycleOwner as this one.
        commonTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the lock, so invalidateAll never interleaves with it.
            mDirtyFlags = 0;
        }
        // The title binding is the only thing updated in a pass.
        executeBindingsOn(commonTitleBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
