/*
 * Serializable batch order entry; Gson writes symbol and order id under the short keys s and o.
 */
package com.lib.socket.bean.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BatchOrderRequestBean(
    @SerializedName("s") val symbol : String,
    @SerializedName("o") val orderId : Long,
    @SerializedName("type") val type : Int?
) : Serializable
