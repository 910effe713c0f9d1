/*
 * Defines the two halves of the symbol-selection screen's model–view contract: the Model fetches
 * symbol categories and a filtered symbol list as Observables of wrapped responses, each call
 * carrying a token, and the View receives the unwrapped category and varieties beans.
 */
package com.selvalor.online.mvp.contract;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.base.mvp.IBaseModel;
import com.selvalor.online.base.mvp.IBaseMvpView;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.VarietiesBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;

import io.reactivex.Observable;

public interface SymbolAddOptionalContract {
    interface Model extends IBaseModel {
        Observable<BaseResponseBean<SymbolsCategoryBean>> getSymbolsCategory(String token);

        Observable<BaseResponseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean);
    }

    interface View extends IBaseMvpView {
        void getSymbolsCategory(SymbolsCategoryBean bean);

        void getSymbolsSelect(VarietiesBean bean);
    }
}
