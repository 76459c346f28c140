/*
 * Robolectric tests that run the me module's screens through the app's router against a stub
 * server, then check views, toasts, started intents, dialogs and the server's stored data. Most
 * tests sign in a phone number, seed the store, open a screen by path with open, act through
 * clicks and typed text, and use StubServerRule.waitFor to wait for asynchronous results before
 * asserting. nextStarted takes intents from the shadow application's queue of started activities,
 * which is how one screen's launch feeds the next step. dialog and click find dialog fragments by
 * their simple class name as tag, and row binds list rows through the screen's own adapter. Some
 * tests move the store's clock forward to reach expiry, and some change shared state (MMKV values,
 * the app.server system property, ShadowToast, the default event bus).
 */
package com.valleno.me_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.me_module.adapter.FriendInviteAdapter;
import com.valleno.me_module.contract.icontract.IAccountDetailContract;
import com.valleno.me_module.contract.model.FriendListBean;
import com.valleno.me_module.contract.model.YouTicketData;
import com.valleno.me_module.contract.presenter.ApproveActivPresenterImpl;
import com.valleno.me_module.contract.view.activity.AuthenticaSecoendActivity;
import com.valleno.me_module.contract.view.activity.BDDetectActivity;
import com.valleno.me_module.contract.view.activity.BDLivenessActivity;
import com.valleno.me_module.contract.view.activity.ExchangeAideActivity;
import com.valleno.me_module.contract.view.activity.InviteFriendsActivity;
import com.valleno.me_module.contract.view.dialog.InviteShareDialog;
import com.valleno.me_module.contract.view.dialog.MeExchangeFruDialog;
import com.valleno.me_module.contract.view.dialog.MeExchangeResultDialog;
import com.valleno.me_module.contract.view.dialog.MyShareDialog;
import com.eltara.mhdsystemkit.systemUI.stateView.StateView;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.me_module.contract.view.assembly.AuthenticatedUpdateView;
import com.valleno.me_module.contract.view.assembly.AuthenticatingView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import java.util.Arrays;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the me module: asset details, health aides, invite and share, real name, face check, withdrawal account. */
@RunWith(RobolectricTestRunner.class)
public class MeAssetsJobsTest {
    /**
     * As a class rule, one server and its store serve every test in this class, so data seeded by
     * one test can still be there in a later one; tests that reuse a phone number share that
     * account.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * A well-formed 18-character ID number. It is the valid input for step one and for
     * verifyIdentity, and the base for the bad cases in idNumberChecks.
     */
    private static final String ID = "11010119900307123X";

    // ---- one test per job ----

    @Test
    public void realNameStepOneOpensTheFaceStep() {
        server.signIn("13700000010");
        // open starts the screen that the route launched; try-with-resources closes the controller
        // when the block ends.
        try (ActivityController<Activity> c = open("/me/authenticaFirstActivity")) {
            Activity a = c.get();
            type(a, R.id.etAlipayNum, "张三");
            type(a, R.id.etAlipayNumConfirm, ID);
            // A valid name and ID make step one launch the second step, pass both values as the
            // extras name and number, and finish itself.
            a.findViewById(R.id.tvAccountAuthNext).performClick();
            Intent next = nextStarted();
            assertEquals(AuthenticaSecoendActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("张三", next.getStringExtra("name"));
            assertEquals(ID, next.getStringExtra("number"));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void faceCheckThroughTheBaiduScreensFinishesTheRealName() {
        server.signIn("13700000011");
        // realName expects step one to be the next started intent, so the route is pushed here
        // before the call.
        RouteUtil.routeSkip("/me/authenticaFirstActivity");
        realName("李四", "11010119900307456X");
    }

    @Test
    public void withdrawalAccountBindPendingBoundRebind() {
        String phone = "13700000012";
        server.signIn(phone);
        MMKVUtil.putString("username", phone);
        try (ActivityController<Activity> c = open("/me/authenticationActivity")) {
            Activity a = c.get();
            // The screen builds its views after the server answers, so the wait comes before any
            // findViewById result is used.
            StubServerRule.waitFor(() -> a.findViewById(R.id.ivGoAuth) != null);
            // ivGoAuth starts real-name step one; realName then takes that intent from the queue.
            a.findViewById(R.id.ivGoAuth).performClick();
            realName("王五", "11010119900307789X");
            // Once real name succeeds, the account screen shows the name with a leading space.
            StubServerRule.waitFor(() -> " 王五".equals(text(a, R.id.tvAuthDes)));
            submitAccount(a, phone, "wangwu@example.com");
            // After submission the account is pending, and tvAlipayTime shows a minutes : seconds
            // countdown that starts with 04 or 05.
            StubServerRule.waitFor(() -> a.findViewById(R.id.tvAlipayTime) != null
                    && text(a, R.id.tvAlipayTime).matches("0[45] : \\d\\d"));
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            assertEquals("wangwu@example.com", text(a, R.id.etAlipayNum));
        }
        // Moves the store's clock 301,000 ms (five minutes and one second) ahead; after that the
        // reopened screen shows the account as bound.
        server.store().advance(301_000);
        try (ActivityController<Activity> c = open("/me/authenticationActivity")) {
            Activity a = c.get();
            // Bound state: ivGoAuth2 exists, and the account field is filled from the server.
            StubServerRule.waitFor(() -> a.findViewById(R.id.ivGoAuth2) != null && text(a, R.id.etAlipayNum).length() > 0);
            assertEquals("wangwu@example.com", text(a, R.id.etAlipayNum));
            // In the bound state ivGoAuth is a text view that holds the phone number.
            assertEquals(phone, text(a, R.id.ivGoAuth));
            // tvAuthenNewAccount switches to the rebind form; etAuthCode appears once that form is
            // shown.
            a.findViewById(R.id.tvAuthenNewAccount).performClick();
            StubServerRule.waitFor(() -> a.findViewById(R.id.etAuthCode) != null);
            submitAccount(a, phone, "ww@example.com");
            // The rebind ends pending again, now with the new account.
            StubServerRule.waitFor(() -> a.findViewById(R.id.tvAlipayTime) != null
                    && "ww@example.com".equals(text(a, R.id.etAlipayNum)));
        }
    }

    @Test
    public void fortuneDetails() {
        String phone = "13700000013";
        server.signIn(phone);
        // Amounts 5 and -2 give an available balance of 5 − 2 = 3.00, with nothing frozen.
        server.store().addFortune(phone, "5");
        server.store().addFortune(phone, "-2");
        try (ActivityController<Activity> c = open("/me/accountDetailActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 2);
            assertEquals("3.00", text(a, R.id.tvAvailable));
            assertEquals("0.00", text(a, R.id.tvFrozenFortune));
            // The newest entry comes first, so row 0 is the -2 added last.
            TextView newest = row(a, 0).findViewById(R.id.tvTotalNum);
            assertEquals("-2.00", newest.getText().toString());
            // Negative amounts are colored #FF4C05; positive ones get a plus sign, as in "+5.00".
            assertEquals(Color.parseColor("#FF4C05"), newest.getCurrentTextColor());
            assertEquals("+5.00", text(row(a, 1), R.id.tvTotalNum));
            // The title's right button opens the rules page, and its address goes in the url
            // extra.
            a.findViewById(R.id.title_tv_right).performClick();
            assertEquals("https://h5.example/#/pemeloTicketRules", nextStarted().getStringExtra("url"));
        }
    }

    @Test
    public void activeDetails() {
        String phone = "13700000014";
        server.signIn(phone);
        // A single happiness entry of 3 counts as base; extension and task stay at 0.00.
        server.store().addHappiness(phone, "3");
        try (ActivityController<Activity> c = open("/me/activeDetailActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 1);
            assertEquals("3.00", text(a, R.id.tvActivTotal));
            assertEquals("3.00", text(a, R.id.tvActivBase));
            assertEquals("0.00", text(a, R.id.tvActivExtension));
            assertEquals("0.00", text(a, R.id.tvTaskActiv));
            assertEquals("+3.00", text(row(a, 0), R.id.tvTotalNum));
        }
    }

    @Test
    public void fruitGrainDetails() {
        String phone = "13700000015";
        server.signIn(phone);
        // Positive grain rows use tvFruitNum and the color #17BE74, not the fortune row's
        // tvTotalNum.
        server.store().addGrain(phone, "20");
        try (ActivityController<Activity> c = open("/me/fruitDetailActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 1);
            assertEquals("20.00", text(a, R.id.tvAvailableFruitGrainNumber));
            assertEquals("0.00", text(a, R.id.tvFrozenFruitGrainNumber));
            TextView num = row(a, 0).findViewById(R.id.tvFruitNum);
            assertEquals("+20.00", num.getText().toString());
            assertEquals(Color.parseColor("#17BE74"), num.getCurrentTextColor());
        }
    }

    @Test
    public void healthAidesMineAndExpired() {
        server.signIn("13700000016"); // the sign-up gift: one 体验助手 for 30 days
        try (ActivityController<Activity> c = open("/me/healthAidectivity")) {
            Activity a = c.get();
            // tab waits until each page's fragment has a view. Index 0 is the mine tab and 1 is
            // the expired tab.
            View mine = tab(a, 0), expired = tab(a, 1);
            // The expired tab starts empty, with its placeholder shown and its list gone.
            StubServerRule.waitFor(() -> rows(mine) == 1 && placeholder(expired));
            assertEquals("体验助手", text(row(mine, 0), R.id.tvName));
            assertEquals("(注册赠送)", text(row(mine, 0), R.id.tvNameTips));
            // The title's right button opens the exchange screen.
            a.findViewById(R.id.title_tv_right).performClick();
            assertEquals(ExchangeAideActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        // 31 × 86,400,000 ms is 31 days, one day past the gift's span, so the aide moves from the
        // mine tab to the expired tab.
        server.store().advance(31L * 86_400_000L);
        try (ActivityController<Activity> c = open("/me/healthAidectivity")) {
            Activity a = c.get();
            View mine = tab(a, 0), expired = tab(a, 1);
            StubServerRule.waitFor(() -> placeholder(mine) && rows(expired) == 1);
            // An expired row shows a date in tvRemainDays: four digits, a dot, two digits, a dot,
            // two digits.
            assertTrue(text(row(expired, 0), R.id.tvRemainDays).matches("\\d{4}\\.\\d{2}\\.\\d{2}"));
        }
    }

    @Test
    public void exchangeAideThroughBothDialogs() {
        String phone = "13700000017";
        server.signIn(phone);
        // 100 grain covers the first aide, which costs 10.
        server.store().addGrain(phone, "100");
        try (ActivityController<Activity> c = open("/me/exchangeAideActivity")) {
            Activity a = c.get();
            // The exchange screen lists three aides.
            StubServerRule.waitFor(() -> rows(a) == 3);
            View first = row(a, 0);
            assertEquals("所需果粒：10个", text(first, R.id.tvNeedFruit));
            first.findViewById(R.id.tvExchange).performClick();
            View confirm = dialog(a, MeExchangeFruDialog.class);
            assertEquals("您确认消耗10果粒兑换体验助手?", text(confirm, R.id.tv_title));
            // Confirming sends the exchange; click waits until the confirm dialog is gone before
            // the result dialog is looked up.
            click(a, confirm, R.id.tvTodo, MeExchangeFruDialog.class);
            click(a, dialog(a, MeExchangeResultDialog.class), R.id.tvTodo, MeExchangeResultDialog.class);
            // The store's balance reads 100 − 10 = 90.00 after the exchange.
            assertEquals("90.00", server.store().grain(phone));
        }
    }

    @Test
    public void inviteFriendsCountsListAndRules() {
        String phone = "13700000018";
        server.signIn(phone);
        // Signs up another number as invited by this user, so the invite list has one friend.
        server.store().signUpInvited("13900000018", phone);
        try (ActivityController<Activity> c = open("/me/inviteFriendsFirstActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 1);
            // One friend invited and 19 more needed: the two shown values add up to 20.
            assertEquals("1", text(a, R.id.tvInviteValue));
            assertEquals("19", text(a, R.id.tvNeedNum));
            assertEquals("个好友", text(a, R.id.tvNeedX));
            assertEquals("5.00", text(a, R.id.tvExtensionValue));
            // The friend's number is masked, keeping its first three and last four digits.
            assertEquals("139****0018", text(row(a, 0), R.id.tvMyCode));
            // The rule link opens InviteShareDialog, and its cancel button closes it.
            a.findViewById(R.id.tvActiveRule).performClick();
            click(a, dialog(a, InviteShareDialog.class), R.id.tvCancel, InviteShareDialog.class);
            a.findViewById(R.id.tvGoShare).performClick();
            assertEquals(InviteFriendsActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void inviteSharePostersLinkWechatAndGallery() {
        server.signIn("13700000019");
        // The poster screen reads the invite code and nickname from MMKV, so they are written
        // before it opens.
        MMKVUtil.putString("inviteCode", "AB12CD");
        MMKVUtil.putString("nickName", "小柚");
        try (ActivityController<Activity> c = open("/me/inviteFriendsActivity")) {
            Activity a = c.get();
            ViewPager posters = a.findViewById(R.id.vpPoster);
            // The pager holds four posters; its first page only exists after the wait below.
            assertEquals(4, posters.getAdapter().getCount());
            StubServerRule.waitFor(() -> posters.getChildCount() > 0);
            View page = posters.getChildAt(0);
            // ivInviteCode is a text view that shows the stored code.
            assertEquals("AB12CD", text(page, R.id.ivInviteCode));
            assertNotNull(((ImageView) page.findViewById(R.id.ivQrCode)).getDrawable());

            // Copying the link puts a text with the invite link and code on the system clipboard
            // and shows a toast.
            a.findViewById(R.id.tvShareLink).performClick();
            String copied = ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
            assertTrue(copied.contains("链接：https://app-h5.example/#/help?inviateCode=AB12CD\n 邀请码：AB12CD"));
            assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

            // Only the requests sent after this count are checked, so earlier shares in the run
            // don't matter.
            int sent = WXAPIFactory.getSentRequests().size();
            // share opens the poster share dialog, taps one option and waits for the dialog to
            // close.
            share(a, R.id.llwechat);
            share(a, R.id.llpyq);
            assertEquals(sent + 2, WXAPIFactory.getSentRequests().size());
            SendMessageToWX.Req friend = (SendMessageToWX.Req) WXAPIFactory.getSentRequests().get(sent);
            SendMessageToWX.Req moments = (SendMessageToWX.Req) WXAPIFactory.getSentRequests().get(sent + 1);
            // The friend option sends to the chat session scene, and the moments option sends to
            // the timeline scene.
            assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene);
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene);
            // The poster is sent as image bytes, which must not be empty.
            assertTrue(((WXImageObject) friend.message.mediaObject).imageData.length > 0);
            // Saving the poster to the gallery reports success with a toast.
            share(a, R.id.llSavePhoto);
            assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        }
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void idNumberChecks() {
        server.signIn("13700000020");
        try (ActivityController<Activity> c = open("/me/authenticaFirstActivity")) {
            Activity a = c.get();
            // Each case holds a name, an ID and the exact toast that step one must show, covering
            // a missing name, a missing ID, a 17-character ID and an ID with a hyphen.
            String[][] cases = {
                    {"", ID, "请填写本\u2f08姓名并保持与\u2f40付宝实名\u2f00致"},
                    {"赵六", "", "请填写本\u2f08身份证号"},
                    {"赵六", "11010119900307123", "身份证号码位数有误"},
                    {"赵六", "110101-9900307123X", "身份证号码格式有误"}};
            // Every case fails on the screen itself, so the same screen stays open for the next
            // case.
            for (String[] k : cases) {
                type(a, R.id.etAlipayNum, k[0]);
                type(a, R.id.etAlipayNumConfirm, k[1]);
                a.findViewById(R.id.tvAccountAuthNext).performClick();
                assertEquals(k[2], ShadowToast.getTextOfLatestToast());
            }
            // letters pass the screen's check; the server refuses them and the screen stays
            ShadowToast.reset();
            // Only the ID changes here; the name field keeps 赵六 from the last case.
            type(a, R.id.etAlipayNumConfirm, "11010119900307ABCD");
            a.findViewById(R.id.tvAccountAuthNext).performClick();
            // Toasts were reset above because the last case left this same text as the latest
            // toast; without the reset, this wait would pass at once.
            StubServerRule.waitFor(() -> "身份证号码格式有误".equals(ShadowToast.getTextOfLatestToast()));
            // A refused ID neither starts the next step nor closes step one.
            assertNull(shadowOf(app()).getNextStartedActivity());
            assertTrue(!a.isFinishing());
        }
    }

    @Test
    public void withdrawalAccountEntriesMustBeEqual() {
        String phone = "13700000021";
        server.signIn(phone);
        MMKVUtil.putString("username", phone);
        try (ActivityController<Activity> c = open("/me/authenticationActivity")) {
            Activity a = c.get();
            // The form's buttons only exist after the screen has loaded the account state.
            StubServerRule.waitFor(() -> a.findViewById(R.id.tvGetAuthCode) != null);
            type(a, R.id.etAlipayNum, "zl@example.com");
            type(a, R.id.etAlipayNumConfirm, "zl@example.com");
            a.findViewById(R.id.tvGetAuthCode).performClick();
            // Without real name, asking for a code is refused before any check of the two entries.
            assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        }
        // Sets the real name in the store directly, without the face screens.
        server.store().verifyIdentity(phone, "赵六", ID);
        try (ActivityController<Activity> c = open("/me/authenticationActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> a.findViewById(R.id.tvGetAuthCode) != null && text(a, R.id.tvAuthDes).equals(" 赵六"));
            type(a, R.id.etAlipayNum, "zl@example.com");
            type(a, R.id.etAlipayNumConfirm, "zl@example.org");
            type(a, R.id.etAuthCode, "123456");
            // The get-code and submit buttons both reject unequal accounts.
            for (int button : new int[] {R.id.tvGetAuthCode, R.id.tvAlipayAccountAuth}) {
                a.findViewById(button).performClick();
                assertEquals("两次支付宝账号填写不一致", ShadowToast.getTextOfLatestToast());
            }
            type(a, R.id.etAlipayNumConfirm, "zl@example.com");
            // A five-digit code is rejected when submitting.
            type(a, R.id.etAuthCode, "12345");
            a.findViewById(R.id.tvAlipayAccountAuth).performClick();
            assertEquals("验证码错误，请重试", ShadowToast.getTextOfLatestToast());
            // No SMS was sent in this test, because every request for a code was refused.
            assertNull(server.store().lastSms(phone));
        }
        // Binds an account in the store so that the screen opens in the bound state.
        server.store().bindAlipay(phone, "zl@example.com");
        try (ActivityController<Activity> c = open("/me/authenticationActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> a.findViewById(R.id.tvAuthenNewAccount) != null);
            a.findViewById(R.id.tvAuthenNewAccount).performClick();
            type(a, R.id.etAlipayNum, "zl2@example.com");
            type(a, R.id.etAlipayNumConfirm, "zl3@example.com");
            type(a, R.id.etAuthCode, "123456");
            // Clears the toasts so the assert below can only see a toast from this click.
            ShadowToast.reset();
            a.findViewById(R.id.tvAlipayAccountAuth).performClick();
            assertEquals("两次支付宝账号填写不一致", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pagingEndsOnceTheListHoldsTheTotal() {
        String phone = "13700000022";
        server.signIn(phone);
        // Twelve entries with amounts 1 to 12; a page holds 10 of them.
        for (int i = 1; i <= 12; i++) {
            server.store().addFortune(phone, String.valueOf(i));
        }
        try (ActivityController<Activity> c = open("/me/accountDetailActivity")) {
            Activity a = c.get();
            SmartRefreshLayout refresh = a.findViewById(R.id.mrl_fresh);
            StubServerRule.waitFor(() -> rows(a) == 10);
            // The second page holds the remaining 2, and the screen then reports that there is no
            // more data.
            refresh.autoLoadMore();
            StubServerRule.waitFor(() -> rows(a) == 12 && !refresh.isLoading());
            assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
            // Once the list holds the total, load-more is switched off and autoLoadMore returns
            // false.
            assertFalse(refresh.autoLoadMore());
            assertEquals(12, rows(a));
            // Refreshing replaces the list with the first page again, newest first, so row 0 holds
            // 12.
            refresh.autoRefresh();
            StubServerRule.waitFor(() -> rows(a) == 10 && !refresh.isRefreshing());
            assertEquals("+12.00", text(row(a, 0), R.id.tvTotalNum));
        }
    }

    @Test
    public void exchangeRunsOnlyOnConfirmForTheLastTappedAide() {
        String phone = "13700000023";
        server.signIn(phone);
        // 15 grain covers the first aide (10) but not the second (50).
        server.store().addGrain(phone, "15");
        try (ActivityController<Activity> c = open("/me/exchangeAideActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 3);
            row(a, 0).findViewById(R.id.tvExchange).performClick();
            // Cancelling must not exchange anything; the next tap picks another aide.
            click(a, dialog(a, MeExchangeFruDialog.class), R.id.tvCancel, MeExchangeFruDialog.class);
            row(a, 1).findViewById(R.id.tvExchange).performClick();
            View confirm = dialog(a, MeExchangeFruDialog.class);
            // The confirm dialog names the aide tapped last, not the one cancelled before.
            assertEquals("您确认消耗50果粒兑换初级助手?", text(confirm, R.id.tv_title));
            click(a, confirm, R.id.tvTodo, MeExchangeFruDialog.class);
            // The server refuses the exchange. No result dialog opens, and the balance stays at
            // 15.00.
            StubServerRule.waitFor(() -> "果粒数量不足".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("MeExchangeResultDialog"));
            assertEquals("15.00", server.store().grain(phone));
        }
    }

    // ---- helpers ----

    private static Application app() {
        // The Robolectric application that routes start from and that the shadow queue belongs to.
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the path as the app does (RouteUtil) and starts the activity it launched. */
    private static ActivityController<Activity> open(String path) {
        // Routing starts the activity through the app, so the shadow records its intent instead of
        // running it.
        RouteUtil.routeSkip(path);
        return start(nextStarted());
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start(Intent intent) {
        try {
            // Builds the activity named in the intent's component with that same intent; setup
            // takes it through create, start and resume so its views exist.
            return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class named in the intent that cannot be found fails the test.
            throw new AssertionError(e);
        }
    }

    /** Real-name step 1 (just started) with the name and ID, then the face check through the Baidu screens. */
    private static void realName(String name, String id) {
        // Kept outside the first block so that the step-one controller can be closed before the
        // face steps start.
        Intent second;
        try (ActivityController<Activity> c = start(nextStarted())) {
            type(c.get(), R.id.etAlipayNum, name);
            type(c.get(), R.id.etAlipayNumConfirm, id);
            c.get().findViewById(R.id.tvAccountAuthNext).performClick();
            second = nextStarted();
        }
        // The camera permission is granted on the shadow application before the face step is
        // clicked.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        try (ActivityController<AuthenticaSecoendActivity> c = Robolectric.buildActivity(AuthenticaSecoendActivity.class, second).setup()) {
            c.get().findViewById(R.id.tvFaceRecognition).performClick();
            Intent live = nextStarted();
            assertEquals(BDLivenessActivity.class.getName(), live.getComponent().getClassName());
            // The controllers are nested, so every screen of the chain is still open while the
            // last one runs.
            try (ActivityController<BDLivenessActivity> l = Robolectric.buildActivity(BDLivenessActivity.class, live).setup()) {
                // The liveness screen starts the detect screen during its own setup.
                Intent detect = nextStarted();
                assertEquals(BDDetectActivity.class.getName(), detect.getComponent().getClassName());
                try (ActivityController<BDDetectActivity> d = Robolectric.buildActivity(BDDetectActivity.class, detect).setup()) {
                    // A passed check finishes the second step (c), and a success toast follows.
                    StubServerRule.waitFor(() -> c.get().isFinishing());
                    assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
                }
            }
        }
    }

    private static Intent nextStarted() {
        // The array lets the lambda store the intent, since a lambda can only capture effectively
        // final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call takes the next launch
        // only once.
        StubServerRule.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types the account pair, gets a code (captcha, SMS) and submits it. */
    private static void submitAccount(Activity a, String phone, String account) {
        // Both fields hold the same account, as the screen requires.
        type(a, R.id.etAlipayNum, account);
        type(a, R.id.etAlipayNumConfirm, account);
        a.findViewById(R.id.tvGetAuthCode).performClick();
        // The code is the one the store recorded as sent to this phone, so the wait lasts until
        // the request reaches the server.
        StubServerRule.waitFor(() -> server.store().lastSms(phone) != null);
        type(a, R.id.etAuthCode, server.store().lastSms(phone));
        a.findViewById(R.id.tvAlipayAccountAuth).performClick();
    }

    private static void share(Activity a, int option) {
        // The share dialog only opens from the poster's share button, so that button is clicked
        // first for every option.
        a.findViewById(R.id.tvSharePoster).performClick();
        click(a, dialog(a, MyShareDialog.class), option, MyShareDialog.class);
    }

    private static View dialog(Activity a, Class<? extends DialogFragment> type) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // The dialog must be shown with its simple class name as tag; the wait ends once the
        // fragment manager holds it.
        StubServerRule.waitFor(() -> fm.findFragmentByTag(type.getSimpleName()) != null);
        return fm.findFragmentByTag(type.getSimpleName()).getView();
    }

    /** Clicks a button of the dialog and waits until the dialog is gone. */
    private static void click(Activity a, View dialog, int id, Class<? extends DialogFragment> type) {
        dialog.findViewById(id).performClick();
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        // Waiting until the tag is gone shows that the click closed the dialog.
        StubServerRule.waitFor(() -> fm.findFragmentByTag(type.getSimpleName()) == null);
    }

    private static View tab(Activity a, int index) {
        ViewPager pager = a.findViewById(R.id.vpFragment);
        // getItem has to return the fragment the pager attached; the wait below only ends once
        // that fragment has a view.
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        StubServerRule.waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    private static boolean placeholder(View tab) {
        // Empty state: the placeholder is shown and the list is gone.
        return tab.findViewById(R.id.llPlaceholder).getVisibility() == View.VISIBLE
                && tab.findViewById(R.id.mrl_fresh).getVisibility() == View.GONE;
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static String text(Activity a, int id) {
        // Searches the whole window from the decor view.
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Edit fields are text views too, so this also reads typed or loaded input.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a) {
        return rows(a.getWindow().getDecorView());
    }

    private static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.rvData);
        // Before an adapter is set this gives -1, so a wait for a row count never matches a list
        // that isn't ready.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static View row(Activity a, int position) {
        return row(a.getWindow().getDecorView(), position);
    }

    /** A row bound by the screen's own adapter. */
    @SuppressWarnings("unchecked")
    private static View row(View root, int position) {
        RecyclerView list = root.findViewById(R.id.rvData);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Binds a new holder rather than reading a visible child, so any position works no matter
        // what has been laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    // ---- requests, dialogs and views that outlive a step ----

    @Test
    public void leavingTheExchangeScreenCancelsEveryPendingRequest() {
        server.signIn("13700000024");
        // Not closed by try-with-resources, because the screen is destroyed by hand below.
        ActivityController<Activity> c = open("/me/exchangeAideActivity");
        Activity a = c.get();
        StubServerRule.waitFor(() -> rows(a) == 3);
        row(a, 0).findViewById(R.id.tvExchange).performClick();
        dialog(a, MeExchangeFruDialog.class).findViewById(R.id.tvTodo).performClick(); // the exchange is sent
        ((SmartRefreshLayout) a.findViewById(R.id.mrl_fresh)).autoRefresh(); // and the list again
        // Any toast counted after this line would come from a response that arrived after the
        // screen was left.
        ShadowToast.reset();
        // Destroys the screen while both the exchange and the list refresh may still be waiting
        // for a response.
        c.pause().stop().destroy();
        // Waits 1.5 s of wall time so that both responses have time to arrive; none of them may
        // show a toast.
        long end = System.currentTimeMillis() + 1500;
        StubServerRule.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void exchangeConfirmationSurvivesRotation() {
        server.signIn("13700000025");
        try (ActivityController<Activity> c = open("/me/exchangeAideActivity")) {
            StubServerRule.waitFor(() -> rows(c.get()) == 3);
            row(c.get(), 1).findViewById(R.id.tvExchange).performClick();
            dialog(c.get(), MeExchangeFruDialog.class);
            // The screen is recreated as on rotation; the fragment manager restores the confirm
            // dialog, which must still name the second aide.
            c.recreate();
            assertEquals("您确认消耗50果粒兑换初级助手?", text(dialog(c.get(), MeExchangeFruDialog.class), R.id.tv_title));
        }
    }

    /** Records the events on the default bus and the failures of their subscribers. */
    public static class Bus {
        final List<Integer> types = new ArrayList<>();
        final List<Throwable> failures = new ArrayList<>();

        @Subscribe
        public void onEvent(BaseEventMode<?> event) {
            // Keeps the type of every event posted on the default bus while registered, in order.
            types.add(event.getType());
        }

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            // EventBus posts a SubscriberExceptionEvent when a subscriber throws, so this list
            // collects the failures of the views under test.
            failures.add(event.throwable);
        }
    }

    /**
     * Account data as carried by event 1020005; alipayTime is a time in milliseconds, written as a
     * string.
     */
    private static Map<String, String> account(String alipayTime) {
        Map<String, String> map = new HashMap<>();
        map.put("alipayTrueName", "王五");
        map.put("alipayAccount", "ww@example.com");
        map.put("alipayTime", alipayTime);
        return map;
    }

    @Test
    public void accountStateViewsTakeTheAccountAndCountDownOnce() {
        // A bare host activity, so the state views can be tested without a server.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        StateView states = new StateView(host.get());
        HashMap<String, Class> views = new HashMap<>();
        views.put("update", AuthenticatedUpdateView.class);
        views.put("authing", AuthenticatingView.class);
        Bus bus = new Bus();
        EventBusManager.register(bus);
        try {
            // setData shows the view class stored under the key.
            states.setData("update", views);
            // An empty time must not make any subscriber throw.
            EventBusManager.post(new BaseEventMode<>(1020005, account("")));
            assertEquals(0, bus.failures.size());

            states.setData("authing", views);
            // The countdown field of the authing view, cleared so that the wait below sees a newly
            // written text.
            TextView time = states.findViewById(R.id.tvAlipayTime);
            time.setText("");
            EventBusManager.post(new BaseEventMode<>(1020005, account("86400000"))); // one whole day left
            StubServerRule.waitFor(() -> "00 : 00".contentEquals(time.getText()));
            // That post must not lead to event 1020010.
            assertTrue(!bus.types.contains(1020010));

            EventBusManager.post(new BaseEventMode<>(1020005, account("1000")));
            EventBusManager.post(new BaseEventMode<>(1020005, account("3000"))); // the newer time counts
            // 3.5 s is longer than the 3000 ms of the newer time, so its countdown has run out.
            long end = System.currentTimeMillis() + 3500;
            StubServerRule.waitFor(() -> System.currentTimeMillis() > end);
            // Two posts in a row give exactly one 1020010 event, so the countdown started first
            // must not also fire.
            assertEquals(1, bus.types.stream().filter(type -> type == 1020010).count());
            assertEquals("00 : 00", time.getText().toString());
        } finally {
            // Unregistering in finally keeps this subscriber off the bus for later tests.
            EventBusManager.unregister(bus);
            host.destroy();
        }
    }

    // ---- paging, reused rows and failed saves ----

    @Test
    public void aFailedLoadMoreIsAskedForAgainAndTheLastPageEndsPaging() {
        // This number is shared with another test in the class, so its store data can build up
        // across tests.
        String phone = "13700000024";
        server.signIn(phone);
        // 25 entries of each kind give two full pages of 10 and a last page of 5.
        for (int i = 1; i <= 25; i++) {
            server.store().addFortune(phone, String.valueOf(i));
            server.store().addHappiness(phone, String.valueOf(i));
            server.store().addGrain(phone, String.valueOf(i));
        }
        for (String path : new String[] {"/me/accountDetailActivity", "/me/activeDetailActivity", "/me/fruitDetailActivity"}) {
            try (ActivityController<Activity> c = open(path)) {
                Activity a = c.get();
                SmartRefreshLayout refresh = a.findViewById(R.id.mrl_fresh);
                StubServerRule.waitFor(() -> rows(a) == 10);
                // app.server is changed for this one load and set back in finally, so later
                // requests and tests reach the stub again.
                String url = System.getProperty("app.server");
                System.setProperty("app.server", "http://127.0.0.1:1/"); // nothing listens: a network error
                try {
                    refresh.autoLoadMore();
                    StubServerRule.waitFor(() -> !refresh.isLoading());
                } finally {
                    System.setProperty("app.server", url);
                }
                // After the failed load, the same second page is asked for again: 20 rows, not 10
                // and not 30.
                refresh.autoLoadMore();
                StubServerRule.waitFor(() -> rows(a) == 20 && !refresh.isLoading());
                // Newest first, page one holds 25 down to 16, so row 10 holds 15; the fruit screen
                // is skipped because its rows use tvFruitNum.
                if (!path.equals("/me/fruitDetailActivity")) {
                    assertEquals("+15.00", text(row(a, 10), R.id.tvTotalNum));
                }
                refresh.autoLoadMore();
                // The last page adds 5 rows for the total of 25, and paging then stops.
                StubServerRule.waitFor(() -> rows(a) == 25 && !refresh.isLoading());
                assertFalse(refresh.autoLoadMore());
            }
        }
    }

    @Test
    public void aideListsStopLoadingMoreOnceTheyHoldTheTotal() {
        server.signIn("13700000025");
        try (ActivityController<Activity> c = open("/me/exchangeAideActivity")) {
            Activity a = c.get();
            StubServerRule.waitFor(() -> rows(a) == 3);
            // Three aides fit on one page, so load-more is already off.
            assertFalse(((SmartRefreshLayout) a.findViewById(R.id.mrl_fresh)).autoLoadMore());
        }
        try (ActivityController<Activity> c = open("/me/healthAidectivity")) {
            View mine = tab(c.get(), 0);
            StubServerRule.waitFor(() -> rows(mine) == 1);
            // The single gift aide is the whole mine list.
            assertFalse(((SmartRefreshLayout) mine.findViewById(R.id.mrl_fresh)).autoLoadMore());
        }
        // 31 days on, the gift aide has moved to the expired tab.
        server.store().advance(31L * 86_400_000L);
        try (ActivityController<Activity> c = open("/me/healthAidectivity")) {
            View expired = tab(c.get(), 1);
            StubServerRule.waitFor(() -> rows(expired) == 1);
            assertFalse(((SmartRefreshLayout) expired.findViewById(R.id.mrl_fresh)).autoLoadMore());
        }
    }

    @Test
    public void aPosterThatCannotBeSavedSaysSo() {
        server.signIn("13700000026");
        // Media inserts now go to FullMedia, which returns no Uri.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new FullMedia());
        try (ActivityController<Activity> c = open("/me/inviteFriendsActivity")) {
            ShadowToast.reset();
            share(c.get(), R.id.llSavePhoto);
            // A save that gets no Uri back shows the failure toast.
            assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void aReusedInviteRowShowsOnlyItsOwnFriendsAvatar() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        FriendInviteAdapter adapter = new FriendInviteAdapter(R.layout.item_share_invite);
        list.setAdapter(adapter);
        // Each bean holds an avatar address, a date, a masked phone and a name; only the third has
        // an avatar address.
        adapter.addList(new ArrayList<>(Arrays.asList(new FriendListBean("", "2024-01-01", "139****0001", "小柚"),
                new FriendListBean("", "2024-01-02", "139****0002", "柚"),
                new FriendListBean(System.getProperty("app.server") + "head.png", "2024-01-03", "139****0003", "小明"))));
        // One holder is bound to all three positions in turn, as RecyclerView does when it reuses
        // a row, so each assert checks that nothing from the earlier binding stays.
        FriendInviteAdapter.ViewHolder holder = adapter.createViewHolder(list, 0);
        TextView head = holder.itemView.findViewById(R.id.tvHead);
        adapter.bindViewHolder(holder, 0);
        assertEquals("柚", head.getText().toString());
        adapter.bindViewHolder(holder, 1);
        assertEquals("", head.getText().toString());
        adapter.bindViewHolder(holder, 2);
        // With an avatar address, the image is shown and the text head is hidden.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ivShareHead).getVisibility());
        assertEquals(View.GONE, head.getVisibility());
    }

    @Test
    public void approvePresenterAsksForTheGivenPage() {
        String phone = "13700000027";
        server.signIn(phone);
        for (int i = 1; i <= 12; i++) {
            server.store().addFortune(phone, String.valueOf(i));
        }
        YouTicketData[] page = new YouTicketData[1];
        ApproveActivPresenterImpl presenter = new ApproveActivPresenterImpl();
        // A view that only keeps the page handed to resetView and ignores the other calls.
        presenter.onMvpAttachView(new IAccountDetailContract.View() {
            @Override public void resetView(YouTicketData data) { page[0] = data; }
            @Override public void toastMessage(String message) { }
            @Override public void showProgressDialog() { }
            @Override public void hideProgressDialog(int code) { }
        }, null);
        // Asks for page 2 with 10 per page: of 12 entries, 12 − 10 = 2 are left on it.
        presenter.getDetailData(2, 10);
        StubServerRule.waitFor(() -> page[0] != null);
        assertEquals(2, page[0].getList().size());
    }

    /** Media storage that takes no new picture, as a full or missing one does. */
    public static class FullMedia extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * No rows are found, as null is returned instead of a cursor.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
