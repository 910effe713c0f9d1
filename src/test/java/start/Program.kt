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
import com.lib.socket.SocketSend
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.api.ApiService
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.bean.request.ReqVerifyCodeBean
import com.selvalor.online.utils.helper.GetCodeApiService
import ssl.ApiClient
import stubserver.StubServer
import stubserver.StubSettings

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

    /** Starts the launcher activity and follows the app until a screen of [type] is on top. */
    fun <T : Activity> launch(type: Class<T>, seconds: Long = 30): T {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launch)
        return waitFor(type, seconds)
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

    /** Clicks the shown view whose text is [text] (or its nearest clickable parent). */
    fun click(text: String, root: View = top.window.decorView) {
        var view: View? = find(root) { it is TextView && it.text?.toString() == text }
            ?: error("no \"$text\" on ${top.javaClass.simpleName}: ${texts(root)}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        step()
    }

    /** The view [id] of the top screen, a shown one first. */
    fun view(id: Int): View? = find(top.window.decorView) { it.id == id } ?: top.findViewById(id)

    /** Clicks the view [id] of the top screen. */
    fun tap(id: Int) {
        (view(id) ?: error("no ${app.resources.getResourceName(id)} on ${top.javaClass.simpleName}")).performClick()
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
         * Then stops the back end.
         */
        fun stop() {
            try {
                current?.controllers?.asReversed()?.filter { !it.get().isDestroyed }?.forEach {
                    runCatching { (if (it in current!!.paused) it else it.pause()).stop().destroy() }
                }
                current = null
                UserHelper.logout()
                socketLoginTimes()
                StubServer.stop()
                Logger.getLogger("stubserver").apply { removeHandler(requestLog); level = null }
            } finally {
                // Robolectric calls onTerminate on the application it then holds (MyApplication's ends
                // the process), and makes one anew if something asks after it is dropped: a plain one
                // takes its place.
                RuntimeEnvironment.application = Application()
            }
        }

        /**
         * The socket library drops a log-in sent within a second of its last one, timed by the
         * clock since boot, which Robolectric starts again for each test: the times of the last
         * test's log-ins would hold back the next test's for as long as that test ran.
         */
        private fun socketLoginTimes() {
            for (name in listOf("loginTimeReal", "loginTimeDemo")) {
                SocketSend::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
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

        fun find(root: View, match: (View) -> Boolean): View? {
            if (root.isShown && match(root)) return root
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
            return null
        }
    }
}
