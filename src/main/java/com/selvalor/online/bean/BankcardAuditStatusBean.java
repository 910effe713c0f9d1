/*
 * Wraps a BankinfoBean that carries a popup code and a popup message. Gson maps these from the
 * JSON keys popup_code and popup_msg.
 */
package com.selvalor.online.bean;

import com.google.gson.annotations.SerializedName;

public class BankcardAuditStatusBean {
    /**
     * popup_code
     * popup_msg
     */

    private BankinfoBean bankinfo;

    /**
     * Returns null when no bankinfo was set. The nested getters also return their fields
     * unchanged, and popupCode reads 0 when absent.
     */
    public BankinfoBean getBankinfo() {
        return bankinfo;
    }

    public void setBankinfo(BankinfoBean bankinfo) {
        this.bankinfo = bankinfo;
    }

    public static class BankinfoBean {
        @SerializedName("popup_code")
        private int popupCode;
        @SerializedName("popup_msg")
        private String popupMsg;

        public int getPopupCode() {
            return popupCode;
        }

        public String getPopupMsg() {
            return popupMsg;
        }

        public void setPopupCode(int popupCode) {
            this.popupCode = popupCode;
        }

        public void setPopupMsg(String popupMsg) {
            this.popupMsg = popupMsg;
        }
    }
}
