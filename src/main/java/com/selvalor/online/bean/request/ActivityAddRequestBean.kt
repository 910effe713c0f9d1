/*
 * Five optional identifiers for an activity request; each stays null unless set by the caller.
 */
package com.selvalor.online.bean.request

data class ActivityAddRequestBean (
    var activityId: Int? = null,
    var liveId: Int? = null,
    var configId: Int? = null,
    var sourceType: Int? = null,
    var roomId: String? = null
)
