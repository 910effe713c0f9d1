/*
 * Holds one preset message record with nullable, null-defaulted fields; Serializable lets
 * instances go through Java object serialization.
 */
package com.selvalor.online.bean

import java.io.Serializable

data class PresetMessageBean(
    var content: String? = null,
    var createDate: String? = null,
    var id: Int? = null,
    var language: String? = null,
    var role: Int? = null,
    var sort: Int? = null
) : Serializable
