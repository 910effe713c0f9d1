/*
 * Identifies a live reward info query; location defaults to 0, uuid to null.
 */
package com.selvalor.online.bean.request

data class LiveRewardInfoRequestBean(
    var liveId: Int?,
    var location: Int? = 0,
    var uuid: String? = null
)
