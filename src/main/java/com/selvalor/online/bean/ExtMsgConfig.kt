/*
 * A mutable configuration record whose fields are all nullable; it implements Serializable, so
 * instances can be passed through Java serialization.
 */
package com.selvalor.online.bean

import java.io.Serializable

data class ExtMsgConfig(
    var id: Long? = null,
    var timeType: String? = null,
    var timeValue: String? = null,
    var sort: Int? = null,
    var desc: String? = null
) : Serializable
