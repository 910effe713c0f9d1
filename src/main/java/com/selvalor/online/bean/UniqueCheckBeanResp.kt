package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.utils.helper.CodeType

/**
 * 唯一校验
 */
data class UniqueCheckBeanResp(
    var email: String? = null,
    var emailCheck: Int? = 0,
    var isNew: Int? = 0,
    var mobile: String? = null,
    var mobileCheck: Int? = 0,
    var areaCode: String? = "",
    var whatsappEnabled: Boolean? = null
) : ErrorBean() {
    /**
     * The channel a code for this account goes through: WhatsApp or SMS for a mobile number
     * (WhatsApp when the server allows it), email otherwise.
     */
    fun toChannelBean(): ChannelBean {
        val type = when {
            mobile.isNullOrEmpty() -> CodeType.Email
            whatsappEnabled == true -> CodeType.WhatsApp
            else -> CodeType.Phone
        }
        return ChannelBean(null, null, null, type, email, areaCode, mobile, emailCheck)
    }

    override fun toString(): String {
        // Email and mobile are printed in full, so logging this object records both.
        return "UniqueCheckBeanResp(email=$email, emailCheck=$emailCheck, isNew=$isNew, mobile=$mobile, mobileCheck=$mobileCheck, areaCode=$areaCode)"
    }
}
