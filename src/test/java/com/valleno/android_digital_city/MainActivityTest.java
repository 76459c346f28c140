/*
 * Launches MainActivity under Robolectric the way the launcher does, against a stub server, and
 * checks the bottom navigation, the update dialog shown at start, two event-bus events and the
 * back key. start() sets up the activity and waits until an UpdateDialog fragment exists, so every
 * test begins after the version check has answered. Frames are paused before each test and only
 * advance with the clock. bottomBarSwitchesTheFourTabs signs in first; the other tests launch
 * without signing in.
 */
package com.valleno.android_digital_city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.valleno.android_digital_city.adapter.HomeFragmentAdapter;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.wholeCommon.EventBusVariable;
import com.valleno.basekit.viewkit.view.dialog.UpdateDialog;
import com.valleno.basekit.viewkit.view.dialog.UpdatingDialog;
import com.valleno.me_module.contract.view.activity.LoginActivity;
import java.io.File;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The app's start: MainActivity as the launcher opens it, its four tabs and the events it handles. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * One stub server is shared by all tests in the class.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /** Signed in, the home tab's animations never end: frames come only when the clock moves. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static MainActivity start() {
        // A MAIN action with the LAUNCHER category and an explicit class name gives the activity
        // the same intent a launcher tap would.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.valleno.android_digital_city", MainActivity.class.getName());
        // setup() runs the activity through create, start and resume, and makes it visible.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        // waitFor throws AssertionError if the dialog never appears, so a launch without an update
        // offer fails here.
        StubServerRule.waitFor(() -> update(c.get()) != null);
        return c.get();
    }

    private static UpdateDialog update(MainActivity activity) {
        // Returns the first UpdateDialog among the activity's fragments, or null if none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof UpdateDialog) {
                return (UpdateDialog) f;
            }
        }
        return null;
    }

    private static ViewPager pager(MainActivity activity) {
        return activity.findViewById(R.id.vp_content);
    }

    @Test
    public void bottomBarSwitchesTheFourTabs() {
        // Signing in lets the deal tab open in place instead of redirecting to login.
        server.signIn("13900000001");
        MainActivity activity = start();
        com.chaychan.library.BottomBarLayout bar = activity.findViewById(R.id.bbl_navigation);
        // The pager's adapter holds exactly four pages, one per tab.
        assertEquals(4, pager(activity).getAdapter().getCount());
        // Visiting in reverse makes every click change the page: the pager starts at 0, so
        // clicking tab 0 first would prove nothing.
        for (int tab : new int[] {3, 2, 1, 0}) {
            bar.getChildAt(tab).performClick();
            StubServerRule.waitFor(() -> pager(activity).getCurrentItem() == tab);
        }
    }

    @Test
    public void dealTabSendsSignedOutUserToLogin() {
        // Launches with no sign-in, so the deal tab sends the user away.
        MainActivity activity = start();
        ((android.view.ViewGroup) activity.findViewById(R.id.bbl_navigation)).getChildAt(2).performClick();
        StubServerRule.waitFor(() -> true);
        Intent next;
        boolean login = false;
        // Drains every started activity, since others may be queued ahead of the login screen.
        while ((next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            // `|=` keeps the flag true once a LoginActivity intent has been seen.
            login |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(login);
    }

    @Test
    public void newerVersionIsOfferedOnceAndDownloaded() {
        MainActivity activity = start();
        UpdateDialog dialog = update(activity);
        // The dialog shows the version the stub server offers.
        assertEquals("V1.1.0", ((TextView) dialog.requireDialog().findViewById(com.valleno.basekit.R.id.tvVersion)).getText().toString());
        // The OK button starts the download.
        dialog.requireDialog().findViewById(com.valleno.basekit.R.id.dialog_button_ok).performClick();
        StubServerRule.waitFor(() -> {
            // peek leaves the intent queued, so the next line can still take it.
            Intent next = shadowOf(activity.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        // The install intent carries the Android package mime type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded package has been written to the cache directory under this name.
        assertTrue(new File(activity.getCacheDir(), "yjk.apk").length() > 0);

        // An optional update is offered only once.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits a full second, so the dialog has had time to appear before its absence is checked.
        long end = System.currentTimeMillis() + 1000;
        StubServerRule.waitFor(() -> System.currentTimeMillis() > end);
        // The second launch shows no dialog, because this update was already offered.
        assertNull(update(again.get()));
    }

    @Test
    public void failedDownloadClosesTheProgressAndSaysSo() {
        MainActivity activity = start();
        // setmUrl returns the dialog, and the path points at a file the server lacks, so the
        // download fails.
        UpdateDialog dialog = update(activity).setmUrl(System.getProperty("app.server") + "files/missing.apk");
        dialog.requireDialog().findViewById(com.valleno.basekit.R.id.dialog_button_ok).performClick();
        // The failure is reported as a toast.
        StubServerRule.waitFor(() -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be gone after the failure.
        StubServerRule.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof UpdatingDialog));
    }

    @Test
    public void homeRefreshEventShowsTheSpareHomeFragment() {
        MainActivity activity = start();
        // Keeps the current first page so its replacement can be compared with it.
        Fragment before = ((HomeFragmentAdapter) pager(activity).getAdapter()).getItem(0);
        EventBusManager.post(new BaseEventMode<>(EventBusVariable.TAB_CHANGE));
        // Waits until the new first page has reached the resumed state.
        StubServerRule.waitFor(() -> ((HomeFragmentAdapter) pager(activity).getAdapter()).getItem(0).isResumed());
        // The first page is a different fragment instance after the event.
        assertNotSame(before, ((HomeFragmentAdapter) pager(activity).getAdapter()).getItem(0));
    }

    @Test
    public void tradeTaskEventOpensTheDealTab() {
        MainActivity activity = start();
        // The assertion follows the post with no wait, so the switch to page 2 must happen during
        // the post itself.
        EventBusManager.post(new BaseEventMode<>(EventBusVariable.HOME_SET_CURRENT_FRAGMENT));
        assertEquals(2, pager(activity).getCurrentItem());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity activity = start();
        // The same down event is used for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press with no clock advance in between finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
