/*
 * Gson maps the JSON key bg_img to bgImg and id to id, and the class extends ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class ItemBackground(
    @SerializedName("bg_img")
    var bgImg: String? = null,
    @SerializedName("id")
    var id: Int? = null
) : ErrorBean()
