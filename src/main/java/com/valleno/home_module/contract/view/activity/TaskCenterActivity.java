/*
 * Runs the task center page: a sign-in grid, a list of trade tasks marked yp, one beginner
 * step-walking task, and a banner ad. getTaskInfo asks the presenter for page data on resume, on
 * pull-to-refresh and after each action, and onTaskCenterResult rebuilds the adapter lists and the
 * beginner-task fields mFinishStatus, mStepTaskId, mTaskRequireNum and mNewTaskReward. The task
 * button's click handler branches on mFinishStatus to claim the task, upload steps read from the
 * bound step service, or claim the reward, and the presenter answers through onMessage and
 * getRewardData, which refresh the page again. mWhichTag records which flow asked for the activity
 * recognition permission, so onRequestPermissionsResult can continue that flow. onDestroy releases
 * the loaded ad and the step service binding.
 */
package com.valleno.home_module.contract.view.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.example.muheda.functionkit.norepeatclickkit.OnSingleClickListener;
import com.example.muheda.functionkit.norepeatclickkit.SingleClickUtil;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.DeviceSensorUtil;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.view.conView.GridSpacingItemDecoration;
import com.valleno.home_module.R;
import com.valleno.home_module.adapter.HomeNewTaskAdapter;
import com.valleno.home_module.adapter.HomeTaskCenterSignAdapter;
import com.valleno.home_module.adapter.HomeYpTaskAdapter;
import com.valleno.home_module.contract.icontract.IHomeTaskCenterContract;
import com.valleno.home_module.contract.model.CommonDto;
import com.valleno.home_module.contract.model.DailyTaskListBean;
import com.valleno.home_module.contract.model.HomeConfig;
import com.valleno.home_module.contract.model.HomeSignDto;
import com.valleno.home_module.contract.model.HomeTaskCenterDto;
import com.valleno.home_module.contract.model.SmallListBean;
import com.valleno.home_module.contract.model.TradeTaskListBean;
import com.valleno.home_module.contract.presenter.TaskCenterPresenterImpl;
import com.valleno.home_module.contract.view.dialog.TaskCompleteDialog;
import com.valleno.home_module.contract.view.dialog.TaskRuleDialog;
import com.valleno.home_module.contract.view.dialog.TaskSignDialog;
import com.valleno.home_module.databinding.ActivityHomeTasksignBinding;
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.SizeUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.List;

/*
 * 任务中心页面
 * */
public class TaskCenterActivity extends BaseMvpActivity<TaskCenterPresenterImpl, HomeConfig, ActivityHomeTasksignBinding> implements View.OnClickListener, IHomeTaskCenterContract.View, HomeTaskCenterSignAdapter.ISignClickListener, HomeNewTaskAdapter.INewTaskClickListener, HomeYpTaskAdapter.IYpClickListener, OnRefreshListener {
    /**
     * Shows either mSmallList or mBigList, swapped by the expand icon in onClick and reset to
     * mSmallList on every response.
     */
    private HomeTaskCenterSignAdapter mHomeTaskCenterSignAdapter;
    private HomeYpTaskAdapter mHomeYpTaskAdapter;
    /**
     * mYpView is set to the clicked row view in onYpClick.
     */
    private TextView mYpView, mNewTaskView;
    /**
     * onYpClick stores mTaskType and mYPTaskReward, and onTaskCenterResult stores mNewTaskReward;
     * getRewardData reads them later to fill the reward dialog, so they must be set before the
     * reward request returns.
     */
    private String mTaskType, mYPTaskReward, mNewTaskReward;
    /**
     * Both dialogs are created on first use and then reused, with a new arguments Bundle set
     * before each show.
     */
    private TaskCompleteDialog taskCompleteDialog;
    private TaskSignDialog taskSignDialog;
    /**
     * Latest step count read from the step service, sent by the "更新步数" branch of the task button.
     */
    private int mStepSum = 0;
    /**
     * Set to true in onServiceConnected and back to false in onServiceDisconnected.
     */
    public boolean isServiceConnected = false; //默认 没有连接
    private ISportStepInterface iSportStepInterface;//计步服务接口
    private ServiceConnection mStepConnection;//计步服务连接，页面销毁时解绑
    /**
     * Both sign lists start empty so init can hand the adapter a list before any data arrives;
     * each response replaces them with new instances.
     */
    private ArrayList<SmallListBean> mBigList = new ArrayList<>();
    private ArrayList<SmallListBean> mSmallList = new ArrayList<>();
    private ArrayList<DailyTaskListBean> mDailyTaskList = new ArrayList<>();
    private ArrayList<TradeTaskListBean> mTradeTaskList = new ArrayList<>();
    /**
     * True while the sign adapter shows mBigList; it drives the icon choice in onClick.
     */
    private boolean isOpenList = false;
    /**
     * mFinishStatus stays null until a response has a beginner task; "0" means not claimed, "1"
     * running, "2" reward ready, "3" done. Null or any other value makes the task button do
     * nothing.
     */
    private String mStepTaskId = "", mFinishStatus;//每日任务任务列表数据
    /**
     * mTaskRequireNum caps the progress shown, so the displayed count never goes past the target.
     */
    private int mTaskRequireNum, mFinishRequireNum;//任务完成目标步数，任务当前完成步数

    /**
     * Only ever switched to true, in onDownloadActive.
     */
    private boolean mHasShowDownloadActive = false;
    private int mWhichTag = 0; //标识是哪种权限被请求的标志，0默认，100为步数获取相关权限，200为新手任务相关权限
    private boolean mStepPermissionDenied = false; //计步权限被拒绝后，本页面不再重复申请
    /**
     * mTTAd keeps the last loaded banner so onDestroy can destroy it; each successful load
     * replaces it.
     */
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_tasksign;
    }

    @Override
    protected TaskCenterPresenterImpl creatPresenter() {
        return new TaskCenterPresenterImpl();
    }

    @Override
    protected HomeConfig creatConfig() {
        return new HomeConfig();
    }

    @Override
    protected void initView() {
        // The title bar is made fully transparent with white text and a white back icon, and its
        // right text is cleared.
        base_title.setTitle("任务中心");
        base_title.setBgAlpha(0f);
        base_title.setRightText("");
        base_title.setLeftImage(R.mipmap.home_white_back);
        base_title.setTitleColor(Color.WHITE);

        mBinding.tvSignRule.setOnClickListener(this);
        mBinding.ivOpenTaskList.setOnClickListener(this);
        // Creates the ad client and starts the banner request while the views are being set up.
        initTTSDKConfig();
        // A pull-down calls onRefresh, which reloads the data; onTaskCenterResult then calls
        // finishRefresh to stop the spinner.
        mBinding.mrlFresh.setOnRefreshListener(this);
    }

    @Override
    protected void replaceLoad() {
    }

    /*
     * 获取任务中心数据
     * */
    private void getTaskInfo() {
        // The presenter sends the page data back to onTaskCenterResult, where every list and
        // status field is rebuilt.
        presenter.getTaskCenterInfoData();

    }

    @Override
    public void resetView(Object data) {

    }

    @Override
    protected void init() {
        //初始化2个适配器
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mBinding.rvSignData.setLayoutManager(manager);
        mHomeTaskCenterSignAdapter = new HomeTaskCenterSignAdapter(R.layout.home_task_sign_item, "task");
        mBinding.rvSignData.setAdapter(mHomeTaskCenterSignAdapter);
        // Spacing is 5 columns with 5 dp between items, converted to pixels for the current
        // screen.
        mBinding.rvSignData.addItemDecoration(new GridSpacingItemDecoration(5, SizeUtils.dp2px(5), false));
        // At this point mSmallList is still empty; the grid fills once onTaskCenterResult hands
        // the adapter real data.
        mHomeTaskCenterSignAdapter.addList(mSmallList);

        //药品相关
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mBinding.rvYPTask.setLayoutManager(manager1);
        mHomeYpTaskAdapter = new HomeYpTaskAdapter(R.layout.home_yp_task_item);
        mBinding.rvYPTask.setAdapter(mHomeYpTaskAdapter);
        mHomeYpTaskAdapter.addList(mTradeTaskList);

        mHomeTaskCenterSignAdapter.setItemClickListener(this);
        mHomeYpTaskAdapter.setItemClickListener(this);
        // The task button's action depends only on mFinishStatus from the last response: "0"
        // claims the task, "1" uploads steps, and "2" requests the reward with the flag
        // "newTaskReawrd", which getRewardData matches.
        SingleClickUtil.setOnSingleClickListener(mBinding.tvGetTask, 1, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Claiming needs a step sensor and, on Android 10 and later, the activity
                // recognition permission. When the permission is missing, the confirm dialog opens
                // from onRequestPermissionsResult after the user grants it, which is why mWhichTag
                // is set to 200 first.
                if (!StringUtils.isEmpityStr(mFinishStatus) && StringUtils.equals("0", mFinishStatus)) {
                    //领取任务
                    if (!DeviceSensorUtil.getIsSurrportSport(TaskCenterActivity.this)) {
                        ToastUtils.showShort("您的⼿机不⽀持获取运动步数，⽆法领取该任务");
                        return;
                    }
                    mWhichTag = 200;
                    if (checkAndRequestPermission()) {
                        showGetTaskDlg();
                    }
                } else if (!StringUtils.isEmpityStr(mFinishStatus) && StringUtils.equals("1", mFinishStatus)) {
                    // Step upload reads the service's current count and sends it with mStepTaskId
                    // under the flag "updateStep". If the service is not connected yet, the page
                    // only reloads, and any failure shows a toast and reloads as well.
                    try {
                        //更新步数
                        if (iSportStepInterface != null) {
                            // The value uploaded is the one read last, so a reading of 5200 after
                            // a stored 4800 sends "5200".
                            if (mStepSum != iSportStepInterface.getCurrentTimeSportStep()) {
                                mStepSum = iSportStepInterface.getCurrentTimeSportStep();
                            }
                            //更新步数接口
                            presenter.uploadMyStepNum(String.valueOf(mStepSum), mStepTaskId, "updateStep");
                        } else {
                            getTaskInfo();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("更新过于频繁，请稍后再试~");
                        getTaskInfo();
                    }
                } else if (!StringUtils.isEmpityStr(mFinishStatus) && StringUtils.equals("2", mFinishStatus)) {
                    //领取奖励接口
                    presenter.receiveMyReawrd(StringUtils.isEmpityStr(mStepTaskId) ? "" : mStepTaskId, "newTaskReawrd");
                }
            }
        });
    }


    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the sign grid and task status current after returning
        // from other screens. It also re-enters the step-service setup through onTaskCenterResult.
        getTaskInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad held by the SDK and the step service binding along with the page.
        if (null != mTTAd) {
            mTTAd.destroy();
        }
        if (null != mStepConnection) {
            // mStepConnection is only non-null once initStepService has called bindService, so the
            // page unbinds only a connection it made.
            unbindService(mStepConnection);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The rule link opens a new rule dialog on each tap.
        if (id == R.id.tvSignRule) {
            //签到规则
            TaskRuleDialog taskRuleDialog = new TaskRuleDialog();
            taskRuleDialog.showDialog(this);
        } else if (id == R.id.iv_open_task_list) {
            // Expanding puts the full-period list into the sign adapter and collapsing puts back
            // the short list. notifyDataSetChanged then redraws the grid with the swapped data.
            if (!isOpenList) {
                mHomeTaskCenterSignAdapter.addList(mBigList);
                mBinding.ivOpenTaskList.setImageResource(R.mipmap.home_task_up);
                isOpenList = true;
            } else {
                mHomeTaskCenterSignAdapter.addList(mSmallList);
                mBinding.ivOpenTaskList.setImageResource(R.mipmap.task_open);
                isOpenList = false;
            }
            mHomeTaskCenterSignAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Android 10 以上申请活动识别权限
     */
    private boolean checkAndRequestPermission() {
        // Android 10 以下无需动态申请
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10 step counting needs no runtime permission, so callers go straight
            // on.
            return true;
        }
        // 1、查看是否有权限
        List<String> mPermissionList = new ArrayList<>();
        // Returns true only when ACTIVITY_RECOGNITION is already granted. Otherwise it starts a
        // request with code 1000 and returns false, and the caller's flow continues in
        // onRequestPermissionsResult using the mWhichTag value set beforehand.
        if (checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            mPermissionList.add(Manifest.permission.ACTIVITY_RECOGNITION);
        }
        // 2.申请权限
        if (mPermissionList.isEmpty()) {
            // 说明权限已经都有了，不用再次申请;
            return true;
        } else {
            //请求权限方法
            String[] permission = new String[mPermissionList.size()];
            mPermissionList.toArray(permission);//将List转为数组
            // The list holds at most this one permission, so the result array has one entry and
            // the callback reads only index 0.
            requestPermissions(permission, 1000);
            return false;
        }
    }

    /**
     * 申请权限后回调的方法
     * 参数： requestCode  是我们自己定义的权限请求码
     * 参数： permissions  是我们请求的权限名称数组
     * 参数： grantResults 是我们在弹出页面后是否允许权限的标识数组，数组的长度对应着请求权限名称数组的长度，数组的数据0表示允许权限，-1表示我们点击了禁止权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 请求被中断时结果数组为空
        if (grantResults == null || grantResults.length == 0) {
            return;
        }
        // mWhichTag 200 is the claim-task flow, which opens the claim dialog once the permission
        // is granted. mWhichTag 100 is the automatic step-service setup started from
        // onTaskCenterResult.
        if (requestCode == 1000 && 200 == mWhichTag && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //点击领取任务（新手任务）获取请求权限，允许
            showGetTaskDlg();
        } else if (requestCode == 1000 && 200 == mWhichTag && PackageManager.PERMISSION_DENIED == grantResults[0]) {
            ToastUtils.showShort("拒绝权限无法领取该任务!");
        } else if (100 == mWhichTag && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            initStepService();
        } else if (100 == mWhichTag && PackageManager.PERMISSION_DENIED == grantResults[0]) {
            // The flag lives for the life of this activity, so later refreshes with status "1"
            // stop asking until the page is opened anew.
            mStepPermissionDenied = true;
            ToastUtils.showShort("拒绝权限无法正常计步!");
        }
    }

    /*
     * 领取任务提示dlg
     * */
    private void showGetTaskDlg() {
        // The confirm dialog warns that only one beginner task can be claimed. Confirming sends
        // mStepTaskId, or "" when unset, and the presenter's "receiveMyTask" message in onMessage
        // reloads the page so the button turns to the step-update state.
        new GeneralDlg.Builder()
                .setTitle("领取提示")

                .setTitleCenter()

                .setMessage("每个新手任务限领一个，且领取后不可更换，是否领取任务？")

                .setMessage2("完成每日新手任务记得当天领取奖励否则会失效哦~")

                .setNegativeButton("暂不")
                .setPositiveButton("立即领取")
                .setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //领取新手任务
                        presenter.receiveMyTask(StringUtils.isEmpityStr(mStepTaskId) ? "" : mStepTaskId);
                    }
                })
                .create().showDialog(this);
    }

    /*
     * 获取任务中心数据
     * */
    @Override
    public void onTaskCenterResult(HomeTaskCenterDto dto) {
        // The refresh spinner is stopped first, so it ends even when the panels below stay hidden.
        mBinding.mrlFresh.finishRefresh();
        String signPeriod = dto.getData().getSignPeriod();//周期分类天
        String signDayNum = dto.getData().getSignDayNum();//连续签到天数

        // With signPeriod "7" and signDayNum "3" the label reads "周期7天 | 本期累计签到3天".
        mBinding.tvSignDailyDes.setText("周期" + signPeriod + "天" + " | " + "本期累计签到" + signDayNum + "天");
        // Each response replaces the small list and puts it back into the sign adapter, so the
        // expand state and its icon go back to collapsed as well.
        mSmallList = (ArrayList<SmallListBean>) dto.getData().getCurSmallPeriodSignDetails();
        mHomeTaskCenterSignAdapter.addList(mSmallList);
        isOpenList = false;
        mBinding.ivOpenTaskList.setImageResource(R.mipmap.task_open);

        // The full-period list is only stored here; it reaches the grid when the user expands it
        // in onClick.
        mBigList = (ArrayList<SmallListBean>) (dto.getData().getBigPeriodSignDetails());

        //药品领取的数据
        mTradeTaskList = (ArrayList<TradeTaskListBean>) dto.getData().getTradeTaskList();
        // The yp panel shows only when the response has trade tasks. When the list is empty the
        // adapter is not updated, so it keeps its previous rows while hidden.
        if (mTradeTaskList.size() > 0) {
            mBinding.llYp.setVisibility(View.VISIBLE);
            mHomeYpTaskAdapter.addList(mTradeTaskList);
        } else {
            mBinding.llYp.setVisibility(View.GONE);
        }

        // The beginner panel needs both a new user and at least one daily task. Only the first
        // entry of the daily list is used for all its fields.
        boolean newuser = dto.getData().isNewuser();//是否是新增用户 true就显示新手任务栏,false就隐藏掉
        //新手任务栏
        mDailyTaskList = (ArrayList<DailyTaskListBean>) dto.getData().getDailyTaskList();

        if (newuser && mDailyTaskList.size() > 0) {
            mBinding.clWelfare.setVisibility(View.VISIBLE);

            // The status and task id saved here are what the task button's click handler acts on
            // next.
            mFinishStatus = mDailyTaskList.get(0).getFinishStatus();//等于1才展示更新步数，0是领取任务
            mStepTaskId = mDailyTaskList.get(0).getTaskId();

            // Status "1" means the task is running, so steps must be counted. This runs on every
            // data refresh, and initStepService returns early once bound. Once the user has refused
            // the step permission, this page does not ask again.
            if (StringUtils.equals("1", mFinishStatus) && !mStepPermissionDenied) {
                // Tag 100 routes a later permission grant to initStepService rather than to the
                // claim dialog.
                mWhichTag = 100;
                if (checkAndRequestPermission()) {
                    initStepService();
                }
            }

            // The target step count caps the progress shown below and goes into the reward
            // dialog's text in getRewardData.
            mTaskRequireNum = mDailyTaskList.get(0).getTaskRequireNum();

            mBinding.tvAlreaCompSteps.setText("健步" + mDailyTaskList.get(0).getTaskDesc());
            int finishRequireNum = mDailyTaskList.get(0).getFinishRequireNum();
            // 任务当前完成步数一定是小于或等于目标步数
            if (finishRequireNum < mTaskRequireNum) {
                mBinding.tvfinishStepNum.setText(!StringUtils.isEmpityStr(String.valueOf(finishRequireNum)) ? String.valueOf(finishRequireNum) : "0");
                mBinding.tvTaskRequireNum.setText("/" + mTaskRequireNum + ")");
            } else {
                mBinding.tvfinishStepNum.setText(!StringUtils.isEmpityStr(String.valueOf(mTaskRequireNum)) ? String.valueOf(mTaskRequireNum) : "0");
                mBinding.tvTaskRequireNum.setText("/" + mTaskRequireNum + ")");
            }


            // The reward text is shown and also kept for the step reward dialog.
            mBinding.tvReward.setText("任务活跃值+" + mDailyTaskList.get(0).getTaskReward());
            mNewTaskReward = mDailyTaskList.get(0).getTaskReward();

            // The button's text and background follow the status; any value other than "1", "2" or
            // "3" gets the claim look.
            if (StringUtils.equals("1", mFinishStatus)) {
                mBinding.tvGetTask.setBackgroundResource(R.drawable.shape_bg_ffb940_15);
                mBinding.tvGetTask.setText("更新步数");
            } else if (StringUtils.equals("2", mFinishStatus)) {
                mBinding.tvGetTask.setBackgroundResource(R.drawable.shape_bg_ff4d54_15);
                mBinding.tvGetTask.setText("领取奖励");
            } else if (StringUtils.equals("3", mFinishStatus)) {
                mBinding.tvGetTask.setBackgroundResource(R.drawable.shape_bg_d9d9d9_15);
                mBinding.tvGetTask.setText("已完成");
            } else {
                //0  为领取任务
                mBinding.tvGetTask.setBackgroundResource(R.mipmap.bg_task_btn);
                mBinding.tvGetTask.setText("领取任务");
            }
        } else {
            // Hidden when the user is not new or there is no daily task.
            mBinding.clWelfare.setVisibility(View.GONE);
        }
        if (mDailyTaskList.size() <= 0) {
            //没有每日任务时隐藏新手任务栏
            mBinding.clWelfare.setVisibility(View.GONE);
        }
        // Sets the progress text again through the same capping rule, using the first daily task's
        // current count. It runs whenever the daily list is non-empty, even while the panel is
        // hidden.
        if (mDailyTaskList.size() > 0) {
            mFinishRequireNum = dto.getData().getDailyTaskList().get(0).getFinishRequireNum();

            //更新步数
            updateStepCount(mFinishRequireNum);
        }
    }

    /**
     * Called from onTaskCenterResult when the task is running, and from onRequestPermissionsResult
     * after the step permission is granted.
     */
    public void initStepService() {
        //1.服务启动且绑定初始化
        TodayStepManager.startTodayStepService(this.getApplication());

        // Prevents binding a second connection while one is bound, even before it connects. The
        // binding stays until onDestroy, and the service reconnects it after a disconnect.
        if (mStepConnection != null) {
            return;
        }
        //2.获取今日总步数
        Intent intents = new Intent(this, TodayStepService.class);
        // The service is started before binding, so it keeps running after this page unbinds in
        // onDestroy. BIND_AUTO_CREATE also creates it if needed.
        startService(intents);
        bindService(intents, mStepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The binder is wrapped in the AIDL interface, and the count at connect time seeds
                // mStepSum. A failed remote read leaves the old value of mStepSum in place.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                isServiceConnected = true;
                LogUtil.e("dev", "bindService -----------");
                try {
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();//当前已经走过的步数
                } catch (RemoteException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Only the flag is cleared; the interface reference and the binding are kept.
                isServiceConnected = false;
            }
        }, Context.BIND_AUTO_CREATE);
    }


    /**
     * Shows the smaller of the target and the given progress; with a target of 8000 and 9100 done
     * it shows "8000".
     */
    private void updateStepCount(int finishRequireNum) {

        if (mTaskRequireNum <= finishRequireNum) {
            mBinding.tvfinishStepNum.setText(String.valueOf(mTaskRequireNum));
        } else {
            mBinding.tvfinishStepNum.setText(String.valueOf(finishRequireNum));
        }
    }

    @Override
    public void onSignClick(View view, int pos, Intent intent) {
        // The sign adapter passes the state of the tapped day as extras. "4" signs today and "3"
        // asks for that day's sign record by signId, or "" when it is missing. Any other state is
        // ignored.
        String whichStatuBtn = intent.getStringExtra("whichStatuBtn");
        String signId = intent.getStringExtra("signId");
        if (!StringUtils.isEmpityStr(whichStatuBtn) && StringUtils.equals("4", whichStatuBtn)) {
            //签到
            presenter.taskCenterSign();
        } else if (!StringUtils.isEmpityStr(whichStatuBtn) && StringUtils.equals("3", whichStatuBtn)) {
            //已签到，查看记录
            presenter.taskCenterLookSigned(StringUtils.isEmpityStr(signId) ? "" : signId);
        }
    }

    @Override
    public void onYpClick(View view, int pos, Intent intent) {
        // The row passes its task id, status and type as extras. Status "1" leaves for the home
        // screen, "2" claims the reward, and any other status is ignored.
        mYpView = (TextView) view;
        String taskId = intent.getStringExtra("taskId");
        String status = intent.getStringExtra("status");
        mTaskType = intent.getStringExtra("taskType");
        if (!StringUtils.isEmpityStr(status) && StringUtils.equals("1", status)) {
            //关闭页面并发送事件通知
            finish();
            // The event is posted after finish(); finish() does not end this method, so the post
            // still runs and the home screen can switch to the target tab.
            EventBusManager.post(new BaseEventMode<>(EventBusVariable.HOME_SET_CURRENT_FRAGMENT));
        } else if (!StringUtils.isEmpityStr(status) && StringUtils.equals("2", status)) {
            mYPTaskReward = intent.getStringExtra("ypReward");
            //点击领取奖励
            presenter.receiveMyReawrd(taskId, "ypTaskReawrd");
        }
    }

    @Override
    public void onNewTaskClick(View view, int pos, Intent intent) {

    }

    @Override
    public void onMessage(String flag, String data) {
        // The flags match those passed in presenter.receiveMyTask and presenter.uploadMyStepNum.
        // Both reload the page so the button reflects the new status, and only the step update
        // also shows a toast; other flags are ignored.
        if (StringUtils.equals("receiveMyTask", flag)) {
            //领取新手任务返回刷新页面接口
            getTaskInfo();
        } else if (StringUtils.equals("updateStep", flag)) {
            //更新步数返回刷新页面接口
            getTaskInfo();
            ToastUtils.showShort("已更新");
        }

    }


    @Override
    public void taskSignResult(HomeSignDto homeSignDto) {
        // The reload is started before the sign result dialog opens, and the grid is redrawn from
        // the current list until the new data arrives.
        getTaskInfo();
        mHomeTaskCenterSignAdapter.notifyDataSetChanged();

        String createTime = homeSignDto.getData().getCreateTime();
        String inviteCode = homeSignDto.getData().getInviteCode();

        String pictureUrl = homeSignDto.getData().getPictureUrl();
        String showWord = homeSignDto.getData().getShowWord();
        String signTime = homeSignDto.getData().getSignTime();
        //首次签到成功弹窗接口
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
        taskSignDialog.showDialog(this);

    }

    /*
     * 已签到弹窗
     * */
    @Override
    public void taskAlreadyResult(HomeSignDto homeSignDto) {
        String createTime = homeSignDto.getData().getCreateTime();
        String inviteCode = homeSignDto.getData().getInviteCode();
        String pictureUrl = homeSignDto.getData().getPictureUrl();
        String showWord = homeSignDto.getData().getShowWord();
        if (taskSignDialog == null) {
            taskSignDialog = new TaskSignDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("createTime", createTime);
        bundle.putString("inviteCode", inviteCode);
        bundle.putString("pictureUrl", pictureUrl);
        bundle.putString("showWord", showWord);
        // The tag "1" marks the view of an already-signed day.
        bundle.putString("tag", "1");
        taskSignDialog.setArguments(bundle);
        taskSignDialog.showDialog(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down reloads everything; onTaskCenterResult ends the refresh animation.
        getTaskInfo();
    }

    /*
     * 领取奖励弹窗接口
     * */
    @Override
    public void getRewardData(CommonDto commonDto, String flag) {
        // Only a response code of "200" shows anything; other codes and unknown flags are dropped
        // without a message.
        if (StringUtils.equals("200", commonDto.getCode())) {
            switch (flag) {
                // The flag is the one passed to presenter.receiveMyReawrd from the task button.
                case "newTaskReawrd": {
                    if (taskCompleteDialog == null) {
                        taskCompleteDialog = new TaskCompleteDialog();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "step");
                    bundle.putString("taskReward", mNewTaskReward);
                    // With mTaskRequireNum at 6000 the text reads "恭喜您完成6000步健走任务".
                    bundle.putString("des", "恭喜您完成" + mTaskRequireNum + "步健走任务");
                    bundle.putString("taskType", "");
                    taskCompleteDialog.setArguments(bundle);
                    taskCompleteDialog.showDialog(this);
                    // Reloading moves the task button on to its next status behind the open
                    // dialog.
                    getTaskInfo();
                    break;
                }
                // For the yp reward, the reward text and task type come from the values stored in
                // onYpClick at tap time.
                case "ypTaskReawrd": {
                    if (taskCompleteDialog == null) {
                        taskCompleteDialog = new TaskCompleteDialog();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("tag", "yp");
                    bundle.putString("taskReward", mYPTaskReward);
                    bundle.putString("des", "");
                    bundle.putString("taskType", mTaskType);
                    taskCompleteDialog.setArguments(bundle);
                    taskCompleteDialog.showDialog(this);
                    getTaskInfo();
                }
                // This break sits after the block yet still ends the case.
                break;
                default:
                    break;
            }
        }
    }

    /*
     *  初始化TT sdk 并加载Banner广告
     * */
    private void initTTSDKConfig() {
        //step1:创建TTAdNative对象，建议单例使用，方便调用
        mTTAdNative = TTAdManagerFactory.getInstance(this).createAdNative(this);
        // The ad client is asked to request any permissions it needs on this activity.
        TTAdManagerFactory.getInstance(this).requestPermissionIfNecessary(this);

        //加载并展示广告
        loadExpressAd("945482491", 320 * 2, 125);//其中，“945482491”广告位id在广告平台申请
    }

    private void loadExpressAd(String posId, int width, int high) {
        // The container is emptied before each request so an old banner is never left showing.
        mBinding.expressContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, high)
                .build();
        //step5:请求广告，调用feed广告异步请求接口，加载到广告后，拿到广告素材自定义渲染,推荐使用loadBannerExpressAd 获取Banner广告；
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A failed load leaves the ad area empty.
                mBinding.expressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result keeps the current state, and mTTAd keeps any earlier ad.
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used, since the slot asks for one. It is kept so onDestroy
                // can release it.
                mTTAd = list.get(0);
                // 30 * 1000 gives a carousel interval of 30000 ms.
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // Rendering reports back through the listener bound above, and its success
                // callback puts the ad view on screen.
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {

        // Of these callbacks only onRenderSuccess does anything; clicks, shows and render failures
        // are ignored.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps at most one ad view in the container after repeated
                // renders.
                mBinding.expressContainer.removeAllViews();
                mBinding.expressContainer.addView(view);
            }
        });
        // Only ads whose interaction type is download get the download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }


        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The flag flips to true on the first progress callback and stays true afterwards.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes,
                                         String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }
}
