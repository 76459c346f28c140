/*
 * Robolectric tests drive the task center screen against the stub server and check its labels,
 * dialogs and the server store's balances. Each test signs in, opens the screen by its route and
 * waits for the seven-cell sign grid. It then clicks sign cells, the step task button, trade task
 * rows, and the rule and share dialogs. The helpers share the page field, which openTaskCenter
 * sets, so they can only run after it or after a test sets page itself. The step task helpers also
 * move the Robolectric clock between taps on the step button.
 */
package com.valleno.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.eltara.customrefreshlayout.MRefreshLayout;
import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.eltara.mhdsystemkit.systemUI.dialog.GeneralDlg;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.today.step.lib.TodayStepService;
import com.valleno.android_digital_city.MainActivity;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.home_module.contract.view.activity.TaskCenterActivity;
import com.valleno.home_module.contract.view.dialog.HomeShareDialog;
import com.valleno.home_module.contract.view.dialog.TaskCompleteDialog;
import com.valleno.home_module.contract.view.dialog.TaskRuleDialog;
import com.valleno.home_module.contract.view.dialog.TaskSignDialog;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;
import stubserver.StubServer;

/** The task center's jobs, opened by its route as the home tab does. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterJobsTest extends HomeTestSupport {

    /**
     * Decor view of the most recently opened task center, read by every helper and assertion; a
     * test that opens the screen another way must assign it before using them.
     */
    private View page;

    /**
     * Opens the screen through its route and stores its decor view. It then blocks until the sign
     * grid holds seven cells, the collapsed count checked again after a reload, so each test
     * starts from a loaded page.
     */
    private TaskCenterActivity openTaskCenter() {
        TaskCenterActivity center = route("/home/taskCenterActivity");
        page = center.getWindow().getDecorView();
        until(() -> count(page, R.id.rvSignData) == 7);
        return center;
    }

    /**
     * Background frame of one sign grid cell; the tests click position 0 as today's cell.
     */
    private View signCell(int position) {
        return row(page.findViewById(R.id.rvSignData), position).findViewById(R.id.fl_bg);
    }

    /** Pulls to refresh and waits for the reload. */
    private void refresh() {
        // autoRefresh starts the reload, so waiting for isRefreshing to turn false means the page
        // has reloaded before the caller asserts.
        MRefreshLayout fresh = page.findViewById(R.id.mrlFresh);
        fresh.autoRefresh();
        until(() -> !fresh.isRefreshing());
    }

    /** Opens the task center with a step counter, the step permission and 6000 steps, and claims the step task. */
    private TaskCenterActivity claimStepTask() {
        // The sensor, the activity recognition grant and the 6000-step count are all set before
        // openTaskCenter, so the page finds a step counter and the permission when it first loads.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        TodayStepService.setStepCount(6000);
        TaskCenterActivity center = openTaskCenter();
        // Moves the clock as tapGetTask does, so the first tap on the step button is not swallowed
        // right after the page opened.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        page.findViewById(R.id.tvGetTask).performClick();
        // Confirms the GeneralDlg the claim tap shows; only after this does the button read 更新步数.
        dialog(center, GeneralDlg.class).requireView().findViewById(R.id.dialog_button_ok).performClick();
        waitText(page, R.id.tvGetTask, "更新步数");
        return center;
    }

    /**
     * Each call advances the step task one stage and waits for the new label; the tests go 领取任务 →
     * 更新步数 (claimStepTask) → 领取奖励 → 已完成.
     */
    private void tapGetTask(String expectedLabel) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // past the button's 1 s repeat guard
        page.findViewById(R.id.tvGetTask).performClick();
        waitText(page, R.id.tvGetTask, expectedLabel);
    }

    @Test
    public void taskCenterLoadsSignWeekTradeTasksAndStepTask() {
        // A fresh account: zero days signed in this period, three trade tasks, the welfare block
        // shown and the step task unclaimed with a +10 reward.
        signIn();
        openTaskCenter();
        waitText(page, R.id.tvSignDailyDes, "周期7天 | 本期累计签到0天");
        assertEquals(3, count(page, R.id.rvYPTask));
        assertEquals(View.VISIBLE, page.findViewById(R.id.clWelfare).getVisibility());
        assertEquals("领取任务", text(page, R.id.tvGetTask));
        assertEquals("任务活跃值+10", text(page, R.id.tvReward));
        assertEquals(0, ((android.view.ViewGroup) page.findViewById(R.id.express_container)).getChildCount()); // the ad stand-in has none
    }

    @Test
    public void todaysCellSignsInAndASignedCellShowsItsCard() {
        String phone = signIn();
        TaskCenterActivity center = openTaskCenter();
        signCell(0).performClick();
        TaskSignDialog card = dialog(center, TaskSignDialog.class);
        assertEquals(View.VISIBLE, card.requireView().findViewById(R.id.llSignStatus).getVisibility());
        // waitText because the sign request and the grid reload finish after the card is already
        // shown.
        waitText(page, R.id.tvSignDailyDes, "周期7天 | 本期累计签到1天");
        assertEquals("1.00", server.store().happiness(phone));
        card.requireView().findViewById(R.id.tvCancel).performClick();
        assertFalse(shown(center, "TaskSignDialog"));

        // The same cell is now signed, so the card opens with the status block hidden.
        signCell(0).performClick();
        TaskSignDialog past = dialog(center, TaskSignDialog.class);
        assertEquals(View.GONE, past.requireView().findViewById(R.id.llSignStatus).getVisibility());
        assertEquals("1.00", server.store().happiness(phone)); // looking signs nothing
    }

    @Test
    public void stepTaskIsClaimedUpdatedAndRewarded() {
        String phone = signIn();
        TaskCenterActivity center = claimStepTask();

        tapGetTask("领取奖励");
        // 5000 is shown although the counter holds 6000, the same number as the stub data's
        // taskRequireNum of 5000.
        assertEquals("5000", text(page, R.id.tvfinishStepNum));

        tapGetTask("已完成");
        View done = dialog(center, TaskCompleteDialog.class).requireView();
        assertEquals("任务活跃值", text(done, R.id.tvTaskType));
        assertEquals("+10", text(done, R.id.tvYpValue));
        // The +10 in the dialog is what the store added: 0 before, 10.00 after.
        assertEquals("10.00", server.store().happiness(phone));
        // closeScreens tears the page down; an empty bound-connection list then means the page
        // unbound the step service it had bound.
        closeScreens();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty()); // the step service is released with the page
    }

    @Test
    public void refusedStepPermissionIsNotAskedAgainOnReload() {
        signIn();
        TaskCenterActivity center = claimStepTask();
        // Revoked after the claim, so the refresh below finds the permission missing and raises a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        refresh();
        ShadowActivity.PermissionsRequest asked = shadowOf(center).getLastRequestedPermission();
        assertNotNull(asked);
        // Answers the recorded prompt as refused, with the same request code and permissions it
        // was asked with.
        center.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        refresh(); // as the page does again on resume after the prompt
        // getLastRequestedPermission would hold a new request object if the second reload had
        // asked again, so assertSame shows it did not.
        assertSame(asked, shadowOf(center).getLastRequestedPermission());
    }

    @Test
    public void stepRewardNamesTheTaskTarget() throws Exception {
        // Copies the stub data with the step target changed from 5000 to 3000 into a temp file. It
        // then points stub.data at that file so the second server loads it.
        Path data = Files.createTempFile("server-data", ".json");
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8)
                .replace("\"taskRequireNum\": 5000", "\"taskRequireNum\": 3000").getBytes(StandardCharsets.UTF_8));
        System.setProperty("stub.data", data.toString());
        // Port 0 lets the server take any free port; its url replaces app.server so the app talks
        // to this server instead of the class one.
        StubServer other = StubServer.start(0);
        // Saved so the finally block can restore the app's server for later tests.
        String url = System.getProperty("app.server");
        System.setProperty("app.server", other.url());
        try {
            // The token from the new server is stored in both MMKV and Common, where the app reads
            // it, since signIn targets the other server.
            String token = other.store().signUp("13700000100", "abc12345");
            MMKVUtil.putString("token", token);
            Common.setToken(token);
            TaskCenterActivity center = claimStepTask();
            tapGetTask("领取奖励");
            tapGetTask("已完成");
            // The completion text names the edited target, 3000, rather than the 5000 of the
            // shared data.
            assertEquals("恭喜您完成3000步健走任务", text(dialog(center, TaskCompleteDialog.class).requireView(), R.id.tvTaskDialogDes));
        } finally {
            System.setProperty("app.server", url);
            System.clearProperty("stub.data");
            other.stop();
        }
    }

    @Test
    public void aReloadCollapsesTheSignGridAndTheNextTapExpandsIt() {
        // The toggle expands the grid past seven cells; a reload collapses it, and the next tap
        // must expand it again rather than act as a second tap that would collapse it.
        signIn();
        openTaskCenter();
        View toggle = page.findViewById(R.id.iv_open_task_list);
        toggle.performClick();
        int whole = count(page, R.id.rvSignData);
        assertTrue(whole > 7);
        refresh();
        assertEquals(7, count(page, R.id.rvSignData));
        toggle.performClick();
        assertEquals(whole, count(page, R.id.rvSignData));
    }

    @Test
    public void finishedTradeTaskRewardIsClaimed() {
        String phone = signIn();
        // Keeps the first nine digits and ends in 99, e.g. 13700000100 → 13700000199, giving a
        // second account the signed-in user invited.
        String seller = phone.substring(0, 9) + "99";
        server.store().signUpInvited(seller, phone);
        server.store().completedTrade(phone, seller, "10", 0); // the first buy: task 21 is done
        TaskCenterActivity center = openTaskCenter();
        RecyclerView trades = page.findViewById(R.id.rvYPTask);
        // The trade rows load after the grid, so the test waits for row 0 to offer the reward.
        until(() -> "领取奖励".equals(text(row(trades, 0), R.id.tvYpTask)));
        row(trades, 0).findViewById(R.id.tvYpTask).performClick();
        View done = dialog(center, TaskCompleteDialog.class).requireView();
        assertEquals("恭喜您完成首单交易任务", text(done, R.id.tvTaskDialogDes));
        assertEquals("+5", text(done, R.id.tvYpValue));
        // The balance and row label are polled because the claim request completes after the
        // dialog appears.
        until(() -> "5.00".equals(server.store().fortune(phone)));
        until(() -> "已完成".equals(text(row(trades, 0), R.id.tvYpTask)));
    }

    @Test
    public void unfinishedTradeTaskSendsTheUserToTheDealTab() {
        // Opens the center from the home tab's task tile inside MainActivity, so finishing the
        // center can be seen switching MainActivity's pager.
        signIn();
        MainActivity main = launch();
        home(main).findViewById(R.id.cl_layout_task).performClick();
        TaskCenterActivity center = open(started());
        // Set here because openTaskCenter is not used on this path.
        page = center.getWindow().getDecorView();
        View button = row(page.findViewById(R.id.rvYPTask), 0).findViewById(R.id.tvYpTask);
        until(() -> "去完成".equals(text(page, R.id.tvYpTask)));
        button.performClick();
        // 去完成 closes the center at once; the pager of MainActivity then moves to page 2.
        assertTrue(center.isFinishing());
        until(() -> ((ViewPager) main.findViewById(com.valleno.android_digital_city.R.id.vp_content)).getCurrentItem() == 2);
    }

    @Test
    public void signRulesOpenAndClose() {
        signIn();
        TaskCenterActivity center = openTaskCenter();
        // The rule dialog must close through its cancel button alone.
        page.findViewById(R.id.tvSignRule).performClick();
        TaskRuleDialog rules = dialog(center, TaskRuleDialog.class);
        rules.requireView().findViewById(R.id.tvCancel).performClick();
        assertFalse(shown(center, "TaskRuleDialog"));
    }

    @Test
    public void signCardIsSharedToWeChat() {
        signIn();
        TaskCenterActivity center = openTaskCenter();
        // Opens today's card, then its tvTodo button opens the share dialog.
        signCell(0).performClick();
        TaskSignDialog card = dialog(center, TaskSignDialog.class);
        card.requireView().findViewById(R.id.tvTodo).performClick();
        HomeShareDialog share = dialog(center, HomeShareDialog.class);
        // Counted before the tap so only the request this tap sends is checked, at index sent.
        int sent = WXAPIFactory.getSentRequests().size();
        share.requireView().findViewById(R.id.llwechat).performClick();
        until(() -> WXAPIFactory.getSentRequests().size() == sent + 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.getSentRequests().get(sent);
        // A WeChat chat share uses the session scene; the share dialog must be gone afterwards.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertFalse(shown(center, "HomeShareDialog"));
    }
}
