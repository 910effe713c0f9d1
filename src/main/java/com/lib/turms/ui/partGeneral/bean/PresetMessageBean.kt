/*
 * Data bean for a preset message: its content, creation date, id, language, role and sort order,
 * all nullable, extending TurmsBaseBean.
 */
package com.lib.turms.ui.partGeneral.bean

import com.lib.turms.ui.base.TurmsBaseBean

data class PresetMessageBean (
    var content : String? = null,
    var createDate : String? = null,
    var id : Int? = null,
    var language : String? = null,
    var role : Int? = null,
    var sort : Int? = null,
) : TurmsBaseBean()
