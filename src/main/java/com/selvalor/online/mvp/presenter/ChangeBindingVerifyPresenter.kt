/*
 * Submits and verifies binding codes and loads the binding record through mModel; each reply goes
 * to its own observer built with this presenter.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import com.selvalor.online.utils.helper.CommonHelper

class ChangeBindingVerifyPresenter : ChangeBindingVerifyContract.Presenter() {
    fun submitBindingCode(type: Int, code: String) {
        mModel?.sendBindingCode(type, code)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ChangeBindingVerifyObserver(this))
    }


    fun loadBindingRecord() {
        // The record load passes false to createPresenter, while both code submissions pass true.
        mModel?.getBindingRecord()?.compose(CommonHelper.createPresenter(mView, false))
            ?.subscribe(ChangeBindingRecordObserver(this))

    }

    fun submitBindingVerify(id: Int?, code: String?) {
        mModel?.verifyBindingCode(id, code)?.compose(CommonHelper.createPresenter(mView, true))
            ?.subscribe(ChangeBindingVerifyObserver2(this))

    }
}
