/*
 * Passes a user reply to the login presenter's views. An ok reply's data is cast to UserParentBean
 * and shown, and stream errors go to onHttpError. Each callback stops first when the presenter's
 * check accessor returns null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

public final class LoginObserver implements MyObserver {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (LoginPresenter.userNextCheckView(presenter) == null) return;
        if (response != null) {
            // A reply that is null or not ok reaches no view from this observer.
            if (response.isOk()) {
                LoginPresenter.userSuccessView(presenter).showUser((UserParentBean) response.getData());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (LoginPresenter.userErrorCheckView(presenter) == null) return;
        LoginPresenter.userHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
