/*
 * Invite-friends screen showing poster images in a scaling ViewPager, with two actions: copy an
 * invite message with link and code, or open a share dialog. The dialog's choice comes back as an
 * EventBus event, which shares or saves a bitmap drawn from the poster pager. The activity
 * registers with EventBus in getLayoutId and unregisters in onDestroy. The invite code is read
 * from MMKV under "inviteCode" each time it is needed.
 */
package com.valleno.me_module.contract.view.activity;

import android.content.ClipboardManager;
import android.view.View;

import com.example.muheda.loadandshare.util.perssion.PlatformUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.mvp.view.BaseMvpActivity;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.view.widget.ScaleInTransformer;
import com.valleno.me_module.R;
import com.valleno.me_module.adapter.SharePosterAdapter;
import com.valleno.me_module.contract.model.MeConfig;
import com.valleno.me_module.contract.presenter.UserinfoPresenterImpl;
import com.valleno.me_module.contract.view.dialog.MyShareDialog;
import com.valleno.me_module.databinding.ActivityInviteFriendsBinding;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.StringUtils;
import com.eltara.mhdsystemkit.sytemUtil.uiutil.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: InviteFriendsActivity.java
 * @Description: 邀请好友页面
 */
public class InviteFriendsActivity extends BaseMvpActivity<UserinfoPresenterImpl, MeConfig, ActivityInviteFriendsBinding>implements View.OnClickListener{

    /**
     * Invite link built in initView from the stored invite code; if no code is stored, the query
     * value is empty.
     */
    private String shareUrl;
    /**
     * Poster drawables shown by the pager, in this order.
     */
    private int[] imageList = new int[]{R.mipmap.poster_one, R.mipmap.poster_two,
            R.mipmap.poster_three,R.mipmap.poster_four};

    @Override
    protected int getLayoutId() {
        // Registers during layout setup so share-dialog events reach onMessageEvent; the guard
        // prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusManager.register(this);
        return R.layout.activity_invite_friends;
    }

    @Override
    protected UserinfoPresenterImpl creatPresenter() {
        return new UserinfoPresenterImpl();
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
        setTitle("邀请好友");
        mBinding.tvShareLink.setOnClickListener(this);
        mBinding.tvSharePoster.setOnClickListener(this);
        shareUrl ="https://app-h5.example/#/help?inviateCode="+MMKVUtil.getString("inviteCode", "");
        SharePosterAdapter adapter = new SharePosterAdapter(imageList,this);
        // Pages scale through ScaleInTransformer with a 25 px margin. Keeping 3 pages on each side
        // off screen holds all four posters in memory.
        mBinding.vpPoster.setPageTransformer(true,new ScaleInTransformer());
        mBinding.vpPoster.setPageMargin(25);
        mBinding.vpPoster.setOffscreenPageLimit(3);
        mBinding.vpPoster.setAdapter(adapter);
    }

    @Override
    protected void replaceLoad() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.tvShareLink){
            // The copied text holds the link and repeats the invite code on its own line.
            copyToClipboard("帮我助力，免费送你“健康助手”和我一起领福利，我在柚健康等你！\n链接："+shareUrl+"\n"+" 邀请码："+MMKVUtil.getString("inviteCode", ""));
        }else if (id==R.id.tvSharePoster){
            MyShareDialog shareDialog = new MyShareDialog();
            // No share happens here; the dialog's choice arrives later in onMessageEvent.
            shareDialog.showDialog(this);
        }
    }
    /**
     * 处理分享弹窗发出的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventMode<String> event) {
        // Each branch renders the poster pager, as it currently appears, into a bitmap; event
        // types that match no branch are ignored.
        if (event.getType() == EventBusVariable.ME_SHARE_WEACHAT) {//分享给好朋友
            PlatformUtil.shareWechatFriend(this, PlatformUtil.loadBitmapFromView(mBinding.vpPoster));
        } else if (event.getType() == EventBusVariable.ME_SHARE_WEACHAT_FRIENDS) {//分享到朋友圈
            PlatformUtil.shareWechatMoment(this, PlatformUtil.loadBitmapFromView(mBinding.vpPoster));
        } else if (event.getType() == EventBusVariable.ME_SHARE_SAVE_PHOTO) {//保存到本地
            try {
                // A save failure is printed and shown to the user.
                PlatformUtil.saveToLocal(this, PlatformUtil.loadBitmapFromView(mBinding.vpPoster), "yjk");
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("保存失败");
            }
        }
    }
    /**
     * 复制文本到剪贴板。
     */
    private void copyToClipboard(String text) {
        // Empty text shows a toast and copies nothing.
        if (StringUtils.isEmpityStr(text)) {
            ToastUtils.showShort("链接为空");
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Replaces whatever the clipboard held with this text.
        clipboardManager.setText(text);
        ToastUtils.showShort("复制成功");
    }
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId so events stop reaching a destroyed activity.
        EventBusManager.unregister(this);
    }
}
