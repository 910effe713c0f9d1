/*
 * Handles a tripartite login reply through the MvpObserver base. handleSuccess passes the data as
 * a UserParentBean to the success view. dispatchError shows the failed reply's errors in a dialog
 * with the flag false.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.meltelor.library_base.bean.UserParentBean;

public final class LoginCallback extends MvpObserver {

    public final LoginPresenter presenter;

    public LoginCallback(LoginPresenter presenter, IBaseMvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseResponseBean baseResponseBean) {
        LoginPresenter.tripartiteSuccessView(presenter).showTripartiteUser((UserParentBean) baseResponseBean.getData());
    }

    @Override
    public void dispatchError(BaseResponseBean errorResponse) {
        // The failed reply's data is also cast to UserParentBean before its errors are read.
        LoginPresenter.tripartiteFailView(presenter).showDialog(((UserParentBean) errorResponse.getData()).getErrors(), false);
    }
}
