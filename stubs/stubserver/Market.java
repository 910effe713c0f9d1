// Stand-in back end (the real one can't be had): the symbols the stand-in server trades and their
// quotes. A quote is a function of the time, so it moves while a run goes on; a test may pin a
// symbol's bid with setBid.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Market {

    /** One tradable symbol. */
    public static final class Symbol {
        public final int id;
        public final String name;
        public final String title;
        public final int digits;
        public final double base;
        public final double contractUnit;
        public final int category;
        public final int spreadPoints;

        Symbol(int id, String name, String title, int digits, double base, double contractUnit, int category,
               int spreadPoints) {
            this.id = id;
            this.name = name;
            this.title = title;
            this.digits = digits;
            this.base = base;
            this.contractUnit = contractUnit;
            this.category = category;
            this.spreadPoints = spreadPoints;
        }

        public double point() {
            return Math.pow(10, -digits);
        }
    }

    /** The bid, ask and time (ms) of one quote. */
    public static final class Quote {
        public final String symbol;
        public final double bid;
        public final double ask;
        public final long time;

        Quote(String symbol, double bid, double ask, long time) {
            this.symbol = symbol;
            this.bid = bid;
            this.ask = ask;
            this.time = time;
        }
    }

    private final Map<String, Symbol> symbols = new LinkedHashMap<>();
    private final Map<String, Double> pinnedBids = new ConcurrentHashMap<>();
    private final Map<String, Long> pinnedSince = new ConcurrentHashMap<>();

    Market() {
        add(new Symbol(1, "EURUSD", "Euro / US Dollar", 5, 1.08500, 100000, 1, 12));
        add(new Symbol(2, "GBPUSD", "British Pound / US Dollar", 5, 1.27000, 100000, 1, 15));
        add(new Symbol(3, "USDJPY", "US Dollar / Japanese Yen", 3, 151.200, 100000, 1, 14));
        add(new Symbol(4, "XAUUSD", "Gold / US Dollar", 2, 2350.00, 100, 2, 30));
        add(new Symbol(5, "XAGUSD", "Silver / US Dollar", 3, 28.500, 5000, 2, 25));
        add(new Symbol(6, "USOIL", "Crude Oil", 2, 78.40, 1000, 3, 4));
        add(new Symbol(7, "BTCUSD", "Bitcoin / US Dollar", 2, 64000.00, 1, 4, 2500));
        add(new Symbol(8, "ETHUSD", "Ethereum / US Dollar", 2, 3100.00, 1, 4, 150));
        add(new Symbol(9, "US30", "Dow Jones 30", 1, 39000.0, 1, 5, 20));
    }

    private void add(Symbol symbol) {
        symbols.put(symbol.name, symbol);
    }

    public List<Symbol> symbols() {
        return Collections.unmodifiableList(new ArrayList<>(symbols.values()));
    }

    public Symbol symbol(String name) {
        return name == null ? null : symbols.get(name);
    }

    /** Fixes the bid of a symbol from now on (null: back to the moving quote). */
    public void setBid(String name, Double bid) {
        if (bid == null) {
            pinnedBids.remove(name);
        } else {
            pinnedSince.put(name, System.currentTimeMillis());
            pinnedBids.put(name, bid);
        }
    }

    /** The moving bid at a time: two slow waves around the base, a different phase per symbol. */
    double bidAt(Symbol s, long timeMillis) {
        Double pinned = pinnedBids.get(s.name);
        if (pinned != null && timeMillis >= pinnedSince.get(s.name)) {
            return pinned;
        }
        double t = timeMillis / 1000.0;
        double wave = 0.0015 * Math.sin(t / 37.0 + s.id) + 0.0007 * Math.sin(t / 5.3 + 2 * s.id)
                + 0.0003 * Math.sin(t / 1.7 + 3 * s.id);
        return round(s.base * (1 + wave), s.digits);
    }

    public Quote quote(String name) {
        return quoteAt(name, System.currentTimeMillis());
    }

    public Quote quoteAt(String name, long timeMillis) {
        Symbol s = symbol(name);
        if (s == null) {
            return null;
        }
        double bid = bidAt(s, timeMillis);
        double ask = round(bid + s.spreadPoints * s.point(), s.digits);
        return new Quote(s.name, bid, ask, timeMillis);
    }

    /** High and low of the bid over the last day, sampled every ten minutes. */
    public double[] dayRange(String name) {
        Symbol s = symbol(name);
        long now = System.currentTimeMillis();
        double high = -Double.MAX_VALUE;
        double low = Double.MAX_VALUE;
        for (long t = now - 86_400_000L; t <= now; t += 600_000L) {
            double b = bidAt(s, t);
            high = Math.max(high, b);
            low = Math.min(low, b);
        }
        double b = bidAt(s, now);
        return new double[]{Math.max(high, b), Math.min(low, b)};
    }

    /**
     * count bars of period minutes ending at toSeconds: open, high, low, close and volume of the
     * bid, sampled four times a bar.
     */
    public List<double[]> bars(String name, int periodMinutes, long toSeconds, int count) {
        Symbol s = symbol(name);
        List<double[]> bars = new ArrayList<>();
        if (s == null || count <= 0) {
            return bars;
        }
        long period = Math.max(1, periodMinutes) * 60L;
        long last = toSeconds - toSeconds % period;
        for (long start = last - (count - 1) * period; start <= last; start += period) {
            double open = bidAt(s, start * 1000);
            double high = open;
            double low = open;
            double close = open;
            for (int i = 1; i <= 4; i++) {
                close = bidAt(s, (start + period * i / 4) * 1000);
                high = Math.max(high, close);
                low = Math.min(low, close);
            }
            double volume = 50 + Math.abs(Math.round(1000 * Math.sin(start / 97.0 + s.id)));
            bars.add(new double[]{start, open, high, low, close, volume});
        }
        return bars;
    }

    static double round(double value, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(value * f) / f;
    }
}
