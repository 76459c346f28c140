/*
 * Stand-in for the app's server: the in-memory data of the replacement server (accounts, sessions,
 * SMS codes, balances, tools, orders, messages, uploaded files) and the plain methods tests use.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class Store {

    static final BigDecimal ZERO = BigDecimal.ZERO;

    static final class Account {
        String phone, password, tradePassword = "", nickName, headImg = "", inviteCode, inviter, uuid;
        long created;
        boolean loggedIn;
        String realName = "", idCard = "";
        int trueNameStatus; // 0 none, 2 name and ID sent (face check pending), 1 verified
        String faceDay = "";
        int faceTries;
        String alipayAccount = "", alipayName = "";
        long alipayFrom, alipayUntil; // before alipayFrom the account is being checked (授权中)
        BigDecimal grain = ZERO, grainFrozen = ZERO, fortune = ZERO, fortuneFrozen = ZERO;
        BigDecimal happyBase = ZERO, happyExt = ZERO, happyTask = ZERO;
        final List<Map<String, Object>> grainLog = new ArrayList<>();
        final List<Map<String, Object>> fortuneLog = new ArrayList<>();
        final List<Map<String, Object>> happyLog = new ArrayList<>();
        final List<Tool> tools = new ArrayList<>();
        final Map<String, Long> signs = new TreeMap<>();      // day -> sign time
        final Map<String, String> tasks = new HashMap<>();    // day|taskId -> daily task status
        final Map<String, Integer> steps = new HashMap<>();   // day|taskId -> steps
        final Set<String> tradeTasksClaimed = new HashSet<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, Integer> sells = new HashMap<>();   // day -> sells
        long lockedUntil;

        BigDecimal happiness() {
            return happyBase.add(happyExt).add(happyTask);
        }
    }

    static final class Tool {
        int id;
        String shopId, source, sourceStr;
        long created, expires, miningStart, miningEnd;
    }

    static final class Order {
        int id;
        String number;
        Account buyer, seller;
        BigDecimal price, count, fee = ZERO;
        int status = 1; // 0 cancelled, 1 waiting for a seller, 2 waiting for payment, 3 paid, 4 done, 5 appeal
        String cancelType = "";
        long created, matched, payDeadline, paid, completeDeadline, completed;
        String appealExplain = "";
        final List<String> payPics = new ArrayList<>(), appealPics = new ArrayList<>();
    }

    final JsonObject cfg;
    String base = "";
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long offset;
    private int nextId = 1;

    Store(JsonObject cfg) {
        this.cfg = cfg;
    }

    // ---- for tests ----

    /** Registers the phone if needed (no SMS), logs it in and returns a session token. */
    public synchronized String signUp(String phone, String password) {
        Account a = accounts.get(phone);
        if (a == null) {
            a = register(phone, password, null, null);
        } else {
            a.password = password;
        }
        return login(a);
    }

    /** The last SMS code sent to the phone, or null. */
    public synchronized String lastSms(String phone) {
        return sms.get(phone);
    }

    public synchronized boolean isRegistered(String phone) {
        return accounts.containsKey(phone);
    }

    public synchronized String grain(String phone) {
        return money(acc(phone).grain);
    }

    public synchronized String frozenGrain(String phone) {
        return money(acc(phone).grainFrozen);
    }

    public synchronized String fortune(String phone) {
        return money(acc(phone).fortune);
    }

    public synchronized String frozenFortune(String phone) {
        return money(acc(phone).fortuneFrozen);
    }

    public synchronized String happiness(String phone) {
        return money(acc(phone).happiness());
    }

    public synchronized String nickName(String phone) {
        return acc(phone).nickName;
    }

    public synchronized String password(String phone) {
        return acc(phone).password;
    }

    public synchronized void addGrain(String phone, String amount) {
        addGrain(acc(phone), new BigDecimal(amount), "9", "系统调整");
    }

    public synchronized void addFortune(String phone, String amount) {
        addFortune(acc(phone), new BigDecimal(amount), 9, "系统调整");
    }

    public synchronized void setTradePassword(String phone, String tradePassword) {
        acc(phone).tradePassword = tradePassword;
    }

    /** Real name, ID and face check done, as after the two authentication steps. */
    public synchronized void verifyIdentity(String phone, String realName, String idCard) {
        Account a = acc(phone);
        a.realName = realName;
        a.idCard = idCard;
        a.trueNameStatus = 1;
    }

    /** Withdrawal (Alipay) account bound, as after the bind step. */
    public synchronized void bindAlipay(String phone, String alipayAccount) {
        bindAlipay(acc(phone), alipayAccount, 0);
    }

    /** Adds 活跃值 (the base part) with its history entry. */
    public synchronized void addHappiness(String phone, String amount) {
        addHappiness(acc(phone), "base", new BigDecimal(amount));
    }

    /** Registers phone (no SMS) as invited by inviterPhone, as a sign-up with the inviter's code does. */
    public synchronized void signUpInvited(String phone, String inviterPhone) {
        register(phone, "abc12345", null, acc(inviterPhone));
    }

    /** A trade of count grain completed daysAgo days back (its fee joins that day's star bonus pool). */
    public synchronized void completedTrade(String buyerPhone, String sellerPhone, String count, int daysAgo) {
        Order o = newOrder(acc(buyerPhone), dec(cfg.getAsJsonObject("deal").get("referencePrice").getAsString()), dec(count));
        o.seller = acc(sellerPhone);
        o.fee = o.count.multiply(dec(cfg.getAsJsonObject("deal").get("serviceChargeRatio").getAsString())).setScale(2, RoundingMode.HALF_UP);
        o.status = 4;
        o.completed = now() - daysAgo * 86400000L;
    }

    /** Status of an order: 0 cancelled, 1 waiting, 2 to pay, 3 paid, 4 done, 5 appeal; -1 if none. */
    public synchronized int orderStatus(int transactionOrderId) {
        Order o = orders.get(transactionOrderId);
        return o == null ? -1 : o.status;
    }

    public synchronized int unreadCount(String phone) {
        return unread(acc(phone));
    }

    /** Moves the server clock forward (mining ends, payment and sending deadlines). */
    public synchronized void advance(long millis) {
        offset += millis;
        sweep();
    }

    private Account acc(String phone) {
        Account a = accounts.get(phone);
        if (a == null) {
            throw new IllegalArgumentException("no account " + phone);
        }
        return a;
    }

    // ---- accounts and sessions ----

    long now() {
        return System.currentTimeMillis() + offset;
    }

    Account session(String token) {
        String phone = token == null ? null : sessions.get(token);
        return phone == null ? null : accounts.get(phone);
    }

    /**
     * The six-digit code is only printed to standard output and kept in sms for smsOk and lastSms
     * to read; unlike a real SMS service, no text message reaches the phone.
     */
    String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone, code);
        System.out.println("[stub-sms] to " + phone + ": your code is " + code);
        return code;
    }

    boolean smsOk(String phone, String code) {
        return !code.isEmpty() && code.equals(sms.get(phone));
    }

    Account register(String phone, String password, String nickName, Account inviter) {
        Account a = new Account();
        a.phone = phone;
        a.password = password;
        a.nickName = nickName == null || nickName.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickName;
        a.uuid = UUID.randomUUID().toString().replace("-", "");
        a.created = now();
        do {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            a.inviteCode = code.toString();
        } while (byInviteCode(a.inviteCode) != null);
        accounts.put(phone, a);
        String gift = cfg.get("registerGift").getAsString();
        if (!gift.isEmpty()) {
            addTool(a, gift, "1", "注册赠送");
            message(a, 1, "欢迎加入", "注册成功，已为您送上一个" + shop(gift).get("toolName").getAsString(), "MY_BASICS_TOOL", null);
        }
        if (inviter != null) {
            a.inviter = inviter.phone;
            addHappiness(inviter, "ext", dec(cfg.get("inviteHappiness").getAsString()));
            message(inviter, 1, "新族人加入", a.nickName + "接受了您的邀请", "MY_FAMILY", null);
        }
        return a;
    }

    String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a.phone);
        return token;
    }

    Account byInviteCode(String code) {
        for (Account a : accounts.values()) {
            if (a.inviteCode.equalsIgnoreCase(code)) {
                return a;
            }
        }
        return null;
    }

    /** The account is bound once pendingMillis (the check, 授权中) have passed. */
    void bindAlipay(Account a, String account, long pendingMillis) {
        a.alipayAccount = account;
        a.alipayName = a.realName;
        a.alipayFrom = now() + pendingMillis;
        a.alipayUntil = a.alipayFrom + cfg.get("alipayValidDays").getAsLong() * 86400000L;
    }

    boolean alipayBound(Account a) {
        return !a.alipayAccount.isEmpty() && a.alipayFrom <= now() && a.alipayUntil > now();
    }

    boolean alipayPending(Account a) {
        return !a.alipayAccount.isEmpty() && now() < a.alipayFrom;
    }

    // ---- balances ----

    void addGrain(Account a, BigDecimal amount, String type, String typeCn) {
        a.grain = a.grain.add(amount);
        a.grainLog.add(0, log("createTime", fmt(now()), "fruitGrainNumber", money(amount.abs()),
                "fruitGrainNumberStr", signed(amount), "fruitGrainType", type, "fruitGrainTypeCn", typeCn,
                "isPositive", amount.signum() >= 0));
    }

    void addFortune(Account a, BigDecimal amount, int type, String typeCn) {
        a.fortune = a.fortune.add(amount);
        a.fortuneLog.add(0, log("createTime", fmt(now()), "isPositive", amount.signum() >= 0, "pomeloTicketType", type,
                "pomeloTicketTypeCn", typeCn, "pomeloTicketValue", money(amount.abs()), "pomeloTicketValueStr", signed(amount)));
    }

    void addHappiness(Account a, String kind, BigDecimal amount) {
        if ("base".equals(kind)) {
            a.happyBase = a.happyBase.add(amount);
        } else if ("ext".equals(kind)) {
            a.happyExt = a.happyExt.add(amount);
        } else {
            a.happyTask = a.happyTask.add(amount);
        }
        a.happyLog.add(0, log("createTime", fmt(now()), "personalHappinessValue", signed(amount)));
    }

    // ---- tools ----

    JsonObject shop(String id) {
        for (JsonElement e : cfg.getAsJsonArray("shop")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    Tool addTool(Account a, String shopId, String source, String sourceStr) {
        Tool t = new Tool();
        t.id = nextId++;
        t.shopId = shopId;
        t.source = source;
        t.sourceStr = sourceStr;
        t.created = now();
        t.expires = t.created + shop(shopId).get("validity").getAsLong() * 86400000L;
        a.tools.add(t);
        return t;
    }

    // ---- orders ----

    /** Ends what the clock has passed: unpaid orders are cancelled, paid ones not sent are completed. */
    void sweep() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.status == 2 && now > o.payDeadline) {
                o.status = 0;
                o.cancelType = "1";
                release(o);
                o.buyer.lockedUntil = now + cfg.getAsJsonObject("deal").get("lockHours").getAsLong() * 3600000L;
                message(o.buyer, 2, "订单已取消", "订单" + o.number + "超时未付款，已取消，账户暂停交易至" + fmt(o.buyer.lockedUntil), "TRANSACTION_ORDER_DETAILS", o);
                message(o.seller, 2, "订单已取消", "订单" + o.number + "买家超时未付款，已取消", "TRANSACTION_ORDER_DETAILS", o);
            } else if (o.status == 3 && now > o.completeDeadline) {
                complete(o);
            }
        }
    }

    /** Seller's frozen grain goes to the buyer; the frozen fee is spent. */
    void complete(Order o) {
        o.status = 4;
        o.completed = now();
        o.seller.grainFrozen = o.seller.grainFrozen.subtract(o.count);
        o.seller.grainLog.add(0, log("createTime", fmt(now()), "fruitGrainNumber", money(o.count), "fruitGrainNumberStr", signed(o.count.negate()),
                "fruitGrainType", "4", "fruitGrainTypeCn", "卖出", "isPositive", false));
        o.seller.fortuneFrozen = o.seller.fortuneFrozen.subtract(o.fee);
        o.seller.fortuneLog.add(0, log("createTime", fmt(now()), "isPositive", false, "pomeloTicketType", 3, "pomeloTicketTypeCn", "交易手续费",
                "pomeloTicketValue", money(o.fee), "pomeloTicketValueStr", signed(o.fee.negate())));
        addGrain(o.buyer, o.count, "3", "买入");
        message(o.buyer, 2, "交易完成", "订单" + o.number + "已完成，" + money(o.count) + "果粒已到账", "TRANSACTION_ORDER_DETAILS", o);
        message(o.seller, 2, "交易完成", "订单" + o.number + "已完成", "TRANSACTION_ORDER_DETAILS", o);
    }

    /** Gives the seller back the frozen grain and fee. */
    void release(Order o) {
        o.seller.grainFrozen = o.seller.grainFrozen.subtract(o.count);
        o.seller.grain = o.seller.grain.add(o.count);
        o.seller.fortuneFrozen = o.seller.fortuneFrozen.subtract(o.fee);
        o.seller.fortune = o.seller.fortune.add(o.fee);
    }

    Order newOrder(Account buyer, BigDecimal price, BigDecimal count) {
        Order o = new Order();
        o.id = nextId++;
        o.created = now();
        o.number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(o.created)) + String.format("%04d", o.id);
        o.buyer = buyer;
        o.price = price;
        o.count = count;
        orders.put(o.id, o);
        return o;
    }

    // ---- messages and files ----

    void message(Account to, int type, String title, String text, String target, Order o) {
        Map<String, Object> content = log("text", text, "redirectType", target.isEmpty() ? "0" : "1", "title", title,
                "pushTargetPageType", target, "orderType", o == null ? 0 : (o.seller == to ? 0 : 1),
                "transactionOrderId", o == null ? 0 : o.id, "cancelType", o == null || o.cancelType.isEmpty() ? 0 : Integer.parseInt(o.cancelType),
                "orderStatus", o == null ? 0 : o.status);
        to.messages.add(0, log("messageType", type, "typeStatus", type, "rowkey", String.valueOf(nextId++), "content", content,
                "sendTime", fmt(now()), "status", 0));
    }

    static int unread(Account a) {
        int n = 0;
        for (Map<String, Object> m : a.messages) {
            if (Integer.valueOf(0).equals(m.get("status"))) {
                n++;
            }
        }
        return n;
    }

    /** Keeps an uploaded file and returns its address on this server. */
    String keepFile(String fileName, byte[] bytes) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String key = (nextId++) + (dot >= 0 ? fileName.substring(dot).toLowerCase() : ".png");
        files.put(key, bytes);
        return base + "files/" + key;
    }

    // ---- formats ----

    static Map<String, Object> log(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String fmt(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String signed(BigDecimal v) {
        return (v.signum() >= 0 ? "+" : "-") + money(v.abs());
    }

    /** The number in s, or null. */
    static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    JsonArray arr(String name) {
        return cfg.getAsJsonArray(name);
    }
}
