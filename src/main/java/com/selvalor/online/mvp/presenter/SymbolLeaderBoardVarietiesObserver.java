/*
 * Hands a varieties reply to the symbol leaderboard view through showLeaderBoardSymbols. A null
 * reply, a null guard view or a reply that is not ok leaves the view untouched. A transport error
 * goes to onHttpError when the error guard accessor returns non-null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.MyObserver;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.disposables.Disposable;

public final class SymbolLeaderBoardVarietiesObserver implements MyObserver {
    public final SymbolLeaderBoardPresenter presenter;

    public SymbolLeaderBoardVarietiesObserver(SymbolLeaderBoardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponseBean<VarietiesBean> bean = (BaseResponseBean<VarietiesBean>) obj;
        if (bean != null && SymbolLeaderBoardPresenter.viewForVarietiesGuard(presenter) != null) {
            // The VarietiesBean data goes on as it is, with no filtering here.
            if (bean.isOk())
                SymbolLeaderBoardPresenter.viewForVarieties(presenter).showLeaderBoardSymbols(bean.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (SymbolLeaderBoardPresenter.viewForVarietiesErrorGuard(presenter) != null)
            SymbolLeaderBoardPresenter.viewForVarietiesError(presenter).onHttpError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
