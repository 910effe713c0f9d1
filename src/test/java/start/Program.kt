package start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lib.socket.SocketSend
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.meltelor.library_base.bean.UserParentBean
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.pro.ProMainActivity
import com.selvalor.online.pro.chart.ProDealChartActivity
import com.selvalor.online.widget.popup.pro.ProBusinessPopup
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import com.lib.socket.SocketEventHelper
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.utils.helper.GetCodeApiService
import ssl.ApiClient
import stubserver.StubServer
import stubserver.StubSettings

/** A finger's tap on this view, or a press held for [heldFor] ms ([Program.press]). */
fun View.press(heldFor: Long = 0) = Program.press(this, heldFor)

/**
 * Runs the program the way Android does for the job tests: the stand-in back end and the app's
 * settings for it, the launcher activity, and every activity of the app that a screen starts is
 * started in turn (Robolectric only records a start).
 */
class Program {

    val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<Activity>>()
    /** The screens paused under a screen started over them. */
    private val paused = mutableSetOf<ActivityController<Activity>>()

    init {
        current = this
        // A device that is online: Robolectric's network has no internet capability.
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The screens started so far, oldest first. */
    val started: List<Activity> get() = controllers.map { it.get() }

    /** Intents that left the app (other apps, the system), in order. */
    val handedOff = mutableListOf<Intent>()

    /** The screen on top: the last started one that is not finishing. */
    val top: Activity
        get() = started.lastOrNull { !it.isFinishing && !it.isDestroyed } ?: started.last()

    /**
     * Starts the launcher activity and follows the app until a screen of [type] that this start
     * opened is on top (one of an earlier start may still be up beneath it).
     */
    fun <T : Activity> launch(type: Class<T>, seconds: Long = 30): T {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val before = started.size
        open(launch)
        until(seconds, type.simpleName) { type.isInstance(top) && top in started.drop(before) }
        return type.cast(top)
    }

    /** Starts [intent] as the app's own start would (e.g. a link from outside). */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // the screen on top is paused under the new one
        controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.let { if (paused.add(it)) it.pause() }
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        connectivity(controller.get())
        return controller.get()
    }

    /**
     * Android hands a receiver that registers for the connectivity broadcast the last one after
     * registerReceiver returns; Robolectric has none to hand (the screens load their data when it comes).
     */
    private fun connectivity(screen: Activity) {
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        shadowOf(app).registeredReceivers
            .filter { it.context === screen.baseContext && it.intentFilter.matchAction(intent.action) }
            .forEach { it.broadcastReceiver.onReceive(screen, intent) }
    }

    /** Makes [screen] anew as Android does when the device turns: its state saved, then handed to the new one. */
    fun turn(screen: Activity): Activity {
        val controller = controllers.single { it.get() === screen }
        controller.recreate()
        return controller.get()
    }

    /** Lets the main thread and the network run for [millis], starting what the app starts. */
    fun run(millis: Long = 1000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
    }

    /** Runs until [done] holds (or fails after [seconds]). */
    fun until(seconds: Long = 20, what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what after $seconds s; on top: ${top.javaClass.name}" }
            step()
        }
    }

    /** Runs until a screen of [type] is on top and returns it. */
    fun <T : Activity> waitFor(type: Class<T>, seconds: Long = 20): T {
        until(seconds, type.simpleName) { type.isInstance(top) }
        return type.cast(top)
    }

    private fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName == app.packageName) open(next) else handedOff.add(next)
        }
        // the screens over a paused one have finished: it is back on top
        controllers.lastOrNull { !it.get().isFinishing && !it.get().isDestroyed }?.let { if (paused.remove(it)) it.resume() }
    }

    /**
     * A user who signed up and logged in earlier, with [funds] USD paid into his real account (through
     * the stand-in's payment route: a payment page cannot be had here); the app started on [main] (the pro
     * main screen) with his real order socket logged in and the market socket connected; what else the
     * server holds for him is set [before] his log-in.
     */
    fun trader(email: String, funds: Int, main: Class<out Activity> = ProMainActivity::class.java, before: State.User.() -> Unit = {}): State.User {
        signUp(email, "secret12")
        StubServer.get().user(email).before()
        val data = post("/login", null, "username" to email, "password" to "secret12").get("data")
        UserHelper.login(Gson().fromJson(data, UserParentBean::class.java))
        if (funds > 0) post("/stub-pay/deposit", UserHelper.getToken(), "orderMoney" to funds)
        StubServer.get().market().setBid("EURUSD", 1.08)
        // he has seen the Position tab's guide before (its pulse never ends, so the main looper would never idle)
        AppCacheKeys.showGuidePosition.set(false)
        launch(main)
        until(what = "the real order socket and the market") { WebSocketLib.isSocketLogin(SocketType.REAL) && WebSocketLib.isMarketConnected() }
        if (app.getString(R.string.jump) in texts()) click(app.getString(R.string.jump))
        return StubServer.get().user(email)
    }

    /** From the quotes tab to the chart of [symbol], then its buy (or sell) button: the order sheet. */
    fun orderSheet(sell: Boolean = false, symbol: String = "EURUSD"): ProBusinessPopup {
        top.findViewById<View>(R.id.menu_item_price).press()
        tapQuote(symbol)
        return orderSheet(waitFor(ProDealChartActivity::class.java), sell)
    }

    /** The [chart]'s buy (or sell) button, tapped again until its order sheet came: the sheet, once it had a second. */
    fun orderSheet(chart: ProDealChartActivity, sell: Boolean = false): ProBusinessPopup {
        run(1000)
        tapUntil("the order sheet", { chart.findViewById(if (sell) R.id.cl_chart_buy_down else R.id.cl_chart_buy_up) }) {
            chart.supportFragmentManager.findFragmentByTag("BusinessPopup") != null
        }
        run(1000)
        return chart.supportFragmentManager.findFragmentByTag("BusinessPopup") as ProBusinessPopup
    }

    /**
     * Taps what [target] finds until [done] holds: a tap that came to nothing is tapped again, as a user does.
     * What the main thread has queued, and the frames after it, run before [target] is looked for: a list's new
     * data run between a touch and its click would have the list drop the click on a row it has no position for
     * until it laid its rows out again.
     */
    fun tapUntil(what: String, target: () -> View?, done: () -> Boolean) = until(what = what) {
        done() || false.also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            target()?.let { press(it); run(500) }
        }
    }

    /** Taps the quote of [symbol] on the list on top until it opens another screen. */
    fun tapQuote(symbol: String) {
        val list = top
        until(what = "the quote of $symbol") { symbol in texts() }
        tapUntil("what the quote of $symbol opens", { if (top === list) clickable(symbol, list.window.decorView) else null }) { top !== list }
    }

    /** The note of an order done, once it shows [result]: its "check order" leads to the Position tab. */
    fun checkOrder(result: Int) {
        val note = ShadowDialog.getLatestDialog().window!!.decorView
        until(what = "the note of the order") { app.getString(R.string.check_order) in texts(note) }
        check(app.getString(result) in texts(note)) { texts(note).toString() }
        click(app.getString(R.string.check_order), note)
        waitFor(ProMainActivity::class.java)
    }

    /** A position the user opened earlier: [type] 0 buys, 1 sells one lot of EURUSD (over the app's socket). */
    fun position(user: State.User, type: Int): State.Order {
        SocketSend.open(SocketType.REAL, type, 100, "EURUSD", 0.0, 0.0)
        until(what = "the position") { user.real.orders.isNotEmpty() }
        return user.real.orders.values.first()
    }

    /** The Position tab's list of open positions, once it shows [rows] rows. */
    fun positionList(rows: Int): RecyclerView {
        top.findViewById<View>(R.id.menu_item_position).press()
        var list: RecyclerView? = null
        until(what = "$rows position rows") {
            list = find(top.window.decorView) { it.id == R.id.rv_all_position } as RecyclerView?
            list?.childCount == rows
        }
        return list!!
    }

    /** The text of the last toast (the app's toasts are a text view of its own). */
    fun toast(): String? = (ShadowToast.getLatestToast()?.view as TextView?)?.text?.toString()

    /** Clicks the shown view whose text is [text] (or its nearest clickable parent). */
    fun click(text: String, root: View = top.window.decorView) {
        touch(clickable(text, root) ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts(root)}"))
    }

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View = (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }

    /** The first view showing [text] under [root] that takes a tap: it, or the nearest clickable view holding it (a screen's title is skipped). */
    fun clickable(text: String, root: View): View? {
        fun taker(shown: View): View? {
            var view: View? = shown
            while (view != null && !view.isClickable) view = view.parent as? View
            return view
        }
        return find(root) { it is TextView && it.text?.toString() == text && taker(it) != null }?.let { taker(it) }
    }

    /** From the launcher to the personal centre (the home's avatar) of the user logged in before the start. */
    fun personalCentre(): com.selvalor.online.ui.home.child.PersonalInformationActivity {
        launch(com.selvalor.online.pro.ProMainActivity::class.java)
        top.findViewById<View>(com.selvalor.online.R.id.rivHomeHeadBg).press()
        return waitFor(com.selvalor.online.ui.home.child.PersonalInformationActivity::class.java)
    }

    /** The fragments of [screen] and of its fragments, parents first. */
    fun fragments(screen: androidx.fragment.app.FragmentActivity): List<androidx.fragment.app.Fragment> {
        fun under(list: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            list.flatMap { listOf(it) + under(it.childFragmentManager.fragments) }
        return under(screen.supportFragmentManager.fragments)
    }

    /** The resumed page of type [type] on [screen], once there is one. */
    fun <T : androidx.fragment.app.Fragment> page(screen: androidx.fragment.app.FragmentActivity, type: Class<T>): T {
        until(what = type.simpleName) { fragments(screen).any { type.isInstance(it) && it.isResumed } }
        return type.cast(fragments(screen).first { type.isInstance(it) && it.isResumed })
    }

    /** Taps the tab [title] (under [root]) and returns the page of type [type] it shows. */
    fun <T : androidx.fragment.app.Fragment> tab(screen: androidx.fragment.app.FragmentActivity, title: Int, type: Class<T>, root: View = screen.window.decorView): T {
        click(app.getString(title), root)
        return page(screen, type)
    }

    /**
     * From the launcher to the pro main screen's Find tab, the community's rules agreed. The user
     * turns to the tab once the home has asked for its live banner (whose answer reloads the
     * community's list).
     */
    fun discover(): ProMainActivity {
        val main = launch(ProMainActivity::class.java)
        until(what = "the live banner") { requests.contains("/msa/api-activity/task-center/btc/task/banner") }
        run(500)
        main.findViewById<View>(R.id.menu_item_find).press()
        page(main, com.selvalor.online.ui.community.fragment.CommunityPostsListFragment::class.java)
        until(what = "the community rules") { find(main.window.decorView) { it is com.selvalor.online.widget.popup.IsUgcPopup } != null }
        val rules = find(main.window.decorView) { it is com.selvalor.online.widget.popup.IsUgcPopup }!!
        find(rules) { it is android.widget.CheckBox }!!.press()
        click(app.getString(R.string.i_know), rules)
        return main
    }

    /** The user leaves the app (the home key): every screen of it that is still started stops. */
    fun leave(): ActivityController<Activity> {
        val open = controllers.filter { !it.get().isDestroyed }
        open.filter { (it.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState == androidx.lifecycle.Lifecycle.State.RESUMED }.forEach { it.pause() }
        open.filter { (it.get() as? androidx.lifecycle.LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) == true }.forEach { it.stop() }
        run(1000)
        return open.last { !it.get().isFinishing }
    }

    /** The user comes back to the app: the screen [left] on top starts again. */
    fun comeBack(left: ActivityController<Activity>) {
        left.restart().resume()
        run(500)
    }

    /** A finger's tap on [view], then the app runs what it started. */
    fun touch(view: View) {
        press(view)
        step()
    }

    /** The view [id] of the top screen, a shown one first. */
    fun view(id: Int): View? = find(top.window.decorView) { it.id == id } ?: top.findViewById(id)

    /** Clicks the view [id] of the top screen. */
    fun tap(id: Int) {
        press(view(id) ?: error("no ${app.resources.getResourceName(id)} on ${top.javaClass.simpleName}"))
        run(300)
    }

    /** Types [text] into the field [id] (or the text field inside it). */
    fun type(id: Int, text: String) {
        val field = view(id) ?: error("no ${app.resources.getResourceName(id)} on ${top.javaClass.simpleName}: ${texts()}")
        (find(field) { it is EditText } as EditText? ?: field as TextView).text = text
        run(300)
    }

    /** The texts shown under [root]. */
    fun texts(root: View = top.window.decorView): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOfNotNull(root.text?.toString()?.takeIf { it.isNotBlank() })
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** Starts the stand-in back end and writes the app's settings for it; call before the app starts. */
        fun server() {
            requests.clear()
            Logger.getLogger("stubserver").apply { level = Level.FINE; addHandler(requestLog) }
            StubServer.start()
            StubSettings.apply()
            // the application read the stored common data before these settings were written; a
            // process started with them reads them (the chat's addresses are taken from them at the start)
            CommonConfigCache.cachedCommon = null
            eventBusUnstuck()
        }

        /**
         * The event bus delivers the socket's events (posted off the main thread) through one message of
         * its main-thread poster at a time; Robolectric clears the main looper after each test, and a
         * message dropped there leaves the poster waiting for ever, so no quote would reach a list. A new
         * process starts with an idle poster: so does each test here (the last test's events dropped).
         */
        private fun eventBusUnstuck() {
            val bus = org.greenrobot.eventbus.EventBus.getDefault()
            val poster = bus.javaClass.getDeclaredField("mainThreadPoster").apply { isAccessible = true }.get(bus)
            val queue = poster.javaClass.getDeclaredField("queue").apply { isAccessible = true }.get(poster)
            synchronized(poster) {
                while (queue.javaClass.getDeclaredMethod("poll").apply { isAccessible = true }.invoke(queue) != null) Unit
                poster.javaClass.getDeclaredField("handlerActive").apply { isAccessible = true }.setBoolean(poster, false)
            }
        }

        /** The paths the stand-in back end answered since [server], in order. */
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
        private val requestLog = object : Handler() {
            override fun publish(record: LogRecord) {
                record.message.split(" ").takeIf { it.size > 1 }?.let { requests.add(it[1]) }
            }
            override fun flush() {}
            override fun close() {}
        }

        private var current: Program? = null

        /**
         * Ends the screens, newest first, and logs the user out: the app's helpers and event bus are
         * static, and Robolectric keeps them from one test to the next, where a new process would not.
         * Then closes the sockets, stops the back end and ends the rest of the run ([ProcessEnd]).
         */
        fun stop() {
            try {
                current?.controllers?.asReversed()?.filter { !it.get().isDestroyed }?.forEach {
                    runCatching { (if (it in current!!.paused) it else it.pause()).stop().destroy() }
                }
                current = null
                UserHelper.logout()
                SocketEventHelper.closeConnection()
                StubServer.stop()
                ProcessEnd.run()
                Logger.getLogger("stubserver").apply { removeHandler(requestLog); level = null }
            } finally {
                // Robolectric calls onTerminate on the application it then holds (MyApplication's ends
                // the process), and makes one anew if something asks after it is dropped: a plain one
                // takes its place.
                RuntimeEnvironment.application = Application()
            }
        }

        /** Sends [fields] as JSON to the back end's [path], as the app's requests go, with a user's [token]. */
        fun post(path: String, token: String?, vararg fields: Pair<String, Any?>): JsonObject {
            val body = JsonObject()
            fields.forEach { (name, value) -> body.add(name, Gson().toJsonTree(value)) }
            val request = Request.Builder().url(StubServer.get().baseUrl() + path)
                .apply { if (token != null) header("token", token) }
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        }

        /** A user signs up on the back end: a code sent to the e-mail, then the register call with it. */
        fun signUp(email: String, password: String) {
            post("/mail-code", null, "email" to email)
            post("/new-mailbox-register", null, "email" to email, "password" to password, "code" to StubServer.lastCode(email))
        }

        /** Signs up on the server as the register flow does (a code to the e-mail, then the sign-up), and keeps the user it answers. */
        fun signUpAndLogIn(email: String, password: String) {
            ApiClient.getDefault(GetCodeApiService::class.java).getMailCode(ReqVerifyCodeBean(email, 1, null)).execute()
            val bean = LoginTripartiteRequestBean()
            bean.email = email
            bean.password = password
            bean.code = StubServer.lastCode(email)
            UserHelper.login(ApiClient.getDefault(ApiService::class.java).getMailboxRegister(bean).blockingFirst().data)
            check(UserHelper.isLoggedIn())
        }

        /**
         * A finger's tap on [view] (held for [heldFor] ms for a long press): down and up on it, as a user
         * does (a view that is not shown cannot be touched; a disabled one takes the touch and does
         * nothing), then the main thread runs the click the view posted.
         */
        fun press(view: View, heldFor: Long = 0) {
            check(view.isShown) { "${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""} is not shown" }
            val time = android.os.SystemClock.uptimeMillis()
            val (x, y) = view.width / 2f to view.height / 2f
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0))
            if (heldFor > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldFor))
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + maxOf(50, heldFor), android.view.MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }

        fun find(root: View, match: (View) -> Boolean): View? {
            if (root.isShown && match(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
            return null
        }
    }
}
