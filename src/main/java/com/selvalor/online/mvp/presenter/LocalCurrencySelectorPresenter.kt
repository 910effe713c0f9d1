/*
 * Fetches the local currency list through the model and hands it to a
 * LocalCurrencySelectorObserver; nothing is sent while mModel is null.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.mvp.contract.LocalCurrencySelectorContract
import com.selvalor.online.utils.helper.CommonHelper

class LocalCurrencySelectorPresenter : LocalCurrencySelectorContract.Presenter() {
    fun loadLocalCurrencyList() {
        mModel?.loadLocalCurrencyList()?.compose(CommonHelper.createPresenter(mView, true))?.subscribe(LocalCurrencySelectorObserver(this))
    }
}
