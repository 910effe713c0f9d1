/*
 * Mutable banner entry whose text, image and click links, type, live id and anchor name all
 * default to null.
 */
package com.meltelor.library_base.bean

data class TaskBanner(
    var description: String? = null,
    var imgUrl: String? = null,
    var longImgUrl: String? = null,
    var clickUrl: String? = null,
    var name: String? = null,
    var type: Int? = null,
    var liveId: Int? = null,
    var anchorName: String? = null
)
