/*
 * Holds three strings, a per-order maximum, a daily amount and a tip text. The getters turn null
 * into "", and the Parcel form lets the object be handed on.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayLimitWarnShowBean implements Parcelable {
    /**
     * perOrderAmount	string	单笔订单最大金额
     * amount	string	用户单日交易额度
     * tips	string	提示信息
     */
    private String perOrderAmount;

    /**
     * Amounts stay strings and are never parsed here, so any format passes through unchanged, and
     * callers that compare limits must parse them first.
     */
    private String amount;
    private String tips;

    public PayLimitWarnShowBean() {

    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public String getPerOrderAmount() {
        return perOrderAmount == null ? "" : perOrderAmount;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPerOrderAmount(String perOrderAmount) {
        this.perOrderAmount = perOrderAmount;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }


    /**
     * Reads perOrderAmount, amount and tips in the order writeToParcel writes them. A field
     * written as null comes back null.
     */
    public PayLimitWarnShowBean(Parcel in) {
        perOrderAmount = in.readString();
        amount = in.readString();
        tips = in.readString();
    }

    public static final Creator<PayLimitWarnShowBean> CREATOR = new Creator<PayLimitWarnShowBean>() {
        @Override
        public PayLimitWarnShowBean createFromParcel(Parcel in) {
            return new PayLimitWarnShowBean(in);
        }

        @Override
        public PayLimitWarnShowBean[] newArray(int size) {
            return new PayLimitWarnShowBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(perOrderAmount);
        dest.writeString(amount);
        dest.writeString(tips);
    }
}
