package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

public final class EmailCheckDialogObserver implements MyObserver {
    public final EmailCheckPresenter presenter;

    public EmailCheckDialogObserver(EmailCheckPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<UserParentBean> baseResponseBean = (BaseResponseBean<UserParentBean>) o;
        // Delivers the response of a user request to EmailCheckPresenter's view through its
        // tripartite callbacks. When both view and response exist, success passes the user data to
        // showTripartiteUser. Failure first shows a dialog with the payload's errors, when a
        // payload came back, and then reports the code and message. Transport errors go to the
        // view's HTTP error handler.
        if (EmailCheckPresenter.tripartiteUserCheckView(presenter) != null && baseResponseBean != null) {
            if (baseResponseBean.isOk()) {
                EmailCheckPresenter.tripartiteUserView(presenter).showTripartiteUser(baseResponseBean.getData());
            } else {
                // A failed reply may still carry error details. A null payload skips the dialog,
                // but the onError report below still runs.
                if (baseResponseBean.getData() != null) {
                    EmailCheckPresenter.tripartiteDialogView(presenter).showDialog(baseResponseBean.getData().getErrors(), false);
                }
                EmailCheckPresenter.tripartiteErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (EmailCheckPresenter.tripartiteHttpErrorCheckView(presenter) == null) {
            return;
        }
        EmailCheckPresenter.tripartiteHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
