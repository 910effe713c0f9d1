/*
 * Loads the user for the mock-trading screen. onNext casts the item to BaseResponseBean and sends
 * ok data to onUserLoaded. Other responses send code and message to onError, and thrown failures
 * go to onHttpError.
 */
package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.mvp.contract.MockTradingContract
import com.meltelor.library_base.bean.UserParentBean
import io.reactivex.disposables.Disposable

internal class MockTradingUserInfoObserver(
    private val presenter: MockTradingPresenter,
) : com.selvalor.online.base.mvp.MyObserver<Any> {
    override fun onSubscribe(disposable: Disposable) = Unit

    override fun onNext(value: Any) {
        val response = value as BaseResponseBean<*>
        // The data must be a non-null UserParentBean, or the cast throws. Both branches skip the
        // view when mView is null or of another type.
        if (response.isOk()) {
            (presenter.mView as? MockTradingContract.View)?.onUserLoaded(response.data as UserParentBean)
        } else {
            (presenter.mView as? MockTradingContract.View)?.onError(
                (response as BaseResponseBean<*>).code,
                response.message,
            )
        }
    }

    override fun onError(e: Throwable) {
        (presenter.mView as? MockTradingContract.View)?.onHttpError(e)
    }

    override fun onComplete() = Unit
}
