package start

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.ui.community.helper.PostMenuPopup
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.child.community.CommunitySearchActivity
import com.selvalor.online.ui.find.child.community.SearchThemeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The menu of a post found by the community search: a post blocked there leaves the results, as
 * the server now has it.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class CommunitySearchMenuTest {

    @Before
    fun server() {
        Program.server()
        AppCacheKeys.isFirstInstall.put(true)
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    private fun publish(token: String?, content: String) =
        Program.post("/bbs/createArticle", token, "type" to 2, "content" to content, "imgBase64" to "", "premises" to 1)

    /** The results' contents once [done] holds of those of one of its lists. */
    private fun results(search: CommunitySearchActivity, done: (List<String?>) -> Boolean): List<String?> {
        var contents = listOf<String?>()
        p.until(what = "the results") {
            // the results' two tabs list the same posts; a menu acts on the list it was opened from
            val lists = p.fragments(search).filterIsInstance<SearchThemeFragment>().map { f -> f.adapter.data.map { it.article?.content } }
            contents = lists.firstOrNull(done) ?: lists.firstOrNull().orEmpty()
            done(contents)
        }
        return contents
    }

    /** Opens the menu of the result showing [content] and picks [item]. */
    private fun pick(search: CommunitySearchActivity, content: String, item: Int) {
        var row: View? = null
        p.until(what = "the row of $content") {
            row = p.fragments(search).filterIsInstance<SearchThemeFragment>().map { it.mViewBind.recyclerView }
                .flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
                .firstOrNull { content in p.texts(it) && it.findViewById<View>(R.id.iv_item_menu) != null }
            row != null
        }
        row!!.findViewById<View>(R.id.iv_item_menu).performClick()
        p.run(500)
        val menu = search.supportFragmentManager.fragments.last { it.tag == PostMenuPopup::class.java.simpleName } as DialogFragment
        p.click(p.app.getString(item), menu.dialog!!.window!!.decorView)
        p.run(500)
    }

    @Test
    fun aPostBlockedFromTheSearchResultsLeavesThem() {
        Program.signUp("ann@example.com", "secret12")
        publish(StubServer.get().user("ann@example.com").token, "Gold is dull")
        publish(StubServer.get().user("ann@example.com").token, "Gold looks strong")
        Program.signUpAndLogIn("hal@example.com", "secret12")
        val main = p.discover()
        p.fragments(main).filterIsInstance<DiscoverFragment>().first().mViewBind.ivSearch.performClick()
        val search = p.waitFor(CommunitySearchActivity::class.java)
        (p.view(R.id.etSearch) as EditText).apply { setText("gold") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        results(search) { it == listOf("Gold looks strong", "Gold is dull") }
        pick(search, "Gold looks strong", R.string.block_post)
        assertEquals(listOf("Gold is dull"), results(search) { it == listOf("Gold is dull") })
        assertTrue("Gold looks strong" in Program.post("/msa/traded-api-bbs/acr/dana/bbs/shields", UserHelper.getToken()).toString())
    }
}
