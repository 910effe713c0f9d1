/*
 * A cancellable request whose result is obtained through a suspending call.
 */
package com.lib.turms.main.network.request

interface Model {
    interface ModelRequest<T> {
        suspend fun getResp(): T
        fun cancel()
    }
}
