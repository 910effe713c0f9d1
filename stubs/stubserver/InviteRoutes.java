// Stand-in back end (the real one can't be had): inviting friends. A user signed up with another's
// invite code is his invitee; the inviter earns a commission on what his invitees pay in, which he
// asks to have settled (it then waits for review), and he may choose his own code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

final class InviteRoutes {

    /** The inviter's share of what his invitees pay in. */
    static final double COMMISSION = 0.05;

    private final Api api;

    InviteRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::info, "/activity/btc/invite-info");
        api.route(this::invitees, "/activity/btc/invite-users/page");
        api.route(this::settle, "/activity/btc/invite-click");
        api.route(this::updateCode, "/activity/invite-code/update");
    }

    private List<State.User> invitees(State.User u) {
        return api.state().usersByName.values().stream().distinct().filter(x -> x.invitedBy == u.uid)
                .sorted((a, b) -> Long.compare(b.uid, a.uid)).collect(Collectors.toList());
    }

    private static double paidIn(State.User u) {
        return u.funds.stream().filter(f -> f.kind.equals("deposit") && f.status == 2).mapToDouble(f -> f.amount).sum();
    }

    /** The commission earned and not yet asked for. */
    private double receivable(State.User u) {
        double earned = invitees(u).stream().mapToDouble(InviteRoutes::paidIn).sum() * COMMISSION;
        return Math.round((earned - u.commissionSettled) * 100) / 100.0;
    }

    private MockResponse info(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<State.User> invitees = invitees(u);
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("nickname", u.nickname);
        o.addProperty("username", u.email);
        o.addProperty("userCount", invitees.size());
        o.addProperty("rechargeCount", invitees.stream().filter(x -> paidIn(x) > 0).count());
        o.addProperty("drawAmount", String.format(Locale.US, "%.2f", receivable(u)));
        o.addProperty("waitAmount", String.format(Locale.US, "%.2f", u.commissionSettled));
        o.addProperty("receiveAmount", "0.00");
        o.addProperty("shareUrl", api.server().baseUrl() + "/register?inviteCode=" + u.inviteCode);
        o.addProperty("isJoin", true);
        o.addProperty("isAgent", false);
        o.add("activitys", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("invite", o);
        return api.ok(r, data);
    }

    /** The invitees, newest first: 0 not verified, 1 verified and nothing paid in, 3 paid in. */
    private MockResponse invitees(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int page = (int) Math.max(1, Api.num(r.params, "page", 1));
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", Api.num(r.params, "size", 10)));
        List<State.User> all = invitees(u);
        JsonArray rows = new JsonArray();
        for (State.User x : all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", x.uid);
            o.addProperty("nickname", x.nickname);
            o.addProperty("username", x.email);
            o.addProperty("area_code", x.areaCode);
            o.addProperty("reg_time", String.valueOf(x.regTime));
            o.addProperty("regTimeStr", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(x.regTime)));
            o.addProperty("yearMonth", new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date(x.regTime)));
            o.addProperty("status", paidIn(x) > 0 ? 3 : x.kycLevel > 0 ? 1 : 0);
            rows.add(o);
        }
        JsonObject list = new JsonObject();
        list.add("list", rows);
        list.addProperty("total", all.size());
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** The commission earned so far is asked for: it waits for review. */
    private MockResponse settle(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double receivable = receivable(u);
        if (receivable <= 0) {
            return api.fail(r, 1002, "no commission to settle");
        }
        u.commissionSettled += receivable;
        JsonObject o = new JsonObject();
        o.addProperty("errors", String.format(Locale.US, "$%.2f of commission is under review", receivable));
        return api.ok(r, o);
    }

    /** A code of his own: 4 to 12 letters or digits that no one else has. */
    private MockResponse updateCode(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String code = r.s("inviteCode");
        if (code == null || !code.matches("[A-Za-z0-9]{4,12}")) {
            return api.fail(r, 1002, "the invite code must be 4 to 12 letters or digits");
        }
        if (api.state().usersByName.values().stream().anyMatch(x -> x != u && code.equalsIgnoreCase(x.inviteCode))) {
            return api.fail(r, 1002, "this invite code is taken");
        }
        u.inviteCode = code.toUpperCase(Locale.US);
        return api.ok(r, new JsonObject());
    }
}
