/*
 * Handles a binding-record response for ForgotPresenter's view in the same way as the
 * account-settings binding observer. A successful record is saved through BindingRecordHelper and
 * then handed to showBindingRecord. A failed response goes to onError with its code and message,
 * and a stream error goes to onHttpError. Nothing reaches the view when the response or
 * presenter.mView is null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.BindingRecordBean;
import com.selvalor.online.utils.helper.BindingRecordHelper;

import io.reactivex.disposables.Disposable;

public final class ForgotBindingObserver
        implements MyObserver {
    public final ForgotPresenter presenter;

    public ForgotBindingObserver(ForgotPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null
                && this.presenter.mView != null) {
            if (baseResponseBean.isOk()) {
                // The same data object is cast twice. Saving precedes showing, so the record is
                // stored before the view receives it.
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
