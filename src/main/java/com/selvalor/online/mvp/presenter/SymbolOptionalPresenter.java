/*
 * Starts the four symbol requests of the SymbolOptionalContract screen. Each method takes an
 * Observable from the model, composes it with CommonHelper.createPresenter(mView, true), and
 * subscribes an observer from this package. That observer holds this presenter and reads its mView
 * when the result arrives. Each method returns early, with no request, when mModel is null.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolOptionalContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class SymbolOptionalPresenter extends SymbolOptionalContract.Presenter {

    public final void loadSymbols() {
        if (mModel == null) {
            return;
        }
        // The load result goes to SymbolOptionalFormattedObserver, whose OK branch calls
        // showSymbolRemoved.
        mModel.getOptionalSymbols()
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolOptionalFormattedObserver(this));

    }

    public final void selectSymbols(SymbolsSelectRequestBean requestBean) {
        if (mModel == null) {
            return;
        }
        mModel.getSymbolsSelect(requestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolOptionalVarietiesObserver(this));

    }

    public final void removeCustomizeSymbols(CustomizeSymbolsRequestBean requestBean) {
        if (mModel == null) {
            return;
        }
        // A successful removal ends in the view's onOptionalSymbolsEmpty, while additions below
        // are shown through showOptionalSymbols and also update AppState.recentSymbols.
        mModel.getRemoveCustomizeSymbols(requestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolOptionalRemoveObserver(this));

    }

    public final void addCustomizeSymbols(CustomizeSymbolsRequestBean requestBean) {
        if (mModel == null) {
            return;
        }
        mModel.getCustomizeSymbols(requestBean)
                .compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolOptionalListObserver(this));
    }
}
