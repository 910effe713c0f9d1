package com.selvalor.online.bean.request;

/**
 * Exchanges points for the goods goodsId, sent to the address addressId when it is a physical
 * one.
 */
public class ExchangeRequestBean {
    private long goodsId;
    private Long addressId;

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }
}
