/*
 * Maps each model call of the older mine screens onto one ApiService route and adds nothing of its
 * own: it builds no parameters and keeps no state. MineCenterPresenter casts every returned raw
 * Observable to an Observable of BaseResponseBean before subscribing, so each route here is read
 * through that wrapper.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.SystemMsgCountRequestBean;
import com.selvalor.online.mvp.contract.MineCenterContract;

import io.reactivex.Observable;

import ssl.ApiClient;

/**
 * Model of the older "mine" screens: every request goes to the same ApiService route as the
 * current screens use; the user is read into the older GetUserBean.
 */
public class MineCenterModel implements MineCenterContract.Model {

    /**
     * Asks ApiClient for the service on every call instead of keeping it in a field, so the model
     * has no fields at all.
     */
    private static ApiService api() {
        return ApiClient.instance.create(ApiService.class);
    }

    @Override
    public final Observable getUser() {
        return api().getUserToGetUserBean();
    }

    @Override
    public final Observable getBindingRecord() {
        return api().getBindingRecord();
    }

    @Override
    public final Observable getMineBonus() {
        return api().getMineBonus();
    }

    @Override
    public final Observable getMemberVip() {
        return api().getMemberVip();
    }

    @Override
    public final Observable getIntegralMy() {
        return api().getIntegralMy();
    }

    @Override
    public final Observable getDemoConfig() {
        return api().getDemoConfig();
    }

    @Override
    public final Observable getDemoCountdown() {
        return api().getDemoCountdown();
    }

    @Override
    public final Observable getPaySuccess() {
        return api().getPaySuccess();
    }

    @Override
    public final Observable getSystemMsgCount(SystemMsgCountRequestBean bean) {
        // This is the only call with an argument. The request bean goes to the route exactly as
        // the presenter's loadSystemMsgCount passes it.
        return api().getSystemMsgCount(bean);
    }

    @Override
    public final Observable getPrivacyPolicy() {
        return api().getPrivacyPolicy();
    }

    @Override
    public final Observable getAccountActivation() {
        return api().getAccountActivation();
    }

    @Override
    public final Observable getVipBar() {
        // The contract name getVipBar maps onto the route loadVipBarData, and the presenter reads
        // the reply's data as VipBarBean.
        return api().loadVipBarData();
    }

    @Override
    public final Observable loadHedgingAccountData() {
        return api().loadHedgingAccountData();
    }

    @Override
    public final Observable loadMt5WalletList() {
        // MineCenterPresenter.requestAccountData reads this reply's data as a List, not as a bean.
        return api().loadMt5WalletList();
    }
}
