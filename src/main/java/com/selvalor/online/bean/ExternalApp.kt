/*
 * A mutable record with an optional id, name, url and value.
 */
package com.selvalor.online.bean

data class ExternalApp(
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var value: String? = null
)
