/*
 * Forwards a pay-limit warning response to RechargePresenter's view, which is reached through the
 * presenter's static presenterView accessors rather than a field. A successful response shows the
 * PayLimitWarnShowBean. A failed one goes to onError with its code and message, and a stream error
 * goes to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.PayLimitWarnShowBean;

import io.reactivex.disposables.Disposable;

public final class RechargePayLimitObserver
        implements MyObserver {
    public final RechargePresenter presenter;

    public RechargePayLimitObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        // The null check and each later use go through separate accessor calls, so each one is its
        // own lookup.
        if (baseResponseBean != null
                && RechargePresenter.presenterView4(presenter) != null) {
            if (baseResponseBean.isOk()) {
                RechargePresenter.presenterView5(presenter).showPayLimitWarn((PayLimitWarnShowBean) baseResponseBean.getData());
            } else {
                RechargePresenter.presenterView6(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (RechargePresenter.presenterView7(presenter) == null) {
            return;
        }
        RechargePresenter.presenterView8(presenter).onHttpError(e);
    }

    @Override
    public final void onComplete() {
    }
}
