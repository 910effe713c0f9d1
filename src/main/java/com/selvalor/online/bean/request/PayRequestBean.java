/*
 * Payment order request. The no-argument constructor leaves everything unset for callers to fill
 * through setters. The second constructor builds a preset recharge request from a payment channel
 * entry, an amount and a wallet selection. Most string getters map null to empty, but getTask,
 * getTask1 and getTaskParam return the raw value.
 */
package com.selvalor.online.bean.request;

import com.selvalor.online.bean.PaymentChannelBean;
import com.selvalor.online.ui.mine.wallet.WalletTypeSelection;

public class PayRequestBean {
    private String code;
    private int isNeedPreferential;
    private String localAmount;
    private String orderMoney;
    private int payId;
    private String preferentialAmount;
    private String refOrderId;
    private String sourceId;
    private String sourceTime;
    private int sourceType;
    private String task;
    private String task1;
    private String taskParam;

    /**
     * Leaves the ints at 0 and the strings null, so isNeedPreferential is 0 and task is null until
     * set.
     */
    public PayRequestBean() {
    }

    /**
     * A bonus-event recharge: the channel's payId, the event's cash as the order money, the
     * old-friend recharge task, the channel's preferential asked for, and the wallet's account
     * type (the trading wallet when none is given) as the code.
     */
    public PayRequestBean(PaymentChannelBean.PayBean.PayListBean payListBean, String orderMoney,
                          WalletTypeSelection walletTypeSelection) {
        // A null channel entry leaves payId at 0 instead of throwing. orderMoney is stored as
        // given, even when null, and getOrderMoney then returns empty.
        if (payListBean != null) {
            this.payId = payListBean.getPayId();
        }
        this.orderMoney = orderMoney;
        // Fixed task name. task1 and taskParam stay null in this constructor.
        this.task = "oldFriendRechargeTask";
        // 1 here against 0 from the no-argument constructor; setters can still change it
        // afterwards.
        this.isNeedPreferential = 1;
        // Falls back to WALLET_TRADING when the selection is null, so code always comes from some
        // selection's getAccountType. For example, passing null stores
        // WALLET_TRADING.getAccountType().
        this.code = (walletTypeSelection != null ? walletTypeSelection : WalletTypeSelection.WALLET_TRADING).getAccountType();
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public int getIsNeedPreferential() {
        return isNeedPreferential;
    }

    public String getLocalAmount() {
        return localAmount == null ? "" : localAmount;
    }

    public String getOrderMoney() {
        return orderMoney == null ? "" : orderMoney;
    }

    public int getPayId() {
        return payId;
    }

    public String getPreferentialAmount() {
        return preferentialAmount == null ? "" : preferentialAmount;
    }

    public String getRefOrderId() {
        return refOrderId == null ? "" : refOrderId;
    }

    public String getSourceId() {
        return sourceId == null ? "" : sourceId;
    }

    public String getSourceTime() {
        return sourceTime == null ? "" : sourceTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTask() {
        // May return null when the bean came from the no-argument constructor and the task was
        // never set.
        return task;
    }

    public String getTask1() {
        return task1;
    }

    public String getTaskParam() {
        return taskParam;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIsNeedPreferential(int isNeedPreferential) {
        this.isNeedPreferential = isNeedPreferential;
    }

    public void setLocalAmount(String localAmount) {
        this.localAmount = localAmount;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public void setPreferentialAmount(String preferentialAmount) {
        this.preferentialAmount = preferentialAmount;
    }

    public void setRefOrderId(String refOrderId) {
        this.refOrderId = refOrderId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceTime(String sourceTime) {
        this.sourceTime = sourceTime;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTask1(String task1) {
        this.task1 = task1;
    }

    public void setTaskParam(String taskParam) {
        this.taskParam = taskParam;
    }
}
