/*
 * Immutable user profile record; every field is nullable, and none has a default.
 */
package com.selvalor.online.bean

data class UserDetaiX(
    val avatar: String?,
    val mood: String?,
    val name: String?,
    val sid: String?,
    val uid: Int?
)
