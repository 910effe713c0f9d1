/*
 * Builds the two red-packet requests by asking ApiClient for an ApiService on each call and
 * returning that service's observable for the caller to subscribe to.
 */
package com.selvalor.online.ui.live.redPacket.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.ui.live.redPacket.bean.LiveSendGiftRequestBean
import com.selvalor.online.ui.live.redPacket.mvp.contract.RedPacketContract
import io.reactivex.Observable
import ssl.ApiClient

class RedPacketModel : RedPacketContract.Model {

    override fun getLiveGiftConfig2(liveId: Int?, studioId: Int?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java) as ApiService
        // Both ids go into the map even when null, so a null id becomes a null-valued entry rather
        // than a missing key.
        val map = HashMap<String, Any?>()
        map["liveId"] = liveId
        map["studioId"] = studioId
        return service.getLiveGiftConfig(map)
    }

    override fun getLiveSendGift(bean: LiveSendGiftRequestBean?): Observable<*> {
        return (ApiClient.instance.create(ApiService::class.java) as ApiService).getLiveSendGift(bean)
    }
}
