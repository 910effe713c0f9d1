/*
 * Handles the email-code check response when a binding is changed. On success the data, cast to
 * EmailCodeCheckEntity, goes to the view's showEmailCodeCheck. On failure the result goes either
 * to onError or to a toast, and network exceptions reach onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EmailCodeCheckEntity
import com.selvalor.online.mvp.contract.ChangeBindingVerifyContract
import com.meltelor.library_base.utils.CommonUtils
import io.reactivex.disposables.Disposable

class ChangeBindingVerifyObserver(val presenter: ChangeBindingVerifyPresenter) : MyObserver<Any> {
    override fun onComplete() {
    }
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (bean.isOk) {
            //邮箱编码校验
            (presenter.mView as ChangeBindingVerifyContract.View?)?.showEmailCodeCheck(bean.data as EmailCodeCheckEntity?)
        }else{
            // Only code 403 is forwarded to the view. Every other failure code becomes a toast,
            // which prefers the entity's error() text over the response message.
            if(bean.code == 403){
                presenter.mView?.onError(bean.code,bean.message)
            }else{
                CommonUtils.showToastIfNotNull((bean.data as EmailCodeCheckEntity?)?.error() ?: bean.message)
            }
        }
    }
    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }
}
