/*
 * Handles the response of a user request for EmailCheckPresenter through its plain user callbacks
 * rather than the tripartite ones. With a view and a non-null response, success passes the
 * UserParentBean to showUser and failure reports the server code and message. Transport errors
 * reach onHttpError. Unlike the tripartite observer, a failure shows no error dialog.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

public final class EmailCheckResultObserver implements MyObserver {
    public final EmailCheckPresenter presenter;

    public EmailCheckResultObserver(EmailCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<UserParentBean> baseResponseBean = (BaseResponseBean<UserParentBean>) o;
        // The view is checked before the response; a null in either one drops the reply with no
        // callback.
        if (EmailCheckPresenter.userCheckView(presenter) != null && baseResponseBean != null) {
            if (baseResponseBean.isOk()) {
                EmailCheckPresenter.userView(presenter).showUser(baseResponseBean.getData());
            } else {
                EmailCheckPresenter.userErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (EmailCheckPresenter.userHttpErrorCheckView(presenter) == null) {
            return;
        }
        EmailCheckPresenter.userHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
