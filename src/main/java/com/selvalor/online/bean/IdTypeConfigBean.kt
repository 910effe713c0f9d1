/*
 * Pairs a nullable area code with a mutable, nullable list of ID-type entries.
 */
package com.selvalor.online.bean

data class IdTypeConfigBean(
    var areaCode: String? = null,
    var config: MutableList<IdTypeConfigConfig>? = null
)
