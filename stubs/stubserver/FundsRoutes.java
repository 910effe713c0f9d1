// Stand-in back end (the real one can't be had): money and identity on the stand-in server:
// deposits credit the real account at once, withdrawals debit it (while the free margin allows),
// both are listed in the funds history; a bank card submitted is the one listed; KYC documents
// submitted are under review and pass a few seconds later; uploads answer with their file path.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

final class FundsRoutes {

    /** How long submitted KYC documents stay under review. */
    static final long REVIEW_MILLIS = 3000;
    /** The stand-in's own pay-in (for tests and the command line): paid at once into the trading account. */
    static final String PAY_PATH = "/stub-pay/deposit";
    /** Where the deposit channels send a deposit: an order that waits for its payment. */
    static final String ORDER_PATH = "/stub-pay/order";
    /** The payment provider's notice that an order is paid (the provider itself is not rebuilt). */
    static final String PAID_PATH = "/stub-pay/paid";

    private final Api api;
    private final State state;

    FundsRoutes(Api api) {
        this.api = api;
        this.state = api.state();
    }

    void register() {
        api.route(this::payChannels, "/pay-channel");
        api.route(this::deposit, PAY_PATH);
        api.route(this::order, ORDER_PATH);
        api.route(this::paid, PAID_PATH);
        api.route(this::firstPayConfig, "/firstPayConfig");
        api.route(this::firstPayInfo, "/firstPayInfoSubmit");
        api.route(this::amountLimit, "/pay/amount-limit");
        api.route(this::withdraw, "/msa/api-funds/acr/withdraw/apply");
        api.route(this::withdrawConfig, "/new-withdraw-configure");
        api.route(this::historyOrders, "/history-orders", "/mt4-history-orders", "/v5/history-orders");
        api.route(this::banks, "/bank-list");
        api.route(this::bankFields, "/realNameFieldConfigV2");
        api.route(this::submitBankCard, "/msa/traded-api-user/bankCard/acr/submit");
        api.route(this::bankCardInfo, "/msa/traded-api-user/bankCard/acr/info");
        api.route(this::bankAudit, "/msa/traded-api-user/bankCard/acr/auditStatus");
        api.route(this::idTypes, "/msa/traded-api-config/authConfig/aco/idType",
                "/msa/traded-api-config/authConfig/aco/sumsubDocType");
        api.route(r -> submitKyc(r, 1), "/msa/traded-api-user/realName/acr/submit", "/identity-certification-v3",
                "/identity-certification-v4");
        api.route(r -> submitKyc(r, 2), "/msa/traded-api-user/enhancedKyc/acr/submit");
        api.route(r -> submitKyc(r, 3), "/msa/traded-api-user/imageAuth/acr/submit");
        api.route(this::kycInfo, "/msa/traded-api-user/realName/acr/info");
        api.route(this::kycSteps, "/msa/traded-api-user/enhancedKyc/acr/status");
        api.route(this::upload, "/fileStream", "/fileStreamV2", "/turms-service/users/uploadFile");
    }

    private State.User need(Api.Req r, MockResponse[] out) {
        return api.needUser(r, out);
    }

    /** Keeps a money record: a deposit's status 2 is paid; a withdrawal's 0 waits for review. */
    static State.Funds record(State state, State.User u, String kind, double amount, String channel, int status) {
        State.Funds f = new State.Funds();
        f.id = state.nextId();
        f.kind = kind;
        f.amount = amount;
        f.status = status;
        f.time = System.currentTimeMillis();
        f.channel = channel;
        synchronized (u) {
            u.funds.add(f);
        }
        return f;
    }

    // ---- deposits and withdrawals ----

    /** The deposit channels: $ by card, and a bank transfer in the user's currency (min, max in $). */
    private static final String[][] CHANNELS = {{"1", "Card", "10", "10000"}, {"2", "Local bank transfer", "20", "5000"}};

    static String[] channel(long payId) {
        for (String[] c : CHANNELS) {
            if (c[0].equals(String.valueOf(payId))) {
                return c;
            }
        }
        return null;
    }

    /** Whether the user still has his first deposit to make, and so first gives his details. */
    private static boolean firstPay(State.User u) {
        synchronized (u) {
            return u.wallet.firstPayInfo == null && u.funds.stream().noneMatch(f -> f.kind.equals("deposit") && f.status == 2);
        }
    }

    /** The deposit channels; each one's requestUrl is where the app sends the deposit. */
    private MockResponse payChannels(Api.Req r) {
        String[] currency = r.user == null ? WalletRoutes.CURRENCIES[0] : WalletRoutes.currency(r.user);
        JsonArray payList = new JsonArray();
        for (String[] c : CHANNELS) {
            boolean local = c[0].equals("2");
            JsonObject channel = new JsonObject();
            channel.addProperty("payId", Integer.parseInt(c[0]));
            channel.addProperty("payName", c[1]);
            channel.addProperty("requestUrl", ORDER_PATH);
            channel.addProperty("unit", local ? currency[1] : "$");
            channel.addProperty("currency", local ? Double.parseDouble(currency[2]) : 1.0);
            channel.addProperty("digits", local && Double.parseDouble(currency[2]) >= 100 ? 0 : 2);
            channel.addProperty("status", 1);
            channel.addProperty("isInput", 0);
            channel.addProperty("inputCash", 1);
            channel.addProperty("recommend", local ? 0 : 1);
            channel.addProperty("verified", 1);
            channel.addProperty("rechargeMin", c[2]);
            channel.addProperty("rechargeMax", c[3]);
            channel.addProperty("prices", "50|100|500|1000|0");
            channel.addProperty("firstPay", r.user != null && firstPay(r.user));
            channel.add("preferentialList", new JsonArray());
            payList.add(channel);
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("payTips", "");
        pay.add("payList", payList);
        JsonObject o = new JsonObject();
        o.add("pay", pay);
        o.add("bonus", new JsonArray());
        return api.ok(r, o);
    }

    /**
     * A deposit order through a channel: for the wallet the userAgent header names, an amount in $
     * within the channel's limits; it waits for its payment on the provider's page (payUrl).
     */
    private MockResponse order(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        String[] c = channel(Api.num(r.params, "payId", 0));
        if (c == null) {
            return api.fail(r, 1002, "please choose a payment channel");
        }
        double amount = Market.round(Api.dbl(r.params, "orderMoney"), 2);
        if (amount < Double.parseDouble(c[2]) || amount > Double.parseDouble(c[3])) {
            return api.fail(r, 1002, "the amount must be from $" + c[2] + " to $" + c[3]);
        }
        int source = WalletRoutes.source(r);
        if ((source == 1 || source == 3) && u.wallet.mt5(source == 3 ? 2 : 1).status == 0) {
            return api.fail(r, 1002, "the MT5 account is not open");
        }
        boolean first = firstPay(u);
        State.Funds f = record(state, u, "deposit", amount, c[1], 0);
        f.source = source;
        return api.ok(r, payPage(api, f, first));
    }

    /** PayBean: the payment provider's page of a deposit order waiting for its payment. */
    static JsonObject payPage(Api api, State.Funds f, boolean first) {
        JsonObject o = new JsonObject();
        o.addProperty("payUrl", api.server().baseUrl() + "/stub-pay/page?order=" + f.id);
        o.addProperty("noHead", false);
        o.addProperty("externalWeb", false);
        o.addProperty("firstPay", first);
        return o;
    }

    /** The provider's notice: the order (its id) is paid, and its amount goes into its wallet. */
    private MockResponse paid(Api.Req r) {
        long id = Api.num(r.params, "order", 0);
        for (State.User u : state.usersById.values()) {
            State.Funds f;
            synchronized (u) {
                f = u.funds.stream().filter(x -> x.id == id && x.kind.equals("deposit")).findFirst().orElse(null);
                if (f == null) {
                    continue;
                }
                if (f.status != 0) {
                    return api.fail(r, 1002, "this order is not waiting for its payment");
                }
                f.status = 2;
            }
            WalletRoutes.credit(api, u, f.source, f.amount);
            JsonObject o = new JsonObject();
            o.addProperty("errors", "");
            return api.ok(r, o);
        }
        return api.fail(r, 1002, "no such order");
    }

    /** The details a first deposit asks for. */
    private MockResponse firstPayConfig(Api.Req r) {
        String[][] fields = {{"realName", "Full name"}, {"birthday", "Date of birth"}, {"address", "Home address"}};
        JsonArray config = new JsonArray();
        for (int i = 0; i < fields.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("key", fields[i][0]);
            f.addProperty("keyLanguage", fields[i][1]);
            f.addProperty("inputLanguage", fields[i][1]);
            f.addProperty("inputBottomLanguage", "");
            f.addProperty("inputType", "text");
            f.addProperty("sort", i + 1);
            f.addProperty("type", 1);
            f.addProperty("isRequired", 1);
            config.add(f);
        }
        JsonObject o = new JsonObject();
        o.add("config", config);
        o.addProperty("useDefault", true);
        return api.ok(r, o);
    }

    /** Keeps the details of the first deposit; every field the config asks for must be there. */
    private MockResponse firstPayInfo(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        Map<String, String> info = new java.util.LinkedHashMap<>();
        for (String key : new String[]{"realName", "birthday", "address"}) {
            String value = r.s(key);
            if (value == null) {
                return api.fail(r, 1002, key + " is required");
            }
            info.put(key, value);
        }
        if (r.s("areaCode") != null) {
            info.put("areaCode", r.s("areaCode"));
        }
        u.wallet.firstPayInfo = info;
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse deposit(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        double amount = Api.dbl(r.params, r.params.has("orderMoney") ? "orderMoney" : "amount");
        if (amount <= 0) {
            return api.fail(r, 1002, "amount required");
        }
        boolean first;
        synchronized (u) {
            first = u.funds.stream().noneMatch(f -> f.kind.equals("deposit"));
        }
        api.trading().changeBalance(u.real, amount);
        record(state, u, "deposit", amount, "Card", 2);
        api.server().balanceChanged(u.real);
        JsonObject o = new JsonObject();
        o.addProperty("payUrl", api.server().baseUrl() + "/stub-pay/done?amount=" + amount);
        o.addProperty("noHead", false);
        o.addProperty("externalWeb", false);
        o.addProperty("firstPay", first);
        return api.ok(r, o);
    }

    private MockResponse amountLimit(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("tips", "");
        return api.ok(r, o);
    }

    private MockResponse withdraw(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        double amount = Api.dbl(r.params, r.params.has("orderMoney") ? "orderMoney" : "amount");
        if (amount <= 0) {
            return api.fail(r, 1002, "amount required");
        }
        if (!api.trading().changeBalance(u.real, -amount)) {
            return api.fail(r, Api.NOT_ENOUGH_MONEY, "insufficient available balance");
        }
        record(state, u, "withdraw", -amount, "Bank card", 0);
        api.server().balanceChanged(u.real);
        JsonObject o = new JsonObject();
        o.addProperty("enabled", true);
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse withdrawConfig(Api.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("explain", "");
        o.addProperty("feeWithdraw", 0.0);
        o.addProperty("maxWithdraw", r.user == null ? 0.0 : Math.max(0, api.trading().figures(r.user.real)[3]));
        o.addProperty("minWithdraw", 10.0);
        o.addProperty("notation", "$");
        o.addProperty("unit", "USD");
        o.addProperty("withdrawRate", 1.0);
        return api.ok(r, o);
    }

    /** HistoryOrdersBean: the closed orders of the real account (demo with accountType/type 1). */
    private MockResponse historyOrders(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        boolean demo = Api.num(r.params, "accountType", Api.num(r.params, "isDemo", 0)) == 1;
        JsonArray history = api.server().trading.history(demo ? u.demo : u.real);
        if (r.params.has("lossType")) {
            // lossType 1: the trades closed with a profit; any other: the rest
            JsonArray kept = new JsonArray();
            for (JsonElement e : history) {
                if ((Api.dbl(e.getAsJsonObject(), "profit") > 0) == (Api.num(r.params, "lossType", 0) == 1)) {
                    kept.add(e);
                }
            }
            history = kept;
        }
        JsonArray list = new JsonArray();
        int from = (r.page() - 1) * r.size();
        for (int i = from; i < history.size() && list.size() < r.size(); i++) {
            JsonObject h = history.get(i).getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("order", Api.str(h, "order"));
            o.addProperty("symbol", Api.str(h, "symbol"));
            o.addProperty("cmd", Api.num(h, "cmd", 0));
            o.addProperty("type", Api.num(h, "cmd", 0));
            o.addProperty("volume", Api.dbl(h, "volume"));
            o.addProperty("openPrice", Api.dbl(h, "open_price"));
            o.addProperty("openTime", Api.num(h, "open_time", 0));
            o.addProperty("closePrice", Api.dbl(h, "close_price"));
            o.addProperty("closeTime", Api.num(h, "close_time", 0));
            o.addProperty("profit", Api.dbl(h, "profit"));
            o.addProperty("cash", Api.dbl(h, "profit"));
            o.addProperty("sl", Api.dbl(h, "sl"));
            o.addProperty("tp", Api.dbl(h, "tp"));
            o.addProperty("swaps", 0.0);
            o.addProperty("commission", 0.0);
            o.addProperty("status", Api.num(h, "status", 0));
            o.addProperty("comment", "");
            o.addProperty("isOz", false);
            o.addProperty("createdAt", Api.num(h, "close_time", 0));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("fundList", list);
        return api.ok(r, o);
    }

    // ---- bank cards ----

    private static final String[] BANKS = {"First National Bank", "City Savings Bank", "Union Trust Bank"};

    private MockResponse banks(Api.Req r) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < BANKS.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("name", BANKS[i]);
            o.addProperty("picImg", "");
            o.addProperty("longPic", "");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("bankList", list);
        return api.ok(r, o);
    }

    /** The fields a bank card form asks for in the user's area. */
    private MockResponse bankFields(Api.Req r) {
        String[][] fields = {{"bankId", "Bank", "select"}, {"name", "Account holder", "text"},
                {"number", "Card number", "number"}, {"bankAddress", "Bank address", "text"}};
        JsonArray config = new JsonArray();
        for (int i = 0; i < fields.length; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("key", fields[i][0]);
            f.addProperty("keyLanguage", fields[i][1]);
            f.addProperty("inputLanguage", fields[i][1]);
            f.addProperty("inputBottomLanguage", "");
            f.addProperty("inputType", fields[i][2]);
            f.addProperty("regexp", "");
            f.addProperty("value", "");
            f.addProperty("sort", i + 1);
            // no group: the same fields on the binding page (group 0) and the editing page (group 20)
            f.addProperty("type", i == 0 ? 2 : 1);
            f.addProperty("isRequired", 1);
            config.add(f);
        }
        // the personal data of the KYC (type 0), for each kind of ID (its group)
        for (int group = 1; group <= 3; group++) {
            String[][] personal = {{"name", "Full name"}, {"idCard", "ID number"}};
            for (int i = 0; i < personal.length; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("key", personal[i][0]);
                f.addProperty("keyLanguage", personal[i][1]);
                f.addProperty("inputLanguage", personal[i][1]);
                f.addProperty("inputBottomLanguage", "");
                f.addProperty("inputType", "text");
                f.addProperty("regexp", "");
                f.addProperty("value", "");
                f.addProperty("sort", i + 1);
                f.addProperty("type", 0);
                f.addProperty("groupId", group);
                f.addProperty("isRequired", 1);
                config.add(f);
            }
        }
        JsonObject o = new JsonObject();
        o.add("config", config);
        o.addProperty("areaCode", r.s("areaCode") == null ? "" : r.s("areaCode"));
        o.addProperty("verifiedArea", "");
        o.addProperty("typeTitle", "");
        o.addProperty("type", 1);
        o.addProperty("status", 1);
        o.addProperty("useDefault", true);
        return api.ok(r, o);
    }

    private MockResponse submitBankCard(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject fields = r.params.has("dynamicFieldMap") && r.params.get("dynamicFieldMap").isJsonObject()
                ? r.params.getAsJsonObject("dynamicFieldMap") : r.params;
        String number = Api.str(fields, "number");
        if (number == null) {
            number = Api.str(fields, "cardNumber");
        }
        if (number == null || number.isEmpty()) {
            return api.fail(r, 1002, "card number required");
        }
        State.BankCard card = new State.BankCard();
        card.id = state.nextId();
        card.bankId = (int) Api.num(fields, "bankId", 1);
        card.bankName = Api.str(fields, "bankName") != null ? Api.str(fields, "bankName")
                : BANKS[Math.floorMod(card.bankId - 1, BANKS.length)];
        card.number = number;
        card.holder = Api.str(fields, "name");
        card.bankAddress = Api.str(fields, "bankAddress");
        card.swiftCode = Api.str(fields, "swiftCode");
        card.status = 1;
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            card.fields.put(e.getKey(), Api.str(fields, e.getKey()));
        }
        synchronized (u) {
            u.bankCards.add(card);
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** MyBankCardInfo: the card bound last (status 0 when none). */
    private MockResponse bankCardInfo(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        State.BankCard card;
        synchronized (u) {
            card = u.bankCards.isEmpty() ? null : u.bankCards.get(u.bankCards.size() - 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", card == null ? 0 : card.status);
        o.addProperty("bankId", card == null ? 0 : card.bankId);
        if (card != null) {
            o.addProperty("bankName", card.bankName);
            o.addProperty("number", card.number);
            o.addProperty("bankAddress", card.bankAddress);
            o.addProperty("swiftCode", card.swiftCode);
            o.addProperty("minPic", "");
            o.addProperty("picImg", "");
            o.addProperty("longPic", "");
        }
        return api.ok(r, o);
    }

    private MockResponse bankAudit(Api.Req r) {
        JsonObject info = new JsonObject();
        info.addProperty("popup_code", 0);
        info.addProperty("popup_msg", "");
        JsonObject o = new JsonObject();
        o.add("bankinfo", info);
        return api.ok(r, o);
    }

    // ---- KYC ----

    private MockResponse idTypes(Api.Req r) {
        String[] titles = {"ID card", "Passport", "Driving licence"};
        JsonArray config = new JsonArray();
        for (int i = 0; i < titles.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("title", titles[i]);
            t.addProperty("type", i + 1);
            t.addProperty("isSelected", i == 0);
            t.addProperty("recommended", i == 0);
            t.addProperty("icon", "");
            t.addProperty("certificateImage", "");
            t.addProperty("frontBg", "");
            t.addProperty("enabledOcr", 0);
            t.addProperty("sides", i == 1 ? 1 : 2);
            t.addProperty("uploadPicture", 1);
            config.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("areaCode", r.s("areaCode") == null ? "" : r.s("areaCode"));
        o.add("config", config);
        o.addProperty("useDefault", true);
        return api.ok(r, o);
    }

    /** Passes the documents under review once their review time is over. */
    private static void review(State.User u) {
        synchronized (u) {
            if (u.kycPendingStatus == 1 && System.currentTimeMillis() - u.kycSubmitTime >= REVIEW_MILLIS) {
                u.kycLevel = Math.max(u.kycLevel, u.kycPendingLevel);
                u.kycPendingStatus = 2;
            }
        }
    }

    private MockResponse submitKyc(Api.Req r, int level) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        review(u);
        if (level > u.kycLevel + 1) {
            return api.fail(r, 1002, "please complete level " + (u.kycLevel + 1) + " first");
        }
        JsonObject fields = r.params.has("dynamicFieldMap") && r.params.get("dynamicFieldMap").isJsonObject()
                ? r.params.getAsJsonObject("dynamicFieldMap") : r.params;
        synchronized (u) {
            String name = Api.str(fields, "realName") != null ? Api.str(fields, "realName") : Api.str(fields, "name");
            if (name != null) {
                u.realName = name;
            }
            String idCard = Api.str(fields, "idCard") != null ? Api.str(fields, "idCard") : Api.str(fields, "idNumber");
            if (idCard != null) {
                u.idCard = idCard;
            }
            String type = Api.str(r.params, "type");
            if (type != null) {
                u.idType = type;
            }
            for (String key : new String[]{"picId", "picPath", "frontPic", "backPic", "pic"}) {
                if (Api.str(r.params, key) != null) {
                    u.kycPictures.add(Api.str(r.params, key));
                }
            }
            u.kycPendingLevel = level;
            u.kycPendingStatus = 1;
            u.kycSubmitTime = System.currentTimeMillis();
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** KycAuthInfoBean: the level reached and the state of the level under review (1 review, 2 passed). */
    private MockResponse kycInfo(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        review(u);
        JsonObject o = new JsonObject();
        synchronized (u) {
            o.addProperty("name", u.realName);
            o.addProperty("realName", u.realName);
            o.addProperty("idCard", u.idCard);
            o.addProperty("areaCode", u.areaCode);
            // the app's statuses: 0 under review, 1 passed, 2 refused; none before a first submission
            if (u.kycLevel > 0) {
                o.addProperty("currentLevel", u.kycLevel);
            }
            o.addProperty("checkLevel", u.kycLevel);
            if (u.kycLevel > 0 || u.kycPendingStatus == 1) {
                o.addProperty("status", u.kycLevel > 0 ? 1 : 0);
            }
            o.addProperty("pendingLevel", u.kycPendingLevel);
            if (u.kycPendingLevel > 0) {
                o.addProperty("pendingStatus", u.kycPendingStatus == 1 ? 0 : u.kycPendingStatus == 2 ? 1 : 2);
            }
            o.addProperty("enableL2", u.kycLevel >= 1);
            o.addProperty("checkRemarks", "");
            o.addProperty("title", u.idType.isEmpty() ? "" : "ID");
            // the personal centre's card: 0 bind a phone first, 1 under review, 2 certified, 3 not certified
            o.addProperty("type", u.mobile.isEmpty() ? 0 : u.kycPendingStatus == 1 ? 1 : u.kycLevel > 0 ? 2 : 3);
            o.addProperty("cardName", "");
            o.addProperty("picId", u.kycPictures.isEmpty() ? "" : u.kycPictures.get(0));
            o.addProperty("picPath", u.kycPictures.isEmpty() ? "" : u.kycPictures.get(0));
            o.add("addressPicPath", new JsonArray());
            // when the risk questionnaire was evaluated (ms): none here
            o.addProperty("estimateTime", "");
        }
        return api.ok(r, o);
    }

    /** The steps of levels 2 and 3: each passed, under review or to do. */
    private MockResponse kycSteps(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = need(r, out);
        if (u == null) {
            return out[0];
        }
        review(u);
        JsonArray list = new JsonArray();
        for (int level = 2; level <= 3; level++) {
            JsonObject step = new JsonObject();
            step.addProperty("level", level);
            step.addProperty("type", level);
            // 1 passed, 0 under review, -1 open to the user
            int status = u.kycLevel >= level ? 1 : (u.kycPendingLevel == level && u.kycPendingStatus == 1) ? 0 : -1;
            step.addProperty("status", status);
            // whether the user may (still) submit the step: here there is no limit on attempts
            step.addProperty("resubmit", true);
            list.add(step);
        }
        JsonObject o = new JsonObject();
        o.addProperty("l1Complete", u.kycLevel >= 1);
        o.addProperty("deadline", "");
        o.add("list", list);
        return api.ok(r, o);
    }

    /** An upload: answers with an id and the path the file is known by here. */
    private MockResponse upload(Api.Req r) {
        long id = state.nextId();
        String name = r.s("file", "image", "picture");
        String path = api.server().baseUrl() + "/files/" + id + "-" + (name == null ? "upload.jpg" : name);
        if (r.path.endsWith("uploadFile")) {
            return api.ok(r, new com.google.gson.JsonPrimitive(path));
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("path", path);
        // the app's own uploads (chat pictures, avatar, feedback) send their picture as part "image" and
        // read BaseResponseBean; the library's upload sends part "file" and reads ApiResponse
        if (r.path.equals("/fileStream") && r.s("image") != null) {
            return Api.envelope(r, Api.OK, "success", o);
        }
        return api.ok(r, o);
    }
}
