package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.BindingRecordBean;

/**
 * Overrides only handleSuccess. Unlike the binding observer, it passes the record to
 * showBindingRecordDetail without saving it.
 */
public final class AccountSettingBindingCallback
        extends MvpObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingBindingCallback(AccountSettingPresenter presenter, IBaseMvpView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        presenter.mView.showBindingRecordDetail((BindingRecordBean) baseResponseBean.getData());
    }
}
