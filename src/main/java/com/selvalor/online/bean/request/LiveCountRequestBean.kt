/*
 * Request body for a live-room count; every field is optional and nullable.
 */
package com.selvalor.online.bean.request

data class LiveCountRequestBean(
    var type: Int? = null,
    var activityId: Int? = null,
    var liveId: Int? = null,
    var deviceId: String? = null,
    var enterChat: Int? = null,
)
