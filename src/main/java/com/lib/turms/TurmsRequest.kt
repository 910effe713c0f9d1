package com.lib.turms

import com.lib.turms.ktUtil.getLogWTF
import im.turms.client.exception.ResponseException
import im.turms.client.model.Response
import im.turms.client.model.ResponseStatusCode

/**turms接口错误原因处理*/
private inline fun <T> Exception.handled(noinline onError: ((code: Int?, reason: String?) -> Unit)? = null): T? {
    getLogWTF(this)
    // invoke returns Unit, so the elvis only fires when onError is null. The result is null either
    // way.
    if (this is ResponseException) onError?.invoke(code, reason) ?: return null
    else onError?.invoke(null, null) ?: return null
    return null
}

private inline fun Response<*>.isSuccess() = ResponseStatusCode.isSuccessCode(code)


/**
 * Logs first. onError gets null code and reason unless this is a ResponseException.
 */
inline fun Exception.handledWithoutResult(noinline onError: ((code: Int?, reason: String?) -> Unit)? = null) {
    getLogWTF(this)
    if (this is ResponseException) onError?.invoke(code, reason) ?: return
    else onError?.invoke(null, null) ?: return
}
