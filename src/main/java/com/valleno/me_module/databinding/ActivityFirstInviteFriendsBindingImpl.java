/*
 * Binds activity_first_invite_friends: a root LinearLayout with an included common_title and 14
 * further views, which include image views, text values, a share button, a rules label, a
 * RecyclerView and a placeholder. sViewsWithIds maps each view id to a slot in the 16-element
 * array that mapBindings returns, and the constructor passes those views to the base class in a
 * fixed order. The include's binding receives every invalidate, pending-check, lifecycle and
 * rebind call.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.me_module.R;

/**
 * Binds activity_first_invite_friends. It declares no variables; its only binding work is the included
 * common_title.
 */
public class ActivityFirstInviteFriendsBindingImpl extends ActivityFirstInviteFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 is the title include, and 2 through 15 hold the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The title include sits under the root and owns slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.valleno.basekit.R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table: ivtitle is 2 and tvPlaceHolder is 15.
        // Adding a view requires a new unique slot and a larger count in both this table and
        // mapBindings.
        sViewsWithIds.put(R.id.ivtitle, 2);
        sViewsWithIds.put(R.id.llLayout, 3);
        sViewsWithIds.put(R.id.tvFamilayValue, 4);
        sViewsWithIds.put(R.id.tvExtensionValue, 5);
        sViewsWithIds.put(R.id.tvInviteValue, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.tvNeedFriend, 8);
        sViewsWithIds.put(R.id.tvNeedNum, 9);
        sViewsWithIds.put(R.id.tvNeedX, 10);
        sViewsWithIds.put(R.id.iv2, 11);
        sViewsWithIds.put(R.id.tvGoShare, 12);
        sViewsWithIds.put(R.id.tvActiveRule, 13);
        sViewsWithIds.put(R.id.rvData, 14);
        sViewsWithIds.put(R.id.tvPlaceHolder, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.valleno.basekit.databinding.CommonTitleBinding mboundView01;

    public ActivityFirstInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must match the size given to IncludedLayouts, or slots 2 to 15 would not
        // line up with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityFirstInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example, iv1
        // comes from bindings[7], iv2 from bindings[11] and ivtitle from bindings[2], and a wrong
        // index would throw a ClassCastException or pass the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valleno.basekit.databinding.CommonTitleBinding) bindings[1];
        // Makes the title binding a child, so it takes part in this binding's rebinds.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Ensures that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing besides the include needs rebinding.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        // Triggers the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding's own flags are clear, the result depends on the include alone.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title on the same lifecycle owner as the host layout.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, but nothing is stored, because the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero under the lock keeps any later invalidate for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings. None of the 14 mapped views is bound here.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
