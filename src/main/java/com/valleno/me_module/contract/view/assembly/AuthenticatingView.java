/*
 * Shows the pending state of an account binding as a countdown. The view registers itself on the
 * event bus the first time its layout id is requested. An ME_AUTH_INFORMATION event then fills the
 * account field and restarts a once-per-second countdown from a millisecond value. An
 * ME_AUTH_INFORMATION_TRUENAME event fills the name, account and marker icon. When the countdown
 * reaches zero, and when the new-account text is clicked, the view posts events for other
 * listeners. onDestroy ends both the bus subscription and the countdown.
 */
package com.valleno.me_module.contract.view.assembly;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.muheda.functionkit.netkit.util.DisposableUtil;
import com.example.muheda.functionkit.timestubkit.Interval;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.me_module.R;
import com.valleno.me_module.databinding.ViewAuthenticatingBinding;
import com.eltara.mhdsystemkit.systemUI.stateView.BaseView;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticatingView extends BaseView<Object, ViewAuthenticatingBinding> implements View.OnClickListener {
    /**
     * Held only to give Interval its host activity.
     */
    private FragmentActivity activity;
    private Disposable timer;//倒计时

    public AuthenticatingView(Context context, Object data, ViewGroup viewGroup) {
        super(context, data, viewGroup);

        // The cast requires the context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        activity = (FragmentActivity) context;
    }

    @Override
    protected void initViewConfigure(HashMap<String, Class> behaviors) {
    }

    @Override
    public int getLayoutId() {
        // The bus check means that a second call to getLayoutId does not register the view again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusManager.register(this);
        return R.layout.view_authenticating;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the countdown here stop events and ticks from reaching a
        // destroyed view's binding.
        EventBusManager.unregister(this);
        DisposableUtil.disposableCancel(timer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<Map> baseEventMode) {

        // Both branches read their map values by fixed keys and cast them to String, so senders
        // must put strings under those keys.
        if (baseEventMode.getType() == EventBusVariable.ME_AUTH_INFORMATION) {
            Map baseEventDataMap = baseEventMode.getData();
            String alipayTrueName = (String) baseEventDataMap.get("alipayTrueName");
            String alipayAccount = (String) baseEventDataMap.get("alipayAccount");
            String alipayTime = (String) baseEventDataMap.get("alipayTime");
            mBinding.etAlipayNum.setText(alipayAccount);
            LogUtil.e("zzc", "alipayTime----" + alipayTime);
            // An empty time returns before the cancel below, so a countdown that is already
            // running keeps going and only the account text changes.
            if (StringUtils.isEmpityStr(alipayTime))
                return;
            // The time must be whole milliseconds written as digits; other text makes parseLong
            // throw.
            Long timeDiff = Long.parseLong(alipayTime);
            // A new time replaces the running countdown. One tick per second, down to zero.
            DisposableUtil.disposableCancel(timer);
            // The count argument is timeDiff / 1000 + 1, so for 125000 it is 126, one more than
            // the 125 whole seconds.
            timer = Interval.interval(activity, 1, timeDiff / 1000 + 1, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Worked example: with timeDiff 125000 and aLong 5, the remainder is 120000,
                    // which gives day 0, hour 0, min 2 and s 0, shown as "02 : 00".
                    long timeDiffres = timeDiff - aLong * 1000;
                    long day = timeDiffres / (24 * 60 * 60 * 1000);
                    long hour = (timeDiffres / (60 * 60 * 1000) - day * 24);
                    long min = ((timeDiffres / (60 * 1000)) - day * 24 * 60 - hour * 60);
                    long s = (timeDiffres / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
                    // Only minutes and seconds are displayed: 3725000 ms splits into hour 1, min 2
                    // and s 5, and shows as "02 : 05".
                    mBinding.tvAlipayTime.setText(forMatString(min) + " : " + forMatString(s));
                    // The day, hour, minute and second parts must all be zero to post 1020010.
                    if (StringUtils.equals(String.valueOf(day), "0")
                            && StringUtils.equals(String.valueOf(hour), "0")
                            && StringUtils.equals(String.valueOf(min), "0")
                            && StringUtils.equals(String.valueOf(s), "0")) {
                        EventBusManager.post(new BaseEventMode(EventBusVariable.ME_AUTH_REFRESH_AUTHENACTIVITY));
                    }
                }
            });
        } else if (baseEventMode.getType() == EventBusVariable.ME_AUTH_INFORMATION_TRUENAME) {
            Map baseEventDataMap = baseEventMode.getData();
            String isAuth = (String) baseEventDataMap.get("isAuth");
            String account = (String) baseEventDataMap.get("Account");
            String rueName = (String) baseEventDataMap.get("rueName");
            // The leading space always appears; a null or empty name leaves only that space.
            mBinding.tvAuthDes.setText(" " + (StringUtils.isEmpityStr(rueName) ? "" : rueName));
            mBinding.ivGoAuth.setText(account);
            // The drawable is set only when isAuth is not "1". With "1", the icon keeps whatever
            // it already had.
            if (!"1".equals(isAuth)) {
                Drawable drawable = getView().getContext().getResources().getDrawable(R.mipmap.auth_alipay_no);
                mBinding.tvAuthDes.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }

    }

    /**
     * Pads one-character values to two: 7 gives "07", and 12 stays "12".
     */
    public String forMatString(Long time) {
        if (String.valueOf(time).length() == 1) {
            return "0" + time;
        }
        return String.valueOf(time);
    }

    @Override
    protected void initView(View view, boolean isInflateView) {
        mBinding.tvAuthenNewAccount.setOnClickListener(this);
    }

    @Override
    protected ConbinationBuilder combinationViewBuilder() {
        return null;
    }

    @Override
    protected void initListener(View view, boolean isInflateView) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvAuthenNewAccount) {
            // The event carries a type and no data; the listeners decide what happens next.
            EventBusManager.post(new BaseEventMode(EventBusVariable.ME_AUTH_CALL_ALIPAT));

        }
    }
}
