// Stand-in back end (the real one can't be had): the content lists of the stand-in server
// (banners, popups, notices, the daily sign-in state, page links, system messages, events, market
// articles), built from the request: the page and size asked for are honoured and items are
// numbered from them; what a user read is kept.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class ContentRoutes {

    /** How many items each list holds in all. */
    static final int TOTAL = 12;

    private final Api api;

    ContentRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::banners, "/banner", "/banner2");
        api.route(this::newBanners, "/bannerV2");
        api.route(this::popups, "/pop-upsV2");
        api.route(this::notices, "/notice-scroll");
        api.route(this::signInfo, "/integral/sign/info");
        api.route(this::pageJump, "/pageJump");
        api.route(this::messages, "/new-system-msg");
        api.route(this::messageCount, "/system-msg-count");
        api.route(this::events, "/activity-list");
        api.route(this::articles, "/economic/article/list");
        api.route(this::calendar, "/economic/calendar/list");
        api.route(this::flashNews, "/economic/tradeNews/list");
        api.route(this::webContent, "/explain", "/msa/api-activity/test/privacy-policy");
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    /** The position (page, size) asks for within a list of TOTAL items: {from, to}. */
    private static int[] window(Api.Req r) {
        int from = Math.min(TOTAL, (r.page() - 1) * r.size());
        return new int[]{from, Math.min(TOTAL, from + r.size())};
    }

    /** BannerBean: a few banners of the place the request names (type / position). */
    private MockResponse banners(Api.Req r) {
        long place = Api.num(r.params, "type", Api.num(r.params, "position", 1));
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("id", (int) place * 100 + i);
            b.addProperty("type", (int) place);
            b.addProperty("title", "Banner " + i);
            b.addProperty("image_url", api.server().baseUrl() + "/img/banner-" + place + "-" + i + ".png");
            b.addProperty("link_url", "");
            b.addProperty("android_url", "");
            b.addProperty("activityId", 0);
            b.addProperty("bundle", "");
            list.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("indexBanner", list);
        return api.ok(r, o);
    }

    /**
     * NewBannerListBean: a few banners of the place the request names (type / position); a request
     * that names none (the home pages and the community ask for all their places at once) gets
     * those of both home carousels (1 pro home, 21 normal home) and of the community feed (36).
     * Each banner links to its event page.
     */
    private MockResponse newBanners(Api.Req r) {
        long asked = Api.num(r.params, "type", Api.num(r.params, "position", 0));
        long[] places = asked > 0 ? new long[]{asked} : new long[]{1, 21, 36};
        JsonArray list = new JsonArray();
        for (long place : places) {
            for (int i = 1; i <= 3; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("id", (int) place * 100 + i);
                b.addProperty("type", (int) place);
                b.addProperty("name", "Banner " + i);
                b.addProperty("pic_path", api.server().baseUrl() + "/img/banner-" + place + "-" + i + ".png");
                b.addProperty("android_url", eventPage((int) place * 100 + i));
                b.addProperty("ios_url", "");
                b.addProperty("activity_id", 0);
                b.addProperty("show_type", 1);
                list.add(b);
            }
        }
        JsonObject o = new JsonObject();
        o.add("indexBanner", list);
        return api.ok(r, o);
    }

    /** The web page of the event a banner or popup announces. */
    String eventPage(int id) {
        return api.server().baseUrl() + "/event/" + id;
    }

    /**
     * PopupListBean: the popups published on the back end (none unless one was), each with the
     * page it shows on (type: 3 home) and its limits.
     */
    private MockResponse popups(Api.Req r) {
        JsonArray list = new JsonArray();
        for (State.Popup p : api.state().popups) {
            JsonObject b = new JsonObject();
            b.addProperty("id", p.id);
            b.addProperty("configure_id", p.id);
            b.addProperty("type", p.place);
            b.addProperty("name", p.name);
            b.addProperty("pic_path", api.server().baseUrl() + "/img/popup-" + p.id + ".png");
            b.addProperty("android_url", eventPage(p.id));
            b.addProperty("event_url", p.eventUrl);
            b.addProperty("activity_id", 0);
            JsonObject c = new JsonObject();
            c.addProperty("id", p.id);
            c.addProperty("show_total", p.showTotal);
            c.addProperty("is_prompt", 1);
            c.addProperty("sort_order", p.id);
            JsonObject item = new JsonObject();
            item.add("banner", b);
            item.add("config", c);
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("indexBanner", list);
        return api.ok(r, o);
    }

    /** PageJumpBean: the page an entry of the app opens, for the type asked (1: the daily sign-in). */
    private MockResponse pageJump(Api.Req r) {
        long type = Api.num(r.params, "type", 1);
        JsonArray list = new JsonArray();
        if (type == 1) {
            JsonObject item = new JsonObject();
            item.addProperty("type", 1);
            item.addProperty("urlType", 1);
            item.addProperty("remark", "daily sign-in");
            item.addProperty("url", api.server().baseUrl() + "/app/TaskCenterActivity");
            list.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** IntegralSignInfoBean: whether the user signed in today, and his run of days. */
    private MockResponse signInfo(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long today = System.currentTimeMillis() / 86_400_000L;
        JsonObject info = new JsonObject();
        synchronized (u) {
            boolean signed = u.signDays.contains(today);
            int run = 0;
            while (u.signDays.contains(today - run - (signed ? 0 : 1))) {
                run++;
            }
            info.add("integralConfig", new JsonArray());
            info.addProperty("last_sign_date", u.signDays.isEmpty() ? "" : date(u.signDays.get(u.signDays.size() - 1) * 86_400_000L).substring(0, 10));
            info.addProperty("today_sign", signed);
            info.addProperty("today_sign_new", signed);
            info.addProperty("running_days", run);
        }
        JsonObject o = new JsonObject();
        o.add("info", info);
        return api.ok(r, o);
    }

    private JsonObject message(Api.Req r, int i, long now) {
        JsonObject m = new JsonObject();
        long id = 7000 + i;
        m.addProperty("id", String.valueOf(id));
        m.addProperty("title", "Notice " + (i + 1));
        m.addProperty("summary", "Notice " + (i + 1) + " of the trading service.");
        m.addProperty("content", "<p>Notice " + (i + 1) + " of the trading service.</p>");
        m.addProperty("is_link", 0);
        m.addProperty("link_url", "");
        m.addProperty("msg_level", 1);
        m.addProperty("pic_path", "");
        m.addProperty("created_str", date(now - i * 3_600_000L));
        boolean read = r.user != null && r.user.readMessages.contains(id);
        m.addProperty("is_read", read ? 1 : 0);
        m.addProperty("uid", r.user == null ? 0 : (int) r.user.uid);
        return m;
    }

    /** NoticeScrollBean: the newest notices (times in epoch ms). */
    private MockResponse notices(Api.Req r) {
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject m = message(r, i, now);
            m.addProperty("id", 7000 + i);
            // the notice bar reads its time as epoch milliseconds
            m.addProperty("created_str", String.valueOf(now - i * 3_600_000L));
            list.add(m);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** MessageCenterBean: the system messages, page by page; reading a page marks it read. */
    private MockResponse messages(Api.Req r) {
        long now = System.currentTimeMillis();
        int[] w = window(r);
        JsonArray list = new JsonArray();
        for (int i = w[0]; i < w[1]; i++) {
            JsonObject m = message(r, i, now);
            // the message centre reads its time as epoch milliseconds
            m.addProperty("created_str", String.valueOf(now - i * 3_600_000L));
            m.addProperty("group_id", 1);
            m.addProperty("unique_id", "msg-" + (7000 + i));
            list.add(m);
            if (r.user != null && !r.user.readMessages.contains(7000L + i)) {
                synchronized (r.user) {
                    r.user.readMessages.add(7000L + i);
                }
            }
        }
        int pages = (TOTAL + r.size() - 1) / r.size();
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", r.page());
        page.addProperty("pageSize", r.size());
        page.addProperty("totalRow", TOTAL);
        page.addProperty("totalPage", pages);
        page.addProperty("firstPage", r.page() == 1);
        page.addProperty("lastPage", r.page() >= pages);
        page.add("list", list);
        JsonObject o = new JsonObject();
        o.add("list", page);
        return api.ok(r, o);
    }

    private MockResponse messageCount(Api.Req r) {
        int unread = TOTAL;
        if (r.user != null) {
            synchronized (r.user) {
                unread -= r.user.readMessages.stream().filter(id -> id >= 7000 && id < 7000 + TOTAL).count();
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", unread);
        return api.ok(r, o);
    }

    /** ActiveListBean: events, page by page. */
    private MockResponse events(Api.Req r) {
        long now = System.currentTimeMillis();
        int[] w = window(r);
        JsonArray list = new JsonArray();
        for (int i = w[0]; i < w[1]; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("id", 300 + i);
            e.addProperty("bannerId", 300 + i);
            e.addProperty("name", "Event " + (i + 1));
            e.addProperty("picPath", api.server().baseUrl() + "/img/event-" + (i + 1) + ".png");
            e.addProperty("url", "");
            e.addProperty("android_url", "");
            e.addProperty("bundle", "");
            e.addProperty("startTime", date(now - (i + 1) * 86_400_000L));
            e.addProperty("endTime", date(now + (TOTAL - i) * 86_400_000L));
            e.addProperty("type", 1);
            e.addProperty("status", 1);
            list.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** EconomicArticleBean: market articles about the symbol asked for, page by page. */
    private MockResponse articles(Api.Req r) {
        String symbol = r.s("symbol", "symbolName");
        if (symbol == null) {
            symbol = "EURUSD";
        }
        long now = System.currentTimeMillis();
        int[] w = window(r);
        JsonArray list = new JsonArray();
        for (int i = w[0]; i < w[1]; i++) {
            JsonObject a = new JsonObject();
            long time = now - i * 7_200_000L;
            a.addProperty("id", String.valueOf(9000 + i));
            a.addProperty("xmlArticleId", 9000 + i);
            a.addProperty("type", "analysis");
            a.addProperty("status", "1");
            a.addProperty("title", symbol + " outlook " + (i + 1));
            a.addProperty("summary", symbol + " moves within its daily range.");
            a.addProperty("author", "Desk");
            a.addProperty("name", symbol);
            a.addProperty("product", symbol);
            a.addProperty("date", date(time).substring(0, 10));
            a.addProperty("hour", date(time).substring(11, 16));
            a.addProperty("timeStamp", time / 1000);
            Market.Quote q = api.market().quote(symbol);
            if (q != null) {
                a.addProperty("last", String.valueOf(q.bid));
                a.addProperty("pivot", String.valueOf(q.bid));
            }
            a.add("media_list", new JsonArray());
            a.add("paragraph_list", new JsonArray());
            list.add(a);
        }
        int pages = (TOTAL + r.size() - 1) / r.size();
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", r.page());
        page.addProperty("pageSize", r.size());
        page.addProperty("totalRow", TOTAL);
        page.addProperty("totalPage", pages);
        page.addProperty("firstPage", r.page() == 1);
        page.addProperty("lastPage", r.page() >= pages);
        page.add("list", list);
        JsonObject o = new JsonObject();
        o.add("page", page);
        return api.ok(r, o);
    }

    /** The events of each day: title, currency, region, importance, unit, minute of the day (UTC). */
    private static final String[][] EVENTS = {
            {"Trade Balance", "JPY", "JP", "low", "B", "90"},
            {"CPI y/y", "EUR", "DE", "high", "%", "540"},
            {"Retail Sales m/m", "GBP", "GB", "medium", "%", "570"},
            {"Nonfarm Payrolls", "USD", "US", "high", "K", "810"}};

    /** A figure of event [i] on [day], steady for that day. */
    private static String figure(long day, int i, int shift) {
        return String.format(Locale.ROOT, "%.1f", ((day * 7 + i * 13 + shift * 5) % 40) / 10.0);
    }

    /**
     * EconomicCalendarBean: the events between startTime and endTime (epoch ms), page by page;
     * an event that has passed carries its actual figure.
     */
    private MockResponse calendar(Api.Req r) {
        long start = Api.num(r.params, "startTime", 0);
        long end = Api.num(r.params, "endTime", start + 86_400_000L);
        long now = System.currentTimeMillis();
        JsonArray all = new JsonArray();
        for (long day = Math.floorDiv(start, 86_400_000L); day * 86_400_000L < end; day++) {
            for (int i = 0; i < EVENTS.length; i++) {
                String[] e = EVENTS[i];
                long time = day * 86_400_000L + Long.parseLong(e[5]) * 60_000L;
                if (time < start || time >= end) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("event_title", e[0]);
                o.addProperty("event_type", "economic");
                o.addProperty("currency", e[1]);
                o.addProperty("region_code", e[2]);
                o.addProperty("importance", e[3]);
                o.addProperty("unit", e[4]);
                o.addProperty("event_time", time);
                o.addProperty("previous", figure(day - 1, i, 1));
                o.addProperty("forecast", figure(day, i, 2));
                o.addProperty("actual", time <= now ? figure(day, i, 1) : "");
                o.addProperty("description", e[0] + " of " + e[2]);
                o.addProperty("is_day_long_event", 0);
                o.addProperty("is_plottable", 1);
                all.add(o);
            }
        }
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 10));
        int number = (int) Math.max(1, Api.num(r.params, "pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(all.size(), number * size); i++) {
            list.add(all.get(i));
        }
        return api.ok(r, page(list, number, size, all.size()));
    }

    private static JsonObject page(JsonArray list, int number, int size, int total) {
        int pages = (total + size - 1) / size;
        JsonObject page = new JsonObject();
        page.addProperty("pageNumber", number);
        page.addProperty("pageSize", size);
        page.addProperty("totalRow", total);
        page.addProperty("totalPage", pages);
        page.addProperty("firstPage", number == 1);
        page.addProperty("lastPage", number >= pages);
        page.add("list", list);
        JsonObject o = new JsonObject();
        o.add("page", page);
        return o;
    }

    /** EconomicTradeNewsBean: the hourly flash news, newest first, each a page of the server. */
    private MockResponse flashNews(Api.Req r) {
        long hour = System.currentTimeMillis() / 3_600_000L;
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 10));
        int number = (int) Math.max(1, Api.num(r.params, "pageNum", 1));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(TOTAL, number * size); i++) {
            long id = hour - i;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("title", "Flash news " + date(id * 3_600_000L).substring(0, 16));
            o.addProperty("create_time", String.valueOf(id * 3_600_000L));
            o.addProperty("domain", api.server().baseUrl() + "/news/");
            o.addProperty("name", id + ".html");
            o.addProperty("path", "/news/" + id + ".html");
            o.addProperty("lang", "en");
            o.addProperty("shareNum", "0");
            list.add(o);
        }
        return api.ok(r, page(list, number, size, TOTAL));
    }

    /** WebContentBean: the page text asked for (its type / key). */
    private MockResponse webContent(Api.Req r) {
        String what = r.s("type", "key", "name");
        JsonObject o = new JsonObject();
        o.addProperty("content", "<h3>" + (what == null ? "Terms" : what) + "</h3><p>Terms of the trading service.</p>");
        return api.ok(r, o);
    }
}
