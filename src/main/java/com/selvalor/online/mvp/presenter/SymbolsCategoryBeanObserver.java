/*
 * Passes symbol category data from SymbolsCategoryPresenter's request to the view's
 * showSymbolsCategory when the reply is ok and a view is attached. A reply that is not ok is
 * dropped without any callback, while transport errors reach onHttpError. SymbolsVarietiesObserver
 * follows the same pattern on the same presenter through separate accessors.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.selvalor.online.bean.SymbolsCategoryBean;

import io.reactivex.disposables.Disposable;

public final class SymbolsCategoryBeanObserver implements MyObserver {
    public final SymbolsCategoryPresenter presenter;

    public SymbolsCategoryBeanObserver(SymbolsCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        BaseResponseBean<SymbolsCategoryBean> baseResponseBean = (BaseResponseBean<SymbolsCategoryBean>) o;
        if (baseResponseBean != null) {
            if (SymbolsCategoryPresenter.categoryCheckView(presenter) != null) {
                // With no else branch, the view is not told about a reply that is not ok.
                if (baseResponseBean.isOk()) {
                    SymbolsCategoryPresenter.categoryView(presenter).showSymbolsCategory(baseResponseBean.getData());
                }
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (SymbolsCategoryPresenter.categoryHttpErrorCheckView(presenter) != null) {
            SymbolsCategoryPresenter.categoryHttpErrorView(presenter).onHttpError(e);
        }
    }

    @Override
    public void onComplete() {

    }
}
