/*
 * Drives the bank-card screens against the stub server. Each user is first given a KYC level, and
 * sometimes a card, directly in the server's state; the app is then driven through Program, and
 * the checks read the cards the server stored. An edit goes from the card list to
 * EditBankCardActivity, then the bank picker, a confirmation, and ModuleVerificationActivity with
 * a code sent by e-mail. The tests pass the verification's result back to the edit by hand through
 * receiveResult before the edit sends the card. The last test binds a first card from the
 * withdrawal page instead.
 */
package start

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.meltelor.module_security.ui.bankcard.BindBankCardActivity
import com.meltelor.module_security.ui.bankcard.BindCardResultActivity
import com.meltelor.module_security.ui.bankcard.EditBankCardActivity
import com.meltelor.module_security.ui.bankcard.MyBankCardsActivity
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.ModuleVerificationActivity
import com.selvalor.online.ui.mine.child.VerificationLeftFragment
import com.selvalor.online.ui.mine.child.coin.TradActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.State
import stubserver.StubServer

/** Job 66: the bank card, shown and edited from the personal centre. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BankCardTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    /**
     * JUnit makes a new instance for each test method, so every test drives its own Program.
     */
    private val program = Program()

    /**
     * Reads from whichever activity is on top when it is called, so the same id follows the screen
     * as it changes.
     */
    private fun shown(id: Int) = program.top.findViewById<TextView>(id).text.toString()

    /** The text field of the form row named [label]. */
    private fun field(label: String): EditText {
        // Takes the first TextView anywhere in the window whose text equals the label exactly; the
        // row's input must share that label's parent for the lookup below to work.
        val name = Program.find(program.top.window.decorView) { it is TextView && it.text.toString() == label }
            ?: error("no $label: ${program.texts()}")
        return (name.parent as ViewGroup).findViewById(R.id.et_item_value)
    }

    /** A verified user (KYC level 1) whose card passed review, logged in earlier; his card from the personal centre. */
    private fun cards(email: String): State.User {
        Program.signUpAndLogIn(email, "secret12")
        val user = StubServer.get().user(email)
        user.kycLevel = 1
        // The card is put straight into the server's list with status 1, so the app only ever
        // loads it and never adds it.
        user.bankCards.add(State.BankCard().apply { bankName = "Stand-in Bank"; number = "4000123412341234"; status = 1 })
        val centre = program.personalCentre()
        // Tapping the entry before the centre's data has loaded would be too early; a filled
        // tvVipName marks that it has arrived.
        program.until(what = "the card") { centre.findViewById<TextView>(R.id.tvVipName).text.isNotEmpty() }
        program.click(program.app.getString(R.string.bind_bankcard))
        program.waitFor(MyBankCardsActivity::class.java)
        // The card list loads from the server, and its name shows only once the response is drawn.
        program.until(what = "the bank card") { shown(R.id.tv_current_card_name) == "Stand-in Bank" }
        return user
    }

    /** The bank row tapped and, once the list shows its rows, the third (the stand-in's Union Trust Bank) picked. */
    private fun pickUnionTrust() {
        program.tap(R.id.ll_bank)
        // Searched afresh on every poll, since the picker's list may not exist yet. It is
        // recognised by holding exactly three rows, and the loop waits for the third child to be
        // shown, not just created.
        var banks: androidx.recyclerview.widget.RecyclerView? = null
        program.until(what = "the banks' rows") {
            banks = Program.find(program.top.window.decorView) { it is androidx.recyclerview.widget.RecyclerView && it.adapter?.itemCount == 3 } as androidx.recyclerview.widget.RecyclerView?
            banks?.getChildAt(2)?.isShown == true
        }
        // Child 2 is the third row because the freshly opened list has not scrolled.
        banks!!.getChildAt(2).press()
        program.until(what = "the bank") { shown(R.id.tv_bank_name) == "Union Trust Bank" }
    }

    /**
     * The card edited with another bank picked from the server's list and [holder]'s name, confirmed, then the
     * verification sheet with the code sent to the user's e-mail ([code] of it typed).
     */
    private fun edit(holder: String, email: String, code: (String) -> String = { it }): Pair<EditBankCardActivity, ModuleVerificationActivity> {
        program.tap(R.id.iv_edit)
        val edit = program.waitFor(EditBankCardActivity::class.java)
        // The picker needs the banks in the view model; without them pickUnionTrust would never
        // find a three-row list.
        program.until(what = "the current card") { shown(R.id.tv_current_card_name) == "Stand-in Bank" }
        program.until(what = "the form") { "Card number" in program.texts() }
        program.until(what = "the banks") { edit.viewModel.banksLiveData.value?.bankList?.isNotEmpty() == true }
        pickUnionTrust()
        field("Account holder").setText(holder)
        // A different number from the existing card's, so the checks can tell the new card from
        // the old.
        field("Card number").setText("5500000000000004")
        field("Bank address").setText("Jakarta")
        program.tap(R.id.tv_submit)
        val confirm = R.id.tv_confirm
        // The confirmation may open in its own window, so the search looks for a shown view with
        // that id instead of using program.view.
        program.until(what = "the check of the card") { Program.find(program.top.window.decorView) { it.id == confirm && it.isShown } != null }
        program.tap(confirm)
        val verify = program.waitFor(ModuleVerificationActivity::class.java)
        program.until(what = "the sheet") { program.fragments(verify).any { it is VerificationLeftFragment && it.isResumed } }
        val sheet = program.fragments(verify).filterIsInstance<VerificationLeftFragment>().first().mViewBind
        // The code held before the tap comes from sign-up. Waiting until the last code differs
        // means the code typed is the newly sent one.
        val signUpCode = StubServer.lastCode(email)
        sheet.tvSend.press()
        program.until(what = "the code") { StubServer.lastCode(email) != signUpCode }
        // With the default identity the sent code is typed as is. aWrongCodeSendsNoEdit maps
        // "000000" to "111111" and anything else to "000000", so its typed code never matches.
        sheet.edit.setText(code(StubServer.lastCode(email)!!))
        sheet.stvConfirm.press()
        program.run()
        // Both are returned so a test can move the verification's result into the edit, or check
        // that neither finished.
        return edit to verify
    }

    @Test
    fun theCardIsShownAndEditedWithAnotherBank() {
        val user = cards("pat@example.com")
        // The number shows masked: its last four digits are visible, and the earlier run of digits
        // is absent.
        assertEquals(true, shown(R.id.tv_current_card_number).endsWith("1234"))
        assertFalse(shown(R.id.tv_current_card_number).contains("40001234"))

        val (edit, verify) = edit("Pat Lee", "pat@example.com")
        // Verification finishes only once the code is accepted, and only then does it carry a
        // result.
        program.until(what = "the sheet finished") { verify.isFinishing }
        // the verification's result is handed back to the edit, which sends the card
        org.robolectric.Shadows.shadowOf(edit).receiveResult(org.robolectric.Shadows.shadowOf(edit).nextStartedActivityForResult.intent,
            org.robolectric.Shadows.shadowOf(verify).resultCode, org.robolectric.Shadows.shadowOf(verify).resultIntent)
        program.until(what = "the edit sent") { edit.isFinishing }
        // The edited card is checked on the last entry of the server's list.
        val card = user.bankCards.last()
        assertEquals(listOf("Union Trust Bank", "5500000000000004", "Pat Lee"), listOf(card.bankName, card.number, card.holder))
    }

    @Test
    fun aWrongCodeSendsNoEdit() {
        val user = cards("ray@example.com")
        val (edit, verify) = edit("Ray Lee", "ray@example.com") { if (it == "000000") "111111" else "000000" }
        program.until(what = "the refusal") { program.toast() == "incorrect verification code" }
        // With the code refused, neither screen moves on, and the server still holds only the
        // original card.
        assertFalse(verify.isFinishing || edit.isFinishing)
        assertEquals(listOf("4000123412341234"), user.bankCards.map { it.number })
    }

    @Test
    fun theEditedCardIsShownInTheListWithTheSuccess() {
        cards("lou@example.com")
        val (edit, verify) = edit("Lou Lee", "lou@example.com")
        program.until(what = "the sheet finished") { verify.isFinishing }
        org.robolectric.Shadows.shadowOf(edit).receiveResult(org.robolectric.Shadows.shadowOf(edit).nextStartedActivityForResult.intent,
            org.robolectric.Shadows.shadowOf(verify).resultCode, org.robolectric.Shadows.shadowOf(verify).resultIntent)
        program.until(what = "the success") { program.toast() == program.app.getString(R.string.bank_card_submit_success) }
        // back on the card list, which shows the edited card
        program.until(what = "the edited card in the list") { program.top is MyBankCardsActivity && shown(R.id.tv_current_card_name) == "Union Trust Bank" }
        // The list now shows the new number, masked to its last four digits.
        assertEquals(true, shown(R.id.tv_current_card_number).endsWith("0004"))
    }

    /**
     * A verified user without a card, from the withdrawal page's bank row and its "add" entry: the bank card
     * form is not sent without its bank, nor with a field empty; filled, the card is bound.
     */
    @Test
    fun aNewCardIsNotSentWithoutItsBankOrAFieldAndIsBoundOnceFilled() {
        // KYC level and real name are set in setUp so the server has them before the app launches;
        // no card is added, so the user starts with none.
        val user = AssetsTest.owner(program, "sam@example.com", 1000) { it.kycLevel = 1; it.realName = "Sam Lee" }
        AssetsTest.assets(program)
        AssetsTest.tab(program, 1)
        // On the trading wallet's page this button leads to the withdrawal page, TradActivity.
        AssetsTest.page(program).findViewById<View>(R.id.stvWalletTransferOut).press()
        program.waitFor(TradActivity::class.java)
        program.until(what = "the bank row") { program.view(R.id.cl_withdraw_bankcard)?.isShown == true }
        program.tap(R.id.cl_withdraw_bankcard)
        program.until(what = "the bank list") { program.view(R.id.clBankAdd)?.isShown == true }
        program.tap(R.id.clBankAdd)
        val bind = program.waitFor(BindBankCardActivity::class.java)
        program.until(what = "the form") { "Card number" in program.texts() && bind.mViewBind.llBank.isShown }
        field("Card number").setText("5500000000000004")
        field("Bank address").setText("Jakarta")
        program.tap(R.id.tv_submit)
        // The bank is checked before the holder: the holder is empty here too, yet the toast names
        // only the bank.
        program.until(what = "the bank asked for") { program.toast() == "Bank" }
        program.until(what = "the banks") { bind.viewModel.banksLiveData.value?.bankList?.isNotEmpty() == true }
        pickUnionTrust()
        program.tap(R.id.tv_submit)
        // With the bank picked, the empty holder is the field named, as its label, a space, then
        // the not_empty string.
        program.until(what = "the holder asked for") { program.toast() == "Account holder " + program.app.getString(R.string.not_empty) }
        // Neither refused submit reached the server.
        assertEquals(0, user.bankCards.size)
        field("Account holder").setText("Sam Lee")
        // the button takes one tap in half a second
        program.run(500)
        program.tap(R.id.tv_submit)
        program.waitFor(BindCardResultActivity::class.java)
        // single() also proves exactly one card was bound.
        val card = user.bankCards.single()
        assertEquals(listOf("Union Trust Bank", "5500000000000004", "Sam Lee"), listOf(card.bankName, card.number, card.holder))
    }
}
