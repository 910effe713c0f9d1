/*
 * Same three nullable fields and defaults as Report, but a separate type, so the two never
 * interchange.
 */
package com.selvalor.online.bean

data class Video(
    var show: Boolean? = null,
    var subtitle: String? = null,
    var url: String? = null
)
