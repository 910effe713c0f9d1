/*
 * Callback for request results; a failure may deliver a null bean or one of another type.
 */
package com.lib.socket.callback

import com.lib.socket.bean.SocketBean

/**
 * socket请求结果的回调
 */
interface SocketRequestJavaCallback<T> {
    fun onSuccess(bean: SocketBean<T>)
    fun onFail(bean: SocketBean<*>?)
}
