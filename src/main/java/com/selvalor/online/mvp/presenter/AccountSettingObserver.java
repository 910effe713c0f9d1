package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

/**
 * Result of the bind request on the account settings screen.
 */
public final class AccountSettingObserver implements MyObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingObserver(AccountSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        // When the presenter returns no view, the response is discarded. A null response is
        // ignored too.
        if (AccountSettingPresenter.bindNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                AccountSettingPresenter.bindSuccessView(presenter).onBindSuccess();
            } else {
                // getData() is untyped, so it is serialised and re-read with Gson as an ErrorBean.
                // The failure then goes to onError, and its errors are shown in a dialog with the
                // flag false when the reply carries them.
                ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
                AccountSettingPresenter.bindFailView(presenter).onError(response.getCode(), response.getMessage());
                if (errorBean != null) {
                    AccountSettingPresenter.bindDialogView(presenter).showDialog(errorBean.getErrors(), false);
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        // A network error is dropped when there is no view.
        if (AccountSettingPresenter.bindErrorCheckView(presenter) == null) return;
        AccountSettingPresenter.bindHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
