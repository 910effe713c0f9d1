/*
 * Passes a demo countdown response to the view of DealChartHorizontalRightTradingPresenter. Only a
 * non-null, successful response with a live view reaches showDemoCountdown. A failed response is
 * dropped without any message, unlike the observers here that call onError. Stream errors still go
 * to onHttpError while the view exists.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.DemoCountdownBean;

import io.reactivex.disposables.Disposable;

public final class DealChartRightTradingCountdownObserver
        implements MyObserver {
    public final DealChartHorizontalRightTradingPresenter presenter;

    public DealChartRightTradingCountdownObserver(DealChartHorizontalRightTradingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        // The three conditions are combined, so an isOk() of false leads to no view call at all.
        if (baseResponseBean != null
                && this.presenter.mView != null
                && baseResponseBean.isOk()) {
            this.presenter.mView.showDemoCountdown((DemoCountdownBean) baseResponseBean.getData());
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.onHttpError(e);
    }

    @Override
    public final void onComplete() {
    }
}
