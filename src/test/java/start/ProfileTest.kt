/*
 * Drives the personal centre, the profile, the VIP page and the phone binding under Robolectric
 * against the stub server, and checks both what the screens show and what the server's user record
 * holds. Each test starts the server before it runs and stops it after. Helpers sign a user up,
 * log in, pay money in if asked, and open the personal centre through the shared Program driver.
 * Text that arrives over the network is polled with until. The results of the name-change screen
 * and the image picker are handed back to the profile through its shadow.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.AccountSettingActivity
import com.selvalor.online.ui.mine.child.ChangeNameActivity
import com.selvalor.online.ui.mine.child.MyAccountActivity
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer

/** Jobs 52, 53, 58 and 67: the personal centre, the profile and the account's information, binding a phone, the VIP level. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class ProfileTest {

    /**
     * The stub server must be up before each test, because the helpers below sign up and log in
     * through it.
     */
    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * JUnit makes a new instance for each test, so each test gets its own driver along with its
     * own lists of started screens and handed-off intents.
     */
    private val program = Program()

    /**
     * The expected text comes from the app's own resources, so these checks match whatever strings
     * the screens load.
     */
    private fun text(id: Int) = program.app.getString(id)

    /** A user who signed up and logged in earlier, with [funds] USD paid in. */
    private fun user(email: String, funds: Int = 0): State.User {
        Program.signUpAndLogIn(email, "secret12")
        // A deposit is made only for a positive amount; with the default zero the user keeps the
        // level that sign-up gives.
        if (funds > 0) Program.post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to funds)
        // The tests later poll this record's fields, such as nickname, mobile and avatarPicture,
        // so they rely on it reflecting what the app sends afterwards.
        return StubServer.get().user(email)
    }

    private fun personalCentre() = program.personalCentre()

    /**
     * This reads from the current top screen only; an id missing from that screen makes
     * findViewById return null and the read throws.
     */
    private fun shown(id: Int) = program.top.findViewById<TextView>(id).text.toString()

    // ---- job 52: the personal centre ----

    @Test
    fun thePersonalCentreShowsTheUsersCardHisVipLevelAndOpensItsShortcuts() {
        val user = user("ann@example.com", 5000)
        personalCentre()
        // The expected name is the part of the e-mail before the @, because no nickname is set at
        // sign-up.
        assertEquals("ann", shown(R.id.tvName))
        assertEquals("ID:${user.uid}", shown(R.id.tvUid))
        // 5000 USD paid in: the server's second VIP level
        program.until(what = "the VIP level") { shown(R.id.stvVip) == "VIP2" }
        // no phone bound yet: the card asks to bind one
        program.until(what = "the binding card") { shown(R.id.stvVipGo) == text(R.string.binding_now) }
        // The count comes from the adapter rather than the laid-out children, so rows outside the
        // view still count.
        assertEquals(8, program.top.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCommonUsed).adapter!!.itemCount)
        program.click(text(R.string.safe_setting))
        program.waitFor(AccountSafeActivity::class.java)
    }

    @Test
    fun aGuestsPersonalCentreAsksToLogIn() {
        // No user signs up here, so the centre shows the guest's login block and hides the
        // logged-in card.
        personalCentre()
        assertEquals(View.VISIBLE, program.top.findViewById<View>(R.id.llLogin).visibility)
        assertEquals(View.GONE, program.top.findViewById<View>(R.id.clLogin).visibility)
        program.top.findViewById<View>(R.id.stvLogin).press()
        program.waitFor(LoginHomeActivity::class.java)
    }

    // ---- job 53: the profile and the account's information ----

    /** The personal centre's avatar: the user's profile. */
    private fun profile(): MyAccountActivity {
        personalCentre()
        program.tap(R.id.rivHead)
        return program.waitFor(MyAccountActivity::class.java)
    }

    @Test
    fun theProfileTakesANewNicknameAndAnAvatarFromTheAlbum() {
        val user = user("fay@example.com")
        val profile = profile()
        assertEquals(listOf("fay", "fay@example.com"), listOf(shown(R.id.tvNicknameValue), shown(R.id.tvUsernameValue)))
        program.tap(R.id.llNickname)
        program.waitFor(ChangeNameActivity::class.java)
        program.type(R.id.et_nick_name, " Fay Wong ")
        program.type(R.id.et_mood, "Long on gold")
        program.tap(R.id.stv_confirm_change)
        // The change screen is found among the started screens rather than the top one, because it
        // finishes itself once the change is sent.
        val change = program.started.last { it is ChangeNameActivity }
        program.until(what = "the change sent") { change.isFinishing }
        // Its result is passed to the profile by hand through the shadow, which reopens the
        // profile's result path with the change screen's own code and data.
        shadowOf(profile).receiveResult(change.intent, shadowOf(change).resultCode, shadowOf(change).resultIntent)
        // The text was typed as " Fay Wong " but is expected back as "Fay Wong", so the check also
        // covers the trimming of the nickname.
        program.until(what = "the new nickname") { program.top === profile && shown(R.id.tvNicknameValue) == "Fay Wong" }
        assertEquals(listOf("Fay Wong", "Long on gold"), listOf(user.nickname, user.mood))

        // a picture from the album (the system's picker is handed the request; this is its answer)
        val picture = java.io.File(program.app.cacheDir, "me.png")
        // The 40×30 size gives the decoded server copy something to match, so a different or empty
        // picture would fail the check on width and height.
        picture.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        program.tap(R.id.rivAvatar)
        // The app hands the picker request to the system; the last such intent is answered with a
        // file URI of the written picture.
        val pick = program.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        program.until(what = "the avatar on the server") { user.avatarPicture != null }
        val avatar = BitmapFactory.decodeByteArray(user.avatarPicture, 0, user.avatarPicture.size)
        assertEquals(listOf(40, 30), listOf(avatar.width, avatar.height))
        // the app reads the user again and keeps the avatar's address
        program.until(what = "the avatar kept") { UserHelper.getCurrentUser()!!.getAvatar() == user.avatar }
    }

    @Test
    fun aBlankNicknameIsNotSent() {
        val user = user("gil@example.com")
        profile()
        program.tap(R.id.llNickname)
        val screen = program.waitFor(ChangeNameActivity::class.java)
        // Three spaces count as blank, so the screen must refuse them, stay open and send no
        // update.
        program.type(R.id.et_nick_name, "   ")
        program.tap(R.id.stv_confirm_change)
        assertTrue(text(R.string.name_not_empty) in program.texts())
        assertFalse(screen.isFinishing)
        // Program.requests records the paths the app called, so the update path's absence shows
        // that nothing reached the server.
        assertFalse(Program.requests.contains("/update-user-basic"))
        assertEquals("gil", user.nickname)
    }

    @Test
    fun theAccountCardOpensTheAccountsSettings() {
        user("hal@example.com")
        personalCentre()
        program.until(what = "the binding card") { shown(R.id.stvVipGo) == text(R.string.binding_now) }
        program.tap(R.id.clLogin)
        program.waitFor(AccountSettingActivity::class.java)
        assertEquals("hal@example.com", shown(R.id.tv_account_id))
        // The KYC state arrives after the screen opens, so it is polled instead of read once.
        program.until(what = "the KYC state") { shown(R.id.tv_kyc_auth_status) == text(R.string.not_certified) }
        // the e-mail bound, no phone yet: the phone row offers its reward
        assertEquals(View.VISIBLE, program.top.findViewById<View>(R.id.tvVerificationPhoneHint).visibility)
    }

    // ---- job 67: the VIP level and its privileges ----

    @Test
    fun theVipPageShowsTheLevelTheMoneyPaidInReachedAndItsPrivileges() {
        user("cleo@example.com", 5000)
        personalCentre()
        program.until(what = "the VIP level") { shown(R.id.stvVip) == "VIP2" }
        program.top.findViewById<View>(R.id.ivVip).press()
        program.waitFor(VipPrivilegeActivity::class.java)
        program.until(what = "the privileges") { "Personal manager" in program.texts() }
        assertEquals("VIP2", shown(R.id.tvVipName))
        // A growth of 5000 equals the money paid in; the upgrade text begins with the growth and
        // the next level's threshold, 5000/10000.
        assertEquals("5000", shown(R.id.tvVipGrowth))
        // 5000 of the 10000 the next level needs
        assertTrue(shown(R.id.tvVipUpgrade), shown(R.id.tvVipUpgrade).startsWith("5000/10000"))
        assertEquals(listOf("Birthday gift", "Faster withdrawals", "Personal manager"),
            program.texts(program.top.findViewById(R.id.rvPrivilege)))
        // a privilege's details
        program.click("Personal manager")
        program.until(what = "the details") { "Personal manager from VIP3" in program.texts() }
    }

    // ---- job 58: binding a phone ----

    /** The personal centre's phone binding: the number typed, a code asked for. */
    private fun bindingForm(number: String): AccountBindingActivity {
        personalCentre()
        program.click(text(R.string.phone_binding))
        val form = program.waitFor(AccountBindingActivity::class.java)
        program.type(R.id.et_binding_phone, number)
        program.tap(R.id.stv_sms_code)
        return form
    }

    @Test
    fun aPhoneBoundWithItsCodeIsTheAccountsAndLeavesTheBindingCard() {
        val user = user("dora@example.com")
        val form = bindingForm("5551234567")
        val area = program.top.findViewById<TextView>(R.id.tv_time_zone).text.toString()
        // The code is kept under the area code without its plus, followed by the number; an area
        // shown as "+44", for example, gives "445551234567".
        val target = area.removePrefix("+") + "5551234567"
        program.until(what = "the code") { StubServer.lastCode(target) != null }
        program.type(R.id.et_sms_verification, StubServer.lastCode(target)!!)
        program.tap(R.id.stv_account_binding)
        program.until(what = "the number on the server") { user.mobile == "5551234567" }
        // The server keeps the area code exactly as the form showed it, plus sign included.
        assertEquals(area, user.areaCode)
        // the note on the WhatsApp code's records
        program.until(what = "the note") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The click is limited to the dialog's window, so a view with the same text on the screen
        // behind it cannot take the tap.
        program.click(text(R.string.dialog_whats_app_records_button_accept), ShadowDialog.getLatestDialog().window!!.decorView)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Finishing the form uncovers the personal centre, whose card must now have changed from
        // binding to certification.
        form.finish()
        // the personal centre's card now asks for the identity certification
        program.until(what = "the certification card") { shown(R.id.stvCertification) == text(R.string.not_certified) }
        assertEquals(text(R.string.go), shown(R.id.stvVipGo))
    }

    @Test
    fun aNumberTooShortGetsNoCode() {
        user("emil@example.com")
        bindingForm("12345")
        assertTrue(text(R.string.phone_not_right) in program.texts())
        // Every code request path ending in "-code" except the mail code counts here, so any
        // SMS-style code asked for the short number fails the test.
        assertFalse(Program.requests.any { it.endsWith("-code") && it != "/mail-code" })
    }
}
