/*
 * Decides whether a login request proceeds directly or first shows a unique-check result. The
 * request is held from construction. On success, the isNew value in the response data picks the
 * next step. On failure, the error text is shown and also passed to BeanHelper.putBundleValue.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.bean.UniqueCheckBeanResp;
import com.selvalor.online.bean.request.LoginRequestBean;

public final class LoginUniqueCheckCallback
        extends MvpObserver {
    public final LoginRequestBean request;
    public final LoginPresenter presenter;

    public LoginUniqueCheckCallback(LoginPresenter presenter, IBaseMvpView view, LoginRequestBean request) {
        super(view);
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        // A null response, null data or null isNew ends the method with no view call and no login.
        if (baseResponseBean != null && baseResponseBean.getData() != null) {
            UniqueCheckBeanResp bean = (UniqueCheckBeanResp) baseResponseBean.getData();
            if (bean.isNew() != null) {
                // isNew() is a nullable boxed value unboxed here after the check above. For
                // example, 1 stores the request on the presenter and shows the result, while 0 or
                // 2 calls presenter.login(request) at once.
                int isNew = ((UniqueCheckBeanResp) baseResponseBean.getData()).isNew();
                // A new account keeps the request for later; an existing one logs in directly
                if (isNew == 1) {
                    presenter.loginRequest = request;
                    presenter.mView.showUniqueCheck((UniqueCheckBeanResp) baseResponseBean.getData());
                } else {
                    presenter.login(request);
                }
            }
        }
    }

    @Override
    public final void dispatchError(BaseResponseBean baseResponseBean) {
        // No login is attempted on this path. The same error() text is shown and then passed with
        // the key "error" under the name "new_start_flow_register_login_fail".
        presenter.mView.showMessage(baseResponseBean.error());
        BeanHelper.putBundleValue("error", baseResponseBean.error(), "new_start_flow_register_login_fail");
    }
}
