/*
 * Views a MessagePart as package data, re-reading type, startTime and id from it on every access.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ktUtil.toSafeInt

class PackagesPart(val bean: MessagePart) {
    val type: Int
        get() = bean.contentString.toSafeInt()
    val startTime: String?
        get() = bean.contentValue
    val id: String?
        get() = bean.contentValue2
}
