/*
 * Holds a nullable list of live entries plus one separately nullable recommended entry.
 */
package com.selvalor.online.ui.live.bean

data class LiveListBean(var liveList: List<LiveBean>? = null,
                        var recommend: LiveBean? = null)
