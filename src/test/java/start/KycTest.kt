/*
 * Drives the app's KYC screens under Robolectric against StubServer, with one fresh user per test.
 * user() signs up, binds a phone number and opens the personal centre. levelOne() fills and
 * submits the level-1 form. Each test then checks both the screens and the server's State.User
 * record, which some tests also write to directly to set a review outcome. Every helper goes
 * through the single Program instance to click, wait and read texts, and time is let pass with
 * run(3000) before a refresh so the centre can show a review as passed.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity
import com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity
import com.meltelor.module_security.ui.kyc.level1.KycSubmitResultActivity
import com.meltelor.module_security.ui.kyc.level3.KycAuthLevel3Activity
import com.selvalor.online.ui.mine.child.CountryActivity
import org.robolectric.Shadows.shadowOf
import com.google.gson.Gson
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.meltelor.library_base.helper.SymbolCache
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.utils.helper.GetCodeApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import ssl.ApiClient
import stubserver.State
import stubserver.StubServer

/** Jobs 60 to 63: the KYC centre, KYC levels 1, 2 and 3. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class KycTest {

    /**
     * Runs before each test so every test talks to a freshly started server; stop() shuts it down
     * after the test.
     */
    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * JUnit builds a new test instance per test method, so each test gets its own Program.
     */
    private val program = Program()

    /**
     * Reads the string through the app, so assertions compare against the same text the screens
     * display.
     */
    private fun text(id: Int) = program.app.getString(id)

    /** A user with an Indonesian number bound, logged in earlier; the app started, his personal centre open. */
    private fun user(email: String): State.User {
        // The account must exist and be logged in first, because the binding below is sent with
        // the token UserHelper then holds.
        Program.signUpAndLogIn(email, "secret12")
        // Requests a WhatsApp code for +62 81234567 through the app's own API client; the next
        // line reads it back with lastCode under the area code and number joined, 6281234567.
        ApiClient.getDefault(GetCodeApiService::class.java).getWhatsAppCode(ReqVerifyCodeBean("+62", "81234567", 4, null)).execute()
        Program.post("/binding-account", UserHelper.getToken(), "type" to "1", "username" to "81234567", "areaCode" to "+62", "code" to StubServer.lastCode("6281234567"))
        // Fetches /user again and stores it through UserHelper.login, so the app's cached user
        // includes the bound number before any screen reads it.
        UserHelper.login(Gson().fromJson(Program.post("/user", UserHelper.getToken()).get("data"), UserParentBean::class.java))
        program.personalCentre()
        // Returns the server-side record that the tests assert on and sometimes modify.
        return StubServer.get().user(email)
    }

    /** The text field of the form row named [label]. */
    private fun field(label: String): EditText {
        // Searches the whole window for a TextView whose text equals the label exactly; if none is
        // found, the error lists every visible text.
        val name = Program.find(program.top.window.decorView) { it is TextView && it.text.toString() == label }
            ?: error("no $label: ${program.texts()}")
        // Assumes the label and its input share a parent row, and scopes the lookup to that row
        // because every field found here uses the same et_item_value id.
        return (name.parent as ViewGroup).findViewById(R.id.et_item_value)
    }

    /**
     * Reads from whichever activity is on top at call time, so it must follow the waitFor for the
     * screen holding the id.
     */
    private fun shown(id: Int) = program.top.findViewById<TextView>(id).text.toString()

    /** Level 1 from the personal centre: the ID type, then the personal data, submitted. */
    private fun levelOne(name: String, number: String) {
        // no certification yet: a row that needs one starts the KYC at level 1
        program.click(text(R.string.bind_bankcard))
        program.waitFor(KycAuthLevel1Activity::class.java)
        // The ID types come from the server after the screen opens, so the test waits for them
        // before moving on.
        program.until(what = "the ID types") { "ID card" in program.texts() }
        assertEquals("Indonesia", shown(R.id.tv_area_name))
        program.click("Next")
        program.waitFor(KycPersonalInfoActivity::class.java)
        program.until(what = "the form") { "Full name" in program.texts() }
        field("Full name").setText(name)
        field("ID number").setText(number)
        // Submits without any ID picture; an empty name keeps the form open, as
        // anEmptyNameIsNotSent checks.
        program.tap(R.id.tv_submit)
    }

    // ---- jobs 61 and 60: level 1 and the KYC centre ----

    @Test
    fun levelOneSendsThePersonalDataAndTheCentreShowsItsReviewThenTheLevel() {
        val user = user("kim@example.com")
        levelOne("Kim Lee", "3174012345678901")
        program.waitFor(KycSubmitResultActivity::class.java)
        // Typed as List<Any> so both strings and both integers are compared in one assertion
        // against what the server stored from the submit.
        assertEquals(listOf<Any>("Kim Lee", "3174012345678901", 1, 1),
            listOf(user.realName, user.idCard, user.kycPendingLevel, user.kycPendingStatus))
        // no ID picture was recognised, so no picture id was sent
        assertEquals(emptyList<String>(), user.kycPictures)
        // verify later: the centre shows the review
        program.tap(R.id.tv_back_home)
        // Kept so the refresh can later be triggered on this screen's own refresh view.
        val centre = program.waitFor(KcyAuthCenterActivity::class.java)
        program.until(what = "the review") { shown(R.id.tv_kyc_status_desc) == text(R.string.kyc_auth_l1_pending) }
        // the name shown masked
        assertTrue(shown(R.id.tv_name), shown(R.id.tv_name).startsWith("K") && shown(R.id.tv_name) != "Kim Lee")
        // once the review has passed, a pull on the centre shows level 1 and offers level 2
        program.run(3000)
        (centre.findViewById<View>(R.id.view_refresh) as com.scwang.smart.refresh.layout.api.RefreshLayout).autoRefresh()
        // Waits for the refresh to land, at which point the level title reads the level-1 string.
        program.until(what = "level 1") { shown(R.id.tv_auth_level) == text(R.string.kyc_auth_l1) }
        assertEquals(text(R.string.kyc_auth_l2), shown(R.id.tv_auth_next_step_name))
        // The server record has moved to level 1 as well.
        assertEquals(1, user.kycLevel)
    }

    @Test
    fun anEmptyNameIsNotSent() {
        val user = user("lou@example.com")
        levelOne("", "3174012345678901")
        // Gives any request half a second to go out before checking that none did.
        program.run(500)
        assertTrue(program.top is KycPersonalInfoActivity)
        // Program.requests holds the paths requested so far, so the absence of the submit path
        // shows the form never called it.
        assertFalse(Program.requests.contains("/msa/traded-api-user/realName/acr/submit"))
        assertEquals(0, user.kycPendingLevel)
    }

    /**
     * A user with an MT5 account whose level 1 was refused redoes it from level 3's ID step: the level-1
     * screen then offers the level-2 ID types, also of another country picked.
     */
    @Test
    fun levelOneRedoneFromLevelThreeLoadsTheLevelTwoIdTypesOfTheCountryPicked() {
        val user = user("oli@example.com")
        AssetsTest.open(user, 1, 7002, 0.0)
        // the review refused his level 1
        user.kycPendingLevel = 1
        // Written on the record directly rather than produced by a review, so no waiting is
        // needed.
        user.kycPendingStatus = 3
        // Backs out to the pro main screen so its Assets tab can load the account.
        program.top.onBackPressed()
        program.waitFor(ProMainActivity::class.java)
        AssetsTest.assets(program)
        // SymbolCache.defaultDigits reaching 1 is the test's sign that the MT5 account has loaded.
        program.until(what = "the MT5 account") { SymbolCache.defaultDigits == 1 }
        program.personalCentre()
        program.click(text(R.string.bind_bankcard))
        program.waitFor(KcyAuthCenterActivity::class.java)
        // The level-3 description is expected to be formatted with "2" steps left for this user.
        program.until(what = "the level-3 steps") { shown(R.id.tv_next_step_desc) == program.app.getString(R.string.kyc_auth_l3_next_step_desc, "2") }
        program.tap(R.id.tv_go_auth)
        program.waitFor(KycAuthLevel3Activity::class.java)
        program.until(what = "the ID step") { text(R.string.kyc_l3_go_verify) in program.texts() }
        // The lookup is scoped to view_id_card so that the tv_go_action pressed is the one inside
        // the ID step.
        program.top.findViewById<View>(R.id.view_id_card).findViewById<View>(R.id.tv_go_action).press()
        val level1 = program.waitFor(KycAuthLevel1Activity::class.java)
        program.until(what = "the ID types") { "ID card" in program.texts() }
        // another country from the area picker
        val idTypes = { Program.requests.filter { it.startsWith("/msa/traded-api-config/authConfig/aco/") } }
        // Counts the ID-type requests made before the country change, so only later ones are
        // compared.
        val before = idTypes().size
        program.tap(R.id.ll_area)
        val picker = program.waitFor(CountryActivity::class.java)
        // Typing filters the country list, and after 300 ms the +60 entry is clicked.
        picker.findViewById<EditText>(R.id.et_country).setText("Malaysia")
        program.run(300)
        program.click("+60")
        // Delivers the picker's result code and intent to the level-1 screen as the system would
        // on return, since Robolectric does not pass it back by itself.
        shadowOf(level1).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        program.until(what = "the ID types of Malaysia") { idTypes().size > before }
        assertEquals("Malaysia", shown(R.id.tv_area_name))
        // drop(before) discards the requests made when the screen opened, leaving exactly one:
        // sumsubDocType.
        assertEquals(listOf("/msa/traded-api-config/authConfig/aco/sumsubDocType"), idTypes().drop(before))
    }

    // ---- job 62: level 2 ----

    /** The ID's side in [slot] from the album (the system's picker is handed the request; this is its answer). */
    private fun pictureFromTheAlbum(slot: Int, name: String) {
        // Captured before the taps, so the result goes back to the upload screen whichever
        // activity is on top afterwards.
        val screen = program.top
        // Each slot has its own ll_upload, so the lookup is scoped to the slot's view.
        program.top.findViewById<View>(slot).findViewById<View>(R.id.ll_upload).press()
        program.run(300)
        program.click(text(R.string.kyc_id_photo_way_2))
        program.run(300)
        // program.handedOff holds the intents the app sent out; the last PICK_IMAGES one is the
        // request being answered here.
        val pick = program.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        val picture = java.io.File(program.app.cacheDir, name)
        // Writes a real 60×40 PNG into the cache directory, so a readable file stands behind the
        // returned URI.
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        // Answers with RESULT_OK and the file's URI as the intent's data.
        org.robolectric.Shadows.shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
    }

    @Test
    fun levelTwoSendsBothSidesOfTheIdFromTheAlbum() {
        val user = user("max@example.com")
        levelOne("Max Ng", "3174012345678902")
        program.waitFor(KycSubmitResultActivity::class.java)
        program.tap(R.id.tv_back_home)
        val centre = program.waitFor(KcyAuthCenterActivity::class.java)
        // Three seconds pass before the refresh, as in the first test, so the centre can show
        // level 1.
        program.run(3000)
        (centre.findViewById<View>(R.id.view_refresh) as com.scwang.smart.refresh.layout.api.RefreshLayout).autoRefresh()
        program.until(what = "level 1") { shown(R.id.tv_auth_level) == text(R.string.kyc_auth_l1) }
        program.tap(R.id.tv_go_auth)
        program.waitFor(com.meltelor.module_security.ui.kyc.level2.KycAuthLevel2Activity::class.java)
        program.until(what = "the ID types") { "ID card" in program.texts() }
        program.tap(R.id.tv_next)
        val upload = program.waitFor(com.meltelor.module_security.ui.kyc.level2.KycUploadIdPhotoActivity::class.java)
        pictureFromTheAlbum(R.id.view_photo_front, "front.png")
        // Reads uploadSuccess from the view binding, so each side's upload finishes before the
        // next side starts.
        program.until(what = "the front") { upload.mViewBind.viewPhotoFront.uploadSuccess }
        pictureFromTheAlbum(R.id.view_photo_back, "back.png")
        program.until(what = "the back") { upload.mViewBind.viewPhotoBack.uploadSuccess }
        program.tap(R.id.tv_submit)
        // Waits on the server record because the submit goes over the network.
        program.until(what = "level 2 sent") { user.kycPendingLevel == 2 }
        assertEquals(1, user.kycPendingStatus)
    }

    // ---- job 63: level 3 ----

    @Test
    fun withAnMt5AccountTheCentreCountsTheStepsLeftToLevelThree() {
        // a user with an MT5 account open, seen on his Assets tab
        val user = user("ned@example.com")
        // Opens the account before level 1 here, whereas the refused-level-1 test sets the review
        // state after opening it.
        AssetsTest.open(user, 1, 7001, 0.0)
        program.top.onBackPressed()
        program.waitFor(ProMainActivity::class.java)
        AssetsTest.assets(program)
        program.until(what = "the MT5 account") { SymbolCache.defaultDigits == 1 }
        program.personalCentre()
        levelOne("Ned Ho", "3174012345678903")
        program.waitFor(KycSubmitResultActivity::class.java)
        program.tap(R.id.tv_back_home)
        val centre = program.waitFor(KcyAuthCenterActivity::class.java)
        // level 1 passed, level 2 sent and passed: one step (the proof of address) left
        program.run(3000)
        // Sends the level-2 submit straight to the server with the user's token, skipping the
        // photo screens.
        Program.post("/msa/traded-api-user/enhancedKyc/acr/submit", UserHelper.getToken(), "type" to 1)
        // Another wait, so the level-2 review has also passed before the refresh.
        program.run(3000)
        (centre.findViewById<View>(R.id.view_refresh) as com.scwang.smart.refresh.layout.api.RefreshLayout).autoRefresh()
        program.until(what = "the level-3 step") { shown(R.id.tv_next_step_desc) == program.app.getString(R.string.kyc_auth_l3_next_step_desc, "1") }
        assertEquals(text(R.string.kyc_auth_l3), shown(R.id.tv_auth_next_step_name))
        // The server record now holds level 2.
        assertEquals(2, user.kycLevel)
        program.tap(R.id.tv_go_auth)
        program.waitFor(com.meltelor.module_security.ui.kyc.level3.KycAuthLevel3Activity::class.java)
    }
}
