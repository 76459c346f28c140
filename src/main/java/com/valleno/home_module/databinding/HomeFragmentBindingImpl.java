/*
 * Builds the home_fragment binding from an inflated view tree. The constructor maps every view
 * with a listed id into a 65-slot array, casts each slot to its field's type and passes the slots
 * to the base constructor in that class's declared parameter order. The layout declares no
 * variables or observed fields, so the dirty flag only records whether a rebind has been
 * requested, and executeBindings clears it without changing any view.
 */
package com.valleno.home_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valleno.home_module.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * No included layouts are merged into the slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array; ids take slots 1 to 64, and slot
        // 0 is kept for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mrl_fresh, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.cl_layout_container, 3);
        sViewsWithIds.put(R.id.cl_layout, 4);
        sViewsWithIds.put(R.id.clFruitGrain, 5);
        sViewsWithIds.put(R.id.ivFG, 6);
        sViewsWithIds.put(R.id.tvFruitNum, 7);
        sViewsWithIds.put(R.id.clYp, 8);
        sViewsWithIds.put(R.id.ivYP, 9);
        sViewsWithIds.put(R.id.tvYPNum, 10);
        sViewsWithIds.put(R.id.clActiv, 11);
        sViewsWithIds.put(R.id.ivActivNum, 12);
        sViewsWithIds.put(R.id.tvActivNum, 13);
        sViewsWithIds.put(R.id.llTopMSG, 14);
        sViewsWithIds.put(R.id.ivRedPot, 15);
        sViewsWithIds.put(R.id.ivFruitMan, 16);
        sViewsWithIds.put(R.id.tvNoAllowTime, 17);
        sViewsWithIds.put(R.id.tvNoValidAide, 18);
        sViewsWithIds.put(R.id.ll_level_honr, 19);
        sViewsWithIds.put(R.id.ll_level_tj, 20);
        sViewsWithIds.put(R.id.ll_level_gj, 21);
        sViewsWithIds.put(R.id.ll_level_wz, 22);
        sViewsWithIds.put(R.id.ll_level_super, 23);
        sViewsWithIds.put(R.id.ll_level_jx, 24);
        sViewsWithIds.put(R.id.ll_level_zj, 25);
        sViewsWithIds.put(R.id.ll_level_cj, 26);
        sViewsWithIds.put(R.id.ivMeathod, 27);
        sViewsWithIds.put(R.id.ivExchangeAide, 28);
        sViewsWithIds.put(R.id.flTaskCenter, 29);
        sViewsWithIds.put(R.id.ivTaskCenter, 30);
        sViewsWithIds.put(R.id.flMyAide, 31);
        sViewsWithIds.put(R.id.ll_list, 32);
        sViewsWithIds.put(R.id.rvMyAideChild, 33);
        sViewsWithIds.put(R.id.ivMyAide, 34);
        sViewsWithIds.put(R.id.ivGuoli, 35);
        sViewsWithIds.put(R.id.cl_my_famlily, 36);
        sViewsWithIds.put(R.id.ivLeavelStarWiseMan, 37);
        sViewsWithIds.put(R.id.llData, 38);
        sViewsWithIds.put(R.id.llFruitDetail, 39);
        sViewsWithIds.put(R.id.ivFruit, 40);
        sViewsWithIds.put(R.id.tvDirectoryNum, 41);
        sViewsWithIds.put(R.id.llFamliay, 42);
        sViewsWithIds.put(R.id.ivFamliay, 43);
        sViewsWithIds.put(R.id.tvFamlalyNum, 44);
        sViewsWithIds.put(R.id.llActivNum, 45);
        sViewsWithIds.put(R.id.ivActiv, 46);
        sViewsWithIds.put(R.id.tvActivFamilyNum, 47);
        sViewsWithIds.put(R.id.cl_layout_task, 48);
        sViewsWithIds.put(R.id.tv_task_des, 49);
        sViewsWithIds.put(R.id.ll_home_sign, 50);
        sViewsWithIds.put(R.id.tvTotalSigned, 51);
        sViewsWithIds.put(R.id.rvSignData, 52);
        sViewsWithIds.put(R.id.tvUnfinishTask, 53);
        sViewsWithIds.put(R.id.cl_layout_friend_placeholder, 54);
        sViewsWithIds.put(R.id.cl_layout_friend, 55);
        sViewsWithIds.put(R.id.tv_invite, 56);
        sViewsWithIds.put(R.id.ivInviteFriends, 57);
        sViewsWithIds.put(R.id.cl_layout_share_money, 58);
        sViewsWithIds.put(R.id.tv_wise_share, 59);
        sViewsWithIds.put(R.id.tvYesBonusTotal, 60);
        sViewsWithIds.put(R.id.llActiveDetail, 61);
        sViewsWithIds.put(R.id.tvYesBonusPerson, 62);
        sViewsWithIds.put(R.id.ivBannerGuideApp, 63);
        sViewsWithIds.put(R.id.llHiddenHead, 64);
    }

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 65 slots: the 64 ids above plus the root in slot 0; an id given slot 65 would not fit
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by the base constructor's parameter order, not by slot number. For
        // example, the first parameter clActiv takes bindings[11] because R.id.clActiv was given
        // slot 11, and mrlFresh takes bindings[1] from R.id.mrl_fresh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.view.View) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[14]
            , (com.eltara.customrefreshlayout.MRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            );
        // layoutRoot holds bindings[0], the root itself, so this clears the root's tag before
        // setRootTag records this binding on it; the root is reached through the inherited field
        // rather than a separate one.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a flag set by invalidateAll
            // on another thread is either seen here or left for the next pass; the copied value
            // drives no view update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
