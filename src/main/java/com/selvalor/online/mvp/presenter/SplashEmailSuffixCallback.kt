/*
 * Stores the email suffix list from the splash request; on success and on a dispatched error
 * alike, it first advances the presenter's retry count and network check.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MvpObserver
import com.selvalor.online.mvp.contract.SplashContract
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.utils.GsonProvider
import app.prefs.AppUtils

class SplashEmailSuffixCallback(
    private val presenter: SplashPresenter,
    view: SplashContract.View
) : MvpObserver(view) {

    override fun handleSuccess(bean: BaseResponseBean<*>) {
        presenter.incrementRetryAndCheckNetwork()
        // Null data becomes an empty list, which still clears pendingList and saves "[]" under
        // email_suffix_list.
        val list = (bean.data as List<String>?).orEmpty().toMutableList()
        SymbolCache.pendingList.also {
            it.clear()
            it.addAll(list)
        }
        GsonProvider.getGson().toJson(list).also {
            AppUtils.saveToMmkv(it, "email_suffix_list")
        }
    }

    override fun dispatchError(bean: BaseResponseBean<*>) {
        presenter.incrementRetryAndCheckNetwork()
    }
}
