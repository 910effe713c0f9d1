// Stand-in back end (the real one can't be had): the crypto routes of the stand-in server and of the
// digital wallet it stands beside: each user's deposit addresses, withdrawals to an address (once the
// fund password was checked) and the address book he keeps, in State.User.wallet.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;

final class CoinRoutes {

    private final Api api;

    CoinRoutes(Api api) {
        this.api = api;
    }

    void register() {
        api.route(this::digitalWallet, "/cheesehub/account/register-check");
        api.route(r -> coins(r, false), "/pay-digital");
        api.route(r -> coins(r, true), "/withdraw-digital");
        api.route(this::coinAddresses, COIN_PATH);
        api.route(this::networks, "/digital/netWork");
        api.route(this::fee, "/digital/withdrawFee");
        api.route(this::withdraw, "/cheesehub/pin-code/confirm");
        api.route(this::addresses, "/mentionMoney/address/list");
        api.route(this::saveAddress, "/mentionMoney/address/save");
        api.route(this::removeAddress, "/mentionMoney/address/remove");
    }

    /** Where the app asks for a coin's deposit addresses (each coin names it as its requestUrl). */
    static final String COIN_PATH = "/digital/address";

    /**
     * The coins: code, payId, the least that may be deposited, the networks it goes over, the least
     * that may be withdrawn in $ (0: not withdrawn), each network's withdrawal fee in $.
     */
    static final Object[][] COINS = {{"USDT", 11, 10.0, new String[]{"TRC20", "ERC20"}, 20.0, new double[]{1, 5}},
            {"BTC", 12, 0.0005, new String[]{"BTC"}, 0.0, new double[]{0}}};

    private static Object[] coin(long payId) {
        for (Object[] c : COINS) {
            if ((Integer) c[1] == payId) {
                return c;
            }
        }
        return null;
    }

    /** The fee of a coin's network, or -1 when the coin does not go over it. */
    private static double fee(Object[] coin, String network) {
        String[] networks = (String[]) coin[3];
        for (int i = 0; i < networks.length; i++) {
            if (networks[i].equals(network)) {
                return ((double[]) coin[5])[i];
            }
        }
        return -1;
    }

    /** The user's digital-wallet account: each user has one, known by a token made from his id. */
    private MockResponse digitalWallet(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", "wallet-" + u.uid);
        return api.ok(r, o);
    }

    /** CoinNoOrderBean: the coins that can be deposited, or withdrawn (with their least amount in $ and how much may go out). */
    private MockResponse coins(Api.Req r, boolean withdraw) {
        JsonArray list = new JsonArray();
        for (Object[] c : COINS) {
            if (withdraw && (Double) c[4] == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", (String) c[0]);
            o.addProperty("payId", (Integer) c[1]);
            o.addProperty("rechargeMin", (Double) c[2]);
            o.addProperty("minWithdraw", (Double) c[4]);
            o.addProperty("currency", "1");
            // what may go out in crypto: the free margin of the trading wallet
            o.addProperty("freeAllowances", r.user == null ? 0.0 : Math.max(0, api.trading().figures(r.user.real)[3]));
            o.addProperty("bankCode", ((String[]) c[3])[0]);
            o.addProperty("requestUrl", COIN_PATH);
            o.addProperty("status", 1);
            o.addProperty("digits", c[0].equals("BTC") ? 8 : 2);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("payList", list);
        o.addProperty("payTips", "");
        return api.ok(r, o);
    }

    /** The user's own deposit address of a coin on a network. */
    static String address(State.User u, String coin, String network) {
        String hex;
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest((u.uid + "/" + coin + "/" + network).getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte d : digest) {
                b.append(String.format("%02x", d));
            }
            hex = b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return network.equals("ERC20") ? "0x" + hex.substring(0, 40) : network.equals("BTC") ? "bc1q" + hex.substring(0, 38)
                : "T" + hex.substring(0, 33);
    }

    /** CoinNoOrderChainBean: the user's deposit address of the coin (payId) on each of its networks. */
    private MockResponse coinAddresses(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        return u == null ? out[0] : networks(r, u);
    }

    /** CoinNoOrderChainBean: the networks a coin (payId) is withdrawn over, with their fees. */
    private MockResponse networks(Api.Req r) {
        return networks(r, null);
    }

    /** The networks of a coin (payId), each with the user's deposit address, or without a user its withdrawal fee. */
    private MockResponse networks(Api.Req r, State.User u) {
        Object[] c = coin(Api.num(r.params, "payId", 0));
        if (c == null) {
            return api.fail(r, 1002, "no such coin");
        }
        JsonArray list = new JsonArray();
        for (String network : (String[]) c[3]) {
            JsonObject a = new JsonObject();
            a.addProperty("netWork", network);
            if (u != null) {
                a.addProperty("address", address(u, (String) c[0], network));
            } else {
                a.addProperty("withdrawFee", fee(c, network));
            }
            list.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("addressList", list);
        o.addProperty("rechargeMin", String.valueOf(c[2]));
        return api.ok(r, o);
    }

    /** ItemCoinNoOrderChainBean: the withdrawal fee of a coin (payId) on a network (mentionNetWork). */
    private MockResponse fee(Api.Req r) {
        Object[] c = coin(Api.num(r.params, "payId", 0));
        String network = r.s("mentionNetWork");
        if (c == null || fee(c, network) < 0) {
            return api.fail(r, 1002, "no such network");
        }
        JsonObject o = new JsonObject();
        o.addProperty("netWork", network);
        o.addProperty("withdrawFee", fee(c, network));
        return api.ok(r, o);
    }

    /**
     * A withdrawal of an amount in $ from the trading wallet to an address, in a coin (capitalOperation
     * is its payId) over a network, with the fund password (code): at least the coin's least, within
     * the free margin; it waits for review.
     */
    private MockResponse withdraw(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        if (u.payPassword == null || !u.payPassword.equals(r.s("code"))) {
            return api.fail(r, Api.BAD_CODE, "incorrect fund password");
        }
        Object[] c = coin(Api.num(r.params, "capitalOperation", 0));
        String network = r.s("chain");
        String address = r.s("address");
        double amount = Market.round(Api.dbl(r.params, "amount"), 2);
        if (c == null || !c[0].equals(r.s("coin")) || fee(c, network) < 0) {
            return api.fail(r, 1002, "no such coin or network");
        }
        if (address == null || address.isEmpty()) {
            return api.fail(r, 1002, "please enter an address");
        }
        if (amount < (Double) c[4]) {
            return api.fail(r, 1002, "the least that may be withdrawn is $" + c[4]);
        }
        if (r.params.has("status") && !r.params.get("status").isJsonNull()) {
            return api.fail(r, 1002, "crypto is withdrawn from the trading wallet");
        }
        if (!api.trading().changeBalance(u.real, -amount)) {
            return api.fail(r, Api.NOT_ENOUGH_MONEY, "insufficient available balance");
        }
        api.server().balanceChanged(u.real);
        FundsRoutes.record(api.state(), u, "withdraw", -amount, c[0] + " " + network + " " + address, 0);
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private static JsonObject entry(Wallet.Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("name", a.name);
        o.addProperty("address", a.address);
        o.addProperty("netWork", a.network);
        o.addProperty("unit", a.coin);
        o.addProperty("icon", "");
        o.addProperty("enabled", 1);
        o.addProperty("state", 1);
        return o;
    }

    /** The user's address book, newest first. */
    private MockResponse addresses(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        JsonArray list = new JsonArray();
        synchronized (u.wallet) {
            for (int i = u.wallet.addresses.size() - 1; i >= 0; i--) {
                list.add(entry(u.wallet.addresses.get(i)));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return api.ok(r, o);
    }

    /** Keeps an address under a name, for a coin (unit) and a network (net_work); each address once per network. */
    private MockResponse saveAddress(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        Wallet.Address a = new Wallet.Address();
        a.name = r.s("name");
        a.coin = r.s("unit");
        a.network = r.s("net_work");
        a.address = r.s("address");
        if (a.name == null || a.name.isEmpty() || a.address == null || a.address.isEmpty()) {
            return api.fail(r, 1002, "please enter a name and an address");
        }
        synchronized (u.wallet) {
            for (Wallet.Address kept : u.wallet.addresses) {
                if (kept.address.equals(a.address) && kept.network.equals(a.network)) {
                    return api.fail(r, 1002, "this address is in the address book already");
                }
            }
            a.id = api.state().nextId();
            u.wallet.addresses.add(a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }

    private MockResponse removeAddress(Api.Req r) {
        MockResponse[] out = new MockResponse[1];
        State.User u = api.needUser(r, out);
        if (u == null) {
            return out[0];
        }
        long id = Api.num(r.params, "id", 0);
        boolean removed;
        synchronized (u.wallet) {
            removed = u.wallet.addresses.removeIf(a -> a.id == id);
        }
        if (!removed) {
            return api.fail(r, 1002, "no such address");
        }
        JsonObject o = new JsonObject();
        o.addProperty("errors", "");
        return api.ok(r, o);
    }
}
