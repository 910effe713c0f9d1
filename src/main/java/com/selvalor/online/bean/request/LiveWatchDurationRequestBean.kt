/*
 * Reports live watch time; every field, deviceId included, defaults to null.
 */
package com.selvalor.online.bean.request

data class LiveWatchDurationRequestBean(
    var activityId: Int? = null,
    var id: Int? = null,
    var totalTime: Int? = null,
    var watchProgress: String? = null,
    var deviceId : String? = null
)
