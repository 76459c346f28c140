/*
 * Shows the invite-friends screen: it sets up an initially empty invite list and asks the
 * presenter for friend data in init, and onFriendResult then fills in the value fields, the "still
 * needed" line and the list. The needed count depends on a threshold of 20 invites. Below it, the
 * screen shows how many more friends are needed. At or above it, it shows the server's difference
 * value as an activity-value target. The share button routes to another page, and the rule button
 * opens InviteShareDialog.
 */
package com.valleno.me_module.contract.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.FriendInviteAdapter;
import com.valleno.me_module.contract.icontract.IFridendInviteContract;
import com.valleno.me_module.contract.model.FriendListBean;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.MyFriendDto;
import com.valleno.me_module.contract.presenter.InviteFriendPresenterImpl;
import com.valleno.me_module.contract.view.dialog.InviteShareDialog;
import com.valleno.me_module.databinding.ActivityFirstInviteFriendsBindingImpl;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.ArrayList;

public class InviteFriendsFirstActivity extends BaseMvpActivity<InviteFriendPresenterImpl, MeConfig, ActivityFirstInviteFriendsBindingImpl> implements View.OnClickListener, IFridendInviteContract.View {
    /**
     * Starts empty and is handed to the adapter in initView, so the list shows no rows until
     * onFriendResult supplies data.
     */
    ArrayList<FriendListBean> mInviteUserList = new ArrayList<>();

    private FriendInviteAdapter inviteAdapter;
    /**
     * Assigned only when the invite count is 20 or more; otherwise it stays null.
     */
    private String differValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_invite_friends;
    }

    @Override
    protected InviteFriendPresenterImpl creatPresenter() {
        return new InviteFriendPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void initView() {
        setTitle("邀请好友");
        mBinding.tvGoShare.setOnClickListener(this);
        mBinding.tvActiveRule.setOnClickListener(this);
        //配置好友邀请列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBinding.rvData.setLayoutManager(manager);
        inviteAdapter = new FriendInviteAdapter(R.layout.item_share_invite);
        mBinding.rvData.setAdapter(inviteAdapter);
        // Binds the still-empty list so the adapter has a list before any server data arrives.
        inviteAdapter.addList(mInviteUserList);
    }

    @Override
    protected void init() {
        // Only requests the data; the value fields and list stay blank until onFriendResult is
        // called.
        presenter.getFriendInfo();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvGoShare) {
            //邀请
            RouteUtil.routeSkip("/me/inviteFriendsActivity", new String[][]{});

        } else if (view.getId() == R.id.tvActiveRule) {
            //活跃值规则
            new InviteShareDialog().showDialog(this);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onFriendResult(MyFriendDto friendDto) {
        String familyHappinessValue = friendDto.getData().getFamilyHappinessValue();
        mBinding.tvFamilayValue.setText(familyHappinessValue);
        String extensionHappinessValue = friendDto.getData().getPersonalExtensionHappinessValue();
        mBinding.tvExtensionValue.setText(extensionHappinessValue);
        String inviteCount = friendDto.getData().getInviteCount();

        mBinding.tvInviteValue.setText(inviteCount);

        // An empty count returns early, leaving the needed-count text and the list untouched; past
        // this point inviteCount must parse as an integer.
        if (StringUtils.isEmpityStr(inviteCount)) return;
        // At or above the threshold, the server's difference value is shown, e.g. count 25 shows
        // differValue with the activity-value unit, or a single space if it is empty.
        if (20 <= Integer.valueOf(inviteCount)) {
            differValue = friendDto.getData().getDifferValue();
            mBinding.tvNeedNum.setText(StringUtils.isEmpityStr(differValue) ? " " : differValue);
            mBinding.tvNeedX.setText("活跃值");
        }
        // Below the threshold, the remainder is computed locally, e.g. count 7 gives 20 - 7 = 13
        // shown with the friends unit. This string is never empty, so the empty check always takes
        // the value branch.
        if (20 > Integer.valueOf(inviteCount)) {
            String differFriendValue = 20 - Integer.valueOf(inviteCount) + "";
            mBinding.tvNeedNum.setText(StringUtils.isEmpityStr(differFriendValue) ? " " : differFriendValue);
            mBinding.tvNeedX.setText("个好友");
        }

        //配置邀请好友数据
        ArrayList<FriendListBean> inviteUserList = (ArrayList<FriendListBean>) friendDto.getData().getInviteUserList();
        // An empty list swaps the RecyclerView for the placeholder text.
        if (inviteUserList.size() <= 0) {
            mBinding.rvData.setVisibility(View.GONE);
            mBinding.tvPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            inviteAdapter.addList(inviteUserList);
            // The adapter is refreshed after the new list is added so the rows redraw.
            inviteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resetView(Object data) {

    }
}
