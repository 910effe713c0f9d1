package start

import android.view.View
import android.widget.TextView
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.selvalor.online.ui.mine.kyc.activity.KycAccountSafeCertificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/**
 * Jobs 65 and 64: the account's safety certification (the enhanced verification) and the older identity
 * certification it opens (which reads its form's fields in the envelope of the KYC level-1 form, its current
 * twin, that the stand-in answers: it goes no further than the user's country).
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CertificationTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    private fun shown(id: Int) = program.top.findViewById<TextView>(id).text.toString()

    /** A user with an MT5 account, logged in earlier; the app started and his safety certification opened from the personal centre. */
    private fun certification(email: String, setUp: (State.User) -> Unit = {}): State.User {
        Program.signUpAndLogIn(email, "secret12")
        val user = StubServer.get().user(email)
        AssetsTest.open(user, 1, 7001, 0.0)
        setUp(user)
        program.personalCentre()
        program.click(text(R.string.account_security_authentication))
        program.waitFor(KycAccountSafeCertificationActivity::class.java)
        return user
    }

    // ---- job 65: the enhanced verification ----

    @Test
    fun aNewUsersCertificationShowsNothingVerifiedAndOpensTheIdentityCertification() {
        certification("ada@example.com") { it.areaCode = "+62" }
        program.until(what = "the enhanced verification's steps") { Program.requests.contains("/msa/traded-api-user/enhancedKyc/acr/status") }
        program.run(500)
        assertEquals(text(R.string.not_certified), shown(R.id.tvKycCertificationContent))
        assertEquals(text(R.string.kyc_base), shown(R.id.tlKycCertificationStrengthen))
        assertTrue(program.view(R.id.llKycWarning)!!.isShown)
        assertFalse(program.view(R.id.clKycAddress)!!.isShown)
        // the certification of a user without one is the identity certification, for his country
        program.tap(R.id.clKycCertification)
        program.waitFor(CertificationActivity::class.java)
        program.until(what = "his country") { shown(R.id.tv_time_zone) == "Indonesia" }
    }

    @Test
    fun aVerifiedUsersStepsShowPassedAndItsWarningLeadsToTheKycCentre() {
        certification("bea@example.com") { it.kycLevel = 3 }
        program.until(what = "the certification's step") { shown(R.id.tvKycCertificationContent) == text(R.string.authenticated) }
        assertEquals(text(R.string.kyc_strengthen), shown(R.id.tlKycCertificationStrengthen))
        assertEquals(text(R.string.authenticated), shown(R.id.tvKycAddressContent))
        assertTrue(program.view(R.id.clKycAddress)!!.isShown)
        // the warning (the questionnaire is no step of the server's) leads to the KYC centre
        program.tap(R.id.llKycWarning)
        program.waitFor(com.meltelor.module_security.ui.kyc.KcyAuthCenterActivity::class.java)
    }
}
