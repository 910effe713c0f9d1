/*
 * Implements the live player's Model by building an ApiService from ApiClient.retrofit on each
 * call and returning that endpoint's Observable. Four calls check UserHelper.isLoggedIn when they
 * are invoked: danmaku list, people, activity list and room info. For a logged-in user they send
 * three empty strings. For a guest they send DeviceIdUtils.deviceId2, the literal "GUEST" and an
 * RSA-encrypted token built from the current time. The other six calls send the same arguments
 * whatever the login state.
 */
package com.selvalor.online.ui.live.player.mvp.model

import app.helper.CommonUtils
import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.LatestLiveRequestBean
import com.selvalor.online.bean.request.LiveInfoRequestBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuReportRequestBean
import com.selvalor.online.ui.live.player.bean.LiveDanmakuSubmitRequestBean
import com.selvalor.online.ui.live.player.bean.LiveRequestBean
import com.selvalor.online.ui.live.player.mvp.contract.LivePlayerContract
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import io.reactivex.Observable
import ssl.ApiClient
import com.selvalor.online.utils.ResourceUtils
class LivePlayerModel : LivePlayerContract.Model {
    /**
     * Login state is read when this method is called, so an Observable created before a login
     * keeps the arguments chosen at that moment.
     */
    override fun getLiveDanmakuList2(bean: LiveRequestBean): Observable<*> {
        return if (UserHelper.isLoggedIn()) {
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveDanmakuList(
                    bean,
                    "",
                    "",
                    "",
                )
        } else {
            // The guest token is a fixed prefix plus ResourceUtils.currentTimeMillis(). It is
            // re-encrypted on every call rather than cached.
            val encryptedString = "ExampleApp_" +
                    ResourceUtils.currentTimeMillis()
            // The timestamp is taken at call time, not at subscription, so an Observable that is
            // held and subscribed later still carries the older token.
            val rsaEncryptResult = CommonUtils.rsaEncrypt(encryptedString)
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveDanmakuList(
                    bean,
                    DeviceIdUtils.deviceId2,
                    "GUEST",
                    rsaEncryptResult,
                )
        }
    }

    /**
     * roomId is sent in a map under the key "roomId"; a null roomId still adds the key, with a
     * null value.
     */
    override fun getLivePeople2(roomId: Long?): Observable<*> {
        return if (UserHelper.isLoggedIn()) {
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLivePeople(
                    hashMapOf<String, Any?>("roomId" to roomId),
                    "",
                    "",
                    "",
                )
        } else {
            // Repeats the guest token steps of getLiveDanmakuList2 and builds a fresh token for
            // this call.
            val encryptedString = "ExampleApp_" +
                    ResourceUtils.currentTimeMillis()
            val rsaEncryptResult = CommonUtils.rsaEncrypt(encryptedString)
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLivePeople(
                    hashMapOf<String, Any?>("roomId" to roomId),
                    DeviceIdUtils.deviceId2,
                    "GUEST",
                    rsaEncryptResult,
                )
        }
    }

    /**
     * Uses the same guest or logged-in split as getLiveDanmakuList2 and passes the request bean
     * unchanged.
     */
    override fun getLiveActivityList2(bean: LiveRequestBean): Observable<*> {
        return if (UserHelper.isLoggedIn()) {
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveActivityList(
                    bean,
                    "",
                    "",
                    "",
                )
        } else {
            val encryptedString = "ExampleApp_" +
                    ResourceUtils.currentTimeMillis()
            val rsaEncryptResult = CommonUtils.rsaEncrypt(encryptedString)
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveActivityList(
                    bean,
                    DeviceIdUtils.deviceId2,
                    "GUEST",
                    rsaEncryptResult,
                )
        }
    }

    /**
     * Sends no guest arguments in either login state; both ids go into one map, and either may be
     * null.
     */
    override fun sendLiveLike(liveId: Int?, studioId: Int?): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getLiveLike(
                hashMapOf<String, Any?>(
                    "liveId" to liveId,
                    "studioId" to studioId
                )
            )
    }

    /**
     * uniqueId is the device id for every user, whether logged in or not.
     */
    override fun getNewBannerList2(): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getNewBannerList(
                hashMapOf<String, Any?>(
                    "uniqueId" to DeviceIdUtils.deviceId2,
                )
            )
    }

    /**
     * The report, submit, info and VIP-room calls below pass their request bean straight to
     * ApiService with no login check.
     */
    override fun getLiveDanmakuReport(bean: LiveDanmakuReportRequestBean): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getLiveDanmakuReport(bean)
    }

    override fun getLiveDanmakuSubmit(bean: LiveDanmakuSubmitRequestBean): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getLiveDanmakuSubmit(bean)
    }

    override fun getLiveInfo(bean: LiveInfoRequestBean): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getLiveInfo(bean)
    }

    override fun getLiveVipRoomExist(bean: LatestLiveRequestBean): Observable<*> {
        return (ApiClient.retrofit.create(ApiService::class.java))
            .getLiveVipRoomExist(bean)
    }

    /**
     * Uses the same split as the other three guest-aware calls; the bean is forwarded as is, and
     * only the three trailing arguments change with login state.
     */
    override fun getLiveRoomInfo2(bean: LiveRequestBean): Observable<*> {
        return if (UserHelper.isLoggedIn()) {
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveRoomInfo(
                    bean,
                    "",
                    "",
                    "",
                )
        } else {
            val encryptedString = "ExampleApp_" +
                    ResourceUtils.currentTimeMillis()
            val rsaEncryptResult = CommonUtils.rsaEncrypt(encryptedString)
            (ApiClient.retrofit.create(ApiService::class.java))
                .getLiveRoomInfo(
                    bean,
                    DeviceIdUtils.deviceId2,
                    "GUEST",
                    rsaEncryptResult,
                )
        }
    }
}
