/*
 * Tells the account settings view that the email code was sent. The MvpObserver base is built with
 * the view and calls the success hook, which reaches the presenter's view through a static
 * accessor.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;

public final class AccountSettingEmailCodeCallback extends MvpObserver {

    private final AccountSettingPresenter presenter;

    public AccountSettingEmailCodeCallback(AccountSettingPresenter presenter, IBaseMvpView baseMvpView) {
        super(baseMvpView);
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        AccountSettingPresenter.viewForEmailCode(presenter).onEmailCodeSent();
    }
}
