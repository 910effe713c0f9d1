// Stand-in back end (the real one can't be had): what the app asks for while it starts: the
// standby domain, the common configuration (which names this server for the quote, order and IM
// sockets), the route table (empty: no path is rewritten), the symbol list, watch lists and the
// language list and packs (empty packs: the app keeps its own strings).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class StartRoutes {

    private final Api api;

    StartRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::standby, "/in.json");
        api.route(r -> api.ok(r, commonData(api.server(), r)), "/common-data-v1");
        api.route(r -> api.ok(r, new JsonObject()), "/new-common-init", "/adfa-init", "/google-log-add",
                "/report-log", "/activity/v2/click-log");
        api.route(this::pushToken, "/update/pushToken");
        api.route(this::route, "/apiRoute");
        api.route(this::varieties, "/msa/traded-api-config/aco/bd/pc/symbol/symbols", "/symbols-search");
        api.route(this::leaderboard, "/leaderboard-volume-symbols");
        api.route(this::emailSuffix, "/msa/traded-api-config/aco/common/emailSuffix");
        api.route(this::customSymbols, "/msa/traded-api-config/aco/symbol/customizeSymbols");
        api.route(r -> changeCustomSymbols(r, true), "/add-customize-symbols");
        api.route(r -> changeCustomSymbols(r, false), "/remove-customize-symbols");
        api.route(this::categories, "/symbols-category");
        api.route(this::languages, "/language");
        api.route(this::version, "/version/content");
        api.route(this::maintenance, "/upload/maintain/app/notice.json");
    }

    /** The maintenance notice (MaintenanceBean): the planned windows, times in epoch ms. */
    private MockResponse maintenance(Api.Req r) {
        JsonArray tips = new JsonArray();
        for (long[] window : api.state().maintenance) {
            JsonObject tip = new JsonObject();
            tip.addProperty("enabled", 0);
            tip.addProperty("startTime", window[0]);
            tip.addProperty("endTime", window[1]);
            // minutes: the countdown before the start, the notice after the end
            tip.addProperty("beforeCountDownTime", 30);
            tip.addProperty("afterTipTime", 30);
            // the notice texts; the app puts in the time range and its customer service
            JsonObject en = new JsonObject();
            en.addProperty("language", "en");
            en.addProperty("beforeTip", "Maintenance is planned for %2$s. Questions: %1$s.");
            en.addProperty("maintenanceTip", "Maintenance under way: %1$s.");
            en.addProperty("afterTip", "Maintenance is over (%1$s).");
            JsonArray contents = new JsonArray();
            contents.add(en);
            tip.add("tipContents", contents);
            tips.add(tip);
        }
        JsonObject o = new JsonObject();
        o.add("packageApps", new JsonArray());
        o.add("tips", tips);
        return Api.json(o);
    }

    /**
     * The standby domain list: the app builds "protocol://api." + domain from it, so the domain
     * starts with "@" to make "api." the user part of the URL and keep this host.
     */
    private MockResponse standby(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("protocol", "http");
        o.addProperty("domain", "@" + api.server().hostAndPort());
        return Api.json(o);
    }

    /**
     * The CommonBean for a request: its update flag (control.isUpdate: 1 a newer release, 2 one
     * that must be installed) follows the published release and the version in the request's
     * Package-Id header ("<name>-<version>-<package>-android").
     */
    static JsonObject commonData(StubServer server, Api.Req r) {
        JsonObject bean = commonData(server);
        String release = server.state.release;
        String header = r.raw.getHeader("Package-Id");
        String[] parts = header == null ? new String[0] : header.split("-");
        if (release != null && parts.length > 1 && older(parts[1], release)) {
            JsonObject control = bean.getAsJsonObject("commonData").getAsJsonObject("control");
            control.addProperty("isUpdate", server.state.releaseForced ? 2 : 1);
            JsonArray text = new JsonArray();
            text.add("Version " + release);
            control.add("isUpdateText", text);
        }
        return bean;
    }

    /** Whether dotted version a is before b (1.9 before 1.10). */
    static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? part(x[i]) : 0;
            long q = i < y.length ? part(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static long part(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** The CommonBean the splash screen stores: socket servers, IM servers and the app settings. */
    static JsonObject commonData(StubServer server) {
        String http = server.baseUrl();
        JsonObject c = new JsonObject();
        c.addProperty("usdhkd", 7.8);
        // the app appends its fixed IM port to this; the query absorbs it
        c.addProperty("turmsUrl", server.imUrl());
        c.addProperty("turmsUrlV2", http + "/turms-service");
        c.addProperty("exchangeRate", "1");
        c.addProperty("appFakeName", "Trade");
        c.addProperty("systemTime", System.currentTimeMillis());
        c.addProperty("appName", "Trade");
        c.addProperty("agentUrl", http + "/agent");
        c.addProperty("assetUrl", http);
        JsonObject recharge = new JsonObject();
        recharge.addProperty("imgUrl", "");
        recharge.addProperty("text", "");
        c.add("rechargeComment", recharge);
        c.addProperty("chartNote", "");
        c.addProperty("payCommentNote", "");
        JsonObject control = new JsonObject();
        control.addProperty("goldShopStatus", 0);
        control.addProperty("isShareVisible", 1);
        control.addProperty("isUpdate", 0);
        control.addProperty("stopStatus", 0);
        control.addProperty("shareUrl", http + "/share");
        control.addProperty("androidDownload", http + "/download");
        control.add("isUpdateText", new JsonArray());
        control.addProperty("googleShow", 1);
        control.addProperty("fbShow", 1);
        control.addProperty("bdcStatus", 1);
        control.addProperty("bdcOnline", 1);
        control.addProperty("integralShow", 1);
        control.addProperty("moreSymbols", 1);
        control.addProperty("stopProfit", 1);
        control.addProperty("feedShow", 1);
        control.addProperty("chatRoomShow", 1);
        control.addProperty("chatOpenAreas", "");
        c.add("control", control);
        c.addProperty("riskControlRate", 0.5);
        c.addProperty("marginRefreshRate", 1);
        JsonArray cities = new JsonArray();
        String[][] areas = {{"1", "United States"}, {"44", "United Kingdom"}, {"55", "Brazil"},
                {"52", "Mexico"}, {"62", "Indonesia"}, {"63", "Philippines"}, {"84", "Vietnam"}};
        for (int i = 0; i < areas.length; i++) {
            JsonObject city = new JsonObject();
            city.addProperty("areaCode", areas[i][0]);
            city.addProperty("country", areas[i][1]);
            city.addProperty("id", i + 1);
            city.addProperty("remarks", "");
            cities.add(city);
        }
        c.add("cityList", cities);
        // the shortcuts of the home page (discover_type 3): the sign-in cell opens the task centre, the
        // calculator cell the trading calculator
        JsonArray discoveries = new JsonArray();
        JsonObject sign = new JsonObject();
        sign.addProperty("type", 3);
        sign.addProperty("discover_type", 3);
        sign.addProperty("label_type", 0);
        sign.addProperty("discovery", "Sign in");
        sign.addProperty("img_url", http + "/img/sign-in.png");
        sign.addProperty("img_url_night", http + "/img/sign-in.png");
        sign.addProperty("link_url", "");
        sign.addProperty("android_url", http + "/app/TaskCenterActivity");
        sign.addProperty("summary", "");
        discoveries.add(sign);
        // the trading calculator's cell
        JsonObject calculator = sign.deepCopy();
        calculator.addProperty("discovery", "Calculator");
        calculator.addProperty("img_url", http + "/img/calculator.png");
        calculator.addProperty("img_url_night", http + "/img/calculator.png");
        calculator.addProperty("android_url", http + "/app/TradingCalculatorActivity");
        discoveries.add(calculator);
        c.add("discoveryList", discoveries);
        c.add("indexBanner", new JsonArray());
        c.add("splashImage", new JsonArray());
        c.add("indexBottom", new JsonArray());
        c.addProperty("registerBottom", "");
        c.add("iosBottom", new JsonArray());
        c.add("memberCheckComment", new JsonArray());
        JsonArray rates = new JsonArray();
        rates.add(1);
        rates.add(3);
        rates.add(5);
        c.add("priceChangeRate", rates);
        c.add("withdrawComment", new JsonArray());
        c.add("hedgingWidthdrawComment", new JsonArray());
        c.add("socketServer", socketServers(server));
        c.addProperty("summerTime", 0);
        // 5: the MT5 form of quotes (absolute prices), which is what TradeSocket sends
        c.addProperty("butlerType", 5);
        JsonObject bean = new JsonObject();
        bean.add("commonData", c);
        return bean;
    }

    /** Every socket server field of SocketServerEntity, each pointing at this server. */
    static JsonObject socketServers(StubServer server) {
        String ws = server.wsUrl();
        String market = ws + "/ws/market";
        String real = ws + "/ws/real/order/";
        String demo = ws + "/ws/demo";
        JsonObject s = new JsonObject();
        for (String key : List.of("mt4RealServer", "backupRealServer", "v5LiveSocket", "v5BackupRealServer",
                "arenaLiveTickSocket", "arenaBackupLiveTickSocket")) {
            s.addProperty(key, market);
        }
        for (String key : List.of("v4LiveOrderSocket", "v4BackupLiveOrderSocket", "v5LiveOrderSocket",
                "v5BackupLiveOrderSocket", "arenaLiveOrderSocket", "arenaBackupLiveOrderSocket")) {
            s.addProperty(key, real);
        }
        for (String key : List.of("mt4DemoServer", "v5DemoSocket", "v5BackupDemoServer", "backupDemoServer",
                "arenaBackupDemoSocket", "arenaDemoSocket")) {
            s.addProperty(key, demo);
        }
        return s;
    }

    private MockResponse pushToken(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("oldDeviceToken", r.s("deviceToken", "pushToken", "token"));
        return api.ok(r, o);
    }

    private MockResponse route(Api.Req r) {
        JsonObject o = new JsonObject();
        o.add("list", new JsonArray());
        return api.ok(r, o);
    }

    /**
     * The symbol list (VarietiesBean); for a search, a keyword (the app's "symbols" text) and a
     * category id other than 0 filter it.
     */
    private MockResponse varieties(Api.Req r) {
        String keyword = Api.lower(r.s("symbols", "keyword", "name", "symbol", "search", "key"));
        String category = r.s("categoryId");
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (Market.Symbol s : api.market().symbols()) {
            if (r.path.equals("/symbols-search") && !keyword.isEmpty()
                    && !Api.lower(s.name).contains(keyword) && !Api.lower(s.title).contains(keyword)) {
                continue;
            }
            if (r.path.equals("/symbols-search") && category != null && !category.equals("0")
                    && !category.equals(String.valueOf(s.category))) {
                continue;
            }
            list.add(symbol(s, api.market().quote(s.name), now));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("timestamp", String.valueOf(now / 1000));
        o.add("symbolList", list);
        return api.ok(r, o);
    }

    /**
     * The volume leaderboard (VarietiesBean): the symbols by the lots of the last 24 hours, most
     * first, in count: the market's hourly volume plus the positions opened on this server.
     */
    private MockResponse leaderboard(Api.Req r) {
        long now = System.currentTimeMillis();
        Map<String, Double> lots = new HashMap<>();
        for (Market.Symbol s : api.market().symbols()) {
            double volume = 0;
            for (double[] bar : api.market().bars(s.name, 60, now / 1000, 24)) {
                volume += bar[5];
            }
            lots.put(s.name, volume);
        }
        synchronized (api.trading()) {
            for (State.Account a : api.state().accountsByLogin.values()) {
                List<State.Order> deals = new ArrayList<>(a.orders.values());
                deals.addAll(a.history);
                for (State.Order o : deals) {
                    if (o.type <= 1 && o.openTime * 1000 >= now - 86_400_000L && lots.containsKey(o.symbol)) {
                        lots.merge(o.symbol, Trading.lots(o.volume), Double::sum);
                    }
                }
            }
        }
        List<Market.Symbol> ranked = new ArrayList<>(api.market().symbols());
        ranked.sort((x, y) -> Double.compare(lots.get(y.name), lots.get(x.name)));
        JsonArray list = new JsonArray();
        for (Market.Symbol s : ranked) {
            JsonObject o = symbol(s, api.market().quote(s.name), now);
            o.addProperty("count", (int) Math.round(lots.get(s.name)));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("timestamp", String.valueOf(now / 1000));
        o.add("symbolList", list);
        return api.ok(r, o);
    }

    static JsonObject symbol(Market.Symbol s, Market.Quote q, long now) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("symbolName", s.name);
        o.addProperty("symbolsNewsName", s.name);
        o.addProperty("contractName", s.title);
        o.addProperty("nameExplan", s.title);
        o.addProperty("digits", String.valueOf(s.digits));
        o.addProperty("contractUnit", String.valueOf((long) s.contractUnit));
        o.addProperty("a", String.valueOf(q.ask));
        o.addProperty("b", String.valueOf(q.bid));
        o.addProperty("t", now / 1000);
        o.addProperty("spread", s.spreadPoints);
        o.addProperty("spreadDigits", s.digits);
        o.addProperty("status", 1);
        o.addProperty("isLive", 1);
        o.addProperty("isDemo", 1);
        o.addProperty("recommend", s.id <= 4 ? 1 : 0);
        o.addProperty("categoryId", s.category);
        // the colour of the symbol's letter badge (shown where it has no icon), one per category
        o.addProperty("color", new String[]{"#1E88E5", "#F9A825", "#6D4C41", "#8E24AA", "#00897B"}[(s.category - 1) % 5]);
        o.addProperty("iconUrl", "");
        o.addProperty("commission", 0.0);
        o.addProperty("overnightFee", 0);
        o.addProperty("count", 0);
        o.addProperty("marginScale", "1");
        o.addProperty("percentage", "1");
        // the app turns its amounts into USD as Trading does: dividing by the exchange rate, which for a
        // pair of USD quoted against another currency is formula 2, its own ask (formulaTickReverse 1
        // keeps it; 0 would take its reciprocal); the others' amounts are in USD (formula 0: rate 1)
        boolean converted = Trading.quotedAgainstOtherCurrency(s.name);
        o.addProperty("formula", converted ? 2 : 0);
        o.addProperty("formulaRatio", 1.0);
        o.addProperty("formulaTick", converted ? s.name : "");
        o.addProperty("formulaTickReverse", converted ? 1 : 0);
        JsonArray volumes = new JsonArray();
        for (String v : new String[]{"1", "10", "50", "100", "500"}) {
            volumes.add(v);
        }
        o.add("volumes", volumes);
        o.add("addition", new JsonArray());
        o.add("additionDemo", new JsonArray());
        // the symbol's description (what the lists and the topic pages show under its name)
        JsonArray comment = new JsonArray();
        comment.add(s.title);
        o.add("comment", comment);
        // the stop loss / take profit choices: USD per lot at 50, 100, 200 and 500 points from the price
        JsonArray stops = new JsonArray();
        for (int points : new int[]{50, 100, 200, 500}) {
            stops.add(Market.round(points * s.point() * s.contractUnit, 2));
        }
        o.add("slOptions", stops);
        o.add("tpOptions", stops);
        // open around the clock: one range from a day ago to a month ahead (epoch ms)
        JsonArray day = new JsonArray();
        day.add((now - 86_400_000L) + "-" + (now + 30 * 86_400_000L));
        JsonArray tradingTime = new JsonArray();
        tradingTime.add(day);
        o.add("tradingTime", tradingTime);
        return o;
    }

    private MockResponse emailSuffix(Api.Req r) {
        JsonArray list = new JsonArray();
        for (String s : new String[]{"gmail.com", "yahoo.com", "outlook.com", "hotmail.com", "icloud.com"}) {
            list.add(s);
        }
        return api.ok(r, list);
    }

    private List<String> watchList(Api.Req r) {
        if (r.user != null) {
            return r.user.customSymbols;
        }
        return List.of("EURUSD", "XAUUSD", "BTCUSD");
    }

    private MockResponse customSymbols(Api.Req r) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (String s : watchList(r)) {
            list.add(s);
        }
        o.add("list", list);
        return api.ok(r, o);
    }

    private MockResponse changeCustomSymbols(Api.Req r, boolean add) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<String> names = Api.strings(r.params.has("symbols") ? r.params.get("symbols")
                : r.params.has("symbol") ? r.params.get("symbol") : r.params.get("name"));
        // the app names the symbol by its id (CustomizeSymbolsRequestBean.symbolsId)
        for (Market.Symbol s : api.market().symbols()) {
            if (String.valueOf(s.id).equals(r.s("symbolsId"))) {
                names.add(s.name);
            }
        }
        synchronized (u) {
            for (String name : names) {
                if (add && !u.customSymbols.contains(name) && api.market().symbol(name) != null) {
                    u.customSymbols.add(name);
                } else if (!add) {
                    u.customSymbols.remove(name);
                }
            }
        }
        return api.ok(r, new JsonObject());
    }

    private MockResponse categories(Api.Req r) {
        String[] names = {"Forex", "Metals", "Energy", "Crypto", "Indices"};
        JsonArray list = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", names[i]);
            JsonArray symbols = new JsonArray();
            for (Market.Symbol s : api.market().symbols()) {
                if (s.category == i + 1) {
                    symbols.add(s.name);
                }
            }
            o.add("symbols", symbols);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("categoryList", list);
        return api.ok(r, o);
    }

    /** The language list; each pack is served empty under /lang/, so the app keeps its own strings. */
    private MockResponse languages(Api.Req r) {
        String[][] languages = {{"en", "English"}, {"pt", "Português"}, {"indonesia", "Bahasa Indonesia"},
                {"VI", "Tiếng Việt"}, {"zh_hk", "繁體中文"}};
        JsonArray list = new JsonArray();
        for (String[] l : languages) {
            JsonObject o = new JsonObject();
            o.addProperty("language", l[0]);
            o.addProperty("name", l[1]);
            o.addProperty("version", 1);
            o.addProperty("path", api.server().baseUrl() + "/lang/" + l[0] + ".json");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("language", list);
        return api.ok(r, o);
    }

    /** GET /lang/<code>.json: the pack of a language, with no entries. */
    static MockResponse languagePack(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("version", "1");
        o.add("data", new JsonObject());
        return Api.json(o);
    }

    /** No newer version: the version the app sends back as the latest one. */
    private MockResponse version(Api.Req r) {
        JsonObject o = new JsonObject();
        String version = r.s("version", "versionName", "appVersion");
        o.addProperty("version", version == null ? "0.0.0" : version);
        o.add("content", new JsonArray());
        return api.ok(r, o);
    }
}
