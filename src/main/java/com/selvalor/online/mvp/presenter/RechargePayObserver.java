/*
 * Handles a payment response for RechargePresenter's view, which is reached through the
 * presenter's static presenterView accessors. Success shows the PayBean result. A failure with
 * code 1023 calls only onPayFailed. Any other failure passes the code and the PayBean's errors
 * text to onError and then calls showLoadMoreError. Stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.PayBean;

import io.reactivex.disposables.Disposable;

public final class RechargePayObserver
        implements MyObserver {
    public final RechargePresenter presenter;

    public RechargePayObserver(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null
                && RechargePresenter.presenterView10(presenter) != null) {
            if (baseResponseBean.isOk()) {
                RechargePresenter.presenterView11(presenter).showPayResult((PayBean) baseResponseBean.getData());
            } else {
                // Returning here skips both onError and showLoadMoreError. For example, code 1023
                // gets onPayFailed alone, while code 1024 falls through to both.
                if (baseResponseBean.getCode() == 1023) {
                    RechargePresenter.presenterView12(presenter).onPayFailed();
                    return;
                }
                // On failure the data is still cast to PayBean, and the message comes from its
                // getErrors rather than from getMessage.
                RechargePresenter.presenterView14(presenter).onError(baseResponseBean.getCode(), ((PayBean) baseResponseBean.getData()).getErrors());
                RechargePresenter.presenterView15(presenter).showLoadMoreError();
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (RechargePresenter.presenterView16(presenter) != null) {
            RechargePresenter.presenterView17(presenter).onHttpError(e);
        }
    }

    @Override
    public final void onComplete() {
    }
}
