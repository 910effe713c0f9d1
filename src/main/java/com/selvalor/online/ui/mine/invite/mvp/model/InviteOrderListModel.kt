/*
 * Maps the invite record list requests onto ApiService. Each method creates a service from
 * ApiClient.instance, passes its request bean through unchanged and returns the endpoint's
 * Observable. Page loads take an InvitePageRequestBean. The three summary loads take an
 * InviteSummaryPageRequestBean, which InviteOrderListPresenter builds from the date texts of rows
 * it has already loaded.
 */
package com.selvalor.online.ui.mine.invite.mvp.model

import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.InvitePageRequestBean
import com.selvalor.online.bean.request.InviteSummaryPageRequestBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import io.reactivex.Observable
import ssl.ApiClient

class InviteOrderListModel : InviteOrderListContract.Model {
    override fun loadInviteRewardsList(bean: InvitePageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteRewardsList(bean)
    }

    /**
     * Rewards summaries go with loadInviteRewardsList pages, and
     * InviteOrderListPresenter.reloadSummary is the caller.
     */
    override fun loadInviteRewardsSummaryList(item: InviteSummaryPageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteRewardsSummaryList(item)
    }

    override fun loadInviteUserSummaryList(item: InviteSummaryPageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteUserSummaryList(item)
    }

    override fun loadInviteActivityRecordList(bean: InvitePageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteActivityRecordList(bean)
    }

    override fun loadInviteActivityRecordSummaryList(item: InviteSummaryPageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteActivityRecordSummaryList(item)
    }

    /**
     * InviteModel's preview calls the same ApiService endpoint, but it fixes the request, while
     * here the page comes from the caller.
     */
    override fun loadInviteUserList(data: InvitePageRequestBean): Observable<*> {
        val apiService = ApiClient.instance.create(ApiService::class.java)
        return apiService.loadInviteUserList(data)
    }
}
