/*
 * Handles the reply to the request whose success the view receives through getDemoCreate, for
 * DealChartHorizontalRightTradingPresenter. For a non-null reply with a view attached, success
 * calls getDemoCreate and failure reports a fixed error code with the server message. Either way,
 * an analytics event then records the outcome. A transport error calls the view's HTTP error
 * handler and then switches the view to its error state.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.utils.helper.AnalyticsEvents;

import io.reactivex.disposables.Disposable;

public final class DealChartHorizontalObserver implements MyObserver {
    public final DealChartHorizontalRightTradingPresenter presenter;

    public DealChartHorizontalObserver(DealChartHorizontalRightTradingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;
        if (baseResponseBean != null) {
            if (DealChartHorizontalRightTradingPresenter.demoCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    DealChartHorizontalRightTradingPresenter.demoView(presenter).getDemoCreate();
                } else {
                    // The fixed code replaces the server's code, so the view gets the same code
                    // for every failed reply and only the message varies.
                    DealChartHorizontalRightTradingPresenter.demoErrorView(presenter).onError(2077, baseResponseBean.getMessage());
                }
                // Runs after the view callback for both outcomes, using the isOk flag, and is
                // skipped when the reply is null or no view is attached.
                AnalyticsEvents.logDemoActivation("DealChartHorizontal",baseResponseBean.isOk());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (DealChartHorizontalRightTradingPresenter.demoHttpErrorCheckView(presenter) == null) {
            return;
        }
        // The HTTP error callback runs before showError, so the view handles the exception before
        // its error state is shown.
        DealChartHorizontalRightTradingPresenter.demoHttpErrorView(presenter).onHttpError(e);
        DealChartHorizontalRightTradingPresenter.demoErrorStateView(presenter).showError();
    }

    @Override
    public void onComplete() {

    }
}
