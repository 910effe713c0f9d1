/*
 * Serializable data holder for a list of FundCountBean entries. Each entry has start and end time
 * strings, added and lessened cash amounts, a type and a total count. The getters never return
 * null for the list or the time strings, but the boxed numeric getters can.
 */
package com.selvalor.online.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountDetailsBean implements Serializable {

    private List<FundCountBean> fundCount;

    /**
     * Returns a fresh empty list when none was set, so anything added to that result is not stored
     * in this bean.
     */
    public List<FundCountBean> getFundCount() {
        if (fundCount == null) {
            return new ArrayList<>();
        }
        return fundCount;
    }

    public void setFundCount(List<FundCountBean> fundCount) {
        this.fundCount = fundCount;
    }

    /**
     * Must itself be Serializable, because Java serialization of the outer bean also writes every
     * entry in its list.
     */
    public static class FundCountBean implements Serializable {
        private String endTime;
        /**
         * These boxed Double and Integer fields stay null when the value was never set, and their
         * getters pass that null on, so unboxing the result can throw.
         */
        private Double addCash;
        private Double lessenCash;
        private String startTime;
        private Integer type;
        private Integer totalNum;

        public Double getAddCash() {
            return addCash;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public Double getLessenCash() {
            return lessenCash;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public Integer getType() {
            return type;
        }

        public void setAddCash(Double addCash) {
            this.addCash = addCash;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setLessenCash(Double lessenCash) {
            this.lessenCash = lessenCash;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public void setType(Integer type) {
            this.type = type;
        }
    }
}
