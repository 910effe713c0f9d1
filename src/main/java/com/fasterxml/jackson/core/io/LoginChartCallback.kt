package com.fasterxml.jackson.core.io

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import app.chart2.KLineEntry
import com.lib.libthirdparty.facebook.FacebookAuthUtil
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.callback.SocketRequestJavaCallback
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.pro.chart.ProDealChartFragment
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.utils.helper.GuideDemoHelper

/**
 * Callbacks of the log-in and the pro chart; [kind] picks the job and [target] is what that
 * caller hands in:
 * 6 the Facebook login result of FacebookAuthUtil (success requests the user's data with the new
 * token, cancel and error go to its onCancel / onFail);
 * 27 the novice tutorial's buy and sell steps of ProDealChartActivity;
 * 28 the K-line reply of ProDealChartFragment (the bars go in front of the fragment's list and the
 * chart is redrawn from it).
 */
class LoginChartCallback(private val target: Any?, private val kind: Int) : FacebookCallback<LoginResult>,
    GuideDemoHelper.FirstCallback, SocketRequestJavaCallback<@JvmSuppressWildcards List<ConvertedChartBean>> {

    // 28: as DealChartFragment's reply: each price in its own field (open, close, high, low).
    override fun onSuccess(bean: SocketBean<List<ConvertedChartBean>>) {
        val fragment = target as ProDealChartFragment
        fragment.dismissLoading()
        val bars = bean.data ?: return
        val period = fragment.period
        val entries = account.listeners.klineEntries(bars, period, fragment.digits, fragment::roundPrice)
        val list = fragment.dataList ?: ArrayList<Any?>()
        list.addAll(0, entries)
        fragment.dataList = list
        fragment.subscribeChartData(list, null, false)
    }

    override fun onFail(bean: SocketBean<*>?) {
        (target as ProDealChartFragment).dismissLoading()
    }

    // 27: the pro chart's novice tutorial; its buy and sell steps open the chart's buy and sell,
    // whose order sheet then shows the tutorial's next steps.
    override fun onNextBuy() {
        if (kind == 27) {
            ProDealChartActivity.isShowing = true
            (target as ProDealChartActivity).openBuyUp()
        }
    }

    override fun onNextSell() {
        if (kind == 27) {
            ProDealChartActivity.isShowing = true
            (target as ProDealChartActivity).openBuyDown()
        }
    }

    override fun onSuccess(result: LoginResult) {
        if (kind == 6) {
            (target as FacebookAuthUtil).requestData(result.accessToken)
        }
    }

    override fun onCancel() {
        if (kind == 6) {
            (target as FacebookAuthUtil).onCancel()
        }
    }

    override fun onError(error: FacebookException) {
        if (kind == 6) {
            (target as FacebookAuthUtil).onFail()
        }
    }
}
