package start

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.R
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.tabs.TabLayout
import com.selvalor.online.ui.mine.child.coin.ChainAddressBooksAddActivity
import com.selvalor.online.ui.mine.child.coin.TradActivity
import com.selvalor.online.widget.dialog.WithdrawAddressBookDialog
import com.selvalor.online.ui.position.child.AccountDetailsActivity
import com.selvalor.online.ui.position.child.OrderDetailsActivity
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

/** Jobs 45-47: withdrawals to a bank card and in crypto (with the address book), and following an order. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class WithdrawTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    // ---- job 45: withdraw to a bank card ----

    /** A user whose identity and bank card passed review, with [funds] USD and the fund password asked for on payments. */
    private fun verified(email: String, funds: Int = 1000, setUp: (State.User) -> Unit = {}): State.User = AssetsTest.owner(program, email, funds) {
        setUp(it)
        it.kycLevel = 1
        it.realName = "Kim Lee"
        it.bankCards.add(State.BankCard().apply { bankName = "Stand-in Bank"; number = "4000123412341234"; status = 1 })
        it.payPassword = "2468"
        it.payPwdMode = 1
    }

    /** The trading wallet's withdraw button: the withdrawal page with the user's bank card and his [withdrawable] amount. */
    private fun withdrawPage(withdrawable: String = "1000.00") {
        AssetsTest.assets(program)
        AssetsTest.tab(program, 1)
        AssetsTest.page(program).findViewById<View>(R.id.stvWalletTransferOut).press()
        program.waitFor(TradActivity::class.java)
        program.until(what = "the bank card") { "Stand-in Bank" in program.texts() }
        // the amount is checked against the balance and the limits that the page shows once they came
        program.until(what = "the balance and the limits") {
            withdrawable in (program.view(R.id.tv_withdraw_balance) as TextView).text && (program.view(R.id.tv_withdraw_content) as TextView).text.isNotEmpty()
        }
    }

    @Test
    fun aWithdrawalToTheBankCardIsSentAfterTheFundPassword() {
        val user = verified("kim@example.com")
        withdrawPage()
        program.type(R.id.et_withdraw_withdrawals, "200")
        program.tap(R.id.stv_withdraw_next)
        // the day's first withdrawal offers the hedging wallet's interest instead; the user goes on
        program.until(what = "the interest offer") { text(R.string.withdraw_intercept_cancel) in program.texts() }
        program.click(text(R.string.withdraw_intercept_cancel))
        AssetsTest.fundPassword(program, "2468")
        program.until(what = "the withdrawal on the server") { user.funds.any { it.kind == "withdraw" } }
        assertEquals(-200.0, withdrawal(user).amount, 0.0)
        assertEquals(800.0, user.real.balance, 0.0)
        program.until(what = "the result") { text(R.string.withdraw_success) in program.texts() + AssetsTest.dialog(program) }
    }

    @Test
    fun anAmountUnderTheMinimumIsRefusedBeforeAnythingIsSent() {
        val user = verified("lou@example.com")
        withdrawPage()
        program.type(R.id.et_withdraw_withdrawals, "5")
        program.run(500)
        assertTrue(program.texts().toString(), (program.view(R.id.tvInputError) as TextView).isShown)
        assertFalse(program.view(R.id.stv_withdraw_next)!!.isEnabled)
        assertTrue(user.funds.none { it.kind == "withdraw" })
    }

    @Test
    fun withALoneDecimalPointTypedTheWithdrawableAmountStillFollowsTheOpenPositionsPrice() {
        val user = verified("pat@example.com", 5000)
        // a lot of EURUSD bought at the ask of a 1.08 bid: 1080.12 margin, 12.00 lost to the spread
        StubServer.get().market().setBid("EURUSD", 1.08)
        program.position(user, 0)
        withdrawPage("3907.88")
        program.type(R.id.et_withdraw_withdrawals, ".")
        // the bid falls a cent: the position loses 1000.00 more, which the next order change shows
        StubServer.get().market().setBid("EURUSD", 1.07)
        program.until(what = "the withdrawable amount after the fall") { "2907.88" in (program.view(R.id.tv_withdraw_balance) as TextView).text }
    }

    // ---- job 46: withdraw crypto, with the address book ----

    /** The withdrawal page's crypto tab, with its first coin (USDT) and network shown. */
    private fun cryptoTab() {
        withdrawPage()
        (program.view(R.id.tl) as TabLayout).getTabAt(1)!!.view.press()
        program.until(what = "the coin") { "USDT" in program.texts() && "TRC20" in program.texts() }
    }

    /** The address book's sheet, opened from the crypto tab. */
    private fun addressBook(): View {
        program.tap(R.id.ibAddressBook)
        program.until(what = "the address book") { ShadowDialog.getLatestDialog() is WithdrawAddressBookDialog && ShadowDialog.getLatestDialog().isShowing }
        program.run(1000)
        return AssetsTest.sheet(program)
    }

    @Test
    fun anAddressAddedToTheBookIsPickedAndTheCryptoWithdrawalGoesToItAfterTheFundPassword() {
        val user = verified("max@example.com")
        cryptoTab()
        // a new address, kept in the book under a name
        addressBook().findViewById<View>(R.id.btnAddress).press()
        program.waitFor(ChainAddressBooksAddActivity::class.java)
        program.until(what = "the networks") { "TRC20" in program.texts() }
        val address = "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE"
        program.type(R.id.editWalletName, "Cold wallet")
        program.type(R.id.editAddress, address)
        program.tap(R.id.stvConfirm)
        program.until(what = "the saved address") { user.wallet.addresses.isNotEmpty() }
        assertEquals(listOf("Cold wallet", "USDT", "TRC20", address), user.wallet.addresses.map { listOf(it.name, it.coin, it.network, it.address) }.single())
        program.waitFor(TradActivity::class.java)
        // picked from the book, it fills in the address
        val book = addressBook()
        program.until(what = "the entry") { "Cold wallet" in program.texts(book) }
        Program.find(book) { it.id == R.id.clContent }!!.press()
        program.until(what = "the address filled in") { (program.view(R.id.editAddress) as TextView).text.toString() == address }
        program.type(R.id.editAmount, "100")
        // what arrives after the network's fee
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("$1", "$99")))
        program.tap(R.id.stvConfirm)
        AssetsTest.fundPassword(program, "2468")
        program.until(what = "the withdrawal on the server") { user.funds.any { it.kind == "withdraw" } }
        assertEquals(listOf(-100.0, "USDT TRC20 $address"), withdrawal(user).let { listOf(it.amount, it.channel) })
        assertEquals(900.0, user.real.balance, 0.0)
        program.until(what = "the result") { text(R.string.withdraw_crypto_success_popup_title) in program.texts() }
    }

    @Test
    fun anAddressIsDeletedFromTheBook() {
        val user = verified("ned@example.com") {
            it.wallet.addresses.add(Wallet.Address().apply { id = 77; name = "Old wallet"; coin = "USDT"; network = "TRC20"; address = "TXa1" })
        }
        cryptoTab()
        val book = addressBook()
        program.until(what = "the entry") { "Old wallet" in program.texts(book) }
        (Program.find(book) { it is SwipeLayout } as SwipeLayout).open(false)
        program.run(500)
        Program.find(book) { it.id == R.id.rlItemDelete }!!.press()
        program.until(what = "the address gone from the server") { user.wallet.addresses.isEmpty() }
        program.until(what = "the entry gone from the book") { "Old wallet" !in program.texts(book) }
    }

    @Test
    fun aCryptoAmountUnderTheCoinsLeastIsRefusedBeforeAnythingIsSent() {
        val user = verified("oz@example.com")
        cryptoTab()
        program.type(R.id.editAddress, "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE")
        program.type(R.id.editAmount, "15")
        assertTrue((program.view(R.id.tvBottomInputAttention) as TextView).text.toString().endsWith("(\$20.0)"))
        assertFalse(program.view(R.id.stvConfirm)!!.isEnabled)
        assertTrue(user.funds.none { it.kind == "withdraw" })
    }

    @Test
    fun aCryptoAmountPastedWithFourDecimalsIsCutToTwo() {
        verified("pia@example.com")
        cryptoTab()
        // USDT has 2 digits at the server: the whole amount pasted at once
        program.type(R.id.editAmount, "25.1234")
        assertEquals("25.12", (program.view(R.id.editAmount) as TextView).text.toString())
        // what arrives after the network's fee
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf("$24.12", "≈ 24.12")))
    }

    @Test
    fun anAddressWithADashStaysRefusedOnAnotherNetwork() {
        val user = verified("rex@example.com")
        cryptoTab()
        program.type(R.id.editAddress, "TAbc-123")
        program.type(R.id.editAmount, "100")
        val incorrect = text(R.string.withdraw_crypto_address_edit_address_incorrect)
        assertEquals(incorrect, (program.view(R.id.tvTopInputBottomAttention) as TextView).text.toString())
        assertFalse(program.view(R.id.stvConfirm)!!.isEnabled)
        // the other network, with its own fee
        program.click("ERC20")
        program.until(what = "the network's fee") { "$5" in program.texts() }
        assertEquals(incorrect, (program.view(R.id.tvTopInputBottomAttention) as TextView).text.toString())
        assertFalse(program.view(R.id.stvConfirm)!!.isEnabled)
        assertTrue(user.funds.none { it.kind == "withdraw" })
    }

    // ---- job 47: follow an order, revoke a withdrawal ----

    /** A user who asked earlier to withdraw 200 of his 1000 USD; the detail of that withdrawal, opened from his statement. */
    private fun withdrawalDetail(email: String): State.User {
        val user = AssetsTest.owner(program, email, 1000) {
            Program.post("/msa/api-funds/acr/withdraw/apply", it.token, "amount" to 200)
        }
        program.top.findViewById<View>(R.id.rivHomeHeadBg).press()
        program.run(1000)
        program.tap(R.id.clDetails)
        program.waitFor(AccountDetailsActivity::class.java)
        var row: View? = null
        program.until(what = "the withdrawal in the statement") {
            val rows = program.view(R.id.rv_account_details) as RecyclerView?
            row = rows?.let { list -> (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "$-200.00" in program.texts(it) } }
            row != null
        }
        row!!.press()
        program.waitFor(OrderDetailsActivity::class.java)
        program.until(what = "the withdrawal") { text(R.string.processing) in program.texts() }
        assertTrue(program.texts().toString(), program.texts().containsAll(listOf(withdrawal(user).id.toString(), "-200.0", "Bank card")))
        return user
    }

    private fun withdrawal(user: State.User): State.Funds = user.funds.single { it.kind == "withdraw" }

    @Test
    fun aWithdrawalUnderReviewIsFollowedFromTheStatementAndRevoked() {
        val user = withdrawalDetail("ivy@example.com")
        assertEquals(800.0, user.real.balance, 0.0)
        program.tap(R.id.llCancelOrder)
        program.until(what = "the revoked withdrawal") { text(R.string.revoked) in program.texts() }
        assertEquals(9, withdrawal(user).status)
        assertEquals(1000.0, user.real.balance, 0.0)
        assertEquals(View.GONE, program.view(R.id.llCancelOrder)!!.visibility)
    }

    @Test
    fun aWithdrawalPaidOutMeanwhileIsNotRevoked() {
        val user = withdrawalDetail("jay@example.com")
        // the back office pays it out while the detail is open
        withdrawal(user).status = 2
        program.tap(R.id.llCancelOrder)
        program.run(1000)
        assertEquals(2, withdrawal(user).status)
        assertEquals(800.0, user.real.balance, 0.0)
        program.tap(R.id.ivRefresh)
        program.until(what = "the paid-out state") { text(R.string.completed) in program.texts() }
    }
}
