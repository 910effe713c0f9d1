/*
 * Reports the bonus query to the wallet view. An OK response's data is cast to MineBonusBean and
 * shown, a non-OK response is dropped without any message, and request errors go to onHttpError.
 * Nothing happens once the view is detached.
 */
package com.selvalor.online.ui.mine.wallet.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.MineBonusBean
import io.reactivex.disposables.Disposable

/**
 * 授信余额检查回调
 */
class WalletBonusObserver(private val presenter: WalletPresenter) : MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onComplete() {
    }

    override fun onNext(o: Any) {
        val bean = o as BaseResponseBean<*>
        if (presenter.mView != null) {
            if (bean.isOk()) {
                presenter.mView?.showMineBonus(bean.data as MineBonusBean?)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (presenter.mView != null) {
            presenter.mView?.onHttpError(e)
        }
    }
}
