/*
 * Fetches privacy-policy content for the settings view: an ok BaseResponseBean's WebContentBean
 * payload goes to showPrivacyPolicy, a failed one reports its code and message through onError,
 * and transport failures reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.WebContentBean
import io.reactivex.disposables.Disposable

class SettingObserver(private val settingPresenter: SettingPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {

    }

    override fun onNext(data: Any) {
        // Any emission other than a BaseResponseBean throws on this cast.
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            // Null data throws on the cast, and all view calls are skipped once the view is
            // detached.
            settingPresenter.mView?.showPrivacyPolicy(baseBean.data as WebContentBean)
        } else {
            settingPresenter.mView?.onError(baseBean.code, baseBean.message)
        }
    }

    override fun onError(e: Throwable) {
        settingPresenter.mView?.onHttpError(e)
    }

    override fun onComplete() {
    }
}
