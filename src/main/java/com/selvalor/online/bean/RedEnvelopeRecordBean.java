/*
 * Represents red envelope records as a list, each record holding amounts, a type, a creation time
 * and an optional nested order summary. Gson fills the records, with SerializedName mapping keys
 * such as deduction_percentage and new_created_at. The classes carry no logic beyond getters and
 * setters. getName is the only getter that replaces null with an empty string; getList, getOrder
 * and the other String getters return null when the data lacks them.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedEnvelopeRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String name;
        private int enabled;
        private String remarks;
        /**
         * amount and cash are Strings, so any arithmetic needs parsing by the caller, and a
         * missing key leaves them null.
         */
        private String amount;
        private String cash;
        /**
         * Declared as Object, so Gson stores whatever the JSON holds here, such as a number, a
         * string, a nested map or null; callers must check the runtime type before use.
         */
        @SerializedName("deduction_percentage")
        private Object deductionPercentage;
        /**
         * Bound to the key red_envelope_id1 exactly, including the trailing 1. Because the field
         * is an int, a missing key reads as 0.
         */
        @SerializedName("red_envelope_id1")
        private int redEnvelopeId1;
        @SerializedName("activity_record_id")
        private int activityRecordId;
        private int type;
        /**
         * Nested order summary; null when the record has no order object in the data.
         */
        private OrderBean order;
        @SerializedName("new_created_at")
        private String newCreatedAt;

        public int getActivityRecordId() {
            return activityRecordId;
        }

        public String getAmount() {
            return amount;
        }

        public String getCash() {
            return cash;
        }

        public Object getDeductionPercentage() {
            return deductionPercentage;
        }

        public int getEnabled() {
            return enabled;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getNewCreatedAt() {
            return newCreatedAt;
        }

        public OrderBean getOrder() {
            return order;
        }

        public int getRedEnvelopeId1() {
            return redEnvelopeId1;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getType() {
            return type;
        }

        public void setActivityRecordId(int activityRecordId) {
            this.activityRecordId = activityRecordId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setDeductionPercentage(Object deductionPercentage) {
            this.deductionPercentage = deductionPercentage;
        }

        public void setEnabled(int enabled) {
            this.enabled = enabled;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewCreatedAt(String newCreatedAt) {
            this.newCreatedAt = newCreatedAt;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public void setRedEnvelopeId1(int redEnvelopeId1) {
            this.redEnvelopeId1 = redEnvelopeId1;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Order summary in which volume, profit and commission arrive as Strings while ticket and
         * cmd are ints. A ticket value beyond the int range makes the parse fail.
         */
        public static class OrderBean {

            private String symbol;
            private int ticket;
            private int cmd;
            private String volume;
            private String profit;
            private String commission;

            public int getCmd() {
                return cmd;
            }

            public String getCommission() {
                return commission;
            }

            public String getProfit() {
                return profit;
            }

            public String getSymbol() {
                return symbol;
            }

            public int getTicket() {
                return ticket;
            }

            public String getVolume() {
                return volume;
            }

            public void setCmd(int cmd) {
                this.cmd = cmd;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setProfit(String profit) {
                this.profit = profit;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTicket(int ticket) {
                this.ticket = ticket;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
