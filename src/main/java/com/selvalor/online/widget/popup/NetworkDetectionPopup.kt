/*
 * Runs a network check of six endpoints and shows the results in a centered popup. Three rows
 * probe the host from the stored base_url, and one row each probes the live, demo and market
 * socket servers. onCreate sets the waiting texts, disables the report button and calls initPing.
 * initPing starts every row spinning and launches one coroutine that resolves each host on the IO
 * dispatcher, pings it and passes the outcome to updatePingResult. updatePingResult restyles the
 * matching row, records the result and counts completions. At the sixth completion it enables the
 * button, which hands the list to mCallBack and dismisses, and dismissing cancels the coroutine.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.selvalor.libframework.extraFunction.value.applyEach
import com.selvalor.libframework.extraFunction.value.orDefault
import com.selvalor.online.R
import com.selvalor.online.app.CacheData
import com.selvalor.online.bean.PingStatsInfoBean
import com.selvalor.online.utils.AnimUtil
import com.selvalor.online.utils.GlideUtils
import com.selvalor.online.utils.HostIpUtils
import com.selvalor.online.utils.PingHelper
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.SpUtil
import com.selvalor.online.utils.extra.getString
import com.meltelor.library_base.utils.ping.PingStatsInfo
import com.coorchice.library.SuperTextView
import com.lib.socket.bean.SocketServerBean
import com.lib.socket.builder.WebSocketLib
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 *  网络诊断弹窗
 */
class NetworkDetectionPopup protected constructor() : CenterPopupView(null), CoroutineScope {

    /**
     * The scope is only Dispatchers.Main, with no Job of its own, so the view updates inside
     * launch run on the main thread and the probe loop can be stopped only through pingJob.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Receives the collected results when the user taps the report button after all six probes
     * have reported.
     */
    interface CallBack {
        fun onConfirm(
            pingStatsInfoList: ArrayList<PingStatsInfoBean>
        )
    }

    /**
     * Handle to the probe coroutine: initPing cancels any earlier one before launching, and
     * onDismiss cancels it.
     */
    private var pingJob: Job? = null
    /**
     * Computed once, on first read. It takes the host part of the cached live server URL, and
     * orDefault supplies WebSocketLib.liveLocalUrl as the fallback. A cached value of another type
     * fails the cast with ClassCastException.
     */
    private val realHostLazy by lazy {
        val realBean = CacheData.liveServerCache.get() as SocketServerBean?
        Uri.parse(realBean?.server.orDefault(WebSocketLib.liveLocalUrl)).host
    }
    /**
     * Same pattern as the live host, using the demo server cache and WebSocketLib.demoLocalUrl.
     */
    private val demoHostLazy by lazy {
        val simulateBean = CacheData.demoServerCache.get() as SocketServerBean?
        Uri.parse(simulateBean?.server.orDefault(WebSocketLib.demoLocalUrl)).host
    }
    /**
     * Same pattern again, using the market server cache and WebSocketLib.marketLocalUrl.
     */
    private val marketHostLazy by lazy {
        val historyBean = CacheData.marketServerCache.get() as SocketServerBean?
        Uri.parse(historyBean?.server.orDefault(WebSocketLib.marketLocalUrl)).host
    }
    /**
     * Must be assigned before the popup is created, because onCreate and updatePingResult read it
     * for Glide and colors; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    var mCallBack: CallBack? = null
    /**
     * Raised once per updatePingResult call. The report button is enabled only when it reaches
     * exactly 6.
     */
    private var finishedPingCount = 0
    /**
     * Entries are appended in the order probes finish, not by row index, so consumers should read
     * each bean's index field.
     */
    private val pingStatsInfoListLazy = lazy { mutableListOf<PingStatsInfoBean>() }
    private val pingStatsInfoList get() = pingStatsInfoListLazy.value
    /**
     * Labels the six rows, puts them into the spinning "linking" state and starts the sequential
     * probe loop.
     */
    private fun initPing() {
        val ping1 = findViewById<View>(R.id.ping1)
        ping1.findViewById<TextView>(R.id.tvName).text = "Http1"

        val ping2 = findViewById<View>(R.id.ping2)
        ping2.findViewById<TextView>(R.id.tvName).text = "Http2"

        val ping3 = findViewById<View>(R.id.ping3)
        ping3.findViewById<TextView>(R.id.tvName).text = "Http3"
        val ping4 = findViewById<View>(R.id.ping4)
        ping4.findViewById<TextView>(R.id.tvName).text = "Socket1"

        val ping5 = findViewById<View>(R.id.ping5)
        ping5.findViewById<TextView>(R.id.tvName).text = "Socket2"

        val ping6 = findViewById<View>(R.id.ping6)
        ping6.findViewById<TextView>(R.id.tvName).text = "Socket3"
        // Every row starts spinning here. The rotation repeats until updatePingResult cancels it
        // for that row.
        applyEach(
            findViewById<View>(R.id.ping1),
            findViewById<View>(R.id.ping2),
            findViewById<View>(R.id.ping3),
            findViewById<View>(R.id.ping4),
            findViewById<View>(R.id.ping5),
            findViewById<View>(R.id.ping6)
        ) { view: View ->
            view.findViewById<TextView>(R.id.tvDetection).text =
                R.string.address_detection.getString()
            // 初始状态为连接中
            view.findViewById<TextView>(R.id.tvState).text = R.string.linking.getString()
            view.findViewById<TextView>(R.id.tvNum).text = ">100"
            // 启动360度旋转动画
            AnimUtil.rotate(
                view.findViewById<ImageView>(R.id.ivState),
                fromDegrees = 0f,
                toDegrees = 360f,
                duration = 1000, // 1秒旋转一周
                interpolator = AccelerateDecelerateInterpolator(),
                repeat = true
            )
        }

        // Cancelling first ensures that a second call never leaves two loops writing into the same
        // rows.
        pingJob?.cancel()
        // Each step runs in order: resolve the host off the main thread, then ping it or report
        // failure, then wait.
        pingJob = launch {

            // 检测 HTTP 节点
            for (index in 0 until 3) {
                val host = Uri.parse(SpUtil["base_url", ""] as String).host
                val ip = withContext(Dispatchers.IO) {
                    HostIpUtils.resolveIp(host)
                }
                // A missing or empty IP counts as a failure for that row without sending a ping.
                if (!ip.isNullOrEmpty()) {
                    // The callback carries the row index, so the result lands in the row this
                    // iteration labeled.
                    PingHelper.ping(ip, count = 5) { result ->
                        updatePingResult(index, result)
                    }
                } else {
                    updatePingResult(index, null)
                }
                // The one-second pause spaces the probes apart, so the three HTTP rows finish one
                // after another.
                delay(1000)
            }
            // This extra second, added to the loop's last delay, leaves two seconds between the
            // last HTTP probe and the first socket probe.
            delay(1000)
            // 检测 WebSocket 节点
            val realIp = withContext(Dispatchers.IO) {
                // This is the first read of realHost, so the live cache is read now and the host
                // stays fixed for this popup's lifetime.
                HostIpUtils.resolveIp(realHost)
            }
            // A missing IP fails row 3 at once, the same rule as the HTTP rows.
            if (!realIp.isNullOrEmpty()) {
                PingHelper.ping(realIp, count = 5) { result ->
                    updatePingResult(3, result)
                }
            } else {
                updatePingResult(3, null)
            }
            delay(1000)
            // Row 4 uses the demo host, with the same resolve, ping or fail steps.
            val demoIp = withContext(Dispatchers.IO) {
                HostIpUtils.resolveIp(demoHost)
            }
            if (!demoIp.isNullOrEmpty()) {
                PingHelper.ping(demoIp, count = 5) { result ->
                    updatePingResult(4, result)
                }
            } else {
                updatePingResult(4, null)
            }
            delay(1000)
            // Row 5 uses the market host, the last of the six probes.
            val marketIp = withContext(Dispatchers.IO) {
                HostIpUtils.resolveIp(marketHost)
            }

            if (!marketIp.isNullOrEmpty()) {
                PingHelper.ping(marketIp, count = 5) { result ->
                    updatePingResult(5, result)
                }
            } else {
                updatePingResult(5, null)
            }
        }
    }

    /**
     * These getters only forward to the lazy values, so each host is computed once per popup.
     */
    private val realHost get() = realHostLazy
    private val demoHost get() = demoHostLazy
    private val marketHost get() = marketHostLazy

    /**
     * Maps index 0 to 5 onto ping1 to ping6 and picks one of three outcomes. A null result or any
     * packet loss shows the failure text and close icon; otherwise the row shows the normal text
     * and OK icon. For example, a packetLostRate of 0.2 fails the row, while 0 marks it normal.
     */
    private fun updatePingResult(
        index: Int,
        result: PingStatsInfo?
    ) {
        // The count goes up before the index is checked, so an unknown index still counts toward
        // the six.
        finishedPingCount++
        val ping = when (index) {
            0 -> findViewById<View>(R.id.ping1)
            1 -> findViewById<View>(R.id.ping2)
            2 -> findViewById<View>(R.id.ping3)
            3 -> findViewById<View>(R.id.ping4)
            4 -> findViewById<View>(R.id.ping5)
            5 -> findViewById<View>(R.id.ping6)
            else -> null
        }

        if (ping != null) {
            when {
                // Here the resolve step found no IP; the row shows the failure state without any
                // stats.
                result == null -> {
                    // 失败：更新tvState，停止动画
                    ping.findViewById<TextView>(R.id.tvName)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvDetection)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvState).text =
                        ResourceUtils.getString(R.string.link_fail)
                    ping.findViewById<TextView>(R.id.tvState)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvNum).text = "<100"
                    ping.findViewById<TextView>(R.id.tvNum)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<ImageView>(R.id.ivState)
                        .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_monitor_close))
                    // Stops the rotation started in initPing if it is still attached to the icon.
                    ping.findViewById<ImageView>(R.id.ivState).animation?.cancel()
                }

                // Here result is known to be non-null, so any loss above zero fails the row even
                // though the host answered.
                result.packetLostRate > 0 -> {
                    // 丢包率大于0：更新tvState，停止动画
                    ping.findViewById<TextView>(R.id.tvName)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvDetection)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))

                    ping.findViewById<TextView>(R.id.tvState).text =
                        ResourceUtils.getString(R.string.link_fail)
                    ping.findViewById<TextView>(R.id.tvState)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvNum).text = "<100"
                    ping.findViewById<TextView>(R.id.tvNum)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<ImageView>(R.id.ivState)
                        .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_monitor_close))

                    ping.findViewById<ImageView>(R.id.ivState).animation?.cancel()
                }

                else -> {
                    // 非丢包 → 显示连接正常
                    ping.findViewById<TextView>(R.id.tvName)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvDetection)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvState).text =
                        ResourceUtils.getString(R.string.link_normal)
                    ping.findViewById<TextView>(R.id.tvState)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<TextView>(R.id.tvNum).text = ">100"
                    ping.findViewById<TextView>(R.id.tvNum)
                        .setTextColor(ResourceUtils.getColor(mContext, R.color.color_toolbar_text))
                    ping.findViewById<ImageView>(R.id.ivState)
                        .setImageDrawable(ResourceUtils.getDrawable(R.drawable.ic_monitor_ok))
                    ping.findViewById<ImageView>(R.id.ivState).animation?.cancel()
                }
            }
            // Failed rows are recorded too, with null stats, so the report receives one entry per
            // known row.
            pingStatsInfoList.add(
                PingStatsInfoBean(
                    index = index,
                    pingStatsInfo = result
                )
            )
        }
        // The popup finishes only when all six rows have reported, counting failures. Until then
        // the button stays disabled.
        if (finishedPingCount == 6) {
            findViewById<TextView>(R.id.tvNetwork).text =
                ResourceUtils.getString(R.string.detection_finish)
            // Turns the button into an active blue "see report" control.
            findViewById<SuperTextView>(R.id.stvNetwork).isClickable = true
            findViewById<SuperTextView>(R.id.stvNetwork)
                .setSolid(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue))
            findViewById<SuperTextView>(R.id.stvNetwork)
                .setPressBgColor(ResourceUtils.getColor(mContext, R.color.colorPrimaryBlue_press))
            findViewById<SuperTextView>(R.id.stvNetwork)
                .setTextColor(ResourceUtils.getColor(mContext, R.color.white))
            findViewById<SuperTextView>(R.id.stvNetwork).text =
                ResourceUtils.getString(R.string.see_rull_report)
            findViewById<SuperTextView>(R.id.stvNetwork).setOnClickListener {
                // mutableListOf returns an ArrayList on the JVM, so this cast succeeds. The
                // callback receives the popup's own list, not a copy.
                mCallBack?.onConfirm(
                    pingStatsInfoList as ArrayList<PingStatsInfoBean>
                )
                // Dismissing here also cancels pingJob through onDismiss.
                dismiss()
            }
        }
    }

    /**
     * The texts are set and the button is disabled before initPing, so the button stays inert
     * until all six results arrive.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvNetwork).text =
            ResourceUtils.getString(R.string.network_disconnected_wait)
        findViewById<SuperTextView>(R.id.stvNetwork).text =
            "${ResourceUtils.getString(R.string.network_disconnected_loading)}…"
        findViewById<TextView>(R.id.tvClose).text =
            ResourceUtils.getString(R.string.close)
        findViewById<SuperTextView>(R.id.stvNetwork).isClickable = false
        // Uses mContext, which must already be assigned.
        GlideUtils.load(mContext, R.drawable.bg_monitor_img, findViewById<ImageView>(R.id.ivMonitor))
        initPing()
        // Closing dismisses without calling mCallBack, so no results are delivered.
        findViewById<TextView>(R.id.tvClose).setOnClickListener {
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the probe loop at its next suspension point, such as a pending resolution or
        // delay.
        pingJob?.cancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_network_detection

    /**
     * Caps the popup width at 80% of the app width; for example, an app width of 1080 px gives 864
     * px.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.8f).toInt()
    }


}
