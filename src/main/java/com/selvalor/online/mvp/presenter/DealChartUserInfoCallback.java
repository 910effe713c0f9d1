/*
 * Delivers user info to the deal chart view once the MvpObserver base, built with the same view,
 * routes a successful response to handleSuccess.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.meltelor.library_base.bean.UserParentBean;

/**
 * 用户信息回调
 */
public final class DealChartUserInfoCallback extends MvpObserver {

    private final DealChartPresenter presenter;

    public DealChartUserInfoCallback(DealChartPresenter presenter, IBaseMvpView baseMvpView) {
        super(baseMvpView);
        this.presenter = presenter;
    }

    @Override
    public final void handleSuccess(BaseResponseBean baseResponseBean) {

        // 请求成功
        DealChartPresenter.viewForUserInfo(presenter).showUser((UserParentBean) baseResponseBean.getData());
    }
}
