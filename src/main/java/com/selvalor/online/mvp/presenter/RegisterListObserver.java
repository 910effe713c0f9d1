/*
 * Feeds a list-valued response from a RegisterPresenter request into the view's showEmailSuffixes,
 * or reports the code and error text through onError. Transport errors go to onHttpError. A null
 * response or a missing view produces no callback.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public final class RegisterListObserver implements MyObserver {
    private final RegisterPresenter presenter;

    public RegisterListObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<List> responseBean = (BaseResponseBean<List>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        // An OK response with null data takes the failure branch, so the view still gets an
        // onError call. Its text comes from error(), not getMessage().
        if (responseBean.isOk() && responseBean.getData() != null) {
            presenter.mView.showEmailSuffixes(responseBean.getData());
        } else {
            presenter.mView.onError(responseBean.getCode(), responseBean.error());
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
