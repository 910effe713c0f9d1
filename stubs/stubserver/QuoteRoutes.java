// Stand-in back end (the real one can't be had): the price alerts of the stand-in server. A user
// sets an alert on a symbol (/quote-add); the chart asks whether alerts are offered for a symbol and
// whether the user holds one there (/quote-config), and which kinds of alert it may set
// (/quote-detail: 1 price reached, 2 rose above, 3 fell below, 4 moved by a ratio within an hour);
// the message centre lists them (/quote-record) and deletes them (/quote-cancel). Alerts are kept
// in memory per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

final class QuoteRoutes {

    /** The ratios an hourly-move alert (kind 4) may watch for. */
    private static final String[] HOURLY_RATIOS = {"0.005", "0.01", "0.02"};

    /** One alert a user set. */
    static final class Alert {
        long id;
        String symbol;
        int type;
        double value;
        int frequency;
        long time;
    }

    private final Api api;
    private final Map<Long, List<Alert>> alerts = new ConcurrentHashMap<>();

    QuoteRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::config, "/quote-config");
        api.route(this::detail, "/quote-detail");
        api.route(this::add, "/quote-add");
        api.route(this::record, "/quote-record");
        api.route(this::cancel, "/quote-cancel");
    }

    private List<Alert> alertsOf(State.User u) {
        return alerts.computeIfAbsent(u.uid, k -> new CopyOnWriteArrayList<>());
    }

    /** SubscribeConfigBean: alerts are offered on the symbols traded here; isQuote when the user holds one. */
    private MockResponse config(Api.Req r) {
        String symbol = r.s("symbol");
        boolean held = r.user != null && alertsOf(r.user).stream().anyMatch(a -> a.symbol.equals(symbol));
        JsonObject o = new JsonObject();
        o.addProperty("quoteSwitch", api.market().symbol(symbol) != null ? 1 : 0);
        o.addProperty("isQuote", held ? 1 : 0);
        return api.ok(r, o);
    }

    /** SubscribeDetailBean: the kinds of alert for the symbol, each with its values and how often it may notify. */
    private MockResponse detail(Api.Req r) {
        if (api.market().symbol(r.s("symbol")) == null) {
            return api.fail(r, 1002, "unknown symbol");
        }
        JsonArray list = new JsonArray();
        for (int type = 1; type <= 4; type++) {
            JsonArray volatility = new JsonArray();
            for (String money : type == 4 ? HOURLY_RATIOS : new String[]{""}) {
                JsonArray frequencies = new JsonArray();
                frequencies.add(1);
                frequencies.add(2);
                JsonObject v = new JsonObject();
                v.addProperty("money", money);
                v.add("frequencyList", frequencies);
                volatility.add(v);
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.add("volatility", volatility);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** Sets an alert: a traded symbol, a kind 1-4, a value above 0, notified once (1) or each time (2). */
    private MockResponse add(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String symbol = r.s("symbol");
        int type = (int) Api.num(r.params, "type", 0);
        double value = Api.dbl(r.params, "volatility");
        int frequency = (int) Api.num(r.params, "frequency", 1);
        if (api.market().symbol(symbol) == null) {
            return api.fail(r, 1002, "unknown symbol");
        }
        if (type < 1 || type > 4 || value <= 0 || (frequency != 1 && frequency != 2)) {
            return api.fail(r, 1002, "invalid alert");
        }
        Alert a = new Alert();
        a.id = api.state().nextId();
        a.symbol = symbol;
        a.type = type;
        a.value = value;
        a.frequency = frequency;
        a.time = System.currentTimeMillis();
        alertsOf(u).add(a);
        JsonObject o = new JsonObject();
        o.addProperty("errors", "Alert set on " + symbol);
        return api.ok(r, o);
    }

    /** SubscribeRecordBean: the user's alerts, each with its symbol's quote now. */
    private MockResponse record(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        for (Alert a : alertsOf(u)) {
            Market.Symbol s = api.market().symbol(a.symbol);
            Market.Quote q = api.market().quote(a.symbol);
            JsonObject o = new JsonObject();
            o.addProperty("id", a.id);
            o.addProperty("symbol_id", s.id);
            o.addProperty("symbol_title", s.title);
            o.addProperty("symbols_news_name", a.symbol);
            o.addProperty("icon_url", "");
            o.addProperty("type", a.type);
            o.addProperty("volatility", String.valueOf(a.value));
            o.addProperty("frequency", a.frequency);
            o.addProperty("a", String.valueOf(q.ask));
            o.addProperty("b", String.valueOf(q.bid));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** Deletes the user's alerts whose ids are listed (ids, comma separated). */
    private MockResponse cancel(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<String> ids = Api.strings(r.params.get("ids"));
        if (!alertsOf(u).removeIf(a -> ids.contains(String.valueOf(a.id)))) {
            return api.fail(r, 1002, "no such alert");
        }
        return api.ok(r, new JsonObject());
    }
}
