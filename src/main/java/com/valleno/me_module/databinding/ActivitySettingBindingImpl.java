/*
 * Turns an inflated activity_setting tree into a filled binding. The view tree is mapped into a
 * slot array, the slots go to the parent's typed fields, and a common_title binding is nested
 * inside the root FrameLayout. The static tables describe the slots and the constructor fills them
 * once. After that, the dirty flag and the nested title binding decide whether invalidateAll,
 * hasPendingBindings and executeBindings have work to do. setVariable ignores the value it is
 * given and onFieldChange always returns false, so a rebind only refreshes the nested title.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valleno.basekit.R;
import com.valleno.basekit.databinding.CommonTitleBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: slot 0 is the root, its include of common_title lands in slot 1, and
        // the ids below take slots 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Each id maps to the slot index that mapBindings fills; the private constructor reads the
        // same indexes, so the table and the casts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.me_module.R.id.llLoginPwd, 2);
        sViewsWithIds.put(com.valleno.me_module.R.id.viewLoginPwdLine, 3);
        sViewsWithIds.put(com.valleno.me_module.R.id.llDealPwd, 4);
        sViewsWithIds.put(com.valleno.me_module.R.id.llService, 5);
        sViewsWithIds.put(com.valleno.me_module.R.id.llPrivacy, 6);
        sViewsWithIds.put(com.valleno.me_module.R.id.llVersion, 7);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvVersionCode, 8);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvLogOut, 9);
    }
    // views
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 10-entry array indexed by the slot numbers
        // from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: llDealPwd comes from slot
        // 4 while llLoginPwd comes from slot 2. A wrong index yields a ClassCastException or
        // silently the wrong view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[3]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[1];
        // Links the title binding to this one as its container, so the title is treated as part of
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        // Clears the layout tag on the root FrameLayout now that mapping is done.
        this.mboundView01.setTag(null);
        // Stores this binding on root so a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the flag and requests the first rebind, so the title gets bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this class sets or tests, apart from the all-ones start
                // value.
                mDirtyFlags = 0x1L;
        }
        // The title keeps its own flags, so it must be invalidated separately or it would keep
        // stale values.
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
        // Pending work in the title counts as pending here, because executeBindings is what drives
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested title binding follows the same lifecycle as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no id can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so an invalidateAll that arrives after this
        // point schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work done on a rebind is running the title binding's pending updates.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
