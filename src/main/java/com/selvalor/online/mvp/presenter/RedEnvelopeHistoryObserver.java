/*
 * Loads the red envelope history orders for the view. An ok reply passes the HistoryOrdersBean on,
 * and a non-ok reply reports its code and message. A network failure both reports the error and
 * calls showLoadMoreError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.HistoryOrdersBean;

import io.reactivex.disposables.Disposable;

/**
 * 红包历史订单回调
 */
public final class RedEnvelopeHistoryObserver implements MyObserver {

    private final RedEnvelopePresenter presenter;

    public RedEnvelopeHistoryObserver(RedEnvelopePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || RedEnvelopePresenter.viewForHistoryCheck(presenter) == null) return;

        // 请求成功
        if (baseResponseBean.isOk()) {
            RedEnvelopePresenter.viewForHistory(presenter).showHistoryOrders((HistoryOrdersBean) baseResponseBean.getData());
        } else {
            // Business failures do not call showLoadMoreError; only network errors do.
            RedEnvelopePresenter.viewForHistoryError(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (RedEnvelopePresenter.viewForHistoryHttpErrorCheck(presenter) != null) {
            // The HTTP error is reported first, then showLoadMoreError runs; both sit inside the
            // one accessor check.
            RedEnvelopePresenter.viewForHistoryHttpError(presenter).onHttpError(e);
            RedEnvelopePresenter.viewForHistoryLoadMoreError(presenter).showLoadMoreError();
        }
    }

    @Override
    public void onComplete() {
    }
}
