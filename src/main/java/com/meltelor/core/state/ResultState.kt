/*
 * Models a request outcome as Success with data or Error with an AppException. Covariance lets
 * Error, a ResultState<Nothing>, stand in for any ResultState<T>.
 */
package com.meltelor.core.state

import com.meltelor.core.network.AppException

/**
 * @param T: 正常请求返回的数据实体
 */
sealed class ResultState<out T> {
    companion object {
        fun <T> onAppError(error: AppException): ResultState<T> = Error(error)
        fun <T> onAppSuccess(data: T): ResultState<T> = Success(data)
    }

    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
