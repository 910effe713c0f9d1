// Stand-in back end (the real one can't be had): the account pages of the stand-in server: the
// VIP level and its privileges, which follow the money the user has paid in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class AccountRoutes {

    /** The growth value each VIP level starts at (level 0: nothing paid in yet). */
    static final int[] VIP_SCORES = {0, 1, 2000, 10000};
    /** The privileges, each {title, the level it needs}. */
    private static final Object[][] PRIVILEGES = {
            {"Birthday gift", 1}, {"Faster withdrawals", 2}, {"Personal manager", 3}};

    private final Api api;

    AccountRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::vip, "/integral/dana/membership/detail");
        api.route(this::reportLog, "/report-log");
        api.route(this::localCurrencies, "/local-currency");
    }

    /** A log the app uploads: kept with the others. */
    private MockResponse reportLog(Api.Req r) {
        String content = r.s("content");
        if (content == null) {
            return api.fail(r, 1002, "content required");
        }
        api.state().reportedLogs.add(content);
        return api.ok(r, new JsonObject());
    }

    /** The currencies prices can be shown in, each at its rate to the dollar (the euro's from the market's EURUSD). */
    private MockResponse localCurrencies(Api.Req r) {
        double euro = api.market().quote("EURUSD").bid;
        Object[][] currencies = {{"USD", "$", 1.0, 2}, {"EUR", "€", euro > 0 ? 1 / euro : 0, 2},
                {"IDR", "Rp", 15600.0, 0}, {"VND", "₫", 24500.0, 0}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < currencies.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", i + 1);
            c.addProperty("name", (String) currencies[i][0]);
            c.addProperty("unit", (String) currencies[i][1]);
            c.addProperty("currency", (Double) currencies[i][2]);
            c.addProperty("digits", (Integer) currencies[i][3]);
            list.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** The growth value: one point for each dollar paid in. */
    static int vipScore(State.User u) {
        synchronized (u) {
            return (int) u.funds.stream().filter(f -> f.kind.equals("deposit")).mapToDouble(f -> f.amount).sum();
        }
    }

    static int vipLevel(State.User u) {
        int score = vipScore(u);
        int level = 0;
        while (level + 1 < VIP_SCORES.length && score >= VIP_SCORES[level + 1]) {
            level++;
        }
        return level;
    }

    /** VipPrivilegeBean: the user, his level and growth value, the privileges with the score each needs. */
    private MockResponse vip(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", u.uid);
        user.addProperty("nickname", u.nickname);
        user.addProperty("username", u.email);
        user.addProperty("sales_id", 0);
        JsonObject info = new JsonObject();
        int level = vipLevel(u);
        info.addProperty("vipNum", String.valueOf(level));
        info.addProperty("vipLevel", String.valueOf(level));
        info.addProperty("vipScore", String.valueOf(vipScore(u)));
        JsonArray privileges = new JsonArray();
        for (int i = 0; i < PRIVILEGES.length; i++) {
            int needs = (Integer) PRIVILEGES[i][1];
            JsonObject p = new JsonObject();
            p.addProperty("id", i + 1);
            p.addProperty("title", (String) PRIVILEGES[i][0]);
            p.addProperty("content", PRIVILEGES[i][0] + " from VIP" + needs);
            p.addProperty("score", VIP_SCORES[needs]);
            p.addProperty("vip_num", needs);
            p.addProperty("image_url", api.server().baseUrl() + "/img/privilege-" + (i + 1) + "-off.png");
            p.addProperty("activate_image_url", api.server().baseUrl() + "/img/privilege-" + (i + 1) + ".png");
            privileges.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("userInfo", user);
        o.add("vipInfo", info);
        o.add("privilege", privileges);
        return api.ok(r, o);
    }
}
