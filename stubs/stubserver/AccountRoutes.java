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
        api.route(this::feedbackTypes, "/mailboxTypeDropDown");
        api.route(this::feedback, "/feedback");
        api.route(this::lastFeedback, "/findMialboxData");
        api.route(this::closeEnabled, "/del-account-enabled");
        api.route(this::closeCancel, "/cancel-logout-apply");
        api.route(this::checkOwnCode, "/del-account-valid");
        api.route(this::checkOwnCode, "/verification");
    }

    /** A code sent to the user's own e-mail (type 1 or 3) or number (2 or 4), checked before a change to the account. */
    private MockResponse checkOwnCode(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long type = Api.num(r.params, "type", 0);
        String target = type == 1 || type == 3 ? u.email : u.areaCode.replace("+", "") + u.mobile;
        if (!api.state().checkCode(target, r.s("code"))) {
            return api.fail(r, Api.BAD_CODE, "incorrect verification code");
        }
        return api.ok(r, new JsonObject());
    }

    // ---- closing the account ----

    /** The hours an application to close the account can still be withdrawn in. */
    static final int CALM_HOURS = 48;

    /** DelAccountEnabledBean: 1 the account may apply to close, 0 its application is pending. */
    private MockResponse closeEnabled(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("enabled", u.closeAppliedAt == 0 ? 1 : 0);
        o.addProperty("calmTime", String.valueOf(CALM_HOURS));
        return api.ok(r, o);
    }

    /** The application withdrawn. */
    private MockResponse closeCancel(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (u.closeAppliedAt == 0) {
            return api.fail(r, 1002, "no application to withdraw");
        }
        u.closeAppliedAt = 0;
        return api.ok(r, new JsonObject());
    }

    /** The kinds of feedback, {key, name}. */
    private static final String[][] FEEDBACK_TYPES = {{"1", "Deposit and withdrawal"}, {"2", "Trading"}, {"3", "Suggestion"}};

    /** The kinds a user can give feedback of. */
    private MockResponse feedbackTypes(Api.Req r) {
        JsonArray list = new JsonArray();
        for (String[] t : FEEDBACK_TYPES) {
            JsonObject o = new JsonObject();
            o.addProperty("dict_key", t[0]);
            o.addProperty("dict_value", t[1]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** A feedback sent (a new one, or the user's unanswered one changed when it carries its id). */
    private MockResponse feedback(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String content = r.s("content");
        if (content == null || r.s("email") == null) {
            return api.fail(r, 1002, "content and email required");
        }
        State.Feedback f = u.feedback.isEmpty() || Api.num(r.params, "id", 0) != u.feedback.get(u.feedback.size() - 1).id
                ? null : u.feedback.get(u.feedback.size() - 1);
        if (f == null) {
            f = new State.Feedback();
            f.id = api.state().nextId();
            u.feedback.add(f);
        }
        f.type = r.s("type");
        f.content = content;
        f.email = r.s("email");
        f.pictures = r.s("picId") == null ? "" : r.s("picId");
        return api.ok(r, new JsonObject());
    }

    /** FeedbackBean: the user's last feedback (none: an empty one). */
    private MockResponse lastFeedback(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (u.feedback.isEmpty()) {
            return api.ok(r, new JsonObject());
        }
        State.Feedback f = u.feedback.get(u.feedback.size() - 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", f.id);
        o.addProperty("type", f.type);
        for (String[] t : FEEDBACK_TYPES) {
            if (t[0].equals(f.type)) {
                o.addProperty("typeName", t[1]);
            }
        }
        o.addProperty("answered", 0);
        o.addProperty("content", f.content);
        o.addProperty("email", f.email);
        o.addProperty("pic_id", f.pictures);
        return api.ok(r, o);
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
