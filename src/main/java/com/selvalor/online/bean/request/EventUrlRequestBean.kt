/*
 * Gson writes and reads configureId under the JSON key configure_id; it defaults to null.
 */
package com.selvalor.online.bean.request

import com.google.gson.annotations.SerializedName

data class EventUrlRequestBean(
    @SerializedName("configure_id")
    var configureId: Int? = null,
)
