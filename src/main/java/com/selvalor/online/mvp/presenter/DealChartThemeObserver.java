/*
 * Delivers a symbol's theme id from the server to the deal chart view. Only a business success
 * reaches the view; a reply that is not ok is dropped without any message. Network errors go to
 * the HTTP error handler.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.request.SymbolThemeIdBean;

import io.reactivex.disposables.Disposable;

/**
 * 货币对主题ID回调
 */
public final class DealChartThemeObserver implements MyObserver {

    private final DealChartPresenter presenter;

    public DealChartThemeObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (DealChartPresenter.viewForThemeCheck(presenter) == null || baseResponseBean == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            // The cast to SymbolThemeIdBean relies on the response data having been parsed into
            // that type; any other type throws ClassCastException.
            DealChartPresenter.viewForThemeSuccess(presenter).showSymbolThemeId((SymbolThemeIdBean) baseResponseBean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (DealChartPresenter.viewForThemeHttpErrorCheck(presenter) == null) return;

        DealChartPresenter.viewForThemeHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
