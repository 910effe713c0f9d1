/*
 * Parcelable holder for one tips string, which the getter returns as empty when null.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AmountLimitBean implements Parcelable {
    private String tips;

    public AmountLimitBean() {
    }

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tips);
    }

    public AmountLimitBean(Parcel in) {
        this.tips = in.readString();
    }

    /**
     * CREATOR lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<AmountLimitBean> CREATOR = new Parcelable.Creator<AmountLimitBean>() {
        @Override
        public AmountLimitBean createFromParcel(Parcel source) {
            return new AmountLimitBean(source);
        }

        @Override
        public AmountLimitBean[] newArray(int size) {
            return new AmountLimitBean[size];
        }
    };
}
