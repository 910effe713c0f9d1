/*
 * Request body for live info; areaCode and deviceId are taken from CountryUtil and DeviceIdUtils
 * when omitted.
 */
package com.selvalor.online.bean.request

import appcontext.AppContextHolder
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.utils.DeviceIdUtils

data class LiveInfoRequestBean(
    var activityId: Int? = null,
    var liveId: Int? = null,
    var areaCode: String = "+" + CountryUtil.getCountry2(AppContextHolder.getContext())?.code,
    var deviceId: String? = DeviceIdUtils.deviceId2
)
