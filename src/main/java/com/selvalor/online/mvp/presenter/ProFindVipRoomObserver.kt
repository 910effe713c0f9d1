/*
 * Delivers the VIP room list to ProFindPresenter's view, with two separate failure paths. A reply
 * that is not ok goes to onError with its own code and message, while a transport exception goes
 * to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.VipRoomListBean
import com.selvalor.online.mvp.contract.ProFindContract

import io.reactivex.disposables.Disposable

/**
 * PRO 大厅房间列表订阅者。
 *
 * 成功时把列表交给 View，失败时通过基础视图回调输出接口错误文案。
 */
class ProFindVipRoomObserver(
    private val presenter: ProFindPresenter
) : MyObserver<Any> {

    override fun onSubscribe(d: Disposable) = Unit

    override fun onNext(t: Any) {
        val response = t as BaseResponseBean<*>
        // Casting to non-null VipRoomListBean throws if a successful reply has no data.
        if (response.isOk) {
            (presenter.mView as? ProFindContract.View)?.
            showVipRoomList(response.data as VipRoomListBean)
        } else {
            presenter.mView?.onError(response.code, response.message)
        }
    }

    override fun onError(e: Throwable) {
        presenter.mView?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
