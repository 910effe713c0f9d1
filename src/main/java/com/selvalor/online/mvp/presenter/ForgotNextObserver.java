/*
 * Reports the outcome of ForgotNextPresenter's reset request to its view. Success calls
 * onResetPsdSuccess. Failure converts the untyped payload into an ErrorBean through a JSON round
 * trip, reports the code and message, and shows the bean's errors in a dialog when the conversion
 * yields an object. Transport errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class ForgotNextObserver implements MyObserver {
    public final ForgotNextPresenter presenter;

    public ForgotNextObserver(ForgotNextPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) o;
        if (baseResponseBean != null) {
            if (ForgotNextPresenter.resetCheckView(presenter) != null) {
                if (baseResponseBean.isOk()) {
                    ForgotNextPresenter.resetView(presenter).onResetPsdSuccess();
                } else {
                    // Serialising the payload and parsing it back gives an ErrorBean whatever the
                    // payload's runtime type. With Gson, a null payload serialises to "null" and
                    // parses back to null, which skips the dialog.
                    ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(baseResponseBean.getData()), ErrorBean.class);
                    // The error report runs before the dialog, so the view sees onError first.
                    ForgotNextPresenter.resetErrorView(presenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                    if (errorBean != null) {
                        ForgotNextPresenter.resetDialogView(presenter).showDialog(errorBean.getErrors(),false);
                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (ForgotNextPresenter.resetHttpErrorCheckView(presenter) == null) {
            return;
        }
        ForgotNextPresenter.resetHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
