package com.meltelor.library_base.ext

import com.meltelor.core.base.activity.BaseVmActivity
import com.meltelor.core.state.ResultState
import com.selvalor.online.utils.ToastHelper

/**
 * The success data of [state] to [onSuccess]; a failure shows its message as a toast (what
 * handleSuccessOrToast does, in the form that takes the activity as an argument).
 */
fun <T> handleStateW(activity: BaseVmActivity<*>, state: ResultState<T>, onSuccess: (T) -> Any?) {
    when (state) {
        is ResultState.Success -> onSuccess(state.data)
        is ResultState.Error -> ToastHelper.showError(state.error.errorMsg)
    }
}
