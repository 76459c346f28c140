/*
 * Shows and edits the signed-in user's profile. showUserInfo reads the account, nickname, avatar,
 * invite code and invite link from MMKV storage, and it runs on every onResume so edits made on
 * ChangeNameActivity appear on return. Tapping the avatar opens HeadImageSelectDialog; the picked
 * image comes back through onActivityResult and is uploaded by the presenter's modifyHeadImg. A
 * successful update arrives in onUserInfoResult, which writes the returned fields into MMKV and
 * redraws from storage, so storage stays the single source for the screen.
 */
package com.valleno.me_module.contract.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IChangeUserInfoContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.UserInfoDto;
import com.valleno.me_module.contract.presenter.ChangeUserInfoPresenterImpl;
import com.valleno.me_module.contract.view.dialog.HeadImageSelectDialog;
import com.valleno.me_module.databinding.ActivityUserinfoBinding;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 个人信息页面：头像（HeadImageSelectDialog，请求码189）、昵称（ChangeNameActivity）、邀请码和邀请链接
 */
public class UserInfoActivity extends BaseMvpActivity<ChangeUserInfoPresenterImpl, MeConfig, ActivityUserinfoBinding> implements View.OnClickListener, IChangeUserInfoContract.View {
    /**
     * The request code HeadImageSelectDialog opens the picture picker with.
     */
    private static final int REQUEST_CODE_HEAD_IMAGE = 189;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected ChangeUserInfoPresenterImpl creatPresenter() {
        return new ChangeUserInfoPresenterImpl();
    }

    @Override
    protected MeConfig creatConfig() {
        return new MeConfig();
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {
        setTitle("个人信息");
        mBinding.llName.setOnClickListener(this);
        mBinding.llHead.setOnClickListener(this);
        mBinding.tvCopyInviteCode.setOnClickListener(this);
        mBinding.tvCopyInviteLink.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the nickname may have been changed on ChangeNameActivity
        showUserInfo();
    }

    /**
     * 显示本地保存的用户信息
     */
    private void showUserInfo() {
        // Missing keys fall back to "", so a signed-out profile shows blank fields rather than
        // failing.
        String nickName = MMKVUtil.getString("nickName", "");
        String headPhoto = MMKVUtil.getString("headPhoto", "");
        mBinding.tvAccount.setText(MMKVUtil.getString("mobile", ""));
        mBinding.tvNickName.setText(nickName);
        mBinding.ivInviteCode.setText(MMKVUtil.getString("inviteCode", ""));
        mBinding.tvInviteLink.setText(getInviteLink());
        // With a stored avatar URL the image view shows it as a circle; otherwise a text
        // placeholder takes its place.
        if (!StringUtils.isEmpityStr(headPhoto)) {
            mBinding.imgHead.setVisibility(View.VISIBLE);
            mBinding.tvHead.setVisibility(View.GONE);
            ImageLoader.loadCircleImage(this, headPhoto, mBinding.imgHead);
        } else {
            // INVISIBLE rather than GONE, so the image view keeps its space and the layout does
            // not shift.
            mBinding.imgHead.setVisibility(View.INVISIBLE);
            mBinding.tvHead.setVisibility(View.VISIBLE);
            // The placeholder shows the last character of the nickname. Example: "张三" has length 2
            // and shows "三"; a one-character or empty nickname leaves the placeholder's existing
            // text as it is.
            if (1 < nickName.length() && StringUtils.isValidEditText(nickName)) {
                mBinding.tvHead.setText(nickName.substring(nickName.length() - 1));
            }
        }
    }

    private String getInviteLink() {
        // The stored invite code is appended as a query parameter; with no code stored, the link
        // ends in "inviateCode=".
        return "https://app-h5.example/#/help?inviateCode=" + MMKVUtil.getString("inviteCode", "");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llName) {
            IntentToActivity.skipActivity(this, ChangeNameActivity.class);
        } else if (id == R.id.llHead) {
            new HeadImageSelectDialog(this).showDialog(this);
        } else if (id == R.id.tvCopyInviteCode) {
            copyToClipboard(MMKVUtil.getString("inviteCode", ""));
        } else if (id == R.id.tvCopyInviteLink) {
            copyToClipboard(getInviteLink());
        }
    }

    private void copyToClipboard(String text) {
        // The invite link always carries its fixed prefix, so this check only stops an empty
        // invite code.
        if (StringUtils.isEmpityStr(text)) {
            ToastUtils.showShort("内容为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(text);
        ToastUtils.showShort("复制成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, or cancelled picks, are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_HEAD_IMAGE) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing.
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // Only the first picked item is used as the avatar.
            LocalMedia media = selectList.get(0);
            // On Android Q and later the picker's copied path is used; on older versions, the
            // original file path.
            String path = SdkVersionUtils.checkedAndroid_Q() ? media.getAndroidQToPath() : media.getPath();
            presenter.modifyHeadImg(new File(path));
        }
    }

    /**
     * 修改昵称或头像成功
     */
    @Override
    public void onUserInfoResult(UserInfoDto userDto) {
        // Only non-empty fields overwrite storage, so a reply that carries just the nickname keeps
        // the stored avatar.
        if (userDto != null && userDto.getData() != null) {
            if (!StringUtils.isEmpityStr(userDto.getData().getHeadImg())) {
                MMKVUtil.putString("headPhoto", userDto.getData().getHeadImg());
            }
            if (!StringUtils.isEmpityStr(userDto.getData().getNickName())) {
                MMKVUtil.putString("nickName", userDto.getData().getNickName());
            }
        }
        // The toast and redraw run even when the reply has no data; the screen then shows the
        // values already stored.
        ToastUtils.showShort("修改成功");
        showUserInfo();
    }

    @Override
    public void onMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void replaceLoad() {

    }
}
