// Stand-in back end (the real one can't be had): the HTTP API of the stand-in server. Every answer
// is built from the request and the in-memory State. Answers read through
// com.selvalor.online.base.bean.BaseResponseBean are {"code":1000,"message",...,"data":...}; those
// read through the module services' ApiResponse use code 200 (Envelopes); the IM HTTP service
// (ResponseWrapper) uses code 1000 and "reason". A failure puts its text in data.errors too.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Api {

    private static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new Gson();

    static final int OK = 1000;
    /** not logged in / token no longer valid: the app shows its log-in-again dialog */
    static final int NOT_LOGGED_IN = 403;
    /** wrong password or unknown account */
    static final int BAD_LOGIN = 1001;
    /** the e-mail or number is registered already: the app offers to log in */
    static final int ALREADY_REGISTERED = 1003;
    /** wrong or expired verification code */
    static final int BAD_CODE = 1005;
    static final int NOT_ENOUGH_MONEY = 1013;

    /** What the handlers read of a request. */
    static final class Req {
        final RecordedRequest raw;
        final String path;
        final JsonObject params;
        final String token;
        final State.User user;

        Req(RecordedRequest raw, String path, JsonObject params, String token, State.User user) {
            this.raw = raw;
            this.path = path;
            this.params = params;
            this.token = token;
            this.user = user;
        }

        String s(String... names) {
            for (String n : names) {
                String v = str(params, n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return null;
        }

        int page() {
            return (int) Math.max(1, num(params, firstKey("page", "pageNum", "pageNumber", "pagerNum", "current", "pageNo"), 1));
        }

        int size() {
            return (int) Math.min(50, Math.max(1, num(params, firstKey("size", "pageSize", "pagerSize", "limit", "rows"), 10)));
        }

        private String firstKey(String... names) {
            for (String n : names) {
                if (params.has(n)) {
                    return n;
                }
            }
            return names[0];
        }
    }

    private final StubServer server;
    private final State state;
    private final Market market;
    private final Trading trading;
    private final Map<String, Function<Req, MockResponse>> routes = new HashMap<>();
    private final LiveRoutes live;
    private final CommunityRoutes community;

    Api(StubServer server, State state, Market market, Trading trading) {
        this.server = server;
        this.state = state;
        this.market = market;
        this.trading = trading;
        new StartRoutes(this).register();
        new UserRoutes(this).register();
        new FundsRoutes(this).register();
        new ContentRoutes(this).register();
        new QuoteRoutes(this).register();
        new WalletRoutes(this).register();
        new CoinRoutes(this).register();
        new AccountRoutes(this).register();
        new InviteRoutes(this).register();
        live = new LiveRoutes(this);
        live.register();
        community = new CommunityRoutes(this);
        community.register();
        new ToolRoutes(this).register();
        new OrderRoutes(this).register();
        new TaskRoutes(this).register();
        new BonusRoutes(this).register();
        new TokenRoutes(this).register();
    }

    LiveRoutes live() {
        return live;
    }

    CommunityRoutes community() {
        return community;
    }

    StubServer server() {
        return server;
    }

    State state() {
        return state;
    }

    Market market() {
        return market;
    }

    Trading trading() {
        return trading;
    }

    void route(Function<Req, MockResponse> handler, String... paths) {
        for (String p : paths) {
            routes.put(p, handler);
        }
    }

    MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        JsonObject params = params(request);
        String token = request.getHeader("token");
        State.User user = state.userByToken(token);
        Req req = new Req(request, path, params, token, user);
        Function<Req, MockResponse> handler = routes.get(path);
        MockResponse response;
        if (handler != null) {
            response = handler.apply(req);
        } else if (isCodeRequest(params)) {
            response = sendCode(req);
        } else if (path.startsWith("/lang/")) {
            response = StartRoutes.languagePack(req);
        } else {
            response = generic(req);
        }
        LOG.fine(request.getMethod() + " " + path + " " + params + " -> " + response.getStatus());
        return response;
    }

    // ---- answers ----

    /** The envelope the caller of this request reads: 200 for ApiResponse, 1000 otherwise. */
    int okCode(Req req) {
        return Envelopes.apiResponse(req.path, req.raw.getBodySize() > 0) ? 200 : OK;
    }

    MockResponse ok(Req req, JsonElement data) {
        return envelope(req, okCode(req), "success", data);
    }

    MockResponse fail(Req req, int code, String message) {
        JsonElement data;
        switch (Envelopes.kind(req.path)) {
            case Envelopes.LIST: data = new JsonArray(); break;
            case Envelopes.STRING: data = new JsonPrimitive(""); break;
            default:
                JsonObject errors = new JsonObject();
                errors.addProperty("errors", message);
                data = errors;
        }
        return envelope(req, code, message, data);
    }

    static MockResponse envelope(Req req, int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("reason", message);
        o.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return json(o);
    }

    static MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    /** The user the request's token belongs to, or null after answering 403 into out[0]. */
    State.User needUser(Req req, MockResponse[] out) {
        if (req.user == null) {
            out[0] = fail(req, NOT_LOGGED_IN, req.token == null || req.token.isEmpty()
                    ? "please log in" : "login expired, please log in again");
        }
        return req.user;
    }

    /**
     * Any other path: a success carrying an empty value of the kind the caller parses (object,
     * list or text); a path under /acr/ needs a logged-in user.
     */
    MockResponse generic(Req req) {
        if (req.path.contains("/acr/") && req.user == null) {
            return fail(req, NOT_LOGGED_IN, "please log in");
        }
        switch (Envelopes.kind(req.path)) {
            case Envelopes.LIST: return ok(req, new JsonArray());
            case Envelopes.STRING: return ok(req, new JsonPrimitive(""));
            case Envelopes.BARE: return json(new JsonObject());
            default: return ok(req, new JsonObject());
        }
    }

    // ---- verification codes ----

    /**
     * A code request carries the device id under "uniqueID" and an e-mail or a number (the app's
     * ReqVerifyCodeBean), whatever path its service gives it.
     */
    private static boolean isCodeRequest(JsonObject params) {
        return params.has("uniqueID") && (params.has("email") || params.has("mobile"));
    }

    MockResponse sendCode(Req req) {
        String target = codeTarget(req);
        if (target == null) {
            return fail(req, 1002, "email or phone number required");
        }
        // the captcha stand-in's tokens start with the site key they were issued for
        String key = state.captchaKey;
        String token = req.s("googleToken");
        if (key != null && (token == null || !token.startsWith(key + "."))) {
            return fail(req, 1017, "please pass the captcha first");
        }
        String code = state.newCode(target);
        LOG.info("verification code for " + target + ": " + code);
        System.out.println("[stubserver] verification code for " + target + ": " + code);
        return ok(req, new JsonObject());
    }

    /** The e-mail, or area code + number, a code is sent to or checked for. */
    static String codeTarget(Req req) {
        String email = req.s("email", "username");
        if (email != null && email.contains("@")) {
            return email;
        }
        String mobile = req.s("mobile", "phone");
        if (mobile == null) {
            return email;
        }
        String area = req.s("areaCode");
        return (area == null ? "" : area.replace("+", "")) + mobile;
    }

    // ---- request reading ----

    private static JsonObject params(RecordedRequest request) {
        JsonObject params = new JsonObject();
        if (request.getRequestUrl() != null) {
            for (String name : request.getRequestUrl().queryParameterNames()) {
                params.addProperty(name, request.getRequestUrl().queryParameter(name));
            }
        }
        String body = request.getBody().readUtf8();
        String type = request.getHeader("Content-Type");
        String trimmed = body.trim();
        if (trimmed.startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(trimmed).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (type != null && type.contains("multipart")) {
            readMultipart(trimmed, params);
        } else if (trimmed.contains("=")) {
            for (String pair : trimmed.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.addProperty(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        } else if (!trimmed.isEmpty()) {
            // a lone value as the whole body (a @Body String)
            params.addProperty("body", trimmed.replace("\"", ""));
        }
        return params;
    }

    /** The plain form fields of a multipart body (file parts are kept as their file names). */
    private static void readMultipart(String body, JsonObject params) {
        for (String part : body.split("\r?\n--")) {
            int nameAt = part.indexOf("name=\"");
            if (nameAt < 0) {
                continue;
            }
            int nameEnd = part.indexOf('"', nameAt + 6);
            String name = part.substring(nameAt + 6, nameEnd);
            int fileAt = part.indexOf("filename=\"");
            if (fileAt >= 0) {
                params.addProperty(name, part.substring(fileAt + 10, part.indexOf('"', fileAt + 10)));
                continue;
            }
            int valueAt = part.indexOf("\r\n\r\n");
            int skip = 4;
            if (valueAt < 0) {
                valueAt = part.indexOf("\n\n");
                skip = 2;
            }
            if (valueAt >= 0) {
                params.addProperty(name, part.substring(valueAt + skip).trim());
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String str(JsonObject o, String name) {
        if (o == null || name == null || !o.has(name) || o.get(name).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String name, long def) {
        String s = str(o, name);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double dbl(JsonObject o, String name) {
        String s = str(o, name);
        if (s == null || s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            return list;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (!item.isJsonNull()) {
                    list.add(item.getAsString());
                }
            }
        } else {
            for (String s : e.getAsString().split(",")) {
                if (!s.trim().isEmpty()) {
                    list.add(s.trim());
                }
            }
        }
        return list;
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
