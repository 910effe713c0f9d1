/*
 * Models a red envelope detail response as two independent nested holders, an order and a red
 * envelope. Each is read and written through plain getters and setters, with no shared state and
 * no required call order. String getters in both nested classes substitute an empty string for
 * null, so callers can render text without null checks. Numeric fields report 0 when the JSON
 * omits them. The parent getters do no such guarding, so getOrder or getRedEnvelope returns null
 * when that section is missing.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

public class RedEnvelopeDetailsBean {

    private OrderBean order;
    private RedEnvelopeBean redEnvelope;

    public OrderBean getOrder() {
        return order;
    }

    public RedEnvelopeBean getRedEnvelope() {
        return redEnvelope;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public void setRedEnvelope(RedEnvelopeBean redEnvelope) {
        this.redEnvelope = redEnvelope;
    }

    /**
     * Red envelope section. The SerializedName annotations bind snake_case keys such as
     * red_envelope_id and deduct_cash to these fields, while cash, type and enabled bind under
     * their own names.
     */
    public static class RedEnvelopeBean {

        @SerializedName("red_envelope_id")
        private String redEnvelopeId;
        private double cash;
        @SerializedName("deduct_cash")
        private double deductCash;
        private int type;
        @SerializedName("usage_at")
        private String usageAt;
        private int enabled;
        /**
         * Held as a String here, while RedEnvelopeListBean.ListBean reads mt4_order as a long, so
         * the same key yields different Java types in the two classes.
         */
        @SerializedName("mt4_order")
        private String mt4Order;
        @SerializedName("activity_order")
        private String activityOrder;
        @SerializedName("red_name")
        private String redName;
        @SerializedName("red_rule_text")
        private String redRuleText;
        /**
         * Mapped to an int, so an absent review_enabled key reads as 0, indistinguishable from an
         * explicit 0.
         */
        @SerializedName("review_enabled")
        private int reviewEnabled;

        /**
         * Returns "" when the key was absent or null, and every String getter in this class
         * applies the same fallback.
         */
        public String getActivityOrder() {
            return activityOrder == null ? "" : activityOrder;
        }

        public double getCash() {
            return cash;
        }

        public double getDeductCash() {
            return deductCash;
        }

        public int getEnabled() {
            return enabled;
        }

        public String getMt4Order() {
            return mt4Order == null ? "" : mt4Order;
        }

        public String getRedEnvelopeId() {
            return redEnvelopeId == null ? "" : redEnvelopeId;
        }

        public String getRedName() {
            return redName == null ? "" : redName;
        }

        public String getRedRuleText() {
            return redRuleText == null ? "" : redRuleText;
        }

        public int getReviewEnabled() {
            return reviewEnabled;
        }

        public int getType() {
            return type;
        }

        public String getUsageAt() {
            return usageAt == null ? "" : usageAt;
        }

        public void setActivityOrder(String activityOrder) {
            this.activityOrder = activityOrder;
        }

        public void setCash(double cash) {
            this.cash = cash;
        }

        public void setDeductCash(double deductCash) {
            this.deductCash = deductCash;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setMt4Order(String mt4Order) {
            this.mt4Order = mt4Order;
        }

        public void setRedEnvelopeId(String redEnvelopeId) {
            this.redEnvelopeId = redEnvelopeId;
        }

        public void setRedName(String redName) {
            this.redName = redName;
        }

        public void setRedRuleText(String redRuleText) {
            this.redRuleText = redRuleText;
        }

        public void setReviewEnabled(int reviewEnabled) {
            this.reviewEnabled = reviewEnabled;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUsageAt(String usageAt) {
            this.usageAt = usageAt;
        }
    }

    /**
     * Order section with no SerializedName annotations, so under Gson's default naming its JSON
     * keys must equal the field names exactly, for example orderId or openTime.
     */
    public static class OrderBean {

        private String orderId;
        private int type;
        private String symbol;
        private double volume;
        /**
         * Stored as long, so timestamp values beyond the int range parse without overflow.
         */
        private long openTime;
        private long closeTime;
        private double commission;
        private double swaps;
        private double profit;
        private double sl;
        private double tp;
        private double openPrice;
        private double closePrice;
        /**
         * An int, unlike the free-text remarks field; getComment returns 0 when the key is absent.
         */
        private int comment;
        private String remarks;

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

        public double getOpenPrice() {
            return openPrice;
        }

        public long getOpenTime() {
            return openTime;
        }

        /**
         * orderId, symbol and remarks are the only fields in this class with an empty-string
         * fallback; every numeric getter returns 0 when unset.
         */
        public String getOrderId() {
            return orderId == null ? "" : orderId;
        }

        public double getProfit() {
            return profit;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public double getSl() {
            return sl;
        }

        public double getSwaps() {
            return swaps;
        }

        public String getSymbol() {
            return symbol == null ? "" : symbol;
        }

        public double getTp() {
            return tp;
        }

        public int getType() {
            return type;
        }

        public double getVolume() {
            return volume;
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

        public void setOpenPrice(double openPrice) {
            this.openPrice = openPrice;
        }

        public void setOpenTime(long openTime) {
            this.openTime = openTime;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setProfit(double profit) {
            this.profit = profit;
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

        public void setVolume(double volume) {
            this.volume = volume;
        }
    }
}
