/*
 * Fetches account detail records for the real account, picking the backend endpoint from the
 * server type reported for SocketType.REAL. Both methods follow the same rule: MT5 and ARENA
 * servers go to the ...ToMt5 endpoint, every other server type goes to the plain endpoint, and the
 * request bean is passed through unchanged. Each call returns the Observable built by ApiService,
 * so nothing runs until it is subscribed.
 */
package com.selvalor.online.mvp.model;

import com.selvalor.online.api.ApiService;
import com.selvalor.online.bean.request.AccountDetailsListRequestBean;
import com.selvalor.online.bean.request.AccountDetailsRequestBean;
import com.selvalor.online.mvp.contract.AccountDetailsContract;
import com.lib.socket.base.ServerTypeKt;
import com.lib.socket.base.SocketType;

import ssl.ApiClient;

import io.reactivex.Observable;

public class AccountDetailsModel implements AccountDetailsContract.Model {
    @Override
    public final Observable getAccountDetails(AccountDetailsRequestBean bean) {
        // The server type is read again on every call, so if the real server type changes between
        // calls, the next call uses the matching endpoint.
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetailsToMt5(bean);
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetailsToMt5(bean);
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetails(bean);
            }
        }
    }

    @Override
    public final Observable getAccountDetailsList(AccountDetailsListRequestBean bean) {
        switch (ServerTypeKt.getServerType(SocketType.REAL)) {
            case MT5: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetailsListToMt5(bean);
            }
            case ARENA:
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetailsListToMt5(bean);
            default: {
                return ApiClient.INSTANCE.getDefault(ApiService.class).getAccountDetailsList(bean);
            }
        }
    }
}
