/*
 * Passes a successful user response to the presenter's view through showUser, casting the payload
 * to UserParentBean. It extends MvpObserver, which receives the base view in its constructor, and
 * overrides only handleSuccess.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.meltelor.library_base.bean.UserParentBean;

public final class DealChartHorizontalUserCallback extends MvpObserver {
    public final DealChartHorizontalRightTradingPresenter presenter;

    public DealChartHorizontalUserCallback(DealChartHorizontalRightTradingPresenter presenter, IBaseMvpView baseMvpView) {
        super(baseMvpView);
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseResponseBean baseResponseBean) {
        DealChartHorizontalRightTradingPresenter.userView(presenter).showUser((UserParentBean) baseResponseBean.getData());
    }
}
