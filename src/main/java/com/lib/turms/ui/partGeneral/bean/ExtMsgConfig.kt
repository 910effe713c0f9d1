/*
 * Mutable record of one extended message setting: an id, a time type and value, a sort order and a
 * description, all nullable.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

data class ExtMsgConfig(
    var id: Long? = null,
    var timeType: String? = null,
    var timeValue: String? = null,
    var sort: Int? = null,
    var desc: String? = null
):TurmsBaseBean(){
    override fun toString() = "ExtMsgConfig(id=$id, timeType=${timeType}, timeValue=${timeValue}, sort=${sort}, desc=${desc})"
}
