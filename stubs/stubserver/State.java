// Stand-in back end (the real one can't be had): everything the stand-in server keeps, in memory
// only: users and their tokens, the verification codes sent, the trading accounts with their
// orders, the funds records, bank cards and KYC state.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class State {

    /** A trading account (real or demo) of a user. */
    public static final class Account {
        public final long login;
        public final String password;
        public final String group;
        public final boolean demo;
        public final User owner;
        public double balance;
        public int leverage = 100;
        public final Map<Long, Order> orders = new LinkedHashMap<>();
        public final List<Order> history = new ArrayList<>();
        public String socketToken;

        Account(User owner, long login, boolean demo, double balance) {
            this.owner = owner;
            this.login = login;
            this.demo = demo;
            this.group = demo ? "demo\\usd" : "real\\usd";
            this.password = "p" + Long.toHexString(login * 2654435761L & 0xffffffL);
            this.balance = balance;
        }
    }

    /** One order: a position (type 0/1) or a pending order (2..7); closed ones move to history. */
    public static final class Order {
        public long order;
        public String symbol;
        public int type;
        public int volume;
        public double openPrice;
        public double price;
        public double limitPrice;
        public double sl;
        public double tp;
        public double closePrice;
        public double profit;
        public double commission;
        public long openTime;
        public long closeTime;
        public Long expiry;
        /** 0 pending, 1 open, 2 deleted, 3 closed by the user, 4 stop loss, 5 take profit, 6 stop out */
        public int state;
        public long positionId;
    }

    /** A deposit, withdrawal or transfer. */
    public static final class Funds {
        public long id;
        public String kind;
        public double amount;
        public int status;
        public long time;
        public String channel;
        public String currency = "USD";
        /** The wallet it moved: 2 trading, 1 MT5 standard, 3 MT5 commission-free, 4 hedging. */
        public int source = 2;
    }

    /** A trading coupon (red envelope): type 2 pays back an order's commission, 3 its loss, up to its cash. */
    public static final class Coupon {
        public int id;
        public int type;
        public double cash;
        public String name;
        /** When it can no longer be used (epoch ms). */
        public long validUntil;
        public long createdAt = System.currentTimeMillis();
        /** What the user must have done to use it: 1 pass the identity check (0 nothing). */
        public int taskType;
        /** The order it was used on (0: not yet; -1: a cash coupon, used on none), when, and what it paid. */
        public long usedOn;
        public long usedAt;
        public double paid;
    }

    /** A bound bank card. */
    public static final class BankCard {
        public long id;
        public int bankId;
        public String bankName;
        public String number;
        public String holder;
        public String bankAddress;
        public String swiftCode;
        public int status;
        public final Map<String, Object> fields = new LinkedHashMap<>();
    }

    /** A feedback a user sent. */
    public static final class Feedback {
        public long id;
        public String type;
        public String content;
        public String email;
        public String pictures;
    }

    public static final class User {
        public long uid;
        public String email;
        public String areaCode = "";
        public String mobile = "";
        public String password;
        public String nickname;
        public String avatar = "";
        /** The picture of the avatar the user uploaded last. */
        public byte[] avatarPicture;
        public String token;
        public String inviteCode;
        public long regTime;
        public String openId;
        public final Map<String, String> thirdParty = new LinkedHashMap<>();
        public Account real;
        public Account demo;
        public String payPassword;
        public int payPwdMode;
        /** KYC: level reached (0 none) and the state of the level under review (0 none, 1 pending, 2 passed, 3 refused) */
        public int kycLevel;
        public int kycPendingLevel;
        public int kycPendingStatus;
        public String realName = "";
        public String idCard = "";
        public String idType = "";
        public long kycSubmitTime;
        public final List<String> kycPictures = new ArrayList<>();
        public final List<BankCard> bankCards = new ArrayList<>();
        public final List<Feedback> feedback = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<Funds> funds = new ArrayList<>();
        public final Wallet wallet = new Wallet();
        public final List<String> customSymbols = new ArrayList<>();
        public final List<Long> readMessages = new ArrayList<>();
        public String mood = "";
        public int integral;
        /** BDC tokens in the user's BDC account */
        public int bdc;
        /** The moves of his BDC, oldest first. */
        public final List<BdcMove> bdcMoves = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final List<Long> signDays = new ArrayList<>();
        public final List<Coupon> coupons = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** When his demo account's trial ends (epoch ms; 0 before he activates it) and how often he activated it. */
        public volatile long demoExpiry;
        public volatile int demoApplyCount;
        /** Whether the monthly statement goes to his e-mail (1), and the statements he asked for: kind, first day, last day, e-mail. */
        public volatile int receiveBills;
        public final List<String[]> statements = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The user whose invite code he signed up with (0: none), and the commission he has asked to have settled. */
        public long invitedBy;
        public double commissionSettled;
        /** When he applied to close his account (0: no application). */
        public volatile long closeAppliedAt;
        /** The device ids the user has logged in from. */
        public final java.util.Set<String> devices = ConcurrentHashMap.newKeySet();
        /** The spans in which he may open no order on a symbol (symbol to "start-end", epoch ms), and the note on them. */
        public final Map<String, String> notOpenTimes = new ConcurrentHashMap<>();
        public volatile String notOpenTips = "";
    }

    final Map<Long, User> usersById = new ConcurrentHashMap<>();
    final Map<String, User> usersByName = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    final Map<Long, Account> accountsByLogin = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, String> codeKeys = new ConcurrentHashMap<>();
    /** The captcha site key a code request must have passed, or null when codes need no captcha. */
    volatile String captchaKey;
    final AtomicLong ids = new AtomicLong(1000);
    final AtomicLong orderIds = new AtomicLong(500000);
    private final Random random = new Random();
    /** The maintenance windows the notice announces, each {start, end} in epoch ms. */
    final List<long[]> maintenance = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** A popup published for a page of the app (place 3: the home page). */
    public static final class Popup {
        public int id;
        public int place;
        public String name;
        /** How often one device shows it in all (0: no limit). */
        public int showTotal;
        /** The event a tap on it joins (null: the tap opens its page). */
        public String eventUrl;
    }

    /** The logs the app uploaded (/report-log), in order. */
    public final List<String> reportedLogs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The popups published, in order. */
    final List<Popup> popups = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The newest release of the app (null: none published) and whether older versions must update. */
    volatile String release;
    volatile boolean releaseForced;

    /** A 6-digit code for target (an e-mail or area code + number); the last one sent is the one that checks. */
    public synchronized String newCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(normal(target), code);
        return code;
    }

    public String lastCode(String target) {
        return target == null ? null : codes.get(normal(target));
    }

    /** True when code is the last one sent to target. */
    public boolean checkCode(String target, String code) {
        String sent = lastCode(target);
        return sent != null && code != null && sent.equals(code.trim());
    }

    /** A key proving that target's code was checked, for the call that follows (register, reset). */
    public String keyFor(String target) {
        String key = UUID.randomUUID().toString().replace("-", "");
        codeKeys.put(key, normal(target));
        return key;
    }

    public boolean checkKey(String key, String target) {
        return key != null && target != null && normal(target).equals(codeKeys.get(key));
    }

    static String normal(String name) {
        return name == null ? "" : name.trim().toLowerCase();
    }

    public User user(String name) {
        return name == null ? null : usersByName.get(normal(name));
    }

    public User userByToken(String token) {
        return token == null || token.isEmpty() ? null : usersByToken.get(token);
    }

    public User userById(long uid) {
        return usersById.get(uid);
    }

    public Account account(long login) {
        return accountsByLogin.get(login);
    }

    /** Makes a user with a real and a demo account; name is the e-mail or area code + number. */
    public synchronized User register(String email, String areaCode, String mobile, String password, String nickname) {
        User u = new User();
        u.uid = ids.incrementAndGet();
        u.email = email == null ? "" : email.trim();
        u.areaCode = areaCode == null ? "" : areaCode;
        u.mobile = mobile == null ? "" : mobile;
        u.password = password;
        u.nickname = nickname != null && !nickname.isEmpty() ? nickname
                : (!u.email.isEmpty() ? u.email.substring(0, Math.max(1, u.email.indexOf('@'))) : "User" + u.uid);
        u.inviteCode = Long.toString(u.uid * 7919L, 36).toUpperCase();
        u.regTime = System.currentTimeMillis();
        u.real = new Account(u, 81_000_000L + u.uid, false, 0);
        u.demo = new Account(u, 91_000_000L + u.uid, true, 10_000);
        Collections.addAll(u.customSymbols, "EURUSD", "XAUUSD", "BTCUSD");
        usersById.put(u.uid, u);
        if (!u.email.isEmpty()) {
            usersByName.put(normal(u.email), u);
        }
        if (!u.mobile.isEmpty()) {
            usersByName.put(normal(u.mobile), u);
            usersByName.put(normal(u.areaCode + u.mobile), u);
        }
        accountsByLogin.put(u.real.login, u.real);
        accountsByLogin.put(u.demo.login, u.demo);
        return u;
    }

    /** Gives the user the number areaCode (e.g. "+62") + mobile, under which he then logs in. */
    public synchronized void bindMobile(User u, String areaCode, String mobile) {
        if (!u.mobile.isEmpty()) {
            usersByName.remove(normal(u.mobile));
            usersByName.remove(normal(u.areaCode.replace("+", "") + u.mobile));
        }
        u.areaCode = areaCode == null ? "" : areaCode;
        u.mobile = mobile;
        usersByName.put(normal(mobile), u);
        usersByName.put(normal(u.areaCode.replace("+", "") + mobile), u);
    }

    /** Gives the user the e-mail, under which he then logs in. */
    public synchronized void bindEmail(User u, String email) {
        if (!u.email.isEmpty()) {
            usersByName.remove(normal(u.email));
        }
        u.email = email.trim();
        usersByName.put(normal(u.email), u);
    }

    /** A new token for the user; the old one stops working. */
    public synchronized String login(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return u.token;
    }

    public synchronized void logout(User u) {
        if (u.token != null) {
            usersByToken.remove(u.token);
            u.token = null;
        }
    }

    /** A move of a user's BDC: how many (negative when spent), what for, when (epoch ms). */
    public static final class BdcMove {
        public long id;
        public int amount;
        public String what;
        public long time;
    }

    /** Records a move of the user's BDC (his balance has moved already). */
    public void bdcMoved(User u, int amount, String what) {
        BdcMove m = new BdcMove();
        m.id = nextId();
        m.amount = amount;
        m.what = what;
        m.time = System.currentTimeMillis();
        u.bdcMoves.add(m);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public long nextOrder() {
        return orderIds.incrementAndGet();
    }
}
