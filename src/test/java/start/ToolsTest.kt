package start

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.mine.garvaLor.activity.GarvaLorSettingActivity
import android.widget.TextView
import app.floatwindow.SettingsStore
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.selvalor.online.ui.find.child.calculator.CalculatorSymbolActivity
import com.contrarywind.view.WheelView
import com.selvalor.online.ui.find.child.calculator.TradingCalculatorActivity
import com.selvalor.online.widget.popup.GuideHomePopup
import org.robolectric.Shadows.shadowOf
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
        main.findViewById<View>(R.id.menu_item_price).press()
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
        p.view(R.id.sbFloat)!!.press()
        var window: View? = null
        p.until(what = "the floating window") { window = SettingsStore.getWindow("GarvaLor")?.view; window?.isShown == true }
        assertTrue(p.texts(window!!).toString(), p.texts(window!!).containsAll(listOf("EURUSD", "GBPUSD")))
        StubServer.get().market().setBid("GBPUSD", 1.23456)
        p.until(what = "the new GBPUSD price in the window") { "1.23456" in p.texts(window!!) }
        // switched off, the window goes
        p.view(R.id.sbFloat)!!.press()
        p.until(what = "the window gone") { SettingsStore.getWindow("GarvaLor") == null && !window!!.isAttachedToWindow }
    }

    /** Without the device's leave to draw over other apps, the switch sends the user to the system's setting for it. */
    @Test
    fun withoutTheOverlayPermissionTheSwitchAsksTheSystemForIt() {
        ShadowSettings.setCanDrawOverlays(false)
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).press()
        p.until(what = "the float icon") { p.view(R.id.ivFloat)?.isShown == true }
        p.tap(R.id.ivFloat)
        p.waitFor(GarvaLorSettingActivity::class.java)
        p.view(R.id.sbFloat)!!.press()
        p.run(500)
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, p.handedOff.last().action)
        assertEquals(null, SettingsStore.getWindow("GarvaLor"))
    }

    // ---- job 113: the trading calculator ----

    /** The pro home's calculator cell opens the trading calculator on its margin page. */
    private fun calculator(): TradingCalculatorActivity {
        p.launch(ProMainActivity::class.java)
        p.until(what = "the guide") { Program.find(p.top.window.decorView) { it is GuideHomePopup } != null }
        Program.find(p.top.window.decorView) { it is GuideHomePopup }!!.findViewById<View>(R.id.tvJump).press()
        p.until(what = "the calculator cell") { "Calculator" in p.texts() }
        // the guide's close goes back to the home tab (the main screen again) first
        p.until(what = "the home again") { p.started.count { it is ProMainActivity } == 2 }
        p.click("Calculator")
        return p.waitFor(TradingCalculatorActivity::class.java)
    }

    /** A symbol picked for the calculator from its symbol list (the list's result handed back as Android does). */
    private fun pick(symbol: String, button: Int = R.id.viewSymbol) {
        val calculator = p.top
        p.tap(button)
        val list = p.waitFor(CalculatorSymbolActivity::class.java)
        p.until(what = "the symbols") { symbol in p.texts() }
        p.click(symbol)
        p.until(what = "the list closed") { list.isFinishing }
        shadowOf(calculator).receiveResult(list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
    }

    @Test
    fun theMarginOfAVolumeOfTheSymbolAtItsAsk() {
        calculator()
        p.until(what = "the margin page") { p.view(R.id.stvCalculate)?.isShown == true }
        StubServer.get().market().setBid("XAUUSD", 2350.0)
        val ask = StubServer.get().market().quote("XAUUSD").ask
        pick("XAUUSD")
        p.until(what = "the symbol's price") { (p.view(R.id.tvChartPrice) as TextView).text.toString().replace(",", "") == "%.2f".format(java.util.Locale.ROOT, ask) }
        p.type(R.id.etVolumes, "2.5")
        p.tap(R.id.stvCalculate)
        // ask x lots x contract (100) x margin scale (1) / leverage (100, the default for a user with no account)
        val margin = java.math.BigDecimal(ask * 2.5 * 100 / 100).setScale(2, java.math.RoundingMode.HALF_UP)
        p.until(what = "the margin") { (p.view(R.id.tvCalculatorMoney) as TextView).text.toString() == "$$margin" }
        // a volume beyond the largest (5 lots) is refused with its note, and the margin stays
        p.type(R.id.etVolumes, "6")
        p.tap(R.id.stvCalculate)
        assertEquals(p.app.getString(R.string.volume_not_height) + "5.0" + p.app.getString(R.string.hand), p.toast())
        assertEquals("$$margin", (p.view(R.id.tvCalculatorMoney) as TextView).text.toString())
        // plus tapped, then minus held at once: only minus goes on stepping, a step a tenth of a second
        p.type(R.id.etVolumes, "1")
        fun finger(id: Int, action: Int) = p.view(id)!!.let { val t = android.os.SystemClock.uptimeMillis()
            it.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, it.width / 2f, it.height / 2f, 0)) }
        finger(R.id.stvVolumeAdd, android.view.MotionEvent.ACTION_DOWN)
        finger(R.id.stvVolumeAdd, android.view.MotionEvent.ACTION_UP)
        finger(R.id.stvVolumeLess, android.view.MotionEvent.ACTION_DOWN)
        p.run(1000)
        finger(R.id.stvVolumeLess, android.view.MotionEvent.ACTION_UP)
        p.run(300)
        assertTrue(text(R.id.etVolumes), text(R.id.etVolumes).toDouble() < 0.95)
    }

    /**
     * The profit page: the profit of a volume of the picked symbol for a move of some points, typed or
     * made from an open and a close price (a buy gains as the price rises, a sell as it falls; the latest
     * prices fill in the ask and the bid), and on to the symbol's chart to trade it.
     */
    @Test
    fun theProfitOfAVolumeForItsPointsOrItsOpenAndClosePrices() {
        val screen = calculator()
        screen.binding.tabLayout.getTabAt(1)!!.view.press()
        p.until(what = "the profit page") { p.view(R.id.etPoint)?.isShown == true }
        pick("XAUUSD", R.id.llSelectSymbol)
        p.until(what = "the symbol") { (p.view(R.id.tvCurrentSymbol) as TextView).text == "XAUUSD" }
        p.type(R.id.etVolume, "2")
        p.type(R.id.etPoint, "1.5")
        p.tap(R.id.stvCalculate)
        // points x lots x contract (100)
        p.until(what = "the profit") { (p.view(R.id.tvProfit) as TextView).text.toString() == "$300.00" }
        // from an open and a close price
        p.click(p.app.getString(R.string.calculator_open_close))
        p.until(what = "the prices page") { p.view(R.id.etLeft)?.isShown == true }
        p.type(R.id.etLeft, "2300.5")
        p.type(R.id.etRight, "2310")
        p.tap(R.id.stvCalculate)
        p.until(what = "the buy's profit") { (p.view(R.id.tvProfit) as TextView).text.toString() == "$1900.00" }
        p.click(p.app.getString(R.string.sell))
        p.run(600) // taps closer than half a second are one
        p.tap(R.id.stvCalculate)
        p.until(what = "the sell's loss") { (p.view(R.id.tvProfit) as TextView).text.toString() == "$-1900.00" }
        // the latest prices: a buy opens at the ask and a sell closes it at the bid
        StubServer.get().market().setBid("XAUUSD", 2350.0)
        p.until(what = "the new quote") { com.lib.socket.builder.WebSocketLib.getVarietyTick("XAUUSD")?.bid == 2350.0 }
        p.click(p.app.getString(R.string.calculator_latest_price))
        val quote = StubServer.get().market().quote("XAUUSD")
        assertEquals(listOf(quote.ask, quote.bid).map { "%.2f".format(java.util.Locale.ROOT, it) }, listOf(text(R.id.etLeft), text(R.id.etRight)))
        // and on to trade the symbol
        p.tap(R.id.tvGoTrade)
        p.until(what = "the symbol's chart") { (p.top as? com.selvalor.online.pro.chart.ProDealChartActivity)?.symbol?.symbolName == "XAUUSD" }
    }

    // ---- job 114: the financial (interest) calculator ----

    /**
     * The hedging wallet's calculator icon opens the interest calculator: the interest an amount earns
     * at the yearly rate over its cycle (7 days, or the days picked in the cycle sheet), and a day's share.
     */
    @Test
    fun theInterestOfAnAmountOverItsCycle() {
        AssetsTest.owner(p, "saver@example.com", 0) { it.wallet.hedgingOpen = true }
        AssetsTest.assets(p)
        AssetsTest.tab(p, 2)
        p.until(what = "the calculator icon") { p.view(R.id.ivCalculatorFinancial)?.isShown == true }
        p.tap(R.id.ivCalculatorFinancial)
        p.waitFor(CalculatorFinancialActivity::class.java)
        p.type(R.id.etAmountValue, "1000")
        // 1000 x 5 % x 7 / 365
        assertEquals(listOf("$0.96", "+$0.14"), listOf(text(R.id.tvExpectedTotalReturnValue), text(R.id.tvDailyReturnValue)))
        p.tap(R.id.tvCycleValue)
        var sheet: View? = null
        p.until(what = "the cycle sheet") { sheet = (p.top as CalculatorFinancialActivity).supportFragmentManager.findFragmentByTag("CalculatorFinancialPopup")?.view; sheet?.isShown == true }
        // the wheel turned to 30 days
        val wheel = Program.find(sheet!!) { it is WheelView } as WheelView
        wheel.currentItem = 29
        wheel.onItemSelectedListener.onItemSelected(29)
        p.click(p.app.getString(R.string.confirm), sheet!!)
        p.until(what = "the 30 days") { text(R.id.tvCycleValue) == "30 " + p.app.getString(R.string.day) }
        assertEquals(listOf("$4.11", "+$0.14"), listOf(text(R.id.tvExpectedTotalReturnValue), text(R.id.tvDailyReturnValue)))
    }

    private fun text(id: Int) = (p.view(id) as TextView).text.toString()
}
