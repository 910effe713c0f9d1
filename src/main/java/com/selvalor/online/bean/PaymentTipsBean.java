/*
 * Carries a tip flag and a tip text, parceled as one byte for the flag followed by the string. The
 * Parcel constructor reads them back in that same order.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentTipsBean implements Parcelable {
    private boolean isTips;
    private String tips;

    public PaymentTipsBean() {
    }

    public PaymentTipsBean(Parcel in) {
        // Any non-zero byte reads back as true; writeToParcel only writes 1 or 0.
        this.isTips = in.readByte() != 0;
        this.tips = in.readString();
    }

    public static final Creator<PaymentTipsBean> CREATOR = new Creator<PaymentTipsBean>() {
        @Override
        public PaymentTipsBean createFromParcel(Parcel in) {
            return new PaymentTipsBean(in);
        }

        @Override
        public PaymentTipsBean[] newArray(int size) {
            return new PaymentTipsBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public boolean isTips() {
        return isTips;
    }

    /**
     * This overload takes a boolean and sets the flag, while the String overload below sets the
     * text.
     */
    public void setTips(boolean tips) {
        isTips = tips;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isTips ? (byte) 1 : (byte) 0);
        dest.writeString(this.tips);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
