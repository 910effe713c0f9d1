/*
 * Drives requests for the horizontal chart's trading side: the demo countdown, demo creation and
 * user data, each composed with CommonHelper.createPresenter and a false flag. The countdown call
 * returns early without a model, and the user call runs only while UserHelper reports a login.
 * Demo creation has no guard. Observers hold this presenter and read the view through the static
 * accessors, and the user callback also receives mView directly.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.mvp.contract.DealChartHorizontalRightTradingContract;
import com.selvalor.online.utils.helper.CommonHelper;
import com.meltelor.library_base.helper.UserHelper;

public class DealChartHorizontalRightTradingPresenter extends DealChartHorizontalRightTradingContract.Presenter {

    public final void loadDemoCountdown() {
        if (mModel == null) {
            return;
        }
        mModel.getDemoCountdown()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartRightTradingCountdownObserver(this));
    }

    /**
     * mModel is dereferenced unchecked here, so a null model throws NullPointerException instead
     * of returning as loadDemoCountdown does.
     */
    public final void createDemo() {
        mModel.getDemoCreate()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartHorizontalObserver(this));
    }

    public final void loadUser() {
        // When not logged in, nothing is requested and no callback runs; on the logged-in path
        // mModel is not null-checked.
        if (UserHelper.isLoggedIn()) {
            mModel.getUser()
                    .compose(CommonHelper.createPresenter(mView, false))
                    .subscribe(new DealChartHorizontalUserCallback(this, mView));
        }
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static DealChartHorizontalRightTradingContract.View demoCheckView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View demoErrorStateView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View demoErrorView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View demoHttpErrorCheckView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View demoHttpErrorView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View demoView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }

    static DealChartHorizontalRightTradingContract.View userView(DealChartHorizontalRightTradingPresenter presenter) {
        return presenter.mView;
    }
}
