/*
 * Builds the invite screen's network requests. Each call creates an ApiService from
 * ApiClient.instance and returns that endpoint's Observable for InvitePresenter to compose and
 * subscribe.
 */
package com.selvalor.online.ui.mine.invite.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.InvitePageRequestBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteContract
import com.meltelor.library_base.helper.UserHelper
import io.reactivex.Observable
import ssl.ApiClient

class InviteModel : InviteContract.Model {
    override fun loadInviteInfo2(): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        // The info request carries the current UserHelper token under the key id.
        return apiService.loadInviteInfo(
            mapOf(
                "id" to UserHelper.getToken()
            )
        )
    }

    override fun inviteJoin(): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.inviteJoin()
    }

    override fun getRebate(): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.getRebate()
    }

    override fun updateInviteCode(newInviteCode: String): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        // The new code goes into a one-entry map under the key inviteCode.
        val params: MutableMap<String, String> = HashMap()
        params["inviteCode"] = newInviteCode
        return apiService.updateInviteCode(params)
    }

    override fun loadInviteUserPreview(): Observable<*> {
        // Reuses the paged invite user list endpoint with a fixed InvitePageRequestBean(1, 3)
        // instead of a page supplied by the caller.
        return ApiClient.instance
            .create(ApiService::class.java)
            .loadInviteUserList(InvitePageRequestBean(
                1,
                3
            ))
    }
}
