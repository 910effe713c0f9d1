/*
 * Forwards a demo configuration response to the view of DealChartHorizontalTradingViewPresenter,
 * casting the data to DemoConfigBean on success. A failed response is ignored. Errors from the
 * stream reach onHttpError only while presenter.mView is set.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.DemoConfigBean;

import io.reactivex.disposables.Disposable;

public final class DealChartTradingViewConfigObserver
        implements MyObserver {
    public final DealChartHorizontalTradingViewPresenter presenter;

    public DealChartTradingViewConfigObserver(DealChartHorizontalTradingViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        // The view is checked before isOk() is called, so with no view attached the response is
        // never inspected.
        if (this.presenter.mView != null
                && baseResponseBean.isOk()) {
            this.presenter.mView.showDemoConfig((DemoConfigBean) baseResponseBean.getData());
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
