/*
 * Supplies the horizontal chart's right-hand trading panel with the user profile plus demo-account
 * creation and countdown requests. The two demo methods read the server type of SocketType.DEMO,
 * not REAL, on every call. MT5 and ARENA both select the ...ToMt5 endpoint, and any other type
 * selects the plain one. getUser has no such branching and always calls the same endpoint.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.mvp.contract.DealChartHorizontalRightTradingContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import ssl.ApiClient;

import io.reactivex.Observable;

public class DealChartHorizontalRightTradingModel implements DealChartHorizontalRightTradingContract.Model {
    @Override
    public final Observable getUser() {
        return ApiClient.INSTANCE.getDefault(ApiService.class).getUser();
    }

    @Override
    public final Observable getDemoCreate() {
        // Because the demo socket's server type is used, demo requests are routed independently of
        // whatever server type the real account uses.
        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreateToMt5();
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreateToMt5();
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCreate();
            }
        }
    }

    @Override
    public final Observable getDemoCountdown() {
        switch (ServerTypeKt.getServerType(SocketType.DEMO)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdownToMt5();
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdownToMt5();
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getDemoCountdown();
            }
        }
    }
}
