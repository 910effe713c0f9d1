/*
 * Presenter for the page showing more symbols: it loads all symbols, runs a selection query, and
 * adds or removes customized symbols. Each action calls the model, composes through
 * CommonHelper.createPresenter(mView, flag) and subscribes an observer built with this presenter.
 * Extra values the observers need, such as the selected symbol string or an int type, are handed
 * to them directly rather than read back from the response. Only loadSymbols guards against a
 * missing model.
 */
package com.selvalor.online.mvp.presenter;

import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolMoreContract;
import com.selvalor.online.utils.helper.CommonHelper;

/*
* 品种更多页的 Presenter，负责拉品种列表、选品种、添加和移除自选品种，再把结果交给 View 去展示。
* */
public class SymbolMorePresenter extends SymbolMoreContract.Presenter {

    public final void loadSymbols() {
        //拉取全部品种
        if (mModel == null) return;
        // The helper flag is fixed to false here, unlike the add and remove requests, which pass
        // true.
        mModel.getAllSymbols().compose(CommonHelper.createPresenter(mView, false))
                .subscribe(new SymbolMoreObserver(SymbolMorePresenter.this));
    }

    public final void selectSymbols(SymbolsSelectRequestBean requestBean, boolean isChange) {
        // The symbol string is read before the request is sent, so the observer knows which symbol
        // the answer belongs to. requestBean must be non-null, or this line throws.
        String symbol = requestBean.getSymbols();
        // isChange is passed as the helper flag, so the caller decides on each call what
        // loadSymbols fixes to false.
        mModel.getSymbolsSelect(requestBean).compose(CommonHelper.createPresenter(mView, isChange))
                .subscribe(new SymbolMoreVarietiesObserver(SymbolMorePresenter.this, symbol));
    }

    public final void removeCustomizeSymbols(CustomizeSymbolsRequestBean requestBean, int type) {
        // type goes only to the observer, not to the model. Removal results are handled by
        // SymbolMoreIndexObserver.
        mModel.getRemoveCustomizeSymbols(requestBean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolMoreIndexObserver(SymbolMorePresenter.this, type));
    }

    public final void addCustomizeSymbols(CustomizeSymbolsRequestBean requestBean, int type) {
        // Adding mirrors removal: same bean type and flag true, with type handed to
        // SymbolMoreSelectObserver.
        mModel.getAddCustomizeSymbols(requestBean).compose(CommonHelper.createPresenter(mView, true))
                .subscribe(new SymbolMoreSelectObserver(SymbolMorePresenter.this, type));
    }

    // The view as the observers of this presenter read it (they live outside its class).
    static SymbolMoreContract.View viewForAddSymbol(SymbolMorePresenter presenter) {
        // This accessor and every one below return the same mView field when an observer calls
        // them; the names group them by request but never change the result.
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForAddSymbolDialog(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForAddSymbolError(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForAddSymbolErrorGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForAddSymbolFailure(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForAddSymbolGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForError(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForErrorCheck(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForFailure(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbol(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbolDialog(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbolError(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbolErrorGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbolFailure(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForRemoveSymbolGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForResult(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForResultCheck(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForVarieties(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForVarietiesError(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForVarietiesErrorGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }

    static SymbolMoreContract.View viewForVarietiesGuard(SymbolMorePresenter presenter) {
        return presenter.mView;
    }
}
