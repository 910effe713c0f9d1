package start

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.prefs.AppUtils
import com.google.gson.Gson
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.meltelor.library_base.bean.SocketServerEntity
import com.meltelor.library_base.helper.CommonConfigCache
import com.selvalor.online.R
import com.selvalor.online.databinding.ItemNetworkTest2Binding
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import androidx.recyclerview.widget.RecyclerView
import com.suke.widget.SwitchButton
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.home.child.SplashActivity
import com.selvalor.online.ui.mine.child.NetworkDetectionActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.ui.mine.network.test.NetworkTestActivity
import com.selvalor.online.utils.ResourceUtils
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppRunner::class)
class NetworkCheckTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * Opened again without a network, the main screen offers the network check; it tests the main
     * and backup lines of the quote and trade servers the settings name (the stand-in server) and
     * shows each line's connections, delay and packet loss.
     */
    @Test
    fun checksTheServerLines() {
        val p = Program()
        reopenedOffline(p)
        p.click(text(R.string.solution))
        p.waitFor(NetworkDetectionActivity::class.java)

        network(p, true)
        p.click(text(R.string.network_detection))
        val test = p.waitFor(NetworkTestActivity::class.java)
        p.until(30, "all lines tested") { rows(test).all { it.tvPacketLossValue.text.isNotEmpty() } }
        rows(test).forEach {
            assertEquals("1", it.tvLinksValue.text.toString())
            assertTrue(it.tvDelayValue.text.toString(), Regex("\\d+ms").matches(it.tvDelayValue.text))
            assertEquals("0%", it.tvPacketLossValue.text.toString())
        }
    }

    /**
     * The popup's reconnect button shows the attempt; when the network is back the main screen
     * loads its data and the popup goes.
     */
    @Test
    fun reconnectClosesThePopupOnceDataLoads() {
        val p = Program()
        val main = reopenedOffline(p)
        p.click(text(R.string.reconnect))
        assertTrue(p.texts().toString(), text(R.string.try_connect_wait) in p.texts())

        network(p, true)
        p.until(what = "data") { main.varietiesLoaded }
        p.run(500)
        assertFalse(main.monitoringPopup?.isShow() == true)
    }

    /** A backup line that does not answer: its rows show the failed connects and all packets lost. */
    @Test
    fun aLineThatDoesNotAnswer() {
        val p = Program()
        val main = start(p)
        val dead = ServerSocket(0).use { "ws://${stubserver.StubServer.get().host()}:${it.localPort}/ws" }
        val gson = Gson()
        val servers = gson.toJsonTree(CommonConfigCache.getSocketServer()).asJsonObject
        servers.keySet().filter { it.contains("Backup") }.forEach { servers.addProperty(it, dead) }
        WebSocketLib.server(gson.fromJson(servers, SocketServerEntity::class.java))

        main.startActivity(NetworkTestActivity::class.java)
        val test = p.waitFor(NetworkTestActivity::class.java)
        p.until(60, "all lines tested") { rows(test).all { it.tvPacketLossValue.text.isNotEmpty() } }
        val (marketMain, marketBackup, liveMain, liveBackup) = rows(test)
        listOf(marketBackup, liveBackup).forEach {
            assertEquals("100%", it.tvPacketLossValue.text.toString())
            assertTrue(it.tvLinksValue.text.toString(), it.tvLinksValue.text.toString().toInt() > 1)
        }
        listOf(marketMain, liveMain).forEach { assertEquals("0%", it.tvPacketLossValue.text.toString()) }
        // each main line, which answered, is marked as the better of its pair, and the cut-over is offered
        p.until(30, "the cut-over offered") { test.findViewById<View>(R.id.stvConfirm).isShown }
        listOf(marketMain, liveMain).forEach { assertTrue(it.ivNetworkTestSelection.isShown) }
        listOf(marketBackup, liveBackup).forEach { assertFalse(it.ivNetworkTestSelection.isShown) }
    }

    /**
     * From the settings (home avatar, personal page): the network detection entry, and the network
     * switch, which stores the HTTP DNS choice the network client is built with and restarts the
     * app from the splash screen.
     */
    @Test
    fun settingsNetworkEntries() {
        val p = Program()
        val main = start(p)
        main.findViewById<View>(R.id.rivHomeHeadBg).press()
        p.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivSetting).press()
        val settings = p.waitFor(SettingActivity::class.java)
        settings.findViewById<View>(R.id.miv_network_detection).press()
        p.waitFor(NetworkDetectionActivity::class.java).finish()
        p.run(300)

        assertFalse(AppUtils.getMigratedValue(false, "is_dns") as Boolean)
        val splashes = p.started.count { it is SplashActivity }
        // The switch's slide animation, restarted from its own listener, never ends under Robolectric's frame clock.
        settings.findViewById<SwitchButton>(R.id.sbNetwork).setEnableEffect(false)
        settings.findViewById<SwitchButton>(R.id.sbNetwork).press()
        p.until(what = "restart") { p.started.count { it is SplashActivity } > splashes }
        assertTrue(AppUtils.getMigratedValue(false, "is_dns") as Boolean)
        assertTrue(settings.isFinishing)
    }

    /** The account switch of a quote's chart (home tab): the chosen account is what the app trades on from then. */
    @Test
    fun switchesTheTradingAccount() {
        val p = Program()
        val main = start(p)
        val quotes = main.findViewById<RecyclerView>(R.id.rvHomeRecommend)
        // the list's placeholder rows (no text) give way to the quotes
        p.until(what = "quotes") { quotes.childCount > 0 && p.texts(quotes.getChildAt(0)).isNotEmpty() }
        p.tapUntil("the quote's chart", { if (p.top === main) quotes.getChildAt(0) else null }) { p.top is ProDealChartActivity }
        val chart = p.top as ProDealChartActivity

        val other = if (SocketData.socketType == SocketType.REAL) SocketType.DEMO else SocketType.REAL
        chart.findViewById<View>(R.id.fl_deal_chart_toolbar_type).press()
        p.run(500)
        p.click(text(if (other == SocketType.DEMO) R.string.demo_account else R.string.real_account))
        p.click(text(R.string.confirm))
        assertEquals(other, SocketData.socketType)
    }

    /** The app started (online), on its main screen with its data. */
    private fun start(p: Program): ProMainActivity {
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "data") { main.varietiesLoaded }
        return main
    }

    /**
     * Run once online, left, and opened again with no network: the main screen cannot load its
     * data and shows the monitoring popup.
     */
    private fun reopenedOffline(p: Program): ProMainActivity {
        start(p)
        p.started.forEach { it.finish() }
        network(p, false)
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "monitoring popup") { text(R.string.network_detection_code) in p.texts() }
        assertTrue(main.monitoringPopup!!.isShow())
        return main
    }

    /** Switches the device's network off or on; the app's receivers hear the connectivity broadcast. */
    private fun network(p: Program, internet: Boolean) {
        val cm = p.app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        p.app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        p.run(200)
    }

    private fun rows(test: NetworkTestActivity) =
        listOf(R.id.marketMain, R.id.marketBackup, R.id.liveMain, R.id.liveBackup)
            .map { ItemNetworkTest2Binding.bind(test.findViewById(it)) }

    private fun text(id: Int): String = ResourceUtils.getString(id)
}
