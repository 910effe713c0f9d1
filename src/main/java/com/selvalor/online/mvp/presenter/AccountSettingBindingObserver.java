/*
 * Receives the response to a binding-record request and forwards it to the view of
 * AccountSettingPresenter. On a successful response the record is first stored through
 * BindingRecordHelper and then shown. A failed response becomes an onError call with its code and
 * message, and a stream error becomes onHttpError. Each callback first checks presenter.mView, so
 * a result that arrives while no view is attached is dropped.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.utils.helper.BindingRecordHelper;

import io.reactivex.disposables.Disposable;

public final class AccountSettingBindingObserver
        implements MyObserver {
    public final AccountSettingPresenter presenter;

    public AccountSettingBindingObserver(AccountSettingPresenter presenter) {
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
        if (baseResponseBean != null) {
            if (baseResponseBean.isOk()) {
                // Saving comes before showing, so the record is stored before the view receives
                // it.
                BindingRecordHelper.saveBindingRecord((BindingRecordBean) baseResponseBean.getData());
                this.presenter.mView.showBindingRecord((BindingRecordBean) baseResponseBean.getData());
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
