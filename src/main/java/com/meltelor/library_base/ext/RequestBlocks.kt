package com.meltelor.library_base.ext

import androidx.lifecycle.MutableLiveData
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.network.AppException
import com.meltelor.core.network.ExceptionHandle
import com.meltelor.core.state.ResultState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of requestWithLoading: shows the loading dialog when asked, runs the request,
 * closes the dialog, then hands the result to success or the mapped failure to error.
 */
@Suppress("FunctionName")
fun <T> RequestWithLoadingBlock(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (showLoading) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    val result = runCatching { block() }
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(true)
    result.fold({ success(it) }, { error(ExceptionHandle.handleException(it)) })
}

/**
 * The coroutine body of requestToLiveData: like RequestWithLoadingBlock, but the outcome is posted
 * into resultState as Success or Error.
 */
@Suppress("FunctionName")
fun <T> RequestToLiveDataBlock(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    loadingMessage: String,
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
): suspend CoroutineScope.() -> Unit = {
    if (showLoading) viewModel.loadingChange.showDialog.postValue(loadingMessage)
    val result = runCatching { block() }
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(true)
    result.fold(
        { resultState.postValue(ResultState.onAppSuccess(it)) },
        { resultState.postValue(ResultState.onAppError(ExceptionHandle.handleException(it))) }
    )
}
