// Stand-in back end (the real one can't be had): the quote and order WebSockets of the stand-in
// server, speaking what com.lib.socket sends and reads. Every frame is a 32-character hash
// followed by JSON {cmd, code, comment, message, data}; an answer carries the hash of its request,
// a push 32 zeros. The market socket answers quote, chart and tick requests and pushes ticks every
// second; the real and demo sockets log an account in and carry its orders, positions and margin.
// Prices are absolute (the MT5 form the app reads when the server type is 5).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

final class TradeSocket implements Trading.Listener {

    static final String PUSH = "00000000000000000000000000000000";
    private static final Logger LOG = Logger.getLogger("stubserver");

    enum Kind { MARKET, REAL, DEMO }

    /** One connection and what it asked for. */
    final class Connection extends WebSocketListener {
        final Kind kind;
        volatile WebSocket socket;
        final Set<String> marketSymbols = new CopyOnWriteArraySet<>();
        final Set<String> tickSymbols = new CopyOnWriteArraySet<>();
        volatile String chartTickSymbol;
        /** The symbol whose orders (of every trader) this connection follows (subOpenOrder). */
        volatile String openOrderSymbol;
        volatile State.Account account;
        volatile boolean marginSubscribed;

        Connection(Kind kind) {
            this.kind = kind;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            connections.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.length() < 32) {
                return;
            }
            String hash = text.substring(0, 32);
            try {
                JsonObject request = JsonParser.parseString(text.substring(32)).getAsJsonObject();
                handle(this, hash, request);
            } catch (RuntimeException e) {
                LOG.warning("socket " + kind + ": bad frame " + text + ": " + e);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            connections.remove(this);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            connections.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            connections.remove(this);
        }

        void send(String hash, String cmd, int code, String message, JsonElement data, String comment) {
            JsonObject o = new JsonObject();
            o.addProperty("cmd", cmd);
            o.addProperty("code", code);
            if (comment != null) {
                o.addProperty("comment", comment);
            }
            o.addProperty("message", message);
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            WebSocket s = socket;
            if (s != null) {
                s.send(hash + o);
            }
        }
    }

    private final Market market;
    private final State state;
    private final Trading trading;
    final Set<Connection> connections = new CopyOnWriteArraySet<>();
    private final Map<Long, Boolean> watched = new ConcurrentHashMap<>();
    /** Pushes made while a command runs wait until its answer is sent (the answer comes first). */
    private final ThreadLocal<List<Runnable>> held = new ThreadLocal<>();

    TradeSocket(Market market, State state, Trading trading) {
        this.market = market;
        this.state = state;
        this.trading = trading;
        trading.listener = this;
    }

    Connection connection(Kind kind) {
        return new Connection(kind);
    }

    // ---- requests ----

    private void handle(Connection c, String hash, JsonObject request) {
        String cmd = Api.str(request, "cmd");
        JsonObject data = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        String comment = Api.str(request, "comment");
        if (cmd == null) {
            return;
        }
        switch (cmd) {
            case "ping": {
                JsonObject pong = new JsonObject();
                pong.addProperty("pong", Api.str(data, "t"));
                pong.addProperty("time", String.valueOf(System.currentTimeMillis()));
                c.send(hash, cmd, 0, "success", pong, comment);
                return;
            }
            case "market": {
                List<String> names = Api.strings(data.get("symbols"));
                c.marketSymbols.addAll(names);
                c.send(hash, cmd, 0, "success", marketInfo(names), comment);
                return;
            }
            case "intervalTicks":
            case "tick": {
                List<String> names = Api.strings(data.get("symbol"));
                c.tickSymbols.clear();
                c.tickSymbols.addAll(names);
                c.send(hash, cmd, 0, "success", ticks(names), comment);
                return;
            }
            case "subTick": {
                String name = Api.str(data, "symbol");
                c.chartTickSymbol = name;
                c.send(hash, cmd, 0, "success", ticks(List.of(name == null ? "" : name)), name);
                return;
            }
            case "unsubTick":
                c.chartTickSymbol = null;
                c.send(hash, cmd, 0, "success", null, comment);
                return;
            case "chart":
                c.send(hash, cmd, 0, "success", chart(data), Api.str(data, "symbol"));
                return;
            case "time": {
                Market.Quote q = market.quoteAt(Api.str(data, "symbol"), Api.num(data, "to", 0) * 1000);
                JsonArray list = new JsonArray();
                if (q != null) {
                    list.add(tick(q));
                }
                c.send(hash, cmd, 0, "success", list, comment);
                return;
            }
            case "tickData":
            case "tickHistory":
                c.send(hash, cmd, 0, "success", tickHistory(cmd, data), comment);
                return;
            case "subOpenOrder":
            case "unsubOpenOrder":
                c.openOrderSymbol = cmd.equals("subOpenOrder") ? Api.str(data, "symbol") : null;
                c.send(hash, cmd, 0, "success", null, comment);
                return;
            case "startPump":
            case "orderDetail":
                c.send(hash, cmd, 0, "success", null, comment);
                return;
            case "login":
                login(c, hash, data, comment);
                return;
            default:
                accountCommand(c, hash, cmd, data, comment);
        }
    }

    private void login(Connection c, String hash, JsonObject data, String comment) {
        long login = Api.num(data, "login", 0);
        State.Account a = state.account(login);
        if (c.kind == Kind.MARKET || a == null || a.demo != (c.kind == Kind.DEMO)
                || !a.password.equals(Api.str(data, "password"))) {
            c.send(hash, "login", 1022, "invalid account or password", null, comment);
            return;
        }
        if (a.socketToken == null) {
            a.socketToken = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(login);
        }
        c.account = a;
        watched.put(a.login, true);
        JsonObject token = new JsonObject();
        token.addProperty("token", a.socketToken);
        c.send(hash, "login", 0, "success", token, comment);
    }

    private void accountCommand(Connection c, String hash, String cmd, JsonObject data, String comment) {
        List<Runnable> pushes = new ArrayList<>();
        held.set(pushes);
        try {
            runAccountCommand(c, hash, cmd, data, comment);
        } finally {
            held.remove();
            pushes.forEach(Runnable::run);
        }
    }

    private void runAccountCommand(Connection c, String hash, String cmd, JsonObject data, String comment) {
        State.Account a = c.account;
        String token = Api.str(data, "token");
        if (a == null || a.socketToken == null || !a.socketToken.equals(token)
                || (data.has("login") && Api.num(data, "login", 0) != a.login)) {
            c.send(hash, cmd, 1010, "token expired", null, comment);
            return;
        }
        Trading.Result r;
        switch (cmd) {
            case "userInfo":
                c.send(hash, cmd, 0, "success", positionList(a), comment);
                return;
            case "marginSubscribe":
                c.marginSubscribed = true;
                c.send(hash, cmd, 0, "success", margin(a), comment);
                return;
            case "historyOrders":
                c.send(hash, cmd, 0, "success",
                        trading.history(a, Api.num(data, "from", 0), Api.num(data, "to", Long.MAX_VALUE)), comment);
                return;
            case "open":
                r = trading.open(a, (int) Api.num(data, "type", -1), (int) Api.num(data, "volume", 0),
                        Api.str(data, "symbol"), Api.dbl(data, "sl"), Api.dbl(data, "tp"));
                break;
            case "limit":
                r = trading.pending(a, (int) Api.num(data, "type", -1), (int) Api.num(data, "volume", 0),
                        Api.str(data, "symbol"), Api.dbl(data, "price"), 0, Api.dbl(data, "sl"),
                        Api.dbl(data, "tp"), data.has("expiry") && !data.get("expiry").isJsonNull()
                                ? Api.num(data, "expiry", 0) : null);
                break;
            case "stopLimit":
                r = trading.pending(a, (int) Api.num(data, "type", -1), (int) Api.num(data, "volume", 0),
                        Api.str(data, "symbol"), Api.dbl(data, "stop_price"), Api.dbl(data, "limit_price"),
                        Api.dbl(data, "sl"), Api.dbl(data, "tp"), data.has("expiry") && !data.get("expiry").isJsonNull()
                                ? Api.num(data, "expiry", 0) : null);
                break;
            case "close":
            case "closePart":
                r = trading.close(a, Api.num(data, "order", 0), (int) Api.num(data, "volume", 0), 3);
                break;
            case "delete":
                r = trading.delete(a, Api.num(data, "order", 0));
                break;
            case "modifySlTp":
                r = trading.modify(a, Api.num(data, "order", 0), Api.dbl(data, "sl"), Api.dbl(data, "tp"));
                break;
            case "batchClose":
            case "batchCancel": {
                JsonArray done = new JsonArray();
                JsonElement tickets = data.get("tickets");
                if (tickets != null && tickets.isJsonArray()) {
                    for (JsonElement t : tickets.getAsJsonArray()) {
                        long order = t.isJsonObject() ? Api.num(t.getAsJsonObject(), "order", 0) : t.getAsLong();
                        Trading.Result one = cmd.equals("batchClose") ? trading.close(a, order, 0, 3)
                                : trading.delete(a, order);
                        if (one.order != null) {
                            done.add(orderPush(one.order));
                        }
                    }
                }
                c.send(hash, cmd, 0, "success", done, comment);
                return;
            }
            default:
                c.send(hash, cmd, 0, "success", null, comment);
                return;
        }
        c.send(hash, cmd, r.code, r.message, r.order == null ? null : orderPush(r.order), comment);
    }

    // ---- pushes ----

    @Override
    public void onOrder(State.Account account, State.Order order) {
        List<Runnable> pushes = held.get();
        if (pushes != null) {
            JsonObject push = orderPush(order);
            pushes.add(() -> pushOrder(account, push));
            return;
        }
        pushOrder(account, orderPush(order));
    }

    private void pushOrder(State.Account account, JsonObject push) {
        for (Connection c : connections) {
            if (c.account == account) {
                c.send(PUSH, "ordersSubscribe", 0, "success", push, null);
            }
            // a position opened or closed on a followed symbol, on the same kind of account
            if (c.kind == (account.demo ? Kind.DEMO : Kind.REAL) && push.get("symbol").getAsString().equals(c.openOrderSymbol)
                    && push.get("type").getAsInt() <= 1 && push.get("state").getAsInt() != 0 && push.get("state").getAsInt() != 2) {
                c.send(PUSH, "subOpenOrder", 0, "success", push, null);
            }
        }
    }

    @Override
    public void onMargin(State.Account account) {
        List<Runnable> pushes = held.get();
        if (pushes != null) {
            pushes.add(() -> onMargin(account));
            return;
        }
        for (Connection c : connections) {
            if (c.account == account && c.marginSubscribed) {
                c.send(PUSH, "marginSubscribe", 0, "success", margin(account), null);
            }
        }
    }

    /** Tells the account's connections that the balance moved (deposit, withdrawal, transfer). */
    void depositChanged(State.Account account) {
        for (Connection c : connections) {
            if (c.account == account) {
                c.send(PUSH, "depositChange", 0, "success", new JsonObject(), null);
            }
        }
        onMargin(account);
    }

    /** Runs every second: pushes the subscribed quotes and checks every order. */
    void tick() {
        for (Connection c : connections) {
            if (c.kind != Kind.MARKET) {
                continue;
            }
            if (!c.tickSymbols.isEmpty()) {
                c.send(PUSH, "tick", 0, "success", ticks(c.tickSymbols), null);
            }
            if (c.chartTickSymbol != null) {
                c.send(PUSH, "subTick", 0, "success", ticks(List.of(c.chartTickSymbol)), c.chartTickSymbol);
            }
            if (!c.marketSymbols.isEmpty()) {
                c.send(PUSH, "market", 0, "success", marketInfo(c.marketSymbols), null);
            }
        }
        List<State.Account> accounts = new ArrayList<>();
        for (Long login : watched.keySet()) {
            State.Account a = state.account(login);
            if (a != null) {
                accounts.add(a);
            }
        }
        trading.check(accounts);
        for (State.Account a : accounts) {
            if (!a.orders.isEmpty()) {
                onMargin(a);
            }
        }
    }

    // ---- JSON of the app's socket beans ----

    private JsonArray marketInfo(Collection<String> names) {
        JsonArray list = new JsonArray();
        for (String name : new LinkedHashSet<>(names)) {
            Market.Quote q = market.quote(name);
            if (q == null) {
                continue;
            }
            double[] range = market.dayRange(name);
            // the close the day's change is measured from: the bid at the start of the day (UTC)
            double close = market.quoteAt(name, q.time - q.time % 86_400_000L).bid;
            JsonObject o = new JsonObject();
            o.addProperty("s", name);
            o.addProperty("c", close);
            o.addProperty("h", range[0]);
            o.addProperty("l", range[1]);
            list.add(o);
        }
        return list;
    }

    private JsonObject tick(Market.Quote q) {
        JsonObject o = new JsonObject();
        o.addProperty("s", q.symbol);
        o.addProperty("a", q.ask);
        o.addProperty("b", q.bid);
        o.addProperty("g", 1 + (int) (q.time / 1000 % 9));
        o.addProperty("t", q.time / 1000);
        return o;
    }

    private JsonArray ticks(Collection<String> names) {
        JsonArray list = new JsonArray();
        for (String name : new LinkedHashSet<>(names)) {
            Market.Quote q = market.quote(name);
            if (q != null) {
                list.add(tick(q));
            }
        }
        return list;
    }

    private JsonArray tickHistory(String cmd, JsonObject data) {
        String name = Api.str(data, "symbol");
        long now = System.currentTimeMillis() / 1000;
        long from = cmd.equals("tickData") ? Api.num(data, "timestamp", now - 60) : Api.num(data, "from", now - 60);
        long to = cmd.equals("tickData") ? now : Api.num(data, "to", now);
        if (from > 9_999_999_999L) {
            from /= 1000;
        }
        if (to > 9_999_999_999L) {
            to /= 1000;
        }
        from = Math.max(from, to - 500);
        JsonArray list = new JsonArray();
        for (long t = from; t <= to; t++) {
            Market.Quote q = market.quoteAt(name, t * 1000);
            if (q != null) {
                list.add(tick(q));
            }
        }
        return list;
    }

    private JsonArray chart(JsonObject data) {
        JsonArray list = new JsonArray();
        long to = Api.num(data, "to", System.currentTimeMillis() / 1000);
        for (double[] bar : market.bars(Api.str(data, "symbol"), (int) Api.num(data, "period", 1), to,
                (int) Math.min(1000, Api.num(data, "bar", 100)))) {
            JsonObject o = new JsonObject();
            o.addProperty("d", (long) bar[0]);
            o.addProperty("o", bar[1]);
            o.addProperty("h", bar[2]);
            o.addProperty("l", bar[3]);
            o.addProperty("c", bar[4]);
            o.addProperty("v", (int) bar[5]);
            list.add(o);
        }
        return list;
    }

    JsonObject margin(State.Account a) {
        double[] f = trading.figures(a);
        JsonObject o = new JsonObject();
        o.addProperty("balance", f[0]);
        o.addProperty("equity", f[1]);
        o.addProperty("leverage", a.leverage);
        o.addProperty("margin", f[2]);
        o.addProperty("margin_free", f[3]);
        return o;
    }

    private JsonObject positionList(State.Account a) {
        JsonObject o = new JsonObject();
        o.add("margin", margin(a));
        JsonArray trade = new JsonArray();
        for (State.Order order : trading.positions(a)) {
            JsonObject t = new JsonObject();
            t.addProperty("order", String.valueOf(order.order));
            t.addProperty("symbol", order.symbol);
            t.addProperty("type", order.type);
            t.addProperty("volume", order.volume);
            t.addProperty("open_price", order.type <= 1 ? order.openPrice : order.price);
            t.addProperty("open_time", order.openTime);
            t.addProperty("sl", order.sl);
            t.addProperty("tp", order.tp);
            if (order.type >= 6) {
                t.addProperty("stop_price", order.price);
                t.addProperty("open_price", order.limitPrice);
            }
            t.addProperty("swap", 0.0);
            t.addProperty("fee", order.commission);
            t.addProperty("commission", order.commission);
            t.addProperty("flag", 0);
            if (order.expiry != null) {
                t.addProperty("expiry", String.valueOf(order.expiry));
            }
            trade.add(t);
        }
        o.add("trade", trade);
        return o;
    }

    static JsonObject orderPush(State.Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("order", String.valueOf(order.order));
        o.addProperty("position_id", String.valueOf(order.positionId));
        o.addProperty("state", order.state);
        o.addProperty("symbol", order.symbol);
        o.addProperty("type", order.type);
        o.addProperty("volume", order.volume);
        o.addProperty("open_price", order.type >= 6 ? order.limitPrice : order.openPrice);
        o.addProperty("open_time", order.openTime);
        o.addProperty("sl", order.sl);
        o.addProperty("tp", order.tp);
        o.addProperty("swap", 0.0);
        o.addProperty("commission", order.commission);
        o.addProperty("comment", "");
        if (order.state >= 3) {
            o.addProperty("close_price", order.closePrice);
            o.addProperty("close_time", order.closeTime);
            o.addProperty("profit", order.profit);
        }
        if (order.expiry != null) {
            o.addProperty("expiry", String.valueOf(order.expiry));
        }
        return o;
    }

    /** Closed and deleted orders between from and to (seconds), newest first (call it under the Trading lock). */
    static JsonArray history(State.Account a, long from, long to) {
        JsonArray list = new JsonArray();
        List<State.Order> orders = new ArrayList<>(a.history);
        for (int i = orders.size() - 1; i >= 0; i--) {
            State.Order order = orders.get(i);
            if (order.closeTime < from || order.closeTime > to) {
                continue;
            }
            list.add(historyOrder(order));
        }
        return list;
    }

    static JsonObject historyOrder(State.Order order) {
        JsonObject o = new JsonObject();
        o.addProperty("order", String.valueOf(order.order));
        o.addProperty("position_id", String.valueOf(order.positionId));
        o.addProperty("symbol", order.symbol);
        o.addProperty("cmd", order.type);
        o.addProperty("volume", order.volume);
        o.addProperty("open_price", String.valueOf(order.type >= 6 ? order.limitPrice : order.openPrice));
        o.addProperty("open_time", order.openTime);
        o.addProperty("close_price", String.valueOf(order.closePrice));
        o.addProperty("close_time", order.closeTime);
        o.addProperty("profit", String.valueOf(order.profit));
        o.addProperty("sl", String.valueOf(order.sl));
        o.addProperty("tp", String.valueOf(order.tp));
        o.addProperty("swap", 0.0);
        o.addProperty("commission", order.commission);
        o.addProperty("comment", "");
        o.addProperty("open_type", order.type);
        // 0 closed by the user, 1 stop loss, 2 take profit, 3 stop out, 5 pending order cancelled
        int status = order.state == 2 ? 5 : order.state == 4 ? 1 : order.state == 5 ? 2 : order.state == 6 ? 3 : 0;
        o.addProperty("status", status);
        if (order.type >= 2) {
            o.addProperty("stop_price", String.valueOf(order.price));
        }
        return o;
    }
}
