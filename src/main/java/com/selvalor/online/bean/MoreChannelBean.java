/*
 * Holds a list of payment channels, each with a code and an image URL, plus a tips string. The
 * string getters return an empty string instead of null, while getPayList can still return null.
 */
package com.selvalor.online.bean;

import java.util.List;

public class MoreChannelBean {
    private List<PayListBean> payList;
    private String payTips;

    public List<PayListBean> getPayList() {
        return payList;
    }

    public String getPayTips() {
        return payTips == null ? "" : payTips;
    }

    public void setPayList(List<PayListBean> payList) {
        this.payList = payList;
    }

    public void setPayTips(String payTips) {
        this.payTips = payTips;
    }

    public static class PayListBean {
        private String code;
        /**
         * The field keeps its underscore name, while its accessors are named getImgUrl and
         * setImgUrl.
         */
        private String img_url;

        public String getCode() {
            return code == null ? "" : code;
        }

        public String getImgUrl() {
            return img_url == null ? "" : img_url;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setImgUrl(String img_url) {
            this.img_url = img_url;
        }
    }
}
