/*
 * Drives the app under Robolectric to check the share card of an open position and of a closed
 * order: saved as a picture, then carried into a community post. Gallery stands in for the
 * device's MediaStore, and each test counts its pictures to see how many images the app wrote.
 * Each test builds a trader with one EURUSD position through the stub server. It walks the screens
 * by Program's clicks and waits, then checks the post page's intent extras or the server's article
 * list.
 */
package start

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity
import com.selvalor.online.ui.find.child.community.ShareHistoryOrderFragment
import com.selvalor.online.ui.find.child.community.ShareOrderActivity
import com.selvalor.online.ui.find.child.community.ShareOrderFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.selvalor.online.ui.position.child.OrderDetailActivity
import com.selvalor.online.widget.popup.ShareHistoryPopup
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/** Job 35: a position's or a closed order's card, saved to the gallery and shared to a community post. */
@RunWith(AppRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ShareTest {

    /** The device's gallery (MediaStore): each picture the app inserts is kept in a file it reads back from. */
    class Gallery : ContentProvider() {
        /**
         * One file per insert, in order; a test reads the count or the single entry to know how
         * many pictures the app saved.
         */
        val pictures = mutableListOf<File>()
        override fun onCreate() = true
        /**
         * The returned uri ends in the new count (the first insert gives ".../1"), so each picture
         * gets its own uri and its own stream suppliers.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val picture = File.createTempFile("picture", ".png").apply { deleteOnExit() }
            pictures.add(picture)
            return Uri.withAppendedPath(uri, pictures.size.toString()).also {
                // Robolectric's resolver has no real storage: these suppliers route the app's
                // openOutputStream and openInputStream on that uri to the temp file.
                shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(picture) }
                shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { FileInputStream(picture) }
            }
        }
        /**
         * The other operations are inert: an update reports one row, a query no cursor, a delete
         * nothing removed.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String = "image/png"
    }

    private lateinit var gallery: Gallery

    @Before
    fun server() {
        Program.server()
        // Registered under MediaStore's authority, so the app's inserts into the media store reach
        // this provider.
        gallery = Robolectric.buildContentProvider(Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
    }

    @After
    fun stop() = Program.stop()

    private val program = Program()

    private fun text(id: Int) = program.app.getString(id)

    /** The trader's position of one lot of EURUSD, with the storage permission he grants when asked. */
    private fun trader(email: String) = program.trader(email, 5000).also {
        // Granted before any screen opens, so saving the picture asks for no permission.
        shadowOf(program.app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        program.position(it, 0)
    }

    // ---- job 35: share a position ----

    @Test
    fun aPositionsCardIsSavedToTheGalleryAndSharedToACommunityPost() {
        trader("sid@example.com")
        // Looks for the "change" text only inside the first row of the position list.
        program.click(text(R.string.change), program.positionList(1).getChildAt(0))
        val detail = program.waitFor(OrderDetailActivity::class.java)
        // The share button is tapped only once the detail says it can share.
        program.until(what = "the chart") { detail.canShare }
        program.tap(R.id.iv_share)
        // the card: the symbol, the lots, the open price and the profit, the chart's picture
        val card = program.view(R.id.clShare)!!
        // The message lists the card's texts, so a failure shows what the card held.
        assertTrue(program.texts(card).toString(), program.texts(card).containsAll(listOf("EURUSD", "1.0", "1.08012", "-$12.00", text(R.string.buy))))
        program.click(text(R.string.save_pic))
        // Saving the picture reports success with a toast.
        program.until(what = "the picture in the gallery") { text(R.string.save_success) == program.toast() }
        assertTrue(gallery.pictures.single().length() > 0)
        // shared to a post: the post page shows the card and names the symbol's topic
        program.tap(R.id.iv_share)
        program.click(text(R.string.share_community))
        val post = program.waitFor(CommunityPublishActivity::class.java)
        assertEquals("EURUSD", post.intent.getStringExtra("symbol_name"))
        assertTrue(post.intent.getStringExtra("share_bitmap_path")!!.startsWith("data:image/png;base64,"))
        // Two pictures: the one saved above, and one more written while sharing to the post.
        assertEquals(2, gallery.pictures.size)
        program.until(what = "the card on the post") {
            post.findViewById<android.widget.ImageView>(R.id.rivPublish).drawable != null && post.findViewById<View>(R.id.flPublish).isShown
        }
    }

    /**
     * The post page's "add order" opens the order-sharing page: its first tab lists the open
     * positions, its second the pending orders; a position picked there opens its detail with the
     * card, which the post then shows and publishes.
     */
    @Test
    fun aPostsAddOrderPicksAPositionWhoseCardThePostPublishes() {
        val user = trader("ora@example.com")
        // A pending buy limit of EURUSD at 1.07, placed over the socket beside the position.
        SocketSend.limit(SocketType.REAL, 1.07, 0, 10, "EURUSD", 0.0, 0.0)
        // Two orders on the server: the position and the pending order.
        program.until(what = "the pending order") { user.real.orders.size == 2 }
        program.discover()
        program.view(R.id.fabCommunity)!!.press()
        program.waitFor(CommunityPublishActivity::class.java)
        program.click(text(R.string.add_order))
        val orders = program.waitFor(ShareOrderActivity::class.java)
        // the list of the tab [tab] shows
        fun rows(tab: Int) = orders.supportFragmentManager.fragments.filterIsInstance<ShareOrderFragment>()
            .firstOrNull { it.requireArguments().getInt("account_type") == tab }?.view?.findViewById<RecyclerView>(R.id.rvShareOrder)
        // The list of a tab is null until its fragment has a view, so the wait goes through the
        // safe calls; the position shows its 1.0 lots.
        program.until(what = "the position") { rows(0)?.let { program.texts(it) }?.containsAll(listOf("EURUSD", "1.0")) == true }
        orders.binding.tabLayout.getTabAt(1)!!.view.press()
        // The pending order shows 0.1 lots, told apart from the position's 1.0.
        program.until(what = "the pending order") { rows(1)?.let { program.texts(it) }?.containsAll(listOf("EURUSD", "0.1")) == true }
        orders.binding.tabLayout.getTabAt(0)!!.view.press()
        // Back on the first tab, the list settles before its row is clicked.
        program.run(500)
        program.click("1.0", rows(0)!!)
        val detail = program.waitFor(OrderDetailActivity::class.java)
        program.until(what = "the chart") { detail.canShare }
        // Share is tapped only when the card is not already shown.
        if (program.view(R.id.clShare)?.isShown != true) program.tap(R.id.iv_share)
        program.click(text(R.string.share_community))
        val post = program.waitFor(CommunityPublishActivity::class.java)
        assertEquals("EURUSD", post.intent.getStringExtra("symbol_name"))
        program.until(what = "the card on the post") { post.findViewById<View>(R.id.flPublish).isShown }
        program.type(R.id.etPublish, "My EURUSD buy")
        program.tap(R.id.stvPublish)
        // Asked through the server's own article list until the post is there; a single record
        // means the post was published once.
        program.until(what = "the post on the server") {
            Program.post("/msa/traded-api-bbs/aco/dana/bbs/articleList", user.token, "pageNumber" to 1, "pageSize" to 10)
                .getAsJsonObject("data").getAsJsonArray("records").size() == 1
        }
        val mine = Program.post("/msa/traded-api-bbs/aco/dana/bbs/articleList", user.token, "pageNumber" to 1, "pageSize" to 10)
            .getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject.getAsJsonObject("data").getAsJsonObject("article")
        assertEquals("My EURUSD buy", mine.get("content").asString)
        // The post's one image is the card.
        assertEquals(1, mine.getAsJsonArray("imageUrlJosn").size())
    }

    /** The order-sharing page's third tab lists the closed orders: one picked shows its card, shared to a post. */
    @Test
    fun aClosedOrderFromTheHistoryTabIsSharedToAPost() {
        val user = trader("cal@example.com")
        // The bid moves from the open 1.08012 to 1.08512, and the second's run lets that price
        // reach the app before the close.
        StubServer.get().market().setBid("EURUSD", 1.08512)
        program.run(1000)
        SocketSend.close(SocketType.REAL, user.real.orders.keys.single().toString(), "EURUSD", 100, 0)
        // The position is gone from the server once the close is done.
        program.until(what = "the close") { user.real.orders.isEmpty() }
        program.discover()
        program.view(R.id.fabCommunity)!!.press()
        program.waitFor(CommunityPublishActivity::class.java)
        program.click(text(R.string.add_order))
        val orders = program.waitFor(ShareOrderActivity::class.java)
        // The order-sharing page has three tabs, in this order: positions, pending orders,
        // history.
        assertEquals(listOf(text(R.string.real_position), text(R.string.real_pending_order), text(R.string.real_history)),
            (0 until orders.binding.tabLayout.tabCount).map { orders.binding.tabLayout.getTabAt(it)!!.text.toString() })
        orders.binding.tabLayout.getTabAt(2)!!.view.press()
        // The history tab's list, null until its fragment has a view.
        fun rows() = orders.supportFragmentManager.fragments.filterIsInstance<ShareHistoryOrderFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_history_order)
        // The closed order shows its close price, the bid set above.
        program.until(what = "the closed order") { rows()?.let { program.texts(it) }?.containsAll(listOf("EURUSD", "1.08512")) == true }
        assertEquals(1, (rows()!!.adapter as BaseQuickAdapter<*, *>).data.size)
        rows()!!.getChildAt(0).press()
        program.run(500)
        val card = Program.find(orders.window.decorView) { it is ShareHistoryPopup }!!
        // The rise of 0.005 from 1.08012 to 1.08512 on the one lot is the $500.00 on the card.
        assertTrue(program.texts(card).toString(), program.texts(card).containsAll(listOf("$500.00", "1.08012", text(R.string.buy))))
        program.click(text(R.string.share_community))
        // Waits for the post page that came with the card's picture in its intent.
        program.until(what = "the post page") { program.top is CommunityPublishActivity && program.top.intent.hasExtra("share_bitmap_path") }
        assertEquals("EURUSD", program.top.intent.getStringExtra("symbol_name"))
        assertTrue(program.top.intent.getStringExtra("share_bitmap_path")!!.startsWith("data:image/png;base64,"))
        // Here nothing was saved first, so the share wrote the gallery's only picture.
        assertEquals(1, gallery.pictures.size)
    }
}
