/*
 * Carries a payment response on top of ErrorBean, holding a pay URL and three flags, and can be
 * written to an Android Parcel.
 */
package com.selvalor.online.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meltelor.library_base.network.response.ErrorBean;

public class PayBean extends ErrorBean implements Parcelable {
    private boolean noHead;
    private String payUrl;
    private boolean externalWeb;

    private boolean firstPay;


    /**
     * Reads noHead, payUrl, externalWeb and firstPay in the order writeToParcel writes them. Each
     * boolean is one byte, and any nonzero byte counts as true.
     */
    public PayBean(Parcel in) {
        noHead = in.readByte() != 0;
        payUrl = in.readString();
        externalWeb = in.readByte() != 0;
        firstPay = in.readByte() != 0;
    }

    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel in) {
            return new PayBean(in);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };

    public PayBean() {

    }

    public boolean isNoHead() {
        return noHead;
    }

    public void setNoHead(boolean noHead) {
        this.noHead = noHead;
    }

    public String getPayUrl() {
        return payUrl == null ? "" : payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public boolean isExternalWeb() {
        return externalWeb;
    }

    public void setExternalWeb(boolean externalWeb) {
        this.externalWeb = externalWeb;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 or 0. Only these four fields are written, so
        // the constructor and readFromParcel must read them in this same order.
        dest.writeByte((byte) (noHead ? 1 : 0));
        dest.writeString(payUrl);
        dest.writeByte((byte) (externalWeb ? 1 : 0));
        dest.writeByte((byte) (firstPay ? 1 : 0));
    }


    public boolean isFirstPay() {
        return firstPay;
    }

    public void setFirstPay(boolean firstPay) {
        this.firstPay = firstPay;
    }

    /**
     * Repeats the constructor's reads on an existing instance, so it must change together with
     * writeToParcel and the constructor.
     */
    public void readFromParcel(Parcel parcel) {
        noHead = parcel.readByte() != 0;
        payUrl = parcel.readString();
        externalWeb = parcel.readByte() != 0;
        firstPay = parcel.readByte() != 0;
    }
}
