/*
 * Nullable fields describing one task banner: texts, image and click URLs, type and live details.
 */
package com.selvalor.online.bean

data class TaskBanner(
    var description: String? = null,
    var imgUrl: String? = null,
    var longImgUrl: String? = null,
    var clickUrl: String? = null,
    var name: String? = null,
    var type: Int? = null,
    var liveId: Int? = null,
    var anchorName: String? = null,
)
