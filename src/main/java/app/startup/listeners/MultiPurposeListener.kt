/*
 * Implements many library callback interfaces in one class, with the constructor value kind
 * choosing how some of the callbacks behave. It logs RxPermissions results and failed task
 * completions, and it turns window insets into view padding. It also builds pull-to-refresh
 * headers and footers and, from feature-manager results, enables crash, error-report or ANR
 * instrumentation. kind is fixed at construction and no other state is kept, so the same instance
 * can be passed to several registrations.
 */
package app.startup.listeners

import android.content.Context
import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lib.views.refresh.DefaultRefreshLottieHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.math.max
import java.util.Date

/**
 * accept, onApplyWindowInsets, onComplete and onCompleted read kind, while the header, footer,
 * time and layout callbacks ignore it.
 */
class MultiPurposeListener(
    /**
     * Selects which behavior each callback of this instance performs.
     */
    @JvmField val kind: Int
) : Consumer<Any>, OnCompleteListener<Void>, OnApplyWindowInsetsListener,
    DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator,
    OnTimeSelectListener, CustomListener, FeatureManager.Callback {

    /**
     * The item is cast to Permission for every kind, so any other type, or null, throws. granted
     * is checked before the rationale flag, so a granted permission logs as granted whatever
     * shouldShowRequestPermissionRationale holds.
     */
    override fun accept(it: Any?) {
        when (kind) {
            2 -> {
                run permission@{
                    val granted = (it as Permission).granted
                    if (granted) {
                        ValueFormatUtils.logD("Permissions" + it.name + " is granted.")
                    } else if (it.shouldShowRequestPermissionRationale) {
                        ValueFormatUtils.logD("Permissions" + it.name + " is denied. More info should be provided.")
                    } else {
                        ValueFormatUtils.logD("Permissions" + it.name + " is denied.")
                    }
                }
            }

            else -> {
                // Any kind other than 2 runs the same logging as kind 2.
                run permission@{
                    val granted = (it as Permission).granted
                    if (granted) {
                        ValueFormatUtils.logD("Permissions" + it.name + " is granted.")
                    } else if (it.shouldShowRequestPermissionRationale) {
                        ValueFormatUtils.logD("Permissions" + it.name + " is denied. More info should be provided.")
                    } else {
                        ValueFormatUtils.logD("Permissions" + it.name + " is denied.")
                    }
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            // Kinds 4 and 6 return the insets unchanged and leave the view's padding as it is.
            4 -> {
                return insets
            }

            6 -> {
                return insets
            }

            else -> {
                // Top padding is replaced by the system-bar top inset, while the existing left and
                // right padding are kept.
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Bottom padding takes the larger of the keyboard and bar bottoms. For example, a
                // 48 px navigation bar with an 800 px keyboard gives 800, and with the keyboard
                // closed (IME bottom 0) it falls back to 48.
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
                return insets
            }
        }
    }

    /**
     * For every kind, only a failed task is logged, at debug level, and a successful one produces
     * no output.
     */
    override fun onComplete(task: Task<Void>) {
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

    override fun createRefreshHeader(context: Context, layout: RefreshLayout): DefaultRefreshLottieHeader {
        // These layout settings are made each time a header is created, before the header is
        // returned.
        layout.setDragRate(0.8f)
        // A drag rate of 0.8 moves the header less than the finger, and the rebound animation
        // lasts 500 ms.
        layout.setReboundDuration(500)
        // A new header object is built on every call, and none is cached.
        return DefaultRefreshLottieHeader(context)
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): ClassicsFooter {
        // These layout settings are made each time a footer is created, before the footer is
        // returned.
        layout.setEnableFooterFollowWhenNoMoreData(true)
        // Load-more is not triggered automatically on reaching the end, and the footer follows the
        // content once no more data is flagged.
        layout.setEnableAutoLoadMore(false)
        return ClassicsFooter(context)
    }

    override fun onTimeSelect(date: Date?, v: View?) {
    }

    override fun customLayout(v: View?) {
    }

    /**
     * Nothing is enabled when enabled is false, whatever the kind. Any kind other than 27 or 28,
     * for example 0, enables ANRHandler.
     */
    override fun onCompleted(enabled: Boolean) {
        when (kind) {
            // installs the crash handler, then the crash shield and the thread check if enabled
            27 -> {
                if (enabled) {
                    CrashHandler.enable()
                    // ExceptionAnalyzer is enabled before CrashShieldHandler. ThreadCheck is
                    // checked on its own, whether or not CrashShield is on.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                        // uploads the stored crash shield reports
                        ExceptionAnalyzer.enable()
                        CrashShieldHandler.enable()
                    }
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                        ThreadCheckHandler.enable()
                    }
                }
            }

            // sends up to 1000 stored error reports
            28 -> {
                if (enabled) {
                    ErrorReportHandler.enable()
                }
            }

            // starts the periodic check once
            else -> {
                if (enabled) {
                    ANRHandler.enable()
                }
            }
        }
    }
}
