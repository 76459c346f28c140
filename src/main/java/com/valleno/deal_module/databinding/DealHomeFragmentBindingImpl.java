/*
 * Binds the deal_home_fragment layout. mapBindings walks the root into 24 slots: 0 is the
 * ConstraintLayout root, 1 the private layoutTitle ConstraintLayout, 2 the included title binding,
 * and 3 to 23 the views found by id. The private constructor passes twenty-two of these slots up
 * in the superclass's name order, keeps layoutTitle and the title binding itself, and starts a
 * first binding pass. The only mutable state is mDirtyFlags under synchronized(this), and the
 * refresh methods forward to the title binding.
 */
package com.valleno.deal_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.valleno.deal_module.R;
import com.valleno.basekit.databinding.TitleBinding;
import com.eltara.customrefreshlayout.MRefreshLayout;

public class DealHomeFragmentBindingImpl extends DealHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout layoutTitle;
    @Nullable
    private final TitleBinding titleBinding;

    static {
        // 24 is the full slot count: the root, layoutTitle, the title binding and 21 id-mapped
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Index 1 means the title layout is included inside layoutTitle, not the root, and its
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"title"},
            new int[] {2},
            new int[] {com.valleno.basekit.R.layout.title});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 23 follow the order of the ids listed here; each slot number is what the
        // constructor casts below.
        sViewsWithIds.put(R.id.mrl_fresh, 3);
        sViewsWithIds.put(R.id.view_state, 4);
        sViewsWithIds.put(R.id.llTopData, 5);
        sViewsWithIds.put(R.id.tvNewPrice, 6);
        sViewsWithIds.put(R.id.tvIncreaseRatioPre, 7);
        sViewsWithIds.put(R.id.tvIncreaseRatio, 8);
        sViewsWithIds.put(R.id.tvYesAveragePrice, 9);
        sViewsWithIds.put(R.id.tvTodayAveragePrice, 10);
        sViewsWithIds.put(R.id.tvYesHighestPrice, 11);
        sViewsWithIds.put(R.id.tvTodayHighestPrice, 12);
        sViewsWithIds.put(R.id.tvYesTransAmmount, 13);
        sViewsWithIds.put(R.id.tvTodTransAmmount, 14);
        sViewsWithIds.put(R.id.tvBuyIn, 15);
        sViewsWithIds.put(R.id.llSelectTab, 16);
        sViewsWithIds.put(R.id.llSelectTime, 17);
        sViewsWithIds.put(R.id.ivSelectTime, 18);
        sViewsWithIds.put(R.id.llSelectPrcie, 19);
        sViewsWithIds.put(R.id.ivSelectPrcie, 20);
        sViewsWithIds.put(R.id.llSelectAmount, 21);
        sViewsWithIds.put(R.id.ivSelectAmount, 22);
        sViewsWithIds.put(R.id.rvData, 23);
    }

    public DealHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree once, so later field access costs no findViewById calls.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DealHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the superclass parameters, for example
        // ivSelectAmount comes from slot 22 and layoutRoot from slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[22]
            , (ImageView) bindings[20]
            , (ImageView) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[5]
            , (MRefreshLayout) bindings[3]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[4]
            );
        // Clears the tags on both ConstraintLayouts once mapBindings has used them.
        this.layoutRoot.setTag(null);
        // layoutTitle has no public field; it is held only as the parent of the included title.
        this.layoutTitle = (ConstraintLayout) bindings[1];
        this.layoutTitle.setTag(null);
        this.titleBinding = (TitleBinding) bindings[2];
        // Makes this binding the container of the title binding.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Starts a first pass covering this binding and the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set; hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
        }
        titleBinding.invalidateAll();
        // Runs executeBindings later rather than inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the title binding has work left.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same LifecycleOwner down to the title binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock.
            mDirtyFlags = 0;
        }
        // Updating the title binding is the whole pass.
        executeBindingsOn(titleBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
