package start

import android.content.Intent
import android.os.CountDownTimer
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.lib.socket.builder.WebSocketLib
import app.prefs.AppUtils
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.VarietiesHelper
import com.meltelor.library_base.popup.SingleActionPopup
import com.meltelor.library_base.utils.DateUtils
import com.meltelor.module_settings.update.NormalUpdatePopup
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.CountryForbiddenActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.utils.helper.CountDownHelper
import com.selvalor.online.widget.popup.ForcedUpdatePopup
import com.selvalor.online.widget.popup.MaintenaceStartPopup
import com.selvalor.online.widget.popup.MaintenancePopup
import com.selvalor.online.widget.popup.ProWelcomePopup
import com.selvalor.online.widget.popup.SwitchVersionPopup
import com.selvalor.online.widget.popup.UpdatePopup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The start of the app (job 1), its main shell and mode choice (job 2), and the maintenance
 * notice and update popups (job 4), against the stand-in back end.
 */
@RunWith(AppRunner::class)
class LaunchTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    // ---- job 1: launch ----

    @Test
    fun launchTakesItsSettingsFromTheServerAndOpensTheProMainScreen() {
        AppCacheKeys.isFirstInstall.put(true)
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.until(what = "the symbol list") { VarietiesHelper.getVarieties().symbolList?.isNotEmpty() == true }
        val server = StubServer.get()
        assertTrue(Program.requests.toString(), Program.requests.containsAll(listOf("/in.json", "/common-data-v1", "/apiRoute",
            "/msa/traded-api-config/aco/bd/pc/symbol/symbols")))
        // the standby domain answer becomes the base URL; the socket servers come from common data
        assertEquals("http://api.@" + server.hostAndPort(), AppUtils.getMigratedValue("", "base_url"))
        assertEquals(server.wsUrl() + "/ws/market", CommonConfigCache.getSocketServer()?.mt4Market)
        assertEquals(server.market().symbols().map { it.name },
            VarietiesHelper.getVarieties().symbolList!!.map { it.name })
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun aChineseSimOpensTheCountryForbiddenScreenAndGoesNoFurther() {
        val p = Program()
        shadowOf(p.app.getSystemService(TelephonyManager::class.java)).setSimCountryIso("cn")
        p.launch(CountryForbiddenActivity::class.java)
        // past the splash screen's own time-out, which would otherwise open a main screen
        p.run(2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        p.run(500)
        assertTrue(p.texts().toString(), p.texts().any { it.endsWith("(China)") })
        assertTrue(p.started.map { it.javaClass.simpleName }.toString(),
            p.started.none { it is MainActivity || it is ProMainActivity })
    }

    // ---- job 2: main shell and mode choice ----

    @Test
    fun theProMainScreensTabsShowTheirPagesAndAccountTabsAskToLogIn() {
        AppCacheKeys.isFirstInstall.put(true)
        val p = Program()
        val main = p.launch(ProMainActivity::class.java)
        assertEquals(1, AppCacheKeys.proVersion.getNumber().toInt())
        // online, the network bar stays hidden
        assertFalse(p.texts().toString(), p.app.getString(R.string.network_warning) in p.texts())
        val pages = listOf(R.id.menu_item_price, R.id.menu_item_find, R.id.menu_item_home).map { tab(p, main, it) }
        assertEquals(listOf("PriceFragment", "DiscoverFragment", "PrileVexFragment"), pages)
        // logged out, the position and assets tabs open the log-in screen instead
        for (id in listOf(R.id.menu_item_position, R.id.menu_item_mine)) {
            main.findViewById<View>(id).press()
            p.waitFor(LoginHomeActivity::class.java).finish()
            p.waitFor(ProMainActivity::class.java)
        }
    }

    @Test
    @Config(qualifiers = "mcc724")
    fun aFirstInstallInBrazilOpensTheNormalMainScreenWithItsTabs() {
        AppCacheKeys.isFirstInstall.put(true)
        val p = Program()
        val main = p.launch(MainActivity::class.java)
        assertEquals(0, AppCacheKeys.proVersion.getNumber().toInt())
        val pages = listOf(R.id.menu_item_find, R.id.menu_item_home).map { tab(p, main, it) }
        assertEquals(listOf("FindFragment", "HomeFragment"), pages)
    }

    @Test
    fun theModeSwitchedInSettingsIsKeptForLaterLaunches() {
        AppCacheKeys.isFirstInstall.put(true)
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        p.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivSetting).press()
        p.waitFor(SettingActivity::class.java).findViewById<View>(R.id.flSwitch).press()
        // the normal mode opens with its hint of where to switch back
        p.waitFor(MainActivity::class.java)
        p.until(what = "the switch hint") { popup<SwitchVersionPopup>(p) != null }
        assertEquals(0, AppCacheKeys.proVersion.getNumber().toInt())
        // a later start of the app (US device, so the first-install choice would be the pro mode)
        val again = p.started.size
        p.launch(MainActivity::class.java)
        assertTrue(p.started.drop(again).none { it is ProMainActivity })
    }

    @Test
    @Config(qualifiers = "mcc724")
    fun aLoggedInUserOfTheNormalModeIsOfferedTheProModeOnceADay() {
        AppCacheKeys.isFirstInstall.put(true)
        Program.signUpAndLogIn("dora@example.com", "secret12")
        val p = Program()
        val main = p.launch(MainActivity::class.java)
        p.until(what = "the symbols") { main.varietiesLoaded }
        p.until(what = "the market") { WebSocketLib.isMarketConnected() }
        p.run(2000) // its connection reloads the symbols, which starts the ten minutes anew
        // nothing up to a minute before the ten minutes of the timer's last start are over
        val timer = CountDownHelper::class.java.getDeclaredField("timer").apply { isAccessible = true }.get(main.calmTimer)
        val stop = CountDownTimer::class.java.getDeclaredField("mStopTimeInFuture").apply { isAccessible = true }.getLong(timer)
        elapse((stop - SystemClock.elapsedRealtime() - 60_000L) / 60_000.0)
        assertNull(popup<ProWelcomePopup>(p))
        elapse(20) { popup<ProWelcomePopup>(p) != null }
        val welcome = popup<ProWelcomePopup>(p)!!
        assertEquals(DateUtils.formatDay(DateUtils.getCurrentTime()), AppCacheKeys.everyDay.getString())
        // not twice the same day
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        p.run(500)
        assertEquals(1, count<ProWelcomePopup>(p))
        // its choice opens the pro mode, with the hint of where to switch back
        welcome.findViewById<View>(R.id.tvGoSetting).press()
        p.waitFor(ProMainActivity::class.java)
        assertTrue(main.isFinishing)
        assertEquals(1, AppCacheKeys.proVersion.getNumber().toInt())
        p.until(what = "the switch hint") { popup<SwitchVersionPopup>(p) != null }
    }

    // ---- job 4: maintenance notice and updates ----

    @Test
    fun aPlannedMaintenanceIsAnnouncedOnTheMainScreen() {
        AppCacheKeys.isFirstInstall.put(true)
        val now = System.currentTimeMillis()
        StubServer.get().planMaintenance(now + 2 * 3_600_000L, now + 3 * 3_600_000L)
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.until(what = "the maintenance announcement") { popup<MaintenaceStartPopup>(p) != null }
        val start = DateUtils.formatDateTime(now + 2 * 3_600_000L)
        assertTrue(p.texts().toString(), p.texts().any { start in it })
        assertTrue(Program.requests.contains("/upload/maintain/app/notice.json"))
        assertTrue(AppCacheKeys.maintenanceInfo.get(), AppCacheKeys.maintenanceInfo.get().contains("${now + 2 * 3_600_000L}"))
    }

    @Test
    fun maintenanceUnderWayShowsItsNoticeWhichBackDoesNotClose() {
        AppCacheKeys.isFirstInstall.put(true)
        val now = System.currentTimeMillis()
        // one window long over (skipped), one under way now
        StubServer.get().planMaintenance(now - 5 * 3_600_000L, now - 4 * 3_600_000L)
        StubServer.get().planMaintenance(now - 60_000L, now + 3_600_000L)
        val p = Program()
        p.launch(ProMainActivity::class.java)
        p.until(what = "the maintenance notice") { popup<MaintenancePopup>(p) != null }
        val range = DateUtils.formatDateTime(now - 60_000L) + " - " + DateUtils.formatDateTime(now + 3_600_000L)
        assertTrue(p.texts().toString(), "Maintenance under way: $range." in p.texts())
        (p.top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        p.run(500)
        assertNotNull(popup<MaintenancePopup>(p))
        assertNull(popup<MaintenaceStartPopup>(p))
    }

    @Test
    @Config(qualifiers = "mcc724")
    fun aNewReleaseOffersTheUpdateWhichOpensTheDownloadPage() {
        AppCacheKeys.isFirstInstall.put(true)
        StubServer.get().publishRelease("99.0", false)
        val p = Program()
        p.launch(MainActivity::class.java)
        pullToRefresh(p)
        p.until(what = "the update popup") { popup<UpdatePopup>(p) != null }
        assertTrue(p.texts().toString(), "Version 99.0" in p.texts())
        popup<UpdatePopup>(p)!!.findViewById<View>(R.id.stv_update_confirm).press()
        p.run(500)
        // hand-off: the download page opens in the browser
        val view = p.handedOff.last { it.action == Intent.ACTION_VIEW }
        assertEquals(StubServer.get().baseUrl() + "/download", view.dataString)
    }

    @Test
    @Config(qualifiers = "mcc724")
    fun aForcedReleaseStaysUntilUpdatedAndSettingsCheckFollowsTheRelease() {
        AppCacheKeys.isFirstInstall.put(true)
        // logged in: the normal home's avatar leads to the settings (a guest's shows the log-in instead)
        Program.signUpAndLogIn("vera@example.com", "secret12")
        StubServer.get().publishRelease("99.0", true)
        val p = Program()
        p.launch(MainActivity::class.java)
        pullToRefresh(p)
        p.until(what = "the forced update popup") { popup<ForcedUpdatePopup>(p) != null }
        (p.top as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        p.run(500)
        assertNotNull(popup<ForcedUpdatePopup>(p))
        // once this version is the release, the check in settings says it is the latest
        StubServer.get().publishRelease("2.6.1", false)
        p.launch(MainActivity::class.java)
        pullToRefresh(p)
        assertNull(popup<UpdatePopup>(p))
        p.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        p.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivSetting).press()
        p.waitFor(SettingActivity::class.java).findViewById<View>(R.id.flUpdate).press()
        p.until(what = "the latest-version popup") { popup<SingleActionPopup>(p) != null }
        assertNull(popup<NormalUpdatePopup>(p))
    }

    // ---- helpers ----

    /** Taps the bottom tab [id] and returns the page then shown. */
    private fun tab(p: Program, main: FragmentActivity, id: Int): String {
        main.findViewById<View>(id).press()
        p.run(500)
        return main.supportFragmentManager.fragments.filter { it.isVisible }.joinToString { it.javaClass.simpleName }
    }

    /** Pulls the home page of the main screen down, as the user refreshes it. */
    private fun pullToRefresh(p: Program) {
        p.until(what = "the home page") { Program.find(p.top.window.decorView) { it is SmartRefreshLayout } != null }
        (Program.find(p.top.window.decorView) { it is SmartRefreshLayout } as SmartRefreshLayout).autoRefresh()
        p.run(1000)
    }

    private inline fun <reified T : View> popup(p: Program): T? =
        Program.find(p.top.window.decorView) { it is T } as T?

    private inline fun <reified T : View> count(p: Program): Int {
        var n = 0
        Program.find(p.top.window.decorView) { if (it is T) n++; false }
        return n
    }

    /**
     * Lets up to [minutes] pass on the main thread's clock, until [done]: in half-second steps with a
     * pause after each, as the sockets' pings time out by that clock while the answers come in real time.
     * The clock is read, not the steps counted: a running animation moves it on by its frames too.
     */
    private fun elapse(minutes: Number, done: () -> Boolean = { false }) {
        val end = SystemClock.uptimeMillis() + (minutes.toDouble() * 60_000).toLong()
        while (SystemClock.uptimeMillis() < end) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }
}
