package com.selvalor.online.ui.live.bean

/**
 * A recommended studio of the live banner: status 1 = live now (liveId opens it), otherwise the
 * anchor's community page (anchorSid) is opened.
 */
data class RecommendStudios(
    var liveId: Int? = null,
    var status: Int? = null,
    var imgUrl: String? = null,
    var anchorSid: String? = null,
    var anchorName: String? = null,
    var anchorAvatar: String? = null,
    var watchCount: Int? = null
)
