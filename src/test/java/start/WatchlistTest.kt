package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.api.ApiService
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.SymbolClassificationActivity
import com.selvalor.online.ui.home.child.SymbolClassificationFragment
import com.selvalor.online.ui.home.child.SymbolMoreFragment
import com.selvalor.online.ui.home.child.SymbolSearchActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.utils.helper.GetCodeApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ssl.ApiClient
import stubserver.StubServer

/** Jobs 15-17: the watchlist, symbols by category, and the symbol search. */
@RunWith(AppRunner::class)
class WatchlistTest {

    @Before
    fun server() = Program.server()

    @After
    fun stop() = Program.stop()

    private val p = Program()

    // ---- job 15: the watchlist ----

    @Test
    @Config(qualifiers = "mcc724-h2000dp")
    fun theHomeWatchlistShowsTheUsersSymbolsAndDeleteTakesOneOff() {
        logIn("wanda@example.com")
        watchlist()
        assertEquals(listOf("EURUSD", "XAUUSD", "BTCUSD"), rows(R.id.tv_varieties_name))
        // the row's delete is under it: a swipe to the left slides it out
        swipeLeft(row("XAUUSD"))
        row("XAUUSD").findViewById<View>(R.id.rl_item_delete).press()
        p.until(what = "the row gone") { rows(R.id.tv_varieties_name) == listOf("EURUSD", "BTCUSD") }
        assertEquals(listOf("EURUSD", "BTCUSD"), serverWatchlist())
    }

    // ---- job 16: symbols by category ----

    @Test
    @Config(qualifiers = "mcc724-h2000dp")
    fun aCategoryShowsItsSymbolsAndItsStarAddsOneToTheWatchlist() {
        logIn("carl@example.com")
        val main = watchlist()
        p.click(p.app.getString(R.string.add_optional))
        val screen = p.waitFor(SymbolClassificationActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        p.until(what = "the categories") { tabs.tabCount > 1 }
        assertEquals(listOf("Optional", "Forex", "Metals", "Energy", "Crypto", "Indices"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(2)!!.view.press()
        val metals = screen.supportFragmentManager.fragments.first { it is SymbolClassificationFragment && it.categoryId == 2 }
        p.until(what = "the metals") { rows(R.id.tv_varieties_name, metals.requireView()) == listOf("XAUUSD", "XAGUSD") }
        row("XAGUSD").findViewById<View>(R.id.fl_symbol_add).press()
        p.until(what = "silver on the server") { "XAGUSD" in serverWatchlist() }
        p.until(what = "silver's star") { kept("XAGUSD") }
        // the star toggles, taking one tap a second on the app's clock (the wall clock, as no server time is
        // synced): a second tap takes it off again, a third puts it back
        p.run(1001)
        row("XAGUSD").findViewById<View>(R.id.fl_symbol_add).press()
        p.until(what = "silver off the server") { "XAGUSD" !in serverWatchlist() && !kept("XAGUSD") }
        p.run(1001)
        row("XAGUSD").findViewById<View>(R.id.fl_symbol_add).press()
        p.until(what = "silver back on the server") { "XAGUSD" in serverWatchlist() && kept("XAGUSD") }
        // Finish hands RESULT_OK back to the watchlist, which loads it again
        screen.findViewById<View>(R.id.tvFinish).press()
        shadowOf(main).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        p.until(what = "silver in the watchlist") { "XAGUSD" in rows(R.id.tv_varieties_name) }
    }

    // ---- job 17: search ----

    @Test
    @Config(qualifiers = "h1280dp")
    fun aSearchFindsASymbolWhoseStarAddsIt() {
        val main = searchScreen("sam@example.com")
        search("oil")
        p.until(what = "the search result") { rows(R.id.tv_varieties_name) == listOf("USOIL") }
        row("USOIL").findViewById<View>(R.id.fl_symbol_add).press()
        p.until(what = "oil on the server") { "USOIL" in serverWatchlist() }
        p.until(what = "the added star") { kept("USOIL") }
        assertEquals(p.app.getString(R.string.add_symbol), toast())
        // the price tab's watchlist page has it too
        p.top.finish()
        p.waitFor(ProMainActivity::class.java)
        (p.view(R.id.tabLayout) as TabLayout).getTabAt(0)!!.view.press()
        val page = main.supportFragmentManager.fragments.first { it.isVisible }.childFragmentManager.fragments
            .first { it is SymbolMoreFragment }
        p.until(what = "oil in the watchlist") { "USOIL" in rows(R.id.tv_name, page.requireView()) }
    }

    // ---- rules ----

    @Test
    @Config(qualifiers = "mcc724-h2000dp")
    fun loggedOutTheHomeWatchlistShowsTheServersDefaultsAndAddingAsksToLogIn() {
        watchlist()
        assertEquals(listOf("EURUSD", "XAUUSD", "BTCUSD"), rows(R.id.tv_varieties_name))
        p.click(p.app.getString(R.string.add_optional))
        p.waitFor(LoginHomeActivity::class.java)
        assertTrue(p.started.none { it is SymbolClassificationActivity })
    }

    @Test
    fun loggedOutThePriceWatchlistAndTheSearchStarAskToLogIn() {
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).press()
        p.run(500)
        (p.view(R.id.tabLayout) as TabLayout).getTabAt(0)!!.view.press()
        p.run(500)
        assertTrue(p.texts().toString(), p.app.getString(R.string.please_login) in p.texts())
        p.tap(R.id.tv_symbol_more)
        p.waitFor(LoginHomeActivity::class.java).finish()
        p.waitFor(ProMainActivity::class.java)
        p.tap(R.id.ivSearch)
        p.waitFor(SymbolSearchActivity::class.java)
        search("gold")
        p.until(what = "the search result") { rows(R.id.tv_varieties_name) == listOf("XAUUSD") }
        row("XAUUSD").findViewById<View>(R.id.fl_symbol_add).press()
        p.waitFor(LoginHomeActivity::class.java)
    }

    @Test
    fun anEmptySearchIsRefusedAndAnOpenedSymbolIsKeptAsRecentlyViewed() {
        searchScreen("rita@example.com")
        val screen = p.top as SymbolSearchActivity
        search("  ")
        assertEquals(p.app.getString(R.string.content_not_empty), toast())
        assertEquals(null, screen.searchResults)
        search("dow")
        p.until(what = "the search result") { rows(R.id.tv_varieties_name) == listOf("US30") }
        row("US30").press()
        p.waitFor(ProDealChartActivity::class.java).finish()
        p.waitFor(SymbolSearchActivity::class.java)
        assertEquals(listOf("US30"), AppCacheKeys.symbolSearchNameList.getList())
        // a later search screen lists it under "Recently viewed" (before the recommended symbols it fills up with)
        screen.finish()
        p.waitFor(ProMainActivity::class.java)
        p.tap(R.id.ivSearch)
        p.waitFor(SymbolSearchActivity::class.java)
        assertEquals("US30", rows(R.id.tv_varieties_name).first())
    }

    // ---- helpers ----

    /** The text of the last toast (the app sets it on the toast's view after making it). */
    private fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    /** Types [text] into the search field and presses the keyboard's search key. */
    private fun search(text: String) {
        p.type(R.id.et_symbol_search, text)
        (p.view(R.id.et_symbol_search) as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        p.run(500)
    }

    /** The normal mode's home tab, its watchlist ("optional") tab shown; returns the main screen. */
    private fun watchlist(): FragmentActivity {
        AppCacheKeys.isFirstInstall.put(true)
        val main = p.launch(MainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_home).press()
        p.run(500)
        p.tap(R.id.rbOptional)
        p.until(what = "the watchlist") { rows(R.id.tv_varieties_name).isNotEmpty() }
        return main
    }

    /** A logged-in user, the pro main screen's price tab, its search icon: the search screen. */
    private fun searchScreen(email: String): FragmentActivity {
        logIn(email)
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).press()
        p.run(500)
        p.tap(R.id.ivSearch)
        p.waitFor(SymbolSearchActivity::class.java)
        return main
    }

    /** The texts of the shown views [id] on the top screen (or under [root]), in order. */
    private fun rows(id: Int, root: View = p.top.window.decorView): List<String> {
        val found = mutableListOf<String>()
        Program.find(root) { if (it.id == id && it is TextView) found.add(it.text.toString()); false }
        return found
    }

    /** The list row (the item view) whose name is [name]. */
    private fun row(name: String): View {
        var view = Program.find(p.top.window.decorView) {
            it.id == R.id.tv_varieties_name && (it as TextView).text.toString() == name
        } ?: error("no row $name: ${rows(R.id.tv_varieties_name)}")
        while ((view.parent as View).javaClass.simpleName != "RecyclerView") view = view.parent as View
        return view
    }

    /** A finger's swipe across [view] from its right edge to its left. */
    private fun swipeLeft(view: View) {
        val time = SystemClock.uptimeMillis()
        val y = view.height / 2f
        fun touch(action: Int, x: Float, after: Long) = view.dispatchTouchEvent(MotionEvent.obtain(time, time + after, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, view.width - 1f, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, view.width * (1 - step / 10f), step * 16L)
        touch(MotionEvent.ACTION_UP, 0f, 200)
        p.run(500)
    }

    /** Whether the row [name] shows its symbol as kept on the watchlist (the full star). */
    private fun kept(name: String): Boolean {
        val star = row(name).findViewById<ImageView>(R.id.iv_symbol_add).drawable ?: return false
        return shadowOf(star).createdFromResId == R.drawable.ic_deal_chart_keep
    }

    /** The watchlist the back end holds for the logged-in user. */
    private fun serverWatchlist(): List<String> =
        Program.post("/msa/traded-api-config/aco/symbol/customizeSymbols", UserHelper.getCurrentUser()!!.getToken())
            .getAsJsonObject("data").getAsJsonArray("list").map { it.asString }

    /** Signs up on the back end as the register flow does, and keeps the user it answers. */
    private fun logIn(email: String) {
        ApiClient.getDefault(GetCodeApiService::class.java).getMailCode(ReqVerifyCodeBean(email, 1, null)).execute()
        val bean = LoginTripartiteRequestBean()
        bean.email = email
        bean.password = "secret12"
        bean.code = StubServer.lastCode(email)
        UserHelper.login(ApiClient.getDefault(ApiService::class.java).getMailboxRegister(bean).blockingFirst().data)
        assertTrue(UserHelper.isLoggedIn())
    }
}
