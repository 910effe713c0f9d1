/*
 * Delivers a home-screen result to the presenter's views once the presenter's check accessor
 * returns a view. An ok reply goes whole to showResult. Any other reply goes to onError with its
 * code and message.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class HomeObserver implements MyObserver {
    public final HomePresenter presenter;

    public HomeObserver(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        // When this accessor returns null, the reply is dropped before any view is called.
        if (HomePresenter.resultNextCheckView(presenter) == null) return;
        if (response.isOk()) {
            HomePresenter.resultSuccessView(presenter).showResult(response);
        } else {
            HomePresenter.resultFailView(presenter).onError(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
