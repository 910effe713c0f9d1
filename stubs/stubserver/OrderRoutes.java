// Stand-in back end (the real one can't be had): the order records of the stand-in server. The
// account statement (/history-funds with its totals /history-funds-count) lists a user's closed
// trades, deposits and withdrawals of a month or a chosen span, newest first; /history-details
// answers one of them; a statement of a span can be asked for by e-mail (/order/hisOrderApply) and
// the monthly statement switched on or off (receiveBills). The demo account's trial: activated once
// for DEMO_DAYS days, renewed by as many days within REMIND_DAYS of its end once the user has paid
// money in, its balance set to an amount between the configured bounds. Trading coupons: listed as
// usable, used or expired; one pays back the commission (type 2) or the loss (type 3) of a closed
// order of the real account, up to its cash, once, or pays its cash (type 1) into the real account;
// one that asks for the identity check (taskType 1) only once the user passed it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class OrderRoutes {

    static final int DEMO_DAYS = 7;
    static final int REMIND_DAYS = 3;
    static final double DEMO_MIN = 1000;
    static final double DEMO_MAX = 100000;
    private static final long DAY = 86_400_000L;

    private final Api api;

    OrderRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::statement, "/history-funds", "/v5/history-funds");
        api.route(this::statementTotals, "/history-funds-count", "/v5/history-funds-count");
        api.route(this::details, "/history-details", "/v5/history-details");
        api.route(this::apply, "/order/hisOrderApply");
        api.route(this::receiveBills, "/msa/traded-api-user/accountStatus/acr/receiveBills");
        api.route(this::demoConfig, "/demo-config", "/v5/demo-config");
        api.route(this::demoCountdown, "/demo-countdown", "/v5/demo-countdown");
        api.route(this::demoCreate, "/demo-create", "/v5/demo-create");
        api.route(this::demoRenewalCheck, "/demo-renewal-check", "/v5/demo-renewal-check");
        api.route(this::demoRenewal, "/demo-renewal", "/v5/demo-renewal");
        api.route(this::coupons, "/v5/redEnvelope/new-list-group");
        api.route(this::couponOrder, "/v5/redEnvelope/new-orders");
        api.route(this::couponOrders, "/v5/redEnvelope/ordersAll");
        api.route(this::useCoupon, "/v5/redEnvelope/submit-use");
        api.route(this::couponDetails, "/v5/redEnvelope/details");
        api.route(this::demoBalance, "/gold/new-retrieve-daily/custom-amount", "/v5/gold/new-retrieve-daily/custom-amount");
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    // ---- the account statement ----

    /** One row of the statement: type 1 a closed trade, 2 a deposit, 3 a withdrawal. */
    private static JsonObject row(State.Order o, long login) {
        JsonObject r = new JsonObject();
        r.addProperty("orderId", String.valueOf(o.order));
        r.addProperty("type", 1);
        r.addProperty("cmd", o.type % 2);
        r.addProperty("symbol", o.symbol);
        r.addProperty("volume", Trading.lots(o.volume));
        r.addProperty("cash", o.state == 2 ? 0 : o.profit);
        // 0 closed by the user, 2 stop loss, 3 take profit, 4 stop out, 5 a pending order that never opened
        r.addProperty("status", o.state == 4 ? 2 : o.state == 5 ? 3 : o.state == 6 ? 4 : o.state == 2 ? 5 : 0);
        r.addProperty("createdAt", o.closeTime * 1000);
        r.addProperty("login", String.valueOf(login));
        r.addProperty("source", 0);
        return r;
    }

    private static JsonObject row(State.Funds f, long login) {
        JsonObject r = new JsonObject();
        boolean deposit = f.kind.equals("deposit");
        r.addProperty("orderId", String.valueOf(f.id));
        r.addProperty("type", deposit ? 2 : f.kind.equals("withdraw") ? 3 : 4);
        r.addProperty("cash", f.amount);
        r.addProperty("status", f.status);
        r.addProperty("title", f.channel);
        r.addProperty("remark", f.channel);
        r.addProperty("createdAt", f.time);
        r.addProperty("login", String.valueOf(login));
        r.addProperty("channelId", 1);
        r.addProperty("source", 0);
        return r;
    }

    /** The span a statement request covers, {from, to} in ms: the chosen one, else this month so far. */
    private static long[] span(Api.Req r) {
        long now = System.currentTimeMillis();
        long from = Api.num(r.params, "startTime", 0);
        long to = Api.num(r.params, "endTime", 0);
        if (Api.num(r.params, "isSearch", 0) == 1 && from > 0) {
            return new long[]{from, to > 0 ? to : now};
        }
        Calendar month = Calendar.getInstance();
        month.setTimeInMillis(now);
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        return new long[]{month.getTimeInMillis(), now};
    }

    /** The user's real-account rows of the request's kind (0 all) within its span, newest first. */
    private List<JsonObject> rows(Api.Req r, State.User u) {
        int type = (int) Api.num(r.params, "type", 0);
        long[] span = span(r);
        List<JsonObject> rows = new ArrayList<>();
        List<State.Order> closed;
        synchronized (api.trading()) {
            closed = new ArrayList<>(u.real.history);
        }
        for (State.Order o : closed) {
            rows.add(row(o, u.real.login));
        }
        synchronized (u) {
            for (State.Funds f : u.funds) {
                rows.add(row(f, u.real.login));
            }
        }
        rows.removeIf(o -> (type != 0 && Api.num(o, "type", 0) != type)
                || Api.num(o, "createdAt", 0) < span[0] || Api.num(o, "createdAt", 0) > span[1]);
        rows.sort((a, b) -> Long.compare(Api.num(b, "createdAt", 0), Api.num(a, "createdAt", 0)));
        return rows;
    }

    private MockResponse statement(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<JsonObject> rows = rows(r, u);
        int size = (int) Api.num(r.params, "pageSize", 20);
        int from = ((int) Api.num(r.params, "pageNumber", 1) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, from); i < rows.size() && list.size() < size; i++) {
            list.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("fundList", list);
        return api.ok(r, o);
    }

    /** The totals of the statement's span: money in (addCash), money out (lessenCash), rows. */
    private MockResponse statementTotals(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double in = 0;
        double outSum = 0;
        List<JsonObject> rows = rows(r, u);
        for (JsonObject row : rows) {
            double cash = Api.dbl(row, "cash");
            if (cash > 0) {
                in += cash;
            } else {
                outSum -= cash;
            }
        }
        long[] span = span(r);
        JsonObject c = new JsonObject();
        c.addProperty("type", Api.num(r.params, "type", 0));
        c.addProperty("addCash", Market.round(in, 2));
        c.addProperty("lessenCash", Market.round(outSum, 2));
        c.addProperty("totalNum", rows.size());
        c.addProperty("startTime", String.valueOf(span[0]));
        c.addProperty("endTime", String.valueOf(span[1]));
        JsonArray list = new JsonArray();
        list.add(c);
        JsonObject o = new JsonObject();
        o.add("fundCount", list);
        return api.ok(r, o);
    }

    // ---- one order ----

    /** A closed trade (type 1) of the real account (isReal 1) or the demo one, or a deposit or withdrawal. */
    private MockResponse details(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String id = r.s("orderId");
        JsonObject o = new JsonObject();
        if (Api.num(r.params, "type", 1) == 1) {
            State.Account a = Api.num(r.params, "isReal", 1) == 0 ? u.demo : u.real;
            State.Order found = null;
            synchronized (api.trading()) {
                for (State.Order h : a.history) {
                    if (String.valueOf(h.order).equals(id)) {
                        found = h;
                    }
                }
            }
            if (found == null) {
                return api.fail(r, 1019, "order not found");
            }
            o.addProperty("orderId", id);
            o.addProperty("symbol", found.symbol);
            o.addProperty("cmd", found.type);
            o.addProperty("type", found.type);
            o.addProperty("volume", Trading.lots(found.volume));
            o.addProperty("openPrice", found.openPrice);
            o.addProperty("openTime", found.openTime);
            o.addProperty("closePrice", found.closePrice);
            o.addProperty("closeTime", found.closeTime);
            o.addProperty("profit", found.profit);
            o.addProperty("sl", found.sl);
            o.addProperty("tp", found.tp);
            o.addProperty("swaps", 0.0);
            o.addProperty("commission", found.commission);
            o.addProperty("cash", found.profit);
            o.addProperty("status", 1);
            o.addProperty("createdAt", date(found.openTime * 1000));
            o.addProperty("endAt", date(found.closeTime * 1000));
            o.addProperty("currencyUnit", "USD");
            o.addProperty("note", found.symbol);
            return api.ok(r, o);
        }
        State.Funds found = null;
        synchronized (u) {
            for (State.Funds f : u.funds) {
                if (String.valueOf(f.id).equals(id)) {
                    found = f;
                }
            }
        }
        if (found == null) {
            return api.fail(r, 1019, "order not found");
        }
        o.addProperty("orderId", id);
        o.addProperty("cash", found.amount);
        o.addProperty("status", WalletRoutes.detailStatus(found));
        o.addProperty("createdAt", date(found.time));
        o.addProperty("endAt", date(found.time));
        o.addProperty("currencyUnit", found.currency);
        o.addProperty("currency", 1.0);
        o.addProperty("cashFee", 0.0);
        o.addProperty("note", found.channel);
        return api.ok(r, o);
    }

    // ---- statements by e-mail ----

    /** A statement of one kind over a span of at most a year, sent to an e-mail. */
    private MockResponse apply(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int kind = (int) Api.num(r.params, "orderType", 0);
        String email = r.s("email");
        long from;
        long to;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        try {
            from = day.parse(r.s("startTime")).getTime();
            to = day.parse(r.s("endTime")).getTime();
        } catch (ParseException | NullPointerException e) {
            return api.fail(r, 1002, "start and end dates required");
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return api.fail(r, 1002, "invalid email address");
        }
        if (kind < 1 || kind > 4 || to < from || to - from > 366L * 86_400_000L) {
            return api.fail(r, 1002, "invalid statement request");
        }
        u.statements.add(new String[]{String.valueOf(kind), r.s("startTime"), r.s("endTime"), email});
        return api.ok(r, new JsonObject());
    }

    /** Switches the monthly statement by e-mail on (status 1) or off (0). */
    private MockResponse receiveBills(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        u.receiveBills = Api.num(r.params, "status", 0) == 1 ? 1 : 0;
        return api.ok(r, new JsonObject());
    }

    // ---- the demo account ----

    private MockResponse demoConfig(Api.Req r) {
        JsonObject c = new JsonObject();
        c.addProperty("minAmount", String.valueOf((long) DEMO_MIN));
        c.addProperty("maxAmount", String.valueOf((long) DEMO_MAX));
        c.addProperty("remindDays", String.valueOf(REMIND_DAYS));
        c.addProperty("renewalDays", String.valueOf(DEMO_DAYS));
        c.addProperty("isPrivilegeVip", false);
        JsonObject o = new JsonObject();
        o.add("config", c);
        return api.ok(r, o);
    }

    /** Whole days left of the trial, counting a begun day (0 before it starts or once it ended). */
    private static int daysLeft(State.User u) {
        long left = u.demoExpiry - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
    }

    private MockResponse demoCountdown(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject info = new JsonObject();
        info.addProperty("remainingDays", daysLeft(u));
        info.addProperty("applyCount", u.demoApplyCount);
        info.addProperty("expirationTime", u.demoExpiry == 0 ? "" : date(u.demoExpiry));
        JsonObject o = new JsonObject();
        o.add("info", info);
        return api.ok(r, o);
    }

    /** Activates the trial with a fresh demo balance; once only. */
    private MockResponse demoCreate(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (u.demoApplyCount > 0) {
            return api.fail(r, 1002, "demo account already activated");
        }
        u.demoApplyCount = 1;
        u.demoExpiry = System.currentTimeMillis() + DEMO_DAYS * DAY;
        return api.ok(r, new JsonObject());
    }

    /** The condition a renewal rests on (2: money paid in) and whether the user meets it. */
    private static boolean paidIn(State.User u) {
        synchronized (u) {
            return u.funds.stream().anyMatch(f -> f.kind.equals("deposit"));
        }
    }

    private MockResponse demoRenewalCheck(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject info = new JsonObject();
        info.addProperty("checkType", 2);
        info.addProperty("recharge", paidIn(u));
        JsonObject o = new JsonObject();
        o.add("info", info);
        return api.ok(r, o);
    }

    /** Adds DEMO_DAYS to a trial within REMIND_DAYS of its end, for a user who paid money in. */
    private MockResponse demoRenewal(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (!paidIn(u)) {
            return api.fail(r, 2077, "recharge");
        }
        if (u.demoApplyCount == 0 || daysLeft(u) > REMIND_DAYS) {
            return api.fail(r, 1002, "the demo account cannot be renewed yet");
        }
        u.demoExpiry = Math.max(u.demoExpiry, System.currentTimeMillis()) + DEMO_DAYS * DAY;
        JsonObject info = new JsonObject();
        info.addProperty("expirationTime", date(u.demoExpiry));
        info.addProperty("remindDays", String.valueOf(REMIND_DAYS));
        info.addProperty("renewalDays", DEMO_DAYS);
        JsonObject o = new JsonObject();
        o.add("info", info);
        return api.ok(r, o);
    }

    /** Sets the demo balance to the amount asked for, within the bounds and above the margin in use. */
    private MockResponse demoBalance(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double amount = Api.dbl(r.params, "amount");
        if (amount < DEMO_MIN || amount > DEMO_MAX) {
            return api.fail(r, 1002, "amount out of range");
        }
        Trading trading = api.trading();
        synchronized (trading) {
            if (amount < trading.figures(u.demo)[2] || !trading.changeBalance(u.demo, amount - u.demo.balance)) {
                return api.fail(r, Api.NOT_ENOUGH_MONEY, "amount below the margin in use");
            }
        }
        api.server().balanceChanged(u.demo);
        return api.ok(r, new JsonObject());
    }

    // ---- trading coupons ----

    /** The user's coupons of a list: 1 usable, 2 used, 3 expired. */
    private MockResponse coupons(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int kind = (int) Api.num(r.params, "type", 1);
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (State.Coupon c : u.coupons) {
            int state = c.usedOn != 0 ? 2 : c.validUntil <= now ? 3 : 1;
            if (state != kind) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("type", c.type);
            o.addProperty("cash", c.cash);
            // the list's keys are snake case (RedEnvelopeListBean)
            o.addProperty("red_name", c.name);
            o.addProperty("red_rule_text", c.name);
            o.addProperty("enabled", state == 1 ? 2 : state == 2 ? 31 : 5);
            o.addProperty("valid_at", String.valueOf(c.validUntil));
            o.addProperty("create_at", String.valueOf(c.createdAt));
            o.addProperty("task_type", c.taskType);
            o.addProperty("usage_at", c.usedAt == 0 ? "" : String.valueOf(c.usedAt));
            o.addProperty("mt4_order", Math.max(0, c.usedOn));
            o.addProperty("count", 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("totalCount", list.size());
        return api.ok(r, o);
    }

    private static State.Coupon coupon(State.User u, long id) {
        for (State.Coupon c : u.coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    /** What the coupon pays back on a closed order: its commission (type 2) or its loss (type 3), up to the cash. */
    private static double payBack(State.Coupon c, State.Order o) {
        double due = c.type == 2 ? o.commission : c.type == 3 ? -o.profit : 0;
        return o.state < 3 ? 0 : Market.round(Math.min(c.cash, Math.max(0, due)), 2);
    }

    /** The closed orders of the real account a coupon pays back on, newest first (none a coupon was used on). */
    private List<State.Order> couponOrdersOf(State.User u, State.Coupon c) {
        List<State.Order> closed;
        synchronized (api.trading()) {
            closed = new ArrayList<>(u.real.history);
        }
        List<State.Order> orders = new ArrayList<>();
        for (int i = closed.size() - 1; i >= 0; i--) {
            State.Order o = closed.get(i);
            long order = o.order;
            if (payBack(c, o) > 0 && u.coupons.stream().noneMatch(used -> used.usedOn == order)) {
                orders.add(o);
            }
        }
        return orders;
    }

    private static JsonObject couponOrder(State.Coupon c, State.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("ticket", o.order);
        j.addProperty("symbol", o.symbol);
        j.addProperty("cmd", o.type);
        j.addProperty("volume", Trading.lots(o.volume));
        j.addProperty("commission", o.commission);
        j.addProperty("profit", o.profit);
        j.addProperty("deduction", payBack(c, o));
        return j;
    }

    /** The newest order the coupon (id) pays back on. */
    private MockResponse couponOrder(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        State.Coupon c = coupon(u, Api.num(r.params, "id", 0));
        List<State.Order> orders = c == null ? List.of() : couponOrdersOf(u, c);
        if (orders.isEmpty()) {
            return api.fail(r, 1019, "no order this coupon can be used on");
        }
        return api.ok(r, couponOrder(c, orders.get(0)));
    }

    private MockResponse couponOrders(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        State.Coupon c = coupon(u, Api.num(r.params, "id", 0));
        JsonArray list = new JsonArray();
        if (c != null) {
            for (State.Order o : couponOrdersOf(u, c)) {
                list.add(couponOrder(c, o));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** Uses a usable coupon on an order it pays back on: the amount goes to the real account's balance. */
    private MockResponse useCoupon(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        State.Coupon c = coupon(u, Api.num(r.params, "id", 0));
        long ticket = Api.num(r.params, "ticket", 0);
        synchronized (u) {
            if (c == null || c.usedOn != 0 || c.validUntil <= System.currentTimeMillis()) {
                return api.fail(r, 1002, "this coupon cannot be used");
            }
            if (c.taskType == 1 && u.kycLevel == 0) {
                return api.fail(r, 1002, "please pass the identity check first");
            }
            if (c.type == 1) {
                c.paid = c.cash;
                c.usedOn = -1;
                c.usedAt = System.currentTimeMillis();
                return paid(r, u, c);
            }
            State.Order order = couponOrdersOf(u, c).stream().filter(o -> o.order == ticket).findFirst().orElse(null);
            if (order == null) {
                return api.fail(r, 1019, "this coupon cannot be used on that order");
            }
            c.paid = payBack(c, order);
            c.usedOn = ticket;
            c.usedAt = System.currentTimeMillis();
        }
        return paid(r, u, c);
    }

    /** What a used coupon paid goes to the real account's balance. */
    private MockResponse paid(Api.Req r, State.User u, State.Coupon c) {
        api.trading().changeBalance(u.real, c.paid);
        api.server().balanceChanged(u.real);
        return api.ok(r, new JsonObject());
    }

    /** A used coupon (id): what it paid, when, and the closed order it paid back on. */
    private MockResponse couponDetails(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        State.Coupon c = coupon(u, Api.num(r.params, "id", 0));
        if (c == null || c.usedOn == 0) {
            return api.fail(r, 1019, "this coupon has not been used");
        }
        JsonObject coupon = new JsonObject();
        coupon.addProperty("red_envelope_id", String.valueOf(c.id));
        coupon.addProperty("type", c.type);
        coupon.addProperty("cash", c.cash);
        coupon.addProperty("deduct_cash", c.paid);
        coupon.addProperty("red_name", c.name);
        coupon.addProperty("red_rule_text", c.name);
        coupon.addProperty("usage_at", String.valueOf(c.usedAt));
        coupon.addProperty("enabled", 31);
        coupon.addProperty("mt4_order", String.valueOf(Math.max(0, c.usedOn)));
        coupon.addProperty("review_enabled", 1);
        JsonObject o = new JsonObject();
        o.add("redEnvelope", coupon);
        synchronized (api.trading()) {
            for (State.Order h : u.real.history) {
                if (h.order == c.usedOn) {
                    JsonObject order = new JsonObject();
                    order.addProperty("orderId", String.valueOf(h.order));
                    order.addProperty("type", h.type % 2);
                    order.addProperty("symbol", h.symbol);
                    order.addProperty("volume", Trading.lots(h.volume));
                    order.addProperty("closeTime", h.closeTime * 1000);
                    order.addProperty("commission", h.commission);
                    order.addProperty("profit", h.profit);
                    o.add("order", order);
                }
            }
        }
        return api.ok(r, o);
    }
}
