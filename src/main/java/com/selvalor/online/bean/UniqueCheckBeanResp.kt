package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

/**
 * 唯一校验
 */
data class UniqueCheckBeanResp(
    var email: String? = null,
    var emailCheck: Int? = 0,
    var isNew: Int? = 0,
    var mobile: String? = null,
    var mobileCheck: Int? = 0,
    var areaCode: String? = ""
) : ErrorBean() {
    override fun toString(): String {
        // Email and mobile are printed in full, so logging this object records both.
        return "UniqueCheckBeanResp(email=$email, emailCheck=$emailCheck, isNew=$isNew, mobile=$mobile, mobileCheck=$mobileCheck, areaCode=$areaCode)"
    }
}
