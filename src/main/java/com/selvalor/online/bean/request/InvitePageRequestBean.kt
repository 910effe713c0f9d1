/*
 * Holds invite list paging and filter state that callers change between requests: each reset
 * method returns to page one, and next advances the page.
 */
package com.selvalor.online.bean.request

data class InvitePageRequestBean(
    var pageNumber: Int? = null,
    var pageSize: Int? = null,
    var completed: String? = null,//是否完成领取奖励任务
    var notLiveTrade: String? = null,//是否开通过直播间交易
    var notRealName: String? = null,//是否已实名认证
    var notRecharge: String? = null,//是否存在过充值订单
    var yearMonth: String? = null//年月
) {
    /**
     * Also drops yearMonth, unlike clearFilter; pageSize is never reset.
     */
    fun clear() {
        pageNumber = 1
        completed = null
        notLiveTrade = null
        notRealName = null
        notRecharge = null
        yearMonth = null
    }

    /**
     * Keeps yearMonth, so the selected month survives a filter reset.
     */
    fun clearFilter() {
        pageNumber = 1
        completed = null
        notLiveTrade = null
        notRealName = null
        notRecharge = null
    }

    fun clearPage() {
        pageNumber = 1
    }

    /**
     * A null page counts as page one, so null becomes 2.
     */
    fun next() {
        pageNumber = (pageNumber ?: 1) + 1
    }
}
