package com.selvalor.online.mvp.presenter

import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.base.mvp.MyObserver
import com.selvalor.online.bean.EnhancedKycStatusBean
import io.reactivex.disposables.Disposable

class EnhancedKycStatusObserver(private val minePresenter: MinePresenter) : MyObserver<Any> {
    override fun onSubscribe(d: Disposable?) {
    }

    override fun onNext(resultBean: Any) {
        var resultBean: BaseResponseBean<*> = resultBean as BaseResponseBean<*>
        // A response that is not OK is dropped with no feedback; only transport failures reach the
        // view, through onError.
        if (resultBean.isOk) {
            if (minePresenter.getView() != null) {
                // Null data is passed to showEnhancedKycStatus as is.
                val enhancedKycStatusBean: EnhancedKycStatusBean? = resultBean.data as EnhancedKycStatusBean?
                minePresenter.getView()!!.showEnhancedKycStatus(enhancedKycStatusBean)
            }
        }
    }

    override fun onError(e: Throwable) {
        if (minePresenter.getView() != null) {
            minePresenter.getView()!!.onHttpError(e)
        }
    }

    override fun onComplete() {
    }
}
