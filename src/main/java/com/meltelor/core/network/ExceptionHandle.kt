/*
 * Turns whatever a request threw into one AppException. An AppException passes through unchanged.
 * An HTTP error keeps its status code and message. Parse, connection, timeout and SSL exceptions
 * get their matching Error code, and anything else counts as UNKNOWN.
 */
package com.meltelor.core.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * 统一错误处理: maps whatever a request threw to an [AppException].
 */
object ExceptionHandle {

    @JvmStatic
    fun handleException(e: Throwable?): AppException {
        return when (e) {
            // A null throwable still yields an UNKNOWN AppException, with no log text and no
            // cause.
            null -> AppException(Error.UNKNOWN, null)
            is AppException -> e
            is HttpException -> AppException(e.code(), e.message(), e.message, e)
            is JsonParseException, is JSONException, is ParseException ->
                AppException(Error.PARSE_ERROR, e)
            is ConnectException, is UnknownHostException -> AppException(Error.NETWORK_ERROR, e)
            is SocketTimeoutException -> AppException(Error.TIMEOUT_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
