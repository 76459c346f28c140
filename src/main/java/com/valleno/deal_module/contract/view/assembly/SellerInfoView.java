/*
 * Shows the seller's avatar, mobile, nickname, Alipay name and Alipay account from the wrapped
 * DealDetailDto, with a button that copies the account to the clipboard. initView binds everything
 * and rewires the copy button each time it runs. copyToClipboard does the copy and shows a toast.
 * The class also declares an EventBus subscriber method for events carrying DetailsCommonData.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.contract.model.DetailsCommonData;
import com.valleno.deal_module.databinding.ViewSellerInforBinding;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SellerInfoView extends BaseView<DealDetailDto, ViewSellerInforBinding> {
    public SellerInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {

        return R.layout.view_seller_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        if (null != data.getData()) {
            // An empty photo URL falls back to a text avatar showing the nickname field. Only the
            // chosen avatar view is made visible; the other is hidden.
            if (StringUtils.isEmpityStr(data.getData().sellerHeadPhoto)) {
                mBinding.ivItemHead.setVisibility(View.GONE);
                mBinding.tvItemHead.setVisibility(View.VISIBLE);
                mBinding.tvItemHead.setText(data.getData().sellerHeadPhotoNickName);
            } else {
                mBinding.tvItemHead.setVisibility(View.GONE);
                mBinding.ivItemHead.setVisibility(View.VISIBLE);
                // Without a context the load is skipped. The image view has already been made
                // visible, so it keeps whatever it held.
                if (null != view.getContext())
                    ImageLoader.loadCircleImage(view.getContext(), data.getData().sellerHeadPhoto, mBinding.ivItemHead);
            }
            // These fields are filled whichever avatar branch ran. A null detail leaves all of
            // them, and the copy button's listener, unchanged.
            mBinding.tvSellerTel.setText(data.getData().sellerMobile);
            mBinding.tvSellerNickName.setText(data.getData().sellerNickName);
            mBinding.tvAlipayName.setText(data.getData().alipayTrueName);
            // Captured in a final local so the copy button copies the account from this bind. Each
            // refresh replaces the listener with one holding the newer value.
            final String alipayAccount = data.getData().alipayAccount;
            mBinding.tvAlipayAccount.setText(alipayAccount);
            mBinding.tvCopyAlipayAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(alipayAccount, view.getContext());
                }
            });
        }
    }

    /**
     * Puts the text on the system clipboard, then confirms with a short toast saying the Alipay
     * account was copied.
     */
    private void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        ToastUtils.showShort("已复制支付宝账号");
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<DetailsCommonData> data) {
        data.getType();
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
