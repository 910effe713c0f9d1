/*
 * Handles the reply to a demo account request from the deal chart screen. On a business success
 * the view is told the demo was created. On a business failure the message is reported under a
 * fixed code. Either outcome is logged as an analytics event. Network failures go to the HTTP
 * error handler and then to the view's error state.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.utils.helper.AnalyticsEvents;

import io.reactivex.disposables.Disposable;

/**
 * demo账户回调
 */
public final class DealChartDemoObserver implements MyObserver {

    private final DealChartPresenter presenter;

    public DealChartDemoObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 确保视图已附加且数据有效
        if (DealChartPresenter.viewForDemoCheck(presenter) == null || baseResponseBean == null) return;

        if (baseResponseBean.isOk()) {
            // 请求成功
            DealChartPresenter.viewForDemoSuccess(presenter).getDemoCreate();
        } else {
            // The fixed code 2077 is passed, not the response's own code.
            DealChartPresenter.viewForDemoError(presenter).onError(2077, baseResponseBean.getMessage());
        }

        // Runs for success and failure alike, with isOk() as the outcome flag.
        AnalyticsEvents.logDemoActivation("DealChart", baseResponseBean.isOk());
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (DealChartPresenter.viewForDemoHttpErrorCheck(presenter) == null) return;

        DealChartPresenter.viewForDemoHttpError(presenter).onHttpError(e);
        DealChartPresenter.viewForDemoShowError(presenter).showError();
    }

    @Override
    public void onComplete() {
    }
}
