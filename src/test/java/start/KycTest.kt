package start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity
import com.meltelor.module_security.ui.kyc.level1.KycAuthLevel1Activity
import com.meltelor.module_security.ui.kyc.level1.KycPersonalInfoActivity
import com.meltelor.module_security.ui.kyc.level1.KycSubmitResultActivity
import com.google.gson.Gson
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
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

/** Jobs 60 and 61: the KYC centre and KYC level 1. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class KycTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** A user with an Indonesian number bound, logged in earlier; the app started, his personal centre open. */
    private fun user(email: String): State.User {
        Program.signUpAndLogIn(email, "secret12")
        ApiClient.getDefault(GetCodeApiService::class.java).getWhatsAppCode(ReqVerifyCodeBean("+62", "81234567", 4, null)).execute()
        Program.post("/binding-account", UserHelper.getToken(), "type" to "1", "username" to "81234567", "areaCode" to "+62", "code" to StubServer.lastCode("6281234567"))
        UserHelper.login(Gson().fromJson(Program.post("/user", UserHelper.getToken()).get("data"), UserParentBean::class.java))
        program.personalCentre()
        return StubServer.get().user(email)
    }

    /** The text field of the form row named [label]. */
    private fun field(label: String): EditText {
        val name = Program.find(program.top.window.decorView) { it is TextView && it.text.toString() == label }
            ?: error("no $label: ${program.texts()}")
        return (name.parent as ViewGroup).findViewById(R.id.et_item_value)
    }

    private fun shown(id: Int) = program.top.findViewById<TextView>(id).text.toString()

    /** Level 1 from the personal centre: the ID type, then the personal data, submitted. */
    private fun levelOne(name: String, number: String) {
        // no certification yet: a row that needs one starts the KYC at level 1
        program.click(text(R.string.bind_bankcard))
        program.waitFor(KycAuthLevel1Activity::class.java)
        program.until(what = "the ID types") { "ID card" in program.texts() }
        assertEquals("Indonesia", shown(R.id.tv_area_name))
        program.click("Next")
        program.waitFor(KycPersonalInfoActivity::class.java)
        program.until(what = "the form") { "Full name" in program.texts() }
        field("Full name").setText(name)
        field("ID number").setText(number)
        program.tap(R.id.tv_submit)
    }

    // ---- jobs 61 and 60: level 1 and the KYC centre ----

    @Test
    fun levelOneSendsThePersonalDataAndTheCentreShowsItsReviewThenTheLevel() {
        val user = user("kim@example.com")
        levelOne("Kim Lee", "3174012345678901")
        program.waitFor(KycSubmitResultActivity::class.java)
        assertEquals(listOf<Any>("Kim Lee", "3174012345678901", 1, 1),
            listOf(user.realName, user.idCard, user.kycPendingLevel, user.kycPendingStatus))
        // verify later: the centre shows the review
        program.tap(R.id.tv_back_home)
        val centre = program.waitFor(KcyAuthCenterActivity::class.java)
        program.until(what = "the review") { shown(R.id.tv_kyc_status_desc) == text(R.string.kyc_auth_l1_pending) }
        // the name shown masked
        assertTrue(shown(R.id.tv_name), shown(R.id.tv_name).startsWith("K") && shown(R.id.tv_name) != "Kim Lee")
        // once the review has passed, a pull on the centre shows level 1 and offers level 2
        program.run(3000)
        (centre.findViewById<View>(R.id.view_refresh) as com.scwang.smart.refresh.layout.api.RefreshLayout).autoRefresh()
        program.until(what = "level 1") { shown(R.id.tv_auth_level) == text(R.string.kyc_auth_l1) }
        assertEquals(text(R.string.kyc_auth_l2), shown(R.id.tv_auth_next_step_name))
        assertEquals(1, user.kycLevel)
    }

    @Test
    fun anEmptyNameIsNotSent() {
        val user = user("lou@example.com")
        levelOne("", "3174012345678901")
        program.run(500)
        assertTrue(program.top is KycPersonalInfoActivity)
        assertFalse(Program.requests.contains("/msa/traded-api-user/realName/acr/submit"))
        assertEquals(0, user.kycPendingLevel)
    }
}
