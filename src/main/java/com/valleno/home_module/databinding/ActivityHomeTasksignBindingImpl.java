/*
 * Concrete binding for activity_home_tasksign. A static table maps 23 view ids to slots 3 through
 * 25, and slot 1 hosts an included title layout whose binding sits in slot 2. mapBindings fills a
 * 26-slot array from the root view, and the private constructor hands each slot to the matching
 * parent field. It has no variables, so the remaining methods only track a dirty flag and pass
 * invalidation, the lifecycle owner and binding work on to the title binding.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valleno.basekit.R;

public class ActivityHomeTasksignBindingImpl extends ActivityHomeTasksignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root refresh layout, 1 the FrameLayout hosting the include, 2 the
        // title binding, and 3 to 25 the id-mapped views. This count must match the one given to
        // mapBindings and exceed every slot used below. R.layout.title resolves from the imported
        // basekit R.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"title"},
            new int[] {2},
            new int[] {R.layout.title});
        // Ids are written with home_module's full R because the imported R is basekit's. Each
        // value is the slot the view lands in; for example, R.id.tvGetTask maps to 20, and
        // bindings[20] is the thirteenth view passed to the parent constructor, which stores it as
        // tvGetTask.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.home_module.R.id.iv_top, 3);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvSignDaily, 4);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvSignRule, 5);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvSignDailyDes, 6);
        sViewsWithIds.put(com.valleno.home_module.R.id.llSignList, 7);
        sViewsWithIds.put(com.valleno.home_module.R.id.rvSignData, 8);
        sViewsWithIds.put(com.valleno.home_module.R.id.iv_open_task_list, 9);
        sViewsWithIds.put(com.valleno.home_module.R.id.rvNewTask, 10);
        sViewsWithIds.put(com.valleno.home_module.R.id.clWelfare, 11);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvTitleWelfare, 12);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvTitleWelfareDes, 13);
        sViewsWithIds.put(com.valleno.home_module.R.id.iv_steps, 14);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvAlreaCompSteps, 15);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvLeft, 16);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvfinishStepNum, 17);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvTaskRequireNum, 18);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvReward, 19);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvGetTask, 20);
        sViewsWithIds.put(com.valleno.home_module.R.id.ll_yp, 21);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvTitleYp, 22);
        sViewsWithIds.put(com.valleno.home_module.R.id.tvTitleYpDes, 23);
        sViewsWithIds.put(com.valleno.home_module.R.id.rvYPTask, 24);
        sViewsWithIds.put(com.valleno.home_module.R.id.express_container, 25);
    }
    /**
     * The include host and the title binding have no public field and are kept here instead.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.valleno.basekit.databinding.TitleBinding mboundView11;

    /**
     * -1 marks every bit dirty; the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1L;
    public ActivityHomeTasksignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings reads the root into 26 slots, using sIncludes for the title include and
        // sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHomeTasksignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot given for that view's id above, in the order the parent
        // constructor expects; mrlFresh takes slot 0, the root itself.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (com.eltara.customrefreshlayout.MRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.valleno.basekit.databinding.TitleBinding) bindings[2];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView11);
        // The root's tag is cleared through its parent field mrlFresh.
        this.mrlFresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock, matching the locked reads in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Pending work in the included title binding also keeps this binding pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding gets the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a later invalidate is kept for the
        // next pass; after that, only the title binding has bindings to run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
}
