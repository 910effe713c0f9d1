/*
 * Live-room response model with counters, an enabled flag, chat rooms, config entries and online
 * users, all nullable with null defaults.
 */
package com.selvalor.online.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveDataBean(
        var fall_count: Int? = null,
        var rose_count: Int? = null,
        var subscribe_count: Int? = null,
        var watch_count: Int? = null,
        var enabled: Int? = null,
        val chat_room: List<ChatRoomBean>? = null,
        val config_list: List<LiveInfoConfig>? = null,
        var onlineList: List<OnlineBean>? = null): ErrorBean()
