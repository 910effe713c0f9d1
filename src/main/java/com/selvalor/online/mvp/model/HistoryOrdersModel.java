/*
 * Loads order history and single-order details. Both methods use the ...ToMt5 endpoints for MT5
 * and ARENA servers and the plain endpoints for any other server type. The two methods find the
 * server type differently, so any change to either one must keep that difference in mind.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.HistoryOrderRequestBean;
import com.selvalor.online.bean.request.OrderDetailsRequestBean;
import com.selvalor.online.mvp.contract.HistoryOrdersContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;
import com.lib.socket.data.SocketData;

import ssl.ApiClient;

import io.reactivex.Observable;

public class HistoryOrdersModel implements HistoryOrdersContract.Model {

    @Override
    public final Observable getHistoryOrders(HistoryOrderRequestBean bean) {
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getHistoryOrdersToMt5(bean);
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getHistoryOrdersToMt5(bean);
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getHistoryOrders(bean);
            }
        }
    }

    @Override
    public final Observable getOrderDetails2(OrderDetailsRequestBean bean) {
        // The server type comes from whichever socket type SocketData reports, not fixed to REAL
        // as in getHistoryOrders, so when that type is DEMO the demo server type decides the
        // endpoint.
        switch (ServerTypeKt.getServerType(SocketData.getSocketType())) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getOrderDetailsToMt5(bean);
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getOrderDetailsToMt5(bean);
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getOrderDetails(bean);
            }
        }

    }


}
