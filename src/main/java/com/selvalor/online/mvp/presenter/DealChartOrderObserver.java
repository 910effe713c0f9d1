/*
 * Handles the reply when symbols are added from the deal chart screen. On success the view is
 * notified. On a business failure the response code and message are reported, and a dialog shows
 * the error text carried in the response data. Network failures reach only the HTTP error handler.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class DealChartOrderObserver implements MyObserver {

    private final DealChartPresenter presenter;

    public DealChartOrderObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (DealChartPresenter.viewForOrderCheck(presenter) == null || baseResponseBean == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            DealChartPresenter.viewForOrderSuccess(presenter).onAddSymbolsSuccess();
        } else {
            // Serializing the data to JSON and parsing it back as ErrorBean turns whatever object
            // getData() holds into an ErrorBean by matching field names, without assuming its
            // runtime type.
            String jsonString = GsonUtils.gson.toJson(baseResponseBean.getData());
            ErrorBean errorBean = GsonUtils.gson.fromJson(jsonString, ErrorBean.class);
            DealChartPresenter.viewForOrderError(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            // Runs after onError. The second argument is true here, while every other showDialog
            // call in these observers passes false.
            DealChartPresenter.viewForOrderDialog(presenter).showDialog(errorBean.getErrors(), true);
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (DealChartPresenter.viewForOrderHttpErrorCheck(presenter) == null) return;

        DealChartPresenter.viewForOrderHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
