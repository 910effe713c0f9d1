/*
 * Holds optional limits read from a response, with ErrorBean's fields inherited; every value may
 * be null.
 */
package com.selvalor.online.ui.live.player.bean

import com.meltelor.library_base.network.response.ErrorBean

data class ConfigContent(
    var maxContentLength: Int? = null,
    var recentSize: Int? = null,
    var roomPermitsPerSecond: Int? = null,
    var userPermitsPerSecond: Int? = null,
    var windowSize: Int? = null
) : ErrorBean()
