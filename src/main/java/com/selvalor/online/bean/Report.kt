/*
 * Holds three nullable, mutable properties, all defaulting to null, so an empty instance is valid.
 */
package com.selvalor.online.bean

data class Report(
    var show: Boolean? = null,
    var subtitle: String? = null,
    var url: String? = null
)
