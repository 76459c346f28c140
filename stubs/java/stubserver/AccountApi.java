/*
 * Stand-in for the app's server: the account and asset calls of me_module (MeDispose): SMS codes,
 * register, login, passwords, user info, real-name and face check, withdrawal account, asset
 * details, health aides, invite info and the version check.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.log;
import static stubserver.Store.money;

final class AccountApi {

    private final Store s;

    AccountApi(Store s) {
        this.s = s;
    }

    void routes(StubServer srv) {
        srv.on("api/open/send/sms", true, this::sendSms);
        srv.on("api/open/validate/login/mobile", true, this::checkPhone);
        srv.on("api/open/validate/sms/code", true, this::checkSms);
        srv.on("api/open/set/login/password", true, this::setLoginPwd);
        srv.on("api/open/find/login/password", true, this::findPwd);
        srv.on("api/open/check/version", true, this::version);
        srv.on("api/app/user/register", true, this::register);
        srv.on("api/app/user/login", true, this::login);
        srv.on("api/app/user/update/login/password", false, this::modifyPwd);
        srv.on("api/app/account/set/trade/password", false, this::tradePwd);
        srv.on("api/app/user/update", false, this::nickName);
        srv.on("api/app/user/upload/headImg", false, this::headImg);
        srv.on("api/app/user/assets/getUserAssetsInfo", false, this::assets);
        srv.on("api/app/user/assets/getFruitGrainDetails", false, this::grainDetails);
        srv.on("api/app/user/assets/getHappinessValueHistory", false, this::happinessDetails);
        srv.on("api/app/user/assets/getFortuneValueDetails", false, this::fortuneDetails);
        srv.on("api/app/account/realNameAuth", false, this::realName);
        srv.on("api/app/account/faceDetect", false, this::face);
        srv.on("api/app/account/query/true/name/info", false, this::trueNameInfo);
        srv.on("api/app/account/set/trade/account", false, this::setTradeAccount);
        srv.on("api/app/account/query/trade/account", false, this::tradeAccount);
        srv.on("api/app/basics/list", false, this::aideList);
        srv.on("api/app/basics/shop", false, this::aideShop);
        srv.on("api/app/basics/order", false, this::aideOrder);
        srv.on("api/app/user/query/invite/info", false, this::inviteInfo);
    }

    private static boolean phoneOk(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** Null when the pair is a valid login password, else the refusal. */
    private static StubServer.Reply pwdRule(String pwd, String confirm) {
        if (!pwd.matches("[A-Za-z0-9]{8,16}")) {
            return fail("400", "请输入8-16位字母或数字的登录密码");
        }
        return pwd.equals(confirm) ? null : fail("400", "两次密码填写不一致");
    }

    private StubServer.Reply sendSms(StubServer.Req r) {
        String phone = r.p("mobile");
        if (!phoneOk(phone)) {
            return fail("400", "手机号错误，请重试");
        }
        // wangyiCode, the security-check token, is only tested for being non-empty and is never
        // verified, whereas a real security check validates the token with the service that issued
        // it.
        if (r.p("wangyiCode").isEmpty()) {
            return fail("400", "请先完成安全验证");
        }
        s.sendSms(phone);
        return ok("验证码已发送");
    }

    private StubServer.Reply checkPhone(StubServer.Req r) {
        String phone = r.p("mobile");
        if (!phoneOk(phone)) {
            return fail("400", "手机号错误，请重试");
        }
        if (s.accounts.containsKey(phone)) {
            return ok("该手机号已注册", log("mobile", phone, "registered", "1"));
        }
        return ok("该手机号未注册");
    }

    private StubServer.Reply checkSms(StubServer.Req r) {
        return s.smsOk(r.p("mobile"), r.p("smsCode")) ? ok("验证成功") : fail("400", "验证码错误，请重试");
    }

    /** After the SMS step: sets the password, registering the phone when it is new. */
    private StubServer.Reply setLoginPwd(StubServer.Req r) {
        String phone = r.p("mobile");
        if (!s.smsOk(phone, r.p("smsCode"))) {
            return fail("400", "验证码错误，请重试");
        }
        StubServer.Reply bad = pwdRule(r.p("password"), r.p("confirmPassword"));
        if (bad != null) {
            return bad;
        }
        s.sms.remove(phone);
        Store.Account a = s.accounts.get(phone);
        if (a == null) {
            s.register(phone, r.p("password"), null, null);
        } else {
            a.password = r.p("password");
        }
        return ok("登录密码设置成功");
    }

    private StubServer.Reply findPwd(StubServer.Req r) {
        Store.Account a = s.accounts.get(r.p("mobile"));
        if (a == null) {
            return fail("400", "该手机号未注册");
        }
        return changePwd(a, r);
    }

    private StubServer.Reply modifyPwd(StubServer.Req r) {
        if (!r.user.phone.equals(r.p("mobile"))) {
            return fail("400", "手机号错误，请重试");
        }
        return changePwd(r.user, r);
    }

    private StubServer.Reply changePwd(Store.Account a, StubServer.Req r) {
        if (!s.smsOk(a.phone, r.p("smsCode"))) {
            return fail("400", "验证码错误，请重试");
        }
        StubServer.Reply bad = pwdRule(r.p("password"), r.p("confirmPassword"));
        if (bad != null) {
            return bad;
        }
        s.sms.remove(a.phone);
        a.password = r.p("password");
        return ok("密码修改成功");
    }

    private StubServer.Reply tradePwd(StubServer.Req r) {
        Store.Account a = r.user;
        if (!a.phone.equals(r.p("mobile"))) {
            return fail("400", "手机号错误，请重试");
        }
        if (!s.smsOk(a.phone, r.p("smsCode"))) {
            return fail("400", "验证码错误，请重试");
        }
        String pwd = r.p("tradePassword");
        if (!pwd.matches("[A-Za-z0-9]{6,10}")) {
            return fail("400", "请输入6-10位字母或数字的交易密码");
        }
        if (!pwd.equals(r.p("confirmTradePassword"))) {
            return fail("400", "两次密码填写不一致");
        }
        s.sms.remove(a.phone);
        a.tradePassword = pwd;
        return ok("交易密码设置成功");
    }

    private StubServer.Reply register(StubServer.Req r) {
        String phone = r.p("mobile");
        if (!phoneOk(phone)) {
            return fail("400", "手机号错误，请重试");
        }
        if (s.accounts.containsKey(phone)) {
            return fail("400", "该手机号已注册");
        }
        if (!s.smsOk(phone, r.p("smsCode"))) {
            return fail("400", "验证码错误，请重试");
        }
        StubServer.Reply bad = pwdRule(r.p("password"), r.p("password"));
        if (bad != null) {
            return bad;
        }
        String nick = r.p("nickName");
        if (nick.isEmpty() || nick.length() > 10) {
            return fail("400", "请输入昵称，2-5个中文字符、数字、字母或组合");
        }
        Store.Account inviter = null;
        if (!r.p("inviteCode").isEmpty()) {
            inviter = s.byInviteCode(r.p("inviteCode"));
            if (inviter == null) {
                return fail("400", "邀请码不存在");
            }
        }
        s.sms.remove(phone);
        s.register(phone, r.p("password"), nick, inviter);
        return ok("注册成功");
    }

    private StubServer.Reply login(StubServer.Req r) {
        Store.Account a = s.accounts.get(r.p("username"));
        if (a == null || !a.password.equals(r.p("password"))) {
            return fail("400", "账号或密码错误");
        }
        String first = a.loggedIn ? "0" : "1";
        a.loggedIn = true;
        return ok("登录成功", log("token", s.login(a), "username", a.phone, "userUuid", a.uuid, "isFirstLogin", first));
    }

    private StubServer.Reply version(StubServer.Req r) {
        JsonObject v = s.cfg.getAsJsonObject("version");
        String asked = r.p("serialNumber");
        boolean newest;
        if (asked.matches("\\d+")) {
            newest = Long.parseLong(asked) >= v.get("serialNumber").getAsLong();
        } else {
            newest = compareVersions(asked, v.get("version").getAsString()) >= 0;
        }
        return ok("成功", log("downloadPath", s.base + "download/yjk-" + v.get("version").getAsString() + ".apk",
                "fileSize", v.get("fileSize").getAsString(), "id", v.get("serialNumber").getAsInt(),
                "isForce", v.get("isForce").getAsInt(), "newest", newest, "packageName", v.get("packageName").getAsString(),
                "serialNumber", v.get("serialNumber").getAsInt(), "version", v.get("version").getAsString(),
                "versionDescribe", v.get("versionDescribe").getAsString()));
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private StubServer.Reply nickName(StubServer.Req r) {
        String nick = r.p("nickName");
        if (nick.isEmpty() || nick.length() > 10) {
            return fail("400", "请输入昵称，2-5个中文字符、数字、字母或组合");
        }
        r.user.nickName = nick;
        return ok("修改成功", log("nickName", nick, "headImg", r.user.headImg));
    }

    private StubServer.Reply headImg(StubServer.Req r) {
        if (r.files("multipartFile").isEmpty()) {
            return fail("400", "请选择头像图片");
        }
        StubServer.Upload u = r.files("multipartFile").get(0);
        r.user.headImg = s.keepFile(u.fileName, u.bytes);
        return ok("上传成功", log("nickName", r.user.nickName, "headImg", r.user.headImg));
    }

    private StubServer.Reply assets(StubServer.Req r) {
        Store.Account a = r.user;
        JsonObject vip = null;
        for (JsonElement e : s.arr("vipLevels")) {
            if (a.happiness().compareTo(new BigDecimal(e.getAsJsonObject().get("minHappiness").getAsString())) >= 0) {
                vip = e.getAsJsonObject();
            }
        }
        return ok("成功", log("alipayAuthStatus", a.alipayAccount.isEmpty() ? "" : s.alipayBound(a) ? "1" : "0",
                "availableFortuneValue", money(a.fortune), "availableFruitGrainNumber", money(a.grain),
                "fortuneValue", money(a.fortune.add(a.fortuneFrozen)), "frozenFortuneValue", money(a.fortuneFrozen),
                "frozenFruitGrainNumber", money(a.grainFrozen), "fruitGrainNumber", money(a.grain.add(a.grainFrozen)),
                "headPhoto", a.headImg, "nickName", a.nickName, "personalHappinessValue", money(a.happiness()),
                "viplvl", vip == null ? "0" : vip.get("viplvl").getAsString(), "viplvlCn", vip == null ? "" : vip.get("viplvlCn").getAsString()));
    }

    /** The page asked for (pageNum or pageNo, from 1) of a list. */
    static <T> List<T> page(List<T> all, StubServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int num = Math.max(1, r.i("pageNum", r.i("pageNo", 1)));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * As page, but past the end the last page again (a "reasonable" pager): the asset and aide lists
     * of me_module find their end on a non-empty page once they hold total rows.
     */
    static <T> List<T> pageOrLast(List<T> all, StubServer.Req r) {
        int size = Math.max(1, r.i("pageSize", 10));
        int num = Math.max(1, r.i("pageNum", r.i("pageNo", 1)));
        int from = Math.min((num - 1) * size, Math.max(0, (all.size() - 1) / size * size));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private StubServer.Reply grainDetails(StubServer.Req r) {
        Store.Account a = r.user;
        return ok("成功", log("list", pageOrLast(a.grainLog, r), "availableFruitGrainNumber", money(a.grain),
                "frozenFruitGrainNumber", money(a.grainFrozen), "total", a.grainLog.size()));
    }

    private StubServer.Reply fortuneDetails(StubServer.Req r) {
        Store.Account a = r.user;
        return ok("成功", log("list", pageOrLast(a.fortuneLog, r), "availableFortuneValue", money(a.fortune),
                "frozenFortuneValue", money(a.fortuneFrozen), "total", a.fortuneLog.size()));
    }

    private StubServer.Reply happinessDetails(StubServer.Req r) {
        Store.Account a = r.user;
        return ok("成功", log("list", pageOrLast(a.happyLog, r), "personalBaseHappinessValue", money(a.happyBase),
                "personalExtensionHappinessValue", money(a.happyExt), "personalHappinessValue", money(a.happiness()),
                "activityTaskHappinessValue", money(a.happyTask), "total", a.happyLog.size()));
    }

    private StubServer.Reply realName(StubServer.Req r) {
        String id = r.p("idCard").toUpperCase(), name = r.p("realName");
        if (name.isEmpty()) {
            return fail("400", "请填写本人姓名");
        }
        if (!id.matches("\\d{17}[\\dX]")) {
            return fail("400", "身份证号码格式有误");
        }
        if (r.user.trueNameStatus == 1) {
            return fail("400", "您已完成实名认证");
        }
        r.user.realName = name;
        r.user.idCard = id;
        r.user.trueNameStatus = 2;
        return ok("提交成功，请进行人脸识别");
    }

    private StubServer.Reply face(StubServer.Req r) {
        Store.Account a = r.user;
        if (a.trueNameStatus == 0) {
            return fail("400", "请先填写实名信息");
        }
        String today = Store.day(s.now()).toString();
        if (!today.equals(a.faceDay)) {
            a.faceDay = today;
            a.faceTries = 0;
        }
        if (++a.faceTries > s.cfg.get("faceDailyLimit").getAsInt()) {
            return fail("435", "今日人脸识别次数已用完，请明天再试");
        }
        for (Store.Account o : s.accounts.values()) {
            if (o != a && o.trueNameStatus == 1 && o.idCard.equals(a.idCard)) {
                return fail("437", "该身份证已被其他账号认证");
            }
        }
        try {
            // Any facePhoto that decodes from Base64 to at least one byte counts as a pass. The
            // photo is never compared with the ID holder's face, which is the whole point of a
            // real face check, so every such upload within the daily limit completes real-name
            // authentication.
            if (Base64.getMimeDecoder().decode(r.p("facePhoto")).length == 0) {
                return fail("400", "人脸验证失败请重试");
            }
        } catch (IllegalArgumentException e) {
            return fail("400", "人脸验证失败请重试");
        }
        a.trueNameStatus = 1;
        return ok("实名认证成功");
    }

    private StubServer.Reply trueNameInfo(StubServer.Req r) {
        Store.Account a = r.user;
        return ok("成功", log("idCard", a.idCard, "trueName", a.realName, "trueNameStatus", a.trueNameStatus));
    }

    /**
     * Binds the withdrawal account, after a check of alipayPendingSeconds (授权中). With smsCode (rebind
     * and bind with a code) it answers with data; without it (the authorise call, whose model differs)
     * it answers with the message only.
     */
    private StubServer.Reply setTradeAccount(StubServer.Req r) {
        Store.Account a = r.user;
        String account = r.p("alipayAccount");
        if (a.trueNameStatus != 1) {
            return fail("400", "请先完成实名认证");
        }
        if (account.isEmpty() || !account.equals(r.p("alipayConfirmAccount"))) {
            return fail("400", "两次支付宝账号填写不一致");
        }
        String name = r.params.containsKey("alipayTrueName") ? r.p("alipayTrueName") : a.realName;
        if (!name.equals(a.realName)) {
            return fail("400", "支付宝姓名须与实名认证姓名一致");
        }
        long pending = s.cfg.get("alipayPendingSeconds").getAsLong() * 1000;
        if (!r.params.containsKey("smsCode")) {
            s.bindAlipay(a, account, pending);
            return ok("提现账号设置成功");
        }
        if (!s.smsOk(a.phone, r.p("smsCode"))) {
            return fail("400", "验证码错误，请重试");
        }
        s.sms.remove(a.phone);
        s.bindAlipay(a, account, pending);
        return ok("提现账号设置成功", log("alipayAccount", account, "alipayTrueName", a.alipayName));
    }

    /** alipayTimeInterVal: milliseconds left of the check (授权中) or of the binding, as AuthenticatingView counts them. */
    private StubServer.Reply tradeAccount(StubServer.Req r) {
        Store.Account a = r.user;
        boolean bound = s.alipayBound(a), pending = s.alipayPending(a);
        return ok("成功", log("alipayAccount", a.alipayAccount, "alipayAuthStatusNote", bound ? Store.fmt(a.alipayUntil) : pending ? "授权中" : "未授权",
                "alipayAuthStatusValue", bound ? "1" : "0", "alipayBody", "",
                "alipayTimeInterVal", String.valueOf(bound ? a.alipayUntil - s.now() : pending ? a.alipayFrom - s.now() : 0), "alipayTrueName", a.alipayName));
    }

    private StubServer.Reply aideList(StubServer.Req r) {
        boolean expired = r.i("status", 0) < 0;
        long now = s.now();
        List<Object> all = new ArrayList<>();
        for (int i = r.user.tools.size() - 1; i >= 0; i--) {
            Store.Tool t = r.user.tools.get(i);
            if ((t.expires <= now) != expired) {
                continue;
            }
            JsonObject shop = s.shop(t.shopId);
            long days = Math.max(0, (t.expires - now + 86399999L) / 86400000L);
            all.add(log("capacity", shop.get("capacity").getAsString(), "dubtId", t.id,
                    "exchangeReturnFortuneNum", shop.get("exchangeReturnFortuneNum").getAsString(),
                    "exchangeReturnHappinessNum", shop.get("exchangeReturnHappinessNum").getAsString(),
                    "overdeuTimeStr", expired ? "已过期" : "剩余" + days + "天", "overdueDay", expired ? "0天" : days + "天",
                    "overdueTime", Store.fmt(t.expires), "source", t.source, "sourceStr", t.sourceStr,
                    "toolIcon", s.base + shop.get("toolIcon").getAsString(), "toolName", shop.get("toolName").getAsString(),
                    "toolNo", shop.get("toolNo").getAsString(), "validity", shop.get("validity").getAsString() + "天",
                    "workTime", shop.get("workTime").getAsString() + "分钟",
                    "userBasicsToolStatus", expired ? "0" : HomeApi.miningStatus(t, now),
                    "userBasicsToolStatusStr", expired ? "已过期" : HomeApi.statusText(HomeApi.miningStatus(t, now))));
        }
        return ok("成功", log("list", pageOrLast(all, r), "total", all.size()));
    }

    private StubServer.Reply aideShop(StubServer.Req r) {
        List<Object> all = new ArrayList<>();
        for (JsonElement e : s.arr("shop")) {
            JsonObject shop = e.getAsJsonObject();
            all.add(log("capacity", shop.get("capacity").getAsString(), "exchangeNum", shop.get("exchangeNum").getAsString(),
                    "exchangeReturnFortuneNum", shop.get("exchangeReturnFortuneNum").getAsString(),
                    "exchangeReturnHappinessNum", shop.get("exchangeReturnHappinessNum").getAsString(),
                    "id", shop.get("id").getAsString(), "source", "2", "sourceStr", "兑换",
                    "toolIcon", s.base + shop.get("toolIcon").getAsString(), "toolName", shop.get("toolName").getAsString(),
                    "toolNo", shop.get("toolNo").getAsString(), "validity", shop.get("validity").getAsString() + "天",
                    "workTime", shop.get("workTime").getAsString() + "分钟", "userBasicsToolStatusStr", ""));
        }
        return ok("成功", log("list", pageOrLast(all, r), "total", all.size()));
    }

    /** Exchanges grain for a health aide; the aide's 活跃值 and 柚票 are credited at once. */
    private StubServer.Reply aideOrder(StubServer.Req r) {
        JsonObject shop = s.shop(r.p("id"));
        if (shop == null) {
            return fail("400", "助手不存在");
        }
        Store.Account a = r.user;
        BigDecimal cost = new BigDecimal(shop.get("exchangeNum").getAsString());
        if (a.grain.compareTo(cost) < 0) {
            return fail("400", "果粒数量不足");
        }
        s.addGrain(a, cost.negate(), "2", "兑换" + shop.get("toolName").getAsString());
        s.addTool(a, r.p("id"), "2", "兑换");
        s.addHappiness(a, "base", new BigDecimal(shop.get("exchangeReturnHappinessNum").getAsString()));
        s.addFortune(a, new BigDecimal(shop.get("exchangeReturnFortuneNum").getAsString()), 1, "兑换助手奖励");
        s.message(a, 1, "兑换成功", "您已成功兑换" + shop.get("toolName").getAsString(), "MY_BASICS_TOOL", null);
        return ok("兑换成功");
    }

    private StubServer.Reply inviteInfo(StubServer.Req r) {
        Store.Account a = r.user;
        List<Object> friends = new ArrayList<>();
        for (Store.Account f : HomeApi.invitees(s, a)) {
            friends.add(log("headImg", f.headImg, "inviteDate", Store.fmt(f.created), "mobile", Store.mask(f.phone), "nickName", f.nickName));
        }
        Map<String, Object> next = HomeApi.nextGrade(s, a);
        return ok("成功", log("differValue", next.get("differValue"), "familyHappinessValue", money(HomeApi.familyHappiness(s, a)),
                "inviteCount", String.valueOf(friends.size()), "personalExtensionHappinessValue", money(a.happyExt),
                "inviteUserList", friends));
    }
}
