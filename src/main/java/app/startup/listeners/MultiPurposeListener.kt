package app.startup.listeners

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.instrument.CrashLogger
import app.instrument.StackFrameFilter
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.facebook.GraphRequestAsyncTask
import com.facebook.g0_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.a0_2
import com.facebook.internal.f1_2
import com.facebook.internal.i_2
import com.facebook.internal.y0_2
import com.facebook.s_2
import com.facebook.w_2
import com.facebook.y_2
import com.facebook.z_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lib.views.refresh.DefaultRefreshLottieHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tbruyelle.rxpermissions2.Permission
import crashhandler.CrashReportHandler
import crashshield.CrashShield
import errorreport.TimedEntry
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.g_2
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import monitor.PeriodicChecker
import monitor.ReportFeature
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reportloader.ReportLoader
import java.util.Date

/**
 * One instance serves many listener interfaces, and each callback branches on kind. Any kind
 * without its own case takes the else branch of that callback.
 */
class MultiPurposeListener(
    /**
     * Selects which behavior each callback of this instance performs.
     */
    @JvmField val kind: Int
) : Consumer<Any>, OnCompleteListener<Any>, OnApplyWindowInsetsListener,
    DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
    OnTimeSelectListener, CustomListener, FeatureManager.Callback {

    /**
     * The argument must be a Permission, or the cast throws. Both branches log the same three
     * outcomes: granted, denied with a rationale to show, or denied outright.
     */
    override fun accept(it: Any?) {
        when (kind) {
            2 -> {
                run permission@{
                    val granted = (it as Permission).granted
                    if (granted) {
                        g_2.h("Permissions" + it.name + " is granted.")
                    } else if (it.shouldShowRequestPermissionRationale) {
                        g_2.h("Permissions" + it.name + " is denied. More info should be provided.")
                    } else {
                        g_2.h("Permissions" + it.name + " is denied.")
                    }
                }
            }

            else -> {
                run permission@{
                    val granted = (it as Permission).granted
                    if (granted) {
                        g_2.h("Permissions" + it.name + " is granted.")
                    } else if (it.shouldShowRequestPermissionRationale) {
                        g_2.h("Permissions" + it.name + " is denied. More info should be provided.")
                    } else {
                        g_2.h("Permissions" + it.name + " is denied.")
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Kinds 4 and 6 pass the insets through and leave the view's padding alone.
        when (kind) {
            4 -> {
                return insets
            }

            6 -> {
                return insets
            }

            else -> {
                // The top padding follows the system bars. The bottom padding takes the larger of
                // the keyboard and bar insets: keyboard 800 and bars 48 give 800, and with the
                // keyboard hidden (0) it gives 48.
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                val bottomBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // keep content clear of the status bar and of the keyboard or navigation bar
                view.setPadding(
                    view.paddingLeft,
                    systemBarsInsets.top,
                    view.paddingRight,
                    max(
                        imeInsets.bottom,
                        bottomBarInsets.bottom
                    )
                )
                // The insets are returned unconsumed, so child views still receive them.
                return insets
            }
        }
    }

    /**
     * Only a failed task is logged, and success is silent. Both branches behave the same.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            3 -> {
                if (!task.isSuccessful) {
                    Log.d("推送主题订阅:", "订阅失败")
                }
            }

            else -> {
                if (!task.isSuccessful) {
                    Log.d("推送主题订阅:", "订阅失败")
                }
            }
        }
    }

    override fun a(context: Context, layout: SmartRefreshLayout): DefaultRefreshLottieHeader {
        // These layout fields are set each time a header is created, before the header is
        // returned.
        layout.r = 0.8f
        layout.f = 500
        return DefaultRefreshLottieHeader(context)
    }

    override fun b(context: Context, layout: SmartRefreshLayout): ClassicsFooter {
        // These layout fields are set each time a footer is created, before the footer is
        // returned.
        layout.i0 = true
        layout.M = false
        return ClassicsFooter(context)
    }

    /**
     * This callback does nothing for every kind.
     */
    override fun d() {
    }

    /**
     * This callback does nothing for every kind.
     */
    override fun e() {
    }

    /**
     * This callback does nothing for every kind.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
    }

    /**
     * This callback does nothing for every kind.
     */
    override fun customLayout(v: View?) {
    }

    override fun f(enabled: Boolean) {
        when (kind) {
            // installs the crash handler and uploads stored crash shield reports
            27 -> {
                if (enabled) {
                    // The check and the install happen under one lock, so concurrent calls install
                    // at most one handler. The new handler is built around the previous default
                    // handler.
                    synchronized(CrashReportHandler.lock) {
                        if (g0_2.c()) {
                            f1_2.A()
                        }
                        if (CrashReportHandler.instance != null) {
                            Log.w("n8.a", "Already enabled!")
                        } else {
                            val handler = CrashReportHandler(Thread.getDefaultUncaughtExceptionHandler())
                            CrashReportHandler.instance = handler
                            Thread.setDefaultUncaughtExceptionHandler(handler)
                        }
                    }
                    if (com.facebook.internal.s_2.b(FeatureManager.Feature.CrashShield)) {
                        CrashLogger.enabled = true
                        // Stored reports are uploaded only when both conditions hold. CrashShield
                        // is still enabled afterwards in either case.
                        if (g0_2.c() && !y0_2.x()) {
                            val file = StackFrameFilter.reportDir()
                            // A null report directory is treated as having no files.
                            val listFiles = file?.listFiles(a0_2(5)) ?: emptyArray()
                            val requests = ArrayList<y_2>()
                            for (reportFile in listFiles) {
                                val report = ReportLoader.load(reportFile)
                                // Invalid reports are dropped and never added to the batch.
                                if (report.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", report.toString())
                                        val graphPath = String.format(
                                            "%s/instruments",
                                            s_2.b()
                                        )
                                        requests.add(
                                            w_2.p(
                                                null,
                                                graphPath,
                                                params,
                                                com.facebook.d_2(
                                                    report,
                                                    2
                                                )
                                            )
                                        )
                                    } catch (e: JSONException) {
                                        // a report that cannot be serialized is skipped
                                    }
                                }
                            }
                            // A batch is built and sent only when at least one request exists.
                            if (!requests.isEmpty()) {
                                val batch = z_2(requests)
                                i_2.h(batch)
                                GraphRequestAsyncTask(batch).executeOnExecutor(s_2.d())
                            }
                        }
                        CrashShield.enabled = true
                    }
                    // The result of this check is discarded.
                    com.facebook.internal.s_2.b(FeatureManager.Feature.ThreadCheck)
                }
            }

            // sends up to 1000 stored error reports
            28 -> {
                if (enabled) {
                    // The reports are sent only when both conditions hold.
                    if (g0_2.c() && !y0_2.x()) {
                        val file = StackFrameFilter.reportDir()
                        val listFiles: Array<File> = if (file == null) emptyArray() else file.listFiles(a0_2(8))
                        val entries = ArrayList<TimedEntry>()
                        for (reportFile in listFiles) {
                            val entry = TimedEntry()
                            val name = reportFile.name
                            entry.messageId = name
                            val json = StackFrameFilter.readReport(name)
                            // An unreadable report leaves both fields null and is skipped. A
                            // readable report without a timestamp gets 0, so only its error
                            // message decides whether it is kept.
                            if (json != null) {
                                entry.msgFrom = json.optLong("timestamp", 0L)
                                entry.errorMessage = json.optString("error_message", null)
                            }
                            if (entry.errorMessage != null && entry.msgFrom != null) {
                                entries.add(entry)
                            }
                        }

                        // Entries are sorted before the cut, so the first 1000 in this order are
                        // sent and the rest are left out.
                        entries.sortWith(androidx.compose.ui.node.d_2(22))
                        val reports = JSONArray()
                        for (index in entries.indices) {
                            if (index >= 1000) {
                                break
                            }
                            reports.put(entries[index])
                        }
                        // This runs even when no entries qualified, sending an empty array.
                        StackFrameFilter.sendReports("error_reports", reports, com.facebook.d_2(entries, 3))
                    }
                }
            }

            // starts the periodic check once
            else -> {
                if (enabled) {
                    synchronized(ReportFeature::class.java) {
                        if (!CrashShield.shouldSkip(ReportFeature::class.java)) {
                            try {
                                // Only the first enabled call passes this point. Later calls
                                // return here, which also releases the lock.
                                if (ReportFeature.started.getAndSet(true)) {
                                    return
                                }
                                if (g0_2.c()) {
                                    ReportFeature.start()
                                }
                                if (!CrashShield.shouldSkip(PeriodicChecker::class.java)) {
                                    try {
                                        // The check runs at once and then 500 ms after each run
                                        // finishes, so runs never overlap. A scheduling failure is
                                        // handled on its own and does not undo the start above.
                                        PeriodicChecker.executor.scheduleWithFixedDelay(
                                            PeriodicChecker.checkTask,
                                            0L,
                                            500,
                                            TimeUnit.MILLISECONDS
                                        )
                                    } catch (t: Throwable) {
                                        CrashShield.handle(
                                            PeriodicChecker::class.java,
                                            t
                                        )
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashShield.handle(ReportFeature::class.java, t)
                            }
                        }
                    }
                }
            }
        }
    }
}
