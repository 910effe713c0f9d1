/*
 * Plain mutable holder for one entry's fields, all nullable with null defaults; unlike Config it
 * has no SerializedName mappings and is not Parcelable.
 */
package com.selvalor.online.bean

data class ConfigBean(
    var regexp: String? = null,
    var keyLanguage: String? = null,
    var sort: Int? = null,
    var key: String? = null,
    var value: String? = null,
    var inputLanguage: String? = null,
    var inputBottomLanguage: String? = null,
    var type: Int? = null,
    var groupId: Int? = null,
    var isRequired: Int? = null,
    var inputType: String? = null
)
