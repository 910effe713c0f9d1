/*
 * Shows the bonus data from an ok response through the presenter's view. When there is no view, or
 * the response is not ok, nothing happens and no error is shown. Stream errors go to onHttpError
 * only when a view exists.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.MineBonusBean
import io.reactivex.disposables.Disposable

class MineBonusObserver(private val minePresenter: MinePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        if (minePresenter.mView != null) {
            if (resultBean.isOk) {
                minePresenter.mView!!.showMineBonus(resultBean.data as MineBonusBean?)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (minePresenter.mView == null) {
            return
        }
        minePresenter.mView!!.onHttpError(e)
    }

    override fun onComplete() {
    }
}
