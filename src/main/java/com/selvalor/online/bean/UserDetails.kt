/*
 * Immutable user profile; all five nullable fields must be passed, since none defaults.
 */
package com.selvalor.online.bean

data class UserDetails(
    val avatar: String?,
    val mood: String?,
    val name: String?,
    val sid: String?,
    val uid: Int?
)
