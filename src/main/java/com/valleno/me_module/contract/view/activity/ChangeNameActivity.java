/*
 * Lets the user edit the nickname: initView fills the field from the stored nickName value and
 * wires the title's save button, which checks the text and asks the presenter to modify it. On
 * success, onUserInfoResult stores the resulting name back under nickName and closes the page;
 * failures arrive as toasts through onMessage.
 */
package com.valleno.me_module.contract.view.activity;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.me_module.R;
import com.valleno.me_module.contract.icontract.IChangeUserInfoContract;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.model.UserInfoDto;
import com.valleno.me_module.contract.presenter.ChangeUserInfoPresenterImpl;
import com.valleno.me_module.databinding.ActivityChangeNameBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

/**
 * 修改昵称页面，标题右侧“保存”提交
 */
public class ChangeNameActivity extends BaseMvpActivity<ChangeUserInfoPresenterImpl, MeConfig, ActivityChangeNameBinding> implements IChangeUserInfoContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_name;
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
        setTitle("修改昵称");
        // Prefilled from the same key that onUserInfoResult writes, so the field shows the last
        // saved name or stays empty.
        mBinding.etName.setText(MMKVUtil.getString("nickName", ""));
        base_title.setRightText("保存").setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeSoftKeyboard();
                // The trimmed length must be 2 to 5 and the text must pass isValidEditText. For
                // example, "ab" passes the length check, while "abcdef", at 6 characters, is
                // rejected before any request is sent.
                String nickName = mBinding.etName.getText().toString().trim();
                // same rule as on RegisterActivity
                if (nickName.length() < 2 || nickName.length() > 5 || !StringUtils.isValidEditText(nickName)) {
                    ToastUtils.showShort("请输入昵称，2-5个中文字符、数字、字母或组合");
                    return;
                }
                presenter.modifyNickName(nickName);
            }
        });
    }

    @Override
    public void onUserInfoResult(UserInfoDto userDto) {
        String nickName = mBinding.etName.getText().toString().trim();
        // The server's nickname is used when it is present and non-empty; otherwise the trimmed
        // text from the field is stored.
        if (userDto != null && userDto.getData() != null && !StringUtils.isEmpityStr(userDto.getData().getNickName())) {
            nickName = userDto.getData().getNickName();
        }
        // Stored under the same key that initView reads, so the next opening of this page starts
        // from the new name.
        MMKVUtil.putString("nickName", nickName);
        ToastUtils.showShort("修改成功");
        // The page closes only after a successful reply; an error keeps it open with a toast from
        // onMessage.
        finish();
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
