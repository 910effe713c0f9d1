/*
 * Exposes varieties both as a list and as a map keyed by string.
 */
package com.lib.socket.bean.other

import androidx.annotation.Keep

/**
 * 品种列表提供者
 */
@Keep
interface VarietyParentInterface {
    val list: List<VarietyInterface>
    val map: Map<String, VarietyInterface>
}
