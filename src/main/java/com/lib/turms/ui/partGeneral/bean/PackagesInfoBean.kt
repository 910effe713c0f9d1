/*
 * Serializable holder for a package's type, start time and id, all optional.
 */
package com.lib.turms.ui.partGeneral.bean

import java.io.Serializable

data class PackagesInfoBean (
    var type : Int? = null,
    var startTime : String? = null,
    var id : Int? = null,
) : Serializable
