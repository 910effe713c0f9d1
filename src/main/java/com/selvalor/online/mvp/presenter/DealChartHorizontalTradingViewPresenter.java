/*
 * Loads the demo configuration and sends a retrieve-gold request through the model. Each is
 * composed with CommonHelper.createPresenter and a false flag and passed to an observer built with
 * this presenter. Both return without sending when no model is attached.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.RetrieveGoldRequestBean;
import com.selvalor.online.mvp.contract.DealChartHorizontalTradingViewContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class DealChartHorizontalTradingViewPresenter extends DealChartHorizontalTradingViewContract.Presenter {

    public final void loadDemoConfig() {
        if (mModel == null) {
            return;
        }
        mModel.getDemoConfig()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartTradingViewConfigObserver(this));
    }

    public final void loadRetrieveGold(
            RetrieveGoldRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getRetrieveGold(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartTradingViewErrorObserver(this));
    }

}
