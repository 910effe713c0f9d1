/*
 * Shows economic articles on the deal chart view from an article reply. An ok reply's data goes to
 * showEconomicArticles. A failed reply is reported through onError with the fixed code 2088 and
 * the reply's message.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.EconomicArticleBean;

import io.reactivex.disposables.Disposable;

public final class DealChartArticleObserver implements MyObserver {
    public final DealChartPresenter presenter;

    public DealChartArticleObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<EconomicArticleBean> bean = (BaseResponseBean<EconomicArticleBean>) obj;
        // Either a null guard view or a null reply ends the call before anything is read.
        if (DealChartPresenter.viewForArticleGuard(presenter) == null || bean == null)
            return;
        if (bean.isOk())
            DealChartPresenter.viewForArticle(presenter).showEconomicArticles(bean.getData());
        else
            DealChartPresenter.viewForArticleFailure(presenter).onError(2088, bean.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        if (DealChartPresenter.viewForArticleErrorGuard(presenter) == null)
            return;
        DealChartPresenter.viewForArticleError(presenter).onHttpError(e);
        // After onHttpError, onError follows with code 2088 and an empty message, the same code a
        // failed reply uses, so both kinds of failure reach the view with one code.
        DealChartPresenter.viewForArticleErrorCode(presenter).onError(2088, "");
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
