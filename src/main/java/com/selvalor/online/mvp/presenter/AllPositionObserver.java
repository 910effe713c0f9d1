/*
 * Handles the response of a request sent through an AllPositionPresenter, whose payload is read as
 * an ErrorBean that carries an error text. An OK response with no error text shows the second
 * empty state. A failed response with error text shows that text as a toast. Transport errors go
 * to the view's onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import android.text.TextUtils;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

public final class AllPositionObserver implements MyObserver {
    private final AllPositionPresenter presenter;

    public AllPositionObserver(AllPositionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        if (presenter.mView == null) {
            return;
        }
        BaseResponseBean<ErrorBean> responseBean = (BaseResponseBean<ErrorBean>) o;
        // The error text is read once, before the branch, and decides the outcome on both sides.
        // An OK response that has error text, or a failed one without it, produces no callback at
        // all.
        String errors = responseBean.getData().error();
        if (responseBean.isOk()) {
            if (TextUtils.isEmpty(errors)){
                presenter.mView.showEmpty2();
            }
        } else {
            if (!TextUtils.isEmpty(errors)){
                CommonUtils.showToast(errors);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mView == null) {
            return;
        }
        presenter.mView.onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
