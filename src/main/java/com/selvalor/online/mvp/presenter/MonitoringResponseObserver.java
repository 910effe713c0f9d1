/*
 * Treats any body emitted by MonitoringPresenter's request as a signal to call onIpStatusError on
 * the view. The ResponseBody is cast, but its content is not read. Transport errors go to
 * onHttpError, behind the same null-view guard as onNext.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public final class MonitoringResponseObserver implements MyObserver {
    public final MonitoringPresenter presenter;

    public MonitoringResponseObserver(MonitoringPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        ResponseBody s = (ResponseBody) o;
        if (MonitoringPresenter.responseCheckView(presenter) == null) {
            return;
        }
        MonitoringPresenter.responseView(presenter).onIpStatusError();
    }

    @Override
    public void onError(Throwable e) {
        if (MonitoringPresenter.responseHttpErrorCheckView(presenter) == null) {
            return;
        }
        MonitoringPresenter.responseHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
