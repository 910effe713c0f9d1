package start

import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.bean.UserParentBean
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.assets.adapter.AssetsPageAdapter
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.wallet.activity.Mt5DownloadActivity
import com.selvalor.online.widget.dialog.SecurityPasswordDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.State
import stubserver.StubServer
import stubserver.Wallet

/**
 * Jobs 37-41: the Assets tab, the trading, MT5 and hedging wallets, and transfers between them. A
 * wallet page is one long column above its list: a tall screen lays all of it out.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class AssetsTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    // ---- job 37: total assets ----

    @Test
    fun theAssetsTabAddsUpTheAccountsTheServerHoldsAndShowsThemInTheLocalCurrency() {
        owner(program, "ann@example.com", 1234) {
            it.wallet.currency = "IDR"
            it.wallet.hedgingOpen = true
            it.wallet.hedging = 100.0
            it.wallet.settled = System.currentTimeMillis()
            open(it, 1, 7001, 500.0)
        }
        assets(program)
        program.until(what = "the total") { "$1834.00" in program.texts() }
        // 1834 USD at 16000 rupiah each
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("≈29,344,000 Rp", "$1234", "$100.00", "$500.00", "7001")))
    }

    // ---- job 38: the trading wallet's records ----

    @Test
    fun theTradingWalletListsItsDepositsWithdrawalsAndClosedTrades() {
        StubServer.get().market().setBid("EURUSD", 1.08)
        val user = owner(program, "ben@example.com", 5000)
        val deposited = System.currentTimeMillis() / 1000
        SocketSend.open(SocketType.REAL, 0, 100, "EURUSD", 0.0, 0.0)
        program.until(what = "the position") { user.real.orders.isNotEmpty() }
        // the back end keeps a trade's times to the second: it closes in a later one than the deposit
        program.until(what = "a later second") { System.currentTimeMillis() / 1000 > deposited }
        StubServer.get().market().setBid("EURUSD", 1.08512)
        SocketSend.close(SocketType.REAL, user.real.orders.keys.first().toString(), "EURUSD", 100, 0)
        program.until(what = "the close") { user.real.history.isNotEmpty() }
        Program.post("/msa/api-funds/acr/withdraw/apply", user.token, "amount" to 200)
        assets(program)
        tab(program, 1)
        val list = page(program).findViewById<RecyclerView>(R.id.rv)
        program.until(what = "three records") { (list.adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        val records = rows(program, list, 3)
        // the withdrawal came last; the trade is timed by its closing second, the deposit to the millisecond
        assertTrue(records[0].toString(), records[0].containsAll(listOf("Withdrawal", "$-200.00", "Bank card · under review")))
        val trade = records.single { "EURUSD" in it }
        assertTrue(trade.toString(), trade.containsAll(listOf(text(R.string.buy), "$500.00", text(R.string.default_close_position))))
        assertTrue(records.toString(), records.any { it.containsAll(listOf("Deposit", "$5000.00", "Card · paid")) })
    }

    // ---- job 39: open and manage MT5 wallet accounts ----

    @Test
    fun anMt5AccountOpensFromTheOverviewAndTheServerGivesItsNumberAndPassword() {
        val user = owner(program, "cleo@example.com", 1000)
        assets(program)
        program.until(what = "the MT5 offer") { program.view(R.id.stvMt5Active)?.isShown == true }
        program.tap(R.id.llMt5Account)
        program.until(what = "the activation sheet") { text(R.string.mine_mt5_activate_dialog_title) in dialog(program) }
        sheet(program).findViewById<View>(R.id.activeButton).press()
        val account = user.wallet.mt5(1)
        program.until(what = "the new account's details") { account.status == 1 && account.login.toString() in dialog(program) }
        assertTrue(dialog(program).toString(), dialog(program).containsAll(listOf(text(R.string.wallet_mt5_type_standard), "Stand-in MT5", account.password)))
        // the overview shows the account it now has
        assertTrue(program.texts().toString(), account.login.toString() in program.texts())
    }

    @Test
    fun theMt5WalletShowsItsAccountAndItsPasswordIsResetAfterTheFundPassword() {
        val user = owner(program, "dan@example.com", 1000) {
            open(it, 1, 7002, 300.0)
            it.payPassword = "2468"
        }
        assets(program)
        tab(program, 2)
        program.until(what = "the account") { "7002" in program.texts() && "Stand-in MT5" in program.texts() }
        val old = user.wallet.mt5(1).password
        program.tap(R.id.llPwd)
        program.until(what = "the confirm sheet") { text(R.string.wallet_mt5_pwd_reset_confirm_content) in dialog(program) }
        sheet(program).findViewById<View>(R.id.confirmButton).press()
        program.run(500)
        fundPassword(program, "2468")
        program.until(what = "the new password") { user.wallet.mt5(1).password != old && user.wallet.mt5(1).password in dialog(program) }
        // the copy button beside each field puts that field on the clipboard
        val clipboard = program.app.getSystemService(ClipboardManager::class.java)
        sheet(program).findViewById<View>(R.id.copyPwdButton).press()
        assertEquals(user.wallet.mt5(1).password, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        sheet(program).findViewById<View>(R.id.copyServerButton).press()
        assertEquals((sheet(program).findViewById<View>(R.id.tvServer) as TextView).text.toString(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        ShadowDialog.getLatestDialog().dismiss()
        // the MT5 app itself is another app: its download page hands off to the store
        program.tap(R.id.llDownload)
        program.waitFor(Mt5DownloadActivity::class.java)
        program.tap(R.id.flDownload)
        program.until(what = "the hand-off") { program.handedOff.isNotEmpty() }
        assertEquals("market://details?id=net.metaquotes.metatrader5", program.handedOff.last().dataString)
    }

    @Test
    fun aWrongFundPasswordLeavesTheMt5PasswordAsItWas() {
        val user = owner(program, "eve@example.com", 1000) {
            open(it, 2, 7003, 0.0)
            it.payPassword = "2468"
        }
        assets(program)
        tab(program, 2)
        program.until(what = "the account") { "7003" in program.texts() }
        program.tap(R.id.llPwd)
        program.until(what = "the confirm sheet") { text(R.string.wallet_mt5_pwd_reset_confirm_content) in dialog(program) }
        sheet(program).findViewById<View>(R.id.confirmButton).press()
        program.until(what = "the fund-password sheet") { ShadowDialog.getLatestDialog() is SecurityPasswordDialog }
        // the widest the field moved from its place in any frame drawn (the looper runs a shake to its end at once)
        val field = sheet(program).findViewById<View>(R.id.edit)
        var shake = 0f
        field.viewTreeObserver.addOnPreDrawListener { shake = maxOf(shake, Math.abs(field.translationX)); true }
        fundPassword(program, "1357")
        program.run(1000)
        assertTrue("the field shakes: $shake px", shake > 1f)
        assertEquals("mt5-7003", user.wallet.mt5(2).password)
        assertTrue(dialog(program).toString(), ShadowDialog.getLatestDialog() is SecurityPasswordDialog)
    }

    // ---- job 40: the hedging (interest) account ----

    @Test
    fun theHedgingWalletShowsTheInterestTheServerCreditedDayByDay() {
        val user = owner(program, "fay@example.com", 0) {
            // 1000 USD moved in 30 days ago: 0.14 a day at 5 % a year
            it.wallet.hedgingOpen = true
            it.wallet.hedging = 1000.0
            it.wallet.settled = System.currentTimeMillis() - 30L * 24 * 3600 * 1000 - 60_000
        }
        assets(program)
        tab(program, 2)
        program.until(what = "the hedging balance") { "$4.20" in program.texts() }
        val shown = program.texts()
        // its page: the balance with the last day's interest, then the account's total, all interest earned and the rate
        assertTrue(shown.toString(), shown.containsAll(listOf("$1004.20", "+$0.14", "Standard interest", "5.0%")))
        assertEquals("$4.20", shown[shown.indexOf(text(R.string.financial_total_cumulative)) + 1])
        assertEquals(listOf(1004.2, 4.2), listOf(user.wallet.hedging, user.wallet.interest))
    }

    // ---- job 41: transfer between the wallets ----

    @Test
    fun aTransferFromTheTradingWalletToTheHedgingWalletMovesTheMoneyOnTheServerAndOnBothPages() {
        val user = owner(program, "gus@example.com", 2000)
        assets(program)
        tab(program, 2)
        page(program).findViewById<View>(R.id.stvWalletTransfer).press()
        program.waitFor(HedgingTransferActivity::class.java)
        // from the trading wallet to the hedging wallet, as the screen starts
        assertTrue(program.texts().containsAll(listOf(text(R.string.wallet_trading_title), text(R.string.asset_hedging_accounts_title_new))))
        program.type(R.id.etInput, "500")
        program.tap(R.id.stvConfirm)
        program.until(what = "the transfer on the server") { user.wallet.hedging == 500.0 }
        assertEquals(1500.0, user.real.balance, 0.0)
        program.click(text(R.string.confirm))
        program.waitFor(ProMainActivity::class.java)
        program.until(what = "the hedging balance") { "$500.00" in program.texts(page(program)) }
        // the trading wallet's page shows what is left, and the move among its records
        tab(program, 1)
        program.until(what = "the trading balance") { "$1500.00" in program.texts(page(program)) }
        val list = page(program).findViewById<RecyclerView>(R.id.rv)
        program.until(what = "the record") { list.adapter!!.itemCount >= 2 }
        assertTrue(rows(program, list, 1)[0].toString(), rows(program, list, 1)[0].containsAll(listOf("$-500.00", "To Hedging wallet")))
    }

    @Test
    fun aTransferFromTheTradingWalletToAnMt5AccountMovesTheMoneyOnTheServerAndOnTheMt5Page() {
        val user = owner(program, "ida@example.com", 2000) { open(it, 1, 7004, 300.0) }
        assets(program)
        tab(program, 2)
        program.until(what = "the account") { "7004" in program.texts() }
        page(program).findViewById<View>(R.id.stvWalletTransferOut).press()
        program.waitFor(HedgingTransferActivity::class.java)
        program.type(R.id.etInput, "500")
        program.tap(R.id.stvConfirm)
        program.until(what = "the transfer on the server") { user.wallet.mt5(1).balance == 800.0 }
        assertEquals(1500.0, user.real.balance, 0.0)
        program.click(text(R.string.confirm))
        program.waitFor(ProMainActivity::class.java)
        program.until(what = "the MT5 balance") { "$800.00" in program.texts(page(program)) }
    }

    @Test
    fun moreThanTheWalletHoldsIsRefusedBeforeAnythingIsSent() {
        val user = owner(program, "hal@example.com", 300)
        assets(program)
        tab(program, 2)
        page(program).findViewById<View>(R.id.stvWalletTransfer).press()
        program.waitFor(HedgingTransferActivity::class.java)
        program.type(R.id.etInput, "300.01")
        assertEquals(text(R.string.warning_balance_insufficient), (program.view(R.id.tvErrorMsg) as TextView).text.toString())
        assertFalse(program.view(R.id.stvConfirm)!!.isEnabled)
        program.type(R.id.etInput, "300")
        assertTrue(program.view(R.id.stvConfirm)!!.isEnabled)
        // swapped, the empty hedging wallet is the source: the same amount is more than it holds
        program.tap(R.id.viewSwitch)
        assertEquals(text(R.string.warning_balance_insufficient), (program.view(R.id.tvErrorMsg) as TextView).text.toString())
        assertFalse(program.view(R.id.stvConfirm)!!.isEnabled)
        // swapped back, the trading wallet covers it again
        program.tap(R.id.viewSwitch)
        assertEquals("", (program.view(R.id.tvErrorMsg) as TextView).text.toString())
        assertTrue(program.view(R.id.stvConfirm)!!.isEnabled)
        assertEquals(0.0, user.wallet.hedging, 0.0)
    }

    companion object {
        /** The user's MT5 wallet account of kind [sign], opened earlier as [login] and holding [balance]. */
        fun open(user: State.User, sign: Int, login: Long, balance: Double): Wallet.Mt5 = user.wallet.mt5(sign).also {
            it.login = login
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
            user.areaCode = "+44"
            user.mobile = "7700900" + (email.hashCode() and 0xfff)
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

        /** The texts of the first [count] rows of [list], each scrolled into view as a user would. */
        fun rows(program: Program, list: RecyclerView, count: Int): List<List<String>> = (0 until count).map {
            list.scrollToPosition(it)
            program.run(200)
            program.texts(list.findViewHolderForAdapterPosition(it)!!.itemView)
        }

        /** The window of the dialog shown last (a sheet, a popup dialog). */
        fun sheet(program: Program): View = ShadowDialog.getLatestDialog()?.window?.decorView ?: program.top.window.decorView

        /** The texts of the dialog shown last. */
        fun dialog(program: Program): List<String> = ShadowDialog.getLatestDialog()?.window?.decorView?.let { program.texts(it) } ?: emptyList()

        /** Types [password] into the fund-password sheet on top and confirms it. */
        fun fundPassword(program: Program, password: String) {
            program.until(what = "the fund-password sheet") { ShadowDialog.getLatestDialog() is SecurityPasswordDialog }
            (sheet(program).findViewById<View>(R.id.edit) as TextView).text = password
            sheet(program).findViewById<View>(R.id.stvConfirm).press()
            program.run(500)
        }

        /** The Assets tab's page in view. */
        fun page(program: Program): View {
            val pager = program.view(R.id.vpAssets) as ViewPager
            return (pager.adapter as AssetsPageAdapter).getItem(pager.currentItem).requireView()
        }

        /** Taps the Assets tab's page [index] (0 the overview, then the wallets). */
        fun tab(program: Program, index: Int) {
            (program.view(R.id.tlAssets) as TabLayout).getTabAt(index)!!.view.press()
            program.run(1000)
        }

        /** The Assets tab of the pro main screen. */
        fun assets(program: Program) {
            program.top.findViewById<View>(R.id.menu_item_mine).press()
            program.until(what = "the Assets tab") { program.view(R.id.tlAssets)?.isShown == true }
        }
    }
}
