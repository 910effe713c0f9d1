/*
 * Holds a shipping address; Gson writes area as areaName and mobile as phone, and two getters
 * recompute display strings on each read.
 */
package com.selvalor.online.bean.request

import com.google.gson.annotations.SerializedName

data class ShopAddressRequestBean(
    @SerializedName("areaName")var area: String? = null,
    var city: String? = null,
    var country: String? = null,
    var detail: String? = null,
    var id: Long? = null,
    @SerializedName("phone") var mobile: String? = null,
    var name: String? = null,
    var postCode: String? = null,
    var province: String? = null) {

    /**
     * 确认弹窗中展示的地址：国家 省份 城市 三项用空格连接
     */
    val confirmPopupShowCountry: String
        get() {
            // With only country "X" set the result is "X  ", since the separators are always kept.
            return (country ?: "") + " " + (province ?: "") + " " + (city ?: "")
        }

    /**
     * 确认弹窗中展示的手机号：去掉"+"的区号与手机号，中间用-进行连接
     */
    val confirmPopupShowMobile: String
        get() {
            // Area "+86" with mobile "123" gives "86-123"; every plus sign is dropped, not only a
            // leading one.
            return ((area ?: "").replace("+", "")) + "-" + (mobile ?: "")
        }

}
