/*
 * Builds the network requests for the community screens. Each method gets an ApiService from
 * ApiClient.instance, turns its arguments into a request bean or a small map, and returns the
 * service's Observable without subscribing to it. The class keeps no state of its own, so its
 * methods can be called in any order. CommunityPostsPresenter subscribes to the returned
 * Observables and hands the results to its observers. The return type is Observable<*>, so the
 * subscribing observer decides how the payload is read.
 */
package com.selvalor.online.ui.community.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.PageOldRequestBean
import com.selvalor.online.bean.request.PageRequestBean
import com.selvalor.online.ui.community.bean.CommunityMessagesRequestBean
import com.selvalor.online.ui.community.bean.CommunityPostsListRequestBean
import com.selvalor.online.ui.community.mvp.contract.CommunityPostsContract
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DeviceIdUtils
import io.reactivex.Observable
import ssl.ApiClient

class CommunityPostsModel : CommunityPostsContract.Model {

    override fun getCommunityPostsList(bean: CommunityPostsListRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityPostsList(bean)
    }

    override fun getCommunityCenterList(bean: CommunityPostsListRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityCenterList(bean)
    }

    /**
     * Puts the id into the map under the key articleID and calls getCommunityLike. A null id is
     * still stored, as the key articleID with a null value.
     */
    override fun getCommunityCount(articleName: Int?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        val map = hashMapOf<String, Any?>("articleID" to articleName)
        return service.getCommunityLike(map)
    }

    /**
     * Puts the argument into the map under the key mood and calls setMood. The presenter's setMood
     * reaches the server through this method.
     */
    override fun getUserPosts(articleName: String?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        val map = hashMapOf<String, Any?>("mood" to articleName)
        return service.setMood(map)
    }

    override fun followUser(
        canCancel: Boolean,
        fuSid: String?,
        fuUid: Int?
    ): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        // When canCancel is true this calls getCommunityFollowUser, and when it is false it calls
        // getUnCommunityFollowUser. Both branches send the same fuSid/fuUid map and the area code
        // from UserHelper, so only the endpoint differs.
        if (canCancel) {
            val map = hashMapOf<String, Any?>("fuSid" to fuSid, "fuUid" to fuUid)
            return service.getCommunityFollowUser(UserHelper.getAreaCode(), map)
        } else {
            val map = hashMapOf<String, Any?>("fuSid" to fuSid, "fuUid" to fuUid)
            return service.getUnCommunityFollowUser(UserHelper.getAreaCode(), map)
        }
    }

    override fun getCommunityFollows(request: PageRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityFollows(request)
    }

    override fun getCommunityFans(request: PageRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityFans(request)
    }

    override fun getCommunityLikes(request: PageRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityLikes(request)
    }

    override fun getCommunityShields(request: PageRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityShields(request)
    }

    override fun getCommunityMessages(request: CommunityMessagesRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getCommunityMessages(request)
    }

    override fun getShieldUserList(request: PageOldRequestBean): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getShieldUserList(request)
    }

    /**
     * Calls getNewBannerList keyed by the device's uniqueId from DeviceIdUtils.deviceId2. The
     * presenter's loadBanners uses this method.
     */
    override fun getCommunityStatus(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.getNewBannerList(hashMapOf("uniqueId" to DeviceIdUtils.deviceId2))
    }

    /**
     * Calls loadPositionRankingList with no arguments. The presenter's loadPositionRanking uses
     * this method.
     */
    override fun getCommunityBanners(): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        return service.loadPositionRankingList()
    }

    /**
     * Puts the argument into the map under the key cancelSid and calls getCancelShieldUser. The
     * presenter's cancelShield is the caller.
     */
    override fun getUserInfo(articleName: String?): Observable<*> {
        val service = ApiClient.instance.create(ApiService::class.java)
        val map = hashMapOf<String, Any?>("cancelSid" to articleName)
        return service.getCancelShieldUser(map)
    }

}
