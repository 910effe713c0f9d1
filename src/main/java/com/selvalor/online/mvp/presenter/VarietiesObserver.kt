/*
 * Receives variety data during splash and hands the VarietiesHelper.updateVarieties result, not
 * the raw bean, to showVarieties. Failures report their code and message through onError.
 * Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.mvp.contract.SplashContract
import com.meltelor.library_base.bean.VarietiesBean
import com.meltelor.library_base.helper.VarietiesHelper
import io.reactivex.disposables.Disposable

/**
 * 品种数据观察者
 * Varieties data observer
 */
class VarietiesObserver(private val presenter: SplashPresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(o: Any) {
        val baseBean = o as BaseResponseBean<VarietiesBean>
        // The view check wraps both branches, so with no view attached, updateVarieties is never
        // called and the update is lost.
        if (presenter.mView != null) {
            if (baseBean.isOk) {
                // 更新品种数据后交给界面
                (presenter.mView as SplashContract.View)
                    .showVarieties(VarietiesHelper.updateVarieties(baseBean.getData()))
            } else {
                (presenter.mView as SplashContract.View).onError(baseBean.code, baseBean.message)
            }
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.let {
            (it as SplashContract.View)?.onHttpError(e)
        }
    }

    override fun onComplete() {

    }
}
