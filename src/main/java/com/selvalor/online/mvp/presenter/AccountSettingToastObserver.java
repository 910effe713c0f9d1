/*
 * Handles the reply to an unbind request for the account-setting presenter, and each callback is
 * guarded by a null check on one of the presenter's accessors. An ok reply calls onUnbindSuccess.
 * A failed one calls onError and, when its data reads back as an ErrorBean, also shows that bean's
 * errors as a toast. Stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class AccountSettingToastObserver implements MyObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingToastObserver(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (AccountSettingPresenter.unbindNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                AccountSettingPresenter.unbindSuccessView(presenter).onUnbindSuccess();
            } else {
                // getData() is untyped, so Gson writes it to JSON and reads that back as an
                // ErrorBean. A null data value becomes JSON null and reads back as null, which
                // skips the toast.
                ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
                AccountSettingPresenter.unbindFailView(presenter).onError(response.getCode(), response.getMessage());
                if (errorBean != null) {
                    AccountSettingPresenter.unbindToastView(presenter).showToast(errorBean.getErrors());
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (AccountSettingPresenter.unbindErrorCheckView(presenter) == null) return;
        AccountSettingPresenter.unbindHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
