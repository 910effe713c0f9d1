/*
 * Handles a register-login reply through the MvpObserver base. On success it first sends an
 * analytics event built from the common bundle, then passes the data as a UserParentBean to the
 * register success view. On failure the error text is shown as a message and is also handed to
 * BeanHelper.putBundleValue with the key "error" and the string
 * new_start_flow_register_login_fail.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.BeanHelper;
import com.selvalor.online.utils.helper.AnalyticsEvents;
import com.meltelor.library_base.bean.UserParentBean;

public final class RegisterLoginCallback extends MvpObserver {
    public final LoginPresenter presenter;

    public RegisterLoginCallback(LoginPresenter presenter, IBaseMvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseResponseBean baseResponseBean) {
        AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "member_id");
        UserParentBean user = (UserParentBean) baseResponseBean.getData();
        LoginPresenter.registerSuccessView(presenter).showRegisterUser(user);
    }

    @Override
    public void dispatchError(BaseResponseBean errorResponse) {
        LoginPresenter.registerFailView(presenter).showMessage(errorResponse.error());
        BeanHelper.putBundleValue("error", errorResponse.error(),
                "new_start_flow_register_login_fail");
    }
}
