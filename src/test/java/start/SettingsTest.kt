package start

import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import com.meltelor.module_settings.ui.FeedbackActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppUtils
import com.meltelor.library_base.language.MMKVLanguageUtil
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.mine.child.DisplaySetupActivity
import com.selvalor.online.ui.mine.child.LanguageSelectActivity
import com.selvalor.online.ui.mine.child.LocalCurrencySelectorActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.widget.MineItemView
import com.suke.widget.SwitchButton
import com.selvalor.online.widget.web.WebActivity
import com.selvalor.online.utils.NightModeUtil
import currency.CurrencyManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Jobs 105 to 108: the settings hub, the language, the display and the local currency. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SettingsTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() {
        // the display choices are the device's own: a new process of a fresh install has none
        AppUtils.saveToMmkv(1, "red_green")
        if (NightModeUtil.isNightMode()) NightModeUtil.setNightMode(false)
        AppCacheKeys.localCurrency.put(null)
        Program.stop()
    }

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** A user who logged in earlier; the app started and his settings opened from the personal centre. */
    private fun settings(): SettingActivity {
        Program.signUpAndLogIn("ann@example.com", "secret12")
        program.personalCentre().findViewById<View>(R.id.ivSetting).press()
        return program.waitFor(SettingActivity::class.java)
    }

    /** The row [title] of a settings screen: its right-hand text. */
    private fun rightText(id: Int) = program.texts(program.top.findViewById<MineItemView>(id)).last()

    // ---- job 105: the settings hub ----

    @Test
    fun theHubOpensThePrivacyPolicyAndUploadsTheLog() {
        settings()
        program.click(text(R.string.privacy_policy))
        val web = program.waitFor(WebActivity::class.java)
        assertTrue(web.intent.getStringExtra("web_url")!!.contains("Terms of the trading service"))
        web.finish()
        program.waitFor(SettingActivity::class.java)

        program.click(text(R.string.upload_log))
        program.click(text(R.string.confirm))
        program.until(what = "the upload's note") { text(R.string.log_upload_success) in program.texts() }
        val log = StubServer.get().reportedLogs().single()
        assertTrue(log, log.contains("deviceId:") && log.contains("sdk:35"))

        program.click(text(R.string.about_us))
        assertEquals(text(R.string.about_us_url), program.waitFor(WebActivity::class.java).intent.getStringExtra("web_url"))
    }

    @Test
    fun withoutAnAnswerFromThePlayStoreTheVersionRowShowsTheInstalledVersion() {
        // a device with the Play Store, which the settings ask for the newest version (it cannot answer here)
        shadowOf(program.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val settings = settings()
        // the store lookup gives up after ten seconds
        program.until(15, "the installed version") { 
            settings.findViewById<TextView>(R.id.stvVersion).text.toString().startsWith("v2.")
        }
    }

    // ---- job 106: the language ----

    @Test
    fun aLanguageChosenInTheSettingsIsKeptWithItsPack() {
        settings()
        program.click(text(R.string.language_select))
        val screen = program.waitFor(LanguageSelectActivity::class.java)
        program.until(what = "the server's languages") { "Bahasa Indonesia" in program.texts() }
        program.click("Bahasa Indonesia")
        program.click(text(R.string.save))
        program.until(what = "the screen closed") { screen.isFinishing }
        assertEquals("indonesia", AppUtils.getMigratedValue("", "language"))
        assertEquals("indonesia", MMKVLanguageUtil.currentLanguage)
        assertTrue(Program.requests.contains("/lang/indonesia.json"))
    }

    /** The language pack cannot be had (the back end went away): the loading note gives way to the network's problem. */
    @Test
    fun aLanguagePackThatCannotBeHadShowsTheNetworksProblem() {
        settings()
        program.click(text(R.string.language_select))
        program.waitFor(LanguageSelectActivity::class.java)
        program.until(what = "the server's languages") { "Bahasa Indonesia" in program.texts() }
        program.click("Bahasa Indonesia")
        StubServer.stop()
        program.click(text(R.string.save))
        program.until(what = "the network's problem") { text(R.string.network_problem) in program.texts() }
    }

    /** The row of the language in use, ticked as the list loads, tapped again stays ticked: a language stays chosen. */
    @Test
    fun theCurrentLanguageTappedAgainStaysChosen() {
        settings()
        program.click(text(R.string.language_select))
        val screen = program.waitFor(LanguageSelectActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_language)
        fun ticked() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.iv_item_language).isShown }
        program.until(what = "the current language ticked") { ticked().isNotEmpty() }
        val current = ticked().single().findViewById<TextView>(R.id.tv_item_language).text.toString()
        program.tapUntil("the tap on $current", { program.clickable(current, list) }) { screen.selectedIndex != -1 }
        assertEquals(listOf(current), ticked().map { it.findViewById<TextView>(R.id.tv_item_language).text.toString() })
    }

    // ---- job 107: the display ----

    @Test
    fun theDisplayChoicesAreKeptAndTheNightModeFollowsTheMoonButton() {
        settings()
        program.click(text(R.string.display_setup))
        val display = program.waitFor(DisplaySetupActivity::class.java)
        // red for a rise: a touch turns the red/green switch on
        display.findViewById<SwitchButton>(R.id.sbRedGreen).press()
        program.run(500)
        assertEquals(0, AppUtils.getMigratedValue(1, "red_green"))
        assertFalse((display.findViewById<View>(R.id.sbGreenRed) as android.widget.Checkable).isChecked)
        // no prompt before closing a position
        program.touch(display.findViewById<MineItemView>(R.id.miv_close_position).switchButton)
        program.run(500)
        assertEquals(false, AppUtils.getMigratedValue(true, "close_position_popup"))
        display.finish()

        program.waitFor(SettingActivity::class.java).finish()
        program.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivNight).press()
        program.run(500)
        assertTrue(NightModeUtil.isNightMode())
    }

    // ---- job 108: the local currency ----

    @Test
    fun theLocalCurrencyChosenIsTheOneTheSettingsShow() {
        settings()
        program.click(text(R.string.local_currency))
        program.waitFor(LocalCurrencySelectorActivity::class.java)
        program.until(what = "the server's currencies") { "EUR" in program.texts() }
        assertEquals(listOf("USD", "EUR", "IDR", "VND"), program.texts().filter { it.length == 3 && it.all(Char::isUpperCase) })
        program.click("EUR")
        assertEquals("EUR", CurrencyManager.currentCurrency().name)
        // the euro's rate comes from the market's EURUSD
        assertEquals(1 / StubServer.get().market().quote("EURUSD").bid, CurrencyManager.currentCurrency().currency!!, 0.01)
        // the settings opened again show it
        program.top.finish()
        program.waitFor(SettingActivity::class.java).finish()
        program.run(1000) // the button takes one tap a second
        program.waitFor(PersonalInformationActivity::class.java).findViewById<View>(R.id.ivSetting).press()
        program.waitFor(SettingActivity::class.java)
        assertEquals("EUR", rightText(R.id.mivLocalCurrency))
    }

    // ---- job 109: feedback ----

    /** The settings' feedback form, with the server's kinds of feedback loaded. */
    private fun feedbackForm(): View {
        program.click(text(R.string.feedback))
        program.waitFor(FeedbackActivity::class.java)
        return program.top.findViewById(R.id.include_submit_view)
    }

    @Test
    fun feedbackSentIsKeptAndShownWhenTheFormIsOpenedAgain() {
        settings()
        val form = feedbackForm()
        // its kind, from the server's list
        program.until(what = "the kinds") { (program.top as FeedbackActivity).attachments.isNotEmpty() }
        form.findViewById<View>(R.id.llFeedbackType).press()
        program.run(300)
        program.click("Trading")
        form.findViewById<EditText>(R.id.etFeedbackContent).setText("The chart froze on EURUSD")
        assertEquals("ann@example.com", form.findViewById<EditText>(R.id.etFeedbackEmailValue).text.toString())
        program.tap(R.id.submit_tv)
        program.until(what = "the thanks") { text(R.string.feedback_success) in program.texts() }
        val sent = StubServer.get().user("ann@example.com").feedback.single()
        assertEquals(listOf("2", "The chart froze on EURUSD", "ann@example.com"), listOf(sent.type, sent.content, sent.email))

        // opened again, the form shows the feedback sent, not yet answered
        program.top.finish()
        program.waitFor(SettingActivity::class.java)
        program.run(1000) // the row takes one tap a second
        feedbackForm()
        val preview = program.top.findViewById<View>(R.id.include_preview_view)
        program.until(what = "the feedback sent") { preview.isShown && "The chart froze on EURUSD" in program.texts(preview) }
        assertEquals("Trading", preview.findViewById<TextView>(R.id.tvTypeContentValue).text.toString())
    }

    @Test
    fun feedbackWithAPictureFromTheAlbumIsSentWithIt() {
        settings()
        val form = feedbackForm()
        val screen = program.top as FeedbackActivity
        program.until(what = "the kinds") { screen.attachments.isNotEmpty() }
        // the add-picture cell: the system's picker is handed the request; this is its answer
        program.until(what = "the add-picture cell") { Program.find(form) { it.id == R.id.photo_img } != null }
        (Program.find(form) { it.id == R.id.photo_img }!!.parent as View).press()
        program.run(300)
        val pick = program.handedOff.last { it.action == "android.provider.action.PICK_IMAGES" }
        val picture = java.io.File(program.app.cacheDir, "screen.png")
        picture.outputStream().use { android.graphics.Bitmap.createBitmap(30, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picture)))
        program.until(what = "the upload") { screen.imageUrls.isNotEmpty() }
        form.findViewById<EditText>(R.id.etFeedbackContent).setText("The price froze")
        program.tap(R.id.submit_tv)
        program.until(what = "the thanks") { text(R.string.feedback_success) in program.texts() }
        val sent = StubServer.get().user("ann@example.com").feedback.single()
        // the picture goes as the id the upload got
        assertEquals(1, screen.imageUrls.size)
        assertEquals(screen.imageUrls.single(), sent.pictures)
    }

    @Test
    fun feedbackWithoutContentIsNotSent() {
        settings()
        feedbackForm()
        program.run(500)
        program.tap(R.id.submit_tv)
        assertFalse(Program.requests.contains("/feedback"))
        assertTrue(StubServer.get().user("ann@example.com").feedback.isEmpty())
    }
}
