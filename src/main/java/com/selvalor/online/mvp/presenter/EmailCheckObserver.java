/*
 * Delivers the result of an email activation check to an EmailCheckPresenter's view. An OK
 * response passes its ActivatingBean to showEmailActivating, and any other response reports its
 * code and message through onError. Transport errors go to onHttpError. The view check runs first
 * in each callback, so late results for a detached view are ignored.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.ActivatingBean;

import io.reactivex.disposables.Disposable;

public final class EmailCheckObserver implements MyObserver {
    private final EmailCheckPresenter presenter;

    public EmailCheckObserver(EmailCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        if (presenter.mView == null) {
            return;
        }
        BaseResponseBean<ActivatingBean> responseBean = (BaseResponseBean<ActivatingBean>) o;
        if (responseBean == null) {
            return;
        }
        if (responseBean.isOk()) {
            // getData() is handed over without a null check of its own.
            presenter.mView.showEmailActivating(responseBean.getData());
        } else {
            presenter.mView.onError(responseBean.getCode(), responseBean.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mView == null) {
            return;
        }
        presenter.mView.onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
