/*
 * Implements SymbolMoreContract with calls to add or remove a custom symbol, load all symbols and
 * query a symbol selection. Each method gets an ApiService from ApiClient.instance and returns the
 * endpoint's Observable untouched.
 */
package com.selvalor.online.mvp.model;

import app.scheduling.AxisValueFormatter;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolMoreContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class SymbolMoreModel implements SymbolMoreContract.Model{
    @Override
    public final Observable getAddCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getAddCustomizeSymbols(bean);
    }

    @Override
    public final Observable getAllSymbols() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Reuses the varieties endpoint with AxisValueFormatter's parameters, which is the same
        // request that SymbolOptionalModel.getOptionalSymbols sends.
        return apiService.getVarieties(AxisValueFormatter.getVarietiesParams());
    }

    @Override
    public final Observable getSymbolsSelect(SymbolsSelectRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getSymbolsSelect(bean);
    }

    @Override
    public final Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRemoveCustomizeSymbols(bean);
    }
}
