package com.lib.turms.ui.base.mvp

import com.lib.turms.TurmsError
import com.lib.turms.ktUtil.shortToast

/**
 * The two ways the IM presenters answer a failed request, for the error dispatchers split off from
 * them (the presenters hold the same lines inline).
 */
object RequestErrors {

    /** The view shows the error, as the presenters' page loads do. */
    @JvmStatic
    fun show(view: BaseContract.View<*>, code: Int?, reason: String?) {
        view.onError(code, TurmsError.errorMsg(code, reason))
    }

    /** The loading state ends and the error is toasted, as the presenters' actions do. */
    @JvmStatic
    fun toast(view: BaseContract.View<*>, code: Int?, reason: String?) {
        view.loadingEnd()
        shortToast(TurmsError.errorMsg(code, reason))
    }
}
