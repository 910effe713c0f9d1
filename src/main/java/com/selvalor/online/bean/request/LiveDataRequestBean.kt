/*
 * Request body for loading live-room data, with the dialling prefix filled in by default.
 */
package com.selvalor.online.bean.request

import appcontext.AppContextHolder
import com.meltelor.library_base.language.CountryUtil

data class LiveDataRequestBean(
    var activityId: Int? = null,// 运营配置直播Id
    var liveId: Int? = null,// 直播间Id
    var configId: Int? = null,
    var symbol: String? = null,// 品种
    var areaCode: String = "+" + CountryUtil.getCountry2(
        AppContextHolder.getContext()
    )?.code,
    var deviceId: String? = null,
    var enterChat: Int? = null,
)
