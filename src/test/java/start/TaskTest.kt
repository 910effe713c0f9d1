package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PointsDetailsActivity
import com.selvalor.online.ui.home.child.PointsMallActivity
import com.selvalor.online.ui.home.child.task.ShopAddressActivity
import com.selvalor.online.ui.home.child.task.TaskCenterActivity
import com.selvalor.online.ui.home.child.task.TaskCenterFragment
import com.selvalor.online.widget.popup.ShopAddressPopup
import com.selvalor.online.widget.popup.TaskCenterPopup
import com.selvalor.online.widget.popup.TaskSignSuccessPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The task centre (jobs 102-104 and the rate-the-app task of job 83): the daily check-in, the tasks
 * and their rewards, the points mall, the points history and the shipping address of a physical
 * gift, against the stand-in back end.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class TaskTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    private fun text(id: Int) = p.app.getString(id)

    private fun points(email: String) = StubServer.get().user(email).integral

    private inline fun <reified T : View> shown(): T? = Program.find(p.top.window.decorView) { it is T } as T?

    /** From the launcher's home, the sign-in shortcut: the task centre. */
    private fun taskCentre(): TaskCenterActivity {
        p.launch(ProMainActivity::class.java)
        p.until(what = "the sign-in shortcut") { text(R.string.sign_in) in p.texts() }
        return openCentre()
    }

    /** The home's sign-in shortcut tapped: the task centre. */
    private fun openCentre(): TaskCenterActivity {
        p.tapUntil("the task centre", { p.clickable(text(R.string.sign_in), p.top.window.decorView) }) { p.top is TaskCenterActivity }
        return p.top as TaskCenterActivity
    }

    /** The page of the task centre's tab [index] (0 system, 1 daily). */
    private fun tasks(centre: TaskCenterActivity, index: Int): TaskCenterFragment {
        p.until(what = "the tasks") { p.fragments(centre).any { it is TaskCenterFragment && it.arguments?.getInt("event_tab_index") == index && it.view != null } }
        // the centre opens on the daily tab when the list it kept from the last opening has no system
        // task (an empty one on a first opening): the user taps the tab he wants
        centre.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).getTabAt(index)!!.view.press()
        p.run(200)
        return p.fragments(centre).first { it is TaskCenterFragment && it.arguments?.getInt("event_tab_index") == index } as TaskCenterFragment
    }

    /** Taps the button of the task row named [name] on [page]. */
    private fun tapTask(page: TaskCenterFragment, name: String) {
        // the page shows its list once the tasks are loaded
        p.until(what = name) { Program.find(page.view!!) { it is RecyclerView }?.let { name in p.texts(it) } == true }
        val list = Program.find(page.view!!) { it is RecyclerView } as RecyclerView
        p.row(list, name).findViewById<View>(R.id.stvTaskFinish).press()
        p.run(500)
    }

    /** [email]'s rating task done and claimed through the back end, as the task centre does. */
    private fun rated(email: String) {
        val token = StubServer.get().user(email).token
        Program.post("/msa/api-activity/task-center-v3/btc/evaluate/taskComplete", token, "taskType" to 49)
        Program.post("/msa/api-activity/task-center/task/receive", token, "id" to 3, "type" to 49)
    }

    // ---- job 102: the check-in and the tasks ----

    @Test
    fun theTaskCentreChecksInOnceADayAndItsPointsAreKeptOnTheServer() {
        Program.signUpAndLogIn("tia@example.com", "secret12")
        val centre = taskCentre()
        p.until(what = "the check-in's success") { shown<TaskSignSuccessPopup>() != null }
        assertEquals(10, points("tia@example.com"))
        assertTrue(StubServer.get().user("tia@example.com").signDays.contains(System.currentTimeMillis() / 86_400_000L))
        // the daily tab lists the day's tasks
        centre.binding.tabLayout.getTabAt(1)!!.view.press()
        assertTrue("Trade once today" in p.texts(tasks(centre, 1).view!!))
        // opened again the same day, the centre checks in no more
        centre.finish()
        p.waitFor(ProMainActivity::class.java)
        openCentre()
        p.run(2000)
        assertNull(shown<TaskSignSuccessPopup>())
        assertEquals(10, points("tia@example.com"))
    }

    // ---- job 83: the rate-the-app task ----

    @Test
    fun theRatingTaskSendsTheUserToTheStoreAndItsRewardIsClaimedOnce() {
        Program.signUpAndLogIn("rae@example.com", "secret12")
        var centre = taskCentre()
        val system = tasks(centre, 0)
        p.until(what = "the review link") { system.externalUrl != null }
        tapTask(system, "Rate the app")
        // the task's popup, then the store page (not rebuilt here: the hand-off is the end)
        p.click("Go", shown<TaskCenterPopup>()!!)
        p.until(what = "the store page") { p.handedOff.any { it.data?.toString() == system.externalUrl } }
        p.until(what = "the centre closed") { centre.isFinishing }
        // the server counts the task done; back in the centre its reward is claimed
        p.waitFor(ProMainActivity::class.java)
        centre = openCentre()
        val again = tasks(centre, 0)
        p.until(what = "the reward to claim") { "Claim" in p.texts(again.view!!) }
        tapTask(again, "Rate the app")
        p.until(what = "the reward") { points("rae@example.com") == 60 }
        p.until(what = "the claimed task") { "Done" in p.texts(again.view!!) }
        // a second claim of the same reward is refused by the server
        val token = StubServer.get().user("rae@example.com").token
        assertEquals("the reward has been claimed", Program.post("/msa/api-activity/task-center/task/receive", token, "id" to 3, "type" to 49).get("message").asString)
        assertEquals(60, points("rae@example.com"))
    }

    // ---- job 103: the points mall ----

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun mall(): PointsMallActivity {
        val centre = taskCentre()
        p.until(what = "the check-in's success") { shown<TaskSignSuccessPopup>() != null }
        centre.findViewById<View>(R.id.ivPointsMall).press()
        val mall = p.waitFor(PointsMallActivity::class.java)
        p.until(what = "the gifts") { "Branded mug" in p.texts() }
        return mall
    }

    @Test
    fun aGiftIsRedeemedForPointsTheServerTakesAndTheHistoryListsIt() {
        Program.signUpAndLogIn("gil@example.com", "secret12")
        rated("gil@example.com")
        mall()
        p.until(what = "the points") { p.view(R.id.tvPointsNum).let { it is TextView && it.text.toString() == "60" } }
        p.click("Trading coupon \$5")
        p.click(text(R.string.confirm), dialog())
        p.until(what = "the redemption") { points("gil@example.com") == 30 }
        p.until(what = "the points left") { (p.view(R.id.tvPointsNum) as TextView).text.toString() == "30" }
        // the points history: the redemption first, then the check-in and the task the server recorded
        p.tap(R.id.ivDetail)
        val history = p.waitFor(PointsDetailsActivity::class.java)
        val list = Program.find(history.window.decorView) { it is RecyclerView } as RecyclerView
        p.until(what = "the history") { "Trading coupon \$5" in p.texts(list) }
        assertEquals(listOf("-30 points", "Trading coupon \$5"), p.texts(list).take(2))
        val records = Program.post("/shop/record", UserHelper.getToken(), "pageSize" to 20).getAsJsonObject("data").getAsJsonArray("list")
        assertEquals(listOf("Trading coupon \$5", "Daily check-in", "Rate the app"), records.map { it.asJsonObject.get("remark").asString })
    }

    @Test
    fun aGiftDearerThanThePointsIsRefused() {
        Program.signUpAndLogIn("nan@example.com", "secret12")
        mall()
        p.click("Trading coupon \$5")
        p.click(text(R.string.confirm), dialog())
        p.until(what = "the refusal") { "not enough points" in p.texts() }
        assertEquals(10, points("nan@example.com"))
    }

    // ---- job 104: the shipping address of a physical gift ----

    /** Picks [name] in the address picker the row [row] opens. */
    private fun pick(row: Int, name: String) {
        p.tap(row)
        p.until(what = name) { Program.find(p.top.window.decorView) { it is ShopAddressPopup } != null && name in p.texts() }
        p.click(name)
        p.run(500)
    }

    @Test
    fun aPhysicalGiftIsShippedToTheAddressGivenAndRedeemed() {
        Program.signUpAndLogIn("pia@example.com", "secret12")
        rated("pia@example.com")
        mall()
        p.click("Branded mug")
        p.click(text(R.string.points_mall_physical_confirm), dialog())
        val form = p.waitFor(ShopAddressActivity::class.java)
        // the gift the mall named
        assertEquals("Branded mug", form.binding.tvGiftTitle.text.toString())
        assertEquals("Shipped to your address", form.binding.tvGiftContent.text.toString())
        p.until(what = "the server's countries") { form.entityList != null }
        pick(R.id.flCountry, "Indonesia")
        pick(R.id.flProvince, "West Java")
        pick(R.id.flCity, "Bandung")
        p.type(R.id.etName, "Pia Tan")
        p.type(R.id.etNumber, "81234567")
        p.type(R.id.etPostCode, "40111")
        // while a field is empty the form cannot be sent
        assertFalse(form.binding.stvConfirm.isEnabled)
        p.type(R.id.etDetailedAddress, "Jl. Asia Afrika 8")
        assertTrue(form.binding.stvConfirm.isEnabled)
        val code = form.binding.tvCode.text.toString()
        form.binding.stvConfirm.press()
        p.until(what = "the redemption") { points("pia@example.com") == 0 }
        val latest = Program.post("/address/latest", UserHelper.getToken()).getAsJsonObject("data").getAsJsonObject("address")
        assertEquals(listOf("Pia Tan", code, "Indonesia", "West Java", "Bandung", "Jl. Asia Afrika 8", "40111"),
            listOf("name", "area", "country", "province", "city", "detail", "post_code").map { latest.get(it).asString })
    }
}
