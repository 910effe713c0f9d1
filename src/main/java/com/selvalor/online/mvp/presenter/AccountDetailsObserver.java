/*
 * Routes the result of an account-details request to the presenter's view. An OK response shows
 * its data, a failed one reports its code and message, and a transport error goes to onHttpError.
 * Each callback first checks that the presenter still has a view, so results that arrive after the
 * view is gone are dropped.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.AccountDetailsBean;

import io.reactivex.disposables.Disposable;

public final class AccountDetailsObserver implements MyObserver {
    private final AccountDetailsPresenter presenter;

    public AccountDetailsObserver(AccountDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<AccountDetailsBean> responseBean = (BaseResponseBean<AccountDetailsBean>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        // isOk() alone picks the branch, and getData() is passed on without its own null check.
        if (responseBean.isOk()){
            presenter.mView.showAccountDetails(responseBean.getData());
        } else {
            presenter.mView.onError(responseBean.getCode(),responseBean.getMessage());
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
