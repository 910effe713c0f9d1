/*
 * Login request data that is Serializable; the device ID, Wi-Fi IP and stored device token are
 * read when it is built.
 */
package com.selvalor.online.bean.request

import app.prefs.AppUtils
import com.meltelor.library_base.utils.CommonUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import appcontext.AppContextHolder
import java.io.Serializable

/**
 * 自定义字段
 * type:3 Google、4 Facebook
 */
data class ReqAuthLoginBean(
    var type: Int? = null,//登录类型
    var openID: String? = null,//第三方登录id
    var email: String? = null,//邮箱
    var nickname: String? = null,//第三方登录昵称
    var password: String? = null,//密码
    var areaCode: String? = null,//手机号码区号
    var areaName: String? = null,//国家代码
    var activityId: String? = null,//活动ID
    var inviteId: String? = null,//会员ID
    var idToken: String? = null,
    var emailStatus: Int? = null,
) : Serializable {
    /**
     * Body properties stay out of equals, hashCode and toString.
     */
    var uniqueId: String = DeviceIdUtils.deviceId2//唯一标识
    var lastLoginIp = CommonUtils.getWifiIp(AppContextHolder.getContext())//上次登录的 IP
    /**
     * Null when the stored value is not a String.
     */
    var deviceToken: String? = AppUtils.getMigratedValue("", "device_token") as? String
    // 在构造时根据 type 确定
    val isGoogle: Boolean = type == 3
    /**
     * Both flags follow type at construction only; later changes to type leave them stale.
     */
    val isFacebook: Boolean = type == 4
}
