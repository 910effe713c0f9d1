/*
 * Drives the demo-trading account: config, countdown, balance retrieval, creation, renewal and the
 * renewal check. Each call picks its endpoint from the server type reported for SocketType.DEMO.
 * MT5 and ARENA share the "ToMt5" endpoints, and MT4 uses the plain ones. The server type is read
 * again on every call, so a change in the demo server's type applies from the next call onward.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.RetrieveGoldRequestBean
import com.selvalor.online.mvp.contract.MockTradingContract
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import io.reactivex.Observable
import ssl.ApiClient

class MockTradingModel:MockTradingContract.Model {

    override fun getDemoConfig(): Observable<*> {
        // The when is used as an expression and has no else branch, so these branches must cover
        // every ServerType value for the code to compile. Adding a new type makes every method
        // here fail until it is handled. For example, a DEMO type of ARENA goes to
        // getDemoConfigToMt5.
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoConfigToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoConfig()
        }
    }

    override fun getDemoCountdown(): Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoCountdownToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoCountdown()
        }
    }

    /**
     * The nullable bean is passed unchanged to whichever endpoint the server type selects.
     */
    override fun getRetrieveGold(bean: RetrieveGoldRequestBean?):Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getRetrieveGoldToMt5(bean)
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getRetrieveGold(bean)
        }
    }

    override fun getDemoCreate(): Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoCreateToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoCreate()
        }
    }

    override fun getDemoRenewal(): Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoRenewalToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoRenewal()
        }
    }

    override fun getDemoRenewalCheck(): Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoRenewalCheckToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoRenewalCheck()
        }
    }

    /**
     * The user lookup does not depend on the demo server type and always uses the single user
     * endpoint.
     */
    override fun getUser(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getUser()
    }
}
