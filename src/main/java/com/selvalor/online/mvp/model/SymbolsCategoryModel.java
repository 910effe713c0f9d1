/*
 * Loads symbol categories and runs symbol selection queries. Each method gets an ApiService from
 * ApiClient.instance and returns its Observable unsubscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolsCategoryContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class SymbolsCategoryModel implements SymbolsCategoryContract.Model{
    @Override
    public final Observable getSymbolsCategory() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getSymbolsCategory();
    }

    @Override
    public final Observable getSymbolsSelect(SymbolsSelectRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getSymbolsSelect(bean);
    }
}
