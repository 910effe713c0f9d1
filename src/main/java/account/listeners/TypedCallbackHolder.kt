package account.listeners

import android.os.RemoteException
import app.chart2.KLineEntry
import app.player.util.DefaultPlayerUi
import app.scheduling.SchedulerFactory
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.contrarywind.adapter.WheelAdapter
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.lib.socket.bean.ConvertedChartBean
import com.lib.socket.bean.SocketBean
import com.lib.socket.callback.SocketRequestJavaCallback
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.DateUtils
import com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views.YouTubePlayerSeekBarListener
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.mvp.presenter.AccountSettingPresenter
import com.selvalor.online.ui.home.child.DealChartActivity
import com.selvalor.online.ui.home.child.DealChartFragment
import com.selvalor.online.ui.home.child.SplashActionFunction
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.home.child.chart.DealChartHorizontalRightListFragment
import com.selvalor.online.ui.mine.child.BindingTripartiteActivity
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.ui.position.child.PendingOrderFragment
import com.selvalor.online.utils.helper.GuideDemoHelper
import com.selvalor.online.utils.helper.JumpHelper
import com.selvalor.online.widget.OnItemEnterOrExitVisibleHelper
import com.selvalor.online.widget.dialog.DealSuccessDialog
import com.selvalor.online.widget.popup.BusinessPopup

/**
 * One listener class for several screens; [type] picks the job and [target] is the object it
 * works on:
 * 0, 1, 15 the visible-row listener of the position, pending-order and chart position lists;
 * 3 the seek bar of DefaultPlayerUi; 4 a wheel adapter over a List; 12 the buy/sell step of the
 * chart tutorial; 13 the K-line reply of DealChartFragment; 14 the Play install referrer of the
 * splash; 18 and 20 the Facebook login result (20 is registered by SchedulerFactory and hands the
 * result to the listener kept in its eventStoreProvider, 18 binds it to the account);
 * 21 the buttons of the deal result dialog of BusinessPopup.
 */
class TypedCallbackHolder(@JvmField val target: Any?, @JvmField val type: Int) :
    InstallReferrerStateListener,
    YouTubePlayerSeekBarListener,
    WheelAdapter<Any?>,
    OnItemEnterOrExitVisibleHelper.OnScrollStatusListener,
    GuideDemoHelper.FirstCallback,
    SocketRequestJavaCallback<List<ConvertedChartBean>>,
    FacebookCallback<LoginResult>,
    DealSuccessDialog.CallBack {

    // 14: install referrer. The referrer goes into the idfa-init request, which is sent once the
    // connection is set up whether or not a referrer could be read.
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val activity = target as SplashActivity
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            activity.referrerUrl = try {
                activity.referrerClient?.installReferrer?.installReferrer
            } catch (e: RemoteException) {
                null
            }
        }
        SplashActionFunction(activity, 6).invoke()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    // 3: the user let go of the seek bar.
    override fun seekTo(time: Float) {
        (target as DefaultPlayerUi).youTubePlayer.seekTo(time)
    }

    // 4: wheel items are the entries of the list.
    override fun getItemsCount(): Int = (target as List<*>).size

    override fun getItem(index: Int): Any? = (target as List<*>)[index]

    // 0, 1, 15: the rows on screen are the ones each list refreshes when a price changes.
    override fun onItemEnter(position: Int) {
        visibleRows()?.add(position)
    }

    override fun onItemExit(position: Int) {
        visibleRows()?.remove(position)
    }

    private fun visibleRows(): HashSet<Int>? = when (type) {
        0 -> (target as AllPositionFragment).changedRows
        1 -> (target as PendingOrderFragment).watchedPositions
        15 -> (target as DealChartHorizontalRightListFragment).changedIndexes
        else -> null
    }

    override fun onScrollStatusChanged(scrolling: Boolean) {
    }

    // 12: the tutorial's buy or sell step opens the order sheet of the chart.
    override fun onNextBuy() {
        (target as DealChartActivity).onBuyClick()
    }

    override fun onNextSell() {
        (target as DealChartActivity).onSellClick()
    }

    // 13: K-line bars for DealChartFragment. A load-more reply goes before the bars already shown.
    override fun onSuccess(bean: SocketBean<List<ConvertedChartBean>>) {
        val fragment = target as DealChartFragment
        fragment.requestEnabled = true
        fragment.liveUpdateEnabled = true
        fragment.dismissLoading()
        val bars = bean.data ?: return
        val period = fragment.period
        val entries = klineEntries(bars, period, fragment.digits, fragment::normalizePrice)
        val list = fragment.dataList ?: ArrayList()
        list.addAll(0, entries)
        fragment.dataList = list
        fragment.processChartData(list, null, false)
    }

    override fun onFail(bean: SocketBean<*>?) {
        (target as DealChartFragment).dismissLoading()
    }

    // 20 hands the result on; 18 binds the Facebook account (request type 4, the user id as
    // username) for a logged-in user.
    override fun onSuccess(result: LoginResult) {
        when (type) {
            20 -> ((target as SchedulerFactory).eventStoreProvider as? FacebookCallback<LoginResult>)?.onSuccess(result)
            else -> {
                val activity = target as BindingTripartiteActivity
                val request = LoginTripartiteRequestBean()
                request.type = 4
                request.username = result.accessToken.userId
                if (UserHelper.getCurrentUser() != null && UserHelper.isLoggedIn()) {
                    (activity.mPresenter as AccountSettingPresenter?)?.loadBindingAccount(request)
                } else {
                    activity.dismissLoading()
                }
            }
        }
    }

    override fun onCancel() {
        when (type) {
            20 -> ((target as SchedulerFactory).eventStoreProvider as? FacebookCallback<*>)?.onCancel()
            else -> (target as BindingTripartiteActivity).dismissLoading()
        }
    }

    override fun onError(error: FacebookException) {
        when (type) {
            20 -> ((target as SchedulerFactory).eventStoreProvider as? FacebookCallback<*>)?.onError(error)
            else -> (target as BindingTripartiteActivity).dismissLoading()
        }
    }

    // 21: "know" closes the order sheet, "check order" also opens the position tab.
    override fun confirm() {
        (target as BusinessPopup).dismiss()
    }

    override fun checkOrder() {
        val popup = target as BusinessPopup
        popup.dismiss()
        JumpHelper.openTab(popup.dealChartActivity, TabEnum.POSITION)
    }
}

/**
 * The K-line bars of a chart-history reply as chart entries, as both deal charts show them: each price
 * in its own field (open, close, high, low), through [price].
 */
fun klineEntries(bars: List<ConvertedChartBean>, period: Int, digits: Int, price: (Double?) -> Float): ArrayList<KLineEntry> {
    val entries = ArrayList<KLineEntry>()
    for (bar in bars) {
        val timeStamp = bar.timeStamp ?: continue
        val entry = KLineEntry()
        entry.open = price(bar.open)
        entry.close = price(bar.close)
        entry.high = price(bar.high)
        entry.low = price(bar.low)
        entry.volume = (bar.volume ?: 0).toFloat()
        entry.symbol = if (period != 1440 && period != 10080 && period != 43200) {
            DateUtils.formatDateTime(timeStamp * 1000)
        } else {
            DateUtils.formatDate(timeStamp * 1000)
        }
        entry.name = timeStamp.toString()
        entry.dateText = digits.toString()
        entry.index = period
        entries.add(entry)
    }
    return entries
}
