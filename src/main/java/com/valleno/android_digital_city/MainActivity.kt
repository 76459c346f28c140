/*
 * Hosts the app's bottom-tab shell, with four routed fragments paged in a ViewPager that a bottom
 * bar drives. onCreate starts push, registers with the app's activity list and EventBus, builds
 * the fragment list, wires the pager and bar, and asks a login presenter for a version check. The
 * bar sends index 2 to a login route when no token is stored; other selections notify fragments
 * through onHiddenChanged. EventBus messages can swap the first page with a spare fragment or jump
 * to index 2. The step-service binding and the Handler callback share iSportStepInterface and
 * mStepSum, and a double back press exits.
 */
package com.valleno.android_digital_city

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.RemoteException
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.example.muheda.functionkit.perssionkit.OnPermissionListener
import com.example.muheda.functionkit.perssionkit.PerssionUtil
import com.gyf.immersionbar.ImmersionBar
import com.valleno.android_digital_city.adapter.HomeFragmentAdapter
import com.valleno.basekit.model.Login.LoginDto
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager
import com.valleno.basekit.viewkit.util.route.RouteUtil
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable
import com.valleno.me_module.contract.icontract.ILoginContract
import com.valleno.me_module.contract.model.CommonDto
import com.valleno.me_module.contract.presenter.LoginPresenterImpl
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg
import com.eltara.mhdsystemkit.sytemUtil.functionutil.LogUtil
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import com.today.step.lib.TodayStepService
import com.umeng.message.PushAgent
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *<pre>
 *    @desc    : 首页
 *</pre>
 */
class MainActivity : AppCompatActivity(), View.OnClickListener, ILoginContract.View {

    /**
     * Order is fixed by initFragments (0 home, 1 find, 2 deal, 3 me); showFragment, the bar
     * listener and TAB_CHANGE all index into it, so positions must match the pager pages.
     */
    private val mFragmentList: ArrayList<Fragment> = ArrayList()
    private var adapter: HomeFragmentAdapter? = null
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private var mExitTime: Long = 0

    /**
     * Spare fragment exchanged with index 0 on each TAB_CHANGE, so two such events put the
     * original first page back.
     */
    private lateinit var tabFragment: Fragment

    /**
     * All three start at 0, so handleMessage's what check accepts any message whose what is 0.
     */
    private var REFRESH_STEP_WHAT = 0 //刷新计步handler
    private var TYPE_GENERAL = 0 //第一次进入
    private var TYPE_MAP = 0  //从地图界面返回

    /**
     * 间隔更新间隔
     */
    private val TIME_INTERVAL_REFRESH = 3000L

    /**
     * 计步的服务
     */
    private var iSportStepInterface: ISportStepInterface? = null

    /**
     * 步数总数
     */
    private var mStepSum = 0

    /**
     * setContentView must run before initView because the synthetic vp_content and bbl_navigation
     * lookups need the inflated layout, and initFragments must run before initView because the
     * adapter is built from mFragmentList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //推送服务
        PushAgent.getInstance(this).onAppStart()
        setContentView(R.layout.activity_main)
        App.getApplication().addActivity(this);
        window.setFormat(PixelFormat.TRANSLUCENT)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        // Guard keeps a second registration from being attempted if the activity is already
        // subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBusManager.register(this)
        }
        //初始化Fragment
        initFragments()
        //初始化控件
        initView()
        //检查更新
        checkAppVersion()
    }

    /**
     * 初始化计步信息
     */
    private fun initStepService() {
        // Starts the service both through the manager and startService, then binds with
        // BIND_AUTO_CREATE; on connect the current step count is copied into mStepSum, and a
        // RemoteException is only printed, leaving mStepSum at its previous value.
        TodayStepManager.startTodayStepService(application)
        val intent = Intent(this, TodayStepService::class.java)
        startService(intent)
        //绑定计步监听
        bindService(intent, object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName) {
            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service)
                try {
                    mStepSum = iSportStepInterface!!.currentTimeSportStep
                    Log.e("zzc", "bindService --- mStepSum：$mStepSum")
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }, Context.BIND_AUTO_CREATE)
    }

    /**
     * 检查APP版本
     */
    private fun checkAppVersion() {
        // A new presenter is built for each call and not kept by the activity.
        val loginPresenterImpl = LoginPresenterImpl()
        loginPresenterImpl.checkVersion(this, 0)
    }

    /**
     * 初始化权限
     */
    private fun initPermission() {
        val strings = arrayOf<String>()
        PerssionUtil.perssionRequest(this, strings, object : OnPermissionListener {
            override fun onPremission() {}

            override fun unPremission() {
                ToastUtils.showShort("请开启相关权限")
            }
        })
    }

    /**
     * 初始化控件
     */
    private fun initView() {
        adapter = HomeFragmentAdapter(mFragmentList, supportFragmentManager)
        vp_content!!.adapter = adapter
        bbl_navigation!!.setViewPager(vp_content)
        // Only position 2 is gated: with an empty stored token it routes to the login screen and
        // skips showFragment, so for example going 0 to 2 without a token notifies neither
        // fragment.
        bbl_navigation!!.setOnItemSelectedListener { bottomBarItem, previousPosition, currentPosition ->
            if (2 == currentPosition) {
                if (StringUtils.isEmpityStr(MMKVUtil.getString("token", ""))) {
                    noLogin()
                } else {
                    showFragment(currentPosition, previousPosition)
                }
            } else {
                showFragment(currentPosition, previousPosition)
            }
        }
    }

    /**
     * 显示Fragment
     *
     * @param currentPosition
     * @param previousPosition
     */
    private fun showFragment(currentPosition: Int, previousPosition: Int) {
        // Visibility is signaled by calling onHiddenChanged directly rather than through a
        // fragment transaction, so only fragments that override it react; positions outside 0..3
        // would throw IndexOutOfBoundsException.
        val currentFragment = mFragmentList[currentPosition]
        val previousFragment = mFragmentList[previousPosition]
        currentFragment.onHiddenChanged(false)
        previousFragment.onHiddenChanged(true)
    }

    /**
     * 未登录
     */
    private fun noLogin() {
        RouteUtil.routeSkip("/me/loginActivity")
    }


    private fun showDialog() {
        GeneralDlg.Builder()
                .hideTitle()
                .hideNegativeButton()
                .setPositiveButton("我知道了")
                .setMessage("扫码充电服务正在筹备中，请您耐心等待")
                .create()
                .showDialog(this)
    }

    /**
     * 初始化Fragment
     */
    private fun initFragments() {
        // Each route result is appended in order, and that order becomes the page index used
        // everywhere else.
        var fragment = RouteUtil.getFragment("/home/homeFragment")
        mFragmentList.add(fragment)//第一个模块首页
        fragment = RouteUtil.getFragment("/find/homeFragment")
        mFragmentList.add(fragment)//第二个模块发现
        fragment = RouteUtil.getFragment("/deal/homeFragment")
        mFragmentList.add(fragment)//第三个模块交易
        fragment = RouteUtil.getFragment("/me/MainFragment")
        mFragmentList.add(fragment)//第四个模块我的

        /*用于替换首页的Fragment*/
        tabFragment = RouteUtil.getFragment("/home/homeFragment")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Balances the EventBus registration made in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusManager.unregister(this)
    }


    /**
     * eventBus
     *
     * @param datas
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(datas: BaseEventMode<Any>) {
        // For TAB_CHANGE, index 0 and tabFragment trade places, the old adapter gets the new list,
        // and a fresh adapter is set with the bar rebound to the pager so the first page reloads.
        when (datas.type) {
            EventBusVariable.TAB_CHANGE -> {
                /*改变首页Fragment 然后再重新加载*/
                val fragment = mFragmentList[0]
                mFragmentList[0] = tabFragment
                tabFragment = fragment
                adapter!!.updateList(mFragmentList)
                vp_content!!.adapter = HomeFragmentAdapter(mFragmentList, supportFragmentManager)
                bbl_navigation!!.setViewPager(vp_content)
            }
            // Moves the pager to index 2, the same page the bar only shows when a token is stored.
            EventBusVariable.HOME_SET_CURRENT_FRAGMENT -> vp_content!!.currentItem = 2
            else -> {
            }
        }
    }


    /**
     * 获取验证码成功
     */
    override fun resetView(response: Any?) {

    }

    /**
     * 获取信息失败
     */
    override fun toastMessage(message: String?) {

    }

    /**
     * 隐藏加载中控件
     */
    override fun hideProgressDialog(type: Int) {

    }

    /**
     * 显示加载中控件
     */
    override fun showProgressDialog() {

    }

    /**
     * 获取验证码成功通知
     */
    override fun onMsgResult(message: String) {

    }

    override fun onClick(v: View?) {

    }

    /**
     * 登录结果
     *
     * @param loginDto
     */
    override fun onLoginResult(loginDto: LoginDto) {

    }

    /**
     * 消息通知
     *
     * @param message
     */
    override fun onMessage(message: String) {

    }

    /**
     * 站内消息结果
     */
    override fun onMessageResult(code: String, message: String) {

    }

    override fun onCheckPhotoResult(commonDto: CommonDto) {

    }

    /**
     * 按返回退出程序
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Example: with mExitTime 0, a press at 10000 ms shows the hint and stores 10000;
                // a press at 11500 ms (gap 1500) exits; a press at 12500 ms instead (gap 2500)
                // shows the hint again.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    ToastUtils.showShort("再按一次退出应用")
                    mExitTime = System.currentTimeMillis()
                } else {
                    //退出应用
                    App.getApplication().exitApp(this)
                }
                // Consuming the back key keeps the default finish from running on the first press.
                return true
            }
            else -> {
            }
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 启动一个handler  间隔读取步数
     */
    inner class TodayStepCounterCall : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            // Runs only for what 0 and only after the service is bound; step starts at 0 and keeps
            // that value if the remote read throws.
            if (msg.what == REFRESH_STEP_WHAT && null != iSportStepInterface) {
                var step = 0
                try {
                    step = iSportStepInterface!!.currentTimeSportStep
                    LogUtil.e("zzc", "handleMessage --- step：$step")
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                //更新步数
                if (mStepSum != step) {
                    mStepSum = step
                    ToastUtils.showShort("步数是：$mStepSum")
                }
            }
            // Returning false lets the Handler go on to its own handleMessage after this callback.
            return false
        }
    }

}
