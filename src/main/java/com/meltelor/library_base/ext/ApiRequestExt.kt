package com.meltelor.library_base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.network.AppException
import com.meltelor.core.network.ExceptionHandle
import com.meltelor.core.state.ResultState
import com.meltelor.library_base.network.response.ApiResponse
import com.meltelor.library_base.network.response.BaseBean
import com.selvalor.online.ui.mine.child.PopupClickHandler
import kotlinx.coroutines.launch

// The forms of requestWithLoading the security and settings view models call (and the
// ResultState form KcyViewModel's requestToLiveData uses) for the module
// services: each runs the request in viewModelScope, unwraps a successful ApiResponse (code 200)
// and hands its data on, and turns a failed response or an exception into an AppException.

/**
 * Success data into [success]; failures go to the default error handling. The loading flag comes
 * as isShowLoading or, from the bank card requests, as loading.
 */
fun <T : BaseBean> BaseViewModel.requestWithLoading(
    apiService: suspend () -> ApiResponse<T>?,
    success: (T) -> Unit,
    isShowLoading: Boolean = false,
    loading: Boolean = false,
) = requestApi(apiService, { success(it) }, PopupClickHandler(27), isShowLoading || loading)

/**
 * The outcome written into [resultState] as a ResultState (the KYC requests whose results the
 * screens unwrap with handleResult).
 */
fun <T : BaseBean> BaseViewModel.requestToResultState(
    block: suspend () -> ApiResponse<T>?,
    resultState: MutableLiveData<ResultState<T>>,
    showLoading: Boolean,
) = requestApi(
    block,
    { resultState.value = ResultState.onAppSuccess(it) },
    { resultState.value = ResultState.onAppError(it) },
    showLoading
)

/** Success data into [callback] and the AppException of a failure into [errHandler], both one-argument callbacks. */
@Suppress("UNCHECKED_CAST")
fun BaseViewModel.requestWithLoading(
    request: suspend () -> ApiResponse<*>?,
    callback: Function1<*, *>,
    errHandler: Function1<*, *> = PopupClickHandler(27),
    isShowDialog: Boolean = false,
) = requestApi(
    request as suspend () -> ApiResponse<BaseBean>?,
    { (callback as (Any) -> Any?).invoke(it) },
    errHandler as (Any?) -> Any?,
    isShowDialog
)

private fun <T : BaseBean> BaseViewModel.requestApi(
    block: suspend () -> ApiResponse<T>?,
    success: (T) -> Unit,
    error: (AppException) -> Any?,
    showLoading: Boolean,
) {
    viewModelScope.launch {
        if (showLoading) loadingChange.showDialog.postValue("Loading...")
        val outcome = try {
            val response = block()
            when {
                response == null -> ExceptionHandle.handleException(NullPointerException("empty response"))
                response.isSuccess() -> response.responseData
                else -> AppException(response.responseCode, response.responseMsg)
            }
        } catch (e: Throwable) {
            ExceptionHandle.handleException(e)
        }
        if (showLoading) loadingChange.dismissDialog.postValue(true)
        if (outcome is AppException) error(outcome) else success(outcome as T)
    }
}
