/*
 * Handles the answer to SymbolOptionalPresenter.selectSymbols. An OK response passes its
 * VarietiesBean to the view's showOptionalSymbolAdded, and transport errors go to onHttpError.
 * Null responses and a missing view are ignored.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.disposables.Disposable;

public final class SymbolOptionalVarietiesObserver implements MyObserver {
    private final SymbolOptionalPresenter presenter;

    public SymbolOptionalVarietiesObserver(SymbolOptionalPresenter presenter) {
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
        // A response that is not OK produces no callback, so the view gets no notice when a
        // selection is refused.
        if (responseBean.isOk()) {
            presenter.mView.showOptionalSymbolAdded(responseBean.getData());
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
