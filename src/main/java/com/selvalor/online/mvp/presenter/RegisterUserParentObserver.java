/*
 * Passes the UserParentBean of a successful RegisterPresenter request to the view's
 * showRegisterUser, and sends transport errors to onHttpError. A null response or a missing view
 * is ignored.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

public final class RegisterUserParentObserver implements MyObserver {
    private final RegisterPresenter presenter;

    public RegisterUserParentObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<UserParentBean> responseBean = (BaseResponseBean<UserParentBean>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        // A response that is not OK ends here with no callback, unlike the sibling observers in
        // this package that call onError.
        if (responseBean.isOk()) {
            presenter.mView.showRegisterUser(responseBean.getData());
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
