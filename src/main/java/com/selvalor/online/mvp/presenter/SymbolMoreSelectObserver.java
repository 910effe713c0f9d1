package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.network.response.ErrorBean;
import com.meltelor.library_base.utils.GsonUtils;

import io.reactivex.disposables.Disposable;

/**
 * Handles the add symbol reply for the item at index, which is passed to the view unchanged.
 */
public final class SymbolMoreSelectObserver implements MyObserver {
    public final SymbolMorePresenter presenter;
    public final int index;

    public SymbolMoreSelectObserver(SymbolMorePresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean bean = (BaseResponseBean) obj;
        // A null response or a null guard accessor result skips the view.
        if (bean != null && SymbolMorePresenter.viewForRemoveSymbolGuard(presenter) != null){
            // An OK response calls showRemoveSymbolError with index.
            if (bean.isOk())
                SymbolMorePresenter.viewForRemoveSymbol(presenter).showRemoveSymbolError(index);
            else {
                // The raw bean leaves getData() untyped, so the data is written back to JSON and
                // parsed as ErrorBean to read its errors. onError then runs before the dialog is
                // shown, which happens only when there is error data.
                ErrorBean errorBean = GsonUtils.gson.fromJson(GsonUtils.gson.toJson(bean.getData()), ErrorBean.class);
                SymbolMorePresenter.viewForRemoveSymbolFailure(presenter).onError(bean.getCode(),bean.getMessage());
                if (errorBean != null)
                    SymbolMorePresenter.viewForRemoveSymbolDialog(presenter).showDialog(errorBean.getErrors(), true);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (SymbolMorePresenter.viewForRemoveSymbolErrorGuard(presenter) != null)
            SymbolMorePresenter.viewForRemoveSymbolError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
