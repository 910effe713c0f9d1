/*
 * Implements SymbolOptionalContract with four calls: load and remove custom symbols, load the
 * varieties list and query a symbol selection. Each goes through an ApiService from
 * ApiClient.instance, and its Observable is returned for the caller to subscribe to.
 */
package com.selvalor.online.mvp.model;

import app.scheduling.AxisValueFormatter;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.CustomizeSymbolsRequestBean;
import com.selvalor.online.bean.request.SymbolsSelectRequestBean;
import com.selvalor.online.mvp.contract.SymbolOptionalContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class SymbolOptionalModel implements SymbolOptionalContract.Model{
    @Override
    public final Observable getCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Same endpoint as MainModel.getCustomizeSymbols2, so both models read one custom-symbol
        // list.
        return apiService.getCustomizeSymbols(bean);
    }

    @Override
    public final Observable getRemoveCustomizeSymbols(CustomizeSymbolsRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRemoveCustomizeSymbols(bean);
    }

    @Override
    public final Observable getOptionalSymbols() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // Sends the varieties request built from AxisValueFormatter's parameters, the same request
        // as SymbolMoreModel.getAllSymbols.
        return apiService.getVarieties(AxisValueFormatter.getVarietiesParams());
    }

    @Override
    public final Observable getSymbolsSelect(SymbolsSelectRequestBean bean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getSymbolsSelect(bean);
    }
}
