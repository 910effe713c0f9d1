package start

import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import app.scope.AppCoroutineScope
import app.floatwindow.SettingsStore
import app.util.TaggedHolder
import app.zendesk2.ZendeskHelper
import com.lib.socket.SocketEventHelper
import com.lib.socket.WebSocketHelper
import com.lib.socket.base.SocketType
import com.lib.socket.builder.WebSocketLib
import com.lib.socket.ext.FunctionsTime
import com.lib.socket.data.SocketData
import com.lib.socket.helper.AccountErrorHelper
import com.lib.turms.Turms
import com.lib.turms.TurmsConnection
import com.lib.turms.TurmsUser
import com.lib.turms.ktUtil.KtUtilsTime
import com.lib.turms.main.network.RetrofitManager
import com.meltelor.library_base.helper.KycCardHelper
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.language.LanguageRepository
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.app.AppState
import com.selvalor.online.app.MyApplication
import com.selvalor.online.ui.position.child.AllPositionFragment
import com.selvalor.online.utils.TurmsInitializer
import com.selvalor.online.utils.helper.HedgingAccountHelper
import com.selvalor.online.utils.helper.MaintenanceNoticeHelper
import com.selvalor.online.utils.helper.NewPopupListHelper
import io.reactivex.disposables.Disposable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

/**
 * Ends what of a test's run a new process would not have. All tests share one JVM, and Robolectric
 * keeps the app's statics from one test to the next; on a device the next start is a new process.
 */
object ProcessEnd {

    /**
     * Called once the test's screens are ended and its sockets and back end are closed:
     * - the work queued on the main thread, which Robolectric drops after the test: a coroutine
     *   waiting there would stay active for ever (and a helper that starts its work only while its
     *   last job is not active would never start it again), so it is cancelled, and Rx work
     *   disposed; so is what the network threads still queue as the sockets close;
     * - the work of the app-wide coroutine scopes (the socket helpers' connect, login and tick loops);
     * - the socket library's set-up, which it makes only once (the next application sets it up anew,
     *   with itself and its own accounts), and its lock after an account error, which a dropped
     *   delay would otherwise hold for good; the language sync, started once and awaited from then on;
     * - the in-memory state the app keeps for the run: the symbol caches and the user's recent
     *   symbols, the socket's cached ticks, the account type in use (a new process reads it from the
     *   store, empty here: the real one), the float windows, the position list's page-scroll state
     *   and its demo close task's popup (shown once a process),
     *   the symbols' default digits; the helpers whose every field starts empty (zero, false or
     *   null) start anew:
     *   the popups shown in this launch, the maintenance check (made at most every five minutes) and
     *   its popups, the hedging wallet's accounts; and AppCacheKeys' copies of the stored lists and
     *   maps, read once and kept; the server-time offsets, measured against the monotonic clock,
 *   which restarts with each test;
     * - the chat library's set-up ([chatSetUp]) and the customer-service SDK's, with the user it signed in.
     */
    fun run() {
        val scopes = listOf(AppCoroutineScope.instance, WebSocketHelper, SocketEventHelper)
        var passes = 0
        do {
            scopes.forEach { it.coroutineContext.cancelChildren() }
            val waiting = mainThreadWork().mapNotNull { work ->
                (work as? Disposable)?.dispose()
                (work as? Continuation<*>)?.context?.get(Job)?.let(::outermost)?.takeIf { it.isActive }
            }
            waiting.forEach { it.cancel() }
            Thread.sleep(50)
        } while (waiting.isNotEmpty() && ++passes < 20)
        WebSocketLib.init = false
        AccountErrorHelper.isLock = false
        LanguageRepository::class.java.getDeclaredField("syncJob").apply { isAccessible = true }.set(null, null)
        AllPositionFragment.blockOrderChange = 0
        AppState.isInitialized = false
        SymbolCache.defaultDigits = null
        SocketData.switchSocketType(SocketType.REAL)
        for (field in statics(AppState::class.java, MyApplication::class.java, SocketEventHelper::class.java, SettingsStore::class.java)) {
            empty(field.get(null))
        }
        for (field in statics(NewPopupListHelper::class.java, MaintenanceNoticeHelper::class.java, HedgingAccountHelper::class.java, KycCardHelper::class.java)) {
            if (Modifier.isFinal(field.modifiers)) empty(field.get(null)) else field.set(null, zero(field.type))
        }
        for (field in statics(AppCacheKeys::class.java)) {
            (field.get(null) as? TaggedHolder)?.takeIf { it.tag != 2 }?.cache = null
        }
        // the process's lifecycle as a new process has it: no observers, no screens counted, and the
        // start's initialisers (which attach it to the app) to run again
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            process.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        for ((name, value) in listOf("observerMap" to androidx.arch.core.internal.FastSafeIterableMap<Any, Any>(), "state" to androidx.lifecycle.Lifecycle.State.INITIALIZED)) {
            process.lifecycle.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(process.lifecycle, value)
        }
        androidx.startup.AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FunctionsTime.resetServiceTime()
        KtUtilsTime::class.java.getDeclaredField("offset").apply { isAccessible = true }.set(null, null)
        chatSetUp()
        ZendeskHelper.initialized = false
        ZendeskHelper.jwt = null
        ZendeskHelper.channelKey = null
    }

    /**
     * The chat library's set-up, made once per process with the addresses of its start (its client,
     * its HTTP service built on first use), its connection check, and the chat account it holds.
     */
    private fun chatSetUp() {
        TurmsInitializer::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        Turms::class.java.getDeclaredField("isInit").apply { isAccessible = true }.setBoolean(null, false)
        listOf("checkConnectJob", "connectJob").forEach {
            (TurmsConnection::class.java.getDeclaredField(it).apply { isAccessible = true }.get(null) as Job?)?.cancel()
        }
        TurmsUser.accountBean = null
        TurmsUser.configBean = null
        val retrofit = RetrofitManager::class.java.getDeclaredField("retrofit\$delegate").apply { isAccessible = true }.get(null)
        val build = RetrofitManager::class.java.getDeclaredMethod("retrofit_delegate\$lambda\$0").apply { isAccessible = true }
        retrofit.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(retrofit, { build.invoke(null) })
        retrofit.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(retrofit, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
        empty(RetrofitManager::class.java.getDeclaredField("apiMap").apply { isAccessible = true }.get(null))
    }

    /** The static fields of [types] (a Kotlin companion's or object's fields are its class's). */
    private fun statics(vararg types: Class<*>): List<Field> = types.flatMap { type ->
        type.declaredFields.filter { Modifier.isStatic(it.modifiers) && !it.isSynthetic }.onEach { it.isAccessible = true }
    }

    private fun empty(value: Any?) {
        (value as? MutableCollection<*>)?.clear()
        (value as? MutableMap<*, *>)?.clear()
    }

    /** What a field of [type] holds before anything is put in it. */
    private fun zero(type: Class<*>): Any? = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)

    /** The coroutine that [job] runs in (a coroutineScope, withContext or withTimeout block runs in its caller's). */
    private tailrec fun outermost(job: Job): Job {
        val caller = runCatching { job.javaClass.getField("uCont").get(job) as Continuation<*> }.getOrNull()?.context?.get(Job)
        return if (caller == null) job else outermost(caller)
    }

    /** The tasks queued on the main thread, and the coroutines a task resumes. */
    private fun mainThreadWork(): List<Any> {
        val queue = Looper.getMainLooper().queue
        val next = Message::class.java.getDeclaredField("next").apply { isAccessible = true }
        val work = mutableListOf<Any>()
        synchronized(queue) {
            var message = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(queue) as Message?
            while (message != null) {
                message.callback?.let { task ->
                    work.add(task)
                    task.javaClass.declaredFields.filter { !Modifier.isStatic(it.modifiers) }
                        .mapNotNullTo(work) { it.isAccessible = true; it.get(task) as? Continuation<*> }
                }
                message = next.get(message) as Message?
            }
        }
        return work
    }
}
