/*
 * Provides the personal-information screen with demo-account config and countdown, VIP bar data,
 * VIP privileges and the user profile. The two demo calls choose between the "ToMt5" and plain
 * endpoints from the server type of SocketType.DEMO, the same way MockTradingModel does. The
 * remaining calls forward to the API service without parameters.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.mvp.contract.PersonalInformationContract
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import io.reactivex.Observable
import ssl.ApiClient

class PersonalInformationModel:PersonalInformationContract.Model {

    override fun getDemoConfig(): Observable<*> {
        // Unlike MockTradingModel, this when has an else branch, so a server type other than MT5,
        // ARENA or MT4 falls back to the plain MT4-style endpoint instead of failing to compile.
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoConfigToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoConfig()
            else->ApiClient.getDefault(ApiService::class.java).getDemoConfig()
        }
    }

    override fun getDemoCountdown(): Observable<*> {
        return when (SocketType.DEMO.getServerType()) {
            ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getDemoCountdownToMt5()
            ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getDemoCountdown()
            else->ApiClient.getDefault(ApiService::class.java).getDemoCountdown()
        }
    }

    /**
     * The VIP bar data and VIP privileges are fetched by separate calls, so callers that need both
     * must issue both.
     */
    override fun loadVipBarData(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).loadVipBarData()
    }

    override fun getVipPrivilege(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getVipPrivilege()
    }

    override fun getUser(): Observable<*> {
        return ApiClient.getDefault(ApiService::class.java).getUser()
    }

}
