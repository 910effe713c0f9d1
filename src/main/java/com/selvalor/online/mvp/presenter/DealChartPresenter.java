package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean;
import com.selvalor.online.mvp.contract.DealChartContract;
import com.selvalor.online.utils.helper.CommonHelper;

/**
 * Presenter for the deal chart: symbol edits, the demo countdown and creation, articles, position
 * percent, theme and user.
 */
public class DealChartPresenter extends DealChartContract.Presenter {

    /**
     * Adding and removing custom symbols pass true to createPresenter; the loads pass false.
     */
    public final void addCustomizeSymbols(CustomizeSymbolsRequestBean paramBean) {
        mModel.getAddCustomizeSymbols(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartObserver(this));
    }

    /**
     * Returns without a request when no model is attached.
     */
    public final void loadDemoCountdown() {
        if (mModel == null) {
            return;
        }
        mModel.getDemoCountdown()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartCountdownObserver(this));
    }

    /**
     * Passes true to createPresenter here, unlike the horizontal right trading presenter.
     */
    public final void createDemo() {
        mModel.getDemoCreate()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartDemoObserver(this));
    }

    public final void loadEconomicArticleList(
            EconomicArticleRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getEconomicArticleList(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartArticleObserver(this));
    }

    /**
     * Uses the same request bean type as loadSymbolThemeId, so one bean can drive both calls.
     */
    public final void loadPositionPercent(SymbolThemeIdRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getPositionPercent(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartPositionObserver(this));
    }

    public final void removeCustomizeSymbols(
            CustomizeSymbolsRequestBean paramBean) {
        mModel.getRemoveCustomizeSymbols(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartRemoveSymbolObserver(this));
    }

    public final void loadSymbolThemeId(SymbolThemeIdRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getSymbolThemeId(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartThemeObserver(this));
    }

    /**
     * The callback receives both the presenter and the view.
     */
    public final void loadUser() {
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartUserInfoCallback(this, mView));
    }


}
