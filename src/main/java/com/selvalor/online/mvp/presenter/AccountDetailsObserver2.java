/*
 * Receives the result of an account details request and hands it to the view reached through
 * AccountDetailsPresenter. onNext casts the emitted item to a response wrapper and checks that
 * both the response and the view exist. It then shows the list on success, or reports the server
 * code and message on failure. onError forwards transport failures to the view's HTTP error
 * handler, and onSubscribe and onComplete do nothing.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.AccountDetailsListBean;

import io.reactivex.disposables.Disposable;

public final class AccountDetailsObserver2 implements MyObserver {
    public final AccountDetailsPresenter presenter;

    public AccountDetailsObserver2(AccountDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<AccountDetailsListBean> baseResponseBean = (BaseResponseBean<AccountDetailsListBean>) o;
        if (baseResponseBean != null) {
            // A null result here means no view is attached, so the response is dropped without any
            // callback.
            if (AccountDetailsPresenter.detailsCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    AccountDetailsPresenter.detailsView(presenter).showAccountDetailsList(baseResponseBean.getData());
                } else {
                    AccountDetailsPresenter.detailsErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                }
            }

        }
    }

    @Override
    public void onError(Throwable e) {
        // Returning early keeps a detached view from being called for a transport error.
        if (AccountDetailsPresenter.detailsHttpErrorCheckView(presenter) == null) {
            return;
        }
        AccountDetailsPresenter.detailsHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
