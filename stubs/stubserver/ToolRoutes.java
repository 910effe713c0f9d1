// Stand-in back end (the real one can't be had): the tools' routes of the stand-in server: the
// landscape chart's page (the remote chart site's own page is not rebuilt: a plain page answers the
// address the app makes from common data's asset URL); the AI analysis reports of the forex and metal
// symbols, written from the symbol's quotes, with each reader's rating of a report; the events a popup's
// tap joins (once per user).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

final class ToolRoutes {

    static final String JOIN_PATH = "/activity/join";

    private final Api api;
    /** The rating (1 like, -1 dislike) each reader (sid, else device) gave each report. */
    private final Map<String, Integer> ratings = new ConcurrentHashMap<>();
    /** The users who joined each event, by the popup that announces it. */
    private final Map<Integer, Set<Long>> joined = new ConcurrentHashMap<>();

    ToolRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(ToolRoutes::page, "/upload/tradingview14/index.html");
        api.route(this::aiActive, "/symbols-ai-active");
        api.route(this::aiReport, "/msa/traded-api-insight/v2/reports");
        api.route(this::aiFeedback, "/msa/traded-api-insight/v1/feedback");
        api.route(this::join, JOIN_PATH);
    }

    /** The rating a reader gave a report, 0 when none. */
    private int rating(String reader, long report) {
        return ratings.getOrDefault(reader + "/" + report, 0);
    }

    private static String reader(Api.Req r) {
        String sid = r.s("sid");
        return sid != null ? sid : r.s("unique_id");
    }

    /** The symbols with an AI report: forex and metals. */
    private MockResponse aiActive(Api.Req r) {
        JsonArray names = new JsonArray();
        for (Market.Symbol s : api.market().symbols()) {
            if (s.category <= 2) {
                names.add(s.name);
            }
        }
        return api.ok(r, names);
    }

    /** SymbolAIAnalysisReportBean: the day so far, then the last hours, from the symbol's quotes and bars. */
    private MockResponse aiReport(Api.Req r) {
        Market market = api.market();
        Market.Symbol s = market.symbol(r.s("symbol"));
        if (s == null || s.category > 2) {
            return api.fail(r, 1004, "no report for this symbol");
        }
        Market.Quote q = market.quote(s.name);
        double open = market.quoteAt(s.name, q.time - q.time % 86_400_000L).bid;
        double[] day = market.dayRange(s.name);
        String format = "%." + s.digits + "f";
        JsonArray sections = new JsonArray();
        sections.add(section(s.name + " today", String.format(Locale.ROOT, "Bid " + format + ", ask " + format, q.bid, q.ask),
                String.format(Locale.ROOT, "Day's range " + format + " - " + format, day[1], day[0]),
                String.format(Locale.ROOT, "%s %.2f%% since the day's open", q.bid >= open ? "Up" : "Down",
                        Math.abs(q.bid - open) * 100 / open)));
        double high = -Double.MAX_VALUE;
        double low = Double.MAX_VALUE;
        for (double[] bar : market.bars(s.name, 60, q.time / 1000, 6)) {
            high = Math.max(high, bar[2]);
            low = Math.min(low, bar[3]);
        }
        sections.add(section("The last six hours", String.format(Locale.ROOT, "High " + format, high),
                String.format(Locale.ROOT, "Low " + format, low)));
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("symbol", s.name);
        o.addProperty("language", r.s("language") == null ? "en" : r.s("language"));
        o.addProperty("create_time", q.time / 1000);
        o.addProperty("terms_url", api.server().baseUrl() + "/terms/ai");
        o.addProperty("feedback", rating(reader(r), s.id));
        o.add("report_content", sections);
        return api.ok(r, o);
    }

    private static JsonObject section(String title, String... viewpoints) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        JsonArray list = new JsonArray();
        for (String v : viewpoints) {
            list.add(v);
        }
        o.add("viewpoints", list);
        return o;
    }

    /** A reader rates a report: 1 like, -1 dislike, 0 takes the rating back. */
    private MockResponse aiFeedback(Api.Req r) {
        long report = Api.num(r.params, "report_id", 0);
        int rating = (int) Api.num(r.params, "rating", 0);
        if (api.market().symbols().stream().noneMatch(s -> s.id == report) || rating < -1 || rating > 1) {
            return api.fail(r, 1002, "unknown report or rating");
        }
        if (rating == 0) {
            ratings.remove(reader(r) + "/" + report);
        } else {
            ratings.put(reader(r) + "/" + report, rating);
        }
        return api.ok(r, new JsonObject());
    }

    /** EventUrlBean: a logged-in user joins the event of the popup (configure_id), once. */
    private MockResponse join(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long id = Api.num(r.params, "configure_id", 0);
        State.Popup popup = api.state().popups.stream().filter(p -> p.id == id && p.eventUrl != null).findFirst().orElse(null);
        if (popup == null) {
            return api.fail(r, 1004, "no such event");
        }
        if (!joined.computeIfAbsent(popup.id, k -> ConcurrentHashMap.newKeySet()).add(u.uid)) {
            return api.fail(r, 1006, "You have joined " + popup.name + " already");
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", "You have joined " + popup.name);
        o.addProperty("btn1Title", "Later");
        o.addProperty("btn2Title", "See the event");
        return api.ok(r, o);
    }

    /** A plain HTML page naming the address it answers. */
    private static MockResponse page(Api.Req r) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><title>" + r.path + "</title></head><body>" + r.path + "</body></html>");
    }
}
