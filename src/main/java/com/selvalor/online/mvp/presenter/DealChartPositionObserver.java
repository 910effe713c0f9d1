/*
 * Passes a symbol's position-share data from the server to the deal chart view. On a business
 * success the data object goes to the view; on a business failure the message is reported under
 * the fixed code 2078. Network errors go to the HTTP error handler when the accessor is non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.PositionPercentBean;

import io.reactivex.disposables.Disposable;

/**
 * 货币对持仓占比回调
 */
public final class DealChartPositionObserver implements MyObserver {

    private final DealChartPresenter presenter;

    public DealChartPositionObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (DealChartPresenter.viewForPositionCheck(presenter) == null || baseResponseBean == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            // getData() is cast to PositionPercentBean without a type check, so the response must
            // already have been parsed into that type.
            DealChartPresenter.viewForPositionSuccess(presenter).showPositionPercent((PositionPercentBean) baseResponseBean.getData());
        } else {
            DealChartPresenter.viewForPositionError(presenter).onError(2078, baseResponseBean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (DealChartPresenter.viewForPositionHttpErrorCheck(presenter) == null) return;

        DealChartPresenter.viewForPositionHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
