/*
 * Gson writes these fields under explicit keys; articleId is required, while the amount and type
 * strings may be null.
 */
package com.selvalor.online.bean.request

import com.google.gson.annotations.SerializedName

class SendBDCGiftRequestBean(
    @SerializedName("articleId") var articleId: Int,
    @SerializedName("giftAmount") var giftAmount: String?,
    @SerializedName("giftType") var giftType: String?,
) {
}
