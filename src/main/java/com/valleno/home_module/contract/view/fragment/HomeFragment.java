/*
 * Drives the home screen. It registers for bus events, asks HomeMainPresenterImpl for user info,
 * unread messages and home data, and draws the replies into the bound views. oHomeBubbleInfoResult
 * fills the counters, the task center with its flip animation and sign calendar, and the bubble
 * views. Each bubble view is tagged with a map of its tool's data and gets countdown timers kept
 * in bubbleTimers. Tapping a bubble records it in clickWhichView and, going by its label text,
 * starts production or collects; onMiniRusult and onReceiveGrainRusult then act on that recorded
 * view. Sign-out, a 406 message or an EXIT event zeroes the screen through noLoginStatus, and a
 * later home data result shows the hidden sections again.
 */
package com.valleno.home_module.contract.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.muheda.functionkit.timestubkit.Interval;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpFragment;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.conView.GridSpacingItemDecoration;
import com.valleno.basekit.viewkit.view.webview.LoadingWebViewControl;
import com.valleno.home_module.R;
import com.valleno.home_module.adapter.HomeAideAdapter;
import com.valleno.home_module.adapter.HomeTaskCenterSignAdapter;
import com.valleno.home_module.contract.icontract.IHomeMainContract;
import com.valleno.home_module.contract.model.AideListBean;
import com.valleno.home_module.contract.model.BubbleItemBean2;
import com.valleno.home_module.contract.model.BubbleListBean;
import com.valleno.home_module.contract.model.HomeBubbleData;
import com.valleno.home_module.contract.model.HomeConfig;
import com.valleno.home_module.contract.model.HomeMsgDto;
import com.valleno.home_module.contract.model.HomeSignDto;
import com.valleno.home_module.contract.model.MiniDto;
import com.valleno.home_module.contract.model.SmallListBean;
import com.valleno.home_module.contract.model.TaskCenterData;
import com.valleno.home_module.contract.model.UserInfoDto;
import com.valleno.home_module.contract.presenter.HomeMainPresenterImpl;
import com.valleno.home_module.contract.view.activity.HomeGuideActivity;
import com.valleno.home_module.contract.view.assembly.Rotate3dAnimation;
import com.valleno.home_module.contract.view.dialog.DialogUtil;
import com.valleno.home_module.contract.view.dialog.RegiserRewardDialog;
import com.valleno.home_module.contract.view.dialog.TaskSignDialog;
import com.valleno.home_module.databinding.HomeFragmentBinding;
import com.valleno.home_module.dispose.meaction.HomeCommonActionKt;
import com.eltara.imageloader.ImageLoader;
import com.eltara.mhdsystemkit.sytemUtil.formatutil.DateUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.IntentToActivity;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 * 首页模块
 */
public class HomeFragment extends BaseMvpFragment<HomeMainPresenterImpl, HomeConfig, HomeFragmentBinding>
        implements IHomeMainContract.View, View.OnClickListener, OnRefreshListener {

    /**
     * Four quarter-turn pieces of the task-center icon flip. initAnimation rebuilds them, and
     * MyAnimationListener chains them 1, 2, 3, 4, 1, telling them apart by identity against these
     * fields.
     */
    private Rotate3dAnimation animation1;
    private Rotate3dAnimation animation2;
    private Rotate3dAnimation animation3;
    private Rotate3dAnimation animation4;
    /**
     * Holds only the key "clickView": the bubble view tapped last. onMiniRusult and
     * onReceiveGrainRusult act on it, so a second tap before a reply arrives sends that reply to
     * the newer bubble.
     */
    private Map<String, View> clickWhichView = new HashMap<>();
    /**
     * Created on the first sign result and reused after that, with fresh arguments each time.
     */
    private TaskSignDialog taskSignDialog;
    /**
     * Replaced by a new adapter on every home data result.
     */
    private HomeTaskCenterSignAdapter mHomeTaskCenterSignAdapter;
    /**
     * Created in init for the horizontal list of tools in use.
     */
    private HomeAideAdapter homeAideAdapter;
    /**
     * Sign state from the last home data. Any value other than "1" starts the flip animation and
     * lets a started production trigger the sign request in onMessage.
     */
    private String mAlreadySign;
    /**
     * Unclaimed reward count. A value above zero selects the red-dot task icon in
     * showTaskCenterImg.
     */
    private int mNotReceived;
    /**
     * The eight bubble views in init's order. The i-th plan entry of a home data result is drawn
     * in the i-th view.
     */
    List<View> planBubbleList = new ArrayList<>();
    /**
     * The bubbles' countdown timers, stopped when the next home data result lays the bubbles out.
     */
    private List<Disposable> bubbleTimers = new ArrayList<>();
    //任务中心图标当前显示面：1任务，2签到
    private int mCurrentSide = 0;

    /**
     * Routes each tapped header or card view by its id to a route path, a web page or
     * HomeGuideActivity. Ids without a branch do nothing.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivMyAide) {
            RouteUtil.routeSkip("/me/healthAidectivity", new String[0][]);


        } else if (i == R.id.ivExchangeAide) {
            RouteUtil.routeSkip("/me/exchangeAideActivity", new String[0][]);


        } else if (i == R.id.tvFruitNum) {
            RouteUtil.routeSkip("/me/fruitDetailActivity", new String[0][]);


        } else if (i == R.id.tvYPNum) {
            RouteUtil.routeSkip("/me/accountDetailActivity", new String[0][]);


        } else if (i == R.id.tvActivNum) {
            RouteUtil.routeSkip("/me/activeDetailActivity", new String[0][]);


        } else if (i == R.id.ivMeathod) {
            // Opens the shared web view activity with a title, a page address and
            // LoadingWebViewControl as its control class, all passed as key-value pairs.
            RouteUtil.routeSkip("/base/MHDWebViewActivity", new Object[][]{{"title", "攻略"}, {"url", "https://h5.example/#/beginnerGuide"}, {"MWEBVIWCONTROL", LoadingWebViewControl.class}});


        } else if (i == R.id.ivBannerGuideApp) {
            IntentToActivity.skipActivity(getActivity(), HomeGuideActivity.class);


        } else if (i == R.id.ivInviteFriends) {
            RouteUtil.routeSkip("/me/inviteFriendsFirstActivity", new String[0][]);


        } else if (i == R.id.cl_layout_friend) {
            RouteUtil.routeSkip("/me/inviteFriendsFirstActivity", new String[0][]);


        } else if (i == R.id.cl_layout_share_money) {
            RouteUtil.routeSkip("/home/wisemansquqreActivity", new String[0][]);


        } else if (i == R.id.cl_my_famlily) {
            // The stored token is appended to the page address as a query value. With no stored
            // token that value is empty.
            RouteUtil.routeSkip("/base/MHDWebViewActivity", new Object[][]{{"title", "我的家族"}, {"url", "https://h5.example/#/myFamily?token=" + MMKVUtil.getString("token", "")}, {"MWEBVIWCONTROL", LoadingWebViewControl.class}});


        } else if (i == R.id.cl_layout_task) {
            RouteUtil.routeSkip("/home/taskCenterActivity", new String[0][]);


        } else if (i == R.id.llTopMSG) {
            RouteUtil.routeSkip("/home/msgCenterActivity", new String[0][]);


        } else if (i == R.id.ivTaskCenter) {
            // Both faces of the flipping icon, side 1 and side 2, open the task center. While
            // mCurrentSide is still 0, before any home data has arrived, the tap does nothing.
            if (1 == mCurrentSide) {
                RouteUtil.routeSkip("/home/taskCenterActivity", new String[0][]);
            } else if (2 == mCurrentSide) {
                RouteUtil.routeSkip("/home/taskCenterActivity", new String[0][]);
            }


        }
    }


    /**
     * Asks the presenter to sign. The reply arrives in taskSignResult.
     */
    private void goTaskSign() {
        presenter.taskCenterSign();
    }


    /**
     * Layout resource for this screen, exposed through the HomeFragmentBinding type used as
     * mBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    /**
     * Presenter for the MVP base fragment. Its replies come back through the
     * IHomeMainContract.View methods implemented below.
     */
    @Override
    protected HomeMainPresenterImpl creatPresenter() {
        return new HomeMainPresenterImpl();
    }

    @Override
    protected HomeConfig creatConfig() {
        return new HomeConfig();
    }

    /**
     * Sets up the screen. It restores the stored uuid into Common, starts the two animated images,
     * wires clicks and pull-to-refresh, then branches on whether a token is stored.
     */
    @Override
    protected void initView() {
        LogUtil.e("HomeTag", "Homefragment initView ------------");
        // Only a non-blank stored uuid is copied, so an empty value never overwrites what Common
        // holds.
        if (StringUtils.isNotBlank(MMKVUtil.getString("uuid",""))){
            Common.setUuid(MMKVUtil.getString("uuid",""));
        }

        // Both images are loaded as animated GIF resources.
        ImageLoader.loadImageViewDynamicGif(getActivity(), R.mipmap.home_fruit_man_gif, mBinding.ivFruitMan);
        ImageLoader.loadImageViewDynamicGif(getActivity(), R.mipmap.home_guoli, mBinding.ivGuoli);
        // Hands this fragment and the listed views to viewProxyClick. The onClick switch above
        // matches the ids of these views.
        HomeCommonActionKt.viewProxyClick(this, mBinding.ivExchangeAide, mBinding.ivMyAide, mBinding.tvFruitNum, mBinding.tvYPNum, mBinding.tvActivNum, mBinding.ivMeathod, mBinding.ivInviteFriends, mBinding.clLayoutFriend, mBinding.clLayoutShareMoney, mBinding.ivBannerGuideApp, mBinding.clMyFamlily, mBinding.clLayoutTask, mBinding.flTaskCenter, mBinding.ivTaskCenter, mBinding.llTopMSG, mBinding.ivFruitMan);
        // Pull-to-refresh calls onRefresh below. The spinner is stopped by oHomeBubbleInfoResult
        // or onMessage.
        mBinding.mrlFresh.setOnRefreshListener(this);
        String token = MMKVUtil.getString("token", "");
        // Logs only whether a token exists and masks its value.
        LogUtil.e("Homefragment-token是:", StringUtils.isEmpityStr(token) ? "" : "******");
        // Registered with or without a token, so a page opened signed out still hears the reload
        // after a sign-in.
        rigisterEvent();
        // With a token: reload user info, home data and the unread count, then possibly offer the
        // register reward dialog.
        if (!StringUtils.isEmpityStr(token)) {
            refreshUserInfo(token);
            String isFirstLogin = MMKVUtil.getString("isFirstLogin", "");
            // The reward dialog appears only when the stored first-login flag is "1" and it has
            // not been shown before. The flag is written before the dialog opens, so later
            // initView calls skip it.
            if (!MMKVUtil.getBoolean("isClickRegiserReward", false) && StringUtils.equals("1", isFirstLogin)) {
                MMKVUtil.putBoolean("isClickRegiserReward", true);
                new RegiserRewardDialog().showDialog(getActivity());

            }
        } else {
            // Without a token, the friend and task sections are hidden and a login prompt is
            // shown. Its button opens the login route.
            mBinding.clLayoutFriendPlaceholder.setVisibility(View.GONE);
            mBinding.clLayoutTask.setVisibility(View.GONE);
            DialogUtil.showNologinDialog(getActivity(), "您还没有登录示例应用，快去登录哦~", "登录", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteUtil.routeSkip("/me/loginActivity", new String[0][]);
                }
            });
        }
        // As the page scrolls, the hidden top header fades in. It is sized to the status bar
        // height plus 86 pixels.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动距离与窗口高度1/3的比例
                float f = mBinding.scrollView.computeVerticalScrollOffset() / (getActivity().getResources().getDisplayMetrics().heightPixels / 3f);
                //透明度动画
                AnimationSet animationSet = new AnimationSet(true);
                // f is the scroll offset divided by a third of the screen height. On a 1920-pixel
                // screen the divisor is 640, so a 320-pixel scroll gives the header alpha 0.5, and
                // f reaches 1 at 640 pixels.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, f);
                animationSet.addAnimation(alphaAnimation);
                animationSet.setDuration(300);
                //动画执行完后是否停留在执行完的状态
                animationSet.setFillAfter(true);
                // 将alpha动画效果加入到动画集合中,只做了透明度动画转换
                mBinding.llHiddenHead.setAlpha(f);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.llHiddenHead.getLayoutParams();
                //计算状态栏的高度
                int statusBarHeight = getStatusBarHeight(getActivity());
                // params.height is in pixels: the status bar height from getStatusBarHeight plus
                // 86. It is recomputed and set on every scroll event.
                params.height = statusBarHeight + 86;
                mBinding.llHiddenHead.setLayoutParams(params);
                //导航栏隐藏的布局显示出来
                mBinding.llHiddenHead.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 得到状态栏的高度
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension resource named status_bar_height and returns its size in
        // pixels.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * The isRegistered check keeps a repeated call from registering this fragment with the bus
     * twice. onDestroy undoes the registration.
     */
    private void rigisterEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Empties the list of bubble views when the fragment stops. Only init fills it.
        if (planBubbleList.size() > 0) {
            planBubbleList.clear();
        }
    }

    /**
     * Makes a bubble bob. After the view is laid out, it moves 20 pixels down and back, 800 ms
     * each way, repeating without end (-1) and reversing on each repeat.
     */
    private void playUpDownAnim(final View view) {//设置上下循环移动
        view.post(new Runnable() {
            @Override
            public void run() {
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 20);
                translateAnimation.setDuration(800);
                translateAnimation.setRepeatCount(-1);
                translateAnimation.setRepeatMode(Animation.REVERSE);
                view.setAnimation(translateAnimation);
                translateAnimation.start();
            }
        });
    }

    /**
     * 设置自身消失的动画效果
     *
     * @param view
     */
    private void playOutWindowAnim(View view) {
        // The move always ends 70 pixels below the parent's top. For example, with y at 500 the
        // offset is -430.
        float y = view.getY();
        //位移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -y + 70);
        translateAnimation.setDuration(200);
        view.setAnimation(translateAnimation);
        translateAnimation.start();
        view.setVisibility(View.GONE);
    }


    /**
     * Fixes the order of the eight bubble views, sets up the horizontal tool list and gives every
     * bubble the same tap handler.
     */
    @Override
    protected void init() {
        // This order is the slot order: plan entry 0 goes to llLevelHonr and entry 7 to llLevelCj.
        planBubbleList.add(mBinding.llLevelHonr);
        planBubbleList.add(mBinding.llLevelTj);
        planBubbleList.add(mBinding.llLevelGj);
        planBubbleList.add(mBinding.llLevelWz);
        planBubbleList.add(mBinding.llLevelSuper);
        planBubbleList.add(mBinding.llLevelJx);
        planBubbleList.add(mBinding.llLevelZj);
        planBubbleList.add(mBinding.llLevelCj);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvMyAideChild.setLayoutManager(linearLayoutManager);
        // The tool list adapter is kept in homeAideAdapter and filled by oHomeBubbleInfoResult.
        homeAideAdapter = new HomeAideAdapter(R.layout.home_pop_aide_item);
        mBinding.rvMyAideChild.setAdapter(homeAideAdapter);

        // All eight handlers work the same way. Each records the tapped bubble, reads the tool id
        // from the tag map set by oHomeBubbleInfoResult, and acts according to the first label's
        // text.
        mBinding.llLevelHonr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                // The tag is stored with the view's own id as its key, matching
                // setTag(linearLayout.getId(), hashMap) in oHomeBubbleInfoResult.
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                // The label doubles as state. "收取" (collect) asks to receive the grain and "点击"
                // (click) starts production. "生产中" (producing) matches neither, so a tap on a
                // running bubble does nothing.
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler as for llLevelHonr, for slot 1.
        mBinding.llLevelTj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for slot 2.
        mBinding.llLevelGj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for slot 3.
        mBinding.llLevelWz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for slot 4.
        mBinding.llLevelSuper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for slot 5.
        mBinding.llLevelJx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for slot 6.
        mBinding.llLevelZj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
        // Same handler, for the last slot, 7.
        mBinding.llLevelCj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWhichView.put("clickView", v);
                LinearLayout llOne = (LinearLayout) v;
                TextView tvOne = (TextView) llOne.getChildAt(0);
                TextView tvTwo = (TextView) llOne.getChildAt(1);
                tvTwo.getText();
                Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
                String mBasicsToolId = map.get("mBasicsToolId");
                if ((tvOne.getText().toString().contains("收取"))) {
                    presenter.receiveFruitGrain(mBasicsToolId);
                } else if (tvOne.getText().toString().contains("点击")) {
                    presenter.startMiningHomeBubble(mBasicsToolId);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // The page draws under the status bar (fitsSystemWindows false) with dark status bar text.
        // The scroll listener in initView sizes the fading header to cover that area.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).init();
    }

    /**
     * Handles bus events on the main thread. Event types other than the three below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> eventMode) {
        // A nickname change reloads user info, home data and the unread count with the stored
        // token.
        if (eventMode.getType() == EventBusVariable.ME_MODIFY_NICK_NAME) {

            String token = MMKVUtil.getString("token", "");
            refreshUserInfo(token);
        }
        //退出登录
        else if (eventMode.getType() == EventBusVariable.EXIT) {
            // Sign-out zeroes the counters and hides the task and friend sections.
            noLoginStatus();


        }
        //消息通知
        else if (eventMode.getType() == EventBusVariable.HOME_REFRESH_MSG_COUNT) {
            // A non-numeric count throws NumberFormatException. A count of zero hides the red dot
            // again.
            if (!StringUtils.isEmpityStr(eventMode.getData())) {
                mBinding.ivRedPot.setVisibility(Integer.valueOf(eventMode.getData()) > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * @param token
     */
    private void refreshUserInfo(String token) {
        // The token is set in Common before the three requests are issued. The "refresh" tag makes
        // oHomeBubbleInfoResult lay out the bubbles as well as the counters.
        Common.setToken(token);
        presenter.getUserInfoData();
        presenter.getHomeBubbleInfo("refresh");
        presenter.getNoReadMsg();
    }


    @Override
    public void onUserInfoResult(UserInfoDto userInfoDto) {
        // Caches the profile fields through MMKVUtil under fixed keys for later reads.
        String mobile = userInfoDto.getData().getMobile();
        String headPhoto = userInfoDto.getData().getHeadPhoto();
        String nickName = userInfoDto.getData().getNickName();
        String inviteCode = userInfoDto.getData().getInviteCode();
        MMKVUtil.putString("mobile", mobile);
        MMKVUtil.putString("nickName", nickName);
        MMKVUtil.putString("inviteCode", inviteCode);

        // A head photo is kept only if urlIsPhoto accepts it. Otherwise an empty string is stored,
        // so readers see no photo rather than an unusable address.
        if (StringUtils.urlIsPhoto(headPhoto)) {
            MMKVUtil.putString("headPhoto", headPhoto);
        } else {
            MMKVUtil.putString("headPhoto", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("HomeTag", "Homefragment onDestroy ------------");

        // Unregisters from the bus, pairing with rigisterEvent in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBusManager.unregister(this);
        }
    }

    @Override
    public void resetView(Object object) {

    }

    @Override
    protected void replaceLoad() {
    }

    @Override
    public void oHomeBubbleInfoResult(HomeBubbleData homeBubbleData, String tag) {
        // Applies home data in two stages. Counters, the tool list, the task center and the sign
        // calendar are always updated; the bubbles only when tag is not "taskCenter". This call
        // also ends any pull-to-refresh in progress.
        mBinding.mrlFresh.finishRefresh();

        String availableFruitGrainNumber = homeBubbleData.getAvailableFruitGrainNumber();//果粒
        // Empty values fall back to fixed zero texts. For example, an empty grain count shows
        // "果粒:0.00" and an empty family value shows "0.00".
        mBinding.tvFruitNum.setText(StringUtils.isEmpityStr(availableFruitGrainNumber) ? "果粒:0.00" : "果粒:" + availableFruitGrainNumber);

        String availableFortuneValue = homeBubbleData.getAvailableFortuneValue();//祚币
        mBinding.tvYPNum.setText(StringUtils.isEmpityStr(availableFortuneValue) ? "柚票:0.00" : "柚票:" + availableFortuneValue);

        String sumHappiness = homeBubbleData.getSumHappiness();//幸福值
        mBinding.tvActivNum.setText(StringUtils.isEmpityStr(sumHappiness) ? "活跃值:0.00" : "活跃值:" + sumHappiness);

        String inviteesCount = homeBubbleData.getInviteesCount();//我的直邀
        mBinding.tvDirectoryNum.setText(StringUtils.isEmpityStr(inviteesCount) ? 0 + "" : inviteesCount);

        String memberNum = homeBubbleData.getMemberNum();//我的家人
        mBinding.tvFamlalyNum.setText(StringUtils.isEmpityStr(memberNum) ? 0 + "" : memberNum);

        String familyHappinessValue = homeBubbleData.getFamilyHappinessValue();//家族活跃值
        mBinding.tvActivFamilyNum.setText(StringUtils.isEmpityStr(familyHappinessValue) ? 0 + ".00" : familyHappinessValue);

        String totalBonusFruitGrainAmount = homeBubbleData.getTotalBonusFruitGrainAmount();//昨日累计金额
        mBinding.tvYesBonusTotal.setText(StringUtils.isEmpityStr(totalBonusFruitGrainAmount) ? 0 + ".00" : totalBonusFruitGrainAmount);

        String starTalentNumber = homeBubbleData.getStarTalentNumber();//昨日人数
        mBinding.tvYesBonusPerson.setText(StringUtils.isEmpityStr(starTalentNumber) ? 0 + "" : starTalentNumber);

        String userStarTalentGrade = homeBubbleData.getUserStarTalentGrade();
        // Grades "1" to "4" pick the matching star image. Any other value, empty included, shows
        // the zero-star image.
        if (StringUtils.equals("1", userStarTalentGrade)) {
            mBinding.ivLeavelStarWiseMan.setImageResource(R.mipmap.wise_man_one_star);

        } else if (StringUtils.equals("2", userStarTalentGrade)) {
            mBinding.ivLeavelStarWiseMan.setImageResource(R.mipmap.wise_man_two_star);

        } else if (StringUtils.equals("3", userStarTalentGrade)) {
            mBinding.ivLeavelStarWiseMan.setImageResource(R.mipmap.wise_man_three_star);

        } else if (StringUtils.equals("4", userStarTalentGrade)) {
            mBinding.ivLeavelStarWiseMan.setImageResource(R.mipmap.wise_man_four_star);


        } else {
            mBinding.ivLeavelStarWiseMan.setImageResource(R.mipmap.wise_man_zero_star);

        }
        // Shown again after noLoginStatus hid it.
        mBinding.ivLeavelStarWiseMan.setVisibility(View.VISIBLE);

        /**
         * 显示正在使用的随身工具
         */
        List<AideListBean> userBasicsToolPos = homeBubbleData.getUserBasicsToolPos();
        // The cast requires the parsed list to actually be an ArrayList; otherwise it throws
        // ClassCastException.
        ArrayList<AideListBean> aideListBeans = (ArrayList<AideListBean>) userBasicsToolPos;
        // Tools in use show the list; no tools hide it.
        if (aideListBeans.size() > 0) {
            mBinding.llList.setVisibility(View.VISIBLE);
            homeAideAdapter.addList(aideListBeans);
            // Scrolls to the last tool. With three tools that is position 2.
            mBinding.rvMyAideChild.scrollToPosition(aideListBeans.size() - 1);
        } else {
            mBinding.llList.setVisibility(View.GONE);
        }


        /**
         * 任务中心
         */
        // The task and friend sections hidden while signed out are shown again.
        mBinding.clLayoutTask.setVisibility(View.VISIBLE);
        mBinding.clLayoutFriendPlaceholder.setVisibility(View.VISIBLE);
        TaskCenterData appIndexGetTaskPo = homeBubbleData.getAppIndexGetTaskPo();

        // The icon starts on its task face, so mCurrentSide is 1. Only an unsigned state starts
        // the flip that alternates between the task and sign faces.
        mAlreadySign = appIndexGetTaskPo.getAlreadySign();
        mCurrentSide = 1;
        if (!StringUtils.equals("1", mAlreadySign)) {
            //没签到有动画 执行动画
            initAnimation(new MyAnimationListener());
            mBinding.ivTaskCenter.startAnimation(animation1);
        }
        // The total signed days are shown as received; "7" gives "累计签到7天".
        String signDayNum = appIndexGetTaskPo.getSignDayNum();
        mBinding.tvTotalSigned.setText("累计签到" + signDayNum + "天");
        mNotReceived = appIndexGetTaskPo.getNotReceived();
        // Picks the task face, with the red dot if rewards are waiting, using the mNotReceived
        // just read.
        showTaskCenterImg(R.mipmap.home_task_red, R.mipmap.home_task);
        String unfinishTask = appIndexGetTaskPo.getUnfinishTask();
        mBinding.tvUnfinishTask.setText(unfinishTask);
        /**
         * 签到日历
         */
        List<SmallListBean> appUserSignDetailOutVOS = appIndexGetTaskPo.getAppUserSignDetailOutVOS();
        ArrayList<SmallListBean> smallLists = (ArrayList<SmallListBean>) appUserSignDetailOutVOS;

        // The sign calendar uses five columns with 5 dp spacing. A new adapter is created on each
        // result; the spacing is added only once, as the list keeps it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mBinding.rvSignData.setLayoutManager(gridLayoutManager);
        mHomeTaskCenterSignAdapter = new HomeTaskCenterSignAdapter(R.layout.home_sign_item, "home");
        mBinding.rvSignData.setAdapter(mHomeTaskCenterSignAdapter);
        if (mBinding.rvSignData.getItemDecorationCount() == 0) {
            mBinding.rvSignData.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtils.dp2px(5f), false));
        }
        // Fills the newly created calendar adapter with this result's sign days.
        mHomeTaskCenterSignAdapter.addList(smallLists);

        // taskSignResult requests with "taskCenter". After signing, only the parts above refresh,
        // and the bubbles, their tags and their running timers stay as they are.
        if (StringUtils.equals("taskCenter", tag)) {
            return;
        }

        /**
         * 签到后的刷新只更新以上数据，以下为生产泡泡
         */
        // The timers, notices and bubbles of an earlier result stop or hide before this result
        // lays the bubbles out again.
        for (Disposable timer : bubbleTimers) {
            // Disposing stops old callbacks from writing into views that this result is about to
            // reuse.
            timer.dispose();
        }
        bubbleTimers.clear();
        mBinding.tvNoValidAide.setVisibility(View.GONE);
        mBinding.tvNoAllowTime.setVisibility(View.GONE);
        for (View bubble : planBubbleList) {
            bubble.setVisibility(View.GONE);
        }

        // Without a tool, only the no-tool notice shows and every bubble stays hidden.
        if (!homeBubbleData.getHasBasicsTool()) {//是否有随身工具 无
            mBinding.tvNoValidAide.setVisibility(View.VISIBLE);
            return;
        }
        List<BubbleListBean> appIndexGetUserMiningListPos = homeBubbleData.getAppIndexGetUserMiningListPos();
        ArrayList<BubbleListBean> plansLists = (ArrayList<BubbleListBean>) appIndexGetUserMiningListPos;
        // An empty plan list shows the closed-production notice instead.
        if (plansLists.size() <= 0) {
            mBinding.tvNoAllowTime.setVisibility(View.VISIBLE);//当前未开放生产时间
            return;
        }
        if (plansLists.size() > 0) {
            for (int i = 0; i < plansLists.size(); i++) {
                // Each plan entry takes the next bubble slot and is described by the first item of
                // its own list.
                planBubbleList.get(i).setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) planBubbleList.get(i);
                TextView tvOne = (TextView) linearLayout.getChildAt(0);
                TextView tvTwo = (TextView) linearLayout.getChildAt(1);
                tvOne.setText("");
                tvTwo.setText("");
                //1待点击  2生产中  3待收取
                String miningCapacity = plansLists.get(i).getList().get(0).getMiningCapacity();//生产速度
                // The per-second rate parsed here feeds the running total in the status 2 timer.
                // It is also stored in the tag for onMiniRusult.
                Double mProducBubble = Double.valueOf(miningCapacity);
                String userBasicsToolStatus = plansLists.get(i).getList().get(0).getUserBasicsToolStatus();//随身工具状态
                int bubbleNum = plansLists.get(i).getNum();
                // Status 1 waits for a tap: the label reads "点击 生产". The name line adds the count
                // when it is above one, so tool A with 3 bubbles shows "Ax3".
                if (StringUtils.equals("1", userBasicsToolStatus)) {
                    tvOne.setText("点击" + "\n" + "生产");
                    // isAdded guards getResources, which throws when the fragment is not attached
                    // to an activity.
                    if (isAdded()) {
                        tvOne.setBackground(getResources().getDrawable(R.mipmap.home_buggle_producing));

                    }
                    if (1 < bubbleNum) {
                        tvTwo.setText(plansLists.get(i).getList().get(0).getToolName() + "x" + bubbleNum);
                    } else {
                        tvTwo.setText(plansLists.get(i).getList().get(0).getToolName());

                    }
                }
                // Status 2 is producing. Two timers drive the label, the running total and the
                // countdown until the end time.
                if (StringUtils.equals("2", userBasicsToolStatus)) {
                    // The capacity, start time and end time of the running production come from
                    // its AppIndexGetUserMining2Po. That capacity is what the bubble yields once
                    // time is up.
                    String miningCapacity2 = plansLists.get(i).getList().get(0).getAppIndexGetUserMining2Po().getMiningCapacity();
                    String miningStartTime = plansLists.get(i).getList().get(0).getAppIndexGetUserMining2Po().getMiningStartTime();
                    String miningEndTime = plansLists.get(i).getList().get(0).getAppIndexGetUserMining2Po().getMiningEndTime();
                    tvOne.setText("生产中" + "\n");
                    String toolName = plansLists.get(i).getList().get(0).getToolName();
                    if (1 < bubbleNum) {
                        tvTwo.setText(toolName + "x" + bubbleNum);
                    } else {
                        tvTwo.setText(toolName);
                    }

                    // Parsing errors from DateUtil or the numbers are caught and printed. The
                    // bubble then keeps its producing label and its name, with no countdown.
                    try {
                        // The timer arithmetic treats both values as whole seconds: the time
                        // already elapsed since the start, and the time left until the end.
                        Long timeDiffCurSubStart = DateUtil.getTimeDiffCurSubStart(miningStartTime);
                        Long timeDiff = DateUtil.getTimeDiff(miningEndTime);
                        //开始倒计时
                        bubbleTimers.add(Interval.interval(getActivity(), 1L, timeDiff + 1, new Consumer<Long>() {
                            // Running total = (num + 1 + elapsed) × rate × bubble count. For rate
                            // 0.0001, 100 s elapsed, num 9 and 2 bubbles: (10 + 100) × 0.0001 × 2
                            // = 0.022.
                            @Override
                            public void accept(Long num) throws Exception {
                                //代表当前倒计时已产生的泡泡

                                double v = (num + 1) * mProducBubble;//当前已产生泡泡
                                //下一秒总数量=本次下标产生+已有产生的泡泡
                                String currencreteCapacity = String.valueOf((v + timeDiffCurSubStart * mProducBubble) * bubbleNum);//当然产量的速度*当前泡泡总数  可变
                                //显示保留7为小数
                                final String capacity_send = StringUtils.keepStrSeven(currencreteCapacity);
                                // The remaining time is timeDiff minus num seconds, split into
                                // days, hours, minutes and seconds. For timeDiff 3725 and num 0
                                // that is 0 days, 1 hour, 2 minutes and 5 seconds. Only hours,
                                // minutes and seconds are shown.
                                long millis = timeDiff * 1000 - num * 1000;
                                long days = millis / (1000 * 60 * 60 * 24);
                                long hours = (millis - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minutes = (millis - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                                long s = (millis - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                                String hoursTex = DateUtil.forMatString(hours);
                                String minutesTex = DateUtil.forMatString(minutes);
                                String sTex = DateUtil.forMatString(s);
                                tvTwo.setText("剩" + hoursTex + ":" + minutesTex + ":" + sTex);
                                // When the remainder's hours, minutes and seconds all reach zero,
                                // the bubble switches to collect. It shows the stored capacity
                                // times the bubble count to two decimals: capacity 1.5 with 2
                                // bubbles gives 3.00. From then on, a tap collects.
                                if (StringUtils.equals(String.valueOf(hours), "0") && StringUtils.equals(String.valueOf(minutes), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                                    if (isAdded()) {
                                        tvOne.setBackground(getResources().getDrawable(R.mipmap.home_bubble_get));
                                    }
                                    tvOne.setText("收取" + "\n" + String.format("%.2f", Double.valueOf(miningCapacity2) * bubbleNum));
                                } else {
                                    tvOne.setText("生产中" + "\n" + capacity_send);
                                }
                            }
                        }));
                        // A second timer, created with 2L where the first uses 1L, writes the tool
                        // name back into tvTwo. Both timers write that line, so it shows whichever
                        // wrote last.
                        bubbleTimers.add(Interval.interval(getActivity(), 2L, timeDiff + 1, new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                if (1 < bubbleNum) {
                                    tvTwo.setText(toolName + "x" + bubbleNum);
                                } else {
                                    tvTwo.setText(toolName);
                                }

                            }
                        }));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Status 3 is ready to collect. The label shows the capacity times the bubble
                // count; for example, 0.25 with 4 bubbles gives 1.00.
                if (StringUtils.equals("3", userBasicsToolStatus)) {
                    String miningCapacity2 = plansLists.get(i).getList().get(0).getAppIndexGetUserMining2Po().getMiningCapacity();
                    tvOne.setText("收取" + "\n" + String.format("%.2f", Double.valueOf(miningCapacity2) * bubbleNum));
                    if (isAdded()) {
                        tvOne.setBackground(getResources().getDrawable(R.mipmap.home_bubble_get));
                    }
                    if (1 < bubbleNum) {
                        tvTwo.setText(plansLists.get(i).getList().get(0).getToolName() + "x" + bubbleNum);
                    } else {
                        tvTwo.setText(plansLists.get(i).getList().get(0).getToolName());

                    }
                }
                // The tag map carries what the tap handlers and onMiniRusult need, all as strings.
                // capacity is empty when the item has no AppIndexGetUserMining2Po.
                String mBasicsToolId = plansLists.get(i).getBasicsToolId();
                BubbleItemBean2 appIndexGetUserMining2Po = plansLists.get(i).getList().get(0).getAppIndexGetUserMining2Po();
                String capacity = "";
                if (appIndexGetUserMining2Po == null) {
                    capacity = "";

                } else {
                    capacity = appIndexGetUserMining2Po.getMiningCapacity();
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mBasicsToolId", mBasicsToolId);
                hashMap.put("mProducBubble", String.valueOf(mProducBubble));
                hashMap.put("mToolName", plansLists.get(i).getList().get(0).getToolName());
                hashMap.put("bubbleNum", String.valueOf(bubbleNum));
                hashMap.put("capacity", capacity);
                // Stored under the view's id, so the handlers in init can read it back with the
                // same key.
                linearLayout.setTag(linearLayout.getId(), hashMap);
                // Starts the endless bob on every bubble that is shown.
                playUpDownAnim(planBubbleList.get(i));
            }

        }

    }

    @Override
    public void onMessage(String data, String msg) {
        // Every message is shown as a toast. Then data decides: "homeData" ends the refresh, "406"
        // clears the session, and "startMiningHomeBubble" may trigger signing.
        ToastUtils.showShort(msg);
        if (StringUtils.equals("homeData", data)) {
            mBinding.mrlFresh.finishRefresh();
        } else if ("406".equals(data)) {
            //登录失效
            Common.user = null;
            // Clears the token and uuid in Common along with the stored user_data, uuid and token
            // keys. A later refresh or initView then finds no token.
            Common.setToken("");
            Common.setUuid("");
            MMKVUtil.deleteKey("user_data");
            MMKVUtil.deleteKey("uuid");
            MMKVUtil.deleteKey("token");
            mBinding.mrlFresh.finishRefresh();
            noLoginStatus();
        }
        // A separate check, outside the chain above. When the message is about starting production
        // and the sign state is not "1", signing is requested through goTaskSign.
        if (StringUtils.equals("startMiningHomeBubble", data)) {
            if (!StringUtils.equals("1", mAlreadySign)) {
                //没签到
                goTaskSign();
            }

        }
    }

    private void noLoginStatus() {
        // Resets the header and cards to zero values. The star image becomes INVISIBLE, so it
        // keeps its space, and the task and friend sections become GONE until the next home data
        // result shows them.
        mBinding.tvFruitNum.setText("果粒:" + 0);
        mBinding.tvYPNum.setText("柚票:" + 0);
        mBinding.tvActivNum.setText("活跃值:" + 0);
        mBinding.tvFruitNum.setText("果粒:" + 0);
        mBinding.ivLeavelStarWiseMan.setVisibility(View.INVISIBLE);
        mBinding.tvDirectoryNum.setText("0");
        mBinding.tvFamlalyNum.setText("0");
        mBinding.tvActivFamilyNum.setText("0");
        mBinding.tvYesBonusTotal.setText("0.00");
        mBinding.tvYesBonusPerson.setText("0.00");
        mBinding.clLayoutTask.setVisibility(View.GONE);
        mBinding.clLayoutFriendPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void onMiniRusult(MiniDto miniDto) {
        // Handles a started production for the bubble recorded in clickWhichView. It checks the
        // end time, reads the bubble's tag map and starts the same pair of timers that status 2
        // uses in oHomeBubbleInfoResult.
        String miningEndTime = miniDto.getData().getMiningEndTime();//结束时间  这次生产的时间相对应
        // An empty end time leaves the bubble unchanged and only shows a toast.
        if (StringUtils.isEmpityStr(miningEndTime)) {
            ToastUtils.showShort("结束时间为空,无法生产！");
            return;
        }

        //刷新界面
        LinearLayout llOne = (LinearLayout) clickWhichView.get("clickView");
        Map<String, String> map = (Map<String, String>) llOne.getTag(llOne.getId());
        String mProducBubble = map.get("mProducBubble");
        String mToolName = map.get("mToolName");
        String bubbleNum_t = map.get("bubbleNum");
        String capacity = map.get("capacity");
        // The bubble count is parsed back from the tag's string form.
        final Integer bubbleNum = Integer.valueOf(bubbleNum_t);
        TextView tvOne = (TextView) llOne.getChildAt(0);
        TextView tvTwo = (TextView) llOne.getChildAt(1);
        try {
            if (!StringUtils.isEmpityStr(miningEndTime)) {
                // timeDiff is the number of seconds left until the end time, as in the home data
                // timers.
                Long timeDiff = DateUtil.getTimeDiff(miningEndTime);
                //开始倒计时
                bubbleTimers.add(Interval.interval(getActivity(), 1L, timeDiff + 1, new Consumer<Long>() {
                    // Production has just begun, so the total has no elapsed part. For rate
                    // 0.0002, num 4 and 3 bubbles: 5 × 0.0002 × 3 = 0.003.
                    @Override
                    public void accept(Long num) throws Exception {
                        //代表当前倒计时已产生的泡泡
                        double v = (num + 1) * Double.valueOf(mProducBubble);//当前已产生泡泡
                        //本次倒计时产生的果粒值*数量
                        String currencreteCapacity = String.valueOf(v * bubbleNum);//当然产量的速度*当前泡泡总数  可变
                        final String capacity_send = StringUtils.keepStrSeven(currencreteCapacity);

                        // Splits the remaining seconds into days, hours, minutes and seconds, the
                        // same way as in oHomeBubbleInfoResult.
                        long millis = timeDiff * 1000 - num * 1000;
                        long days = millis / (1000 * 60 * 60 * 24);
                        long hours = (millis - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minutes = (millis - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                        long s = (millis - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                        String hoursTex = DateUtil.forMatString(hours);
                        String minutesTex = DateUtil.forMatString(minutes);
                        String sTex = DateUtil.forMatString(s);
                        tvTwo.setText("剩" + hoursTex + ":" + minutesTex + ":" + sTex);
                        if (StringUtils.equals(String.valueOf(hours), "0") && StringUtils.equals(String.valueOf(minutes), "0") && StringUtils.equals(String.valueOf(s), "0")) {
                            if (isAdded()) {
                                tvOne.setBackground(getResources().getDrawable(R.mipmap.home_bubble_get));
                            }


                            // At zero, the collect amount uses the tag's capacity when present:
                            // capacity 0.5 with 2 bubbles shows 1.00. An empty capacity falls back
                            // to the running value.
                            if (!StringUtils.isEmpityStr(capacity)) {
                                tvOne.setText("收取" + "\n" + String.format("%.2f", Double.valueOf(capacity) * bubbleNum));
                            } else {
                                tvOne.setText("收取" + "\n" + String.format("%.2f", Double.valueOf(capacity_send) * bubbleNum));
                            }
                        } else {

                            tvOne.setText("生产中" + "\n" + capacity_send);
                        }

                    }
                }));
                // Writes the tool name line back, as the second home data timer does. Both timers
                // are kept in bubbleTimers for the next layout to stop.
                bubbleTimers.add(Interval.interval(getActivity(), 2L, timeDiff + 1, new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (1 < bubbleNum) {
                            tvTwo.setText(mToolName + "x" + bubbleNum);
                        } else {
                            tvTwo.setText(mToolName);

                        }
                    }
                }));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceiveGrainRusult() {
        // playOutWindowAnim hides the tapped bubble right away. The reload requested next lays all
        // bubbles out again.
        playOutWindowAnim(clickWhichView.get("clickView"));
        refreshHomeBubbleData();//下拉刷新接口
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without a stored token, nothing is requested and the spinner stops at once. Otherwise it
        // stops when home data or a "homeData" or "406" message arrives.
        if (!StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
            refreshHomeBubbleData();
        } else {
            mBinding.mrlFresh.finishRefresh();
        }
    }

    /**
     * Requests the reload indirectly, by posting a TAB_CHANGE event on the bus instead of calling
     * the presenter.
     */
    private void refreshHomeBubbleData() {
        //刷新界面
        EventBusManager.post(new BaseEventMode<String>(EventBusVariable.TAB_CHANGE));
    }

    private void initAnimation(MyAnimationListener mAnimationListener) {

        // Builds four pieces of 1500 ms each that hold their end state and share one listener.
        // Their first two arguments step through 0, 90, 180, 270 and 360, so chained together they
        // make one full turn.
        animation1 = new Rotate3dAnimation(0, 90, 75, 55, 0, true);
        animation1.setDuration(1500);
        //true表示图片停在翻转后的位置，false则相反
        animation1.setFillAfter(true);
        animation1.setAnimationListener(mAnimationListener);

        animation2 = new Rotate3dAnimation(90, 180, 75, 55, 0, true);
        animation2.setDuration(1500);
        //true表示图片停在翻转后的位置，false则相反
        animation2.setFillAfter(true);
        animation2.setAnimationListener(mAnimationListener);

        animation3 = new Rotate3dAnimation(180, 270, 75, 55, 0, true);
        animation3.setDuration(1500);
        //true表示图片停在翻转后的位置，false则相反
        animation3.setFillAfter(true);
        animation3.setAnimationListener(mAnimationListener);

        animation4 = new Rotate3dAnimation(270, 360, 75, 55, 0, true);
        animation4.setDuration(1500);
        //true表示图片停在翻转后的位置，false则相反
        animation4.setFillAfter(true);
        animation4.setAnimationListener(mAnimationListener);
    }

    @Override
    public void taskSignResult(HomeSignDto homeSignDto) {
        // The "taskCenter" tag makes oHomeBubbleInfoResult return before the bubble layout, so
        // running timers survive this refresh.
        presenter.getHomeBubbleInfo("taskCenter");
        //签到结果
        mBinding.ivTaskCenter.clearAnimation();
        // After signing, the flip stops and the icon is put back on its task face as side 1.
        showTaskCenterImg(R.mipmap.home_task_red, R.mipmap.home_task);
        mCurrentSide = 1;
        String createTime = homeSignDto.getData().getCreateTime();
        String inviteCode = homeSignDto.getData().getInviteCode();
        String pictureUrl = homeSignDto.getData().getPictureUrl();
        String showWord = homeSignDto.getData().getShowWord();
        String signTime = homeSignDto.getData().getSignTime();
        // The dialog is created once and reused. Each result passes its values as new arguments,
        // with tag "0".
        if (taskSignDialog == null) {
            taskSignDialog = new TaskSignDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("createTime", createTime);
        bundle.putString("inviteCode", inviteCode);
        bundle.putString("pictureUrl", pictureUrl);
        bundle.putString("showWord", showWord);
        bundle.putString("signTime", signTime);
        bundle.putString("tag", "0");
        taskSignDialog.setArguments(bundle);
        taskSignDialog.showDialog(getActivity());

    }

    /**
     * 显示任务中心的图标
     *
     * @param hasMessage 有未领取奖励时的图标
     * @param noMessage  无未领取奖励时的图标
     */
    private void showTaskCenterImg(int hasMessage, int noMessage) {
        // String.valueOf of an int is never empty, so the count alone decides: 3 shows hasMessage
        // and 0 shows noMessage.
        if (!StringUtils.isEmpityStr(String.valueOf(mNotReceived)) && mNotReceived > 0) {
            mBinding.ivTaskCenter.setImageResource(hasMessage);
        } else {
            mBinding.ivTaskCenter.setImageResource(noMessage);
        }
    }

    /**
     * 动画监听
     */
    class MyAnimationListener implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {

            // Each piece starts the next, and the fourth restarts the first, so the flip loops
            // until taskSignResult clears it. After the first piece, the image becomes the sign
            // icon (side 2); after the third, it returns to the task icon (side 1). Pieces from an
            // earlier initAnimation no longer match these fields, so their chain stops.
            if (animation == animation1) {
                mBinding.ivTaskCenter.setImageResource(R.mipmap.home_sign);
                mBinding.ivTaskCenter.startAnimation(animation2);
                mCurrentSide = 2;
            }

            if (animation == animation2) {
                mBinding.ivTaskCenter.startAnimation(animation3);
            }

            if (animation == animation3) {
                showTaskCenterImg(R.mipmap.home_task_red, R.mipmap.home_task);
                mBinding.ivTaskCenter.startAnimation(animation4);
                mCurrentSide = 1;

            }

            if (animation == animation4) {
                mBinding.ivTaskCenter.startAnimation(animation1);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    @Override
    public void onReadMsgResult(HomeMsgDto homeMsgDto) {


    }


}
