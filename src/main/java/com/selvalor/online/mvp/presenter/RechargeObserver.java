/*
 * Delivers payment channel data from RechargePresenter's request to its view. A successful reply
 * goes to showPaymentChannel. A failed one reports the code and message and then switches the view
 * to its error state. A transport error does the same through onHttpError followed by showError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.PaymentChannelBean;

import io.reactivex.disposables.Disposable;

public final class RechargeObserver implements MyObserver {
    public final RechargePresenter presenter;

    public RechargeObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<PaymentChannelBean> baseResponseBean = (BaseResponseBean<PaymentChannelBean>) o;
        if (baseResponseBean != null) {
            // Nothing reaches the view when the reply is null or no view is attached.
            if (RechargePresenter.channelCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    RechargePresenter.channelView(presenter).showPaymentChannel(baseResponseBean.getData());
                } else {
                    RechargePresenter.channelErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                    RechargePresenter.channelErrorStateView(presenter).showError();
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // The guard wraps the calls here instead of returning early, with the same effect.
        if (RechargePresenter.channelHttpErrorCheckView(presenter) != null) {
            RechargePresenter.channelHttpErrorView(presenter).onHttpError(e);
            RechargePresenter.channelHttpErrorStateView(presenter).showError();
        }

    }

    @Override
    public void onComplete() {

    }
}
