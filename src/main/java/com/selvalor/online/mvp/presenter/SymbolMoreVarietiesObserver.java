/*
 * Passes a varieties reply, together with the symbol string given at construction, to the
 * symbol-more view's showSymbolSelect. Only a non-null ok reply with a non-null guard view is
 * shown. Replies that are not ok produce no view call, and a transport error goes to onHttpError
 * when its guard accessor returns non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.disposables.Disposable;

public final class SymbolMoreVarietiesObserver implements MyObserver {
    public final SymbolMorePresenter presenter;
    public final String symbol;

    public SymbolMoreVarietiesObserver(SymbolMorePresenter presenter, String symbol) {
        this.presenter = presenter;
        // Forwarded unchanged beside the reply data.
        this.symbol = symbol;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<VarietiesBean> bean = (BaseResponseBean<VarietiesBean>) obj;
        if (bean != null && SymbolMorePresenter.viewForVarietiesGuard(presenter) != null){
            if (bean.isOk())
                SymbolMorePresenter.viewForVarieties(presenter).showSymbolSelect(bean.getData(), symbol);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (SymbolMorePresenter.viewForVarietiesErrorGuard(presenter) != null)
            SymbolMorePresenter.viewForVarietiesError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
