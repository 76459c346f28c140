/*
 * Drives the deal module's home fragment, loaded through RouteUtil into a bare FragmentActivity,
 * against the shared stub server. Each test seeds traders and orders through DealKit and the
 * server's Store, builds the hall and waits for the header price. It then taps views and checks
 * labels, dialog texts, toasts, started intents and order states on the server. Replies land on
 * the main looper, so every check that follows a request goes through waitFor. Time-based refusals
 * are reached by advancing the store's clock, and the last test drives the presenter alone with a
 * recording proxy view.
 */
package com.valleno.deal_module;

import static com.valleno.android_digital_city.StubServerRule.waitFor;
import static com.valleno.deal_module.DealKit.alert;
import static com.valleno.deal_module.DealKit.alertTap;
import static com.valleno.deal_module.DealKit.dialog;
import static com.valleno.deal_module.DealKit.row;
import static com.valleno.deal_module.DealKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.mvp.contract.model.BaseEventMode;
import com.valleno.basekit.viewkit.util.eventbus.EventBusManager;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.basekit.viewkit.view.webview.MHDWebViewActivity;
import com.valleno.deal_module.contract.icontract.IDealHomeContract;
import com.valleno.deal_module.contract.presenter.DealHomePresenterImpl;
import com.valleno.deal_module.contract.view.activity.DealDetailsActivity;
import com.valleno.deal_module.contract.view.activity.MyDealActivity;
import com.valleno.deal_module.contract.view.dialog.BuyOrderDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The trading hall (DealFragment as MainActivity's deal tab) and its buy, sell and cancel flows against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DealHallTest {
    /**
     * The server and its store persist across all tests in the class, which is why each test uses
     * its own phone numbers and why clock changes are made with later tests in mind.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /**
     * Host of the most recent host() call; label, openBuyDialog, openSellDialog and buy all read
     * from it, so they work only after host() or hall().
     */
    private FragmentActivity a;

    /** The deal tab as MainActivity opens it, in a plain host; waits for the summary. */
    private ActivityController<FragmentActivity> hall() {
        // A plain host stands in for MainActivity; only the fragment is under test.
        ActivityController<FragmentActivity> c = host();
        // The header reads "0.00" until its reply is applied, so waiting for "1.00" proves the
        // summary request finished; tests that expect another price call host() and wait
        // themselves.
        waitFor(() -> "1.00".equals(label(R.id.tvNewPrice)));
        return c;
    }

    private ActivityController<FragmentActivity> host() {
        // setup() takes the activity through create, start and resume, so commitNow can attach the
        // fragment at once.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        a = c.get();
        // commitNow adds the fragment synchronously, so its views exist when host() returns.
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, RouteUtil.getFragment("/deal/homeFragment")).commitNow();
        return c;
    }

    private String label(int id) {
        return DealKit.text(a.findViewById(android.R.id.content), id);
    }

    private static Intent next() {
        // Robolectric removes the intent from its queue when it is read, so each call returns the
        // next started activity, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent waitNext() {
        Intent[] found = new Intent[1];
        // The array lets the lambda keep the intent it consumed; calling next() again after the
        // wait would return a later one or null.
        waitFor(() -> (found[0] = next()) != null);
        return found[0];
    }

    /** Taps a view guarded against double taps (one second). */
    private static void tap(View v) {
        // Moving the looper clock a full second first gets past the double-tap guard, so repeated
        // taps on the same button in one test are not swallowed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }

    private static void type(View dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    private View openBuyDialog() {
        // With this flag set the buy warm-tips dialog is skipped and the order dialog opens
        // directly, as the login-order test shows when the flag is stored.
        MMKVUtil.putBoolean("isClickNoTips", true);
        a.findViewById(R.id.tvBuyIn).performClick();
        waitFor(() -> dialog(a, "BuyOrderDialog") != null);
        return dialog(a, "BuyOrderDialog");
    }

    private View openSellDialog() {
        // The sell counterpart of the flag above, so the warm-tips alert before the sell dialog is
        // skipped.
        MMKVUtil.putBoolean("isClickSellNoTips", true);
        RecyclerView rv = a.findViewById(R.id.rvData);
        // Rows for one's own orders show "取消"; waiting for "卖给Ta" makes sure the first row is
        // another trader's order that can be sold to.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && "卖给Ta".equals(text(row(rv, 0), R.id.tvDealItemBtn)));
        row(rv, 0).findViewById(R.id.tvDealItemBtn).performClick();
        waitFor(() -> dialog(a, "SellFruitOrderDialog") != null);
        return dialog(a, "SellFruitOrderDialog");
    }

    @Test
    public void hallShowsTheSummaryOpensTheRulesAndMyDealsAndResetsOnLogout() {
        DealKit.trader(server, "13900000001", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            assertEquals("交易", label(R.id.title_tv_title));
            assertEquals("0.0%", label(R.id.tvIncreaseRatio));

            // The left title button starts the rules web page; building that activity from the
            // captured intent checks the page's title.
            a.findViewById(R.id.tvLeft).performClick();
            Intent rules = next();
            assertEquals("https://app.example/#/healthTradingRules", rules.getStringExtra("url"));
            MHDWebViewActivity web = Robolectric.buildActivity(MHDWebViewActivity.class, rules).setup().get();
            assertEquals("交易规则", DealKit.text(web.getWindow().getDecorView(), R.id.title_tv_title));

            // The title's right button opens my deals on its first tab, passed as the string "0".
            a.findViewById(R.id.title_tv_right).performClick();
            Intent mine = next();
            assertEquals(MyDealActivity.class.getName(), mine.getComponent().getClassName());
            assertEquals("0", mine.getStringExtra("switchTab"));

            // The test name calls this the logout reset; the header is back at zero right after
            // the synchronous post, without waiting on the looper.
            EventBusManager.post(new BaseEventMode<>(10000));
            assertEquals("0.00", label(R.id.tvNewPrice));
            assertEquals("0.00%", label(R.id.tvIncreaseRatio));
        }
    }

    /** A trade at the price completed between the two traders. */
    private static void trade(String buyer, String seller, String price) {
        // Runs one order through placing, selling, paying and sending, leaving a completed trade
        // at the given price.
        String id = DealKit.buyOrder(buyer, price, "1");
        DealKit.sell(seller, id);
        DealKit.pay(buyer, id);
        DealKit.send(seller, id);
    }

    @Test
    public void riseMarkerFollowsTheRatioWhenTheHeaderIsLoadedAgain() {
        String buyer = DealKit.trader(server, "13900000017", false);
        String seller = DealKit.trader(server, "13900000018", false);
        server.store().completedTrade("13900000017", "13900000018", "1", 1);
        trade(buyer, seller, "1.10");
        DealKit.trader(server, "13900000019", true);
        try (ActivityController<FragmentActivity> c = host()) {
            // host() is used instead of hall() because the latest trade makes the price 1.10, and
            // hall() would wait for 1.00.
            waitFor(() -> "1.10".equals(label(R.id.tvNewPrice)));
            // The rise marker shows while the latest price is above the earlier trade.
            assertEquals(View.VISIBLE, a.findViewById(R.id.tvIncreaseRatioPre).getVisibility());
            trade(buyer, seller, "1.00");
            // Pausing and resuming makes the fragment load its header again, which picks up the
            // new trade at 1.00.
            c.pause().resume();
            waitFor(() -> "1.00".equals(label(R.id.tvNewPrice)));
            assertEquals("0.0%", label(R.id.tvIncreaseRatio));
            // Not-visible covers both INVISIBLE and GONE.
            assertNotEquals(View.VISIBLE, a.findViewById(R.id.tvIncreaseRatioPre).getVisibility());
        } finally {
            // In finally so the shared store's clock moves even when an assertion fails, keeping
            // these prices out of later tests' headers.
            server.store().advance(2 * 86_400_000L); // these trades no longer count as yesterday's or today's
        }
    }

    @Test
    public void buyDialogTakesALoneDecimalPointAndShows000WithoutAReferencePrice() {
        DealKit.trader(server, "13900000020", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            View d = openBuyDialog();
            // A lone decimal point counts as zero rather than failing: 5 × 0 gives "￥ 0.00".
            type(d, R.id.etSinglePrice, ".");
            type(d, R.id.etBuyNum, "5");
            assertEquals("￥ 0.00", text(d, R.id.tvBuyTotal));
            d.findViewById(R.id.tvCancel).performClick();
            waitFor(() -> dialog(a, "BuyOrderDialog") == null);

            // Built by hand with only the range arguments and no reference price, the dialog fills
            // the price as "0.00".
            BuyOrderDialog bare = new BuyOrderDialog();
            Bundle args = new Bundle();
            args.putString("mReferenceLowestPrice", "0.80");
            args.putString("mReferenceHighestPrice", "1.20");
            bare.setArguments(args);
            bare.showDialog(a);
            waitFor(() -> dialog(a, "BuyOrderDialog") != null);
            assertEquals("0.00", text(dialog(a, "BuyOrderDialog"), R.id.etSinglePrice));
        }
    }

    @Test
    public void hallCreatedBeforeLoginTakesBuyEventsAfterLogin() {
        // Opened before any sign-in, the header stays at "0.00".
        try (ActivityController<FragmentActivity> c = host()) {
            assertEquals("0.00", label(R.id.tvNewPrice));
            DealKit.trader(server, "13900000016", true);
            // After signing in, pause and resume load the header again, and the buy button must
            // then act on the logged-in state.
            c.pause().resume();
            waitFor(() -> "1.00".equals(label(R.id.tvNewPrice)));
            a.findViewById(R.id.tvBuyIn).performClick();
            waitFor(() -> dialog(a, "BuyWarmTipsDialog") != null);
            // Cancel on the tips still opens the order dialog and stores isClickNoTips, so the
            // tips are not shown again.
            dialog(a, "BuyWarmTipsDialog").findViewById(R.id.tvCancel).performClick();
            waitFor(() -> dialog(a, "BuyOrderDialog") != null);
            assertTrue(MMKVUtil.getBoolean("isClickNoTips", false));
        }
    }

    @Test
    public void hallListsBuyOrdersPagedRefreshedAndSorted() {
        // Eleven orders in all, one more than the ten the first page shows, so loading more has
        // something to add.
        String other = DealKit.trader(server, "13900000002", false);
        DealKit.buyOrder(other, "0.81", "499");
        DealKit.buyOrder(other, "1.19", "1");
        for (int i = 0; i < 9; i++) {
            DealKit.buyOrder(other, "1.00", "2");
        }
        DealKit.trader(server, "13900000003", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            RecyclerView rv = a.findViewById(R.id.rvData);
            SmartRefreshLayout refresh = a.findViewById(R.id.mrl_fresh);
            // The first page holds ten of the eleven orders.
            waitFor(() -> rv.getAdapter().getItemCount() == 10);
            View first = row(rv, 0);
            assertEquals("用户0002", text(first, R.id.tvName));
            // The phone is masked to the first three and last four digits; the seller has no
            // trades, so the 30-day volume is "0.00".
            assertEquals("139****0002", text(first, R.id.tvPhone));
            assertEquals("数量：2", text(first, R.id.tvNum));
            assertEquals("最近30日成交量：0.00", text(first, R.id.tvTurnover));
            assertEquals("卖给Ta", text(first, R.id.tvDealItemBtn));

            refresh.autoLoadMore();
            // Loading more appends the rest of the orders; refreshing below drops back to the
            // first page of ten.
            waitFor(() -> rv.getAdapter().getItemCount() >= 11);
            refresh.autoRefresh();
            waitFor(() -> rv.getAdapter().getItemCount() == 10);

            // The first tap sorts by price ascending (0.81 first, icon up), the second descending
            // (1.19 first, icon down).
            a.findViewById(R.id.llSelectPrcie).performClick();
            waitFor(() -> rv.getAdapter().getItemCount() == 10 && "0.81".equals(text(row(rv, 0), R.id.tvPrice)));
            ImageView priceIcon = a.findViewById(R.id.ivSelectPrcie);
            assertEquals(R.mipmap.app_sort_up, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());
            a.findViewById(R.id.llSelectPrcie).performClick();
            waitFor(() -> rv.getAdapter().getItemCount() == 10 && "1.19".equals(text(row(rv, 0), R.id.tvPrice)));
            assertEquals(R.mipmap.app_sort_down, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());

            // Amount sorting runs ascending first (the single-unit order) and then descending
            // (499); picking it resets the price icon to its default.
            a.findViewById(R.id.llSelectAmount).performClick();
            waitFor(() -> rv.getAdapter().getItemCount() == 10 && "数量：1".equals(text(row(rv, 0), R.id.tvNum)));
            a.findViewById(R.id.llSelectAmount).performClick();
            waitFor(() -> rv.getAdapter().getItemCount() == 10 && "数量：499".equals(text(row(rv, 0), R.id.tvNum)));
            assertEquals(R.mipmap.app_sort_default, shadowOf(priceIcon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void buyingThroughTheTipsAndBuyDialogsPlacesTheOrderAndTheResultPageLeadsBack() {
        String me = DealKit.trader(server, "13900000004", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            a.findViewById(R.id.tvBuyIn).performClick();
            waitFor(() -> dialog(a, "BuyWarmTipsDialog") != null);
            dialog(a, "BuyWarmTipsDialog").findViewById(R.id.tvTodo).performClick();
            waitFor(() -> dialog(a, "BuyOrderDialog") != null);

            View d = dialog(a, "BuyOrderDialog");
            // The price is prefilled from the header's 1.00 with a 0.80–1.20 range; 5 × 1.00 gives
            // ￥ 5.00, one step up gives 1.01 and 5 × 1.01 gives ￥ 5.05.
            assertEquals("1.00", text(d, R.id.etSinglePrice));
            assertEquals("单价允许区间值(￥0.80 —￥1.20)", text(d, R.id.tvPriceRange));
            type(d, R.id.etBuyNum, "5");
            assertEquals("￥ 5.00", text(d, R.id.tvBuyTotal));
            d.findViewById(R.id.ivFruitAdd).performClick();
            assertEquals("1.01", text(d, R.id.etSinglePrice));
            assertEquals("￥ 5.05", text(d, R.id.tvBuyTotal));
            assertEquals("0.0%", text(d, R.id.tvDialogYesAveragePrice));
            type(d, R.id.etDealPwd, DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();

            // The result page starts only after the order reply arrives, so the test waits for the
            // intent.
            Intent result = waitNext();
            assertEquals(DealDetailsActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("VIEW_SUCESS", result.getStringExtra("buyResultStatus"));
            // Asks the server as this buyer for its orders with status 1 to check the price and
            // quantity that were actually stored.
            JsonObject mine = DealKit.call(me, "api/app/userTransaction/getUserTransactionOrderList", "orderStatus", "1")
                    .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
            assertEquals("1.01", mine.get("buyFruitGrainPrice").getAsString());
            assertEquals("5", mine.get("buyFruitGrainNumber").getAsString());

            try (ActivityController<DealDetailsActivity> page = Robolectric.buildActivity(DealDetailsActivity.class, result).setup()) {
                page.get().findViewById(R.id.tvBackTradingHall).performClick();
                // The back button only finishes the result page; the hall list below then shows
                // the new order as this user's own, with "取消".
                assertTrue(page.get().isFinishing());
                RecyclerView rv = a.findViewById(R.id.rvData);
                waitFor(() -> rv.getAdapter().getItemCount() > 0 && "取消".equals(text(row(rv, 0), R.id.tvDealItemBtn)));
            }
        }
    }

    @Test
    public void resultPageOpensTheRecordsOrGoesBackOnFailure() {
        DealKit.trader(server, "13900000005", true);
        // The result page is built directly from its status extra, independent of any order.
        Intent ok = new Intent(RuntimeEnvironment.getApplication(), DealDetailsActivity.class).putExtra("buyResultStatus", "VIEW_SUCESS");
        try (ActivityController<DealDetailsActivity> page = Robolectric.buildActivity(DealDetailsActivity.class, ok).setup()) {
            assertEquals("订单详情", DealKit.text(page.get().getWindow().getDecorView(), R.id.title_tv_title));
            page.get().findViewById(R.id.tvDealRecord).performClick();
            Intent records = next();
            assertEquals(MyDealActivity.class.getName(), records.getComponent().getClassName());
            // Unlike the hall's title button, the records button passes no switchTab extra and
            // closes the result page.
            assertNull(records.getStringExtra("switchTab"));
            assertTrue(page.get().isFinishing());
        }
        Intent fail = new Intent(RuntimeEnvironment.getApplication(), DealDetailsActivity.class).putExtra("buyResultStatus", "VIEW_FAIL");
        try (ActivityController<DealDetailsActivity> page = Robolectric.buildActivity(DealDetailsActivity.class, fail).setup()) {
            // The failure layout has no records button; its back button only finishes the page.
            assertNull(page.get().findViewById(R.id.tvDealRecord));
            page.get().findViewById(R.id.rlBackTradingHall).performClick();
            assertTrue(page.get().isFinishing());
        }
    }

    @Test
    public void sellingToABuyerShowsTheOrderAndMatchesIt() {
        String buyer = DealKit.trader(server, "13900000006", false);
        String id = DealKit.buyOrder(buyer, "1.00", "10");
        DealKit.trader(server, "13900000007", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            RecyclerView rv = a.findViewById(R.id.rvData);
            waitFor(() -> rv.getAdapter().getItemCount() > 0 && "数量：10".equals(text(row(rv, 0), R.id.tvNum)));
            row(rv, 0).findViewById(R.id.tvDealItemBtn).performClick();
            // The row button is tapped directly rather than through openSellDialog, so the sell
            // warm-tips alert comes first and its OK opens the dialog.
            waitFor(() -> alert(a) != null);
            assertEquals(a.getString(R.string.warm_tips_sell), alert(a));
            alertTap(a, R.id.dialog_button_ok);
            waitFor(() -> dialog(a, "SellFruitOrderDialog") != null);

            View d = dialog(a, "SellFruitOrderDialog");
            // The dialog shows the seller's balance and the buy order's terms: 10 at ￥1.00 gives
            // ￥10.00.
            assertEquals("果粒余额：1000.00", text(d, R.id.tvRemain));
            assertEquals("￥1.00", text(d, R.id.tvUnitPrice));
            assertEquals("10", text(d, R.id.tvNum));
            assertEquals("￥10.00", text(d, R.id.tvTotalPrice));
            assertEquals("温馨提示：交易开放时间为00:00~23:59", text(d, R.id.tvDealTime));
            type(d, R.id.etDealPwd, DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();

            assertEquals("VIEW_SUCESS", waitNext().getStringExtra("buyResultStatus"));
            // The store reports status 2 for the order once it has been sold to.
            assertEquals(2, server.store().orderStatus(Integer.parseInt(id)));
        }
    }

    @Test
    public void cancellingOwnBuyOrderInTheHall() {
        String me = DealKit.trader(server, "13900000008", true);
        String id = DealKit.buyOrder(me, "1.00", "3");
        try (ActivityController<FragmentActivity> c = hall()) {
            RecyclerView rv = a.findViewById(R.id.rvData);
            // The user's own order shows "取消" instead of "卖给Ta"; tapping it asks for confirmation
            // before cancelling.
            waitFor(() -> rv.getAdapter().getItemCount() > 0 && "取消".equals(text(row(rv, 0), R.id.tvDealItemBtn)));
            row(rv, 0).findViewById(R.id.tvDealItemBtn).performClick();
            waitFor(() -> alert(a) != null);
            assertEquals("已取消的交易订单记录可在我的交易-已撤销状态中查看记录", alert(a));
            alertTap(a, R.id.dialog_button_ok);
            waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
            // The store reports status 0 for the cancelled order.
            assertEquals(0, server.store().orderStatus(Integer.parseInt(id)));
            // Passes if the list is empty or the first row is no longer one of this user's orders.
            waitFor(() -> rv.getAdapter().getItemCount() == 0 || !"取消".equals(text(row(rv, 0), R.id.tvDealItemBtn)));
        }
    }

    @Test
    public void buyDialogChecksPriceQuantityAndTradePasswordAndShowsTheRefusals() {
        DealKit.trader(server, "13900000009", true);
        try (ActivityController<FragmentActivity> c = hall()) {
            View d = openBuyDialog();
            // A price outside 0.80–1.20 is refused with a toast as soon as it is typed.
            type(d, R.id.etSinglePrice, "1.30");
            assertEquals("请输入允许区间内的单价", ShadowToast.getTextOfLatestToast());
            type(d, R.id.etSinglePrice, "1.20");
            // The plus button stops at the upper bound of 1.20; minus steps down by 0.01 to 1.19.
            d.findViewById(R.id.ivFruitAdd).performClick();
            assertEquals("1.20", text(d, R.id.etSinglePrice));
            d.findViewById(R.id.ivFruitruduce).performClick();
            assertEquals("1.19", text(d, R.id.etSinglePrice));

            // Local checks run in this order: price, quantity, a minimum of 1, a password of 6 to
            // 10 characters, then no special characters; each tap goes through tap() to pass the
            // double-tap guard.
            type(d, R.id.etSinglePrice, "");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("请输入购买单价", ShadowToast.getTextOfLatestToast());
            type(d, R.id.etSinglePrice, "1.00");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
            type(d, R.id.etBuyNum, "0");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("购买数量最小是1", ShadowToast.getTextOfLatestToast());
            type(d, R.id.etBuyNum, "2");
            type(d, R.id.etDealPwd, "12345");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("请输入6-10位的交易密码", text(d, R.id.tvTipMsg));
            type(d, R.id.etDealPwd, "abc#12");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("交易密码不可使用特殊字符", text(d, R.id.tvTipMsg));
            // Seven characters with spaces still give the length message, so the surrounding
            // spaces are not counted.
            type(d, R.id.etDealPwd, " 12345 ");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("请输入6-10位的交易密码", text(d, R.id.tvTipMsg));

            // refusals the dialog keeps open: 414 wrong password, 415 over the limit
            type(d, R.id.etDealPwd, "654321");
            tap(d.findViewById(R.id.tvTodo));
            // Wrong password and over-limit replies keep the dialog open, show the message in its
            // tip line and start no page.
            waitFor(() -> "交易密码错误".equals(text(d, R.id.tvTipMsg)));
            type(d, R.id.etDealPwd, DealKit.PWD);
            type(d, R.id.etBuyNum, "501");
            tap(d.findViewById(R.id.tvTodo));
            waitFor(() -> "单笔购买数量不能超过500个".equals(text(d, R.id.tvTipMsg)));
            assertNull(next());

            // any other code (here 406, the session gone) closes it with a toast and the failure page
            MMKVUtil.putString("token", "gone");
            type(d, R.id.etBuyNum, "2");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("VIEW_FAIL", waitNext().getStringExtra("buyResultStatus"));
            assertNull(dialog(a, "BuyOrderDialog"));
        }
    }

    @Test
    public void buyRefusalsWithTheirOwnDialogs412And413And410And408() {
        String me = DealKit.trader(server, "13900000010", true);
        // An empty trade password on the server makes the order fail with an alert that replaces
        // the dialog; OK leads to the settings page.
        server.store().setTradePassword("13900000010", "");
        try (ActivityController<FragmentActivity> c = hall()) {
            View d = openBuyDialog();
            type(d, R.id.etBuyNum, "2");
            type(d, R.id.etDealPwd, DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();
            waitFor(() -> alert(a) != null);
            assertEquals("您暂未设置交易密码，请前往设置页面完成设置后重试", alert(a));
            assertNull(dialog(a, "BuyOrderDialog"));
            alertTap(a, R.id.dialog_button_ok);
            assertTrue(next().getComponent().getClassName().endsWith(".SettingActivity"));
        }

        // 413: an order of mine waits for payment
        server.store().setTradePassword("13900000010", DealKit.PWD);
        String seller = DealKit.trader(server, "13900000011", false);
        // Sold but not yet paid, this order blocks new buys with an alert.
        String id = DealKit.buyOrder(me, "1.00", "2");
        DealKit.sell(seller, id);
        try (ActivityController<FragmentActivity> c = hall()) {
            buy("2", DealKit.PWD);
            waitFor(() -> "您目前还有交易订单未完成，请完成后重试".equals(alert(a)));
            assertNull(dialog(a, "BuyOrderDialog"));
        }

        // 410: that order not paid in time, the account is frozen
        server.store().advance(31 * 60_000L);
        try (ActivityController<FragmentActivity> c = hall()) {
            buy("2", DealKit.PWD);
            // The alert ends with the next trading date, so only its beginning is compared; no
            // page is started.
            waitFor(() -> alert(a) != null && alert(a).startsWith("您的账户已被处罚冻结，您下次可交易时间为20"));
            assertNull(next());
        }

        // 408: the Alipay account expired after the summary said it was set
        String late = "13900000012";
        // A fresh trader, so the freeze above does not apply.
        DealKit.trader(server, late, true);
        try (ActivityController<FragmentActivity> c = hall()) {
            // The clock moves after the header has loaded, so the hall still believes the Alipay
            // account is set and only the order reply reports it expired.
            server.store().advance(366L * 86_400_000L);
            buy("2", DealKit.PWD);
            waitFor(() -> "您未完成支付账户认证，请前往我的页面完成设置后重试".equals(alert(a)));
            alertTap(a, R.id.dialog_button_ok);
            assertTrue(next().getComponent().getClassName().endsWith(".AuthenticationActivity"));
        }
    }

    /**
     * Opens the buy dialog with the tips skipped, fills quantity and password, and submits with
     * the prefilled price.
     */
    private void buy(String count, String pwd) {
        View d = openBuyDialog();
        type(d, R.id.etBuyNum, count);
        type(d, R.id.etDealPwd, pwd);
        d.findViewById(R.id.tvTodo).performClick();
    }

    @Test
    public void sellDialogChecksThePasswordAndShowsShortBalanceAndTheDailyLimit416() {
        String buyer = DealKit.trader(server, "13900000013", false);
        String poor = "13900000014";
        // Set up by hand with identity, Alipay and a trade password but not through
        // DealKit.trader; selling 10 to the buyer's order then fails with "果粒数量不足".
        server.signIn(poor);
        server.store().verifyIdentity(poor, "李四", "110101199001015678");
        server.store().bindAlipay(poor, "p@alipay.example");
        server.store().setTradePassword(poor, DealKit.PWD);
        DealKit.buyOrder(buyer, "1.00", "10");
        try (ActivityController<FragmentActivity> c = hall()) {
            View d = openSellDialog();
            type(d, R.id.etDealPwd, "12345");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("请输入6-10位的交易密码", text(d, R.id.tvTipMsg));
            type(d, R.id.etDealPwd, "abc#12");
            tap(d.findViewById(R.id.tvTodo));
            assertEquals("交易密码不可使用特殊字符", text(d, R.id.tvTipMsg));
            type(d, R.id.etDealPwd, DealKit.PWD);
            tap(d.findViewById(R.id.tvTodo));
            // The shortfall is shown in the dialog's own toast view, which becomes visible after
            // the reply.
            waitFor(() -> d.findViewById(R.id.tvToast).getVisibility() == View.VISIBLE);
            assertEquals("果粒数量不足", text(d, R.id.tvToast));
        }

        // three sales today, completed, then a fourth
        String seller = DealKit.trader(server, "13900000015", true);
        // Three completed sales by the same seller today reach the daily limit; the fourth order
        // below is refused with an alert and the sell dialog closes.
        for (int i = 0; i < 3; i++) {
            String id = DealKit.buyOrder(buyer, "1.00", "1");
            DealKit.sell(seller, id);
            DealKit.pay(buyer, id);
            DealKit.send(seller, id);
        }
        DealKit.buyOrder(buyer, "1.00", "1");
        try (ActivityController<FragmentActivity> c = hall()) {
            View d = openSellDialog();
            type(d, R.id.etDealPwd, DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();
            waitFor(() -> "您今日售卖果粒次数已达3次上线".equals(alert(a)));
            assertNull(dialog(a, "SellFruitOrderDialog"));
        }
    }

    /** The hall asks for its header and its orders at once; leaving it cancels both, so no answer reaches its view. */
    @Test
    public void leavingTheHallCancelsBothOfItsRequests() {
        // The proxy implements the view interface and records the name of every method the
        // presenter calls on it.
        List<String> calls = new ArrayList<>();
        DealHomePresenterImpl presenter = new DealHomePresenterImpl();
        presenter.onMvpAttachView((IDealHomeContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IDealHomeContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }), null);
        presenter.getDealHomeInfo();
        presenter.getDealOrderList(1, 10, 0);
        presenter.onMvpDestory();
        // Calls made before destroy, during the request start, are cleared, so only replies that
        // arrive later are counted.
        calls.clear();
        long end = System.currentTimeMillis() + 1500;
        // Used as a timer: it keeps driving the looper for 1.5 s of wall time, long enough for
        // answers to have reached the view if they had not been cancelled.
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(new ArrayList<String>(), calls);
    }
}
