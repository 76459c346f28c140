/*
 * Stand-in for the app's server: the calls of home_module (HomeDispose): user info, bubbles
 * (start mining, collect when due), sign-in and sign cards, task center, messages, star bonus.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.log;
import static stubserver.Store.money;

final class HomeApi {

    private final Store s;

    HomeApi(Store s) {
        this.s = s;
    }

    void routes(StubServer srv) {
        srv.on("api/app/user/query/user/info", false, this::userInfo);
        srv.on("api/app/index/all", false, this::bubbles);
        srv.on("api/app/index/startMining", false, this::startMining);
        srv.on("api/app/index/receive", false, this::receive);
        srv.on("api/app/index/star/bonus", false, this::starBonus);
        srv.on("api/app/index/star/bonus/grade", false, this::starGrades);
        srv.on("api/app/index/star/bonus/details", false, this::starRecords);
        srv.on("api/app/task/getMyTaskCenterInfo", false, this::taskCenter);
        srv.on("api/app/task/sign", false, this::sign);
        srv.on("api/app/task/getSignInfo", false, this::signInfo);
        srv.on("api/app/task/receiveTask", false, this::receiveTask);
        srv.on("api/app/task/uploadStepNum", false, this::uploadSteps);
        srv.on("api/app/task/receiveReward", false, this::receiveReward);
        srv.on("api/app/notice/getList", false, this::messages);
        srv.on("api/app/notice/readNotice", false, this::read);
        srv.on("api/app/notice/delNotice", false, this::delete);
        srv.on("api/app/notice/readAll", false, this::readAll);
        srv.on("api/app/notice/getUnreadMessageCount", false, this::unread);
    }

    private StubServer.Reply userInfo(StubServer.Req r) {
        Store.Account a = r.user;
        return ok("成功", log("mobile", a.phone, "nickName", a.nickName, "headPhoto", a.headImg, "inviteCode", a.inviteCode));
    }

    // ---- family and star grades ----

    static List<Store.Account> invitees(Store s, Store.Account a) {
        List<Store.Account> l = new ArrayList<>();
        for (Store.Account o : s.accounts.values()) {
            if (a.phone.equals(o.inviter)) {
                l.add(o);
            }
        }
        return l;
    }

    /** Direct invitees and theirs. */
    static List<Store.Account> family(Store s, Store.Account a) {
        List<Store.Account> l = invitees(s, a);
        for (Store.Account o : new ArrayList<>(l)) {
            l.addAll(invitees(s, o));
        }
        return l;
    }

    /** 活跃值 of the user and the family. */
    static BigDecimal familyHappiness(Store s, Store.Account a) {
        BigDecimal sum = a.happiness();
        for (Store.Account o : family(s, a)) {
            sum = sum.add(o.happiness());
        }
        return sum;
    }

    static JsonObject grade(Store s, Store.Account a) {
        int invites = invitees(s, a).size();
        BigDecimal happy = familyHappiness(s, a);
        JsonObject g = null;
        for (JsonElement e : s.arr("starGrades")) {
            JsonObject o = e.getAsJsonObject();
            if (invites >= o.get("minInvites").getAsInt() && happy.compareTo(new BigDecimal(o.get("minFamilyHappiness").getAsString())) >= 0) {
                g = o;
            }
        }
        return g;
    }

    /** The next grade and the 活跃值 still needed for it ("0" at the top). */
    static Map<String, Object> nextGrade(Store s, Store.Account a) {
        JsonArray grades = s.arr("starGrades");
        JsonObject g = grade(s, a);
        int i = 0;
        while (i < grades.size() && grades.get(i).getAsJsonObject() != g) {
            i++;
        }
        BigDecimal differ = BigDecimal.ZERO;
        if (i + 1 < grades.size()) {
            differ = new BigDecimal(grades.get(i + 1).getAsJsonObject().get("minFamilyHappiness").getAsString())
                    .subtract(familyHappiness(s, a)).max(BigDecimal.ZERO);
        }
        return log("differValue", money(differ));
    }

    private int usersAtGrade(String grade) {
        int n = 0;
        for (Store.Account o : s.accounts.values()) {
            JsonObject g = grade(s, o);
            if (g != null && g.get("grade").getAsString().equals(grade)) {
                n++;
            }
        }
        return n;
    }

    /** Service charges of the orders completed on the day: the bonus pool. */
    private BigDecimal fees(LocalDate day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Order o : s.orders.values()) {
            if (o.status == 4 && Store.day(o.completed).equals(day)) {
                sum = sum.add(o.fee);
            }
        }
        return sum;
    }

    private StubServer.Reply starBonus(StubServer.Req r) {
        BigDecimal pool = fees(Store.day(s.now()));
        BigDecimal[] share = new BigDecimal[5];
        for (int i = 0; i < share.length; i++) {
            share[i] = BigDecimal.ZERO;
        }
        for (JsonElement e : s.arr("starGrades")) {
            JsonObject g = e.getAsJsonObject();
            int grade = g.get("grade").getAsInt();
            if (grade >= 1 && grade <= 4) {
                share[grade] = pool.multiply(new BigDecimal(g.get("bonusShare").getAsString())).movePointRight(2).setScale(0, RoundingMode.HALF_UP);
            }
        }
        return ok("成功", log("nowOneStar", share[1].toPlainString(), "nowTwoStar", share[2].toPlainString(),
                "nowThreeStar", share[3].toPlainString(), "nowFourStar", share[4].toPlainString(),
                "nowServiceCharge", pool.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString(),
                "nowTotalBonusFruitGrainAmount", money(pool)));
    }

    private StubServer.Reply starGrades(StubServer.Req r) {
        List<Object> l = new ArrayList<>();
        for (JsonElement e : s.arr("starGrades")) {
            JsonObject g = e.getAsJsonObject();
            l.add(log("dustgId", g.get("dustgId").getAsString(), "userStarTalentGrade", g.get("grade").getAsString(),
                    "userStarTalentGradeName", g.get("name").getAsString()));
        }
        return ok("成功", l);
    }

    /**
     * One record per past day with a bonus pool, for the grade asked. Paged as pageOrLast: the
     * records list finds its end on a non-empty page once it holds total rows.
     */
    private StubServer.Reply starRecords(StubServer.Req r) {
        JsonObject g = null;
        for (JsonElement e : s.arr("starGrades")) {
            if (e.getAsJsonObject().get("dustgId").getAsString().equals(r.p("dustgId"))) {
                g = e.getAsJsonObject();
            }
        }
        if (g == null) {
            return fail("400", "等级不存在");
        }
        LocalDate today = Store.day(s.now());
        LocalDate first = today;
        for (Store.Order o : s.orders.values()) {
            if (o.status == 4 && Store.day(o.completed).isBefore(first)) {
                first = Store.day(o.completed);
            }
        }
        List<Object> all = new ArrayList<>();
        String count = String.valueOf(usersAtGrade(g.get("grade").getAsString()));
        for (LocalDate d = today.minusDays(1); !d.isBefore(first); d = d.minusDays(1)) {
            BigDecimal pool = fees(d);
            if (pool.signum() > 0) {
                all.add(log("dhbrId", d + "-" + g.get("dustgId").getAsString(), "userStarTalentGradeName", g.get("name").getAsString(),
                        "starTalentNumber", count, "totalBonusFruitGrainAmount", money(pool.multiply(new BigDecimal(g.get("bonusShare").getAsString()))),
                        "bonusData", d.toString(), "bonusDataStr", d.format(DateTimeFormatter.ofPattern("MM月dd日")) + "分红"));
            }
        }
        return ok("成功", log("total", all.size(), "list", AccountApi.pageOrLast(all, r)));
    }

    // ---- bubbles ----

    /** "1" idle, "2" producing, "3" ready to collect. */
    static String miningStatus(Store.Tool t, long now) {
        return t.miningEnd == 0 ? "1" : now < t.miningEnd ? "2" : "3";
    }

    static String statusText(String status) {
        return "1".equals(status) ? "待生产" : "2".equals(status) ? "生产中" : "待收取";
    }

    /** Valid tools by shop item, in the order they were first got. */
    private Map<String, List<Store.Tool>> groups(Store.Account a) {
        Map<String, List<Store.Tool>> m = new LinkedHashMap<>();
        for (Store.Tool t : a.tools) {
            if (t.expires > s.now()) {
                if (!m.containsKey(t.shopId)) {
                    m.put(t.shopId, new ArrayList<Store.Tool>());
                }
                m.get(t.shopId).add(t);
            }
        }
        return m;
    }

    private StubServer.Reply bubbles(StubServer.Req r) {
        Store.Account a = r.user;
        long now = s.now();
        JsonObject hours = s.cfg.getAsJsonObject("miningHours");
        int hour = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).getHour();
        boolean openHours = hour >= hours.get("start").getAsInt() && hour < hours.get("end").getAsInt();
        List<Object> bubbles = new ArrayList<>(), inUse = new ArrayList<>();
        for (Map.Entry<String, List<Store.Tool>> e : groups(a).entrySet()) {
            JsonObject shop = s.shop(e.getKey());
            String icon = s.base + shop.get("toolIcon").getAsString();
            inUse.add(log("num", e.getValue().size(), "toolName", shop.get("toolName").getAsString(), "toolIcon", icon));
            if (!openHours || bubbles.size() == 8) {
                continue;
            }
            BigDecimal capacity = new BigDecimal(shop.get("capacity").getAsString());
            int workTime = shop.get("workTime").getAsInt();
            List<Object> items = new ArrayList<>();
            for (Store.Tool t : e.getValue()) {
                String status = miningStatus(t, now);
                items.add(log("dubtId", String.valueOf(t.id), "toolName", shop.get("toolName").getAsString(), "toolIcon", icon,
                        "userBasicsToolStatus", status, "userBasicsToolStatusStr", statusText(status), "workTime", workTime,
                        "capacity", capacity.toPlainString(), "validity", shop.get("validity").getAsString(),
                        "miningCapacity", capacity.divide(BigDecimal.valueOf(workTime * 60L), 7, RoundingMode.HALF_UP).toPlainString(),
                        "appIndexGetUserMining2Po", t.miningEnd == 0 ? null : log("dumId", t.id + "-" + t.miningStart,
                                "miningCapacity", capacity.toPlainString(), "miningStartTime", Store.fmt(t.miningStart),
                                "miningEndTime", Store.fmt(t.miningEnd))));
            }
            bubbles.add(log("num", e.getValue().size(), "exchangeNum", shop.get("exchangeNum").getAsString(),
                    "basicsToolId", e.getKey(), "toolIcon", icon, "list", items));
        }
        JsonObject g = grade(s, a);
        BigDecimal yesterdayPool = fees(Store.day(now).minusDays(1));
        int stars = 0;
        for (Store.Account o : s.accounts.values()) {
            JsonObject og = grade(s, o);
            if (og != null && og.get("grade").getAsInt() >= 1) {
                stars++;
            }
        }
        return ok("成功", log("appIndexGetUserMiningListPos", bubbles, "availableFruitGrainNumber", money(a.grain),
                "availableFortuneValue", money(a.fortune), "sumHappiness", money(a.happiness()),
                "userStarTalentGradeName", g == null ? "" : g.get("name").getAsString(),
                "userStarTalentGrade", g == null ? "0" : g.get("grade").getAsString(),
                "inviteesCount", String.valueOf(invitees(s, a).size()), "memberNum", String.valueOf(family(s, a).size()),
                "familyHappinessValue", money(familyHappiness(s, a)), "totalBonusFruitGrainAmount", money(yesterdayPool),
                "starTalentNumber", String.valueOf(stars), "basicsToolStartHour", hours.get("start").getAsString(),
                "basicsToolEndHour", hours.get("end").getAsString(), "hasBasicsTool", !inUse.isEmpty(),
                "userBasicsToolPos", inUse, "appIndexGetTaskPo", taskCard(a)));
    }

    private StubServer.Reply startMining(StubServer.Req r) {
        List<Store.Tool> tools = groups(r.user).get(r.p("basicsToolId"));
        if (tools == null) {
            return fail("400", "没有可用的健康助手");
        }
        long now = s.now();
        for (Store.Tool t : tools) {
            if (t.miningEnd != 0) {
                return fail("400", now < t.miningEnd ? "正在生产中" : "请先收取果粒");
            }
        }
        long end = now + s.shop(r.p("basicsToolId")).get("workTime").getAsLong() * 60000L;
        for (Store.Tool t : tools) {
            t.miningStart = now;
            t.miningEnd = end;
        }
        return ok("开始生产", log("miningEndTime", Store.fmt(end)));
    }

    private StubServer.Reply receive(StubServer.Req r) {
        BigDecimal sum = BigDecimal.ZERO;
        long now = s.now();
        for (Store.Tool t : r.user.tools) {
            if (t.shopId.equals(r.p("basicsToolId")) && t.miningEnd != 0 && t.miningEnd <= now) {
                sum = sum.add(new BigDecimal(s.shop(t.shopId).get("capacity").getAsString()));
                t.miningStart = 0;
                t.miningEnd = 0;
            }
        }
        if (sum.signum() == 0) {
            return fail("400", "尚未生产完成");
        }
        s.addGrain(r.user, sum, "1", "生产收取");
        return ok("收取成功，果粒+" + money(sum));
    }

    // ---- sign-in and tasks ----

    private JsonObject card(LocalDate d) {
        JsonArray cards = s.cfg.getAsJsonObject("sign").getAsJsonArray("cards");
        return cards.get((int) (d.toEpochDay() % cards.size())).getAsJsonObject();
    }

    /** The current sign period, or the whole big period. */
    private List<Object> signDays(Store.Account a, boolean big) {
        JsonObject sign = s.cfg.getAsJsonObject("sign");
        int small = sign.get("period").getAsInt(), whole = sign.get("bigPeriod").getAsInt();
        LocalDate reg = Store.day(a.created), today = Store.day(s.now());
        long since = ChronoUnit.DAYS.between(reg, today);
        LocalDate smallStart = reg.plusDays(since / small * small);
        LocalDate from = big ? reg.plusDays(since / whole * whole) : smallStart;
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < (big ? whole : small); i++) {
            LocalDate d = from.plusDays(i);
            Long signed = a.signs.get(d.toString());
            String status = d.isBefore(today) ? (signed != null ? "3" : "1") : d.equals(today) ? (signed != null ? "3" : "4") : "0";
            l.add(log("createTime", signed != null ? Store.fmt(signed) : d.toString(), "signTime", d.format(DateTimeFormatter.ofPattern("MM.dd")),
                    "signStatus", status, "pictureUrl", signed != null ? s.base + card(d).get("pictureUrl").getAsString() : "",
                    "signId", signed != null ? a.uuid + "_" + d : "",
                    "isCurrentPeriod", !d.isBefore(smallStart) && d.isBefore(smallStart.plusDays(small))));
        }
        return l;
    }

    private int signedInPeriod(List<Object> days) {
        int n = 0;
        for (Object o : days) {
            if ("3".equals(((Map<?, ?>) o).get("signStatus"))) {
                n++;
            }
        }
        return n;
    }

    private boolean newUser(Store.Account a) {
        return ChronoUnit.DAYS.between(Store.day(a.created), Store.day(s.now())) < s.cfg.get("newUserDays").getAsInt();
    }

    private String dailyStatus(Store.Account a, String taskId) {
        String st = a.tasks.get(Store.day(s.now()) + "|" + taskId);
        return st == null ? "0" : st;
    }

    private int completedBuys(Store.Account a) {
        int n = 0;
        for (Store.Order o : s.orders.values()) {
            if (o.buyer == a && o.status == 4) {
                n++;
            }
        }
        return n;
    }

    private String tradeStatus(Store.Account a, JsonObject task) {
        if (a.tradeTasksClaimed.contains(task.get("taskId").getAsString())) {
            return "3";
        }
        return completedBuys(a) >= task.get("taskRequireNum").getAsInt() ? "2" : "1";
    }

    private Map<String, Object> taskCard(Store.Account a) {
        int unfinished = 0, claimable = 0;
        if (newUser(a)) {
            for (JsonElement e : s.arr("dailyTasks")) {
                String st = dailyStatus(a, e.getAsJsonObject().get("taskId").getAsString());
                unfinished += "3".equals(st) ? 0 : 1;
                claimable += "2".equals(st) ? 1 : 0;
            }
        }
        for (JsonElement e : s.arr("tradeTasks")) {
            String st = tradeStatus(a, e.getAsJsonObject());
            unfinished += "3".equals(st) ? 0 : 1;
            claimable += "2".equals(st) ? 1 : 0;
        }
        boolean signedToday = a.signs.containsKey(Store.day(s.now()).toString());
        if (!signedToday) {
            unfinished++;
        }
        return log("unfinishTask", String.valueOf(unfinished), "notReceived", claimable, "alreadySign", signedToday ? "1" : "0",
                "signDayNum", String.valueOf(a.signs.size()), "appUserSignDetailOutVOS", signDays(a, false));
    }

    private StubServer.Reply taskCenter(StubServer.Req r) {
        Store.Account a = r.user;
        List<Object> daily = new ArrayList<>(), trade = new ArrayList<>();
        String today = Store.day(s.now()).toString();
        for (JsonElement e : s.arr("dailyTasks")) {
            JsonObject t = e.getAsJsonObject();
            String id = t.get("taskId").getAsString();
            Integer steps = a.steps.get(today + "|" + id);
            daily.add(log("taskId", id, "taskName", t.get("taskName").getAsString(), "taskDesc", t.get("taskDesc").getAsString(),
                    "taskReward", t.get("taskReward").getAsString(), "finishStatus", dailyStatus(a, id),
                    "taskRequireNum", t.get("taskRequireNum").getAsInt(), "finishRequireNum", steps == null ? 0 : steps));
        }
        for (JsonElement e : s.arr("tradeTasks")) {
            JsonObject t = e.getAsJsonObject();
            trade.add(log("taskId", t.get("taskId").getAsString(), "taskName", t.get("taskName").getAsString(),
                    "taskType", t.get("taskType").getAsString(), "taskDesc", t.get("taskDesc").getAsString(),
                    "taskReward", t.get("taskReward").getAsString(), "finishStatus", tradeStatus(a, t),
                    "taskRequireNum", t.get("taskRequireNum").getAsInt(),
                    "finishRequireNum", String.valueOf(Math.min(completedBuys(a), t.get("taskRequireNum").getAsInt()))));
        }
        List<Object> current = signDays(a, false);
        return ok("成功", log("signPeriod", s.cfg.getAsJsonObject("sign").get("period").getAsString(),
                "signDayNum", String.valueOf(signedInPeriod(current)), "isNewuser", newUser(a),
                "curSmallPeriodSignDetails", current, "bigPeriodSignDetails", signDays(a, true),
                "dailyTaskList", daily, "tradeTaskList", trade));
    }

    private Map<String, Object> signData(Store.Account a, LocalDate d, long time) {
        JsonObject card = card(d);
        return log("createTime", Store.fmt(time), "inviteCode", a.inviteCode, "pictureUrl", s.base + card.get("pictureUrl").getAsString(),
                "showWord", card.get("showWord").getAsString(), "signTime", Store.fmt(time));
    }

    private StubServer.Reply sign(StubServer.Req r) {
        Store.Account a = r.user;
        LocalDate today = Store.day(s.now());
        if (a.signs.containsKey(today.toString())) {
            return fail("400", "今日已签到");
        }
        long now = s.now();
        a.signs.put(today.toString(), now);
        s.addHappiness(a, "task", new BigDecimal(s.cfg.getAsJsonObject("sign").get("happiness").getAsString()));
        return ok("签到成功", signData(a, today, now));
    }

    private StubServer.Reply signInfo(StubServer.Req r) {
        String id = r.p("signId");
        int cut = id.indexOf('_');
        Long time = cut < 0 || !id.substring(0, cut).equals(r.user.uuid) ? null : r.user.signs.get(id.substring(cut + 1));
        if (time == null) {
            return fail("400", "签到记录不存在");
        }
        return ok("成功", signData(r.user, LocalDate.parse(id.substring(cut + 1)), time));
    }

    private JsonObject task(String name, String taskId) {
        for (JsonElement e : s.arr(name)) {
            if (e.getAsJsonObject().get("taskId").getAsString().equals(taskId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private StubServer.Reply receiveTask(StubServer.Req r) {
        String id = r.p("taskId");
        if (task("dailyTasks", id) == null) {
            return fail("400", "任务不存在");
        }
        if (!"0".equals(dailyStatus(r.user, id))) {
            return fail("400", "任务已领取");
        }
        r.user.tasks.put(Store.day(s.now()) + "|" + id, "1");
        return ok("领取成功");
    }

    private StubServer.Reply uploadSteps(StubServer.Req r) {
        String id = r.p("taskId");
        JsonObject t = task("dailyTasks", id);
        if (t == null) {
            return fail("400", "任务不存在");
        }
        String st = dailyStatus(r.user, id);
        if ("0".equals(st)) {
            return fail("400", "请先领取任务");
        }
        int steps = r.i("stepNum", -1);
        if (steps < 0) {
            return fail("400", "步数有误");
        }
        String key = Store.day(s.now()) + "|" + id;
        Integer old = r.user.steps.get(key);
        steps = Math.max(steps, old == null ? 0 : old);
        r.user.steps.put(key, steps);
        if ("1".equals(st) && steps >= t.get("taskRequireNum").getAsInt()) {
            r.user.tasks.put(key, "2");
        }
        return ok("已更新");
    }

    private StubServer.Reply receiveReward(StubServer.Req r) {
        Store.Account a = r.user;
        String id = r.p("taskId");
        JsonObject t = task("dailyTasks", id);
        if (t != null) {
            if (!"2".equals(dailyStatus(a, id))) {
                return fail("400", "3".equals(dailyStatus(a, id)) ? "奖励已领取" : "任务未完成");
            }
            a.tasks.put(Store.day(s.now()) + "|" + id, "3");
            s.addHappiness(a, "task", new BigDecimal(t.get("taskReward").getAsString()));
        } else {
            t = task("tradeTasks", id);
            if (t == null) {
                return fail("400", "任务不存在");
            }
            String st = tradeStatus(a, t);
            if (!"2".equals(st)) {
                return fail("400", "3".equals(st) ? "奖励已领取" : "任务未完成");
            }
            a.tradeTasksClaimed.add(id);
            s.addFortune(a, new BigDecimal(t.get("taskReward").getAsString()), 2, "交易任务奖励");
        }
        return ok("领取成功", log("taskId", id, "taskReward", t.get("taskReward").getAsString()));
    }

    // ---- messages ----

    private StubServer.Reply messages(StubServer.Req r) {
        List<Map<String, Object>> page = AccountApi.page(r.user.messages, r);
        return page.isEmpty() ? ok("没有更多数据了") : ok("成功", page);
    }

    private Map<String, Object> find(Store.Account a, String rowkey) {
        for (Map<String, Object> m : a.messages) {
            if (m.get("rowkey").equals(rowkey)) {
                return m;
            }
        }
        return null;
    }

    private StubServer.Reply read(StubServer.Req r) {
        Map<String, Object> m = find(r.user, r.p("rowkey"));
        if (m == null) {
            return fail("400", "消息不存在");
        }
        m.put("status", 1);
        return ok("已读");
    }

    private StubServer.Reply delete(StubServer.Req r) {
        for (Iterator<Map<String, Object>> it = r.user.messages.iterator(); it.hasNext(); ) {
            if (it.next().get("rowkey").equals(r.p("rowkey"))) {
                it.remove();
                return ok("删除成功");
            }
        }
        return fail("400", "消息不存在");
    }

    private StubServer.Reply readAll(StubServer.Req r) {
        for (Map<String, Object> m : r.user.messages) {
            m.put("status", 1);
        }
        return ok("已全部标记为已读");
    }

    private StubServer.Reply unread(StubServer.Req r) {
        return ok("成功", String.valueOf(Store.unread(r.user)));
    }
}
