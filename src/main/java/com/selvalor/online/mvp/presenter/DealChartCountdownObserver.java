/*
 * Passes a demo countdown reply to the deal chart view. Only a non-null ok reply reaches
 * showDemoCountdown, and a reply that is not ok is dropped without any view call. Transport errors
 * go to onHttpError. Both callbacks do nothing when the presenter's guard accessor returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.DemoCountdownBean;

import io.reactivex.disposables.Disposable;

public final class DealChartCountdownObserver implements MyObserver {
    public final DealChartPresenter presenter;

    public DealChartCountdownObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<DemoCountdownBean> bean = (BaseResponseBean<DemoCountdownBean>) obj;
        // The guard accessor is called first, then a null reply is rejected.
        if (DealChartPresenter.viewForCountdownGuard(presenter) == null || bean == null)
            return;
        if (bean.isOk())
            DealChartPresenter.viewForCountdown(presenter).showDemoCountdown(bean.getData());
    }

    @Override
    public void onError(Throwable e) {
        if (DealChartPresenter.viewForCountdownErrorGuard(presenter) == null)
            return;
        DealChartPresenter.viewForCountdownError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
