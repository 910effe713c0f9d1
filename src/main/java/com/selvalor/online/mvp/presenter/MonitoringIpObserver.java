/*
 * Forwards an IpStatusBean from MonitoringPresenter's request straight to the view's showIpStatus.
 * The item is not wrapped in a response bean, so there is no ok check, and the view receives it as
 * it is, even when null. Transport errors go to onHttpError, and both paths return early when no
 * view is attached.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.IpStatusBean;

import io.reactivex.disposables.Disposable;

public final class MonitoringIpObserver implements MyObserver {
    public final MonitoringPresenter presenter;

    public MonitoringIpObserver(MonitoringPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        IpStatusBean baseResponseBean = (IpStatusBean) o;
        if (MonitoringPresenter.ipStatusCheckView(presenter) == null) {
            return;
        }
        MonitoringPresenter.ipStatusView(presenter).showIpStatus(baseResponseBean);
    }

    @Override
    public void onError(Throwable e) {
        if (MonitoringPresenter.ipStatusHttpErrorCheckView(presenter) == null) {
            return;
        }
        MonitoringPresenter.ipStatusHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
