/*
 * Shared no-op (Int) -> Unit callback, usable where a listener must be supplied.
 */
package com.selvalor.online.utils

// 默认的空回调
internal object FormActivityUtilSetAct1 : (Int) -> Unit {
    override fun invoke(v: Int) {

    }
}
