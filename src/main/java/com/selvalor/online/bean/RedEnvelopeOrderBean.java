/*
 * Holds one red envelope order's trade figures and extends ErrorBean, so the same object also
 * carries what that base class holds. Fields use boxed types, so a value absent from the data
 * stays null instead of defaulting to 0.
 */
package com.selvalor.online.bean;

import com.meltelor.library_base.network.response.ErrorBean;

public class RedEnvelopeOrderBean extends ErrorBean {

    private Integer cmd;
    private Double commission;
    private Double deduction;
    private Double profit;
    private String symbol;
    private Long ticket;
    private Double volume;

    /**
     * Returns the boxed value unchanged. Unboxing a null into an int or double throws
     * NullPointerException, so callers must check first. Only getSymbol substitutes an empty
     * string.
     */
    public Integer getCmd() {
        return cmd;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getDeduction() {
        return deduction;
    }

    public Double getProfit() {
        return profit;
    }

    public String getSymbol() {
        return symbol == null ? "" : symbol;
    }

    public Long getTicket() {
        return ticket;
    }

    public Double getVolume() {
        return volume;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setCommission(Double commission) {
        this.commission = commission;
    }

    public void setDeduction(Double deduction) {
        this.deduction = deduction;
    }

    public void setProfit(Double profit) {
        this.profit = profit;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTicket(Long ticket) {
        this.ticket = ticket;
    }

    public void setVolume(Double volume) {
        this.volume = volume;
    }
}
