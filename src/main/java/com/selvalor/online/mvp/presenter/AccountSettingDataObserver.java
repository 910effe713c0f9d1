/*
 * Routes one reply to the account-setting presenter's views. When the presenter's check accessor
 * returns null, the reply is dropped. Otherwise an ok reply goes whole to showResponse, and any
 * other reply goes to onError with its code and message. Stream errors go to onHttpError behind
 * the same kind of check.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class AccountSettingDataObserver implements MyObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingDataObserver(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (AccountSettingPresenter.dataNextCheckView(presenter) == null) return;
        // A null reply passes the check above but reaches no view.
        if (response != null) {
            if (response.isOk()) {
                AccountSettingPresenter.dataSuccessView(presenter).showResponse(response);
            } else {
                AccountSettingPresenter.dataFailView(presenter).onError(response.getCode(), response.getMessage());
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (AccountSettingPresenter.dataErrorCheckView(presenter) == null) return;
        AccountSettingPresenter.dataHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
