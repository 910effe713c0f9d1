/*
 * Declares the MVP contract for symbol categories: the Model loads the category list and the
 * symbols for a SymbolsSelectRequestBean, and the View shows them as a SymbolsCategoryBean and a
 * VarietiesBean; both queries return raw Observables, so the presenter casts each emission.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.mvp.BasePresenter;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.meltelor.library_base.bean.VarietiesBean;

import io.reactivex.Observable;

public interface SymbolsCategoryContract {

    interface Model extends IBaseModel {
        Observable getSymbolsCategory();

        Observable getSymbolsSelect(SymbolsSelectRequestBean symbolSelect);
    }

    interface View extends IBaseMvpView {
        void showCategorySymbols(VarietiesBean data);

        void showSymbolsCategory(SymbolsCategoryBean symbolCateList);

    }

    abstract class Presenter extends BasePresenter<SymbolsCategoryContract.Model, SymbolsCategoryContract.View> {
    }
}
