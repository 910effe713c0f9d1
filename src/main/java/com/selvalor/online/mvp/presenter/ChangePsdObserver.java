/*
 * Reports the result of a password change to a ChangePsdPresenter's view. Success calls
 * onChangePsdSuccess. Failure reports the code and message through onError and then, when the
 * payload can be read as an ErrorBean, shows its errors in a dialog. Transport errors go to
 * onHttpError, and nothing is delivered once the presenter's view is null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public final class ChangePsdObserver implements MyObserver {
    private final ChangePsdPresenter presenter;

    public ChangePsdObserver(ChangePsdPresenter presenter) {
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
        BaseResponseBean<?> responseBean = (BaseResponseBean<?>) o;
        if (responseBean == null) {
            return;
        }
        if (responseBean.isOk()) {
            presenter.mView.onChangePsdSuccess();
        } else {
            // Gson turns a null payload into JSON null and back into null, so data may be
            // null here.
            Object payload = responseBean.getData();
            // re-read the payload as an ErrorBean via a JSON round trip
            Gson gson = GsonUtils.gson;
            // Serializing and re-parsing maps whatever object the payload is onto ErrorBean by its
            // JSON field names, with no cast on the unknown payload type.
            ErrorBean data = gson.fromJson(gson.toJson(payload), ErrorBean.class);
            // onError runs before showDialog, so the code and message are reported even when no
            // dialog follows.
            presenter.mView.onError(responseBean.getCode(), responseBean.getMessage());
            if (data != null) {
                presenter.mView.showDialog(data.getErrors(),false);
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
