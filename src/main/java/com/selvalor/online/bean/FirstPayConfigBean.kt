/*
 * Mutable config holder; every field is nullable and defaults to null when absent.
 */
package com.selvalor.online.bean

data class FirstPayConfigBean(
    var config: List<ConfigBean>? = null,
    var areaCode: String? = null,
    var verifiedArea: String? = null,
    var typeTitle: String? = null,
    var type: Int? = null,
    var status: Int? = null,
    var useDefault: Boolean? = null,
)
