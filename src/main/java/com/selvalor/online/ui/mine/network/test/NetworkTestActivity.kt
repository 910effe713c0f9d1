/*
 * Runs a network test screen with four rows: market and live, each with a main and a backup line.
 * WebSocketLib.networkTest feeds per-line results that fill the rows and raise a shared progress
 * counter. Meanwhile a coroutine pings the host of the stored base_url in three rounds. When the
 * line test completes, the stored results are replayed in switch mode, which highlights the better
 * line of each pair and makes the rows clickable. The cutover button appears only after both the
 * last ping round and that replay have happened, whichever comes second. One ObjectAnimator spins
 * every loading icon through setRotationAnim.
 */
package com.selvalor.online.ui.mine.network.test

import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.view.isVisible
import common.CommonUtils
import app.prefs.AppUtils
import utils.ViewUtils
import app.util.view.isVisible
import app.util.view.orFalse
import app.util.view.setClick
import app.util.view.setGone
import app.util.view.show
import ping.Pinger
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.PingStatsInfoBean
import com.selvalor.online.databinding.ActivityNetworkTestBinding
import com.selvalor.online.databinding.ItemNetworkTest2Binding
import com.selvalor.online.widget.dialog.NetworkTestChangeConfirmDialog
import com.meltelor.library_base.utils.ping.PingStatsInfo
import com.selvalor.online.utils.extra.getStringById
import com.google.zxing.pdf417.decoder.PingRequest
import com.lib.socket.base.SocketType
import com.lib.socket.bean.SocketNetworkTestBean
import account.listeners.MultiCallback
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.interf.SocketRequest
import io.reactivex.internal.observers.ValueFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.internal.PingOptions
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlin.LazyThreadSafetyMode

@SocketRequest
class NetworkTestActivity : BaseActivity(), CoroutineScope {

    /**
     * The context has no Job, so coroutines launched here are not cancelled by the lifecycle. Only
     * job?.cancel() in initView and onDestroy stops them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * NONE mode is enough because every use here runs on the main thread: lifecycle callbacks,
     * runOnUiThread blocks, Main coroutines and animator updates.
     */
    private val binding : ActivityNetworkTestBinding by lazy (mode = LazyThreadSafetyMode.NONE) { ActivityNetworkTestBinding.bind(mContainerView!!) }

    /**
     * Keyed by showTag, which is one of the four tags getItemBinding knows. Each plain result
     * overwrites its line's entry, and switch-mode replays never write to it.
     */
    internal val results = hashMapOf<String, SocketNetworkTestBean>()

    private val errorColor: Int by lazy { CommonUtils.getColor(R.color.error_red, this) }
    private val warningColor: Int by lazy { CommonUtils.getColor(R.color.warring_yellow, this) }
    private val normalColor: Int by lazy { CommonUtils.getColor(R.color.app_text_button_green, this) }

    /**
     * Gets one entry per ping round, with the round index 0, 1 or 2 and the stats, or null if the
     * round failed.
     */
    internal val pingResults = arrayListOf<PingStatsInfoBean>()

    /**
     * Every row that needs shared labels or a spinning loader is listed here, so a new row must be
     * added too.
     */
    private val itemBindings: Array<ItemNetworkTest2Binding> by lazy {
        arrayOf(binding.marketMain, binding.liveMain, binding.marketBackup, binding.liveBackup)
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_network_test
    }

    private val rotateAnimator: ObjectAnimator by lazy {
        // ObjectAnimator sets the property "rotationAnim" by calling setRotationAnim on this
        // activity by reflection, from 0 to 359 degrees.
        ObjectAnimator.ofFloat(this, "rotationAnim", 0f, 359f)
    }

    override fun initLanguageText() {
        super.initLanguageText()
        binding.tvSubtitleMarketService.text = getStringById(R.string.network_test_subtitle_market_service)
        binding.tvSubtitleLiveService.text = getStringById(R.string.network_test_subtitle_live_service)
        binding.stvConfirm.text = getStringById(R.string.cutover)
        binding.tvNetworkProgressBottom.text = getStringById(R.string.network_detection)

        ViewUtils.forEachView(arrayOf(binding.marketMain.tvTitle, binding.liveMain.tvTitle)) {
            it.text = getStringById(R.string.main_line)
        }
        ViewUtils.forEachView(arrayOf(binding.marketBackup.tvTitle, binding.liveBackup.tvTitle)) {
            it.text = getStringById(R.string.backup_line)
        }

        itemBindings.forEach {
            it.stvUse.text = getStringById(R.string.use)
            it.tvLinksKey.text = getStringById(R.string.links)
            it.tvDelayKey.text = getStringById(R.string.delay)
            it.tvPacketLossKey.text = getStringById(R.string.packet_loss_rate)
        }
    }

    override fun initView() {
        // This gives one full turn per second at constant speed, repeated until cancelled.
        rotateAnimator.duration = 1000
        rotateAnimator.interpolator = LinearInterpolator()
        rotateAnimator.repeatCount = ObjectAnimator.INFINITE
        title = getStringById(R.string.test_report)

        // Cancels any earlier ping loop so two loops never add to pingResults at the same time.
        job?.cancel()
        job = launch {
            // Runs rounds 0, 1 and 2. Round 2 is the one that marks the ping test finished.
            repeat(3) { index ->
                val host = Uri.parse(AppUtils.getPref("", "base_url") as String).host
                // DNS lookup blocks, so it runs on IO and the result returns to Main. A null host,
                // for example from a base_url with no host, yields null.
                val ip = withContext(Dispatchers.IO) { host.getIp() }
                if (ip.isNullOrEmpty()) {
                    // An unresolved host still records the round, so round 2 still sets
                    // testFinished.
                    index.onPingResult(null)
                } else {
                    val result: (PingStatsInfo?) -> Unit = { index.onPingResult(it) }
                    // Ping the resolved address five times and report the stats to this round
                    val options = PingRequest()
                    options.pingOptions = PingOptions()
                    options.address = ip
                    options.count = 5
                    options.callback = { stats: PingStatsInfo? -> result(stats) }
                    val pinger = Pinger(options)
                    // If start throws, the round is recorded with null stats.
                    try {
                        pinger.start()
                    } catch (e: Exception) {
                        result(null)
                    }
                }
                // Waits one second between rounds, and also after the last one.
                delay(1000)
            }
        }

        // Shows a line's result on its row; with isSwitch (once every line's test is complete and
        // each line is compared with its pair) it also marks the better line of each pair and
        // offers the switch.
        val showResult = { it: SocketNetworkTestBean, isSwitch: Boolean ->
            runOnUiThread {
                // Colors are handed to the bean before linksColor, getPingColor and packLostColor
                // are read below.
                it.setColors(normalColor, warningColor, errorColor)

                // Shows the counter that each result raised by 4, so after five results it reads
                // 20.
                binding.tvNetworkProgress.text = progress.toString()

                if (!isSwitch) {
                    results[it.showTag] = it
                }

                val itemBinding = getItemBinding(it.showTag)
                // Each metric replaces its spinner once its data exists: links from step 2, delay
                // from the first ping result, and packet loss only on completion.
                if (it.step >= 2 || it.isComplete) {
                    itemBinding?.ivLinksLoading?.setGone()
                    itemBinding?.tvLinksValue.show()
                    itemBinding?.tvLinksValue?.text = "${it.connectCount}"
                    itemBinding?.tvLinksValue?.setTextColor(it.linksColor)
                }
                if (it.isFirstPingResult || it.isComplete) {
                    itemBinding?.ivDelayLoading?.setGone()
                    itemBinding?.tvDelayValue.show()
                    itemBinding?.tvDelayValue?.text = "${it.avgPingTime}ms"
                    itemBinding?.tvDelayValue?.setTextColor(it.getPingColor())
                }
                if (it.isComplete) {
                    itemBinding?.ivPacketLossLoading?.setGone()
                    itemBinding?.tvPacketLossValue.show()
                    itemBinding?.tvPacketLossValue?.text = it.packLostPercent
                    itemBinding?.tvPacketLossValue?.setTextColor(it.packLostColor)
                }
                itemBinding?.stvUse?.isVisible = it.isConnecting


                // Looks up the other line of the same pair.
                val otherItem = results[it.reverseShowTag]
                if (isSwitch) {
                    hasSwitched = true
                    val otherItemBinding = getItemBinding(it.reverseShowTag)
                    // Both lines of a pair get a switch call, each drawing itself and its partner
                    // from its own isHigher.
                    updateItemState(itemBinding, it.isHigher)
                    updateItemState(otherItemBinding, !it.isHigher)

                    itemBinding?.root?.setClick { _ ->
                        if (it.isHigher) return@setClick Unit
                        it.isSelected = true

                        otherItem?.isSelected = false
                        WebSocketLib.reconnectFromSocketTestBean(it)

                        updateItemState(itemBinding, it.isHigher)
                        updateItemState(otherItemBinding, !it.isHigher)

                    }

                    // Mirrors onPauseResult's check. Whichever of testFinished or hasSwitched
                    // becomes true last reveals the button.
                    canSwitch = testFinished && hasSwitched
                    if (canSwitch) runOnUiThread(this::setAppNeedRestart)
                }
            }
        }
        // onComplete iterates over a copy of the stored results and replays each one in switch
        // mode after stopping the spinner.
        WebSocketLib.networkTest(
            lifecycle = lifecycle,
            onResult = { progress += 4; showResult(it, false) },
            onComplete = {
                runOnUiThread {
                    rotateAnimator.cancel()
                    results.values.toList().forEach { showResult(it, true) }
                }
            })
        binding.stvConfirm.setClick {
            if (canSwitch) {
                // A dialog opens only if there is a selected bean with a null type and a selected
                // one of type REAL. Otherwise the click does nothing.
                val real = findSelectedBean(null)
                if (real != null) {
                    val market = findSelectedBean(SocketType.REAL)
                    if (market != null) {
                        val dialog = NetworkTestChangeConfirmDialog(this, real, market)
                        // Kept so onDestroy can dismiss it.
                        changeDialog = dialog
                        dialog.listener = MultiCallback(this, 4)
                        dialog.show()
                    }
                }
            }
        }
    }

    var job: Job? = null
    var canSwitch = false
    var changeDialog: NetworkTestChangeConfirmDialog? = null

    /**
     * Progress value shown in tvNetworkProgress, raised in steps of 4.
     */
    private var progress = 0

    /**
     * Set on the first switch-mode result. It also stops onResume from restarting the spinner.
     */
    private var hasSwitched = false
    private var testFinished = false

    /**
     * Runs once both the ping rounds and a line switch are done: the spinner stops and the
     * cutover button is offered.
     */
    fun setAppNeedRestart() {
        rotateAnimator.cancel()
        binding.stvConfirm.show()
    }

    @Keep
    fun setRotationAnim(rotation: Float) {
        binding.ivNetworkProgressBar.rotateView(rotation)
        itemBindings.forEach {
            it.ivLinksLoading.rotateView(rotation)
            it.ivDelayLoading.rotateView(rotation)
            it.ivPacketLossLoading.rotateView(rotation)
        }
    }

    fun findSelectedBean(type: SocketType?): SocketNetworkTestBean? {
        // HashMap order is unspecified, so if several beans match, which one is returned is not
        // fixed.
        return results.firstNotNullOfOrNull {
            if (it.value.type == type && it.value.isSelected) it.value else null
        }
    }

    /**
     * The receiver is the ping round index.
     */
    fun Int.onPingResult(stats: PingStatsInfo?) {
        pingResults.add(PingStatsInfoBean(this, stats))
        if (this == 2) {
            // Only adds while below 100, so 96 becomes 100 and 100 stays 100.
            if (progress < 100) progress += 4
            testFinished = true
            canSwitch = hasSwitched
            if (canSwitch) runOnUiThread(this@NetworkTestActivity::setAppNeedRestart)
        }
    }

    // Resolves the host name and returns its first address, or null if it can't be resolved
    private fun String?.getIp(): String? {
        if (this == null) return null
        val ips = try {
            val addresses = InetAddress.getAllByName(this)
            // An empty result is turned into null so the check below covers both cases.
            if (addresses.isEmpty()) null else Array(addresses.size) { addresses[it].hostAddress }
        } catch (e: UnknownHostException) {
            ValueFormatUtils.logE("getIp", e)
            return null
        }
        return if (!ips.isNullOrEmpty()) ips[0] else null
    }

    /**
     * An unknown tag returns null, and callers use safe calls, so nothing is drawn for it.
     */
    private fun getItemBinding(showName: String): ItemNetworkTest2Binding? = when (showName) {
        "real-backup" -> binding.liveBackup
        "real-main" -> binding.liveMain
        "market-backup" -> binding.marketBackup
        "market-main" -> binding.marketMain
        else -> null
    }

    internal fun updateItemState(itemBinding: ItemNetworkTest2Binding?, isHigher: Boolean) {
        // A higher line shows the selection mark and the enabled background. A lower line hides
        // the mark and gets the disabled background.
        itemBinding?.ivNetworkTestSelection?.visibility = if (isHigher) View.VISIBLE else View.GONE

        itemBinding?.root?.background =
            CommonUtils.getDrawable(
                if (isHigher) R.drawable.shape_network_test_item_enable
                else R.drawable.shape_network_test_item_disable, this
            )
    }

    override fun onPause() {
        super.onPause()
        // Stops reflection updates while the screen is not visible.
        rotateAnimator.cancel()
    }

    override fun onResume() {
        super.onResume()
        // After the switch comparison the test is over, so the spinner stays stopped.
        if (hasSwitched) return
        rotateAnimator.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        rotateAnimator.cancel()
        changeDialog?.dismiss()
        // Needed because the coroutine context has no Job tied to the activity.
        job?.cancel()
    }

    companion object {
        /**
         * Only rotates views whose isVisible check holds, so hidden loaders keep their last angle.
         */
        fun ImageView.rotateView(rotation: Float) = let {
            if (it.isVisible().orFalse()) {
                it.rotation = rotation
            }
        }

        const val NO_ARG = 0
    }
}
