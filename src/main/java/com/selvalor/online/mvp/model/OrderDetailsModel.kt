/*
 * Loads order and red-envelope details, submits a payment and revokes a withdrawal. Each call
 * routes to "ToMt5", plain or PC endpoints depending on the isPc flag and a socket's server type.
 * For PC requests the server type comes from SocketType.REAL; for others it comes from
 * SocketData.socketType, the socket type currently held. MT5 and ARENA share the "ToMt5"
 * endpoints.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.OrderDetailsRequestBean
import com.selvalor.online.bean.request.PayRequestBean
import com.selvalor.online.bean.request.RedEnvelopeDetailRequestBean
import com.selvalor.online.bean.request.WithdrawRevokeRequestBean
import com.selvalor.online.mvp.contract.OrderDetailsContract
import com.lib.socket.base.ServerType
import com.lib.socket.base.SocketType
import com.lib.socket.base.getServerType
import com.lib.socket.data.SocketData
import io.reactivex.Observable
import ssl.ApiClient

class OrderDetailsModel:OrderDetailsContract.Model {

    override fun getOrderDetails3(bean: OrderDetailsRequestBean?, isPc: Boolean): Observable<*> {
        return when {
            // && binds tighter than ||, so this reads (isPc and REAL is MT5) or (isPc and REAL is
            // ARENA). For example, isPc=false with a current socket type resolving to MT4 fails
            // both conditions and falls through to the plain getOrderDetails.
            isPc&&SocketType.REAL.getServerType()==ServerType.MT5||isPc&&SocketType.REAL.getServerType()==ServerType.ARENA-> ApiClient.getDefault(ApiService::class.java).getOrderDetailsToMt5(bean)
            !isPc&&SocketData.socketType.getServerType()==ServerType.MT5||!isPc&&SocketData.socketType.getServerType()==ServerType.ARENA-> ApiClient.getDefault(ApiService::class.java).getOrderDetailsToMt5(bean)
            else-> ApiClient.getDefault(ApiService::class.java).getOrderDetails(bean)//mt4
        }
    }

    override fun getRedEnvelopeDetail2(bean: RedEnvelopeDetailRequestBean?, isPc: Boolean): Observable<*> {
        return when{
            // Same routing as getOrderDetails3: REAL decides when isPc is true, the current socket
            // type decides otherwise, and anything not MT5 or ARENA uses the plain endpoint.
            isPc&&SocketType.REAL.getServerType()==ServerType.MT5||isPc&&SocketType.REAL.getServerType()==ServerType.ARENA-> ApiClient.getDefault(ApiService::class.java).getRedEnvelopeDetailToMt5(bean)
            !isPc&&SocketData.socketType.getServerType()==ServerType.MT5||!isPc&&SocketData.socketType.getServerType()==ServerType.ARENA-> ApiClient.getDefault(ApiService::class.java).getRedEnvelopeDetailToMt5(bean)
            else-> ApiClient.getDefault(ApiService::class.java).getRedEnvelopeDetail(bean)
        }
    }

    override fun submitPay(bean:PayRequestBean?,payPwd:String?):Observable<*> {
        // Passes the bean and the payment password, followed by two nulls for getPay's last two
        // parameters; the payment route does not depend on the server type.
        return ApiClient.getDefault(ApiService::class.java).getPay(bean,payPwd,null,null)
    }

    override fun revokeWithdraw(bean: WithdrawRevokeRequestBean?, isPc: Boolean): Observable<*> {
        return when{
            isPc-> ApiClient.getDefault(ApiService::class.java).getWithdrawRevokeToPC(bean)
            else->when(SocketType.REAL.getServerType()){
                ServerType.MT5,ServerType.ARENA->ApiClient.getDefault(ApiService::class.java).getWithdrawRevokeToMt5(bean)
                ServerType.MT4->ApiClient.getDefault(ApiService::class.java).getWithdrawRevoke(bean)
            }
        }
    }
}
