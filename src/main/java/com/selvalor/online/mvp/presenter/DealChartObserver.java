/*
 * Handles the reply to a remove-symbols request for the deal chart presenter. Each callback first
 * asks the presenter for a check view and stops when it is null. An ok reply calls
 * onRemoveSymbolsSuccess. A failed one calls onError, then shows any ErrorBean errors in a dialog.
 * Stream errors go to onHttpError.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

public final class DealChartObserver implements MyObserver {
    public final DealChartPresenter presenter;

    public DealChartObserver(DealChartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean response = (BaseResponseBean) o;
        if (DealChartPresenter.removeSymbolsNextCheckView(presenter) == null) return;
        if (response != null) {
            if (response.isOk()) {
                DealChartPresenter.removeSymbolsSuccessView(presenter).onRemoveSymbolsSuccess();
            } else {
                ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(response.getData()), ErrorBean.class);
                // onError runs before the dialog, so a single failed reply triggers both.
                DealChartPresenter.removeSymbolsFailView(presenter).onError(response.getCode(), response.getMessage());
                if (errorBean != null) {
                    // This dialog passes true as its flag, where the other dialogs in these
                    // observers pass false.
                    DealChartPresenter.removeSymbolsDialogView(presenter).showDialog(errorBean.getErrors(), true);
                }
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        if (DealChartPresenter.removeSymbolsErrorCheckView(presenter) == null) return;
        DealChartPresenter.removeSymbolsHttpErrorView(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {

    }


}
