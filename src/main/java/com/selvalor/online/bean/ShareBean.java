/*
 * Carries the fields for sharing one order's result, fixed at construction since there are no
 * setters. The two constructors differ only in reduce and cate. The eight-argument one sets reduce
 * and leaves cate at 10. The seven-argument one leaves reduce null and sets cate to 11.
 */
package com.selvalor.online.bean;

/**
 * 盈利分享需要的数据
 */
public class ShareBean {
    private String symbol;
    private int type;
    private int hand;
    private String price;
    private String sl;
    private String profit;
    private String time;
    private String reduce;
    /**
     * Starts at 10 through this initializer, which runs before either constructor body; only the
     * seven-argument constructor overwrites it.
     */
    private int cate = 10;

    /**
     * 获取订单固定格式的分享
     * @param symbol    产品名称
     * @param type      订单类别
     * @param hand      手数
     * @param price     开盘价
     * @param sl        止损
     * @param profit    盈亏
     * @param time      开仓时间
     * @param reduce    保证金
     */
    public ShareBean(String symbol, int type, int hand, String price, String sl, String profit, String time, String reduce) {
        this.symbol = symbol;
        this.type = type;
        this.hand = hand;
        this.price = price;
        this.sl = sl;
        this.profit = profit;
        this.time = time;
        this.reduce = reduce;
    }

    public int getCate() {
        return cate;
    }

    public int getHand() {
        return hand;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }

    public String getReduce() {
        return reduce;
    }

    public String getSl() {
        return sl;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    /**
     * For example, new ShareBean("X", 0, 1, "1.0", "0", "5", "t") yields getCate() 11 and
     * getReduce() null.
     */
    public ShareBean(String symbol, int type, int hand, String price, String sl, String profit, String time) {
        this.symbol = symbol;
        this.type = type;
        this.hand = hand;
        this.price = price;
        this.sl = sl;
        this.profit = profit;
        this.time = time;
        cate = 11;
    }
}
