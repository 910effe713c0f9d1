package start

import android.view.View
import com.google.gson.Gson
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.utils.helper.HedgingAccountHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.State
import stubserver.StubServer
import stubserver.Wallet

/** Jobs 37-41: the Assets tab, the trading, MT5 and hedging wallets, and transfers between them. */
@RunWith(AppRunner::class)
class AssetsTest {

    @Before
    fun server() {
        Program.server()
        fresh()
    }

    @After
    fun stop() {
        fresh()
        Program.stop()
    }

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    // ---- job 37: total assets ----

    @Test
    fun theAssetsTabAddsUpTheAccountsTheServerHoldsAndShowsThemInTheLocalCurrency() {
        owner(program, "ann@example.com", 1234) {
            it.wallet.currency = "IDR"
            it.wallet.hedgingOpen = true
            it.wallet.hedging = 100.0
            it.wallet.mt5.add(mt5(7001, 1, 500.0))
        }
        assets(program)
        program.until(what = "the total") { "$1834.00" in program.texts() }
        // 1834 USD at 16000 rupiah each
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("≈29,344,000 Rp", "$1234", "$100.00", "$500.00", "7001")))
    }

    companion object {
        /** A new process: the app's wallet caches are static, and the tests share one JVM. */
        fun fresh() {
            HedgingAccountHelper.hedgingInfo = null
            HedgingAccountHelper.closedProfit = null
            HedgingAccountHelper.accountsBySign.clear()
            HedgingAccountHelper.accountsLoaded = false
            HedgingAccountHelper.lastHistoryRequestTime = 0
            SymbolCache.defaultDigits = null
        }

        /** An active MT5 wallet account [login] of kind [sign] holding [balance]. */
        fun mt5(login: Long, sign: Int, balance: Double) = Wallet.Mt5().also {
            it.login = login
            it.sign = sign
            it.balance = balance
            it.password = "mt5-$login"
            it.status = 2
            it.opened = System.currentTimeMillis()
        }

        /**
         * A user who signed up and logged in earlier, with a number bound, [funds] USD paid into his
         * trading account and what [setUp] gives him on the server; the app started on its pro main
         * screen with the real account's socket logged in.
         */
        fun owner(program: Program, email: String, funds: Int, setUp: (State.User) -> Unit = {}): State.User {
            Program.signUp(email, "secret12")
            val user = StubServer.get().user(email)
            user.areaCode = "+62"
            user.mobile = "81200000" + (email.hashCode() and 0xff)
            val data = Program.post("/login", null, "username" to email, "password" to "secret12").get("data")
            UserHelper.login(Gson().fromJson(data, UserParentBean::class.java))
            if (funds > 0) Program.post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to funds)
            setUp(user)
            program.launch(ProMainActivity::class.java)
            program.until(what = "the real order socket") { WebSocketLib.isSocketLogin(SocketType.REAL) }
            val jump = program.app.getString(R.string.jump)
            if (jump in program.texts()) program.click(jump)
            return user
        }

        /** The Assets tab of the pro main screen. */
        fun assets(program: Program) {
            program.top.findViewById<View>(R.id.menu_item_mine).performClick()
            program.run(500)
        }
    }
}
