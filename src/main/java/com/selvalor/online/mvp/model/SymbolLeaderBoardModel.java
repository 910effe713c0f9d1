/*
 * Has one method that gets an ApiService from ApiClient.instance and returns the
 * getLeaderBoardSymbols Observable, unsubscribed and with no request arguments.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.mvp.contract.SymbolLeaderBoardContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class SymbolLeaderBoardModel implements SymbolLeaderBoardContract.Model{
    @Override
    public final Observable getLeaderBoardSymbols() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getLeaderBoardSymbols();
    }
}
