/*
 * Request body naming a symbol, live room, config, activity and direction.
 */
package com.selvalor.online.bean.request

data class LiveAddRequestBean(
    var symbol: String? = null,
    var liveId: Int? = null,
    var configId: Int? = null,
    var activityId: Int? = null,
    var direction: Int? = null,
)
