/*
 * Handles the answer to SymbolOptionalPresenter.loadSymbols. The VarietiesBean of an OK response
 * is run through VarietiesHelper.updateVarieties, and the returned value is handed to the view's
 * showSymbolRemoved. A failure reports its code and message through onError, and transport errors
 * go to onHttpError. Nothing is delivered once the view is null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.VarietiesHelper;

import io.reactivex.disposables.Disposable;

public final class SymbolOptionalFormattedObserver implements MyObserver {
    private final SymbolOptionalPresenter presenter;

    public SymbolOptionalFormattedObserver(SymbolOptionalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {

        BaseResponseBean<VarietiesBean> responseBean = (BaseResponseBean<VarietiesBean>) o;
        if (responseBean == null) {
            return;
        }
        if (presenter.mView == null) {
            return;
        }
        if (responseBean.isOk()){
            // updateVarieties is called only on the OK branch and only while a view is attached,
            // so a late or failed response never reaches the helper.
            presenter.mView.showSymbolRemoved(VarietiesHelper.INSTANCE.updateVarieties(responseBean.getData()));
        } else {
            presenter.mView.onError(responseBean.getCode(),responseBean.getMessage());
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
