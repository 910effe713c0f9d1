/*
 * Collects account-related remote calls for MineContract: user, bonus, activation, payment result,
 * system message count, enhanced KYC status, hedging account data and the wallet list. Every
 * method gets an ApiService from ApiClient.instance and returns that endpoint's Observable as is.
 * Only getSystemMsgCount takes a request bean; the others send no arguments. No state is held, so
 * the presenter may issue these calls in any order.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.SystemMsgCountRequestBean;
import com.selvalor.online.mvp.contract.MineContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class MineModel implements MineContract.Model{
    @Override
    public final Observable getUser() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getUser();
    }

    @Override
    public final Observable getMineBonus() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getMineBonus();
    }

    @Override
    public final Observable getAccountActivation() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getAccountActivation();
    }

    @Override
    public final Observable getPaySuccess() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPaySuccess();
    }

    @Override
    public final Observable getSystemMsgCount(SystemMsgCountRequestBean systemMsgCountRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getSystemMsgCount(systemMsgCountRequestBean);
    }

    @Override
    public final Observable getEnhancedKycStatus() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getEnhancedKycStatus();
    }

    @Override
    public final Observable loadHedgingAccountData() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadHedgingAccountData();
    }

    @Override
    public final Observable loadMt5WalletList() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.loadMt5WalletList();
    }
}
