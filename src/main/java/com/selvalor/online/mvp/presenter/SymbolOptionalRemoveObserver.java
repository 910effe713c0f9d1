/*
 * Handles the answer to SymbolOptionalPresenter.removeCustomizeSymbols. An OK response calls the
 * view's onOptionalSymbolsEmpty. A failure reports its code and message through onError and then,
 * when the payload can be read as an ErrorBean, shows its errors in a dialog. Transport errors go
 * to onHttpError. A null response or a missing view produces nothing.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public final class SymbolOptionalRemoveObserver implements MyObserver {
    private final SymbolOptionalPresenter presenter;

    public SymbolOptionalRemoveObserver(SymbolOptionalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<?> responseBean = (BaseResponseBean<?>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        if (responseBean.isOk()){
            presenter.mView.onOptionalSymbolsEmpty();
        } else {
            // Gson turns a null payload into JSON null and back into a null ErrorBean, so
            // no dialog is shown then.
            Object payload = responseBean.getData();
            // re-read the payload as an ErrorBean via a JSON round trip
            Gson gson = GsonUtils.gson;
            // Serializing and re-parsing maps whatever object the payload is onto ErrorBean by its
            // JSON field names. Fields with no match keep Gson's defaults.
            ErrorBean data = gson.fromJson(gson.toJson(payload), ErrorBean.class);
            // onError comes first, so the message is reported even when data is null and no dialog
            // follows.
            presenter.mView.onError(responseBean.getCode(), responseBean.getMessage());
            if (data != null) {
                presenter.mView.showDialog(data.getErrors(), false);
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
