/*
 * Runs the chart screen's requests through the model: adding and removing custom symbols, the demo
 * countdown and creation, the economic article list, position percentages, the symbol theme id and
 * user data. Each stream is composed with CommonHelper.createPresenter and the view, then
 * subscribed by an observer built with this presenter; the user callback also gets mView. The
 * symbol edits and demo creation pass true, and the other calls pass false. Countdown, article,
 * position-percent and theme-id calls return early without a model, while the rest dereference
 * mModel unchecked.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.EconomicArticleRequestBean;
import com.selvalor.online.bean.request.SymbolThemeIdRequestBean;
import com.selvalor.online.mvp.contract.DealChartContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class DealChartPresenter extends DealChartContract.Presenter {

    /**
     * No model guard, so a null mModel throws NullPointerException. The true flag is shared with
     * removeCustomizeSymbols and createDemo.
     */
    public final void addCustomizeSymbols(CustomizeSymbolsRequestBean paramBean) {
        mModel.getAddCustomizeSymbols(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartAddSymbolObserver(this));
    }

    /**
     * Guarded, with a false flag; the countdown result goes to DealChartCountdownObserver.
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
     * Passes true, whereas the horizontal right-trading presenter's createDemo passes false for
     * the same model call.
     */
    public final void createDemo() {
        mModel.getDemoCreate()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartDemoObserver(this));
    }

    /**
     * paramBean reaches getEconomicArticleList unchanged; a null model ends the call before
     * anything is sent.
     */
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
     * loadPositionPercent and loadSymbolThemeId take the same request type, so one
     * SymbolThemeIdRequestBean can be passed to both; their results go to separate observers.
     */
    public final void loadPositionPercent(SymbolThemeIdRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getPositionPercent(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartPositionObserver(this));
    }

    /**
     * Unchecked mModel as in addCustomizeSymbols; the result goes to DealChartObserver, while the
     * add result goes to DealChartAddSymbolObserver.
     */
    public final void removeCustomizeSymbols(
            CustomizeSymbolsRequestBean paramBean) {
        mModel.getRemoveCustomizeSymbols(paramBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new DealChartObserver(this));
    }

    /**
     * Same guard and false flag as loadPositionPercent; the theme-id result goes to
     * DealChartThemeObserver.
     */
    public final void loadSymbolThemeId(SymbolThemeIdRequestBean paramBean) {
        if (mModel == null) {
            return;
        }
        mModel.getSymbolThemeId(paramBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartThemeObserver(this));
    }

    /**
     * Unlike the horizontal right-trading presenter, this runs without a UserHelper login check
     * and without a model guard, so it requests user data whenever called.
     */
    public final void loadUser() {
        mModel.getUser()
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new DealChartUserInfoCallback(this, mView));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static DealChartContract.View removeSymbolsDialogView(DealChartPresenter presenter) {
        // Every accessor below returns presenter.mView as read at call time, so an observer firing
        // after the view is replaced or cleared gets the current field, not the view present when
        // the request started.
        return presenter.mView;
    }

    static DealChartContract.View removeSymbolsErrorCheckView(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View removeSymbolsFailView(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View removeSymbolsHttpErrorView(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View removeSymbolsNextCheckView(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View removeSymbolsSuccessView(DealChartPresenter presenter) {
        return presenter.mView;
    }

    /**
     * The article, countdown, demo, order, position, theme and user-info accessors all return the
     * same field as the removeSymbols ones; which name a call site uses has no effect at runtime.
     */
    static DealChartContract.View viewForArticle(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForArticleError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForArticleErrorCode(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForArticleErrorGuard(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForArticleFailure(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForArticleGuard(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForCountdown(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForCountdownError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForCountdownErrorGuard(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForCountdownGuard(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoHttpError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoHttpErrorCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoShowError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForDemoSuccess(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderDialog(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderHttpError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderHttpErrorCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForOrderSuccess(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForPositionCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForPositionError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForPositionHttpError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForPositionHttpErrorCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForPositionSuccess(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForThemeCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForThemeHttpError(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForThemeHttpErrorCheck(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForThemeSuccess(DealChartPresenter presenter) {
        return presenter.mView;
    }

    static DealChartContract.View viewForUserInfo(DealChartPresenter presenter) {
        return presenter.mView;
    }
}
