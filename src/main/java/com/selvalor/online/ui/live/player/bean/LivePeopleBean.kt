/*
 * Holds one online head count as a nullable Long, null by default.
 */
package com.selvalor.online.ui.live.player.bean

data class LivePeopleBean(
    var onlineTotalCount: Long? = null
)
