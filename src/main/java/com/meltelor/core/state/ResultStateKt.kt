/*
 * Extension functions that post a request outcome into a MutableLiveData<ResultState<T>> by
 * assigning value, so they must be called on the main thread.
 */
@file:JvmName("ResultStateKt")

package com.meltelor.core.state

import androidx.lifecycle.MutableLiveData
import com.meltelor.core.network.AppException
import com.meltelor.core.network.BaseResponse
import com.meltelor.core.network.ExceptionHandle

/**
 * 请求结果异常
 * @param e: Throwable
 */
fun <T> MutableLiveData<ResultState<T>>.paresException(e: Throwable) {
    this.value = ResultState.onAppError(ExceptionHandle.handleException(e))
}

/**
 * 请求结果正常
 * 添加泛型来自动匹配data数据类型
 * @param result: BaseResponse<T>
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: BaseResponse<T>) {
    // A BaseResponse whose isSuccess() is false becomes an Error built from its responseCode and
    // responseMsg, so server failures reach observers like thrown exceptions do.
    this.value = if (result.isSuccess()){ ResultState.onAppSuccess(result.responseData) }
                 else{ ResultState.onAppError(AppException(result.responseCode, result.responseMsg))}
}

/**
 * 请求结果正常
 * @param result: T
 */
fun <T> MutableLiveData<ResultState<T>>.paresResult(result: T) {
    this.value = ResultState.onAppSuccess(result)
}
