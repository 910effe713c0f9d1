/*
 * Shows the HomeQuadrilleBean payload on the home view. The MvpObserver base, built with the view,
 * routes a successful response to handleSuccess, which casts the data and hands it to the
 * presenter's view.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.HomeQuadrilleBean;

public final class HomeQuadrilleCallback extends MvpObserver {

    private final HomePresenter presenter;

    public HomeQuadrilleCallback(HomePresenter presenter, IBaseMvpView baseMvpView) {
        super(baseMvpView);
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {
        HomePresenter.viewForQuadrille(presenter).showHomeQuadrille((HomeQuadrilleBean) baseResponseBean.getData());
    }
}
