package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.RankingContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*
* 排行榜 Presenter */
public class RankingPresenter extends RankingContract.Presenter {

    public final void loadRankingSummary() {
        //调用 Model 层 getRankingCategories,订阅结果交给 RankingFlowListCallback。
        if (mModel == null) return;
        // The observer receives both this Presenter and mView as they are at call time.
        mModel.getRankingCategories().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RankingFlowListCallback(RankingPresenter.this, mView));
    }

    public final void loadRankingData() {
        //调用 Model 层 getRankingList,订阅结果交给 RankingOrderListCallback。
        if (mModel == null) return;
        // Each of the three loads subscribes on its own, so calling them together starts
        // independent requests with no ordering between their results.
        mModel.getRankingList().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RankingOrderListCallback(RankingPresenter.this, mView));
    }

    public final void loadPositionRankingList2() {
        //调用 Model 层 loadPositionRankingList,订阅结果交给 RankingCountListCallback。
        if (mModel == null) return;
        mModel.loadPositionRankingList().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new RankingCountListCallback(RankingPresenter.this, mView));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static RankingContract.View countListView(RankingPresenter presenter) {
        return presenter.mView;
    }

    static RankingContract.View flowListView(RankingPresenter presenter) {
        return presenter.mView;
    }

    static RankingContract.View orderListView(RankingPresenter presenter) {
        return presenter.mView;
    }
}
