/*
 * Declares the MVP contract for the custom symbol list: the Model loads the list and adds, removes
 * or selects symbols. The View shows the list, an added or removed symbol as a VarietiesBean, or
 * the empty case through its own callback.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

import java.util.List;

public interface SymbolOptionalContract {

    interface Model extends IBaseModel {
        Observable getCustomizeSymbols(CustomizeSymbolsRequestBean customizeSymbol);

        Observable getOptionalSymbols();


        Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean customizeSymbol);

        Observable getSymbolsSelect(SymbolsSelectRequestBean symbolsSelectRequestBean);
    }

    interface View extends IBaseMvpView {
        void onOptionalSymbolsEmpty();

        void showOptionalSymbolAdded(VarietiesBean data);

        /**
         * Raw List, so the View must cast each element.
         */
        void showOptionalSymbols(List listData);

        void showSymbolRemoved(VarietiesBean data);

    }

    abstract class Presenter extends BasePresenter<SymbolOptionalContract.Model, SymbolOptionalContract.View> {
    }
}
