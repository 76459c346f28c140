/*
 * Appeal screen for one trade order, where the user writes an explanation, picks screenshots and
 * submits both through AppealPresenterImpl. initView reads the order id from the launching Intent,
 * and init sets up a three-column image grid. onActivityResult collects each picked path into
 * imgLists, which the grid shows, and into mPpicList, which is what gets uploaded. On submit the
 * text and path checks run, mPpicList is turned into File objects in filesList, and the presenter
 * is called. The outcome arrives through onMessage, where success offers to jump to the appeal tab
 * of the trade list.
 */
package com.valleno.deal_module.contract.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.deal_module.R;
import com.valleno.deal_module.adapter.AppealImageViewsAdapter;
import com.valleno.deal_module.contract.icontract.IAppealContract;
import com.valleno.deal_module.contract.model.CommonDto;
import com.valleno.deal_module.contract.model.DealConfig;
import com.valleno.deal_module.contract.presenter.AppealPresenterImpl;
import com.valleno.deal_module.contract.view.dialog.DialogUtil;
import com.valleno.deal_module.databinding.ActivityAppealBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申诉页面
 */
@Route(path = "/deal/appealActivity")
public class AppealActivity extends BaseMvpActivity<AppealPresenterImpl, DealConfig, ActivityAppealBinding> implements View.OnClickListener, IAppealContract.View {

    private AppealImageViewsAdapter mDealDetailImageViewsAdapter;
    /**
     * Paths shown in the grid; only results with request code 188 are added here.
     */
    private ArrayList<String> imgLists = new ArrayList<>();

    /**
     * Most recently picked path; submit refuses while it is empty.
     */
    private String path;

    private String mTransactionOrderId;
    /**
     * Every picked path from codes 188 and 189, in pick order; these are the files uploaded.
     */
    private List<String> mPpicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal;
    }

    @Override
    protected AppealPresenterImpl creatPresenter() {
        return new AppealPresenterImpl();
    }

    @Override
    protected DealConfig creatConfig() {
        return new DealConfig();
    }

    @Override
    protected void initView() {
        setTitle("申诉");
        mBinding.btnSubmit.setOnClickListener(this);

        // Null if the caller passed no transactionOrderId; it is sent to the presenter as is.
        mTransactionOrderId = getIntent().getStringExtra("transactionOrderId");

    }

    @Override
    protected void init() {

        // Clears the upload lists, but not imgLists or path.
        clearPicPathList();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.rvData.setLayoutManager(layoutManager);
        mDealDetailImageViewsAdapter = new AppealImageViewsAdapter(R.layout.view_pay_item_img, true);
        mBinding.rvData.setAdapter(mDealDetailImageViewsAdapter);
        // Leaves 15dp gaps between the three columns; false gives the outer edges no spacing.
        mBinding.rvData.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(15), false));
        mDealDetailImageViewsAdapter.addList(imgLists);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {

            // An empty or whitespace-only explanation shows the hint inline and stops before the
            // images are checked.
            if (StringUtils.isEmpityStr(mBinding.etContent.getText().toString().trim())) {

                mBinding.tvTipMsg.setText("请填写申诉说明");

                return;
            }

            // Needs at least one picked path and one grid image; otherwise a toast asks for a
            // screenshot.
            if (StringUtils.isEmpityStr(path) || imgLists.size() <= 0) {
                ToastUtils.showShort("请上传申诉截图");
                return;
            }

            // filesList is rebuilt from every picked path on each tap, so a retry does not
            // upload them twice.
            filesList.clear();
            if (mPpicList.size() > 0) {

                for (String filePath : mPpicList) {

                    filesList.add(new File(filePath));
                }

            }

            // An empty mPpicList ends the tap with no request and no message.
            if (filesList.size() > 0)
                presenter.submitAppealInfor(mTransactionOrderId, mBinding.etContent.getText().toString().trim(), filesList);
        }
    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Codes 188 and 189 both record a path, using only the first selected item. Any other
        // code, or a cancelled pick, is ignored.
        if (resultCode == RESULT_OK && (requestCode == 188 || requestCode == 189)) {

            LocalMedia media1 = PictureSelector.obtainMultipleResult(data).get(0);
            if (SdkVersionUtils.checkedAndroid_Q()) {

                /**
                 *  Android Q 版本，需要获取AndroidQToPath() 作为上传操作
                 */
                path = media1.getAndroidQToPath();
            } else {
                path = media1.getPath();
            }

            // The grid grows only for code 188, and only while it holds fewer than three paths, or
            // exactly three with an empty third. For example, sizes 0 to 2 append, while a third
            // non-empty path blocks further grid entries.
            if (requestCode == 188 && (imgLists.size() < 3 || ((imgLists.size() == 3) && TextUtils.isEmpty(imgLists.get(2))))) {

                imgLists.add(path);

                mDealDetailImageViewsAdapter.addList(imgLists);
            }
            // Added for both codes, so mPpicList can hold more paths than the grid shows.
            mPpicList.add(path);
        }
    }

    List<File> filesList = new ArrayList<>();

    private void clearPicPathList() {

        // Both lists are cleared together whenever either one has entries.
        if (mPpicList.size() > 0 || filesList.size() > 0) {

            mPpicList.clear();

            filesList.clear();
        }
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        clearPicPathList();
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
    public void onAppealResult(CommonDto dto) {

    }

    @Override
    public void onMessage(String code, String content) {

        // Code "200" shows the success dialog. Any other code only shows content as a toast.
        if (StringUtils.equals("200", code)) {

            DialogUtil.showTwoButtonDlg(this, "申诉成功", "申诉成功，点击【确定】进入我的交易列表页面"
                    , "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            int i = v.getId();
                            if (i == R.id.dialog_button_cancel) {

                            } else if (i == R.id.dialog_button_ok) {
                                // switchTab 4 opens the fifth tab of MyDealActivity, 申诉中 (under
                                // appeal), whose fragment gets status type 5.
                                RouteUtil.routeSkip("/deal/myDealActivity"
                                        ,new String[][]{{"switchTab","4"}});
                                finish();
                            }
                        }
                    });
        } else {
            ToastUtils.showShort(content);
        }
    }
}
