/*
 * Serves the red envelope contract: listing, details, orders, records and submission, plus the
 * user, a lookup by account and envelope id, and the history order list. Each method gets an
 * ApiService from ApiClient.instance and returns the endpoint's Observable without subscribing.
 * Five list-style methods share the RedEnvelopeListRequestBean type, so one bean can be reused
 * across them. getHistoryOrders alone picks its endpoint at call time from the server type
 * reported for SocketType.REAL.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeListRequestBean;
import com.selvalor.online.bean.request.RedEnvelopeSubmitRequestBean;
import com.selvalor.online.mvp.contract.RedEnvelopeContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import io.reactivex.Observable;

import java.util.HashMap;

import ssl.ApiClient;

public class RedEnvelopeModel implements RedEnvelopeContract.Model{
    @Override
    public final Observable getRedEnvelopeList(RedEnvelopeListRequestBean redEnvelopeListRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRedEnvelopeList(redEnvelopeListRequestBean);
    }

    @Override
    public final Observable getRedEnvelopeDetails(RedEnvelopeListRequestBean redEnvelopeListRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRedEnvelopeDetails(redEnvelopeListRequestBean);
    }

    @Override
    public final Observable getRedEnvelopeOrder(RedEnvelopeListRequestBean redEnvelopeListRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRedEnvelopeOrder(redEnvelopeListRequestBean);
    }

    /**
     * Not the same request as getRedEnvelopeOrder above: the two forward the same bean type to
     * different endpoints.
     */
    @Override
    public final Observable getRedEnvelopeOrders(RedEnvelopeListRequestBean redEnvelopeListRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRedEnvelopeOrders(redEnvelopeListRequestBean);
    }

    @Override
    public final Observable getRedEnvelopeRecord(RedEnvelopeListRequestBean redEnvelopeListRequestBean) {
        return ApiClient.instance.create(ApiService.class).getRedEnvelopeRecord(redEnvelopeListRequestBean);
    }

    @Override
    public final Observable getRedEnvelopeSubmit(RedEnvelopeSubmitRequestBean redEnvelopeSubmitRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getRedEnvelopeSubmit(redEnvelopeSubmitRequestBean);
    }

    @Override
    public final Observable getUser() {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        return apiService.getUser();
    }

    @Override
    public final Observable getRedEnvelopeByIds(Long baseAccountId,Integer redenvelopeId) {
        // Builds the body by hand, putting baseAccountId under sid and redenvelopeId under
        // activityRedenvelopeId. Null arguments are stored as null values, since HashMap accepts
        // them.
        HashMap<String, Object> requestBean = new HashMap<>();
        requestBean.put("sid", baseAccountId);
        requestBean.put("activityRedenvelopeId", redenvelopeId);
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The map goes to getUseFinancialCoupon, so that endpoint decides what this lookup
        // returns.
        return apiService.getUseFinancialCoupon(requestBean);
    }

    @Override
    public final Observable getHistoryOrders(HistoryOrderRequestBean historyOrderRequestBean) {
        ApiService apiService = ApiClient.instance.create(ApiService.class);
        // The server type is read on every call and never cached. MT5 and ARENA fall through to
        // the same case and use getHistoryOrdersToMt5, while any other value takes the default
        // branch and getHistoryOrders.
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5:
            case ARENA:
                return apiService.getHistoryOrdersToMt5(historyOrderRequestBean);
            default:
                return apiService.getHistoryOrders(historyOrderRequestBean);
        }
    }
}
