/*
 * Data holder for a list of bank card kinds, each with an id, a long picture, a name and a picture
 * image.
 */
package com.selvalor.online.bean;

import java.util.List;

public class BankCardBean {

    private List<BankListBean> bankList;

    /**
     * Returns the field as-is, so callers get null until a list is set.
     */
    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    public static class BankListBean {
        /**
         * The getters below return their fields unchanged, null included.
         */
        private int id;
        private String longPic;
        private String name; // 卡种名字
        private String picImg; // 卡种图片

        public int getId() {
            return id;
        }

        public String getLongPic() {
            return longPic;
        }

        public String getName() {
            return name;
        }

        public String getPicImg() {
            return picImg;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLongPic(String longPic) {
            this.longPic = longPic;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicImg(String picImg) {
            this.picImg = picImg;
        }

    }
}
