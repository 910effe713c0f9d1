/*
 * Request body for scoring a live room; the device id defaults from DeviceIdUtils on each
 * construction.
 */
package com.selvalor.online.bean.request

import com.meltelor.library_base.utils.DeviceIdUtils

data class LiveEvaluationRequestBean(
    val liveId:Int,
    val location:Int,
    val score:String,
    var deviceId: String? = DeviceIdUtils.deviceId2,
)
