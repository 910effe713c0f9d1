/*
 * Delivers an email-check result to LoginPresenter's view. On success it shows the EmailCheckBean,
 * and on failure it passes the response's code and message to onError. Stream errors go to
 * onHttpError. Completion calls stopRefresh. In RxJava an error ends the stream without
 * onComplete, so after a stream error onHttpError is the only call the view gets.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.EmailCheckBean;

import io.reactivex.disposables.Disposable;

public final class LoginEmailCheckObserver
        implements MyObserver {
    public final LoginPresenter presenter;

    public LoginEmailCheckObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null
                && this.presenter.mView != null) {
            if (baseResponseBean.isOk()) {
                this.presenter.mView.showEmailCheck((EmailCheckBean) baseResponseBean.getData());
            } else {
                this.presenter.mView.onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.onHttpError(e);
    }

    @Override
    public final void onComplete() {
        // The null check is repeated here because completion can arrive after the view is gone,
        // just as onNext can.
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.stopRefresh();
    }
}
