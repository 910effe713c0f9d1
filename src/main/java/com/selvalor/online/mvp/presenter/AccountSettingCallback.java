/*
 * Receives an account-setting reply through the MvpObserver base, which calls handleSuccess. An ok
 * reply first updates the stored user through UserHelper. The reply's data is then passed to the
 * presenter's user-info view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.helper.UserHelper;

public final class AccountSettingCallback extends MvpObserver {

    public final AccountSettingPresenter presenter;

    public AccountSettingCallback(AccountSettingPresenter presenter, IBaseMvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseResponseBean baseResponseBean) {
        // Only an ok reply updates the stored user. The showUser call below runs whether or not
        // the reply is ok.
        if (baseResponseBean.isOk()){
            UserHelper.updateUserFromParent((UserParentBean) baseResponseBean.getData());
        }
        AccountSettingPresenter.userInfoView(presenter).showUser((UserParentBean) baseResponseBean.getData());
    }
}
