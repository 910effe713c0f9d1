/*
 * Starts the two requests of the SymbolsCategoryContract screen. Each request is composed with
 * CommonHelper.createPresenter and subscribed to an observer that holds this presenter. The eight
 * static accessors all return the same mView field. Unlike SymbolOptionalPresenter, neither
 * request method checks mModel before use.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolsCategoryContract;
import com.selvalor.online.utils.helper.CommonHelper;

public class SymbolsCategoryPresenter extends SymbolsCategoryContract.Presenter {

    /**
     * isShowLoading is passed on as createPresenter's second argument, whereas selectSymbols
     * always passes false.
     */
    public final void loadSymbolsCategory(boolean isShowLoading) {
        // mModel is used with no guard, so a model must be attached before this method or
        // selectSymbols is called.
        mModel.getSymbolsCategory()
                .compose(CommonHelper.createPresenter(mView, isShowLoading))
                .subscribe(new SymbolsCategoryBeanObserver(this));


    }

    public final void selectSymbols(SymbolsSelectRequestBean requestBean) {
        mModel.getSymbolsSelect(requestBean)
                .compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new SymbolsVarietiesObserver(this));

    }

    // The view as the observers of this presenter read it (they live outside its class).
    static SymbolsCategoryContract.View categoryCheckView(SymbolsCategoryPresenter presenter) {
        // Each accessor reads mView at the moment of the call, with nothing cached, so a caller
        // sees whatever view, possibly null, is attached then.
        return presenter.mView;
    }

    static SymbolsCategoryContract.View categoryHttpErrorCheckView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View categoryHttpErrorView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View categoryView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View varietiesCheckView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View varietiesHttpErrorCheckView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View varietiesHttpErrorView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }

    static SymbolsCategoryContract.View varietiesView(SymbolsCategoryPresenter presenter) {
        return presenter.mView;
    }
}
