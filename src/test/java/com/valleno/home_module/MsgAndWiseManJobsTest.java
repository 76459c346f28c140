/*
 * Checks the message center and the wise-man square, each opened through its route path against
 * data seeded in the stub server's store. Message tests create invitees of a fresh user, so the
 * store holds one message per invitee plus the welcome message. They then page, tap, swipe and
 * read all, checking the store's unread count each time. Square tests seed completed trades with
 * an invited second user, then check the bonus figures, the star-grade tabs and paging of the
 * records list. The page field holds the opened screen's decor view for the helpers.
 */
package com.valleno.home_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.eltara.customrefreshlayout.MRefreshLayout;
import com.eltara.mhdsystemkit.systemUI.dialog.AlertDlg;
import com.google.gson.Gson;
import com.valleno.basekit.viewkit.util.Common;
import com.valleno.home_module.contract.model.WiseManInfoDto;
import com.valleno.home_module.contract.view.activity.MsgCenterActivity;
import com.valleno.home_module.contract.view.activity.WiseManSquareActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The message center's and the wise-man square's jobs, opened by their routes. */
@RunWith(RobolectricTestRunner.class)
public class MsgAndWiseManJobsTest extends HomeTestSupport {

    /**
     * Decor view of the screen under test, set by openMessages or by each square test before any
     * helper reads it.
     */
    private View page;

    /** A user with the welcome message and one "新族人加入" message per invitee (newest first). */
    private String userWithMessages(int invitees) {
        String phone = signIn();
        for (int i = 0; i < invitees; i++) {
            // Invitee phones reuse the user's first nine digits plus i+1 in two digits. For user
            // 13700000100 that gives 13700000101, 13700000102 and so on.
            server.store().signUpInvited(String.format("%s%02d", phone.substring(0, 9), i + 1), phone);
        }
        return phone;
    }

    private MsgCenterActivity openMessages(int rows) {
        MsgCenterActivity center = route("/home/msgCenterActivity");
        page = center.getWindow().getDecorView();
        // rows is the expected number of messages on the first page, and the wait ends once the
        // adapter holds that many.
        until(() -> count(page, R.id.swipeRecyclerView) == rows);
        return center;
    }

    /** The row's own view, which SwipeRecyclerView gives the item click (the swipe frame around it has none). */
    private View content(int row) {
        View view = row(page.findViewById(R.id.swipeRecyclerView), row).findViewById(R.id.tvTitleName);
        // Climbs from the title up through its parents to the first view that has a click
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void messagesLoadTenAPageUntilTheEnd() {
        // Eleven invitees plus the welcome message make 12 messages. They load as 10 on the first
        // page and 2 on the second, and a third load finds none.
        userWithMessages(11);
        openMessages(10);
        assertEquals("新族人加入", text(row(page.findViewById(R.id.swipeRecyclerView), 0), R.id.tvTitleName));
        MRefreshLayout fresh = page.findViewById(R.id.mrlFresh);
        fresh.autoLoadMore();
        until(() -> count(page, R.id.swipeRecyclerView) == 12);
        fresh.autoLoadMore();
        until(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, count(page, R.id.swipeRecyclerView));
    }

    @Test
    public void tappingAMessageReadsItAndOpensItsTarget() {
        String phone = userWithMessages(1);
        openMessages(2);
        content(0).performClick(); // 新族人加入 → my family page
        assertTrue(started().getStringExtra("url").endsWith("#/myFamily?token=" + Common.getToken()));
        // Tapping the invitee message took the unread count from 2 down to 1.
        until(() -> server.store().unreadCount(phone) == 1);
        content(1).performClick(); // welcome → my aides
        assertEquals("HealthAideActivity", startedClass());
        until(() -> server.store().unreadCount(phone) == 0);
    }

    @Test
    public void swipeMenuMarksReadAndDeletes() {
        String phone = userWithMessages(2);
        openMessages(3);
        // Row 0 starts unread. Marking it read takes the store's unread count from 3 to 2 and
        // hides the row's notice icon.
        menuItem(row(page.findViewById(R.id.swipeRecyclerView), 0), 0).performClick();
        until(() -> server.store().unreadCount(phone) == 2);
        assertEquals(View.GONE, row(page.findViewById(R.id.swipeRecyclerView), 0).findViewById(R.id.ivMsgNotice).getVisibility());
        menuItem(row(page.findViewById(R.id.swipeRecyclerView), 1), 1).performClick();
        // The list drops to 2 rows right after the click, before the store is checked, so the row
        // is removed on the screen at once.
        assertEquals(2, count(page, R.id.swipeRecyclerView));
        until(() -> server.store().unreadCount(phone) == 1);
    }

    @Test
    public void readAllMarksEveryMessageRead() {
        String phone = userWithMessages(3);
        MsgCenterActivity center = openMessages(4);
        // The right title button reads "一键已读" while messages are unread. After read-all it must
        // show empty text.
        assertEquals("一键已读", text(page, R.id.title_tv_right));
        page.findViewById(R.id.title_tv_right).performClick();
        dialog(center, AlertDlg.class).requireView().findViewById(R.id.dialog_button_ok).performClick();
        until(() -> server.store().unreadCount(phone) == 0);
        waitText(page, R.id.title_tv_right, "");
    }

    /** A second user who traded with phone on the given days back (each trade's 10 grain pays a 1.00 fee). */
    private void tradesDaysBack(String phone, int... days) {
        // The trading partner ends in 99, inside the 01..99 range left free for invitees, so it
        // cannot clash with other seeded phones.
        String other = phone.substring(0, 9) + "99";
        server.store().signUpInvited(other, phone);
        for (int day : days) {
            // Each call records a completed trade of "10" grain, the given number of days back.
            server.store().completedTrade(phone, other, "10", day);
        }
    }

    @Test
    public void wiseManSquareShowsTodaysBonusAndOneTabPerStarGrade() {
        String phone = signIn();
        // Two trades today pay 2 × 1.00, giving the 2.00 in fees checked below.
        tradesDaysBack(phone, 0, 0);
        WiseManSquareActivity square = route("/home/wisemansquqreActivity");
        page = square.getWindow().getDecorView();
        waitText(page, R.id.tvTodayTotal, "2.00"); // the day's fees, shown as sent
        assertEquals("2.00", text(page, R.id.tvTodayServiceCharge)); // sent in cents
        assertEquals("0.20", text(page, R.id.tvOneStar)); // 10 % of the pool
        // 0.80 is 40 % of the 2.00 pool.
        assertEquals("0.80", text(page, R.id.tvFourStar));
        ViewPager pager = page.findViewById(R.id.vp_fragment);
        until(() -> pager.getAdapter() != null);
        // One tab per star grade, four in all, with "一星守护" first.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("一星守护", pager.getAdapter().getPageTitle(0));
        page.findViewById(R.id.title_tv_right).performClick();
        assertEquals("InviteFriendsFirstActivity", startedClass());
    }

    @Test
    public void wiseManRecordsPageToTheEnd() {
        String phone = signIn();
        // Twelve trades on days 1 to 12 make 12 records and none today. They page as 10 then 2.
        tradesDaysBack(phone, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        WiseManSquareActivity square = route("/home/wisemansquqreActivity");
        page = square.getWindow().getDecorView();
        until(() -> count(page, R.id.rvData) == 10); // the first tab: 一星守护
        // bound is used because the screen gives rvData no height, so row could not find a
        // laid-out holder.
        View newest = bound(page.findViewById(R.id.rvData), 0);
        assertEquals("一星守护", text(newest, R.id.tvWiseManName));
        // Each record's 0.10 is 10 % of that day's single 1.00 fee.
        assertEquals("0.10粒", text(newest, R.id.tvFruitGrainNum));
        MRefreshLayout fresh = page.findViewById(R.id.mrlFresh);
        fresh.autoLoadMore();
        until(() -> count(page, R.id.rvData) == 12);
        // The second load-more is requested only after the first has finished loading.
        until(() -> !fresh.isLoading());
        fresh.autoLoadMore();
        until(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, count(page, R.id.rvData));
    }

    @Test
    public void wiseManSquareShowsZeroForEmptyOrMissingBonusValues() {
        signIn();
        WiseManSquareActivity square = route("/home/wisemansquqreActivity");
        page = square.getWindow().getDecorView();
        until(() -> text(page, R.id.tvTodayTotal).contains(".")); // the server's own answer, shown as sent
        // The result handler is fed a hand-built DTO. Three fields hold empty strings, two-star
        // holds "120", and four-star is left out. "120" shows as 1.20, read as cents, the total
        // falls back to "0" without decimals, and the other empty or missing values show "0.00".
        square.onWiseManInfoResult(new Gson().fromJson("{\"code\":\"200\",\"data\":{\"nowTotalBonusFruitGrainAmount\":\"\","
                + "\"nowServiceCharge\":\"\",\"nowOneStar\":\"\",\"nowTwoStar\":\"120\"}}", WiseManInfoDto.class));
        assertEquals("0", text(page, R.id.tvTodayTotal));
        assertEquals("0.00", text(page, R.id.tvTodayServiceCharge));
        assertEquals("0.00", text(page, R.id.tvOneStar));
        assertEquals("1.20", text(page, R.id.tvTwoStar));
        assertEquals("0.00", text(page, R.id.tvFourStar)); // not sent at all
    }
}
