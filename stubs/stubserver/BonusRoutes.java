// Stand-in back end (the real one can't be had): the deposit bonus event and the bonus account of
// the stand-in server. The event offers gears: a deposit of a gear's cash brings its bonus, which
// is frozen and thaws at the gear's amount per lot the user trades on his real account (his trades
// closed after the deposit was ordered, oldest bonus first) for VALID_DAYS; what is left frozen
// then is lost. The event's order (oldFriendRechargeOrder) is the user's order of a gear, and its
// pay check (oldFriendCheckPay) sends the deposit of a gear through a payment channel (a deposit
// order that waits for its payment on the provider's page, FundsRoutes); the bonus is the user's
// once that deposit is paid. The tree names no path for these two: they stand beside the event's
// other paths (Apis). Thawed bonus is claimable; a claim credits it to the trading account.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

final class BonusRoutes {

    /** The event's gears: deposit ($), bonus ($), bonus thawed per lot traded ($), for new users only (1). */
    static final double[][] GEARS = {{100, 20, 5, 1}, {500, 100, 10, 0}, {1000, 250, 10, 0}};
    static final int VALID_DAYS = 30;
    /** How long an order of a gear waits for its pay check. */
    static final long ORDER_MILLIS = 30 * 60_000L;
    private static final long DAY = 86_400_000L;

    /** A gear ordered (and, once its deposit is paid, the bonus it brings). */
    static final class Bonus {
        long id;
        double[] gear;
        long created;
        /** The deposit order of its pay check (0 before it); the bonus counts once that is paid. */
        long deposit;
    }

    /** A claim of thawed bonus: what it moved to the trading account, what was left, when. */
    static final class Claim {
        long id;
        double amount;
        double left;
        long time;
    }

    /** A closed trade's share of a bonus it thawed. */
    private static final class Thaw {
        Bonus bonus;
        State.Order trade;
        double amount;
    }

    private final Api api;
    /** uid -> the gears the user ordered, oldest first */
    private final Map<Long, List<Bonus>> bonuses = new ConcurrentHashMap<>();
    /** uid -> his claims, oldest first */
    private final Map<Long, List<Claim>> claims = new ConcurrentHashMap<>();

    BonusRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::gears, "/msa/api-activity/task-center/btc/task/oldFriendGears");
        api.route(this::order, "/msa/api-activity/task-center/btc/task/oldFriendRechargeOrder");
        api.route(this::payCheck, "/msa/api-activity/task-center/btc/task/oldFriendCheckPay");
        api.route(this::account, "/msa/api-activity/bonus/bonus", "/msa/api-activity/bonus/bonusDetail");
        api.route(this::sources, "/msa/api-activity/bonus/bonusRecord");
        api.route(this::source, "/msa/api-activity/bonus/bonusRecordDetail");
        api.route(this::thawRecords, "/msa/api-activity/task-center/btc/task/thawRecords");
        api.route(this::claim, "/msa/api-activity/task-center/btc/task/oldFriendRecieveCash");
        api.route(this::claimRecords, "/msa/api-activity/task-center/btc/task/cashRecords");
    }

    private List<Bonus> bonuses(State.User u) {
        return bonuses.computeIfAbsent(u.uid, k -> new CopyOnWriteArrayList<>());
    }

    private List<Claim> claims(State.User u) {
        return claims.computeIfAbsent(u.uid, k -> new CopyOnWriteArrayList<>());
    }

    /** Whether the user has paid a deposit in (a new user has not). */
    private static boolean deposited(State.User u) {
        synchronized (u) {
            return u.funds.stream().anyMatch(f -> f.kind.equals("deposit") && f.status == 2);
        }
    }

    private static double[] gear(double cash) {
        for (double[] g : GEARS) {
            if (g[0] == cash) {
                return g;
            }
        }
        return null;
    }

    private static String money(double v) {
        return (long) v == v ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The bonuses whose deposit is paid, oldest first. */
    private List<Bonus> paid(State.User u) {
        List<Bonus> list = new ArrayList<>();
        for (Bonus b : bonuses(u)) {
            synchronized (u) {
                if (u.funds.stream().anyMatch(f -> f.id == b.deposit && f.status == 2)) {
                    list.add(b);
                }
            }
        }
        return list;
    }

    /** What the user's closed real trades thawed, in the order they closed. */
    private List<Thaw> thaws(State.User u) {
        List<Bonus> paid = paid(u);
        double[] thawed = new double[paid.size()];
        List<State.Order> closed;
        synchronized (api.trading()) {
            closed = new ArrayList<>(u.real.history);
        }
        closed.sort((a, b) -> Long.compare(a.closeTime, b.closeTime));
        List<Thaw> list = new ArrayList<>();
        for (State.Order o : closed) {
            for (int i = 0; i < paid.size(); i++) {
                Bonus b = paid.get(i);
                // a trade's times are kept to the second
                if (o.state < 3 || o.closeTime < b.created / 1000 || o.closeTime > (b.created + VALID_DAYS * DAY) / 1000
                        || thawed[i] >= b.gear[1]) {
                    continue;
                }
                Thaw t = new Thaw();
                t.bonus = b;
                t.trade = o;
                t.amount = Market.round(Math.min(b.gear[1] - thawed[i], b.gear[2] * Trading.lots(o.volume)), 2);
                thawed[i] += t.amount;
                list.add(t);
                break;
            }
        }
        return list;
    }

    private static double thawed(List<Thaw> thaws, Bonus b) {
        return thaws.stream().filter(t -> t.bonus == b).mapToDouble(t -> t.amount).sum();
    }

    /** 1 thawing, 2 all thawed, 3 lost (its days ran out first). */
    private static int state(Bonus b, double thawed) {
        return thawed >= b.gear[1] ? 2 : System.currentTimeMillis() > b.created + VALID_DAYS * DAY ? 3 : 1;
    }

    // ---- the event ----

    /** The gears, each with whether it is for new users and whether this user has deposited. */
    private MockResponse gears(Api.Req r) {
        boolean deposited = r.user != null && deposited(r.user);
        JsonArray list = new JsonArray();
        for (double[] g : GEARS) {
            JsonObject o = new JsonObject();
            o.addProperty("cash", money(g[0]));
            o.addProperty("gear", money(g[1]));
            o.addProperty("perAmount", money(g[2]));
            o.addProperty("isNew", (int) g[3]);
            o.addProperty("isRecharge", deposited ? 1 : 0);
            o.addProperty("recommend", g == GEARS[1] ? 1 : 0);
            o.addProperty("validDay", VALID_DAYS);
            list.add(o);
        }
        return api.ok(r, list);
    }

    private static JsonObject order(Bonus b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("orderNumber", "B" + b.id);
        o.addProperty("cash", money(b.gear[0]));
        o.addProperty("gear", money(b.gear[1]));
        o.addProperty("perAmount", money(b.gear[2]));
        // the card channel of the deposit channels
        o.addProperty("payId", 1);
        o.addProperty("validTime", b.created + ORDER_MILLIS);
        return o;
    }

    /** Orders a gear (by its bonus): the user's waiting order of it, or a new one; a new user's gear only for a new user. */
    private MockResponse order(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double[] gear = null;
        for (double[] g : GEARS) {
            if (money(g[1]).equals(r.s("gear"))) {
                gear = g;
            }
        }
        if (gear == null) {
            return api.fail(r, 1002, "no such bonus");
        }
        if (gear[3] == 1 && deposited(u)) {
            return api.fail(r, 1002, "this bonus is for new users only");
        }
        return api.ok(r, order(waiting(u, gear)));
    }

    /** The user's order of [gear] that waits for its pay check, or a new one. */
    private Bonus waiting(State.User u, double[] gear) {
        long now = System.currentTimeMillis();
        for (Bonus b : bonuses(u)) {
            if (b.gear == gear && b.deposit == 0 && b.created + ORDER_MILLIS > now) {
                return b;
            }
        }
        Bonus b = new Bonus();
        b.id = api.state().nextId();
        b.gear = gear;
        b.created = now;
        bonuses(u).add(b);
        return b;
    }

    /**
     * The pay check: the deposit of a gear's cash (orderMoney) through a channel (payId), made into a
     * deposit order that waits for its payment on the provider's page.
     */
    private MockResponse payCheck(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double[] gear = gear(Api.dbl(r.params, "orderMoney"));
        if (gear == null) {
            return api.fail(r, 1002, "please choose a bonus");
        }
        if (gear[3] == 1 && deposited(u)) {
            return api.fail(r, 1002, "this bonus is for new users only");
        }
        String[] channel = FundsRoutes.channel(Api.num(r.params, "payId", 0));
        if (channel == null) {
            return api.fail(r, 1002, "please choose a payment channel");
        }
        if (gear[0] < Double.parseDouble(channel[2]) || gear[0] > Double.parseDouble(channel[3])) {
            return api.fail(r, 1002, "the amount must be from $" + channel[2] + " to $" + channel[3]);
        }
        Bonus bonus = waiting(u, gear);
        bonus.created = System.currentTimeMillis();
        State.Funds deposit = FundsRoutes.record(api.state(), u, "deposit", gear[0], channel[1], 0);
        deposit.source = WalletRoutes.TRADING;
        bonus.deposit = deposit.id;
        return api.ok(r, FundsRoutes.payPage(api, deposit, false));
    }

    // ---- the bonus account ----

    /**
     * MineBonusBean / BonusDetailBean: the bonus (gear: all paid bonus, less what was lost), what
     * thawed (thawAmount), what of it can be claimed, and the soonest bonus to run out.
     */
    private MockResponse account(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<Thaw> thaws = thaws(u);
        double gear = 0;
        double thawed = 0;
        Bonus soonest = null;
        for (Bonus b : paid(u)) {
            double t = thawed(thaws, b);
            int state = state(b, t);
            gear += state == 3 ? t : b.gear[1];
            thawed += t;
            if (state == 1 && (soonest == null || b.created < soonest.created)) {
                soonest = b;
            }
        }
        double claimed = claims(u).stream().mapToDouble(c -> c.amount).sum();
        JsonObject o = new JsonObject();
        o.addProperty("gear", Market.round(gear, 2));
        o.addProperty("thawAmount", Market.round(thawed, 2));
        o.addProperty("canRecieveAmount", Market.round(thawed - claimed, 2));
        if (soonest != null) {
            long left = soonest.created + VALID_DAYS * DAY - System.currentTimeMillis();
            o.addProperty("invalidDay", (int) ((left + DAY - 1) / DAY));
            o.addProperty("invalidBonus", Market.round(soonest.gear[1] - thawed(thaws, soonest), 2));
        }
        List<Claim> list = claims(u);
        if (!list.isEmpty()) {
            o.addProperty("lastRecieveTime", String.valueOf(list.get(list.size() - 1).time));
        }
        return api.ok(r, o);
    }

    private static JsonObject source(Bonus b, double thawed) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("name", "Deposit bonus $" + money(b.gear[0]));
        o.addProperty("gear", b.gear[1]);
        o.addProperty("perAmount", b.gear[2]);
        o.addProperty("thawAmount", Market.round(thawed, 2));
        o.addProperty("enabled", state(b, thawed));
        o.addProperty("createTime", String.valueOf(b.created));
        o.addProperty("validTime", String.valueOf(b.created + VALID_DAYS * DAY));
        return o;
    }

    /** The page (pageNumber, pageSize) of [rows], newest first, as {records}. */
    private MockResponse page(Api.Req r, List<JsonObject> rows) {
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 15));
        int from = (int) (Math.max(1, Api.num(r.params, "pageNumber", 1)) - 1) * size;
        JsonArray records = new JsonArray();
        for (int i = rows.size() - 1 - from; i >= 0 && records.size() < size; i--) {
            records.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return api.ok(r, o);
    }

    /** Where the bonus came from: the paid bonuses. */
    private MockResponse sources(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<Thaw> thaws = thaws(u);
        List<JsonObject> rows = new ArrayList<>();
        for (Bonus b : paid(u)) {
            rows.add(source(b, thawed(thaws, b)));
        }
        return page(r, rows);
    }

    /** One paid bonus; the body is its id. */
    private MockResponse source(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String id = r.s("body", "id");
        List<Thaw> thaws = thaws(u);
        for (Bonus b : paid(u)) {
            if (String.valueOf(b.id).equals(id)) {
                return api.ok(r, source(b, thawed(thaws, b)));
            }
        }
        return api.fail(r, 1019, "no such bonus");
    }

    /** Each closed trade's share of the bonus it thawed. */
    private MockResponse thawRecords(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Thaw t : thaws(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", t.amount);
            o.addProperty("orderNumber", String.valueOf(t.trade.order));
            o.addProperty("perAmount", t.bonus.gear[2]);
            o.addProperty("symbol", t.trade.symbol);
            o.addProperty("volume", Trading.lots(t.trade.volume));
            o.addProperty("cmd", t.trade.type % 2);
            o.addProperty("time", String.valueOf(t.trade.closeTime * 1000));
            rows.add(o);
        }
        return page(r, rows);
    }

    /** Moves all the thawed bonus not yet claimed to the trading account. */
    private MockResponse claim(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Claim c = new Claim();
        synchronized (claims(u)) {
            List<Thaw> thaws = thaws(u);
            double thawed = thaws.stream().mapToDouble(t -> t.amount).sum();
            double amount = Market.round(thawed - claims(u).stream().mapToDouble(x -> x.amount).sum(), 2);
            if (amount <= 0) {
                return api.fail(r, 1002, "there is no bonus to claim yet");
            }
            double left = 0;
            for (Bonus b : paid(u)) {
                double t = thawed(thaws, b);
                left += state(b, t) == 3 ? 0 : b.gear[1] - t;
            }
            c.id = api.state().nextId();
            c.amount = amount;
            c.left = Market.round(left, 2);
            c.time = System.currentTimeMillis();
            claims(u).add(c);
        }
        api.trading().changeBalance(u.real, c.amount);
        api.server().balanceChanged(u.real);
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** The claims: each amount, its number and the bonus then left frozen. */
    private MockResponse claimRecords(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Claim c : claims(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("amount", c.amount);
            o.addProperty("orderNumber", String.valueOf(c.id));
            o.addProperty("plusAmount", c.left);
            o.addProperty("time", String.valueOf(c.time));
            rows.add(o);
        }
        return page(r, rows);
    }
}
