/*
 * Drives the deal screens under Robolectric against a stub server, setting up traders and orders
 * through DealKit's direct server calls and then checking what MyDealActivity,
 * OrderDetailsActivity and AppealActivity show and send. Screens are reached the way the app
 * reaches them: RouteUtil.routeSkip starts an intent, started() picks it out of the application's
 * queue of started activities, and Robolectric builds the activity from that intent. Results are
 * read back in three ways: view text and visibility, toasts and tagged alert dialogs, and the
 * order status held in the server's store. Each test registers traders under phone numbers of its
 * own, because one server serves the whole class.
 */
package com.valleno.deal_module;

import static com.valleno.android_digital_city.StubServerRule.waitFor;
import static com.valleno.deal_module.DealKit.alert;
import static com.valleno.deal_module.DealKit.alertTap;
import static com.valleno.deal_module.DealKit.dialog;
import static com.valleno.deal_module.DealKit.row;
import static com.valleno.deal_module.DealKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.eltara.mhdsystemkit.sytemUtil.functionutil.MMKVUtil;
import com.google.gson.Gson;
import com.valleno.android_digital_city.StubServerRule;
import com.valleno.basekit.viewkit.util.route.RouteUtil;
import com.valleno.deal_module.contract.view.activity.AppealActivity;
import com.valleno.deal_module.contract.view.activity.DealDetailsActivity;
import com.valleno.deal_module.contract.view.activity.MyDealActivity;
import com.valleno.deal_module.contract.model.DealDetailDto;
import com.valleno.deal_module.contract.view.activity.OrderDetailsActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My offers (MyDealActivity), order details per status, payment, sending grain and the appeal, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class DealOrdersTest {
    /**
     * Static and a class rule, so every test of the class talks to this one server; for that
     * reason no two tests reuse a phone number.
     */
    @ClassRule
    public static StubServerRule server = new StubServerRule();

    /** The next started activity of this class (others, e.g. a picker, are skipped). */
    private static Intent started(Class<?> cls) {
        // A one-element array lets the lambda hand the match back, since a lambda may only capture
        // effectively final locals.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i;
            // getNextStartedActivity removes each intent it returns, so intents of other classes,
            // such as a picker's, are used up here; when none matches, the lambda answers false
            // and a later round sees only intents started since.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Order details as the message centre opens them (route with the order id); waits for the sections. */
    private static ActivityController<OrderDetailsActivity> details(String id) {
        // Routes the way the message centre does, then builds a real activity from the intent the
        // router started; setup() takes it through create, start and resume.
        RouteUtil.routeSkip("/deal/orderDetailsActivity", new String[][]{{"transactionOrderId", id}});
        ActivityController<OrderDetailsActivity> c = Robolectric.buildActivity(OrderDetailsActivity.class, started(OrderDetailsActivity.class)).setup();
        RecyclerView rv = c.get().findViewById(R.id.rvData);
        // The sections come with the details reply, so once this returns callers may count them
        // and tap into them.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return c;
    }

    private static int sections(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.rvData)).getAdapter().getItemCount();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Order ids of a matched order (buyer pays next) between two new traders; [0] buyer token, [1] seller token, [2] order id. */
    private static String[] matched(String buyerPhone, String sellerPhone, boolean buyerIsMe) {
        // The buyer is the app's signed-in user when buyerIsMe, the seller otherwise; the other
        // side only gets a token for DealKit.call.
        String buyer = DealKit.trader(server, buyerPhone, buyerIsMe);
        String seller = DealKit.trader(server, sellerPhone, !buyerIsMe);
        // Ten grain at 1.00; once the seller accepts, the order stands matched with the buyer to
        // pay next.
        String id = DealKit.buyOrder(buyer, "1.00", "10");
        DealKit.sell(seller, id);
        return new String[]{buyer, seller, id};
    }

    /** Taps the "+" tile of a picture grid, chooses the gallery and answers the picker. */
    private static void addPicture(FragmentActivity a, RecyclerView grid) {
        // The "+" tile is always the grid's last item; row() lays the grid out first so that
        // item's holder exists to be clicked.
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        ListView list = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // performItemClick needs a row view as well as a position, so the adapter is asked to
        // build row 1 for the click.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The tile started an activity for a result; pick answers that request with a new PNG from
        // the cache directory.
        DealKit.pick(a);
    }

    /** Taps "关闭" on the hint, then types the password into the password dialog and confirms. */
    private static View password(FragmentActivity a, String pwd) {
        // The hint alert comes first and only its OK button leads on to the password dialog, so
        // these steps cannot be reordered.
        waitFor(() -> alert(a) != null);
        alertTap(a, R.id.dialog_button_ok);
        waitFor(() -> dialog(a, "InputPwdDialog") != null);
        View d = dialog(a, "InputPwdDialog");
        ((EditText) d.findViewById(R.id.etDealPwd)).setText(pwd);
        // The dialog is returned so the caller can read its error line and retry with another
        // password in the same dialog.
        d.findViewById(R.id.tvTodo).performClick();
        return d;
    }

    private static RecyclerView list(FragmentActivity a, String status) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each tab's fragment carries its status in the "type" argument; one without a view
            // yet is skipped, so null means the tab is not built and callers keep waiting.
            if (f.getArguments() != null && status.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.rvData);
            }
        }
        return null;
    }

    @Test
    public void myDealsListOrdersByStatusTabAndOpenDetails() {
        // This user ends up with one open buy order of 3 and one order of 10 that another trader
        // has sold into, so the waiting tab "1" and the to-pay tab "2" each hold one row.
        String me = DealKit.trader(server, "13700000001", true);
        String open = DealKit.buyOrder(me, "1.00", "3");
        DealKit.sell(DealKit.trader(server, "13700000002", false), DealKit.buyOrder(me, "1.00", "10"));
        // switchTab "1" selects the second page, which the getCurrentItem check below confirms.
        RouteUtil.routeSkip("/deal/myDealActivity", new String[][]{{"switchTab", "1"}});
        try (ActivityController<MyDealActivity> c = Robolectric.buildActivity(MyDealActivity.class, started(MyDealActivity.class)).setup()) {
            MyDealActivity a = c.get();
            assertEquals("我的交易", text(a.getWindow().getDecorView(), R.id.title_tv_title));
            assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_fragment)).getCurrentItem());
            waitFor(() -> list(a, "2") != null && list(a, "2").getAdapter().getItemCount() == 1);
            View paying = row(list(a, "2"), 0);
            assertEquals("买果粒订单", text(paying, R.id.tvName));
            assertEquals("待付款", text(paying, R.id.tvState));
            assertEquals(Color.parseColor("#FF4C05"), ((TextView) paying.findViewById(R.id.tvState)).getCurrentTextColor());
            assertEquals("10", text(paying, R.id.tvNumValue));
            assertEquals(View.GONE, paying.findViewById(R.id.tvCancel).getVisibility());

            ((ViewPager) a.findViewById(R.id.vp_fragment)).setCurrentItem(0);
            waitFor(() -> list(a, "1") != null && list(a, "1").getAdapter().getItemCount() == 1);
            View waiting = row(list(a, "1"), 0);
            assertEquals("待匹配", text(waiting, R.id.tvState));
            assertEquals(View.VISIBLE, waiting.findViewById(R.id.tvCancel).getVisibility());
            // Tapping a waiting row opens the details with the order's id, status and type as
            // string extras.
            waiting.performClick();
            Intent detail = started(OrderDetailsActivity.class);
            assertEquals(open, detail.getStringExtra("transactionOrderId"));
            assertEquals("1", detail.getStringExtra("orderStatus"));
            assertEquals("1", detail.getStringExtra("orderType"));
        }
    }

    @Test
    public void cancellingFromMyDeals() {
        String me = DealKit.trader(server, "13700000003", true);
        String id = DealKit.buyOrder(me, "1.00", "4");
        // Started directly with the extra instead of through the router; tab "0" is the page
        // holding the waiting order.
        try (ActivityController<MyDealActivity> c = Robolectric.buildActivity(MyDealActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDealActivity.class).putExtra("switchTab", "0")).setup()) {
            MyDealActivity a = c.get();
            waitFor(() -> list(a, "1") != null && list(a, "1").getAdapter().getItemCount() == 1);
            row(list(a, "1"), 0).findViewById(R.id.tvCancel).performClick();
            waitFor(() -> alert(a) != null);
            // OK on the confirmation alert sends the cancel, and the toast marks the server's
            // answer.
            alertTap(a, R.id.dialog_button_ok);
            waitFor(() -> "订单已取消".equals(ShadowToast.getTextOfLatestToast()));
            // 0 is the status the store reports for this cancelled order.
            assertEquals(0, server.store().orderStatus(Integer.parseInt(id)));
        }
    }

    @Test
    public void detailsShowCountdownCopyButtonsAndCustomerService() {
        // buyerIsMe is false, so the app's user is the seller of an order not yet paid.
        String[] o = matched("13700000004", "13700000005", false);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            OrderDetailsActivity a = c.get();
            assertEquals("订单详情", text(a.getWindow().getDecorView(), R.id.title_tv_title));
            assertEquals(3, sections(a));
            // The bottom bar ends in a running countdown, so only the hh:mm:ss shape is matched,
            // not a value.
            waitFor(() -> text(a.getWindow().getDecorView(), R.id.llBottomOne).matches("等待付款\\d\\d:\\d\\d:\\d\\d"));
            RecyclerView rv = a.findViewById(R.id.rvData);
            ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
            View order = row(rv, 0);
            order.findViewById(R.id.tvCopyOrderNum).performClick();
            // The copy button puts exactly the shown order number on the clipboard.
            assertEquals(text(order, R.id.tvOrderNum), clip.getText().toString());
            assertEquals("已复制订单号", ShadowToast.getTextOfLatestToast());
            row(rv, 1).findViewById(R.id.tvCopyAlipayAccount).performClick();
            // The second section shows the seller's Alipay account, which DealKit.trader bound as
            // the phone number plus a fixed suffix.
            assertEquals("13700000005@alipay.example", clip.getText().toString());
            assertEquals("已复制支付宝账号", ShadowToast.getTextOfLatestToast());
        }
        // Paid and sent, the order is finished before the details open again, and the service
        // button is checked on that finished screen.
        DealKit.pay(o[0], o[2]);
        DealKit.send(o[1], o[2]);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            c.get().findViewById(R.id.btnCallService).performClick();
            assertEquals("客服电话：400-000-0000", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        }
    }

    @Test
    public void detailsChooseSectionsAndBarByStatusAndSide() {
        // Neither trader is signed in; each case below writes one of their tokens into MMKV so the
        // screen takes that trader's side.
        String buyer = DealKit.trader(server, "13700000006", false);
        String seller = DealKit.trader(server, "13700000007", false);
        String open = DealKit.buyOrder(buyer, "1.00", "1");
        String cancelled = DealKit.buyOrder(buyer, "1.00", "1");
        // Cancelled straight on the server; the reply is not checked.
        DealKit.call(buyer, "api/app/transaction/cancelBuyFruitGrainOrder", "transactionOrderId", cancelled);
        String done = DealKit.buyOrder(buyer, "1.00", "1");
        DealKit.sell(seller, done);
        DealKit.pay(buyer, done);
        DealKit.send(seller, done);
        String appealed = DealKit.buyOrder(buyer, "1.00", "1");
        DealKit.sell(seller, appealed);
        DealKit.pay(buyer, appealed);
        // The seller appeals an order the buyer has paid, so the appeal section and bar show for
        // it.
        DealKit.call(seller, "api/app/transaction/applyTransactionAppeal", "transactionOrderId", appealed,
                "appealExplain", "未收到款", "transactionAppealPictures", DealKit.picture());
        String paid = DealKit.buyOrder(buyer, "1.00", "1");
        DealKit.sell(seller, paid);
        DealKit.pay(buyer, paid);

        // not paid in time: cancelled, with the seller shown (cancel type 1)
        String late = DealKit.buyOrder(DealKit.trader(server, "13700000008", false), "1.00", "1");
        String lateSeller = DealKit.trader(server, "13700000015", false);
        DealKit.sell(lateSeller, late);
        // 31 minutes on the store's clock takes the matched order past its payment time without a
        // payment.
        server.store().advance(31 * 60_000L);

        // {viewer, order, sections, bar shown, its text view, text start}
        Object[][] cases = {
                {buyer, open, 2, R.id.llBottomOne, R.id.llBottomOne, "等待匹配"},
                {buyer, cancelled, 2, R.id.llBottomOne, R.id.llBottomOne, "已撤销"},
                {lateSeller, late, 3, R.id.llBottomOne, R.id.llBottomOne, "已撤销"},
                {buyer, paid, 4, R.id.llBottomOne, R.id.llBottomOne, "等待发送果粒 "},
                {seller, paid, 4, R.id.llBottomThree, R.id.tvWaitSendGrain, "等待发送果粒 "},
                {buyer, done, 4, R.id.llBottomFour, R.id.tvOrderAlreadyFinished, "订单已完成"},
                {seller, appealed, 6, R.id.llBottomFive, R.id.tvAppealDes, "申诉处理中，预计需要1-3个工作日"},
        };
        // Each case routes afresh, so a new activity is built under the token just stored.
        for (Object[] k : cases) {
            MMKVUtil.putString("token", (String) k[0]);
            try (ActivityController<OrderDetailsActivity> c = details((String) k[1])) {
                OrderDetailsActivity a = c.get();
                // The order id is the assertion message, naming the failing case.
                assertEquals(k[1] + "", k[2], sections(a));
                assertTrue(k[1] + "", shown(a, (Integer) k[3]));
                // The bar text may be filled in after the sections appear, so it is polled; the
                // trailing space in the two paid cases belongs to the expected prefix.
                waitFor(() -> text(a.getWindow().getDecorView(), (Integer) k[4]).startsWith((String) k[5]));
            }
        }
    }

    /** The details of the order as the server sends them to the token's user. */
    private static DealDetailDto reply(String token, String id) {
        // Parses the raw server reply into the same DTO the screen consumes, so a test can feed it
        // straight to onDealDetailsResult.
        return new Gson().fromJson(DealKit.call(token, "api/app/userTransaction/getUserTransactionOrderDetails",
                "transactionOrderId", id), DealDetailDto.class);
    }

    @Test
    public void detailsFetchedAgainShowOnlyTheNewBarAndAvatar() {
        // buyerIsMe is true, so the unpaid order shows the pay bar llBottomTwo.
        String[] o = matched("13700000016", "13700000017", true);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            OrderDetailsActivity a = c.get();
            assertTrue(shown(a, R.id.llBottomTwo));
            DealDetailDto withPhoto = reply(o[0], o[2]);
            // A local file path as the buyer's head photo makes the avatar image show in the third
            // section.
            withPhoto.getData().buyerHeadPhoto = DealKit.picture().getPath();
            // Handed to the result callback directly, as a re-fetch would hand it.
            a.onDealDetailsResult(withPhoto);
            assertEquals(View.VISIBLE, row(a.findViewById(R.id.rvData), 2).findViewById(R.id.ivItemHead).getVisibility());

            // paid meanwhile and the photo gone: the reply of the countdown's re-fetch
            DealKit.pay(o[0], o[2]);
            // The second reply says paid and carries no photo; the screen must drop the pay bar
            // and the image rather than keep them from the first reply.
            a.onDealDetailsResult(reply(o[0], o[2]));
            assertTrue(shown(a, R.id.llBottomOne));
            assertEquals(View.GONE, a.findViewById(R.id.llBottomTwo).getVisibility());
            View buyer = row(a.findViewById(R.id.rvData), 2);
            assertEquals(View.GONE, buyer.findViewById(R.id.ivItemHead).getVisibility());
            assertEquals(View.VISIBLE, buyer.findViewById(R.id.tvItemHead).getVisibility());
        }
    }

    @Test
    public void buyerPaysWithAScreenshotAndTradePassword() {
        String[] o = matched("13700000009", "13700000010", true);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            OrderDetailsActivity a = c.get();
            // As buyer of an unpaid order there are four sections; the fourth holds the screenshot
            // grid used below.
            assertEquals(4, sections(a));
            assertTrue(shown(a, R.id.llBottomTwo));
            a.findViewById(R.id.btnAlreadyPay).performClick();
            // Paying with no screenshot is refused with a toast before any dialog opens.
            assertEquals("请添加支付截图", ShadowToast.getTextOfLatestToast());

            RecyclerView grid = row(a.findViewById(R.id.rvData), 3).findViewById(R.id.rvData);
            addPicture(a, grid);
            // One picked picture plus the "+" tile makes two items.
            waitFor(() -> grid.getAdapter().getItemCount() == 2);
            a.findViewById(R.id.btnAlreadyPay).performClick();
            waitFor(() -> alert(a) != null);
            assertEquals(a.getString(R.string.warm_tips_already_pay), alert(a));
            // A wrong password first: the dialog stays open and shows the error line, then the
            // right one goes into the same dialog.
            View d = password(a, "654321");
            waitFor(() -> "交易密码错误".equals(text(d, R.id.tvTipMsg)));
            ((EditText) d.findViewById(R.id.etDealPwd)).setText(DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();

            // Success opens DealDetailsActivity with the result flag and finishes the details
            // screen.
            assertEquals("VIEW_SUCESS", started(DealDetailsActivity.class).getStringExtra("buyResultStatus"));
            assertTrue(a.isFinishing());
            // 3 is the status the store holds after this payment.
            assertEquals(3, server.store().orderStatus(Integer.parseInt(o[2])));
            // The server kept exactly one payment picture, the one picked through the grid.
            assertEquals(1, DealKit.call(o[0], "api/app/userTransaction/getUserTransactionOrderDetails", "transactionOrderId", o[2])
                    .getAsJsonObject("data").getAsJsonArray("paymentPictureRoutes").size());
        }
    }

    @Test
    public void sellerSendsGrainWithTradePassword() {
        // buyerIsMe is false, so the app's user is the seller, who sends grain once the buyer has
        // paid.
        String[] o = matched("13700000011", "13700000012", false);
        DealKit.pay(o[0], o[2]);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            OrderDetailsActivity a = c.get();
            a.findViewById(R.id.btnSendGrain).performClick();
            waitFor(() -> alert(a) != null);
            assertEquals(a.getString(R.string.warm_tips_send_grain), alert(a));
            View d = password(a, "654321");
            waitFor(() -> "交易密码错误".equals(text(d, R.id.tvTipMsg)));
            ((EditText) d.findViewById(R.id.etDealPwd)).setText(DealKit.PWD);
            d.findViewById(R.id.tvTodo).performClick();
            assertEquals("VIEW_SUCESS", started(DealDetailsActivity.class).getStringExtra("buyResultStatus"));
            // 4 is the status the store holds once the grain is sent.
            assertEquals(4, server.store().orderStatus(Integer.parseInt(o[2])));
        }
    }

    @Test
    public void sellerAppealsWithPictures() {
        String[] o = matched("13700000013", "13700000014", false);
        DealKit.pay(o[0], o[2]);
        try (ActivityController<OrderDetailsActivity> c = details(o[2])) {
            c.get().findViewById(R.id.btnAppeal).performClick();
            waitFor(() -> alert(c.get()) != null);
            assertEquals(c.get().getString(R.string.warm_tips_appeal), alert(c.get()));
            // OK on the appeal warning finishes the details and starts AppealActivity, which is
            // looked up only after the details are closed.
            alertTap(c.get(), R.id.dialog_button_ok);
            assertTrue(c.get().isFinishing());
        }
        Intent appeal = started(AppealActivity.class);
        assertEquals(o[2], appeal.getStringExtra("transactionOrderId"));
        try (ActivityController<AppealActivity> c = Robolectric.buildActivity(AppealActivity.class, appeal).setup()) {
            AppealActivity a = c.get();
            assertEquals("申诉", text(a.getWindow().getDecorView(), R.id.title_tv_title));
            a.findViewById(R.id.btnSubmit).performClick();
            // An empty explanation is reported in the inline tip line, not in a toast.
            assertEquals("请填写申诉说明", text(a.getWindow().getDecorView(), R.id.tvTipMsg));
            ((EditText) a.findViewById(R.id.etContent)).setText("买家未付款");
            a.findViewById(R.id.btnSubmit).performClick();
            // With text but no picture the refusal comes as a toast.
            assertEquals("请上传申诉截图", ShadowToast.getTextOfLatestToast());

            RecyclerView grid = a.findViewById(R.id.rvData);
            addPicture(a, grid);
            assertEquals(2, grid.getAdapter().getItemCount());
            a.findViewById(R.id.btnSubmit).performClick();
            waitFor(() -> "申诉成功，点击【确定】进入我的交易列表页面".equals(alert(a)));
            alertTap(a, R.id.dialog_button_ok);
            // Confirming the success alert opens my deals on tab "4" and finishes the appeal
            // screen.
            assertEquals("4", started(MyDealActivity.class).getStringExtra("switchTab"));
            assertTrue(a.isFinishing());
            // 5 is the status the store holds for an order under appeal.
            assertEquals(5, server.store().orderStatus(Integer.parseInt(o[2])));
        }
    }
}
