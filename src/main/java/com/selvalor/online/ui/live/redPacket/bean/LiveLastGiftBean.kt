/*
 * A live gift's nullable start and end times, id, image URL and type, extending ErrorBean.
 */
package com.selvalor.online.ui.live.redPacket.bean

import com.selvalor.online.base.bean.ErrorBean

data class LiveLastGiftBean(
        var endTime: String? = null,
        var id: Int? = null,
        var imgUrl: String?= null,
        var startTime: String? = null,
        var type: Int? = null
) : ErrorBean()
