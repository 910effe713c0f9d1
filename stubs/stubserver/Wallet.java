// Stand-in back end (the real one can't be had): the money a user keeps beside his trading
// account on the stand-in server: his MT5 wallet accounts and his hedging (interest) account.
package stubserver;

import java.util.ArrayList;
import java.util.List;

public final class Wallet {

    /** An MT5 wallet account: sign 1 standard, 2 commission-free; each user has one of each to open. */
    public static final class Mt5 {
        public long login;
        public int sign;
        public double balance;
        public String password;
        /** 0 not opened, 1 opened (waiting for its first money), 2 active */
        public int status;
        public long opened;
        public int leverage = 100;
    }

    /** A crypto withdrawal address kept in the user's address book under a name. */
    public static final class Address {
        public long id;
        public String name;
        public String coin;
        public String network;
        public String address;
    }

    /** His address book. */
    public final List<Address> addresses = new ArrayList<>();
    /** The details he gave before his first deposit (null: none yet). */
    public java.util.Map<String, String> firstPayInfo;
    /** The currency the user sees his money and pays in: USD until he chooses another (null: none settled). */
    public String currency = "USD";
    public final List<Mt5> mt5 = new ArrayList<>();
    /** The hedging account's yearly interest rate, credited a 365th of it each whole day. */
    public static final double RATE = 0.05;
    static final long DAY = 24L * 3600 * 1000;

    /**
     * The hedging account: opened on the first money moved in; its balance, the time up to which
     * its interest is credited, the last day's interest and all it earned.
     */
    public boolean hedgingOpen;
    public double hedging;
    public long settled;
    public double lastInterest;
    public double interest;

    /** Credits the interest of each whole day since the last one credited. */
    public synchronized void settle(long now) {
        while (hedgingOpen && now - settled >= DAY) {
            double day = Market.round(hedging * RATE / 365, 2);
            hedging = Market.round(hedging + day, 2);
            lastInterest = day;
            interest = Market.round(interest + day, 2);
            settled += DAY;
        }
    }

    public Wallet() {
        for (int sign = 1; sign <= 2; sign++) {
            Mt5 m = new Mt5();
            m.sign = sign;
            mt5.add(m);
        }
    }

    public Mt5 mt5(int sign) {
        for (Mt5 m : mt5) {
            if (m.sign == sign) {
                return m;
            }
        }
        return null;
    }
}
