/*
 * Holds withdrawal settings as plain values: three String texts whose getters return an empty
 * string for null, and four doubles that report 0 when unset. No method here combines or checks
 * them.
 */
package com.selvalor.online.bean;

public class WithdrawConfigureBean {

    private String explain;
    /**
     * The fee, limit and rate values are stored exactly as received, with no range checks between
     * them. A missing key leaves a value at 0, for example maxWithdraw of 0 when the data omits
     * it.
     */
    private double feeWithdraw;
    private double maxWithdraw;
    private double minWithdraw;
    private String notation;
    private String unit;
    private double withdrawRate;

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public double getFeeWithdraw() {
        return feeWithdraw;
    }

    public double getMaxWithdraw() {
        return maxWithdraw;
    }

    public double getMinWithdraw() {
        return minWithdraw;
    }

    public String getNotation() {
        return notation == null ? "" : notation;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public double getWithdrawRate() {
        return withdrawRate;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setFeeWithdraw(double feeWithdraw) {
        this.feeWithdraw = feeWithdraw;
    }

    public void setMaxWithdraw(double maxWithdraw) {
        this.maxWithdraw = maxWithdraw;
    }

    public void setMinWithdraw(double minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setNotation(String notation) {
        this.notation = notation;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWithdrawRate(double withdrawRate) {
        this.withdrawRate = withdrawRate;
    }
}
