/*
 * Shows a deal's order details from the wrapped DealDetailDto: a status label mapped from a status
 * code, the order number, quantity, unit and total price, and creation time. A button copies the
 * order number to the system clipboard. initView does all the binding and wires that button, and
 * copyToClipboard performs the copy and shows a confirmation toast.
 */
package com.valleno.deal_module.contract.view.assembly;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valleno.deal_module.R;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.databinding.ViewOrderInforBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import java.util.HashMap;

public class OrderInfoView extends BaseView<DealDetailDto, ViewOrderInforBinding> {

    public OrderInfoView(Context context, Object data, ViewGroup parent) {
        super(context, data, parent);
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> nodeTypes) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.view_order_infor;
    }

    @Override
    protected void initView(View view, boolean isRefreash) {
        if (null != data.getData()) {
            String orderSataus = data.getData().orderStatus;

            // Codes "0" to "5" map to cancelled, awaiting match, awaiting payment, paid, completed
            // and in appeal. Any other value matches no branch, so the status view keeps its
            // previous text, for example across a refresh.
            if (StringUtils.equals(orderSataus, "0")) {
                mBinding.tvOrderStatus.setText("已取消");
            } else if (StringUtils.equals(orderSataus, "1")) {
                mBinding.tvOrderStatus.setText("待匹配");
            } else if (StringUtils.equals(orderSataus, "2")) {
                mBinding.tvOrderStatus.setText("待支付");
            } else if (StringUtils.equals(orderSataus, "3")) {
                mBinding.tvOrderStatus.setText("已支付");
            } else if (StringUtils.equals(orderSataus, "4")) {
                mBinding.tvOrderStatus.setText("已完成");
            } else if (StringUtils.equals(orderSataus, "5")) {
                mBinding.tvOrderStatus.setText("申诉中");
            }
            // Held in a final local so the listener copies the number from this bind. Each refresh
            // installs a new listener with the newer number.
            final String orderNumber = data.getData().orderNumber;
            mBinding.tvOrderNum.setText(orderNumber);
            mBinding.tvDealCounts.setText(data.getData().buyFruitGrainNumber);
            // Both prices get a yuan sign in front of the raw value, so "12.5" shows as "¥12.5".
            mBinding.tvUnitPrice.setText("¥" + data.getData().buyFruitGrainPrice);
            mBinding.tvTotalAmount.setText("¥" + data.getData().buyFruitGrainTotalPrice);
            mBinding.tvPublishTime.setText(data.getData().buyerOrderCreateTime);
            mBinding.tvCopyOrderNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(orderNumber, view.getContext());
                }
            });
        }
    }

    /**
     * Puts the text on the system clipboard, then confirms with a short toast saying the order
     * number was copied.
     */
    private void copyToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
        ToastUtils.showShort("已复制订单号");
    }

    @Override
    protected void initListener(View view, boolean isRefreash) {

    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }
}
