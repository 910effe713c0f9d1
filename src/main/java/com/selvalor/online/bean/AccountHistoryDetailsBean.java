/*
 * Holds one account history record as a serializable bean that callers fill through setters and
 * read through getters, with no logic linking the fields and no required call order. The getters
 * for comment, createdAt, currencyUnit, endAt, note, redEnvelopeId and symbol turn a null field
 * into an empty string. getOrderId and every numeric getter return the stored value as is, which
 * is null until its setter runs.
 */
package com.selvalor.online.bean;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String or a boxed number, and both of those are
 * serializable.
 */
public class AccountHistoryDetailsBean implements Serializable {

    private String orderId;
    private String currencyUnit;
    private Integer cmd;
    private Integer type;
    private Integer status;
    /**
     * Boxed, so it is null until set; unboxing getProfit into a double before setProfit has run
     * throws NullPointerException.
     */
    private Double profit;
    private String redEnvelopeId;   //赠金卡id
    private String symbol;
    /**
     * Kept as text, unlike openTime and closeTime which are Long; nothing in the class converts
     * between the two forms.
     */
    private String createdAt;
    private String endAt;
    private String note;
    private Integer channelId;  //通道id
    private Integer activityId;
    private Double cash;    //造成变动的差额
    private Double cashConvert;
    /**
     * Integer, unlike the Double amount fields around it, so only whole values can be stored here.
     */
    private Integer cashFee;    //手续费
    private Double swaps;
    private Integer settleType;
    private String comment;
    private Double volume;// 手数
    private Double openPrice;// 开盘价
    private Double closePrice;// 收盘价
    /**
     * Long values with no unit stated in the class; getOpenTime and getCloseTime return them
     * unchanged, or null when unset.
     */
    private Long openTime;
    private Long closeTime;
    private Double commission;// 佣金
    private Double tp;// 止盈
    private Double sl;// 止损
    /**
     * Double, kept apart from the currencyUnit string, with nothing in the class checking that the
     * two agree.
     */
    private Double currency;

    public Integer getActivityId() {
        return activityId;
    }

    public Double getCash() {
        return cash;
    }

    public Double getCashConvert() {
        return cashConvert;
    }

    public Integer getCashFee() {
        return cashFee;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public Double getClosePrice() {
        return closePrice;
    }

    public Long getCloseTime() {
        return closeTime;
    }

    public Integer getCmd() {
        return cmd;
    }

    public String getComment() {
        // An unset or null comment reads as empty, so a caller can test getComment().isEmpty()
        // without a null check.
        return comment == null ? "" : comment;
    }

    public Double getCommission() {
        return commission;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public Double getCurrency() {
        return currency;
    }

    public String getCurrencyUnit() {
        return currencyUnit == null ? "" : currencyUnit;
    }

    public String getEndAt() {
        return endAt == null ? "" : endAt;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public Double getOpenPrice() {
        return openPrice;
    }

    public Long getOpenTime() {
        return openTime;
    }

    public String getOrderId() {
        // Unlike the other String getters, this one returns null when no order id was set.
        return orderId;
    }

    public Double getProfit() {
        return profit;
    }

    public String getRedEnvelopeId() {
        return redEnvelopeId == null ? "" : redEnvelopeId;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public Double getSl() {
        return sl;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getSwaps() {
        return swaps;
    }

    public String getSymbol() {
        // Same null-to-empty mapping: setSymbol(null) followed by getSymbol() gives an empty
        // string.
        return symbol == null ? "" : symbol;
    }

    public Double getTp() {
        return tp;
    }

    public Integer getType() {
        return type;
    }

    public Double getVolume() {
        return volume;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setCash(Double cash) {
        this.cash = cash;
    }

    public void setCashConvert(Double cashConvert) {
        this.cashConvert = cashConvert;
    }

    public void setCashFee(Integer cashFee) {
        this.cashFee = cashFee;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setClosePrice(Double closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(Long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setComment(String comment) {
        // Null is accepted and stored as is; it becomes an empty string only when getComment reads
        // it.
        this.comment = comment;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(Double currency) {
        this.currency = currency;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public void setEndAt(String endAt) {
        this.endAt = endAt;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOpenPrice(Double openPrice) {
        this.openPrice = openPrice;
    }

    public void setOpenTime(Long openTime) {
        this.openTime = openTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public void setSl(Double sl) {
        this.sl = sl;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSwaps(Double swaps) {
        this.swaps = swaps;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTp(Double tp) {
        this.tp = tp;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }
}
