/*
 * Reports the outcome of ForgotPresenter's reset request. Success calls onResetSuccess on the
 * view, and failure shows the text from the response's error() through showMessage. Transport
 * errors go to onHttpError. Nothing is delivered without a response or an attached view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;

import io.reactivex.disposables.Disposable;

public final class ForgotObserver implements MyObserver {
    public final ForgotPresenter presenter;

    public ForgotObserver(ForgotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;
        if (baseResponseBean != null) {
            if (ForgotPresenter.resetCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    ForgotPresenter.resetView(presenter).onResetSuccess();
                } else {
                    // A failed reply here shows a message string; it does not call onError with a
                    // code and message.
                    ForgotPresenter.resetMessageView(presenter).showMessage(baseResponseBean.error());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ForgotPresenter.resetHttpErrorCheckView(presenter) == null) {
            return;
        }
        ForgotPresenter.resetHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
