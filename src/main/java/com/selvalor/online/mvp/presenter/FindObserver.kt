/*
 * Feeds the banner-list request's result to the find view: onNext sends the nullable
 * NewBannerListBean payload to onBannerListLoaded when isOk holds, otherwise it reports the server
 * code and message, and onError passes transport failures to onHttpError. Every view call is
 * dropped while the presenter has no view.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.NewBannerListBean
import io.reactivex.disposables.Disposable

/**
 * 自定义观察者对象，用于处理Banner列表加载的响应结果
 * @param findPresenter FindPresenter实例，用于回调处理结果
 */
class FindObserver(private val findPresenter: FindPresenter) : MyObserver<Any> {

    /**
     * 当成功订阅Observable时调用
     * @param disposable 订阅关系对象
     */
    override fun onSubscribe(disposable: Disposable) {
        // Observer接口方法，无需实现
    }

    /**
     * 当Observable发出数据时调用
     * @param data 请求返回的原始数据对象
     */
    override fun onNext(data: Any) {
        // Emissions of any other type throw here and never reach the view.
        val baseBean = data as BaseResponseBean<*>
        if (baseBean.isOk) {
            // 成功加载，获取数据并通知View
            findPresenter.mView?.onBannerListLoaded(baseBean.data as NewBannerListBean?)
        } else {
            // 业务错误，通知View处理
            findPresenter.mView?.onError(baseBean.code, baseBean.message)
        }
    }

    /**
     * 当请求出错时调用
     * @param e 发生的异常
     */
    override fun onError(e: Throwable) {
        findPresenter.mView?.onHttpError(e)
    }

    /**
     * 当数据发送完成时调用
     */
    override fun onComplete() {
        // Observer接口方法，无需实现
    }
}
