/*
 * Carries a nullable anchor name and VIP room name alongside the inherited ErrorBean.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.meltelor.library_base.network.response.ErrorBean

data class LiveRechargeWelfareBean(
    var anchorName: String? = null,
    var vipRoomName: String? = null,
) : ErrorBean()
