package start

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import app.floatwindow.SettingsStore
import com.suke.widget.SwitchButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import stubserver.StubServer

/** The tools: the floating price window (job 23), the calculators (113, 114), web pages and pictures (115), a QR code (116). */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ToolsTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    // ---- job 23: the floating price window ----

    /**
     * From the price tab's float icon: symbols picked for the window are kept, and switched on (the
     * device allows drawing over other apps) the window floats over the screens with their live prices.
     */
    @Test
    fun theFloatingWindowShowsThePickedSymbolsWithTheirPrices() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).performClick()
        p.until(what = "the float icon") { p.view(R.id.ivFloat)?.isShown == true }
        p.tap(R.id.ivFloat)
        val settings = p.waitFor(GarvaLorSettingActivity::class.java)
        p.tap(R.id.llFloatAdd)
        p.until(what = "the symbol list") { "GBPUSD" in p.texts() }
        p.click("EURUSD")
        p.click("GBPUSD")
        p.click(p.app.getString(R.string.add))
        p.until(what = "the picked symbols") { AppCacheKeys.garvaLorList.getList() == listOf("EURUSD", "GBPUSD") }
        assertTrue(p.texts().toString(), p.texts().containsAll(listOf("EURUSD", "GBPUSD")))
        (p.view(R.id.sbFloat) as SwitchButton).isChecked = true
        var window: View? = null
        p.until(what = "the floating window") { window = SettingsStore.getWindow("GarvaLor")?.view; window?.isShown == true }
        assertTrue(p.texts(window!!).toString(), p.texts(window!!).containsAll(listOf("EURUSD", "GBPUSD")))
        StubServer.get().market().setBid("GBPUSD", 1.23456)
        p.until(what = "the new GBPUSD price in the window") { "1.23456" in p.texts(window!!) }
        // switched off, the window goes
        (p.view(R.id.sbFloat) as SwitchButton).isChecked = false
        p.until(what = "the window gone") { SettingsStore.getWindow("GarvaLor") == null && !window!!.isAttachedToWindow }
    }

    /** Without the device's leave to draw over other apps, the switch sends the user to the system's setting for it. */
    @Test
    fun withoutTheOverlayPermissionTheSwitchAsksTheSystemForIt() {
        ShadowSettings.setCanDrawOverlays(false)
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).performClick()
        p.until(what = "the float icon") { p.view(R.id.ivFloat)?.isShown == true }
        p.tap(R.id.ivFloat)
        p.waitFor(GarvaLorSettingActivity::class.java)
        (p.view(R.id.sbFloat) as SwitchButton).isChecked = true
        p.run(500)
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, p.handedOff.last().action)
        assertEquals(null, SettingsStore.getWindow("GarvaLor"))
    }
}
