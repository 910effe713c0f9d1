/*
 * Wraps the remote calls of the recharge contract: paying, the limit warning, payment channels,
 * and the currency lookups and binding. Each method gets an ApiService from ApiClient.instance and
 * returns its Observable unsubscribed. Three of them chain create and the call in one expression,
 * which behaves the same as the two-step form.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.BindingCurrencyRequestBean;
import com.selvalor.online.bean.request.PayRequestBean;
import com.selvalor.online.mvp.contract.RechargeContract;

import io.reactivex.Observable;

import ssl.ApiClient;

public class RechargeModel implements RechargeContract.Model{
    @Override
    public final Observable submitPay(PayRequestBean payRequestBean, String uuid, String token) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The caller supplies uuid and token. The fourth argument is always the literal APP, the
        // same value that WithdrawModel.submitWithdraw sends.
        return apiService.getPay(payRequestBean,uuid,token,"APP");
    }

    @Override
    public final Observable getPayLimitWarnShow() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPayLimitWarnShow();
    }

    @Override
    public final Observable getPaymentChannel() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getPaymentChannel();
    }

    @Override
    public final Observable getSelectCurrency() {
        return ApiClient.instance.create(ApiService.class).getSelectCurrency();
    }

    @Override
    public final Observable getCurrencyList() {
        return ApiClient.instance.create(ApiService.class).getCurrencyList();
    }

    @Override
    public final Observable getBindingCurrency(BindingCurrencyRequestBean requestBean) {
        return ApiClient.instance.create(ApiService.class).getBindingCurrency(requestBean);
    }
}
