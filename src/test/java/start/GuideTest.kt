package start

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.data.SocketData
import com.lxj.xpopup.core.BasePopupView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.ui.home.child.BusinessFragment
import com.selvalor.online.widget.popup.ChangeDealPopup
import com.selvalor.online.widget.popup.GuideFindPopup
import com.selvalor.online.widget.popup.GuideHomePopup
import com.selvalor.online.widget.popup.GuideMinePopup
import com.selvalor.online.widget.popup.NoviceTutorial2Popup
import com.selvalor.online.widget.popup.NoviceTutorial3Popup
import com.selvalor.online.widget.popup.NoviceTutorial5Popup
import com.selvalor.online.widget.popup.NoviceTutorial6Popup
import com.selvalor.online.widget.popup.NoviceTutorialTpSlPopup
import com.selvalor.online.widget.popup.task.TaskCenterClosePopup
import com.selvalor.online.widget.popup.task.TaskCenterFirstOpenPopup
import com.selvalor.online.widget.popup.task.TaskCenterTpSlPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/**
 * Job 25: the first-use guides, each shown once as its flag says: the main guide's three steps (home,
 * community, assets; its first step for a logged-out user: HomeTest), and the novice tutorials of a demo
 * order, of a profitable demo position and of a stop-loss, shown while the task centre's demo tasks for
 * them are open.
 * The Position tab's guide pulses
 * without end, which Robolectric's main looper cannot run past (see TradeTest).
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class GuideTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    private inline fun <reified T : View> shown(screen: Activity = p.top): T? =
        Program.find(screen.window.decorView) { it is T } as T?

    @Test
    fun theMainGuideWalksItsThreeStepsOnceForALoggedInUser() {
        Program.signUpAndLogIn("guided@example.com", "secret12")
        val main = p.launch(ProMainActivity::class.java)
        p.until(what = "the home guide") { shown<GuideHomePopup>(main) != null }
        assertEquals("(1/3)", (shown<GuideHomePopup>(main)!!.findViewById<android.widget.TextView>(R.id.tvStep)).text)
        shown<GuideHomePopup>(main)!!.findViewById<View>(R.id.tvNext).press()
        p.until(what = "the community guide") { shown<GuideFindPopup>(main) != null }
        assertNull(shown<GuideHomePopup>(main))
        shown<GuideFindPopup>(main)!!.findViewById<View>(R.id.tvNext).press()
        p.until(what = "the assets guide") { shown<GuideMinePopup>(main) != null }
        assertEquals("(3/3)", (shown<GuideMinePopup>(main)!!.findViewById<android.widget.TextView>(R.id.tvStep)).text)
        shown<GuideMinePopup>(main)!!.findViewById<View>(R.id.tvTryNow).press()
        p.until(what = "the guides gone") { shown<GuideMinePopup>(main) == null && shown<GuideFindPopup>(main) == null }
        assertFalse(AppCacheKeys.showMain.get())
        // the next start shows no guide
        val again = p.launch(ProMainActivity::class.java)
        p.run(3000)
        assertNull(shown<GuideHomePopup>(again))
    }

    /** From the Position tab switched to the demo account, the quotes, then the chart of EURUSD. */
    private fun demoChart(): ProDealChartActivity {
        p.top.findViewById<View>(R.id.menu_item_position).press()
        p.run(500)
        p.tap(R.id.fl_type_touch)
        p.click(p.app.getString(R.string.demo_account))
        p.click(p.app.getString(R.string.confirm))
        p.until(what = "the demo socket") { WebSocketLib.isSocketLogin(SocketType.DEMO) }
        return chart()
    }

    private fun chart(): ProDealChartActivity {
        p.top.findViewById<View>(R.id.menu_item_price).press()
        p.tapQuote("EURUSD")
        return p.waitFor(ProDealChartActivity::class.java)
    }

    /** The popup [T] over [screen] once its content shows (a popup shows its content after it is placed). */
    private inline fun <reified T : BasePopupView> awaited(screen: Activity, what: String): T {
        p.until(what = what) { shown<T>(screen)?.popupContentView?.isShown == true }
        return shown<T>(screen)!!
    }

    /** A step of the tutorial: [popup] shows the step [level], then [next] is tapped. */
    private fun step(popup: View, levelId: Int, level: String, next: Int) {
        assertEquals(level, popup.findViewById<TextView>(levelId).text.toString())
        popup.findViewById<View>(next).press()
    }

    @Test
    fun theNoviceTutorialWalksTheFirstDemoOrderOnce() {
        val user = p.trader("nova@example.com", 0)
        Program.post("/v5/demo-create", UserHelper.getToken())
        var chart = demoChart()
        // the demo order task is open: its popup, then the tutorial's steps on the chart
        awaited<TaskCenterFirstOpenPopup>(chart, "the demo order task").findViewById<View>(R.id.stvConfirm).press()
        val steps = awaited<NoviceTutorial2Popup>(chart, "the tutorial on the chart")
        step(steps, R.id.tvLevel, "(1/4)", R.id.ivNext)
        step(steps, R.id.tvLevel2, "(2/4)", R.id.ivNoviceTutorial2)
        // its last steps on the order sheet: the volume, then the order
        val sheetSteps = awaited<NoviceTutorial3Popup>(chart, "the tutorial on the order sheet")
        assertNull(shown<NoviceTutorial2Popup>(chart))
        step(sheetSteps, R.id.levelText, "(3/4)", R.id.firstTabView)
        p.run(500)
        // the first lot stays picked
        assertEquals(setOf(0), BusinessFragment.selectedVolumes)
        step(sheetSteps, R.id.levelText2, "(4/4)", R.id.tutorialImage)
        p.until(what = "the demo order") { user.demo.orders.isNotEmpty() }
        assertEquals(listOf("EURUSD", 0), user.demo.orders.values.single().let { listOf(it.symbol, it.type) })
        p.until(what = "the task's popup") { p.app.getString(R.string.task_center_finish_deal_success_title) in p.texts() }
        // the task is done on the server: the next start's task list closes the tutorial
        p.launch(ProMainActivity::class.java)
        p.until(what = "the task done") { AppCacheKeys.openTaskCenterTypeList.get().any { it.type == 21 && it.status == 1 } }
        p.until(what = "the demo socket") { WebSocketLib.isSocketLogin(SocketType.DEMO) }
        chart = chart()
        p.run(2000)
        assertEquals(SocketType.DEMO, SocketData.socketType)
        assertNull(shown<TaskCenterFirstOpenPopup>(chart))
        assertNull(shown<NoviceTutorial2Popup>(chart))
    }

    @Test
    fun skippingTheNoviceTutorialEndsIt() {
        p.trader("skip2@example.com", 0)
        Program.post("/v5/demo-create", UserHelper.getToken())
        val chart = demoChart()
        awaited<TaskCenterFirstOpenPopup>(chart, "the demo order task").findViewById<View>(R.id.stvConfirm).press()
        awaited<NoviceTutorial2Popup>(chart, "the tutorial on the chart").findViewById<View>(R.id.jump).press()
        p.run(1000)
        // the tutorial is gone, and no order sheet came
        assertNull(shown<NoviceTutorial2Popup>(chart))
        assertNull(shown<NoviceTutorial3Popup>(chart))
        assertNull(chart.supportFragmentManager.findFragmentByTag("BusinessPopup"))
    }

    /** A trader with an open demo position on EURUSD, now [bid], at the Position tab of a new start. */
    private fun demoPosition(email: String, bid: Double, earlier: State.User.() -> Unit = {}): State.User {
        val user = p.trader(email, 0)
        Program.post("/v5/demo-create", UserHelper.getToken())
        p.orderSheet(demoChart()).positionFragment.binding.clBuyRight.press()
        p.until(what = "the demo position") { user.demo.orders.isNotEmpty() }
        StubServer.get().market().setBid("EURUSD", bid)
        user.earlier()
        p.launch(ProMainActivity::class.java)
        p.until(what = "the demo socket") { WebSocketLib.isSocketLogin(SocketType.DEMO) }
        p.top.findViewById<View>(R.id.menu_item_position).press()
        p.until(what = "the position") { "EURUSD" in p.texts() }
        // this start's task list, where the close task is open as long as no demo close made a profit
        p.until(what = "the task list") {
            AppCacheKeys.openTaskCenterTypeList.get().any { it.type == 23 && (it.status == 0) == user.demo.history.none { o -> o.profit > 0 } }
        }
        p.top.findViewById<View>(R.id.menu_item_home).press()
        p.run(500)
        p.top.findViewById<View>(R.id.menu_item_position).press()
        return user
    }

    @Test
    fun theTutorialOfTheFirstProfitableDemoPositionClosesIt() {
        val user = demoPosition("pos@example.com", 1.2)
        // the close-with-a-profit task is open: its popup, then the tutorial
        awaited<TaskCenterClosePopup>(p.top, "the close task").findViewById<View>(R.id.stvConfirm).press()
        // the tutorial points at the profitable position, then at its close button, which closes it
        step(awaited<NoviceTutorial5Popup>(p.top, "the position's tutorial"), R.id.levelText, "(1/3)", R.id.highlightView)
        step(awaited<NoviceTutorial6Popup>(p.top, "its close step"), R.id.levelText, "(3/3)", R.id.tutorialImage)
        p.until(what = "the position closed") { user.demo.orders.isEmpty() }
        assertTrue(user.demo.history.single().profit > 0)
    }

    @Test
    fun skippingTheTutorialOfAProfitableDemoPositionLeavesItOpen() {
        val user = demoPosition("skip6@example.com", 1.2)
        awaited<TaskCenterClosePopup>(p.top, "the close task").findViewById<View>(R.id.stvConfirm).press()
        step(awaited<NoviceTutorial5Popup>(p.top, "the position's tutorial"), R.id.levelText, "(1/3)", R.id.highlightView)
        step(awaited<NoviceTutorial6Popup>(p.top, "its close step"), R.id.levelText, "(3/3)", R.id.jumpText)
        p.run(2000)
        // the position is still open, and the tutorial gone
        assertEquals(1, user.demo.orders.size)
        assertTrue(user.demo.history.isEmpty())
        assertNull(shown<NoviceTutorial6Popup>(p.top))
    }

    @Test
    fun theStopLossTutorialFollowsOnceAProfitableDemoPositionWasClosed() {
        // he closed a demo position with a profit before
        demoPosition("tps@example.com", 1.0) { demo.history.add(State.Order().apply { symbol = "EURUSD"; state = 3; profit = 12.0 }) }
        // the close-with-a-profit task is done: the stop-loss task's popup, its tutorial, then the
        // position's stop-loss and take-profit
        assertNull(shown<TaskCenterClosePopup>(p.top))
        awaited<TaskCenterTpSlPopup>(p.top, "the stop-loss task").findViewById<View>(R.id.stvConfirm).press()
        awaited<NoviceTutorialTpSlPopup>(p.top, "its tutorial").findViewById<View>(R.id.tutorialImage).press()
        awaited<ChangeDealPopup>(p.top, "the position's stop-loss and take-profit")
    }
}
