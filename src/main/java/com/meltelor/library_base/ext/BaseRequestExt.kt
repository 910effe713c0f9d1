/*
 * Extension helpers that send a ResultState to success or error callbacks on activities, and start
 * requests from view models. handleResult and handleSuccessOrToast branch on Success versus Error.
 * requestWithLoading and requestToLiveData pass their block, the loading flag and a fixed
 * "Loading..." message to a block object that viewModelScope.launch runs, so the work ends when
 * the view model is cleared.
 */
package com.meltelor.library_base.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selvalor.online.ui.mine.child.PopupClickHandler
import com.meltelor.core.base.activity.BaseVmActivity
import com.meltelor.core.base.viewmodel.BaseViewModel
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState
import com.meltelor.module_security.vm.KcyViewModel
import kotlinx.coroutines.launch
import util.toast

/**
 * Activity 扩展方法：成功时回调 onSuccess，失败时回调 function
 */
fun <T> BaseVmActivity<*>.handleResult(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    function: (AppException) -> Unit
) {
    // One callback runs per result: onSuccess gets the data, function gets the AppException.
    when (resultState) {
        is ResultState.Success -> {
            onSuccess.invoke(resultState.data)
        }
        is ResultState.Error -> {
            function.invoke(resultState.error)
        }
    }
}

/**
 * 只关注成功的 Activity 扩展方法，失败时 toast 错误信息
 */
fun <T> BaseVmActivity<*>.handleSuccessOrToast(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit
) {
    when (resultState) {
        is ResultState.Success -> {
            onSuccess.invoke(resultState.data)
        }
        is ResultState.Error -> {
            val throwable = resultState.error
            // The error is not handed back to the caller; only its errorMsg is shown as a toast.
            throwable.errorMsg.toast()
        }
    }
}

/**
 * 扩展 BaseViewModel 的 request 方法
 */
fun <T> BaseViewModel.requestWithLoading(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = { PopupClickHandler(27).invoke(it) },
    showLoading: Boolean = false,
) {

    // The launched block holds this view model, the loading flag and both callbacks; if the caller
    // passes no error handler, failures go to PopupClickHandler(27).
    viewModelScope.launch(
        block = RequestWithLoadingBlock(
            showLoading = showLoading,
            viewModel = this@requestWithLoading,
            loadingMessage = "Loading...",
            block = block,
            success = success,
            error = error
        )
    )
}

/**
 * 在请求网络的时候调用
 */
fun <T> KcyViewModel.requestToLiveData(
    block: suspend () -> T,
    resultState: MutableLiveData<ResultState<T>>,
    showLoading: Boolean = false,
) {
    // The result is posted to resultState rather than to callbacks, so observers of that LiveData
    // receive it; only a KcyViewModel can call this.
    viewModelScope.launch(
        block = RequestToLiveDataBlock(
            showLoading = showLoading,
            viewModel = this@requestToLiveData,
            loadingMessage = "Loading...",
            block = block,
            resultState = resultState
        )
    )
}
