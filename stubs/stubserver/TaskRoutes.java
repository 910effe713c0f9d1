// Stand-in back end (the real one can't be had): the task centre, points and BDC of the stand-in
// server. A user's points (State.User.integral) come from the daily check-in (one a day, kept per
// day) and from the rewards of the tasks he completes (a trade a day, rating the app); they are
// spent in the points mall, whose physical gifts are shipped to the user's address; his BDC tokens
// (State.User.bdc) are bought with points and spent on tips. Every move of the points is recorded.
// Every answer is computed from the user's state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

final class TaskRoutes {

    /** Already checked in today (the app then shows the points mall entry). */
    static final int SIGNED_TODAY = 2099;
    /** Points a check-in brings on the nth day of a run (the seventh and later bring the last). */
    static final int[] SIGN_POINTS = {10, 10, 20, 20, 30, 30, 50};
    /** Points one BDC costs. */
    static final int POINTS_PER_BDC = 10;

    /**
     * The tasks: id, type (18 check in, 29 trade, 49 rate the app; the demo account's: 20 activate it,
     * 21 a demo order, 22 a stop-loss or take-profit on one, 23 one closed with a profit), category
     * (1 daily), name, points.
     */
    static final Object[][] TASKS = {
            {1L, 18, 1, "Daily check-in", 10},
            {2L, 29, 1, "Trade once today", 20},
            {3L, 49, 2, "Rate the app", 50},
            {4L, 20, 2, "Activate the demo account", 20},
            {5L, 21, 2, "Place a demo order", 20},
            {6L, 22, 2, "Set a stop-loss or take-profit on a demo order", 20},
            {7L, 23, 2, "Close a demo order with a profit", 30}};

    /** The gifts of the points mall: id, title, type (4 physical, 5 BDC, 1 other), points, remarks. */
    static final Object[][] GOODS = {
            {501L, "Trading coupon $5", 1, 30, "Used on your next order"},
            {502L, "Branded mug", 4, 60, "Shipped to your address"},
            {503L, "BDC token", 5, POINTS_PER_BDC, "One BDC"}};

    /** A move of a user's points, newest last: amount (negative when spent), what for, when. */
    static final class PointsRecord {
        long id;
        int amount;
        String remark;
        String image = "";
        long time;
    }

    /** A shipping address a user saved. */
    static final class Address {
        long id;
        String name;
        String area;
        String mobile;
        String country;
        String province;
        String city;
        String detail;
        String postCode;
        long time;
    }

    /** The countries gifts are shipped to, each with its provinces and their cities. */
    static final String[][][] COUNTRIES = {
            {{"Indonesia", "62"}, {"Jakarta", "Central Jakarta", "South Jakarta"}, {"West Java", "Bandung", "Bogor"}},
            {{"Vietnam", "84"}, {"Hanoi", "Ba Dinh", "Cau Giay"}, {"Ho Chi Minh", "District 1", "District 3"}}};

    private final Api api;
    /** uid -> the points moves */
    private final Map<Long, List<PointsRecord>> records = new ConcurrentHashMap<>();
    /** uid -> the user's addresses, the latest last */
    private final Map<Long, List<Address>> addresses = new ConcurrentHashMap<>();
    /** uid -> the task rewards claimed: task id, or task id and day for a daily task */
    private final Map<Long, Set<String>> claimed = new ConcurrentHashMap<>();
    /** The users who have rated the app. */
    private final Set<Long> rated = ConcurrentHashMap.newKeySet();

    TaskRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::bdcAccount, "/msa/api-activity/bdc/user/account/queryAccount");
        api.route(this::exchangeBdc, "/msa/api-activity/bdc/user/account/integralExchangeToBdc");
        api.route(this::points, "/integral/my");
        api.route(this::checkIn, "/integral/sign");
        api.route(this::tasks, "/msa/api-activity/task-center-v3/btc/task/list");
        // the tree names no path for a task's detail: the stand-in answers one beside the list's
        api.route(this::task, "/msa/api-activity/task-center-v3/btc/task/detail");
        api.route(this::claim, "/msa/api-activity/task-center/task/receive");
        // nor for the review link and the rating task's completion: beside the task list's too
        api.route(this::reviewLink, "/msa/api-activity/task-center-v3/btc/evaluate/reviewLink");
        api.route(this::rate, "/msa/api-activity/task-center-v3/btc/evaluate/taskComplete");
        api.route(this::goods, "/gold/goods-list");
        api.route(this::redeem, "/gold/exchange");
        api.route(this::history, "/shop/record");
        api.route(this::latestAddress, "/address/latest");
        api.route(this::saveAddress, "/address/save");
        api.route(this::countries, "/msa/api-activity/fourth/allCountry/V2");
    }

    /** Moves the user's points by [amount] (not below zero) and records why; false when too few. */
    boolean movePoints(State.User u, int amount, String remark) {
        synchronized (u) {
            if (u.integral + amount < 0) {
                return false;
            }
            u.integral += amount;
        }
        PointsRecord p = new PointsRecord();
        p.id = api.state().nextId();
        p.amount = amount;
        p.remark = remark;
        p.time = System.currentTimeMillis();
        records.computeIfAbsent(u.uid, k -> new CopyOnWriteArrayList<>()).add(p);
        return true;
    }

    private Set<String> claimedBy(State.User u) {
        return claimed.computeIfAbsent(u.uid, k -> ConcurrentHashMap.newKeySet());
    }

    /** The claim key of a task: its id, and the day for a daily task. */
    private static String claimKey(Object[] task) {
        return (int) task[2] == 1 ? task[0] + "@" + today() : String.valueOf(task[0]);
    }

    /** Whether the user did today what the task asks (or ever, for a system task). */
    private boolean done(State.User u, Object[] task) {
        switch ((int) task[1]) {
            case 18:
                synchronized (u) {
                    return u.signDays.contains(today());
                }
            case 29:
                long dayStart = today() * 86_400;
                synchronized (api.trading()) {
                    return u.real.orders.values().stream().anyMatch(o -> o.openTime >= dayStart)
                            || u.real.history.stream().anyMatch(o -> o.openTime >= dayStart);
                }
            case 20:
                return u.demoApplyCount > 0;
            case 21:
                synchronized (api.trading()) {
                    return !u.demo.orders.isEmpty() || !u.demo.history.isEmpty();
                }
            case 22:
                synchronized (api.trading()) {
                    return u.demo.orders.values().stream().anyMatch(o -> o.sl != 0 || o.tp != 0)
                            || u.demo.history.stream().anyMatch(o -> o.sl != 0 || o.tp != 0);
                }
            case 23:
                synchronized (api.trading()) {
                    return u.demo.history.stream().anyMatch(o -> o.state != 2 && o.profit > 0);
                }
            default:
                return rated.contains(u.uid);
        }
    }

    /** 0 to do, 1 done and its reward to claim, 2 claimed (the check-in pays at once). */
    private int status(State.User u, Object[] task) {
        if (!done(u, task)) {
            return 0;
        }
        return (int) task[1] == 18 || claimedBy(u).contains(claimKey(task)) ? 2 : 1;
    }

    /** NewTaskBean. */
    private JsonObject task(State.User u, Object[] t) {
        JsonObject reward = new JsonObject();
        reward.addProperty("id", 1);
        reward.addProperty("type", 2);
        reward.addProperty("name", "Points");
        reward.addProperty("num", String.valueOf(t[4]));
        reward.addProperty("value", String.valueOf(t[4]));
        JsonArray rewards = new JsonArray();
        rewards.add(reward);
        int status = status(u, t);
        JsonObject o = new JsonObject();
        o.addProperty("id", (long) t[0]);
        o.addProperty("type", (int) t[1]);
        o.addProperty("category", (int) t[2]);
        o.addProperty("name", (String) t[3]);
        o.addProperty("description", t[3] + " for " + t[4] + " points");
        o.addProperty("popTitle", (String) t[3]);
        o.addProperty("popSummary", t[3] + " for " + t[4] + " points");
        o.addProperty("status", status);
        o.addProperty("clickName", status == 0 ? "Go" : status == 1 ? "Claim" : "Done");
        o.add("rewards", rewards);
        // its tutorials: a picture and a video of the task
        JsonArray pops = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("mediaType", 1);
        picture.addProperty("imgUrl", api.server().baseUrl() + "/img/task-" + t[0] + "-1.png");
        pops.add(picture);
        JsonObject video = new JsonObject();
        video.addProperty("mediaType", 2);
        video.addProperty("imgUrl", api.server().baseUrl() + "/img/task-" + t[0] + "-2.png");
        video.addProperty("url", "https://www.youtube.com/watch?v=task" + t[0]);
        pops.add(video);
        o.add("pops", pops);
        return o;
    }

    /** NewTaskListBean: the tasks with the user's progress. */
    private MockResponse tasks(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        for (Object[] t : TASKS) {
            list.add(task(u, t));
        }
        JsonObject o = new JsonObject();
        o.addProperty("backgroundImage", "");
        o.add("tasks", list);
        return api.ok(r, o);
    }

    private static Object[] taskOf(long id, int type) {
        for (Object[] t : TASKS) {
            if ((long) t[0] == id || (id == 0 && (int) t[1] == type)) {
                return t;
            }
        }
        return null;
    }

    /** NewTaskBean: the task of the type asked for. */
    private MockResponse task(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Object[] t = taskOf(0, (int) Api.num(r.params, "type", 0));
        return t == null ? api.fail(r, 1002, "no such task") : api.ok(r, task(u, t));
    }

    /** Pays a done task's points, once (a day, for a daily task). */
    private MockResponse claim(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Object[] t = taskOf(Api.num(r.params, "id", 0), (int) Api.num(r.params, "type", 0));
        if (t == null) {
            return api.fail(r, 1002, "no such task");
        }
        if (status(u, t) != 1) {
            return api.fail(r, 1002, status(u, t) == 0 ? "the task is not done yet" : "the reward has been claimed");
        }
        claimedBy(u).add(claimKey(t));
        movePoints(u, (int) t[4], (String) t[3]);
        return api.ok(r, new JsonObject());
    }

    /** EvaluateReviewLinkBean: the store page the app is rated on. */
    private MockResponse reviewLink(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("reviewLink", "https://play.google.com/store/apps/details?id=com.selvalor.online");
        return api.ok(r, o);
    }

    /** The rating task is done (the user was sent to the store page). */
    private MockResponse rate(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        rated.add(u.uid);
        return api.ok(r, new JsonObject());
    }

    private static Object[] goodsOf(long id) {
        for (Object[] g : GOODS) {
            if ((long) g[0] == id) {
                return g;
            }
        }
        return null;
    }

    /** GiftListBean: the gifts and their prices in points. */
    private MockResponse goods(Api.Req r) {
        JsonArray list = new JsonArray();
        for (Object[] g : GOODS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (long) g[0]);
            o.addProperty("title", (String) g[1]);
            o.addProperty("type", (int) g[2]);
            o.addProperty("amount", (int) g[3]);
            o.addProperty("price", (int) g[3]);
            o.addProperty("exchangeType", 1);
            o.addProperty("exchangeUnit", "points");
            // a BDC gift is had in BDC, at the points one BDC costs
            o.addProperty("typeUnit", (int) g[2] == 5 ? "BDC" : "points");
            o.addProperty("exchangeRatio", (int) g[2] == 5 ? String.valueOf(POINTS_PER_BDC) : "");
            o.addProperty("picUrl", api.server().baseUrl() + "/img/gift-" + g[0] + ".png");
            o.addProperty("remarks", (String) g[4]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("goodsList", list);
        return api.ok(r, o);
    }

    /** Redeems a gift for its points; a physical one is shipped to one of the user's addresses. */
    private MockResponse redeem(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Object[] g = goodsOf(Api.num(r.params, "goodsId", 0));
        if (g == null) {
            return api.fail(r, 1002, "no such gift");
        }
        long addressId = Api.num(r.params, "addressId", 0);
        if ((int) g[2] == 4 && addresses.getOrDefault(u.uid, List.of()).stream().noneMatch(a -> a.id == addressId)) {
            return api.fail(r, 1002, "please give the shipping address");
        }
        if (!movePoints(u, -(int) g[3], (String) g[1])) {
            return api.fail(r, 1002, "not enough points");
        }
        if ((int) g[2] == 5) {
            synchronized (u) {
                u.bdc += (int) g[3] / POINTS_PER_BDC;
            }
        }
        return api.ok(r, new JsonObject());
    }

    /** SimpleListEntity of ItemIntegralRecordBean: the points moves, newest first, before lastTime. */
    private MockResponse history(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long before = Api.num(r.params, "lastTime", Long.MAX_VALUE);
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 10));
        List<PointsRecord> all = new ArrayList<>(records.getOrDefault(u.uid, List.of()));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1; i >= 0 && list.size() < size; i--) {
            PointsRecord p = all.get(i);
            if (p.time >= before) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", p.id);
            o.addProperty("amount", String.valueOf(p.amount));
            o.addProperty("remark", p.remark);
            o.addProperty("image", p.image);
            o.addProperty("created_at", String.valueOf(p.time));
            o.addProperty("type", p.amount > 0 ? 1 : 2);
            o.addProperty("item_type", 1);
            o.addProperty("status", 1);
            o.addProperty("unit", "points");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** AddressLatest. */
    private static JsonObject address(State.User u, Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("uid", u.uid);
        o.addProperty("sid", u.uid);
        o.addProperty("name", a.name);
        o.addProperty("area", a.area);
        o.addProperty("mobile", a.mobile);
        o.addProperty("country", a.country);
        o.addProperty("province", a.province);
        o.addProperty("city", a.city);
        o.addProperty("detail", a.detail);
        o.addProperty("post_code", a.postCode);
        o.addProperty("created_at", String.valueOf(a.time));
        o.addProperty("type", 1);
        return o;
    }

    /** ShopAddressLatestBean: the address the user saved last. */
    private MockResponse latestAddress(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<Address> list = addresses.getOrDefault(u.uid, List.of());
        JsonObject o = new JsonObject();
        if (!list.isEmpty()) {
            o.add("address", address(u, list.get(list.size() - 1)));
        }
        return api.ok(r, o);
    }

    /** Saves a shipping address (a new one, or the one of the id given): every field is needed. */
    private MockResponse saveAddress(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String[] fields = {"name", "areaName", "phone", "country", "province", "city", "detail", "postCode"};
        for (String f : fields) {
            if (r.s(f) == null) {
                return api.fail(r, 1002, "please fill in the " + f);
            }
        }
        List<Address> list = addresses.computeIfAbsent(u.uid, k -> new CopyOnWriteArrayList<>());
        long id = Api.num(r.params, "id", 0);
        Address a = list.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (a == null) {
            a = new Address();
            a.id = api.state().nextId();
        } else {
            list.remove(a);
        }
        a.name = r.s("name");
        a.area = r.s("areaName");
        a.mobile = r.s("phone");
        a.country = r.s("country");
        a.province = r.s("province");
        a.city = r.s("city");
        a.detail = r.s("detail");
        a.postCode = r.s("postCode");
        a.time = System.currentTimeMillis();
        list.add(a);
        JsonObject o = new JsonObject();
        o.add("address", address(u, a));
        return api.ok(r, o);
    }

    /** SimpleListEntity of ShopAddressAllCountryBean: the countries, provinces and cities. */
    private MockResponse countries(Api.Req r) {
        JsonArray list = new JsonArray();
        int id = 1;
        for (String[][] c : COUNTRIES) {
            JsonArray provinces = new JsonArray();
            for (int i = 1; i < c.length; i++) {
                JsonArray cities = new JsonArray();
                for (int j = 1; j < c[i].length; j++) {
                    cities.add(place(id++, c[i][j], null, new JsonArray()));
                }
                provinces.add(place(id++, c[i][0], null, cities));
            }
            list.add(place(id++, c[0][0], c[0][1], provinces));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    private static JsonObject place(int id, String name, String phoneCode, JsonArray children) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("phonecode", phoneCode == null ? "" : phoneCode);
        o.addProperty("emoji", "");
        o.add("children", children);
        return o;
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    /** IntegralMyBean: the user's points. */
    private MockResponse points(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("integral", u.integral);
        return api.ok(r, o);
    }

    /**
     * IntegralSignBean: the day's check-in, once a day; the points grow with the run of days
     * without a gap.
     */
    private MockResponse checkIn(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long today = today();
        int run = 0;
        int points;
        synchronized (u) {
            if (u.signDays.contains(today)) {
                return api.fail(r, SIGNED_TODAY, "you have checked in today");
            }
            while (u.signDays.contains(today - run - 1)) {
                run++;
            }
            u.signDays.add(today);
            run++;
            points = SIGN_POINTS[Math.min(run, SIGN_POINTS.length) - 1];
        }
        movePoints(u, points, "Daily check-in");
        JsonObject sign = new JsonObject();
        sign.addProperty("last_sign_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(today * 86_400_000L)));
        sign.addProperty("rewardType", 1);
        sign.addProperty("running_days", run);
        sign.addProperty("imageUrl", "");
        sign.addProperty("amount", String.valueOf(points));
        sign.addProperty("unit", "points");
        sign.addProperty("checkIn", 1);
        sign.addProperty("content", "Day " + run + ": " + points + " points");
        JsonObject o = new JsonObject();
        o.add("sign", sign);
        return api.ok(r, o);
    }

    /** ExchangeBDCBean: points (integralAmount, whole BDC's worth) turned into BDC. */
    private MockResponse exchangeBdc(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int amount = (int) Api.num(r.params, "integralAmount", 0);
        if (amount <= 0 || amount % POINTS_PER_BDC != 0) {
            return api.fail(r, 1002, "points are exchanged " + POINTS_PER_BDC + " for one BDC");
        }
        if (!movePoints(u, -amount, "BDC exchange")) {
            return api.fail(r, 1002, "not enough points");
        }
        synchronized (u) {
            u.bdc += amount / POINTS_PER_BDC;
        }
        api.state().bdcMoved(u, amount / POINTS_PER_BDC, "Points exchange");
        JsonObject o = new JsonObject();
        o.addProperty("changeAmount", String.valueOf(amount / POINTS_PER_BDC));
        return api.ok(r, o);
    }

    /** BDCAccountInfoBean: the user's BDC. */
    private MockResponse bdcAccount(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        synchronized (u) {
            o.addProperty("sid", String.valueOf(u.uid));
            o.addProperty("accountStatus", 1);
            o.addProperty("freeAmount", String.valueOf(u.bdc));
            o.addProperty("totalAmount", String.valueOf(u.bdc));
            o.addProperty("frozenAmount", "0");
            o.addProperty("freeValue", String.valueOf(u.bdc));
            o.addProperty("cumulativeAcquireAmount", String.valueOf(u.bdc));
            o.addProperty("lastRecyclePrice", "1");
            o.addProperty("walletAddress", "");
        }
        return api.ok(r, o);
    }
}
