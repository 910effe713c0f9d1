/*
 * Carries the optional room ID for a latest live request.
 */
package com.selvalor.online.bean.request

data class LatestLiveRequestBean(
    var roomId: String? = null,
)
