/*
 * Builds a verification-code request for phone or email; each constructor sets the device ID and
 * token, and only the phone one computes sig.
 */
package com.selvalor.online.bean.request

import common.CommonUtils
import com.meltelor.library_base.utils.DeviceIdUtils

class ReqVerifyCodeBean {
    constructor(areaCode: String?, mobile: String?, type: Int?, token: String?) {
        this.areaCode = areaCode
        this.mobile = mobile
        this.type = type
        this.uniqueID = DeviceIdUtils.deviceId2
        this.googleToken = token //谷歌验证码验证用的token
        // sig is the MD5 of the mobile's MD5 plus a fixed suffix; a null mobile leaves sig null,
        // and a null hash becomes an empty string.
        this.sig = mobile?.let { CommonUtils.md5((CommonUtils.md5(it) ?: "") + "SIG_SALT_PLACEHOLDER") ?: "" }
    }

    constructor(email: String?, type: Int?, token: String?) {
        this.email = email
        this.type = type
        this.uniqueID = DeviceIdUtils.deviceId2
        this.googleToken = token //谷歌验证码验证用的token
    }

    var email //邮箱
            : String? = null
    var type //类型
            : Int? = null
    var uniqueID //唯一标识 ，device_id
            : String? = null
    var googleToken: String? = null
    var areaCode //区号
            : String? = null
    var mobile //手机号
            : String? = null
    var sig: String? = null
}
