// Stand-in back end (the real one can't be had): the records of a user's BDC account on the stand-in
// server: each move of his BDC (bought with points, tipped to an author or received as a tip),
// newest first, as State keeps them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;

final class TokenRoutes {

    private final Api api;

    TokenRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::records, "/msa/api-activity/bdc/user/account/changeRecord/page");
    }

    /** BDCDetailListBean: the page (pageNumber, pageSize) of the moves, newest first, and their total. */
    private MockResponse records(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        List<State.BdcMove> moves = List.copyOf(u.bdcMoves);
        int size = (int) Math.max(1, Api.num(r.params, "pageSize", 20));
        int page = (int) Math.max(1, Api.num(r.params, "pageNumber", 1));
        JsonArray records = new JsonArray();
        for (int i = moves.size() - 1 - (page - 1) * size; i >= 0 && records.size() < size; i--) {
            State.BdcMove m = moves.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(m.id));
            o.addProperty("sid", String.valueOf(u.uid));
            o.addProperty("changeAmount", (m.amount > 0 ? "+" : "") + m.amount);
            o.addProperty("changeType", m.amount > 0 ? 1 : 2);
            o.addProperty("changeTime", String.valueOf(m.time));
            o.addProperty("tradeTypeShow", m.what);
            records.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("current", page);
        o.addProperty("size", size);
        o.addProperty("total", moves.size());
        return api.ok(r, o);
    }
}
