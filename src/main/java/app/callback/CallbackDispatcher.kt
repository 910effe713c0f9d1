package app.callback

import android.text.TextUtils
import android.view.View
import androidx.camera.core.q_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import crashshield.CrashShield
import app.metadata.MetadataHolder
import app.util1.CollectInActivityStateCollector
import app.util2.ObserveInFragmentStateCollector
import app.util3.ModelRunner
import app.util4.ActivityStateHelper
import app.zendesk2.ZendeskHelper
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialRangeFragment
import com.selvalor.online.ui.mine.child.SettingsCallback
import com.selvalor.online.widget.popup.pro.Pro3Popup
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.appevents.integrity.c_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.p0_2
import com.facebook.internal.x_2
import com.facebook.internal.z_2
import com.facebook.s_2
import com.facebook.y_2
import io.reactivex.internal.observers.g_2
import java.lang.invoke.MethodHandles
import java.nio.file.Path
import java.util.Locale
import java.util.concurrent.atomic.DoubleAdder
import java.util.concurrent.atomic.LongAdder
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import top.zibin.luban.CompressionPredicate
import zendesk.analyticskit.android.internal.di.AnalyticsKitNetworkModule
import zendesk.android.SuccessCallback
import zendesk.conversationkit.android.internal.rest.RestClientFactory
import zendesk.guidekit.android.internal.di.module.NetworkModule
import java.util.Date

/**
 * One instance serves a single role chosen by kind. Each overridden method branches on kind, and
 * any unmatched kind takes that method's else branch.
 */
class CallbackDispatcher(val kind: Int) : Pro3Popup.CallBack, CompressionPredicate, SuccessCallback<Unit>, FeatureManager.Callback, OnApplyWindowInsetsListener, OnTimeSelectListener, CustomListener, HttpLoggingInterceptor.Logger {

    override fun onPopupConfirm() { val result = CalculatorFinancialRangeFragment.state }

    override fun onPopupCancel() { val result = CalculatorFinancialRangeFragment.state }

    /**
     * Both branches apply the same test. A null or empty path returns false, and so does any path
     * ending in ".gif" in any letter case. The !! cannot fail because the empty check runs first.
     */
    override fun apply(path: String?): Boolean = (if (kind == 5) !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif") else !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif"))

    /**
     * Nothing runs when enabled is false. Kinds 12 to 18 are skipped while CrashShield reports
     * their class as crashing, and any Throwable is passed to CrashShield instead of propagating.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            12 -> if (enabled && !CrashShield.isObjectCrashing(MetadataHolder::class.java)) {
                try {
                    // An Exception from execute is absorbed here, so only other Throwables reach
                    // CrashShield.
                    try {
                        s_2.d().execute(q_2(22))
                    } catch (ignored: Exception) {
                        val result = s_2.a
                    }
                } catch (ignrored: Throwable) {
                    CrashShield.handleThrowable(MetadataHolder::class.java, ignrored)
                }
            }
            13 -> if (enabled && !CrashShield.isObjectCrashing(ActivityStateHelper::class.java)) {
                try {
                    // The flag is set before enable() runs, so it stays true even if enable()
                    // throws.
                    ActivityStateHelper.enabled = true
                    ActivityStateHelper.instance.enable()
                } catch (ignored: Throwable) {
                    CrashShield.handleThrowable(ActivityStateHelper::class.java, ignored)
                }
            }
            14 -> if (enabled && !CrashShield.isObjectCrashing(ModelRunner::class.java)) {
                try {
                    val task = q_2(10)
                    try {
                        s_2.d().execute(task)
                    } catch (ignored: Exception) {
                    }
                } catch (ignrored: Throwable) {
                    CrashShield.handleThrowable(ModelRunner::class.java, ignrored)
                }
            }
            15 -> if (enabled && !CrashShield.isObjectCrashing(CollectInActivityStateCollector::class.java)) {
                try {
                    CollectInActivityStateCollector.enabled = true
                    CollectInActivityStateCollector.instance.enable()
                } catch (ignored: Throwable) {
                    CrashShield.handleThrowable(CollectInActivityStateCollector::class.java, ignored)
                }
            }
            16 -> if (enabled && !CrashShield.isObjectCrashing(ObserveInFragmentStateCollector::class.java)) {
                try {
                    ObserveInFragmentStateCollector.enabled.set(true)
                    ObserveInFragmentStateCollector.enable()
                } catch (ignored: Throwable) {
                    CrashShield.handleThrowable(ObserveInFragmentStateCollector::class.java, ignored)
                }
            }
            17 -> if (enabled && !CrashShield.isObjectCrashing(c_2::class.java)) {
                try {
                    c_2.b = true
                    c_2.a.a()
                } catch (ignored: Throwable) {
                    CrashShield.handleThrowable(c_2::class.java, ignored)
                }
            }
            18 -> if (enabled && !CrashShield.isObjectCrashing(com.facebook.appevents.integrity.b_2::class.java)) {
                try {
                    val integrityManager: com.facebook.appevents.integrity.b_2 = com.facebook.appevents.integrity.b_2.a
                    // The instance is checked separately from the class. A failure while reading
                    // settings is reported against the instance, and the flag check below still
                    // runs.
                    if (!CrashShield.isObjectCrashing(integrityManager)) {
                        try {
                            val settingsManager: z_2 = z_2.a
                            val appSettings: x_2? = z_2.h(s_2.b(), false)
                            if (appSettings != null) {
                                com.facebook.appevents.integrity.b_2.c = appSettings.q
                            }
                        } catch (ignored: Throwable) {
                            CrashShield.handleThrowable(integrityManager, ignored)
                        }
                    }
                    // The flag becomes true only when c is non-null, whether c was set just now or
                    // earlier. A null settings result leaves c unchanged.
                    if (com.facebook.appevents.integrity.b_2.c != null) {
                        com.facebook.appevents.integrity.b_2.b = true
                    }
                } catch (ignored: Throwable) {
                    CrashShield.handleThrowable(com.facebook.appevents.integrity.b_2::class.java, ignored)
                }
            }
            else -> if (enabled) {
                try {
                    // For example, if s_2.b() returns "123", the GET targets
                    // "123/cloudbridge_settings". Only a JSONException is caught, so any other
                    // exception from building or sending the request propagates.
                    val request = y_2(null, String.format("%s/cloudbridge_settings", s_2.b()), null, HttpMethod.GET, SettingsCallback(1))
                    p0_2.d.v(LoggingBehavior.APP_EVENTS, "com.facebook.appevents.cloudbridge.c", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                    request.d()
                } catch (e: JSONException) {
                    p0_2.d.v(LoggingBehavior.APP_EVENTS, "com.facebook.appevents.cloudbridge.c", " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                }
            }
        }
    }

    override fun log(message: String) {
        // Kinds 25 to 27 have their own sinks, and every other kind goes to NetworkModule.
        when(kind) {
            25 -> {
                AnalyticsKitNetworkModule.a(message)
            }
            26 -> {
                RestClientFactory.b(message)
            }
            27 -> {
                RestClientFactory.a(message)
            }
            else -> {
                NetworkModule.a(message)
            }
        }
    }

    /**
     * Kind 23, the range picker embedded in CalculatorFinancialRangeFragment: it has no confirm
     * button; the fragment takes each change through its time-select-change listener.
     */
    override fun onTimeSelect(date: Date?, v: View?) {
    }

    /**
     * Kind 24: the custom layout of that picker (only its wheels) is used as inflated.
     */
    override fun customLayout(v: View?) {
    }

    /**
     * The response is ignored. If session is null, nothing happens.
     */
    override fun onSuccess(response: Unit) { ZendeskHelper.session?.invoke(false)
    }

    /**
     * Insets are always returned unconsumed, so child views still receive them.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            // Existing padding on all four sides is replaced by the system-bar insets.
            20 -> {
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                g_2.i("edge_inset", "顶部安全距离：${systemBarInsets.top}")
                v.setPadding(systemBarInsets.left, systemBarInsets.top, systemBarInsets.right, systemBarInsets.bottom)
                insets
            }
            21 -> {
                // Only the bottom padding changes here. It is taken from systemBars(), while the
                // else branch uses navigationBars() alone.
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
                insets
            }
            else -> {
                val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navigationBarInsets.bottom)
                insets
            }
        }
    }

    companion object {
        @JvmStatic val longAdderClass: Class<*>
            get() = LongAdder::class.java

        @JvmStatic val doubleAdderClass: Class<*>
            get() = DoubleAdder::class.java

        @JvmStatic val pathClass: Class<*>
            get() = Path::class.java

        @JvmStatic val methodHandlesClass: Class<*>
            get() = MethodHandles::class.java

        @JvmStatic val lookupClass: Class<*>
            get() = MethodHandles.Lookup::class.java

        /**
         * Throws ClassCastException when source is not a MethodHandles.Lookup.
         */
        @JvmStatic fun asMethodLookup(source: Any): MethodHandles.Lookup = source as MethodHandles.Lookup
    }
}
