/*
 * Behaviour is picked by the mode given at construction; only modes other than 0 and 1 read the
 * response, toasting the server error when the envelope is not ok.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.meltelor.library_base.network.response.ErrorBean
import common.CommonUtils
import io.reactivex.disposables.Disposable

class GenericResponseObserver(private val mode: Int) : MyObserver<Any> {
    /**
     * Each mode routes to a private helper, but every helper's body is Unit, so subscribing has no
     * effect in any mode.
     */
    override fun onSubscribe(d: Disposable) = when (mode) {
        0 -> {
            track(d)
        }
        1 -> {
            hold(d)
        }
        else -> {
            dispose(d)
        }
    }

    override fun onNext(value: Any) {
        when (mode) {
            0 ->{
            }
            1 ->{
            }
            else -> {
                val baseResponseBean = value as BaseResponseBean<*>
                // For example, mode 2 with a failed envelope whose data is null toasts
                // body.message, while an ok envelope shows nothing.
                if (!baseResponseBean.isOk) {
                    val errorBean = baseResponseBean.data as ErrorBean?
                    val errorString =
                        errorBean?.error() ?: baseResponseBean.message
                    if (errorString != null) {
                        CommonUtils.showShortToast(errorString)
                    }
                }
            }
        }
    }

    override fun onComplete() = when (mode) {
        0 ->reset()
        1 ->release()
        else -> clear()
    }

    override fun onError(e: Throwable) {
    }

    private fun reset() =Unit

    private fun release() =Unit

    private fun clear() =Unit

    private fun track(d: Disposable) =Unit

    private fun hold(d: Disposable) =Unit

    private fun dispose(d: Disposable) =Unit
}
