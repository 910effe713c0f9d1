/*
 * Maps chatroom actions onto ApiService calls. The id-based methods pack their arguments into a
 * small hash map, while getActivityAdd and getLatestLive pass their request beans straight
 * through. Each method returns the service's Observable unchanged.
 */
package com.selvalor.online.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.ActivityAddRequestBean
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.mvp.contract.ChatroomContract
import io.reactivex.Observable
import ssl.ApiClient

class ChatroomModel : ChatroomContract.Model {

    /**
     * Sends msgId and groupId, either of which may be null, to setMentionMessageRead.
     */
    override fun sendChatMessage(msgId: String?, groupId: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).setMentionMessageRead(hashMapOf("msgId" to msgId, "groupId" to groupId))
    }
    /**
     * Sends sid and studioId to getAddBlacklist with type fixed at 1, so the map always has three
     * keys even when the ids are null.
     */
    override fun joinChatroom(studioId: Int?, sid: String?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getAddBlacklist(hashMapOf("sid" to sid, "studioId" to studioId, "type" to 1))
    }
    /**
     * Only sid is sent, in a one-entry map, to getAnchorLatestLive.
     */
    override fun leaveChatroom(sid: String?):Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getAnchorLatestLive(hashMapOf("sid" to sid))
    }
    override fun getActivityAdd(bean: ActivityAddRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getActivityAdd(bean)
    }
    override fun getLatestLive(bean: LatestLiveRequestBean?): Observable<*> {
        return ApiClient.instance.create(ApiService::class.java).getLatestLive(bean)
    }
}
