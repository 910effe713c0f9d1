/*
 * Mutable data holder for one user's profile and live fields; every property is nullable and
 * defaults to null.
 */
package com.selvalor.online.ui.community.bean

data class UserDetail(
    var avatar: String? = null,
    var mood: String? = null,
    var name: String? = null,
    var sid: String? = null,
    var uid: String? = null,
    var liveId: Int? = null,
    var liveAnchor: Int? = null,
    var liveEnabled: Int? = null,
)
