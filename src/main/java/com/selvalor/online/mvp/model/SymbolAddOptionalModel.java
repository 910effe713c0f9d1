/*
 * Implements the symbol-selection Model by passing each call straight to the shared HttpHelper API
 * service.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.base.bean.BaseResponseBean;
import com.selvalor.online.bean.SymbolsCategoryBean;
import com.selvalor.online.bean.VarietiesBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolAddOptionalContract;

import network.HttpHelper;

import io.reactivex.Observable;

public class SymbolAddOptionalModel implements SymbolAddOptionalContract.Model {
    /**
     * Returns the service's Observable as is, with no threading, mapping or error handling, so
     * scheduling and unwrapping the BaseResponseBean fall to the subscriber.
     */
    @Override
    public Observable<BaseResponseBean<SymbolsCategoryBean>> getSymbolsCategory(String token) {
        return HttpHelper.getInstance().getApiService()
                .getSymbolsCategory(token);
    }

    /**
     * Token and request bean are forwarded unchanged, and nothing here checks either one for null.
     */
    @Override
    public Observable<BaseResponseBean<VarietiesBean>> getSymbolsSelect(String token, SymbolsSelectRequestBean requestBean) {
        return HttpHelper.getInstance().getApiService()
                .getSymbolsSelect(token, requestBean);
    }
}
