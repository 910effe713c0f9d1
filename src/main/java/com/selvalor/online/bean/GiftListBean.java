/*
 * Holds a list of goods entries for a list screen, each carrying price, amount, picture, title,
 * exchange and type data. Each entry exposes a view type through MultiItemEntity, so a multi-type
 * adapter can choose a layout per row. Type checks such as isPhysical and isBDC compare the int
 * type field with fixed codes, and isBDCStyle combines that check with the presence of an exchange
 * ratio.
 */
package com.selvalor.online.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GiftListBean {

    /**
     * Public view-type codes; the itemType field of each entry starts at 1, the same value as
     * TYPE_DEFAULT.
     */
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_OTHER = 2;

    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        // Returns the stored list as is, so it is null when the payload carried none.
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean implements MultiItemEntity {
        private double price;
        private String picUrl;
        private int amount;
        private String exchangeRatio;
        private long id;
        private String title;
        private int type;
        private String typeIcon;
        private int exchangeType;
        private String exchangeUnit;
        private String typeUnit;
        private String exchangeIcon;
        private String remarks;
        /**
         * Starts at 1 unless set later; its value is what getItemType reports to the adapter.
         */
        private int itemType = 1;

        public int getAmount() {
            return amount;
        }

        public String getExchangeIcon() {
            // Not every getter is null-safe: exchangeIcon, exchangeRatio, typeIcon and typeUnit
            // come back null when unset, while the other String getters return "".
            return exchangeIcon;
        }

        public String getExchangeRatio() {
            return exchangeRatio;
        }

        public int getExchangeType() {
            return exchangeType;
        }

        public String getExchangeUnit() {
            return exchangeUnit == null ? "" : exchangeUnit;
        }

        public long getId() {
            return id;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public double getPrice() {
            return price;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        public String getTypeIcon() {
            return typeIcon;
        }

        public String getTypeUnit() {
            return typeUnit;
        }

        public boolean isBDC() {
            return type == 5;//5-比钻
        }

        public boolean isBDCStyle() {
            // True only when type is 5 and the exchange ratio is neither null nor empty; for
            // example, type 5 with ratio "" gives false, and type 4 gives false whatever the
            // ratio.
            return isBDC() && !TextUtils.isEmpty(getExchangeRatio());
        }

        public boolean isPhysical() {
            // Compares only the type code; amount and exchangeType play no part.
            return type == 4;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setExchangeIcon(String exchangeIcon) {
            this.exchangeIcon = exchangeIcon;
        }

        public void setExchangeRatio(String exchangeRatio) {
            this.exchangeRatio = exchangeRatio;
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public void setExchangeUnit(String exchangeUnit) {
            this.exchangeUnit = exchangeUnit;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeIcon(String typeIcon) {
            this.typeIcon = typeIcon;
        }

        public void setTypeUnit(String typeUnit) {
            this.typeUnit = typeUnit;
        }
    }
}
