// Stand-in back end (the real one can't be had): the task centre, points and BDC of the stand-in
// server. A user's points (State.User.integral) come from the daily check-in (one a day, kept per
// day) and from the rewards of the tasks he completes; they are spent in the points mall, whose
// gifts are sent to the user's shipping address; his BDC tokens (State.User.bdc) are bought with
// points and spent on tips. Every answer is computed from the user's state.
package stubserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;

final class TaskRoutes {

    /** Already checked in today (the app then shows the points mall entry). */
    static final int SIGNED_TODAY = 2099;
    /** Points a check-in brings on the nth day of a run (the seventh and later bring the last). */
    static final int[] SIGN_POINTS = {10, 10, 20, 20, 30, 30, 50};
    /** Points one BDC costs. */
    static final int POINTS_PER_BDC = 10;

    private final Api api;

    TaskRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::bdcAccount, "/msa/api-activity/bdc/user/account/queryAccount");
        api.route(this::exchangeBdc, "/msa/api-activity/bdc/user/account/integralExchangeToBdc");
        api.route(this::points, "/integral/my");
        api.route(this::checkIn, "/integral/sign");
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    /** IntegralMyBean: the user's points. */
    private MockResponse points(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("integral", u.integral);
        return api.ok(r, o);
    }

    /**
     * IntegralSignBean: the day's check-in, once a day; the points grow with the run of days
     * without a gap.
     */
    private MockResponse checkIn(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long today = today();
        int run = 0;
        int points;
        synchronized (u) {
            if (u.signDays.contains(today)) {
                return api.fail(r, SIGNED_TODAY, "you have checked in today");
            }
            while (u.signDays.contains(today - run - 1)) {
                run++;
            }
            u.signDays.add(today);
            run++;
            points = SIGN_POINTS[Math.min(run, SIGN_POINTS.length) - 1];
            u.integral += points;
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("last_sign_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(today * 86_400_000L)));
        sign.addProperty("rewardType", 1);
        sign.addProperty("running_days", run);
        sign.addProperty("imageUrl", "");
        sign.addProperty("amount", String.valueOf(points));
        sign.addProperty("unit", "points");
        sign.addProperty("checkIn", 1);
        sign.addProperty("content", "Day " + run + ": " + points + " points");
        JsonObject o = new JsonObject();
        o.add("sign", sign);
        return api.ok(r, o);
    }

    /** ExchangeBDCBean: points (integralAmount, whole BDC's worth) turned into BDC. */
    private MockResponse exchangeBdc(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int amount = (int) Api.num(r.params, "integralAmount", 0);
        if (amount <= 0 || amount % POINTS_PER_BDC != 0) {
            return api.fail(r, 1002, "points are exchanged " + POINTS_PER_BDC + " for one BDC");
        }
        synchronized (u) {
            if (u.integral < amount) {
                return api.fail(r, 1002, "not enough points");
            }
            u.integral -= amount;
            u.bdc += amount / POINTS_PER_BDC;
        }
        api.state().bdcMoved(u, amount / POINTS_PER_BDC, "Points exchange");
        JsonObject o = new JsonObject();
        o.addProperty("changeAmount", String.valueOf(amount / POINTS_PER_BDC));
        return api.ok(r, o);
    }

    /** BDCAccountInfoBean: the user's BDC. */
    private MockResponse bdcAccount(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        synchronized (u) {
            o.addProperty("sid", String.valueOf(u.uid));
            o.addProperty("accountStatus", 1);
            o.addProperty("freeAmount", String.valueOf(u.bdc));
            o.addProperty("totalAmount", String.valueOf(u.bdc));
            o.addProperty("frozenAmount", "0");
            o.addProperty("freeValue", String.valueOf(u.bdc));
            o.addProperty("cumulativeAcquireAmount", String.valueOf(u.bdc));
            o.addProperty("lastRecyclePrice", "1");
            o.addProperty("walletAddress", "");
        }
        return api.ok(r, o);
    }
}
