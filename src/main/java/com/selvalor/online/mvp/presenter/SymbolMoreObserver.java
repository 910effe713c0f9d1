/*
 * Handles the response to a symbol-add request for the symbol-more presenter. A network failure
 * goes to the view's onHttpError when the check accessor returns a view. When the response is
 * non-null and a view is present, an ok result passes its VarietiesBean data through
 * VarietiesHelper.updateVarieties and shows the value that returns through showSymbolAdded. A
 * non-ok result reports its code and message through the failure view's onError. The subscribe and
 * completion callbacks do nothing.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;
import com.meltelor.library_base.helper.VarietiesHelper;

import io.reactivex.disposables.Disposable;

public final class SymbolMoreObserver implements MyObserver {
    public final SymbolMorePresenter presenter;

    public SymbolMoreObserver(SymbolMorePresenter symbolMorePresenter) {
        this.presenter = symbolMorePresenter;
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onError(Throwable th) {
        SymbolMorePresenter symbolMorePresenter = this.presenter;
        if (SymbolMorePresenter.viewForErrorCheck(symbolMorePresenter) != null) {
            SymbolMorePresenter.viewForError(symbolMorePresenter).onHttpError(th);
        }
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onNext(Object obj) {
        BaseResponseBean baseResponseBean = (BaseResponseBean) obj;
        if (baseResponseBean != null) {
            SymbolMorePresenter symbolMorePresenter = this.presenter;
            if (SymbolMorePresenter.viewForResultCheck(symbolMorePresenter) != null) {
                if (baseResponseBean.isOk()) {
                    SymbolMorePresenter.viewForResult(symbolMorePresenter).showSymbolAdded(VarietiesHelper.INSTANCE.updateVarieties((VarietiesBean) baseResponseBean.getData()));
                } else {
                    // The failure accessor is not null-checked on its own; this call relies on the
                    // result-view check made just above.
                    SymbolMorePresenter.viewForFailure(symbolMorePresenter).onError(baseResponseBean.getCode(), baseResponseBean.getMessage());
                }
            }
        }
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onComplete() {
    }

    @Override // com.selvalor.online.base.mvp.MyObserver
    public final void onSubscribe(Disposable disposable) {
    }
}
