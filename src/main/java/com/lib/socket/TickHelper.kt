/*
 * Forwards start and stop of the single-symbol tick refresh to VarietyConfig; each start should be
 * followed by an end when the screen closes.
 */
package com.lib.socket

import com.lib.socket.data.VarietyConfig

/**
 * 单品种行情刷新
 */
object TickHelper {

    /**
     * 结束单品种行情刷新，单品种tick刷新界面退出的时候，记得及时关闭
     */
    fun endSingleVarietyTick() {
        VarietyConfig.endSingleVarietyTick()
    }

    /**
     * 启动单品种行情刷新
     * @param symbol 品种名称
     */
    fun startSingleVarietyTick(symbol: String?) {
        VarietyConfig.startSingleVarietyTick(symbol)
    }
}
