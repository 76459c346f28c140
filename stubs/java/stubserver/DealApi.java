/*
 * Stand-in for the app's server: the calls of deal_module (DealDispose and the two upload URLs):
 * market summary, order list, buy, cancel, sell to a buyer, my orders, details, the buyer's
 * payment, the seller's send and the appeal. Balances move when an order completes.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.log;
import static stubserver.Store.money;

final class DealApi {

    private final Store s;

    DealApi(Store s) {
        this.s = s;
    }

    void routes(StubServer srv) {
        srv.on("api/app/transaction/getTransactionSummaryInfo", false, this::summary);
        srv.on("api/app/transaction/getTransactionOrderList", false, this::market);
        srv.on("api/app/transaction/submitBuyFruitGrainOrder", false, this::buy);
        srv.on("api/app/transaction/cancelBuyFruitGrainOrder", false, this::cancel);
        srv.on("api/app/transaction/submitSellFruitGrainOrder", false, this::sell);
        srv.on("api/app/transaction/payTransactionOrder", false, this::pay);
        srv.on("api/app/transaction/completeFruitGrainOrder", false, this::send);
        srv.on("api/app/transaction/applyTransactionAppeal", false, this::appeal);
        srv.on("api/app/userTransaction/getUserTransactionOrderList", false, this::myOrders);
        srv.on("api/app/userTransaction/getUserTransactionOrderDetails", false, this::details);
    }

    private String deal(String key) {
        return s.cfg.getAsJsonObject("deal").get(key).getAsString();
    }

    private List<Store.Order> done(LocalDate day) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (o.status == 4 && (day == null || Store.day(o.completed).equals(day))) {
                l.add(o);
            }
        }
        return l;
    }

    private static BigDecimal amount(List<Store.Order> l) {
        BigDecimal n = BigDecimal.ZERO;
        for (Store.Order o : l) {
            n = n.add(o.count);
        }
        return n;
    }

    /** Average price weighted by amount; zero when nothing was traded. */
    private static BigDecimal average(List<Store.Order> l) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Order o : l) {
            sum = sum.add(o.price.multiply(o.count));
        }
        return l.isEmpty() ? BigDecimal.ZERO : sum.divide(amount(l), 2, RoundingMode.HALF_UP);
    }

    private static BigDecimal highest(List<Store.Order> l) {
        BigDecimal max = BigDecimal.ZERO;
        for (Store.Order o : l) {
            max = max.max(o.price);
        }
        return max;
    }

    private StubServer.Reply summary(StubServer.Req r) {
        Store.Account a = r.user;
        LocalDate today = Store.day(s.now());
        List<Store.Order> all = done(null), todays = done(today), yesterdays = done(today.minusDays(1));
        BigDecimal newest = new BigDecimal(deal("referencePrice"));
        long last = -1;
        for (Store.Order o : all) {
            if (o.completed > last) {
                last = o.completed;
                newest = o.price;
            }
        }
        BigDecimal yAvg = average(yesterdays);
        double ratio = yAvg.signum() == 0 ? 0.0
                : newest.subtract(yAvg).multiply(BigDecimal.valueOf(100)).divide(yAvg, 2, RoundingMode.HALF_UP).doubleValue();
        // Yesterday's average goes out as a number (no trade: 0.0), the form the buy dialog's zero check reads.
        return ok("成功", log("availableFruitGrainNumber", money(a.grain), "buyFruitGrainLimitNumber", deal("buyLimit"),
                "increaseRatio", ratio, "newestTransactionPrice", money(newest),
                "todayHighestTransactionPrice", money(highest(todays)), "todayTransactionAveragePrice", money(average(todays)),
                "totalTransactionFruitGrainAmount", money(amount(all)), "transactionEndTime", deal("endTime"),
                "transactionReferenceHighestPrice", deal("highestPrice"), "transactionReferenceLowestPrice", deal("lowestPrice"),
                "transactionReferencePrice", deal("referencePrice"), "transactionServiceChargeRatio", deal("serviceChargeRatio"),
                "transactionStartTime", deal("startTime"), "yesterdayHighestTransactionPrice", money(highest(yesterdays)),
                "yesterdayTransactionAveragePrice", yAvg.doubleValue(), "yesterdayTransactionFruitGrainAmount", money(amount(yesterdays)),
                "payAuthStatus", s.alipayBound(a) ? "1" : "0", "realNameAuthStatus", a.trueNameStatus == 1 ? "1" : "0"));
    }

    /** The paging fields of the deal lists around one page. */
    private static Map<String, Object> paged(List<?> all, StubServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10)), num = Math.max(1, r.i("pageNum", 1));
        List<?> page = AccountApi.page(all, r);
        int pages = (all.size() + size - 1) / size;
        int start = page.isEmpty() ? 0 : (num - 1) * size + 1;
        return log("total", all.size(), "endRow", String.valueOf(page.isEmpty() ? 0 : start + page.size() - 1),
                "hasNextPage", num < pages, "hasPreviousPage", num > 1, "isFirstPage", num == 1, "isLastPage", num >= pages,
                "navigateFirstPage", 1, "navigateLastPage", pages, "navigatePages", 8, "nextPage", num < pages ? num + 1 : 0,
                "pageNum", num, "pageSize", size, "pages", pages, "prePage", num > 1 ? num - 1 : 0, "size", page.size(),
                "startRow", start, "list", page);
    }

    private StubServer.Reply market(StubServer.Req r) {
        List<Store.Order> open = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if (o.status == 1) {
                open.add(o);
            }
        }
        int sort = r.i("sortType", 1);
        Comparator<Store.Order> by = sort == 3 || sort == 4 ? Comparator.comparing((Store.Order o) -> o.price)
                : sort == 5 || sort == 6 ? Comparator.comparing((Store.Order o) -> o.count) : Comparator.comparingLong((Store.Order o) -> o.created);
        by = by.thenComparingInt(o -> o.id);
        Collections.sort(open, sort == 2 || sort == 4 || sort == 6 ? by : by.reversed());
        long monthAgo = s.now() - 30L * 86400000L;
        List<Object> rows = new ArrayList<>();
        for (Store.Order o : open) {
            BigDecimal history = BigDecimal.ZERO;
            for (Store.Order d : done(null)) {
                if (d.buyer == o.buyer && d.completed >= monthAgo) {
                    history = history.add(d.count);
                }
            }
            rows.add(log("buyFruitGrainNumber", o.count.toPlainString(), "buyFruitGrainPrice", money(o.price),
                    "buyerHistoryTransactionFruitGrainAmount", money(history), "isBuyer", o.buyer == r.user ? "1" : "0",
                    "mobile", Store.mask(o.buyer.phone), "nickname", o.buyer.nickName, "transactionOrderId", String.valueOf(o.id),
                    "buyFruitGrainTotalPrice", money(o.price.multiply(o.count))));
        }
        Map<String, Object> data = paged(rows, r);
        data.put("totalTransactionFruitGrainAmount", money(amount(done(null))));
        return ok("成功", data);
    }

    /** Null when the user may trade with this trade password now, else the refusal. */
    private StubServer.Reply tradeRules(Store.Account a, String tradePassword) {
        if (a.lockedUntil > s.now()) {
            return new StubServer.Reply("410", "您的账户已被处罚冻结", log("lockEndTime", Store.fmt(a.lockedUntil),
                    "orderNumber", "", "transactionOrderId", 0, "sellNumberLimit", 0));
        }
        if (a.trueNameStatus != 1) {
            return fail("400", "请先完成实名认证");
        }
        if (!s.alipayBound(a)) {
            return fail("408", "请先设置收款支付宝账号");
        }
        StubServer.Reply bad = pwdRule(a, tradePassword);
        if (bad != null) {
            return bad;
        }
        String now = new SimpleDateFormat("HH:mm").format(new Date(s.now()));
        if (now.compareTo(deal("startTime")) < 0 || now.compareTo(deal("endTime")) > 0) {
            return fail("411", "交易开放时间为" + deal("startTime") + "~" + deal("endTime"));
        }
        for (Store.Order o : s.orders.values()) {
            if ((o.status == 2 || o.status == 3) && (o.buyer == a || o.seller == a)) {
                return fail("413", "您目前还有交易订单未完成，请完成后重试");
            }
        }
        return null;
    }

    private static StubServer.Reply pwdRule(Store.Account a, String tradePassword) {
        if (a.tradePassword.isEmpty()) {
            return fail("412", "请先设置交易密码");
        }
        return a.tradePassword.equals(tradePassword) ? null : fail("414", "交易密码错误");
    }

    private StubServer.Reply buy(StubServer.Req r) {
        StubServer.Reply bad = tradeRules(r.user, r.p("tradePassword"));
        if (bad != null) {
            return bad;
        }
        BigDecimal count = Store.dec(r.p("buyFruitGrainNumber")), price = Store.dec(r.p("buyFruitGrainPrice"));
        if (count == null || count.signum() <= 0 || count.stripTrailingZeros().scale() > 0) {
            return fail("400", "购买数量最小是1");
        }
        if (count.compareTo(new BigDecimal(deal("buyLimit"))) > 0) {
            return fail("415", "单笔购买数量不能超过");
        }
        if (price == null || price.compareTo(new BigDecimal(deal("lowestPrice"))) < 0 || price.compareTo(new BigDecimal(deal("highestPrice"))) > 0) {
            return fail("400", "请输入允许区间内的单价");
        }
        Store.Order o = s.newOrder(r.user, price.setScale(2, RoundingMode.HALF_UP), count.stripTrailingZeros().setScale(0));
        return ok("下单成功", log("lockEndTime", "", "orderNumber", o.number, "transactionOrderId", o.id));
    }

    private Store.Order order(StubServer.Req r) {
        try {
            return s.orders.get(Integer.valueOf(r.p("transactionOrderId")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private StubServer.Reply cancel(StubServer.Req r) {
        Store.Order o = order(r);
        if (o == null || o.buyer != r.user || o.status != 1) {
            return fail("400", "订单已匹配到卖家或订单已取消");
        }
        o.status = 0;
        o.cancelType = "0";
        return ok("订单已取消");
    }

    private StubServer.Reply sell(StubServer.Req r) {
        Store.Account a = r.user;
        StubServer.Reply bad = tradeRules(a, r.p("tradePassword"));
        if (bad != null) {
            return bad;
        }
        Store.Order o = order(r);
        if (o == null || o.status != 1) {
            return fail("400", "订单已匹配到卖家或订单已取消");
        }
        if (o.buyer == a) {
            return fail("400", "不能卖给自己的订单");
        }
        String today = Store.day(s.now()).toString();
        Integer sold = a.sells.get(today);
        int limit = s.cfg.getAsJsonObject("deal").get("sellTimesPerDay").getAsInt();
        if (sold != null && sold >= limit) {
            return new StubServer.Reply("416", "今日售卖次数已达上限", log("lockEndTime", "", "orderNumber", "",
                    "transactionOrderId", 0, "sellNumberLimit", limit));
        }
        BigDecimal fee = o.count.multiply(new BigDecimal(deal("serviceChargeRatio"))).setScale(2, RoundingMode.HALF_UP);
        if (a.grain.compareTo(o.count) < 0) {
            return fail("400", "果粒数量不足");
        }
        if (a.fortune.compareTo(fee) < 0) {
            return fail("400", "柚票数量不足");
        }
        a.sells.put(today, sold == null ? 1 : sold + 1);
        a.grain = a.grain.subtract(o.count);
        a.grainFrozen = a.grainFrozen.add(o.count);
        a.fortune = a.fortune.subtract(fee);
        a.fortuneFrozen = a.fortuneFrozen.add(fee);
        JsonObject d = s.cfg.getAsJsonObject("deal");
        o.seller = a;
        o.fee = fee;
        o.status = 2;
        o.matched = s.now();
        o.payDeadline = o.matched + d.get("payMinutes").getAsLong() * 60000L;
        s.message(o.buyer, 2, "订单已匹配", "您的订单" + o.number + "已匹配到卖家，请在" + Store.fmt(o.payDeadline) + "前付款", "TRANSACTION_ORDER_DETAILS", o);
        return ok("卖出成功", log("lockEndTime", "", "orderNumber", o.number, "transactionOrderId", o.id, "sellNumberLimit", limit));
    }

    private StubServer.Reply pay(StubServer.Req r) {
        Store.Order o = order(r);
        if (o == null || o.buyer != r.user) {
            return fail("400", "订单不存在");
        }
        if (o.status == 3 || o.status == 4 || o.status == 5) {
            return fail("429", "订单已支付，请勿重复提交");
        }
        if (o.status != 2) {
            return fail("400", "订单已取消");
        }
        StubServer.Reply bad = pwdRule(r.user, r.p("tradePassword"));
        if (bad != null) {
            return bad;
        }
        List<StubServer.Upload> pics = r.files("transactionPayPictures");
        if (pics.isEmpty()) {
            return fail("400", "请上传支付截图");
        }
        for (StubServer.Upload u : pics) {
            o.payPics.add(s.keepFile(u.fileName, u.bytes));
        }
        o.status = 3;
        o.paid = s.now();
        o.completeDeadline = o.paid + s.cfg.getAsJsonObject("deal").get("completeMinutes").getAsLong() * 60000L;
        s.message(o.seller, 2, "买家已付款", "订单" + o.number + "买家已付款，请确认收款后发送果粒", "TRANSACTION_ORDER_DETAILS", o);
        return ok("支付成功");
    }

    private StubServer.Reply send(StubServer.Req r) {
        Store.Order o = order(r);
        if (o == null || o.seller != r.user) {
            return fail("400", "订单不存在");
        }
        if (o.status == 4) {
            return fail("429", "订单已完成");
        }
        if (o.status != 3) {
            return fail("400", "买家尚未付款或订单申诉中");
        }
        StubServer.Reply bad = pwdRule(r.user, r.p("tradePassword"));
        if (bad != null) {
            return bad;
        }
        s.complete(o);
        return ok("果粒已发送", log("transactionOrderId", o.id));
    }

    private StubServer.Reply appeal(StubServer.Req r) {
        Store.Order o = order(r);
        if (o == null || (o.seller != r.user && o.buyer != r.user)) {
            return fail("400", "订单不存在");
        }
        if (o.status != 2 && o.status != 3) {
            return fail("400", "当前订单不可申诉");
        }
        if (r.p("appealExplain").isEmpty()) {
            return fail("400", "请填写申诉说明");
        }
        List<StubServer.Upload> pics = r.files("transactionAppealPictures");
        if (pics.isEmpty()) {
            return fail("400", "请上传申诉截图");
        }
        for (StubServer.Upload u : pics) {
            o.appealPics.add(s.keepFile(u.fileName, u.bytes));
        }
        o.appealExplain = r.p("appealExplain");
        o.status = 5;
        Store.Account other = o.seller == r.user ? o.buyer : o.seller;
        s.message(other, 2, "订单申诉", "订单" + o.number + "已被申诉，客服将在1-3个工作日内处理", "TRANSACTION_ORDER_DETAILS", o);
        return ok("申诉成功");
    }

    private StubServer.Reply myOrders(StubServer.Req r) {
        String status = r.p("orderStatus");
        List<Object> rows = new ArrayList<>();
        List<Store.Order> mine = new ArrayList<>(s.orders.values());
        Collections.reverse(mine);
        for (Store.Order o : mine) {
            if ((o.buyer == r.user || o.seller == r.user) && (status.isEmpty() || status.equals(String.valueOf(o.status)))) {
                rows.add(log("transactionOrderId", String.valueOf(o.id), "orderNumber", o.number, "buyFruitGrainPrice", money(o.price),
                        "buyFruitGrainNumber", o.count.toPlainString(), "orderStatus", String.valueOf(o.status),
                        "orderType", o.seller == r.user ? "0" : "1", "cancelType", o.cancelType));
            }
        }
        return ok("成功", paged(rows, r));
    }

    private static String time(long t) {
        return t == 0 ? "" : Store.fmt(t);
    }

    private StubServer.Reply details(StubServer.Req r) {
        Store.Order o = order(r);
        if (o == null || (o.buyer != r.user && o.seller != r.user)) {
            return fail("400", "订单不存在");
        }
        Store.Account b = o.buyer, sl = o.seller;
        return ok("成功", log("isAppeal", o.appealExplain.isEmpty() ? "0" : "1", "transactionOrderId", String.valueOf(o.id),
                "sellerHeadPhoto", sl == null ? "" : sl.headImg, "sellerNickName", sl == null ? "" : sl.nickName,
                "sellerHeadPhotoNickName", sl == null ? "" : sl.nickName, "sellerMobile", sl == null ? "" : Store.mask(sl.phone),
                "buyerHeadPhoto", b.headImg, "buyerNickName", b.nickName, "buyerHeadPhotoNickName", b.nickName,
                "buyerMobile", Store.mask(b.phone), "alipayAccount", sl == null ? "" : sl.alipayAccount,
                "alipayTrueName", sl == null ? "" : sl.alipayName, "paymentPictureRoutes", o.payPics,
                "sellerMatchingTime", time(o.matched), "appealPictureRoutes", o.appealPics, "payTime", time(o.paid),
                "cancelType", o.cancelType, "orderType", o.seller == r.user ? "0" : "1", "buyFruitGrainPrice", money(o.price),
                "buyFruitGrainNumber", o.count.toPlainString(), "buyFruitGrainTotalPrice", money(o.price.multiply(o.count)),
                "payOvertime", time(o.payDeadline), "completeOvertime", time(o.completeDeadline),
                "customerServiceRemarks", o.status == 5 ? "客服处理中" : "", "orderStatus", String.valueOf(o.status),
                "appealExplain", o.appealExplain, "orderNumber", o.number, "buyerOrderCreateTime", Store.fmt(o.created)));
    }
}
