package start

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.coin.CoinsRechargeActivity
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.mine.child.RechargeInformationActivity
import com.selvalor.online.ui.mine.recharge.activity.RechargePlusActivity
import com.selvalor.online.widget.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer

/**
 * Jobs 42-44: deposits through a payment channel (the provider's payment page is not rebuilt: the
 * run goes up to the app's web screen that opens it, then the stand-in marks the order paid as the
 * provider would tell the back end), the first deposit's details, crypto deposits.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class DepositTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** From the Assets tab's deposit button and its sheet's fiat choice to the deposit screen. */
    private fun depositScreen(): RechargePlusActivity {
        AssetsTest.assets(program)
        program.tap(R.id.llRechargeCoin)
        program.until(what = "the deposit sheet") { text(R.string.mine_button_recharge_coin) in AssetsTest.dialog(program) }
        AssetsTest.sheet(program).findViewById<View>(R.id.llRecharge).press()
        val screen = program.waitFor(RechargePlusActivity::class.java)
        program.until(what = "the channels") { "Card" in program.texts() }
        return screen
    }

    /** The deposit order the user made last on the server. */
    private fun order(user: State.User): State.Funds = synchronized(user) { user.funds.last { it.kind == "deposit" } }

    // ---- job 42: deposit through a payment channel ----

    @Test
    fun aDepositMakesAnOrderThatOpensThePaymentPageAndIsCreditedOncePaid() {
        val user = AssetsTest.owner(program, "ann@example.com", 1000)
        depositScreen()
        program.type(R.id.etInputMoney, "200")
        program.tap(R.id.tvRechargeSubmit)
        val web = program.waitFor(WebActivity::class.java)
        val order = order(user)
        assertEquals(listOf(200.0, 0, "Card"), listOf(order.amount, order.status, order.channel))
        assertEquals(StubServer.get().baseUrl() + "/stub-pay/page?order=${order.id}", web.intent.getStringExtra("web_url"))
        // the provider's page takes the payment and tells the back end
        Program.post("/stub-pay/paid", null, "order" to order.id)
        assertEquals(listOf(2, 1200.0), listOf(order.status, user.real.balance))
        // back from the payment page and the deposit screen: the trading wallet holds the money, its records the paid order
        web.onBackPressed()
        // the page asks the provider's own script whether it takes the back press; it has none
        val page = Program.find(web.window.decorView) { it is WebView } as WebView
        shadowOf(page).lastEvaluatedJavascriptCallback.onReceiveValue("null")
        program.run(500)
        program.top.onBackPressed()
        program.waitFor(ProMainActivity::class.java)
        AssetsTest.tab(program, 1)
        program.until(what = "the new balance") { "$1200.00" in program.texts(AssetsTest.page(program)) }
        val list = AssetsTest.page(program).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv)
        program.until(what = "the order") { list.adapter!!.itemCount >= 2 }
        val row = AssetsTest.rows(program, list, 1)[0]
        assertTrue(row.toString(), row.containsAll(listOf("Deposit", "$200.00", "Card · paid")))
    }

    @Test
    fun anAmountUnderTheChannelsMinimumIsRefusedAndNoOrderIsMade() {
        val user = AssetsTest.owner(program, "ben@example.com", 1000)
        depositScreen()
        program.type(R.id.etInputMoney, "5")
        program.tap(R.id.tvRechargeSubmit)
        program.run(1000)
        assertEquals("the amount must be from $10 to $10000", toast())
        assertTrue(program.top is RechargePlusActivity)
        assertEquals(1, user.funds.size)
    }

    @Test
    fun theTradingWalletsDepositSheetLeadsToTheDepositScreen() {
        AssetsTest.owner(program, "fred@example.com", 1000)
        AssetsTest.assets(program)
        AssetsTest.tab(program, 1)
        // the trading wallet's deposit button: its sheet of the ways in (deposit, crypto deposit, transfer)
        AssetsTest.page(program).findViewById<View>(R.id.stvWalletDeposit).press()
        program.until(what = "the wallet's deposit sheet") { text(R.string.wallet_deposit_dialog_deposit) in AssetsTest.dialog(program) }
        AssetsTest.sheet(program).findViewById<View>(R.id.depositLayout).press()
        program.waitFor(RechargePlusActivity::class.java)
        program.until(what = "the channels") { "Card" in program.texts() }
    }

    // ---- job 43: the first deposit's details ----

    @Test
    fun aFirstDepositAsksForTheUsersDetailsFirstAndTheServerKeepsThem() {
        val user = AssetsTest.owner(program, "cleo@example.com", 0)
        depositScreen()
        program.type(R.id.etInputMoney, "100")
        program.tap(R.id.tvRechargeSubmit)
        val info = program.waitFor(RechargeInformationActivity::class.java)
        val list = info.findViewById<RecyclerView>(R.id.rvRecharge)
        program.until(what = "the fields") { list.adapter?.itemCount == 3 }
        val fields = AssetsTest.rows(program, list, 3)
        assertEquals(listOf("Full name", "Date of birth", "Home address"), fields.map { it.first() })
        listOf("Cleo Smith", "1990-04-01", "1 High Street").forEachIndexed { i, value ->
            (list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.et_item_key)).text = value
        }
        program.tap(R.id.stvConfirm)
        // the details are kept, and the deposit goes on to its payment page
        val web = program.waitFor(WebActivity::class.java)
        assertEquals(mapOf("realName" to "Cleo Smith", "birthday" to "1990-04-01", "address" to "1 High Street"), user.wallet.firstPayInfo)
        assertEquals(StubServer.get().baseUrl() + "/stub-pay/page?order=${order(user).id}", web.intent.getStringExtra("web_url"))
    }

    @Test
    fun aFirstDepositsDetailsMustAllBeGiven() {
        val user = AssetsTest.owner(program, "dan@example.com", 0)
        depositScreen()
        program.type(R.id.etInputMoney, "100")
        program.tap(R.id.tvRechargeSubmit)
        val info = program.waitFor(RechargeInformationActivity::class.java)
        val list = info.findViewById<RecyclerView>(R.id.rvRecharge)
        program.until(what = "the fields") { list.adapter?.itemCount == 3 }
        (list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.et_item_key)).text = "Dan Brown"
        program.tap(R.id.stvConfirm)
        assertEquals("Date of birth " + text(R.string.not_empty), toast())
        assertTrue(program.top is RechargeInformationActivity)
        assertEquals(null, user.wallet.firstPayInfo)
        assertTrue(user.funds.isEmpty())
    }

    // ---- job 44: deposit crypto ----

    @Test
    fun aCryptoDepositShowsTheUsersAddressOnEachNetworkAndItsQrCode() {
        val user = AssetsTest.owner(program, "eve@example.com", 0)
        AssetsTest.assets(program)
        program.tap(R.id.llRechargeCoin)
        program.until(what = "the deposit sheet") { text(R.string.mine_button_recharge_coin) in AssetsTest.dialog(program) }
        AssetsTest.sheet(program).findViewById<View>(R.id.llRechargeCoin).press()
        program.waitFor(CoinsRechargeActivity::class.java)
        val trc20 = StubServer.get().depositAddress(user, "USDT", "TRC20")
        program.until(what = "the address") { trc20 in program.texts() }
        assertTrue(program.texts().toString(), "USDT" in program.texts())
        assertEquals(trc20, qrCode())
        // the other network has its own address
        program.touch(Program.find(program.top.window.decorView) { it is TextView && it.text.toString() == "ERC20" }!!)
        val erc20 = StubServer.get().depositAddress(user, "USDT", "ERC20")
        program.until(what = "the ERC20 address") { erc20 in program.texts() }
        assertEquals(erc20, qrCode())
    }

    /** What the QR code on the screen reads. */
    private fun qrCode(): String {
        val bitmap = ((program.view(R.id.imgQrCode) as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image).text
    }

    /** The text of the last toast (the app's toasts are a text view of its own). */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()
}
