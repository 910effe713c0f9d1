/*
 * Carries a live evaluation state request; deviceId defaults from DeviceIdUtils.deviceId2 at
 * construction.
 */
package com.selvalor.online.bean.request

import com.meltelor.library_base.utils.DeviceIdUtils

data class LiveEvaluationStateRequestBean(
    val liveId: Int,
    val location: Int,
    val state: Int,
    var deviceId: String? = DeviceIdUtils.deviceId2
)
