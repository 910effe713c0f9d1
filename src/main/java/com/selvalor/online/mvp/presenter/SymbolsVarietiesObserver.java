/*
 * Passes the VarietiesBean from SymbolsCategoryPresenter's request to the view's
 * showCategorySymbols when the reply is ok and a view is attached. Replies that are not ok produce
 * no callback, and transport errors go to onHttpError. It shares its presenter with
 * SymbolsCategoryBeanObserver but reaches the view through the varieties accessors.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.disposables.Disposable;

public final class SymbolsVarietiesObserver implements MyObserver {
    public final SymbolsCategoryPresenter presenter;

    public SymbolsVarietiesObserver(SymbolsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<VarietiesBean> baseResponseBean = (BaseResponseBean<VarietiesBean>) o;
        if (baseResponseBean != null) {
            if (SymbolsCategoryPresenter.varietiesCheckView(presenter) != null) {
                // With no else branch, the view is not told about a reply that is not ok.
                if (baseResponseBean.isOk()) {
                    SymbolsCategoryPresenter.varietiesView(presenter).showCategorySymbols(baseResponseBean.getData());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (SymbolsCategoryPresenter.varietiesHttpErrorCheckView(presenter) != null) {
            SymbolsCategoryPresenter.varietiesHttpErrorView(presenter).onHttpError(e);
        }
    }

    @Override
    public void onComplete() {

    }
}
