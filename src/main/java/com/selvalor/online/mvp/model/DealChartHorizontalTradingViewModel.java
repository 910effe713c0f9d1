/*
 * Routes two demo-account requests, a retrieve-gold call and the demo configuration fetch, to the
 * endpoint matching the demo server type. For each request,
 * ServerTypeKt.getServerType(SocketType.DEMO) is evaluated at call time. MT5 and ARENA share the
 * ...ToMt5 variant, and every other value falls through to the default endpoint. The retrieve-gold
 * bean is forwarded as given, and both methods return the Observable unsubscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.RetrieveGoldRequestBean;
import com.selvalor.online.mvp.contract.DealChartHorizontalTradingViewContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import ssl.ApiClient;

import io.reactivex.Observable;

public class DealChartHorizontalTradingViewModel implements DealChartHorizontalTradingViewContract.Model {
    @Override
    public final Observable getRetrieveGold(RetrieveGoldRequestBean bean) {
        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getRetrieveGoldToMt5(bean);
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getRetrieveGoldToMt5(bean);
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getRetrieveGold(bean);
            }
        }
    }


    @Override
    public final Observable getDemoConfig() {

        // This method takes no argument, so the demo server type is the only input that changes
        // which endpoint is hit.
        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoConfigToMt5();
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoConfigToMt5();
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoConfig();
            }
        }
    }

}
