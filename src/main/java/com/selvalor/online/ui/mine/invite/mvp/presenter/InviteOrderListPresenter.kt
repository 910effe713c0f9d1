/*
 * Loads paged invite records for three tabs, fetches per-date summaries for the loaded rows and
 * merges both into one list grouped by date. Each summary loader sends a page's dates and gives
 * its callback the page items, the refresh flag and this presenter. mergeAndShowOrders puts each
 * date's summary before that date's first row. It then appends to, or replaces, entities, which
 * persists across pages so that an appended page can continue the last date group.
 */
package com.selvalor.online.ui.mine.invite.mvp.presenter

import app.data.filter.CollectionUtils
import com.selvalor.online.bean.InviteOrderListBean
import com.selvalor.online.bean.ItemInviteActivityRecordBean
import com.selvalor.online.bean.ItemInviteActivityRecordSummaryBean
import com.selvalor.online.bean.ItemInviteRewardsBean
import com.selvalor.online.bean.ItemInviteRewardsSummeryBean
import com.selvalor.online.bean.ItemInviteUserBean
import com.selvalor.online.bean.ItemInviteUserSummaryBean
import com.selvalor.online.bean.SimpleListEntity
import com.selvalor.online.bean.inter.InviteOrderListEntity
import com.selvalor.online.bean.request.InvitePageRequestBean
import com.selvalor.online.bean.request.InviteSummaryPageRequestBean
import com.selvalor.online.ui.mine.invite.mvp.contract.InviteOrderListContract
import com.selvalor.online.utils.helper.CommonHelper
import app.invite2.InviteOrderListFirstLoadCallback
import app.invite2.InviteOrderListLoadMoreCallback
import app.invite2.InviteOrderListNoMoreCallback
import app.invite2.InviteOrderListPageCallback
import app.invite2.InviteOrderListRefreshCallback
import app.invite2.InviteOrderListReloadCallback

class InviteOrderListPresenter : InviteOrderListContract.Presenter() {
    /**
     * Holds the rows shown so far, summaries included. It is cleared on refresh and passed to the
     * view as this same instance.
     */
    internal val entities = ArrayList<InviteOrderListEntity?>()

    fun loadInviteList(
        tab: Int,
        pageRequestBean: InvitePageRequestBean,
        refresh: Boolean,
        showLoading: Boolean
    ) {
        // Tab 1 loads rewards, tab 2 activity records and any other value invite users, and each
        // result type gets its own callback class. Nothing is requested when mModel is null.
        when (tab) {
            1 -> mModel?.loadInviteRewardsList(pageRequestBean)
                ?.compose(CommonHelper.createPresenter<InviteOrderListBean<ItemInviteRewardsBean?>?>(
                    mView,
                    showLoading
                ))?.subscribe(InviteOrderListPageCallback(
                    mView,
                    this,
                    refresh,
                    showLoading
                ))

            2 -> mModel?.loadInviteActivityRecordList(pageRequestBean)
                ?.compose(CommonHelper.createPresenter<InviteOrderListBean<ItemInviteActivityRecordBean?>?>(
                    mView,
                    showLoading
                ))?.subscribe(InviteOrderListLoadMoreCallback(
                    mView,
                    this,
                    refresh,
                    showLoading
                ))

            else -> mModel?.loadInviteUserList(pageRequestBean)
                ?.compose(CommonHelper.createPresenter<InviteOrderListBean<ItemInviteUserBean?>?>(
                    mView,
                    showLoading
                ))?.subscribe(InviteOrderListNoMoreCallback(
                    mView,
                    this,
                    refresh,
                    showLoading
                ))
        }
    }

    fun loadUserSummary(
        items: List<InviteOrderListEntity>,
        refresh: Boolean,
        showLoading: Boolean
    ) {
        // Sends the page's dates to the invite user summary endpoint, and the callback also
        // receives items, refresh and this presenter.
        mModel?.loadInviteUserSummaryList(
            InviteSummaryPageRequestBean(
                distinctByDate(items))
        )?.compose(CommonHelper.createPresenter<SimpleListEntity<ItemInviteUserSummaryBean>?>(
            mView,
            showLoading
        ))?.subscribe(InviteOrderListFirstLoadCallback(
            this,
            items,
            refresh,
            mView
        ))
    }

    fun loadActivityRecordSummary(
        items: List<InviteOrderListEntity>,
        refresh: Boolean,
        showLoading: Boolean
    ) {
        // Same flow as loadUserSummary, against the activity record summary endpoint.
        mModel?.loadInviteActivityRecordSummaryList(
            InviteSummaryPageRequestBean(
                distinctByDate(items))
        )?.compose(CommonHelper.createPresenter<SimpleListEntity<ItemInviteActivityRecordSummaryBean>?>(
            mView,
            showLoading
        ))?.subscribe(InviteOrderListRefreshCallback(
            this,
            items,
            refresh,
            mView
        ))
    }

    fun reloadSummary(
        items: List<InviteOrderListEntity>,
        refresh: Boolean,
        showLoading: Boolean
    ) {
        // Same flow, against the rewards summary endpoint.
        mModel?.loadInviteRewardsSummaryList(
            InviteSummaryPageRequestBean(
                distinctByDate(items))
        )?.compose(CommonHelper.createPresenter<SimpleListEntity<ItemInviteRewardsSummeryBean>?>(
            mView,
            showLoading
        ))?.subscribe(InviteOrderListReloadCallback(
            this,
            items,
            refresh,
            mView
        ))
    }

    fun mergeAndShowOrders(
        summarys: List<InviteOrderListEntity>,
        newData: List<InviteOrderListEntity>,
        refresh: Boolean
    ) {
        val result = ArrayList<InviteOrderListEntity?>()
        // A refresh starts grouping from scratch. An append starts from the date of the
        // lastOrNullSafe entry of entities, so rows that continue that date get no second summary.
        var dateText: String = if (!refresh) (CollectionUtils.lastOrNullSafe(entities)?.dateText ?: "") else ""
        var placeHolder: InviteOrderListEntity? = null
        for ((index, itemInviteRewardsSummeryBean) in newData.withIndex()) {
            // Precedence reads this as index != 0 || (entities not empty && appending), so only
            // row 0 of a refresh, or of an append onto an empty list, takes the else branch.
            // Example with a refresh, dates A, A, B and summaries sA, sB: row 0 sets placeHolder
            // to sA, row 1 joins group A, and row 2 adds sB and then itself, giving a1, a2, sB,
            // b1.
            if (index != 0 || entities.isNotEmpty() && !refresh) {
                if (itemInviteRewardsSummeryBean.dateText != dateText) {
                    // a new date group starts with its summary entry
                    val resultSummary = summarys.find { entity -> entity.dateText == itemInviteRewardsSummeryBean.dateText }
                    // A date with no matching summary still gets its rows, only without a summary
                    // entry.
                    if (resultSummary != null) {
                        result.add(resultSummary)
                    }
                    dateText = itemInviteRewardsSummeryBean.dateText ?: ""
                    result.add(itemInviteRewardsSummeryBean)
                } else {
                    result.add(itemInviteRewardsSummeryBean)
                }
            } else {
                // the summary of the first group of a fresh list is handed to the view separately
                val resultSummary = summarys.find { entity -> entity.dateText == itemInviteRewardsSummeryBean.dateText }
                placeHolder = resultSummary
                // If the first row has no summary, dateText becomes empty, so later rows with a
                // non-empty date start a new group.
                dateText = resultSummary?.dateText ?: ""
                result.add(itemInviteRewardsSummeryBean)
            }
        }
        if (refresh) {
            entities.clear()
        }
        // placeHolder stays null unless row 0 took the else branch.
        entities.addAll(result)
        (mView as? InviteOrderListContract.View)?.showOrderList(entities, refresh, placeHolder)
    }

    /**
     * On refresh the stored rows are dropped and the empty view is shown. When appending, the
     * existing rows stay and the view shows its no-more state.
     */
    fun handleRefreshState(refresh: Boolean) {
        if (refresh) {
            entities.clear()
            (mView as? InviteOrderListContract.View)?.showEmptyView()
        } else {
            (mView as? InviteOrderListContract.View)?.showLoadNoMore()
        }
    }

    /**
     * Collapses runs of consecutive rows with the same date to their first row and returns those
     * dates, so A, A, B, A gives A, B, A. Null dates compare as empty, and because dateKey starts
     * empty, leading rows without a date are skipped.
     */
    private fun distinctByDate(items: List<InviteOrderListEntity>): ArrayList<String> {
        val list: MutableList<InviteOrderListEntity> = ArrayList<InviteOrderListEntity>()
        var dateKey: String = ""
        items.forEach { item ->
            val dateText = (item.dateText ?: "")
            val isSame = dateText == dateKey
            if (!isSame) {
                dateKey = item.dateText ?: ""
            }
            if (!isSame) {
                list.add(item)
            }
        }
        return CollectionUtils.mapNotNullToList(list) { entity -> entity.dateText }
    }
}
