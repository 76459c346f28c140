/*
 * Builds the concrete activity_userinfo binding: one walk over the inflated tree fills a 17-slot
 * array, and the slots become the parent's typed fields plus a nested common_title binding inside
 * the root FrameLayout. After construction, the only state is the dirty flag, shared under the
 * object's lock by invalidateAll, hasPendingBindings and executeBindings. No variable or
 * observable field is bound here, so each rebind consists only of running the nested title's
 * pending updates. The lifecycle owner is forwarded to the title so both follow the same owner.
 */
package com.valleno.me_module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valleno.basekit.R;
import com.valleno.basekit.databinding.CommonTitleBinding;

public class ActivityUserinfoBindingImpl extends ActivityUserinfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: slot 0 is the root, its common_title include goes to slot 1, and the
        // fifteen ids below fill slots 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Slot numbers here must match the indexes read in the private constructor; for example
        // imgHead sits in slot 8 and is read back as bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valleno.me_module.R.id.llId, 2);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvAccount, 3);
        sViewsWithIds.put(com.valleno.me_module.R.id.viewLoginPwdLine, 4);
        sViewsWithIds.put(com.valleno.me_module.R.id.llName, 5);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvNickName, 6);
        sViewsWithIds.put(com.valleno.me_module.R.id.llHead, 7);
        sViewsWithIds.put(com.valleno.me_module.R.id.imgHead, 8);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvHead, 9);
        sViewsWithIds.put(com.valleno.me_module.R.id.llArea, 10);
        sViewsWithIds.put(com.valleno.me_module.R.id.llPrivacy, 11);
        sViewsWithIds.put(com.valleno.me_module.R.id.ivInviteCode, 12);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvCopyInviteCode, 13);
        sViewsWithIds.put(com.valleno.me_module.R.id.llVersion, 14);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvInviteLink, 15);
        sViewsWithIds.put(com.valleno.me_module.R.id.tvCopyInviteLink, 16);
    }
    // views
    @NonNull
    private final CommonTitleBinding mboundView0;
    @NonNull
    private final FrameLayout mboundView01;

    public ActivityUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root once and places each known view or included binding at its slot
        // in a 17-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, not the slots: imgHead is
        // bindings[8], ivInviteCode is bindings[12] (a TextView), and llArea is bindings[10].
        // Swapping two same-typed indexes compiles fine but wires the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (View) bindings[4]
            );
        this.mboundView0 = (CommonTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the title is handled as part
        // of it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        // Removes the layout tag from the root FrameLayout once mapping no longer needs it.
        this.mboundView01.setTag(null);
        // Tags root with this binding so bind() on the same view returns it rather than creating
        // another.
        setRootTag(root);
        // Sets the flag and requests the first rebind so the title is bound once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set after construction; any nonzero value means a pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        // The nested title tracks its own flags and would not refresh unless invalidated here as
        // well.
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
        // Also reports work pending in the title, since executeBindings is what runs it.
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
        // Keeps the nested title's lifecycle owner in step with this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (count 0), so no change callback can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means an invalidateAll arriving later
        // sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All a rebind does is let the title binding apply its pending updates.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
