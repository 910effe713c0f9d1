// Stand-in back end (the real one can't be had): the trading rules of the stand-in server. An order
// opens a position at the current quote, a close books its profit into the balance and frees the
// margin, stop loss / take profit close a position when the quote crosses them, pending orders
// (limit, stop, stop limit) fill when the quote crosses their price. Volume is in hundredths of a
// lot; profit and margin are in USD.
package stubserver;

import java.util.ArrayList;
import java.util.List;

final class Trading {

    /** Told of every change of an account, to push it to the account's connections. */
    interface Listener {
        void onOrder(State.Account account, State.Order order);

        void onMargin(State.Account account);
    }

    /** An answer to a trading command: code 0 or an error code with its message. */
    static final class Result {
        final int code;
        final String message;
        final State.Order order;

        Result(int code, String message, State.Order order) {
            this.code = code;
            this.message = message;
            this.order = order;
        }
    }

    static final int OK = 0;
    static final int NOT_ENOUGH_MONEY = 1013;
    static final int NO_SYMBOL = 1006;
    static final int NO_ORDER = 1019;
    static final int BAD_STOPS = 1018;

    private final Market market;
    private final State state;
    Listener listener;

    Trading(Market market, State state) {
        this.market = market;
        this.state = state;
    }

    /** Whether a symbol is a pair of USD quoted against another currency (USDJPY), whose amounts toUsd divides by the price. */
    static boolean quotedAgainstOtherCurrency(String symbol) {
        return symbol.startsWith("USD") && !symbol.endsWith("USD");
    }

    /** Quote currency amount in USD (pairs quoted against another currency are divided by the price). */
    private static double toUsd(String symbol, double amount, double price) {
        if (quotedAgainstOtherCurrency(symbol) && price != 0) {
            return amount / price;
        }
        return amount;
    }

    static double lots(int volume) {
        return volume / 100.0;
    }

    double profit(State.Order o, Market.Quote q) {
        Market.Symbol s = market.symbol(o.symbol);
        double close = o.type == 0 ? q.bid : q.ask;
        double diff = o.type == 0 ? close - o.openPrice : o.openPrice - close;
        return Market.round(toUsd(o.symbol, s.contractUnit * lots(o.volume) * diff, close), 2);
    }

    double margin(State.Account a, State.Order o) {
        Market.Symbol s = market.symbol(o.symbol);
        return toUsd(o.symbol, s.contractUnit * lots(o.volume) * o.openPrice, o.openPrice) / a.leverage;
    }

    /** balance, equity, margin, free margin */
    synchronized double[] figures(State.Account a) {
        double equity = a.balance;
        double margin = 0;
        for (State.Order o : a.orders.values()) {
            if (o.type <= 1) {
                Market.Quote q = market.quote(o.symbol);
                o.profit = profit(o, q);
                equity += o.profit;
                margin += margin(a, o);
            }
        }
        margin = Market.round(margin, 2);
        equity = Market.round(equity, 2);
        return new double[]{Market.round(a.balance, 2), equity, margin, Market.round(equity - margin, 2)};
    }

    private boolean stopsValid(int type, double price, double sl, double tp) {
        boolean buy = type % 2 == 0;
        if (sl > 0 && (buy ? sl >= price : sl <= price)) {
            return false;
        }
        return !(tp > 0 && (buy ? tp <= price : tp >= price));
    }

    /** A market order: type 0 buys at the ask, 1 sells at the bid. */
    synchronized Result open(State.Account a, int type, int volume, String symbol, double sl, double tp) {
        Market.Quote q = market.quote(symbol);
        if (q == null) {
            return new Result(NO_SYMBOL, "symbol not found", null);
        }
        if (volume <= 0 || (type != 0 && type != 1)) {
            return new Result(1009, "invalid volume or type", null);
        }
        double price = type == 0 ? q.ask : q.bid;
        if (!stopsValid(type, price, sl, tp)) {
            return new Result(BAD_STOPS, "invalid stop loss or take profit", null);
        }
        State.Order o = new State.Order();
        o.order = state.nextOrder();
        o.positionId = o.order;
        o.symbol = symbol;
        o.type = type;
        o.volume = volume;
        o.openPrice = price;
        o.sl = sl;
        o.tp = tp;
        o.openTime = System.currentTimeMillis() / 1000;
        o.state = 1;
        if (margin(a, o) > figures(a)[3]) {
            return new Result(NOT_ENOUGH_MONEY, "not enough money", null);
        }
        a.orders.put(o.order, o);
        notifyOrder(a, o);
        return new Result(OK, "success", o);
    }

    /** A pending order: type 2/3 limit, 4/5 stop, 6/7 stop limit (price is the stop price then). */
    synchronized Result pending(State.Account a, int type, int volume, String symbol, double price,
                                double limitPrice, double sl, double tp, Long expiry) {
        if (market.symbol(symbol) == null) {
            return new Result(NO_SYMBOL, "symbol not found", null);
        }
        if (volume <= 0 || type < 2 || type > 7 || price <= 0) {
            return new Result(1009, "invalid order", null);
        }
        double fillPrice = type >= 6 ? limitPrice : price;
        if (!stopsValid(type, fillPrice, sl, tp)) {
            return new Result(BAD_STOPS, "invalid stop loss or take profit", null);
        }
        State.Order o = new State.Order();
        o.order = state.nextOrder();
        o.positionId = o.order;
        o.symbol = symbol;
        o.type = type;
        o.volume = volume;
        o.price = price;
        o.openPrice = price;
        o.limitPrice = limitPrice;
        o.sl = sl;
        o.tp = tp;
        o.expiry = expiry;
        o.openTime = System.currentTimeMillis() / 1000;
        o.state = 0;
        a.orders.put(o.order, o);
        notifyOrder(a, o);
        return new Result(OK, "success", o);
    }

    /** Closes volume of a position (all of it when volume is 0 or more than it holds). */
    synchronized Result close(State.Account a, long order, int volume, int reason) {
        State.Order o = a.orders.get(order);
        if (o == null || o.type > 1) {
            return new Result(NO_ORDER, "order not found", null);
        }
        Market.Quote q = market.quote(o.symbol);
        if (volume > 0 && volume < o.volume) {
            State.Order part = copy(o);
            part.order = state.nextOrder();
            part.volume = volume;
            o.volume -= volume;
            book(a, part, q, reason);
            notifyOrder(a, o);
            return new Result(OK, "success", part);
        }
        book(a, o, q, reason);
        return new Result(OK, "success", o);
    }

    private void book(State.Account a, State.Order o, Market.Quote q, int reason) {
        o.closePrice = o.type == 0 ? q.bid : q.ask;
        o.profit = profit(o, q);
        o.closeTime = System.currentTimeMillis() / 1000;
        o.state = reason;
        a.balance = Market.round(a.balance + o.profit, 2);
        a.history.add(o);
        // last, so that whoever sees the position gone sees it booked
        a.orders.remove(o.order);
        notifyOrder(a, o);
    }

    /** Deletes a pending order. */
    synchronized Result delete(State.Account a, long order) {
        State.Order o = a.orders.get(order);
        if (o == null || o.type <= 1) {
            return new Result(NO_ORDER, "order not found", null);
        }
        o.state = 2;
        o.closeTime = System.currentTimeMillis() / 1000;
        a.history.add(o);
        a.orders.remove(order);
        notifyOrder(a, o);
        return new Result(OK, "success", o);
    }

    synchronized Result modify(State.Account a, long order, double sl, double tp) {
        State.Order o = a.orders.get(order);
        if (o == null) {
            return new Result(NO_ORDER, "order not found", null);
        }
        Market.Quote q = market.quote(o.symbol);
        double ref = o.type <= 1 ? (o.type == 0 ? q.bid : q.ask) : (o.type >= 6 ? o.limitPrice : o.price);
        if (!stopsValid(o.type, ref, sl, tp)) {
            return new Result(BAD_STOPS, "invalid stop loss or take profit", null);
        }
        o.sl = sl;
        o.tp = tp;
        notifyOrder(a, o);
        return new Result(OK, "success", o);
    }

    /** Checks every order against the current quotes: stops, take profits, pending fills, expiries. */
    synchronized void check(Iterable<State.Account> accounts) {
        long now = System.currentTimeMillis() / 1000;
        for (State.Account a : accounts) {
            if (a.orders.isEmpty()) {
                continue;
            }
            for (State.Order o : new ArrayList<>(a.orders.values())) {
                Market.Quote q = market.quote(o.symbol);
                if (o.type == 0) {
                    if (o.sl > 0 && q.bid <= o.sl) {
                        close(a, o.order, 0, 4);
                    } else if (o.tp > 0 && q.bid >= o.tp) {
                        close(a, o.order, 0, 5);
                    }
                } else if (o.type == 1) {
                    if (o.sl > 0 && q.ask >= o.sl) {
                        close(a, o.order, 0, 4);
                    } else if (o.tp > 0 && q.ask <= o.tp) {
                        close(a, o.order, 0, 5);
                    }
                } else if (o.expiry != null && o.expiry > 0 && o.expiry <= now) {
                    delete(a, o.order);
                } else {
                    fill(a, o, q);
                }
            }
            double[] f = figures(a);
            // stop out: the equity no longer covers half the margin
            if (f[2] > 0 && f[1] < f[2] * 0.5) {
                for (State.Order o : new ArrayList<>(a.orders.values())) {
                    if (o.type <= 1) {
                        close(a, o.order, 0, 6);
                    }
                }
            }
        }
    }

    private void fill(State.Account a, State.Order o, Market.Quote q) {
        boolean hit;
        switch (o.type) {
            case 2: hit = q.ask <= o.price; break;
            case 3: hit = q.bid >= o.price; break;
            case 4: hit = q.ask >= o.price; break;
            case 5: hit = q.bid <= o.price; break;
            case 6: hit = q.ask >= o.price; break;
            case 7: hit = q.bid <= o.price; break;
            default: hit = false;
        }
        if (!hit) {
            return;
        }
        if (o.type >= 6) {
            // the stop is reached: the order becomes a limit order at its limit price
            o.type -= 4;
            o.price = o.limitPrice;
            o.openPrice = o.limitPrice;
            notifyOrder(a, o);
            return;
        }
        int type = o.type % 2;
        State.Order p = copy(o);
        p.type = type;
        p.openPrice = type == 0 ? q.ask : q.bid;
        p.openTime = System.currentTimeMillis() / 1000;
        p.state = 1;
        if (margin(a, p) > figures(a)[3]) {
            delete(a, o.order);
            return;
        }
        a.orders.put(p.order, p);
        notifyOrder(a, p);
    }

    private static State.Order copy(State.Order o) {
        State.Order c = new State.Order();
        c.order = o.order;
        c.positionId = o.positionId;
        c.symbol = o.symbol;
        c.type = o.type;
        c.volume = o.volume;
        c.openPrice = o.openPrice;
        c.price = o.price;
        c.limitPrice = o.limitPrice;
        c.sl = o.sl;
        c.tp = o.tp;
        c.openTime = o.openTime;
        c.expiry = o.expiry;
        c.state = o.state;
        return c;
    }

    /** Deposits (positive) or withdraws (negative) an amount; false when the free margin is short. */
    synchronized boolean changeBalance(State.Account a, double amount) {
        if (amount < 0 && -amount > figures(a)[3]) {
            return false;
        }
        a.balance = Market.round(a.balance + amount, 2);
        if (listener != null) {
            listener.onMargin(a);
        }
        return true;
    }

    /** The closed and deleted orders between from and to (seconds), newest first, as the socket sends them. */
    synchronized com.google.gson.JsonArray history(State.Account a, long from, long to) {
        return TradeSocket.history(a, from, to);
    }

    com.google.gson.JsonArray history(State.Account a) {
        return history(a, 0, Long.MAX_VALUE);
    }

    List<State.Order> positions(State.Account a) {
        synchronized (this) {
            return new ArrayList<>(a.orders.values());
        }
    }

    private void notifyOrder(State.Account a, State.Order o) {
        if (listener != null) {
            listener.onOrder(a, o);
            listener.onMargin(a);
        }
    }
}
