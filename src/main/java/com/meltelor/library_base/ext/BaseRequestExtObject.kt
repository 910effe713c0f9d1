/*
 * Static wrappers that let Java callers reach the handleResult and handleSuccessOrToast extension
 * functions by passing the activity first. Each one forwards its arguments unchanged and adds no
 * handling of its own.
 */
package com.meltelor.library_base.ext

import com.meltelor.core.base.activity.BaseVmActivity
import com.meltelor.core.network.AppException
import com.meltelor.core.state.ResultState

/** The result handlers of BaseRequestExt.kt with the activity passed first. */
object BaseRequestExt {
    @JvmStatic
    fun <T> handleResult(
        activity: BaseVmActivity<*>,
        resultState: ResultState<T>,
        onSuccess: (T) -> Unit,
        function: (AppException) -> Unit
    ) = activity.handleResult(resultState, onSuccess, function)

    @JvmStatic
    fun <T> handleSuccessOrToast(activity: BaseVmActivity<*>, resultState: ResultState<T>, onSuccess: (T) -> Unit) =
        activity.handleSuccessOrToast(resultState, onSuccess)
}
