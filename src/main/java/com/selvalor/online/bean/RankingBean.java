/*
 * Holds a list of leaderboard entries, each describing one trade with its user, symbol, direction
 * code, volume, prices, profit and times. The shown accessors only read these fields.
 */
package com.selvalor.online.bean;

import java.util.List;

public class RankingBean {
    private List<BoardBean> leaderboard;

    public List<BoardBean> getLeaderboard() {
        return leaderboard;
    }

    public static class BoardBean {
        private String sid;
        private String nick;
        private String avatar;
        private String symbol;
        private int cmd;
        private double volume;
        private double open_price;
        private double close_price;
        private double profit;
        private String open_time;
        private String close_time;

        /**
         * Only getSid maps null to an empty string. getNick, getAvatar and getSymbol can return
         * null, and getLeaderboard returns null when its field is null.
         */
        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSymbol() {
            return symbol;
        }

        public int getCmd() {
            return cmd;
        }

        public double getVolume() {
            return volume;
        }

        public double getOpen_price() {
            return open_price;
        }

        public double getProfit() {
            return profit;
        }

    }
}
