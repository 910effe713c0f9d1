package start

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.ui.home.child.PersonalInformationActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.SettingActivity
import com.selvalor.online.widget.CustomizeEditText
import com.selvalor.online.widget.popup.IsUgcPopup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens on a phone of 360 by 740 dp, as the app draws them: from the start, by a finger's touches
 * on the screen, the pro main screen's tabs, the community rules, the log-in, the personal centre and
 * the settings. On each screen every control and every text shown has a size, lies on the screen (or
 * in a list or pager that scrolls it in) and, where it takes a tap, takes the touch at its centre.
 */
@RunWith(AppRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest {

    @Before
    fun server() {
        StartProgram.nativeGraphics()
        Program.server()
    }

    @After
    fun stop() = Program.stop()

    private val p = Program()

    @Test
    fun fromTheStartEachScreenShowsItsControlsWhereATouchReachesThem() {
        Program.signUp("walker@example.com", "secret12")
        AppCacheKeys.isFirstInstall.put(true)
        p.launch(ProMainActivity::class.java)
        p.run(2000)
        for ((tab, page) in listOf(R.id.menu_item_price to "PriceFragment", R.id.menu_item_find to "DiscoverFragment", R.id.menu_item_home to "PrileVexFragment")) {
            skipGuide()
            touch(p.top.findViewById(tab))
            p.run(1500)
            assertEquals(page, shownPage())
            val rules = Program.find(p.top.window.decorView) { it is IsUgcPopup }
            if (rules != null) {
                look("the community rules")
                touch(Program.find(rules) { it is android.widget.CheckBox }!!)
                touch(p.clickable(p.app.getString(R.string.i_know), rules)!!)
            }
            look("tab " + p.app.resources.getResourceEntryName(tab))
        }
        // the home's log-in, its e-mail entry, the e-mail and password typed in
        touch(p.clickable(p.app.getString(R.string.login), page().requireView())!!)
        p.waitFor(LoginHomeActivity::class.java)
        look("the log-in choices")
        touch(p.top.findViewById<View>(R.id.loginItbv))
        val login = p.waitFor(LoginActivity::class.java)
        (login.findViewById<View>(R.id.etLoginEmail) as CustomizeEditText).setText("walker@example.com")
        (login.findViewById<View>(R.id.etLoginPsdEmail) as CustomizeEditText).setText("secret12")
        p.run(500)
        look("the log-in form")
        touch(login.findViewById(R.id.stv_login))
        p.until(what = "welcome") { p.app.getString(R.string.login_success) in p.texts() }
        look("the welcome")
        touch(p.clickable(p.app.getString(R.string.know), p.top.window.decorView)!!)
        p.waitFor(ProMainActivity::class.java)
        // the main guide shows again for a user's first log-in once the home has his sign-in state, if the home is up
        runCatching { p.until(5, "the guide") { p.app.getString(R.string.jump) in p.texts() } }
        for ((tab, page) in listOf(R.id.menu_item_position to "PositionFragment", R.id.menu_item_mine to "AssetsFragment")) {
            skipGuide()
            touch(p.top.findViewById(tab))
            p.run(1500)
            assertEquals(page, shownPage())
            look("tab " + p.app.resources.getResourceEntryName(tab))
        }
        skipGuide()
        touch(p.top.findViewById(R.id.menu_item_home))
        p.run(500)
        skipGuide()
        touch(page().requireView().findViewById(R.id.rivHomeHeadBg))
        p.waitFor(PersonalInformationActivity::class.java)
        p.run(1000)
        look("the personal centre")
        touch(p.top.findViewById(R.id.ivSetting))
        p.waitFor(SettingActivity::class.java)
        p.run(500)
        look("the settings")
    }

    /** The tab page of the main screen on top (the last one shown, over any other). */
    private fun page() = (p.top as ProMainActivity).supportFragmentManager.fragments.last { it.isVisible }

    private fun shownPage() = page().javaClass.simpleName

    /** The main guide, where it shows (at the first start, and after the first log-in), looked at and skipped. */
    private fun skipGuide() {
        p.run(300)
        val jump = p.clickable(p.app.getString(R.string.jump), p.top.window.decorView) ?: return
        look("the main guide")
        touch(jump)
    }

    /** A finger's tap at the centre of [view] on the screen, which [view] (or a view inside it) must take. */
    private fun touch(view: View) {
        val root = view.rootView
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        val taker = taker(root)
        assertTrue("${name(view)} on ${p.top.javaClass.simpleName} is not reached by a touch: ${taker?.let { name(it) }} takes it",
            taker != null && inside(taker, view))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        p.run(300)
    }

    /**
     * The top screen's controls and texts, or those of the popup shown over it: none is 0 px, none lies off
     * the screen outside what scrolls, and each one that takes a tap takes a touch at its centre.
     */
    private fun look(screen: String) {
        val decor = p.top.window.decorView as ViewGroup
        val root = (decor.childCount - 1 downTo 0).map { decor.getChildAt(it) }.first { it.isShown }
        val faults = mutableListOf<String>()
        fun walk(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            val control = view.isClickable && view.id != View.NO_ID && view !== root
            val text = view is TextView && !view.text.isNullOrBlank()
            val picture = view is ImageView && view.drawable != null && view.id != View.NO_ID
            if (control || text || picture) {
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                when {
                    view.width == 0 || view.height == 0 -> faults.add("${name(view)} is 0 px")
                    !scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.width > decor.width || at[1] + view.height > decor.height) ->
                        faults.add("${name(view)} at ${at.toList()} ${view.width}x${view.height} is off the screen")
                    control && !scrolled -> reached(view, decor)?.let { faults.add(it) }
                }
            }
            if (view is ViewGroup) {
                val scrolls = scrolled || view is RecyclerView || view is ScrollView || view is NestedScrollView ||
                    view is HorizontalScrollView || view is ViewPager || view is AbsListView || view is SmartRefreshLayout
                for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolls)
            }
        }
        walk(root, false)
        assertTrue("$screen (${p.top.javaClass.simpleName}):\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    /** Null when a touch at the centre of [view] reaches it; else what takes the touch. */
    private fun reached(view: View, root: View): String? {
        val (x, y) = centre(view)
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        val taker = taker(root)
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_CANCEL, x, y, 0))
        return if (taker != null && inside(taker, view)) null else "${name(view)} is covered: ${taker?.let { name(it) } ?: "nothing"} takes its touch"
    }

    private fun centre(view: View): Pair<Float, Float> {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return at[0] + view.width / 2f to at[1] + view.height / 2f
    }

    /** The view that took the touch down just dispatched from [root]: the end of the chain of touch targets. */
    private fun taker(root: View): View? {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var view = root
        while (view is ViewGroup) {
            val target = first.get(view) ?: return if (view === root) null else view
            view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return view
    }

    /** Whether [inner] is [outer] or lies inside it. */
    private fun inside(inner: View, outer: View): Boolean {
        var view: View? = inner
        while (view != null) {
            if (view === outer) return true
            view = view.parent as? View
        }
        return false
    }

    private fun name(view: View): String = view.javaClass.simpleName +
        (if (view.id != View.NO_ID) "#" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else "") +
        ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "")
}
