/*
 * Declares the MVP contract for the paged invite record lists. Model fetches page lists and
 * per-date summary lists as untyped Observables, and View shows the merged rows or an empty state.
 */
package com.selvalor.online.ui.mine.invite.mvp.contract

import com.selvalor.online.base.mvp.BasePresenter
import com.selvalor.online.base.mvp.IBaseModel
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.bean.request.InvitePageRequestBean
import com.selvalor.online.bean.request.InviteSummaryPageRequestBean
import io.reactivex.Observable

interface InviteOrderListContract {
    interface Model : IBaseModel {
        fun loadInviteRewardsList(bean: InvitePageRequestBean): Observable<*>

        fun loadInviteRewardsSummaryList(item: InviteSummaryPageRequestBean): Observable<*>

        fun loadInviteUserSummaryList(item: InviteSummaryPageRequestBean): Observable<*>

        fun loadInviteActivityRecordList(bean: InvitePageRequestBean): Observable<*>

        fun loadInviteActivityRecordSummaryList(item: InviteSummaryPageRequestBean): Observable<*>

        fun loadInviteUserList(data: InvitePageRequestBean): Observable<*>
    }

    interface View : IBaseMvpView {
        /**
         * list is the presenter's accumulated row list, and refresh tells whether it replaced the
         * earlier rows. placeHolder is the first date group's summary, which is kept out of the
         * list.
         */
        fun showOrderList(list: ArrayList<InviteOrderListEntity?>, refresh: Boolean, placeHolder: InviteOrderListEntity?)

        fun showEmptyView()
    }

    abstract class Presenter : BasePresenter<Model, View>()
}
