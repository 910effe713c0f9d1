/*
 * Builds a network diagnostics report screen from data handed over in the launch bundle, live
 * socket state and a DNS lookup. getParams stores HTTP ping statistics and a map of socket test
 * results. initView renders them next to device and socket status, so bundle data only shows if
 * getParams has run before it. initView also starts a background lookup of the base URL host, and
 * onDestroy cancels it. initData asks the presenter for data, which answers through showIpStatus
 * or onIpStatusError, and lastRefreshTime links initData to those error timings.
 */
package com.selvalor.online.ui.mine.child

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.IpStatusBean
import com.selvalor.online.bean.PingStatsInfoBean
import com.selvalor.online.databinding.ActivityAppMonitoringBinding
import com.selvalor.online.databinding.ItemPingBinding
import com.selvalor.online.mvp.contract.MonitoringContract
import com.selvalor.online.mvp.model.MonitoringModel
import com.selvalor.online.mvp.presenter.MonitoringPresenter
import com.meltelor.library_base.language.CountryUtil
import com.fasterxml.jackson.annotation.AppRes
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketNetworkTestBean
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import com.selvalor.online.utils.ResourceUtils as ContextResources
import com.lib.turms.ktUtil.gone
import app.util.view.isTrue
import io.reactivex.internal.observers.ValueFormatUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.migratedValue
import com.selvalor.libframework.extraFunction.value.color
import com.selvalor.libframework.extraFunction.value.drawable
@SocketRequest
class MonitoringActivity : BaseMvpActivity<MonitoringPresenter, MonitoringModel>(),
    MonitoringContract.View, CoroutineScope {

    /**
     * Lazy with no synchronization, so it must only be touched from the main thread;
     * mContainerView must already be set on first access or the !! throws.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAppMonitoringBinding.bind(mContainerView!!)
    }
    /**
     * Filled only from the bundle in getParams; each entry's index picks the Http1..Http3 row in
     * initView.
     */
    private var pingStatsList: ArrayList<PingStatsInfoBean>? = null
    /**
     * Keyed by "market-main", "market-backup", "real-main" and "real-backup"; a missing key leaves
     * that socket row on placeholders.
     */
    private var serverBeans: HashMap<String, SocketNetworkTestBean>? = null
    private val stringBuilder by lazy { StringBuilder() }
    /**
     * Gets four entries per getParams call, null ones included, so its size reaches four even when
     * serverBeans is null.
     */
    private val searchBeans = arrayListOf<SocketNetworkTestBean?>()
    /**
     * Start of the current timing interval, set in initData and moved forward on each
     * onIpStatusError.
     */
    private var lastRefreshTime = 0L
    /**
     * Kept so a second initView call cancels the earlier DNS lookup before starting a new one.
     */
    private var coroutineJob: Job? = null
    private val colorHigh by lazy { 0xFFFE0000 }  // 高延迟
    private val colorMedium by lazy { 0xFFfba528 }  // 中延迟
    private val colorLow by lazy { 0xFF02CD01 }  // 低延迟

    /**
     * Main dispatcher with no Job of its own, so launched coroutines are not tied to the activity
     * and must be cancelled by hand, as onDestroy does.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun setLayoutId(): Int = R.layout.activity_app_monitoring

    override fun initView() {
        title = AppRes.getStringById(R.string.test_report)
        binding.tvAndroidBuild.text = "Android ${Build.VERSION.RELEASE}"
        binding.tvDeviceModel.text = "${Build.MODEL}(${Build.BRAND})"
        // Upper-cases the two-letter language code, for example "en" becomes "EN".
        binding.tvLanguage.text = Locale.getDefault().language.uppercase(Locale.getDefault())
        binding.tvCountry.text = CountryUtil.getCountry2(this)?.name
        // A null open state means the socket has not connected, so a fixed text is shown instead.
        binding.tvRealSocketState.text =
            WebSocketLib.getSocketOpenState(SocketType.REAL)?.name ?: "NOT_YET_CONNECTED"
        binding.tvRealSocketLogin.text =
            WebSocketLib.isSocketLogin(SocketType.REAL).toString()
        binding.tvDemoSocketState.text =
            WebSocketLib.getSocketOpenState(SocketType.DEMO)?.name ?: "NOT_YET_CONNECTED"
        binding.tvDemoSocketLogin.text =
            WebSocketLib.isSocketLogin(SocketType.DEMO).toString()
        binding.tvMarketSocketState.text =
            WebSocketLib.getMarketSocketOpenState()?.name ?: "NOT_YET_CONNECTED"
        // Reads MCC and MNC from the application configuration; a null instance or configuration
        // prints "null" in the template.
        binding.tvMccMnc.text =
            "Mcc: ${com.selvalor.libframework.BaseApplication.instance?.resources?.configuration?.mcc} Mnc: ${com.selvalor.libframework.BaseApplication.instance?.resources?.configuration?.mnc}"

        ItemPingBinding.bind(binding.itemHttp1.root).tvItemName.text = "Http1"
        ItemPingBinding.bind(binding.itemHttp2.root).tvItemName.text = "Http2"
        ItemPingBinding.bind(binding.itemHttp3.root).tvItemName.text = "Http3"
        (when (AppCacheKeys.baseUrlCode.get()) {
            0 -> binding.itemHttp1.root
            1 -> binding.itemHttp2.root
            2 -> binding.itemHttp3.root
            else -> null
        })?.let { itemView ->
            applyPingItemStyle(itemView)
        }
        // Rows without a matching stats entry keep their loading indicator, because only matched
        // rows reach tvItemLoading.gone().
        pingStatsList?.forEach {
            val pingStatsInfo = it.pingStatsInfo
            (when (it.index) {
                0 -> binding.itemHttp1.root
                1 -> binding.itemHttp2.root
                2 -> binding.itemHttp3.root
                else -> null
            })?.let { itemView ->
                ItemPingBinding.bind(itemView).run {
                    // Times are rounded half-up to zero decimals, so 123.5 shows as 124.
                    pingStatsInfo?.let { stats -> ValueFormatUtils.roundHalfUp(stats.maxTimeTaken, 0) }?.let { tvItemMax.text = it }
                    pingStatsInfo?.let { stats -> ValueFormatUtils.roundHalfUp(stats.minTimeTaken, 0) }?.let { tvItemMin.text = it }
                    pingStatsInfo?.let { stats -> ValueFormatUtils.roundHalfUp(stats.avgTimeTaken, 0) }?.let { tvItemAverage.text = it }
                    // packetLostRate is read without a null check further down, so it is non-null,
                    // and this chain is null only when pingStatsInfo is null.
                    pingStatsInfo?.packetLostRate?.let { rate ->
                        if (rate < 0) {
                            ivItemUsing.setImageDrawable(drawable(R.drawable.ic_item_monitor_close))
                            llItemPing.setBackgroundColor(color(R.color.white))
                            tvItemName.setTextColor(color(R.color.color_gray))
                            tvItemMax.setTextColor(color(R.color.color_gray))
                            tvItemMin.setTextColor(color(R.color.color_gray))
                            tvItemAverage.setTextColor(color(R.color.color_gray))
                            tvItemLoss.setTextColor(color(R.color.color_gray))
                        }
                        // The rate is a fraction scaled to percent, so 0.05 becomes "5%".
                        ValueFormatUtils.roundHalfUp(rate * 100, 0)
                    }?.let { tvItemLoss.text = "$it%" } ?: apply {
                        ivItemUsing.setImageDrawable(drawable(R.drawable.ic_item_monitor_close))
                        llItemPing.setBackgroundColor(color(R.color.white))
                        tvItemName.setTextColor(color(R.color.color_gray))
                        tvItemMax.setTextColor(color(R.color.color_gray))
                        tvItemMin.setTextColor(color(R.color.color_gray))
                        tvItemAverage.setTextColor(color(R.color.color_gray))
                        tvItemLoss.setTextColor(color(R.color.color_gray))
                    }
                    pingStatsInfo?.let { stats ->
                        if (stats.packetLostRate > 0) {
                            tvItemLoss.setTextColor(color(R.color.color_title_red))
                        }
                    }
                    tvItemLoading.gone()
                }
            }
        }
        // Shown in every socket cell whose test bean or value is missing.
        val placeholder = AppRes.getStringById(R.string.placeholder)
        val defColor = ContextResources.color(this, R.color.color_toolbar_text)
        ItemPingBinding.bind(binding.itemSocket1.root).tvItemName.text = "Socket1"
        ItemPingBinding.bind(binding.itemSocket2.root).tvItemName.text = "Socket2"
        ItemPingBinding.bind(binding.itemSocket3.root).tvItemName.text = "Socket3"
        ItemPingBinding.bind(binding.itemSocket4.root).tvItemName.text = "Socket4"
        // All four socket rows start in the active style; the loop below then switches the icon
        // per connection result.
        listOf(
            binding.itemSocket1.root,
            binding.itemSocket2.root,
            binding.itemSocket3.root,
            binding.itemSocket4.root
        ).forEach { item -> applyPingItemStyle(item) }
        val servers = serverBeans
        // getParams fills searchBeans with four entries each time it runs, so this block runs
        // whenever getParams ran before initView, even with no server map.
        if (searchBeans.size >= 4) {
            val market1 = servers?.get("market-main")
            val market2 = servers?.get("market-backup")
            val real1 = servers?.get("real-main")
            val real2 = servers?.get("real-backup")
            // Falls back to fixed labels when a bean is missing, so the log section always names
            // all four servers.
            binding.tvMarket1Name.text = market1?.showTag ?: "market-1"
            binding.tvMarket1Times.text = market1?.connectTimeList?.toString() ?: placeholder
            binding.tvMarket2Name.text = market2?.showTag ?: "market-2"
            binding.tvMarket2Times.text = market2?.connectTimeList?.toString() ?: placeholder

            binding.tvReal1Name.text = real1?.showTag ?: "real-1"
            binding.tvReal1Times.text = real1?.connectTimeList?.toString() ?: placeholder
            binding.tvReal2Name.text = real2?.showTag ?: "real-2"
            binding.tvReal2Times.text = real2?.connectTimeList?.toString() ?: placeholder

            // Pairs rows with beans in fixed order: Socket1 and Socket2 are market main and
            // backup, Socket3 and Socket4 are real main and backup.
            listOf(
                binding.itemSocket1.root to market1,
                binding.itemSocket2.root to market2,
                binding.itemSocket3.root to real1,
                binding.itemSocket4.root to real2
            ).forEach { (item, bean) ->
                bean?.setColors(colorLow.toInt(),colorMedium.toInt(),colorHigh.toInt())
                ItemPingBinding.bind(item).run {
                    ivItemUsing.setImageDrawable(
                        ContextResources.drawable(
                            if(bean?.isConnection.isTrue()){
                                R.drawable.shape_activity_list
                            }else{
                                R.drawable.ic_item_monitor_close
                            },
                            this@MonitoringActivity
                        )
                    )
                    llItemPing.setBackgroundColor(
                        ContextResources.color(this@MonitoringActivity, R.color.color_monitoring_item_bg)
                    )
                    tvItemName.setTextColor(
                        ContextResources.color(this@MonitoringActivity, R.color.color_toolbar_text)
                    )
                    // Each value cell takes its colour from the bean and falls back to the toolbar
                    // text colour when no bean exists.
                    tvItemMax.setTextColor(bean?.getMaxPingColor() ?: defColor)
                    tvItemMax.text = bean?.maxPingTime?.toString() ?: placeholder
                    tvItemMin.setTextColor(bean?.getAvgPingColor() ?: defColor)
                    tvItemMin.text = bean?.minPingTime?.toString() ?: placeholder
                    tvItemAverage.setTextColor(bean?.getAvgPingColor() ?: defColor)
                    tvItemAverage.text = bean?.avgPingTime?.toString() ?: placeholder
                    tvItemLoss.setTextColor(bean?.packLossColor ?: defColor)
                    tvItemLoss.text = bean?.packLostPercent ?: placeholder
                }
            }
        }
        val market1 = serverBeans?.get("market-main")?.ip
        val market2 = serverBeans?.get("market-backup")?.ip
        val real1 = serverBeans?.get("real-main")?.ip
        val real2 = serverBeans?.get("real-backup")?.ip
        // Shows the known socket IPs at once, with "loading..." holding the place of the resolved
        // backend address; a null IP prints as "null".
        binding.tvServerIps.text = "loading...,$market1, $market2, $real1, $real2"

        // Cancelling first keeps two lookups from racing to write the same text view.
        coroutineJob?.cancel()
        coroutineJob = launch {
            // DNS resolution blocks, so it runs on the IO dispatcher and only the result returns
            // to the main thread.
            val networkIp = withContext(Dispatchers.IO) {
                // The stored base URL, read with an empty default, is parsed for its host; a URL
                // with no host skips the lookup and yields null.
                val domain = Uri.parse(
                    migratedValue(
                        "",
                        "base_url"
                    ) as String
                ).host
                domain?.let {
                    try {
                        // Takes the first resolved address, for example the first of two A
                        // records; an unknown host is logged and gives null.
                        InetAddress.getAllByName(it)
                    } catch (e: UnknownHostException) {
                        ValueFormatUtils.logE("getIp", e)
                        null
                    }?.takeIf { it.isNotEmpty() }?.map { domainIp -> domainIp.hostAddress }
                        ?.let { res ->
                            res.firstOrNull()
                        }
                }
            }
            // On failure or an empty result the "loading..." text stays as it is.
            if (networkIp.isNullOrEmpty()) return@launch
            binding.tvServerIps.text =
                "$networkIp, $market1, $market2, $real1, $real2"
        }

        binding.btnSaveReport.setOnClickListener { finish() }
        binding.dnsItem.apply {
            // The switch starts from the stored "is_dns" flag, false by default, and taps go to
            // MineSwitchClickListener.
            setSwitchButton(migratedValue(false, "is_dns") as Boolean)
            switchClickListener = MineSwitchClickListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending DNS lookup so it cannot write into the binding of a destroyed screen.
        coroutineJob?.cancel()
    }

    override fun initLanguageText() {
        binding.tvAppTitle.text = "APP-${AppRes.getStringById(R.string.run_test_report)}"
        binding.tvReportContent.text = AppRes.getStringById(R.string.run_test_report_content)
        binding.tvDeviceInfo.text = AppRes.getStringById(R.string.device_information)
        binding.tvAndroidVersion.text = "Android${AppRes.getStringById(R.string.version)}"
        binding.tvPhoneModel.text = AppRes.getStringById(R.string.phone_model)
        binding.tvSystemLanguage.text = AppRes.getStringById(R.string.system_language)
        binding.tvCountryRegion.text = AppRes.getStringById(R.string.country_region)
        binding.tvLinkStatus.text = AppRes.getStringById(R.string.link_status)
        binding.tvUsing.text = AppRes.getStringById(R.string.using)
        binding.tvPrizeName.text = AppRes.getStringById(R.string.prize_name)
        // Column headers carry their unit on a second line, ms for times and % for loss.
        binding.tvMax.text = "${AppRes.getStringById(R.string.max)}\n(ms)"
        binding.tvMin.text = "${AppRes.getStringById(R.string.min)}\n(ms)"
        binding.tvAverage.text = "${AppRes.getStringById(R.string.average)}\n(ms)"
        binding.tvPacketLossRate.text = "${AppRes.getStringById(R.string.packet_loss_rate)}\n(%)"
        binding.tvLinkLog.text = AppRes.getStringById(R.string.link_log)
        binding.tvDeviceNetwork.text = AppRes.getStringById(R.string.device_network)
        binding.tvOperator.text = AppRes.getStringById(R.string.operator)
        binding.tvUserIp.text = AppRes.getStringById(R.string.user_ip)
        binding.tvOperatorCode.text = AppRes.getStringById(R.string.operator_code)
        binding.tvServerIp.text = AppRes.getStringById(R.string.server_ip)
        binding.tvResponseTime.text = "Http${AppRes.getStringById(R.string.response_time)}"
        binding.btnSaveReport.text = AppRes.getStringById(R.string.save_report)
        binding.dnsItem.setLeftTitle(AppRes.getStringById(R.string.dns))
        binding.tvConnectTimes.text = AppRes.getStringById(R.string.network_test_connect_times)
    }

    override fun initData() {
        mPresenter?.loadData()
        // Starts the first interval that onIpStatusError measures.
        lastRefreshTime = System.currentTimeMillis()
        var baseUrl = "https://api.trading.example"
        val cachedUrl = migratedValue("https://api.trading.example", "base_url") as String
        if (!TextUtils.isEmpty(cachedUrl)) {
            baseUrl = cachedUrl
        }
        mPresenter?.fetchServerResponse("$baseUrl/index.jsp")
    }

    override fun getParams(bundle: Bundle?) {
        // A missing bundle leaves both fields null, and initView then shows only device and socket
        // state.
        pingStatsList = bundle?.getParcelableArrayList("ping_stats_info")
        // A safe cast, so a value of another type gives null instead of throwing.
        serverBeans =
            bundle?.getSerializable("default_data") as? HashMap<String, SocketNetworkTestBean>
        // Order matters: the four keys are added in the same order initView pairs with Socket1 to
        // Socket4.
        searchBeans.add(serverBeans?.get("market-main"))
        searchBeans.add(serverBeans?.get("market-backup"))
        searchBeans.add(serverBeans?.get("real-main"))
        searchBeans.add(serverBeans?.get("real-backup"))
    }

    override fun showIpStatus(bean: IpStatusBean?) {
        // A null bean or null fields show as "null (null)", since string templates print null
        // literally.
        binding.tvUserIpValue.text = "${bean?.query} (${bean?.regionName})"
        binding.tvIspValue.text = bean?.isp
    }

    override fun onIpStatusError() {
        // Appends the time since the last mark, so errors at 350 ms and then 500 ms after initData
        // show "350ms, 150ms, ".
        val refreshTime = System.currentTimeMillis() - lastRefreshTime
        stringBuilder.append("${refreshTime}ms, ")
        lastRefreshTime = System.currentTimeMillis()
        // The builder keeps growing for the screen's lifetime, so every interval stays visible.
        binding.tvRefreshTime.text = stringBuilder
    }

    companion object {

        /**
         * Puts a row back into the active style: active marker, item background and toolbar text
         * colour on every cell.
         */
        private fun applyPingItemStyle(view: View) = with(ItemPingBinding.bind(view)) {
            ivItemUsing.setImageDrawable(drawable(R.drawable.shape_activity_list))
            llItemPing.setBackgroundColor(color(R.color.color_monitoring_item_bg))
            tvItemName.setTextColor(color(R.color.color_toolbar_text))
            tvItemMax.setTextColor(color(R.color.color_toolbar_text))
            tvItemMin.setTextColor(color(R.color.color_toolbar_text))
            tvItemAverage.setTextColor(color(R.color.color_toolbar_text))
            tvItemLoss.setTextColor(color(R.color.color_toolbar_text))
        }

    }

}
