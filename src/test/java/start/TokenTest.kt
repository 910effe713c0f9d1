package start

import com.selvalor.online.R
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 51: the BDC token account: points exchanged for BDC, and its records. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TokenTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** The personal centre's account statement, on its BDC tab. */
    private fun bdcRecords() {
        program.personalCentre()
        program.tap(R.id.clAccount)
        program.waitFor(AccountDetailsActivity::class.java)
        program.click(text(R.string.account_details_tab_bdc))
    }

    @Test
    fun theBdcTabListsEachMoveOfTheUsersBdc() {
        Program.signUpAndLogIn("oli@example.com", "secret12")
        val user = StubServer.get().user("oli@example.com")
        // he bought BDC with the points of his check-in earlier
        Program.post("/integral/sign", user.token)
        Program.post("/msa/api-activity/bdc/user/account/integralExchangeToBdc", user.token, "integralAmount" to 10)
        bdcRecords()
        program.until(what = "the record") { "Points exchange" in program.texts() }
        assertTrue(program.texts().toString(), "+1 " + text(R.string.bdc) in program.texts())
    }
}
