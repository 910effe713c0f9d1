package com.lib.turms.ui.util

import com.lib.turms.main.network.request.Model.ModelRequest
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.base.mvp.BaseContract

/**
 * One request with its own MultiReqUtil: loading shows on the view (when one is given) for this
 * request only, and an unhandled failure is reported to it when the request ends.
 */
object ReqUtil {

    /**
     * Returns the data of a successful response (codes 1000..1099), else null. T is the data type,
     * W the response wrapper and R the type the caller reads the data as.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T, W : ResponseWrapper<T>, R> request(
        req: ModelRequest<W>,
        view: BaseContract.View<*>?,
        errorListener: (ResponseWrapper<T>) -> Boolean = { false }
    ): R? {
        val util = MultiReqUtil(view, needLoading = view != null)
        return try {
            util.request(req as ModelRequest<ResponseWrapper<T>>, errorListener) as R?
        } finally {
            util.end()
        }
    }

    /** Like [request] without a view: the data of a successful response, else null. */
    suspend fun <T> requestSpecial(
        req: ModelRequest<ResponseWrapper<T>>,
        errorListener: (ResponseWrapper<T>) -> Boolean = { false }
    ): T? {
        val util = MultiReqUtil(null, needLoading = false)
        return try {
            util.request(req, errorListener)
        } finally {
            util.end()
        }
    }
}
