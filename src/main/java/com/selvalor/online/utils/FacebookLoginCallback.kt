/*
 * Adapts a Facebook SDK callback typed on Sharer results to two lambdas. Success runs
 * onSuccessAction when one was given, while cancel and error each pass a fixed code to
 * onErrorAction.
 */
package com.selvalor.online.utils

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer.Result as FacebookLoginResult

/**
 * Facebook 登录回调
 * 取消时回调 -3，出错时回调 -2
 */
class FacebookLoginCallback(
    private val onSuccessAction: (() -> Unit)? = null,
    private val onErrorAction: (Int) -> Unit,
    private val mode: Int
) : FacebookCallback<FacebookLoginResult> {
    
    /**
     * The result object is not passed on, and a null onSuccessAction makes success a no-op.
     */
    override fun onSuccess(result: FacebookLoginResult) {
        when (mode) {
            0 -> {
                onSuccessAction?.invoke()
            }
            else -> {
                onSuccessAction?.invoke()
            }
        }
    }

    override fun onCancel() {
        when (mode) {
            0 -> onErrorAction(-3)
            else -> onErrorAction(-3)
        }
    }

    override fun onError(error: FacebookException) {
        when (mode) {
            0 -> onErrorAction(-2)
            else -> onErrorAction(-2)
        }
    }
}
