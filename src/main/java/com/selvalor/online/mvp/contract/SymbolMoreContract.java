/*
 * Declares the MVP contract for adding and removing custom symbols: the Model adds, removes and
 * selects symbols and lists all of them, taking the same CustomizeSymbolsRequestBean type for add
 * and remove. The View gets the added symbol or a selection, or an error carrying a row position.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

public interface SymbolMoreContract {
    interface Model extends IBaseModel {
        Observable getAddCustomizeSymbols(CustomizeSymbolsRequestBean addCustomizeSymbols);

        Observable getAllSymbols();

        Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean customizeSymbol);

        Observable getSymbolsSelect(SymbolsSelectRequestBean symbolsSelectRequestBean);
    }

    interface View extends IBaseMvpView {
        /**
         * The position lets the View address the row whose symbol was removed;
         * showRemoveSymbolError works the same way for an added one.
         */
        void showAddSymbolError(int position);

        /**
         * Takes a row position like showAddSymbolError, so the caller must keep the position of
         * each pending request until its error arrives.
         */
        void showRemoveSymbolError(int position);

        void showSymbolAdded(VarietiesBean data);

        void showSymbolSelect(VarietiesBean data, String map);

    }

    abstract class Presenter extends BasePresenter<Model, View> {
    }
}
