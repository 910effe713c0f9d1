package com.lib.socket.data

import com.lib.socket.bean.TickBean

/**
 * 品种数据信息的实体
 */
class VarietyDataBean(
    var name: String,
    /**
     * 收盘价/昨日收盘价
     */
    var close: Double,
    var min: Double,
    var max: Double,
    var tickBean: TickBean? = null,
    /**
     * 当前品种信息是否完整
     */
    var isInit: Boolean = true
)
