/*
 * Routes a history-orders response to HistoryOrdersPresenter's view. A successful response is cast
 * to HistoryOrdersBean and shown, and a failed one is reported through onError with its code and
 * message. Stream errors call onHttpError. A null response or a missing view stops the success and
 * failure paths before any view call.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.HistoryOrdersBean;

import io.reactivex.disposables.Disposable;

public final class HistoryOrdersObserver
        implements MyObserver {
    public final HistoryOrdersPresenter presenter;

    public HistoryOrdersObserver(HistoryOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null
                && this.presenter.mView != null) {
            if (baseResponseBean.isOk()) {
                this.presenter.mView.showHistoryOrders((HistoryOrdersBean) baseResponseBean.getData());
            } else {
                this.presenter.mView.onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.onHttpError(e);
    }

    /**
     * Completion does nothing, so no stopRefresh is sent from here, unlike the login and
     * message-center observers.
     */
    @Override
    public final void onComplete() {
    }
}
