/*
 * Mutable avatar-and-name record; null defaults allow a no-argument constructor call.
 */
package com.selvalor.online.bean

data class UserDetail(
    var avatar: String? = null,
    var name: String? = null
)
