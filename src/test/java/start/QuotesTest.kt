package start

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.MainActivity
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.pro.price.PriceFragment
import com.selvalor.online.ui.home.child.SymbolHostFragment
import com.selvalor.online.ui.home.child.SymbolLeaderBoardFragment
import com.selvalor.online.ui.home.child.SymbolPopularFragment
import com.selvalor.online.ui.home.child.SymbolRecommendFragment
import com.selvalor.online.ui.home.child.SymbolUpDownFragment
import app.prefs.AppUtils
import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import java.math.BigDecimal
import java.math.RoundingMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Jobs 14 and 18: the quote lists of the home screens (recommended, top movers) and the volume
 * leaderboard, with the prices the market socket of the stand-in back end pushes.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h9000dp") // room for every row of a list
class QuotesTest {

    @Before
    fun server() {
        Program.server()
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    // ---- job 14 ----

    @Test
    fun theHomeListsTheServersRecommendedSymbolsWithTheLivePrices() {
        val main = p.launch(ProMainActivity::class.java)
        val list = list(page<SymbolPopularFragment>(main))
        val recommended = symbols("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
            .filter { it.get("recommend").asInt == 1 }.map { it.get("name").asString }
        p.until(what = "the recommended symbols") { names(list) == recommended }
        // a new quote on the server reaches its row: bid to sell at, ask (bid + spread) to buy at
        StubServer.get().market().setBid("EURUSD", 1.23456)
        p.until(what = "the new EURUSD quote") { price(row(list, "EURUSD"), R.id.tv_close_start, R.id.tv_close_end) == "1.23456" }
        assertEquals("1.23468", price(row(list, "EURUSD"), R.id.tv_open_start, R.id.tv_open_end))
    }

    /** The price tab opens on its popular page (after the watchlist, before the server's categories): the recommended symbols, live. */
    @Test
    fun thePriceTabOpensOnThePopularSymbolsWithTheLivePrices() {
        val main = p.launch(ProMainActivity::class.java)
        main.findViewById<View>(R.id.menu_item_price).press()
        val list = list(page<SymbolHostFragment>(main))
        val categories = Program.post("/symbols-category", null).getAsJsonObject("data").getAsJsonArray("categoryList")
        val tabs = page<PriceFragment>(main).requireView().findViewById<TabLayout>(R.id.tabLayout)
        p.until(what = "the category tabs") { tabs.tabCount == categories.size() + 2 }
        assertEquals(listOf(p.app.getString(R.string.optional), p.app.getString(R.string.popular_symbol)) + categories.map { it.asJsonObject.get("name").asString },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, tabs.selectedTabPosition)
        val recommended = symbols("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
            .filter { it.get("recommend").asInt == 1 }.map { it.get("name").asString }
        p.until(what = "the popular symbols") { names(list) == recommended }
        val bid = move("XAUUSD" to 1.005).single()
        p.until(what = "the new XAUUSD quote") {
            price(row(list, "XAUUSD"), R.id.tv_varieties_close_price_start, R.id.tv_varieties_close_price_end) == bid
        }
    }

    // ---- job 18 ----

    @Test
    fun theVolumeTabShowsTheServersLeaderboard() {
        val main = p.launch(ProMainActivity::class.java)
        p.click(p.app.getString(R.string.volume))
        val list = list(page<SymbolLeaderBoardFragment>(main))
        val ranking = symbols("/leaderboard-volume-symbols")
        p.until(what = "the leaderboard") { names(list) == ranking.map { it.get("name").asString } }
        // the badge: the 24-hour lots the server counts, as the app scales and shortens them
        assertEquals(ranking.map { AppUtils.formatCompactFloat(it.get("count").asInt * 3.15f) },
            ranking.map { text(row(list, it.get("name").asString), R.id.stv_varieties_profit) })
        // its rows follow the quotes too
        val last = ranking.last().get("name").asString
        val bid = move(last to 1.02).single()
        p.until(what = "the new $last quote") {
            price(row(list, last), R.id.tv_varieties_close_price_start, R.id.tv_varieties_close_price_end) == bid
        }
    }

    // ---- the rules the lists rest on ----

    /** Top movers: ordered by the day's change (the header turns the order round), the badge green up, red down. */
    @Test
    fun theTopMoversAreOrderedByTheDaysChangeAndColouredByItsSign() {
        val main = p.launch(ProMainActivity::class.java)
        p.click(p.app.getString(R.string.up_down))
        val page = page<SymbolUpDownFragment>(main)
        val list = list(page)
        move("EURUSD" to 1.01, "GBPUSD" to 0.99)
        p.until(what = "the day's changes") {
            text(row(list, "EURUSD"), R.id.stv_varieties_profit) == "1.000%" && text(row(list, "GBPUSD"), R.id.stv_varieties_profit) == "-1.000%"
        }
        p.until(what = "the movers") { names(list).first() == "EURUSD" && names(list).last() == "GBPUSD" }
        val up = row(list, "EURUSD").findViewById<SuperTextView>(R.id.stv_varieties_profit)
        val down = row(list, "GBPUSD").findViewById<SuperTextView>(R.id.stv_varieties_profit)
        assertEquals(listOf(p.app.getColor(R.color.marquee_green_color), p.app.getColor(R.color.marquee_red_color)),
            listOf(up.solid, down.solid))
        page.requireView().findViewById<View>(R.id.sell).press()
        p.until(what = "the falling first") { names(list).first() == "GBPUSD" && names(list).last() == "EURUSD" }
    }

    /** Once the header turned the order round, the first row shown opens the chart of the symbol it shows. */
    @Test
    fun theFirstTopMoverShownAfterTheHeaderTurnedTheOrderOpensItsOwnChart() {
        val main = p.launch(ProMainActivity::class.java)
        p.click(p.app.getString(R.string.up_down))
        val page = page<SymbolUpDownFragment>(main)
        val list = list(page)
        move("EURUSD" to 1.01, "GBPUSD" to 0.99)
        p.until(what = "the movers") { names(list).first() == "EURUSD" && names(list).last() == "GBPUSD" }
        page.requireView().findViewById<View>(R.id.sell).press()
        var shown = ""
        p.tapUntil("the chart of the first row", { list.getChildAt(0)?.also { shown = text(it, R.id.tv_name) } }) { p.top is ProDealChartActivity }
        assertEquals(shown, (p.top as ProDealChartActivity).symbol!!.symbolName)
    }

    /** The normal home's recommended tab: the server's symbols, sorted by the day's change once its header is tapped. */
    @Test
    @Config(qualifiers = "+mcc724")
    fun theNormalHomeRecommendsTheServersSymbolsAndSortsThemByChange() {
        AppCacheKeys.isFirstInstall.put(true)
        val main = p.launch(MainActivity::class.java)
        val page = page<SymbolRecommendFragment>(main)
        val list = list(page)
        val recommended = symbols("/msa/traded-api-config/aco/bd/pc/symbol/symbols")
            .filter { it.get("recommend").asInt == 1 }.map { it.get("name").asString }
        p.until(what = "the recommended symbols") { names(list, R.id.tv_varieties_name) == recommended }
        move("GBPUSD" to 1.01, "EURUSD" to 0.99)
        p.until(what = "the new change") { text(row(list, "GBPUSD", R.id.tv_varieties_name), R.id.stv_varieties_profit) == "+1.000 %" }
        page.requireView().findViewById<View>(R.id.sell).press()
        p.until(what = "the rising first") { names(list, R.id.tv_varieties_name).let { it.first() == "GBPUSD" && it.last() == "EURUSD" } }
        page.requireView().findViewById<View>(R.id.sell).press()
        p.until(what = "the falling first") { names(list, R.id.tv_varieties_name).let { it.first() == "EURUSD" && it.last() == "GBPUSD" } }
    }

    // ---- helpers ----

    /** The page of type [T] among the fragments of [main] (the home screen's pager pages are nested). */
    private inline fun <reified T : Fragment> page(main: FragmentActivity): T {
        var found: T? = null
        p.until(what = T::class.java.simpleName) { found = all(main.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.view != null }; found != null }
        return found!!
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.filter { it.isAdded }.flatMap { all(it.childFragmentManager.fragments) }

    private fun list(page: Fragment): RecyclerView = Program.find(page.requireView()) { it is RecyclerView } as RecyclerView

    /** The rows shown, by their symbol names (in the view [id]). */
    private fun names(list: RecyclerView, id: Int = R.id.tv_name): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(id)?.text?.toString()
    }

    private fun row(list: RecyclerView, name: String, id: Int = R.id.tv_name): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == name }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** Pins the bids of the symbols at [changes] times the day's close (the bid at the start of the day, UTC). */
    private fun move(vararg changes: Pair<String, Double>): List<String> {
        val market = StubServer.get().market()
        val now = System.currentTimeMillis()
        return changes.map { (name, factor) ->
            val digits = market.symbol(name).digits
            val bid = BigDecimal(market.quoteAt(name, now - now % 86_400_000L).bid * factor).setScale(digits, RoundingMode.HALF_UP)
            market.setBid(name, bid.toDouble())
            bid.toPlainString()
        }
    }

    /** A price as a row shows it, in two parts. */
    private fun price(row: View, start: Int, end: Int) =
        row.findViewById<TextView>(start).text.toString() + row.findViewById<TextView>(end).text.toString()

    /** The symbols the back end answers on [path], in its order. */
    private fun symbols(path: String) =
        Program.post(path, null).getAsJsonObject("data").getAsJsonArray("symbolList").map { it.asJsonObject }
}
