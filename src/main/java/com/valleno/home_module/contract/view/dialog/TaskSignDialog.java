/*
 * Non-cancelable check-in card that shows a background image, a date, share text and a QR code,
 * and lets the user share the card or save it as an image. Tapping tvTodo opens HomeShareDialog,
 * and the user's choice there comes back as an EventBus event to onMessageEvent. Each such event
 * renders llShare to a bitmap and hands it to PlatformUtil for friend sharing, moments sharing or
 * saving. The dialog registers with EventBus in getLayoutId and unregisters in onDestroy, so it
 * receives events only between those two calls.
 */
package com.valleno.home_module.contract.view.dialog;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import com.example.muheda.functionkit.norepeatclickkit.OnSingleClickListener;
import com.example.muheda.functionkit.norepeatclickkit.SingleClickUtil;
import com.example.muheda.loadandshare.util.perssion.PlatformUtil;
import com.valleno.basekit.R;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.QRCodeUtil;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.home_module.databinding.HomeDialogSignBinding;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.systemUI.dialog.BaseDialogFragment;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskSignDialog extends BaseDialogFragment<HomeDialogSignBinding> implements View.OnClickListener {


    /**
     * Holds values copied from the arguments Bundle in initView.
     */
    private String mPictureUrl;
    private String mShowWord;
    private String mInviteCode;
    private String mTag;
    private String mSignTime;

    private String mCreateTime;


    public TaskSignDialog() {
        settWindowAnimations(R.style.AnimDownInDownOutOverShoot);
        setGravity(Gravity.CENTER);
        setDialogSizeRatio(0.9,0);
        // Because the dialog is not cancelable, back presses and outside touches do not close it.
        // tvCancel is the only control wired to dismiss.
        setCancelable(false);

    }
    @Override
    protected int getLayoutId() {
        // Registers on the first getLayoutId call. The isRegistered check stops later calls from
        // registering again, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
        return com.valleno.home_module.R.layout.home_dialog_sign;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

        // Requires an arguments Bundle, and a key that is absent gives null.
        mCreateTime = getArguments().getString("createTime");
        mInviteCode = getArguments().getString("inviteCode");
        mPictureUrl = getArguments().getString("pictureUrl");
        mShowWord = getArguments().getString("showWord");

        mSignTime = getArguments().getString("signTime");
        mTag = getArguments().getString("tag");

        // Tag "0" shows the sign-status row and its divider line, and any other value hides both.
        if (StringUtils.equals("0", mTag)) {
            mBinding.viewLinePlaceholder2.setVisibility(View.VISIBLE);
            mBinding.llSignStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewLinePlaceholder2.setVisibility(View.GONE);
            mBinding.llSignStatus.setVisibility(View.GONE);

        }
        mBinding.tvCancel.setOnClickListener(this);
        ImageLoader.loadImageView(getActivity(), mPictureUrl, mBinding.ivSignBg);
        mBinding.tvCurrentDate.setText(mCreateTime);
        mBinding.tvShareDes.setText(mShowWord);
        // The invite code in this link is read from MMKV under the key "inviteCode", not from the
        // inviteCode argument.
        String   shareUrl= "https://share.example/#/help?inviateCode=" + MMKVUtil.getString("inviteCode", "");

        if (!StringUtils.isEmpityStr(shareUrl)) {
            // Encodes the link as a 105 by 105 bitmap for ivQrCode.
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(shareUrl, 105, 105);
            mBinding.ivQrCode.setImageBitmap(qrCodeBitmap);
        }

        // The listener is set through SingleClickUtil instead of setOnClickListener. Each tap it
        // passes on opens a new HomeShareDialog on this activity, and the choice made there
        // returns through onMessageEvent.
        SingleClickUtil.setOnSingleClickListener(mBinding.tvTodo, 1, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                HomeShareDialog dialog = new HomeShareDialog();
                dialog.showDialog(getActivity());
            }
        });

    }
    /**
     * eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> mMessageEvent) {

        // EventBus matches subscribers by raw class, so this method receives every BaseEventMode
        // posted while the dialog is registered. Types not listed here are ignored.
        if (mMessageEvent.getType() == EventBusVariable.HOME_SHARE_WEACHAT) {

            // loadBitmapFromView captures llShare as it is drawn at that moment, so the image
            // shared is the card currently on screen.
            PlatformUtil.shareWechatFriend(getActivity(), PlatformUtil.loadBitmapFromView(mBinding.llShare));


        } else if (mMessageEvent.getType() == EventBusVariable.HOME_SHARE_WEACHAT_FRIENDS) {

            PlatformUtil.shareWechatMoment(getActivity(), PlatformUtil.loadBitmapFromView(mBinding.llShare));


        } else if (mMessageEvent.getType() == EventBusVariable.HOME_SHARE_SAVE_PHOTO) {


            // Saving may throw. The error is printed, the user is told, and the dialog stays open.
            try {
                PlatformUtil.saveToLocal(getActivity(), PlatformUtil.loadBitmapFromView(mBinding.llShare), "yjk_sign");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败");
            }

        }

    }




    @Override
    public void onClick(View v) {
        // Only tvCancel uses this listener, because tvTodo has its own single-click listener.
        if (v.getId() == com.valleno.home_module.R.id.tvCancel) {
            dismiss();

        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in getLayoutId, so once the dialog is destroyed it
        // stops receiving share events and EventBus no longer holds it.
        EventBusManager.unregister(this);
    }
}
