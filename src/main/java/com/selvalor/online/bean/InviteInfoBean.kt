/*
 * Wraps the JSON "invite" object as InviteInfoChildBean, null when absent, and extends ErrorBean.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.google.gson.annotations.SerializedName

data class InviteInfoBean(
    @SerializedName("invite")
    val invite: InviteInfoChildBean? = null
) : ErrorBean()
