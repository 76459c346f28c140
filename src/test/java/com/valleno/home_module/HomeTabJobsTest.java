/*
 * Drives the home tab of MainActivity under Robolectric against the stub server, with one scenario
 * per test. Each test signs a fresh user in (or stays signed out), launches the activity, and
 * takes the resumed HomeFragment's view. It then waits with until for server replies to reach the
 * views. Server state is seeded or moved on through server.store(). Reloads come from posting
 * BaseEventMode codes on EventBusManager or from a pull-to-refresh, never from recreating the
 * screen. Started screens are checked by reading the next intent from Robolectric's queue, so each
 * click's check must come in the same order as the clicks.
 */
package com.valleno.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.eltara.customrefreshlayout.MRefreshLayout;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.valleno.android_digital_city.MainActivity;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.home_module.contract.view.activity.HomeGuideActivity;
import com.valleno.home_module.contract.view.activity.MsgCenterActivity;
import com.valleno.home_module.contract.view.dialog.RegiserRewardDialog;
import com.valleno.home_module.contract.view.dialog.TaskSignDialog;
import com.eltara.mhdsystemkit.systemUI.dialog.AlertDlg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs of the home tab (HomeFragment in MainActivity's pager), one test each. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobsTest extends HomeTestSupport {

    /**
     * Casts the i-th child of the bubble layout to TextView. The tests read index 0 for the
     * bubble's state text and index 1 for the aide's label.
     */
    private static TextView label(LinearLayout bubble, int i) {
        return (TextView) bubble.getChildAt(i);
    }

    /** The bubble reply has been shown (the sign calendar holds the period's 7 days). */
    private static void loaded(View home) {
        // count reads the adapter's item count and gives 0 while the list has no adapter, so the
        // wait ends only once the reply has been bound.
        until(() -> count(home, R.id.rvSignData) == 7);
    }

    @Test
    public void signedInHomeShowsCountersToolsTaskCardAndBubbles() {
        // Every signIn registers a new phone, so grain, messages and sign days from other tests
        // never show here.
        String phone = signIn();
        // The store is seeded with 12.5 before launch, and the home shows it with two decimals as
        // 12.50, so the next wait also checks the formatting.
        server.store().addGrain(phone, "12.5");
        View home = home(launch());
        // The views below are asserted directly only because this wait has already shown that the
        // home reply was applied.
        waitText(home, R.id.tvFruitNum, "果粒:12.50");
        assertEquals("柚票:0.00", text(home, R.id.tvYPNum));
        assertEquals("累计签到0天", text(home, R.id.tvTotalSigned));
        assertEquals(7, count(home, R.id.rvSignData));
        assertEquals(1, count(home, R.id.rvMyAideChild));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_layout_task).getVisibility());
        LinearLayout bubble = home.findViewById(R.id.ll_level_honr);
        assertEquals(View.VISIBLE, bubble.getVisibility());
        assertEquals("点击\n生产", label(bubble, 0).getText().toString());
        assertEquals("体验助手", label(bubble, 1).getText().toString());
        until(() -> phone.equals(MMKVUtil.getString("mobile", ""))); // the user info reply is kept in MMKV
    }

    @Test
    public void signedOutHomeAsksForLoginAndTilesGoToLogin() {
        // No signIn here, and closeScreens emptied Common's token after the previous test, so the
        // home starts signed out.
        MainActivity main = launch();
        View home = home(main);
        assertEquals(View.GONE, home.findViewById(R.id.cl_layout_task).getVisibility());
        // dialog waits until an AlertDlg tagged with its simple name has a view. Its OK button
        // must start LoginActivity.
        AlertDlg prompt = dialog(main, AlertDlg.class);
        prompt.requireView().findViewById(R.id.dialog_button_ok).performClick();
        assertEquals("LoginActivity", startedClass());
        // startedClass pops the next started intent, so this check passes only if the tile click
        // itself started LoginActivity again.
        home.findViewById(R.id.tvFruitNum).performClick();
        assertEquals("LoginActivity", startedClass());
    }

    @Test
    public void unreadMessagesShowTheRedDot() {
        signIn(); // the welcome message is unread
        View home = home(launch());
        until(() -> home.findViewById(R.id.ivRedPot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void readMessagesHideTheRedDotOnReload() {
        String phone = signIn();
        View home = home(launch());
        until(() -> home.findViewById(R.id.ivRedPot).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.llTopMSG).performClick();
        // Robolectric only records started intents, so open builds the message center from the
        // recorded intent.
        MsgCenterActivity messages = open(started());
        menuItem(row(messages.findViewById(R.id.swipeRecyclerView), 0), 0).performClick(); // 标记已读
        // Waiting on the store confirms that the mark-read request reached the server before the
        // home is told to reload.
        until(() -> server.store().unreadCount(phone) == 0);
        EventBusManager.post(new BaseEventMode<String>(1020004)); // the home's reload with the stored token
        until(() -> home.findViewById(R.id.ivRedPot).getVisibility() == View.GONE);
    }

    @Test
    public void homeOpenedSignedOutLoadsAfterSigningInAndShowsTheSectionsAgain() {
        // The home is taken while signed out, and signing in afterwards only changes the stored
        // token. The posted event makes the already shown home load for the new user.
        View home = home(launch());
        signIn();
        EventBusManager.post(new BaseEventMode<String>(1020004));
        loaded(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_layout_task).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_layout_friend_placeholder).getVisibility());
        EventBusManager.post(new BaseEventMode<String>(10000)); // signed out, then in again
        // The signed-out counter reads "果粒:0" with no decimals, while the signed-in reply reads
        // "果粒:0.00". The waits therefore tell which state is drawn.
        waitText(home, R.id.tvFruitNum, "果粒:0");
        // A second signIn makes another new user, which is why the grain is zero again.
        signIn();
        EventBusManager.post(new BaseEventMode<String>(1020004));
        waitText(home, R.id.tvFruitNum, "果粒:0.00");
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivLeavelStarWiseMan).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_layout_task).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_layout_friend_placeholder).getVisibility());
    }

    @Test
    public void tappingABubbleStartsMiningAndSignsInForToday() {
        String phone = signIn();
        MainActivity main = launch();
        View home = home(main);
        LinearLayout bubble = home.findViewById(R.id.ll_level_honr);
        until(() -> bubble.getVisibility() == View.VISIBLE);
        // A tap on the idle bubble both starts production and signs the user in for today. The
        // store's value and the dialog below check the sign-in side.
        bubble.performClick();
        until(() -> label(bubble, 0).getText().toString().startsWith("生产中"));
        assertEquals("1.00", server.store().happiness(phone)); // the sign-in's 活跃值
        TaskSignDialog card = dialog(main, TaskSignDialog.class);
        assertEquals(View.VISIBLE, card.requireView().findViewById(R.id.llSignStatus).getVisibility());
        waitText(home, R.id.tvTotalSigned, "累计签到1天"); // the home data again after the sign-in
        // The sign list was filled twice, before and after the sign-in, yet it must hold exactly
        // one item decoration.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvSignData)).getItemDecorationCount());
    }

    @Test
    public void aReloadRedrawsTheBubblesFromItsOwnResult() {
        signIn();
        View home = home(launch());
        LinearLayout bubble = home.findViewById(R.id.ll_level_honr);
        until(() -> bubble.getVisibility() == View.VISIBLE);
        bubble.performClick();
        until(() -> label(bubble, 0).getText().toString().startsWith("生产中"));
        // 61 * 60_000 ms moves the store's clock 61 minutes. The test expects the started
        // production to be due then, showing "收取" with 1.00.
        server.store().advance(61 * 60_000L);
        EventBusManager.post(new BaseEventMode<String>(1020004));
        until(() -> "收取\n1.00".equals(label(bubble, 0).getText().toString()));
        long end = System.currentTimeMillis() + 1500; // the earlier countdown ticks each second
        // This wait burns 1.5 s of wall clock while settling the looper. A countdown left from the
        // first result would have ticked and rewritten the label, and the assertion checks that it
        // did not.
        until(() -> System.currentTimeMillis() > end);
        assertEquals("收取\n1.00", label(bubble, 0).getText().toString());

        // 31 * 86_400_000 ms is 31 days.
        server.store().advance(31 * 86_400_000L); // the trial aide has run out
        EventBusManager.post(new BaseEventMode<String>(1020004));
        until(() -> home.findViewById(R.id.tvNoValidAide).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, bubble.getVisibility());
    }

    @Test
    public void aDueBubbleIsCollectedAfterARefresh() {
        String phone = signIn();
        MainActivity main = launch();
        // Unlike the test above, the bubble layout is looked up again through home(main) after the
        // refresh rather than reusing this reference.
        LinearLayout started = home(main).findViewById(R.id.ll_level_honr);
        until(() -> started.getVisibility() == View.VISIBLE);
        started.performClick();
        until(() -> label(started, 0).getText().toString().startsWith("生产中"));
        // After the clock moves 61 minutes, the reload comes from autoRefresh on the
        // pull-to-refresh layout instead of the bus event.
        server.store().advance(61 * 60_000L);
        ((MRefreshLayout) home(main).findViewById(R.id.mrl_fresh)).autoRefresh();
        until(() -> {
            LinearLayout b = home(main).findViewById(R.id.ll_level_honr);
            return "收取\n1.00".equals(label(b, 0).getText().toString());
        });
        LinearLayout due = home(main).findViewById(R.id.ll_level_honr);
        due.performClick();
        // Collecting the due bubble credits its 1.00 to the user's grain in the store.
        until(() -> "1.00".equals(server.store().grain(phone)));
    }

    @Test
    public void eachTileOpensItsScreen() {
        signIn();
        View home = home(launch());
        loaded(home);
        // tiles and screens are parallel arrays: tile i must start screens[i]. When signed in,
        // tvFruitNum opens FruitDetailActivity instead of LoginActivity.
        int[] tiles = {R.id.ivMyAide, R.id.ivExchangeAide, R.id.tvFruitNum, R.id.tvYPNum, R.id.tvActivNum,
                R.id.ivInviteFriends, R.id.cl_layout_friend, R.id.cl_layout_share_money, R.id.cl_layout_task,
                R.id.ivTaskCenter, R.id.llTopMSG, R.id.ivBannerGuideApp, R.id.ivMeathod, R.id.cl_my_famlily};
        String[] screens = {"HealthAideActivity", "ExchangeAideActivity", "FruitDetailActivity",
                "AccountDetailActivity", "ActiveDetailActivity", "InviteFriendsFirstActivity",
                "InviteFriendsFirstActivity", "WiseManSquareActivity", "TaskCenterActivity", "TaskCenterActivity",
                "MsgCenterActivity", "HomeGuideActivity", "MHDWebViewActivity", "MHDWebViewActivity"};
        // The loop stops two short of the end. The last two tiles both open MHDWebViewActivity, so
        // they are checked below by their url extra instead.
        for (int i = 0; i < tiles.length - 2; i++) {
            home.findViewById(tiles[i]).performClick();
            // The expected name doubles as the failure message, naming the tile that went wrong.
            assertEquals(screens[i], screens[i], startedClass());
        }
        home.findViewById(R.id.ivMeathod).performClick();
        assertTrue(started().getStringExtra("url").endsWith("#/beginnerGuide"));
        home.findViewById(R.id.cl_my_famlily).performClick();
        // The family page's url carries the current token from Common.
        assertTrue(started().getStringExtra("url").endsWith("#/myFamily?token=" + Common.getToken()));
    }

    @Test
    public void guidePageOpensFromTheBanner() {
        signIn();
        View home = home(launch());
        home.findViewById(R.id.ivBannerGuideApp).performClick();
        HomeGuideActivity guide = open(started());
        assertEquals("2分钟了解柚健康", text(guide.getWindow().getDecorView(), R.id.title_tv_title));
    }

    @Test
    public void registerRewardShowsOnceAfterAFirstLogin() {
        signIn();
        // The flag is written to MMKV before launch, so the home offers the reward dialog on this
        // first launch.
        MMKVUtil.putString("isFirstLogin", "1");
        MainActivity main = launch();
        RegiserRewardDialog reward = dialog(main, RegiserRewardDialog.class);
        // Cancelling dismisses the dialog, and the asserts below check that it also stored
        // isClickRegiserReward as true.
        reward.requireView().findViewById(R.id.tvCancel).performClick();
        assertFalse(shown(main, "RegiserRewardDialog"));
        assertTrue(MMKVUtil.getBoolean("isClickRegiserReward", false));
        MainActivity again = launch();
        // home(again) waits for the second home to be up before shown checks that no reward dialog
        // came back.
        home(again);
        assertFalse(shown(again, "RegiserRewardDialog"));
    }

    @Test
    public void logoutEventAndExpiredSessionShowTheSignedOutHome() {
        signIn();
        View home = home(launch());
        loaded(home);
        EventBusManager.post(new BaseEventMode<String>(10000));
        waitText(home, R.id.tvFruitNum, "果粒:0");
        assertEquals(View.GONE, home.findViewById(R.id.cl_layout_task).getVisibility());
        // Called mid-test, closeScreens closes the opened activities and empties Common's token
        // but leaves MMKV as is, so the next launch reads the token written below.
        closeScreens();

        MMKVUtil.putString("token", "expired");
        View expired = home(launch());
        // The server refuses the "expired" token, and the home reacts by emptying the token in
        // MMKV and in Common.
        until(() -> MMKVUtil.getString("token", "").isEmpty());
        assertEquals("", Common.getToken());
        assertEquals(View.GONE, expired.findViewById(R.id.cl_layout_task).getVisibility());
    }
}
