/*
 * Groups the MVP roles: an empty Presenter marker and a View that holds its presenter and reports
 * loading and errors.
 */
package com.lib.turms.ui.base.mvp

interface BaseContract {
    interface Presenter

    interface View<P : Presenter> {
        fun getPresenter(): P
        fun setPresenter(presenter: P)
        fun loadingStart()
        fun loadingEnd()
        fun onError(code: Int?, msg: String?)
    }
}
