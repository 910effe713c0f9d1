/*
 * Shows a successful ranking response through the order-list view's showPositionRankingList,
 * taking the list out of a SimpleListEntity payload. It extends MvpObserver, which takes the base
 * view in its constructor, and overrides only handleSuccess.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.base.mvp.MvpObserver;
import com.selvalor.online.bean.SimpleListEntity;

public final class RankingOrderListCallback extends MvpObserver {
    public final RankingPresenter presenter;

    public RankingOrderListCallback(RankingPresenter presenter, IBaseMvpView baseMvpView) {
        super(baseMvpView);
        this.presenter = presenter;
    }

    @Override
    public void handleSuccess(BaseResponseBean responseBean) {
        // A payload that is not a SimpleListEntity makes this cast throw ClassCastException.
        RankingPresenter.orderListView(presenter).showPositionRankingList(((SimpleListEntity) responseBean.getData()).getList());

    }
}
