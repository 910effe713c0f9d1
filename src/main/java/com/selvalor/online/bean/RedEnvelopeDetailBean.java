/*
 * Plain data holder for one record's details: prices, times, volumes, charges and coupon fields,
 * filled through setters and read through getters. Nothing in it computes one field from another
 * or checks any value. Unlike the payment beans it does not implement Parcelable. Its only two
 * String fields have getters that turn null into an empty string; every other field is a primitive
 * that defaults to zero.
 */
package com.selvalor.online.bean;

//仓位详情
public class RedEnvelopeDetailBean {
    /**
     * redType : 1
     * orderId : 10604231
     * type : 0
     * volume : 0
     * symbol : AUDCADi
     * openTime : 1678341279
     * closeTime : 1678773279
     * openPrice : 0.91148
     * closePrice : 0.92128
     * sl : 0
     * tp : 0
     * commission : 0
     * swaps : 0
     * profit : 1876
     * volumeNew : 2.1
     * comment : 1048659
     * remarks :
     * actualDeduction : 125.72
     * couponType : 5
     */

    private int redType;
    /**
     * orderId is a long, so ids beyond the int range still fit.
     */
    private long orderId;
    private int type;
    /**
     * volume is an int and holds whole numbers only. volumeNew is a double and carries fractional
     * values such as the 2.1 in the sample above.
     */
    private int volume;
    private String symbol;
    /**
     * Both times are longs stored as received; nothing here converts them or compares them.
     */
    private long openTime;
    private long closeTime;
    private double openPrice;
    private double closePrice;
    /**
     * sl, tp and the charge fields default to 0.0 when never set, which matches the zeros in the
     * sample.
     */
    private double sl;
    private double tp;
    private double commission;
    private double swaps;
    private double profit;
    private double volumeNew;
    /**
     * comment is an int here, as in the numeric sample; free text goes in remarks instead.
     */
    private int comment;
    private String remarks;
    private double actualDeduction;
    private int couponType;

    public double getActualDeduction() {
        return actualDeduction;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public int getComment() {
        return comment;
    }

    public double getCommission() {
        return commission;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public long getOpenTime() {
        return openTime;
    }

    public long getOrderId() {
        return orderId;
    }

    public double getProfit() {
        return profit;
    }

    public int getRedType() {
        return redType;
    }

    /**
     * A null remarks value comes back as an empty string, so callers can use the result directly
     * in text.
     */
    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public double getSl() {
        return sl;
    }

    public double getSwaps() {
        return swaps;
    }

    /**
     * A null symbol comes back as an empty string, like remarks.
     */
    public String getSymbol() {
        return symbol == null ? "" : symbol;
    }

    public double getTp() {
        return tp;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }

    public double getVolumeNew() {
        return volumeNew;
    }

    public void setActualDeduction(double actualDeduction) {
        this.actualDeduction = actualDeduction;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public void setSwaps(double swaps) {
        this.swaps = swaps;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTp(double tp) {
        this.tp = tp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setVolumeNew(double volumeNew) {
        this.volumeNew = volumeNew;
    }
}
