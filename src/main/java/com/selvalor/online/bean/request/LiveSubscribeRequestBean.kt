/*
 * Live subscribe request; all three fields are nullable, defaulting to null.
 */
package com.selvalor.online.bean.request

data class LiveSubscribeRequestBean (
    var enabled: Int? = null,
    var activityId: Int? = null,
    var liveId: Int? = null
)
