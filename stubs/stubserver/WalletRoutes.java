// Stand-in back end (the real one can't be had): the wallet routes of the stand-in server: the
// user's MT5 wallet accounts and his hedging (interest) account, kept in State.User.wallet.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;

final class WalletRoutes {

    private final Api api;

    WalletRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::mt5List, "/app/pcAccounts");
        api.route(this::mt5Detail, "/app/pcDetail");
        api.route(this::openMt5, "/app/createPC");
        api.route(this::resetMt5Password, "/bd/pc/mtResetPwd");
        api.route(this::hedgingInfo, "/msa/api-funds/security-account/info");
        api.route(this::statement, "/account/statement");
        api.route(this::transfer, "/msa/api-funds/transfer/v2/transfer");
        api.route(this::revoke, "/msa/api-funds/acr/withdraw/revoke");
        api.route(this::checkPhone, "/member/api/user/checkBindMobile");
        api.route(this::currencies, "/currency-list");
        api.route(this::currencyChosen, "/select-currency");
        api.route(this::chooseCurrency, "/binding-currency");
    }

    /** Wallet numbers as the app's records name them (WalletTypeSelection.source). */
    static final int TRADING = 2;
    static final int HEDGING = 4;

    /**
     * AccountDetailsListBean: one wallet's records (its deposits, withdrawals and transfers, and for
     * the trading wallet its closed trades), newest first, ten at a time, each page older than the
     * last row of the one before (latestTime).
     */
    private MockResponse statement(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        int source = (int) Api.num(r.params, "source", TRADING);
        long before = Api.num(r.params, "pageNumber", 1) > 1 ? Api.num(r.params, "latestTime", Long.MAX_VALUE) : Long.MAX_VALUE;
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        synchronized (u) {
            for (State.Funds f : u.funds) {
                if (f.source == source) {
                    rows.add(row(u, f));
                }
            }
        }
        if (source == TRADING) {
            for (State.Order o : new java.util.ArrayList<>(u.real.history)) {
                rows.add(trade(u, o));
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createdAt").getAsLong(), a.get("createdAt").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            if (row.get("createdAt").getAsLong() < before && list.size() < Math.max(1, Api.num(r.params, "pageSize", 10))) {
                list.add(row);
            }
        }
        JsonObject o = new JsonObject();
        o.add("fundList", list);
        return api.ok(r, o);
    }

    /** The name a wallet goes by in the records of the other side of a transfer. */
    private static String walletName(int source) {
        return source == TRADING ? "Trading wallet" : source == HEDGING ? "Hedging wallet"
                : source == 3 ? "MT5 commission-free wallet" : "MT5 wallet";
    }

    /**
     * Moves an amount between two of the user's wallets (originType and targetType are wallet
     * numbers): the trading wallet gives only what its free margin allows, an MT5 account must be
     * open (its first money makes it active), the hedging account opens on its first money and
     * credits its interest before each change. Each side keeps a record.
     */
    private MockResponse transfer(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        double amount = Market.round(Api.dbl(r.params, "amount"), 2);
        int from = (int) Api.num(r.params, "originType", 0);
        int to = (int) Api.num(r.params, "targetType", 0);
        if (amount <= 0) {
            return api.fail(r, 1002, "please enter an amount");
        }
        if (from == to) {
            return api.fail(r, 1002, "please choose two different wallets");
        }
        Wallet w = u.wallet;
        long now = System.currentTimeMillis();
        synchronized (w) {
            for (int side : new int[]{from, to}) {
                if (side != TRADING && side != HEDGING) {
                    Wallet.Mt5 m = w.mt5(side == 3 ? 2 : 1);
                    String login = Api.str(r.params, side == from ? "originLogin" : "targetLogin");
                    if (m.status == 0 || !String.valueOf(m.login).equals(login)) {
                        return api.fail(r, 1002, "the MT5 account is not open");
                    }
                }
            }
            w.settle(now);
            if (from == TRADING) {
                if (!api.trading().changeBalance(u.real, -amount)) {
                    return api.fail(r, Api.NOT_ENOUGH_MONEY, "insufficient available balance");
                }
            } else if (from == HEDGING) {
                if (w.hedging < amount) {
                    return api.fail(r, Api.NOT_ENOUGH_MONEY, "insufficient available balance");
                }
                w.hedging = Market.round(w.hedging - amount, 2);
            } else {
                Wallet.Mt5 m = w.mt5(from == 3 ? 2 : 1);
                if (m.balance < amount) {
                    return api.fail(r, Api.NOT_ENOUGH_MONEY, "insufficient available balance");
                }
                m.balance = Market.round(m.balance - amount, 2);
            }
            credit(api, u, to, amount);
        }
        if (from == TRADING) {
            api.server().balanceChanged(u.real);
        }
        FundsRoutes.record(api.state(), u, "transfer", -amount, "To " + walletName(to), 2).source = from;
        FundsRoutes.record(api.state(), u, "transfer", amount, "From " + walletName(from), 2).source = to;
        JsonObject o = new JsonObject();
        o.addProperty("showPop", 0);
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /**
     * Pays an amount into one of the user's wallets: the hedging account opens on its first money,
     * an MT5 account's first money makes it active.
     */
    static void credit(Api api, State.User u, int source, double amount) {
        Wallet w = u.wallet;
        synchronized (w) {
            if (source == TRADING) {
                api.trading().changeBalance(u.real, amount);
            } else if (source == HEDGING) {
                long now = System.currentTimeMillis();
                w.settle(now);
                if (!w.hedgingOpen) {
                    w.hedgingOpen = true;
                    w.settled = now;
                }
                w.hedging = Market.round(w.hedging + amount, 2);
            } else {
                Wallet.Mt5 m = w.mt5(source == 3 ? 2 : 1);
                m.balance = Market.round(m.balance + amount, 2);
                m.status = 2;
            }
        }
        if (source == TRADING) {
            api.server().balanceChanged(u.real);
        }
    }

    /** The wallet a request names in its userAgent header (the platform name the app sends there). */
    static int source(Api.Req r) {
        String platform = r.raw.getHeader("userAgent");
        return "PC".equals(platform) ? 1 : "PC_FREE".equals(platform) ? 3 : "SECURITY".equals(platform) ? HEDGING : TRADING;
    }

    /** What the states of a withdrawal are called in its record. */
    static final java.util.Map<Integer, String> WITHDRAWAL_STATES = java.util.Map.of(0, "under review", 1, "paying out",
            2, "paid out", 5, "failed", 9, "revoked");

    /** Before a withdrawal: a user with no phone number bound is asked to bind one first (he may skip it). */
    private MockResponse checkPhone(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("showPop", u.mobile.isEmpty() ? 1 : 0);
        o.addProperty("showCancel", 1);
        o.addProperty("popTitle", "Bind your phone");
        o.addProperty("popContent", "Bind a phone number to keep your withdrawals safe.");
        o.addProperty("confirmButton", "Bind now");
        o.addProperty("cancelButton", "Later");
        o.addProperty("confirmUrl", "");
        return api.ok(r, o);
    }

    /** A record's state as an order's detail names it: 0 in progress, 1 done, 2 failed, 3 revoked. */
    static int detailStatus(State.Funds f) {
        return f.status == 9 ? 3 : f.status == 2 ? 1 : f.status == 3 || f.status == 5 ? 2 : 0;
    }

    /** Revokes a withdrawal still under review: its money goes back to the wallet it left. */
    private MockResponse revoke(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        State.Funds found = null;
        synchronized (u) {
            for (State.Funds f : u.funds) {
                if (String.valueOf(f.id).equals(r.s("orderId")) && f.kind.equals("withdraw")) {
                    found = f;
                }
            }
            if (found == null) {
                return api.fail(r, 1019, "order not found");
            }
            if (found.status != 0) {
                return api.fail(r, 1002, "this withdrawal can no longer be revoked");
            }
            found.status = 9;
        }
        credit(api, u, found.source, -found.amount);
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** A money record as a row: type 2 deposit, 3 withdrawal, 5 money moved in, 6 moved out. */
    static JsonObject row(State.User u, State.Funds f) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(f.id));
        o.addProperty("cash", f.amount);
        int type = f.kind.equals("deposit") ? 2 : f.kind.equals("withdraw") ? 3 : f.amount >= 0 ? 5 : 6;
        o.addProperty("type", type);
        o.addProperty("status", f.status);
        o.addProperty("createdAt", f.time);
        o.addProperty("title", type == 2 ? "Deposit" : type == 3 ? "Withdrawal" : "Transfer");
        o.addProperty("remark", type == 2 ? f.channel + " · " + (f.status == 2 ? "paid" : f.status == 3 ? "failed" : "waiting for payment")
                : type == 3 ? f.channel + " · " + WITHDRAWAL_STATES.getOrDefault(f.status, "under review") : f.channel);
        o.addProperty("login", String.valueOf(u.real.login));
        o.addProperty("source", f.source);
        return o;
    }

    /** A closed trade as a row (type 1): its profit, and status 0 closed by hand, 2 stop loss, 3 take profit, 4 stop out. */
    private static JsonObject trade(State.User u, State.Order t) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", String.valueOf(t.order));
        o.addProperty("cash", t.profit);
        o.addProperty("type", 1);
        o.addProperty("cmd", t.type);
        o.addProperty("symbol", t.symbol);
        o.addProperty("volume", t.volume / 100.0);
        o.addProperty("status", t.state == 4 ? 2 : t.state == 5 ? 3 : t.state == 6 ? 4 : 0);
        o.addProperty("createdAt", t.closeTime * 1000);
        o.addProperty("login", String.valueOf(u.real.login));
        o.addProperty("source", TRADING);
        return o;
    }

    /** The currencies a user may choose: code, sign and how many of it make one USD. */
    static final String[][] CURRENCIES = {{"USD", "$", "1"}, {"IDR", "Rp", "16000"}, {"BRL", "R$", "5.5"}, {"MXN", "MX$", "18"}};

    /** The user's currency as {code, sign, rate} (USD until he chooses one). */
    static String[] currency(State.User u) {
        for (String[] c : CURRENCIES) {
            if (c[0].equals(u.wallet.currency)) {
                return c;
            }
        }
        return CURRENCIES[0];
    }

    private MockResponse currencies(Api.Req r) {
        JsonArray list = new JsonArray();
        for (String[] c : CURRENCIES) {
            JsonObject o = new JsonObject();
            o.addProperty("currency", c[0]);
            o.addProperty("unit", c[1]);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("currencyList", list);
        return api.ok(r, o);
    }

    private MockResponse currencyChosen(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("select", u.wallet.currency != null);
        return api.ok(r, o);
    }

    private MockResponse chooseCurrency(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        String code = r.s("currency");
        for (String[] c : CURRENCIES) {
            if (c[0].equals(code)) {
                u.wallet.currency = code;
                JsonObject o = new JsonObject();
                o.addProperty("errors", "");
                return api.ok(r, o);
            }
        }
        return api.fail(r, 1002, "unknown currency");
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** WalletMt5AccountBean: the account's figures (a wallet account holds no positions here). */
    private JsonObject mt5(Wallet.Mt5 m) {
        JsonObject o = new JsonObject();
        o.addProperty("accountSign", m.sign);
        if (m.status > 0) {
            o.addProperty("login", String.valueOf(m.login));
            o.addProperty("password", Base64.getEncoder().encodeToString(m.password.getBytes(StandardCharsets.UTF_8)));
        }
        o.addProperty("balance", money(m.balance));
        o.addProperty("money", money(m.balance));
        o.addProperty("equity", money(m.balance));
        o.addProperty("margin", money(0));
        o.addProperty("marginFree", money(m.balance));
        o.addProperty("profit", money(0));
        o.addProperty("commission", money(0));
        o.addProperty("swap", money(0));
        o.addProperty("leverage", String.valueOf(m.leverage));
        o.addProperty("server", api.server().hostAndPort());
        o.addProperty("serverName", "Stand-in MT5");
        o.addProperty("status", m.status);
        o.addProperty("hibernate", 0);
        o.addProperty("plusTime", Math.max(0, m.opened + WAIT_MILLIS - System.currentTimeMillis()));
        o.addProperty("assetQuerySuccess", 1);
        return o;
    }

    /** How long an opened MT5 account waits for its first money. */
    static final long WAIT_MILLIS = 7L * 24 * 3600 * 1000;

    private MockResponse mt5List(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        synchronized (u) {
            for (Wallet.Mt5 m : u.wallet.mt5) {
                list.add(mt5(m));
            }
        }
        JsonObject o = new JsonObject();
        o.add("accounts", list);
        return api.ok(r, o);
    }

    private MockResponse mt5Detail(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Wallet.Mt5 m;
        synchronized (u) {
            m = u.wallet.mt5((int) Api.num(r.params, "accountSign", 1));
        }
        return m == null ? api.fail(r, 1002, "no such account") : api.ok(r, mt5(m));
    }

    private static final java.security.SecureRandom RANDOM = new java.security.SecureRandom();

    /** A new MT5 password: eight letters and digits. */
    private static String password() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            b.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return b.toString();
    }

    /** Opens the user's MT5 account of the sign asked for: its number and password; it then waits for money. */
    private MockResponse openMt5(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Wallet.Mt5 m;
        synchronized (u) {
            m = u.wallet.mt5((int) Api.num(r.params, "accountSign", 0));
            if (m == null) {
                return api.fail(r, 1002, "no such account type");
            }
            if (m.status != 0) {
                return api.fail(r, 1002, "this account is open already");
            }
            m.login = 70_000_000L + u.uid * 10 + m.sign;
            m.password = password();
            m.status = 1;
            m.opened = System.currentTimeMillis();
        }
        return api.ok(r, mt5(m));
    }

    /** A new password for the MT5 account the userAgent header names, once the fund password was checked (its key). */
    private MockResponse resetMt5Password(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (!api.state().checkKey(r.s("key"), UserRoutes.payKeyTarget(u))) {
            return api.fail(r, 1002, "please enter the fund password again");
        }
        Wallet.Mt5 m;
        synchronized (u) {
            m = u.wallet.mt5(source(r) == 3 ? 2 : 1);
            if (m.status == 0) {
                return api.fail(r, 1002, "this account is not open");
            }
            m.password = password();
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    /** HedgingInfoBean: the hedging account's balance, its interest earned and its rates. */
    private MockResponse hedgingInfo(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Wallet w = u.wallet;
        w.settle(System.currentTimeMillis());
        JsonObject o = new JsonObject();
        synchronized (w) {
            JsonObject standard = new JsonObject();
            standard.addProperty("type", 0);
            standard.addProperty("name", "Standard interest");
            standard.addProperty("interest", String.valueOf(Wallet.RATE));
            standard.addProperty("interestBalance", money(w.hedging));
            standard.addProperty("settlement", money(w.lastInterest));
            standard.addProperty("totalInterest", money(w.interest));
            JsonArray rates = new JsonArray();
            rates.add(standard);
            o.addProperty("balance", money(w.hedging));
            o.addProperty("enabled", true);
            o.addProperty("status", w.hedgingOpen ? 1 : 0);
            o.addProperty("settlement", money(w.lastInterest));
            o.addProperty("profit", money(w.lastInterest));
            o.addProperty("totalInterest", money(w.interest));
            o.addProperty("interestBalance", money(w.hedging));
            o.addProperty("maxInterest", String.valueOf(Wallet.RATE));
            o.add("interestList", rates);
        }
        return api.ok(r, o);
    }
}
