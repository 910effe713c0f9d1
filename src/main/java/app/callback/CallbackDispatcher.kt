package app.callback

import android.text.TextUtils
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.zendesk2.ZendeskHelper
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.selvalor.online.widget.popup.pro.Pro3Popup
import com.facebook.internal.FeatureManager
import io.reactivex.internal.observers.ValueFormatUtils
import java.lang.invoke.MethodHandles
import java.nio.file.Path
import java.util.Locale
import java.util.concurrent.atomic.DoubleAdder
import java.util.concurrent.atomic.LongAdder
import okhttp3.logging.HttpLoggingInterceptor
import top.zibin.luban.CompressionPredicate
import zendesk.android.SuccessCallback
import java.util.Date

/**
 * One instance serves a single role chosen by kind. Each overridden method branches on kind, and
 * any unmatched kind takes that method's else branch.
 */
class CallbackDispatcher(val kind: Int) : Pro3Popup.CallBack, CompressionPredicate, SuccessCallback<Unit>, FeatureManager.Callback, OnApplyWindowInsetsListener, OnTimeSelectListener, CustomListener, HttpLoggingInterceptor.Logger {

    /**
     * Both branches apply the same test. A null or empty path returns false, and so does any path
     * ending in ".gif" in any letter case. The !! cannot fail because the empty check runs first.
     */
    override fun apply(path: String?): Boolean = (if (kind == 5) !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif") else !TextUtils.isEmpty(path) && !path!!.lowercase(Locale.getDefault()).endsWith(".gif"))

    // Kinds 12 to 18 of onCompleted (Facebook app-event feature starters) ran com.facebook.s_2 and q_2 and
    // app.metadata.MetadataHolder, app.util4.ActivityStateHelper, app.util3.ModelRunner and the other
    // starters under app.crash.CrashShield, and kinds 25 to 27 of log called the Zendesk network modules'
    // loggers (AnalyticsKitNetworkModule, RestClientFactory, NetworkModule); the tree and the served
    // libraries hold none of them: dropped. The popups' onPopupConfirm and onPopupCancel only read
    // CalculatorFinancialRangeFragment.state, which that fragment does not hold.
    override fun onCompleted(enabled: Boolean) {
    }

    override fun log(message: String) {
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
                ValueFormatUtils.logI("edge_inset", "顶部安全距离：${systemBarInsets.top}")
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
