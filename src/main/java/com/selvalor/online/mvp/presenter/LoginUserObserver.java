/*
 * Handles the login reply. On success the user data goes to the view. On a business failure the
 * error text is read from the same UserParentBean payload and shown in a dialog. Network errors go
 * to the HTTP error handler.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;

import io.reactivex.disposables.Disposable;

public final class LoginUserObserver implements MyObserver {

    private final LoginPresenter presenter;

    public LoginUserObserver(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;

        // 检查视图是否已附加且响应有效
        if (baseResponseBean == null || LoginPresenter.viewForLoginCheck(presenter) == null) return;

        // 判断业务请求是否成功
        if (baseResponseBean.isOk()) {
            LoginPresenter.viewForLoginSuccess(presenter).showLoginUser((UserParentBean) baseResponseBean.getData());
        } else {
            // The failure path expects the payload to still be a UserParentBean, since getErrors()
            // is read from it.
            LoginPresenter.viewForLoginDialog(presenter).showDialog(((UserParentBean) baseResponseBean.getData()).getErrors(), false);
        }
    }

    @Override
    public void onError(Throwable e) {

        // 检查视图是否已附加以处理错误
        if (LoginPresenter.viewForLoginHttpErrorCheck(presenter) == null) return;

        LoginPresenter.viewForLoginHttpError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
