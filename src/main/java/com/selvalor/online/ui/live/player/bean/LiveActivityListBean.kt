/*
 * A response that carries an optional list of promotion slots, along with ErrorBean's fields.
 */
package com.selvalor.online.ui.live.player.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveActivityListBean(
    var slots: List<PromotionSlot>? = null
) : ErrorBean()
