/*
 * Delivers the result of a KYC auth-info request to AccountSettingPresenter's view. A successful
 * response's data is cast to KycAuthInfoBean and shown, a failed one is reported through onError
 * with its code and message, and a stream error goes to onHttpError. When presenter.mView is null,
 * each callback returns without effect.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.KycAuthInfoBean;

import io.reactivex.disposables.Disposable;

public final class AccountSettingKycObserver
        implements MyObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingKycObserver(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (this.presenter.mView == null) {
            return;
        }
        // A null response reaches neither branch, so the view gets no call at all.
        if (baseResponseBean != null) {
            if (baseResponseBean.isOk()) {
                this.presenter.mView.showKycAuthInfo((KycAuthInfoBean) baseResponseBean.getData());
            } else {
                this.presenter.mView.onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (this.presenter.mView == null) {
            return;
        }
        this.presenter.mView.onHttpError(e);
    }

    @Override
    public final void onComplete() {

    }
}
