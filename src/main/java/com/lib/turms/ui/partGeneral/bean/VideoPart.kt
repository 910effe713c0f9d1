/*
 * Gives a video view of a MessagePart: three string fields are copied from the bean once at
 * construction, while the numeric fields are parsed from its later content slots again on every
 * read.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt
import com.lib.turms.ktUtil.toSafeLong

class VideoPart(val bean: MessagePart) {

    val videoUrl: String? = bean.contentString

    val videoName: String? = bean.contentValue

    val thumbUrl: String? = bean.contentValue2

    val duration: Long?
        get() = bean.contentValue3?.toSafeLong()

    val size: Long?
    get() = bean.contentValue4?.toSafeLong()

    val width: Int?
        get() = bean.contentValue5?.toSafeInt()

    val height: Int?
        get() = bean.contentValue6?.toSafeInt()

    val flag: Long?
        get() = bean.contentValue7?.toSafeLong()

}
