package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.UserParentBean;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public final class RegisterUserObserver implements MyObserver {
    private final RegisterPresenter presenter;

    public RegisterUserObserver(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Success hands getData() to showLoginSuccess as is. A null response or a missing view produces
     * no callback.
     */
    @Override
    public void onNext(Object o) {
        BaseResponseBean<UserParentBean> responseBean = (BaseResponseBean<UserParentBean>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        if (responseBean.isOk()) {
            presenter.mView.showLoginSuccess(responseBean.getData());
        } else {
            // Gson turns a null payload into JSON null and back into null, so data may be null.
            UserParentBean userParent = responseBean.getData();
            // re-read the payload as an ErrorBean via a JSON round trip
            Gson gson = GsonUtils.gson;
            ErrorBean data = gson.fromJson(gson.toJson(userParent), ErrorBean.class);
            // Here the text given to onError comes from the payload's errors when present,
            // otherwise from getMessage().
            presenter.mView.onError(responseBean.getCode(),data != null ? data.getErrors() : responseBean.getMessage());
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
