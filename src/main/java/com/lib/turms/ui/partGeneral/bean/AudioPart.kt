/*
 * Copies audio fields from an optional message part once, at construction; a null bean gives an
 * empty url and suffix, and duration and size pass through toSafeLong(0).
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeLong

class AudioPart(val bean: MessagePart?) {

    val url : String
    val duration: Long
    val size: Long
    val suffix: String

    init{

        url = bean?.contentString ?: ""
        duration = bean?.contentValue.toSafeLong(0)
        size =  bean?.contentValue2.toSafeLong(0)
        suffix = bean?.contentValue3 ?: ""

    }
}
