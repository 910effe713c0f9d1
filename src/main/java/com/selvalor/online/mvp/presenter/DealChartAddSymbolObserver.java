/*
 * Handles the reply to adding symbols on the deal chart. It reads the view from DealChartPresenter
 * at each callback and drops the result when no view is attached. An ok reply calls
 * onAddSymbolsSuccess. A non-ok reply first reports its code and message, then the dialog may
 * follow.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.mvp.contract.DealChartContract;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

/**
 * Result of adding symbols on the deal chart. A failure is reported and then shown in a dialog.
 */
public final class DealChartAddSymbolObserver implements MyObserver {
    public final DealChartPresenter presenter;

    public DealChartAddSymbolObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        DealChartContract.View view = presenter.mView;
        // A null reply or a detached view stops here, so neither success nor error reaches a
        // closed screen.
        if (view == null || response == null) return;
        if (response.isOk()) {
            view.onAddSymbolsSuccess();
        } else {
            // Writing the data back to JSON and parsing it as ErrorBean gives it typed fields.
            // Null data becomes the JSON null and so a null errorBean, which skips the dialog.
            ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
            view.onError(response.getCode(), response.getMessage());
            if (errorBean != null) {
                // The flag is true here, where the community observers pass false.
                view.showDialog(errorBean.getErrors(), true);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        DealChartContract.View view = presenter.mView;
        if (view == null) return;
        view.onHttpError(e);
    }

    @Override
    public void onComplete() {
    }
}
