/*
 * Runs a series of suspend model requests for one view behind a single loading indicator and a
 * single deferred error report. Each request call shows loading once, awaits the response, and
 * returns the data or null. A failure that no error listener claims is stored. end() hides
 * loading, shows the last stored error on the view and drops the view reference, so it belongs
 * after the last request of the batch.
 */
package com.lib.turms.ui.util

import android.annotation.SuppressLint
import com.lib.turms.R
import com.lib.turms.ktUtil.KtUtilsTime
import com.lib.turms.ktUtil.getCurrentTimeNano
import com.lib.turms.ktUtil.getLogE
import com.lib.turms.ktUtil.getLogWTF
import com.lib.turms.main.network.error.NetErrorType
import com.lib.turms.main.network.error.NetworkErrorException
import com.lib.turms.main.network.request.Model.ModelRequest
import com.lib.turms.main.network.request.ResponseWrapper
import com.lib.turms.ui.base.mvp.BaseContract
import com.lib.turms.ui.i18n.string
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CancellationException

class MultiReqUtil(
	view: BaseContract.View<*>?,
	val errorListener: (ResponseWrapper<out Any?>) -> Boolean = { false },
	val needLoading: Boolean = true,
) {
	private var loadingStarted = false
	// Only the latest unclaimed failure is kept, so a later failure replaces an earlier one and
	// end() shows just the last.
	private var errorResponse: ResponseWrapper<out Any?>? = null
	var view: BaseContract.View<*>? = view

	// The stored error is not cleared here, and the view is set to null, so later calls on this
	// instance reach no view.
	fun end() {
		if (needLoading) {
			view?.loadingEnd()
			loadingStarted = false
		}
		if (errorResponse != null) {
			val errorString = errorResponse?.reason
			view?.onError(errorResponse?.code ?: -1, errorString ?: "")
		}
		view = null
	}

	/**
	 *    success    return the data: T
	 *
	 *    failed     return null
	 */
	@SuppressLint("SimpleDateFormat")
	suspend fun <T> request(
		req: ModelRequest<ResponseWrapper<T>>,
		errorListener: (ResponseWrapper<T>) -> Boolean = this.errorListener
	): T? {
		// The flag keeps loadingStart to one call across several requests until end() resets it.
		if (needLoading && !loadingStarted) {
			view?.loadingStart()
			loadingStarted = true
		}
		try {
			// Times the round trip so the server timestamp can be matched to local time; a null or
			// unparsable timestamp is logged and the sync is skipped.
			val start = getCurrentTimeNano()
			val result = req.getResp()
			val end = getCurrentTimeNano()
			val timestampDate: Date? = try {
				val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
				format.parse(result.timestamp ?: "")
			} catch (e: Exception) {
				e.getLogWTF()
				null
			}
			timestampDate?.let {
				KtUtilsTime.setServiceTime(start, end, timestampDate.time)
			}
			// onCode returns null for a code outside 1000..1099, and also for an in-range code
			// with null data; either is stored unless the listener returns true.
			return onCode(view, result).also {
				if (it == null && !errorListener(result)) {
					errorResponse = result
				}
			}
		} catch (e: Exception) {
			e.getLogE()
			// Cancellation is rethrown so the coroutine stops instead of the cancellation being
			// stored as an error.
			if (e is CancellationException) throw (e)
			val errorResult = onError<T>(e)
			errorResult?.let {
				if (!errorListener(it)) {
					errorResponse = errorResult
				}
			}
			return null
		}
	}

	// For responses that are not ResponseWrapper, a null result counts as failure and is stored
	// with code -1; on an exception the instance-level listener is used, not this parameter.
	suspend fun <T> requestSpecial(
		req: ModelRequest<out T?>,
		errorListener: (T?) -> Boolean = { false }
	): T? {
		if (needLoading && !loadingStarted) {
			view?.loadingStart()
			loadingStarted = true
		}
		try {
			val result = req.getResp()
			if (result == null && !errorListener(result)) {
				errorResponse = ResponseWrapper(-1, null, null, null)
			}
			return result
		} catch (e: Exception) {
			e.getLogE()
			if (e is CancellationException) throw (e)
			val errorResult = onError<T>(e)
			errorResult?.let {
				if (!this.errorListener(it)) {
					errorResponse = errorResult
				}
			}
		}
		return null
	}

	companion object {

		/**
		 * For example, code 1000 or 1099 returns the data, while 1100 or 200 returns null; the
		 * view is not read.
		 */
		suspend fun <T> onCode(view: BaseContract.View<*>?, result: ResponseWrapper<T>): T? {
			when (result.code) {
				in 1000..1099 -> return result.data
				else -> return null
			}
		}

		/**
		 * A NetworkErrorException keeps its own type value as the code, and any other exception
		 * maps to ERROR_NETWORK; both carry the same generic network error text.
		 */
		suspend fun <T> onError(e: Exception): ResponseWrapper<T>? {
			return when (e) {
				is NetworkErrorException -> {
					ResponseWrapper(
						e.type.value,
						null, string(R.string.chat_netError), null
					)
				}
				else -> {
					ResponseWrapper(
						NetErrorType.ERROR_NETWORK.value,
						null,
						string(R.string.chat_netError),
						null
					)
				}
			}
		}
	}
}
