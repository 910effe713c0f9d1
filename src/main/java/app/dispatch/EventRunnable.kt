package app.dispatch

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.selvalor.online.databinding.ActivityCalculatorFinancialBinding
import com.selvalor.online.databinding.FragmentDiscoverBinding
import com.selvalor.online.ui.discover.fragment.DiscoverFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorFinancialActivity
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.s_2
import com.lib.turms.ui.view.keyboard.InputPanelLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import app.ui.CountDownTask
import indexing.SearchIndexer
import indexing.SearchRequestBuilder
import indexing.AppEventLogger
import app.util2.AppUtils
import crashshield.CrashShield
import floatwindow.FloatWindowBuilder
import easyfloat.EasyFloatWindow
import suggestions.PredictionProcessor
import appevents.AppEventsSender
import com.facebook.appevents.AppEventStore as ResourceUtils
import appevents.GraphLogger
import appevents.EventBatch
import kotlin.jvm.internal.Ref
import okio.internal.h_2
import zendesk.ui.android.conversation.receipt.MessageReceiptView
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * eventType으로 분기하여 first/second 인자로 해당 작업을 실행한다.
 */
class EventRunnable(
    val eventType: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {

    override fun run() {
        // Each branch casts first and second to fixed types. A mismatch with eventType throws
        // ClassCastException only when run() executes.
        when (eventType) {
            0 -> {
                val bridge = first as PlayerBridge
                val playbackQuality = second as PlayerConstants.PlaybackQuality
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.onPlaybackQualityChange(callbacks.getInstance(), playbackQuality)
                }
            }
            1 -> {
                val bridge = first as PlayerBridge
                val playbackRate = second as PlayerConstants.PlaybackRate
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.onPlaybackRateChange(callbacks.getInstance(), playbackRate)
                }
            }
            2 -> {
                val bridge = first as PlayerBridge
                val videoId = second as String
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.onVideoId(callbacks.getInstance(), videoId)
                }
            }
            3 -> {
                val bridge = first as PlayerBridge
                val playerError = second as PlayerConstants.PlayerError
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.onError(callbacks.getInstance(), playerError)
                }
            }
            4 -> {
                val bridge = first as PlayerBridge
                val playerState = second as PlayerConstants.PlayerState
                val callbacks = bridge.callbacks
                for (listener in callbacks.getListeners()) {
                    listener.onStateChange(callbacks.getInstance(), playerState)
                }
            }
            // An empty FloatArray is passed as the third argument.
            5 -> PredictionProcessor.processQueriedEvent(first as String, second as String, FloatArray(0))
            6 -> InputPanelLayout.focusInput(first as EditText, second as InputPanelLayout)
            7 -> FragmentStrictMode.b(first as FragmentStrictMode.Policy, second as Violation)
            8 -> FragmentStrictMode.a((first as String), second as Violation)
            9 -> {
                val fragment = first as DiscoverFragment
                // The ref is read when the runnable runs, so the page is the value held then, not
                // at construction.
                val targetIndex = second as Ref.IntRef
                (fragment.mViewBind as FragmentDiscoverBinding).viewPager.setCurrentItem(targetIndex.element)
            }
            10 -> {
                val appId = first as AccessTokenAppIdPair
                val appEvent = second as AppEvent
                // While the class is flagged as crashing, the whole branch is skipped. Throwables
                // go to handleThrowable instead of escaping run().
                if (!CrashShield.isObjectCrashing(AppEventsSender::class.java)) {
                    try {
                        val eventCollection = AppEventsSender.eventCollection
                        synchronized(eventCollection) {
                            eventCollection.d(appId)?.addEvent(appEvent)
                        }
                        // The immediate flush needs more than 100 events and a behavior other than
                        // EXPLICIT_ONLY. Otherwise, including under EXPLICIT_ONLY, a delayed flush
                        // is scheduled.
                        if (h_2.p() != FlushBehavior.EXPLICIT_ONLY &&
                            AppEventsSender.eventCollection.c() > 100
                        ) {
                            AppEventsSender.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (AppEventsSender.scheduledFuture == null) {
                            AppEventsSender.scheduledFuture = AppEventsSender.executor.schedule(
                                AppEventsSender.flushRunnable,
                                15L,
                                TimeUnit.SECONDS,
                            )
                        }
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(AppEventsSender::class.java, th)
                    }
                }
            }
            11 -> {
                val appId = first as AccessTokenAppIdPair
                val appEvents = second as EventBatch
                if (!CrashShield.isObjectCrashing(AppEventsSender::class.java)) {
                    try {
                        ResourceUtils.persistEvents(appId, appEvents)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(AppEventsSender::class.java, th)
                    }
                }
            }
            12 -> {
                // kit 존재를 감지해 비트마스크가 바뀌었을 때만 초기화 이벤트를 로깅.
                val context = first as Context
                val logger = second as GraphLogger
                val kitsDetected = Bundle()
                val kitClassNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val kitParamNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                var kitsBitmask = 0
                // Bit i stands for kitClassNames[i] and kitParamNames[i], so both arrays must keep
                // the same length and order. If only Core and Login load, the bitmask is 3.
                // Reordering changes the stored value and triggers a new log.
                kitClassNames.forEachIndexed { i, className ->
                    try {
                        // A missing class leaves its bit clear and its bundle key absent.
                        Class.forName(className)
                        kitsDetected.putInt(kitParamNames[i], 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                        // do nothing
                    }
                }
                val prefs =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The stored default is 0. If no kit is found and nothing was stored before, no
                // event is logged.
                if (prefs.getInt("kitsBitmask", 0) != kitsBitmask) {
                    // apply() writes in the background, so the new mask may not be on disk yet
                    // when the event is logged.
                    prefs.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logInternalEvent(kitsDetected, "fb_sdk_initialize")
                }
            }
            13 -> (first as FloatWindowBuilder).onResult((second as EasyFloatWindow).getResult())
            14 -> {
                val v = first as View
                val obs = second as MetadataViewObserver
                if (!CrashShield.isObjectCrashing(MetadataViewObserver::class.java)) {
                    try {
                        // Views that are not EditText are ignored.
                        if (v is EditText) obs.b(v)
                    } catch (th: Throwable) {
                        CrashShield.handleThrowable(MetadataViewObserver::class.java, th)
                    }
                }
            }
            15 -> {
                val b = first as ActivityCalculatorFinancialBinding
                val thisRef = second as CalculatorFinancialActivity
                CalculatorFinancialActivity.defaultFlag
                // Focus comes before showSoftInput because the keyboard attaches to the focused
                // view. Flag 1 is SHOW_IMPLICIT. A null service leaves the keyboard hidden.
                b.etAmountValue.requestFocus()
                (thisRef.getSystemService("input_method") as? InputMethodManager)
                    ?.showSoftInput(b.etAmountValue, 1)
            }
            16 -> {
                val eventName = first as String
                val parameters = second as Bundle
                if (!CrashShield.isObjectCrashing(AppEventLogger::class.java)) {
                    try {
                        // A new logger is built for every event, with null as its second argument.
                        GraphLogger(s_2.a(), null as String?).logEvent(eventName, parameters)
                    } catch (th2: Throwable) {
                        CrashShield.handleThrowable(AppEventLogger::class.java, th2)
                    }
                }
            }
            17 -> {
                val indexer = first as SearchIndexer
                val task = second as CountDownTask
                if (!CrashShield.isObjectCrashing(SearchIndexer::class.java)) {
                    try {
                        try {
                            // Cancelling first keeps only one repeating indexing timer alive.
                            indexer.indexTimer?.cancel()
                            // Clear the last hash so the next index is uploaded
                            indexer.lastHash = null
                            val indexTimer = Timer()
                            // The task runs immediately, then every 1000 ms. Exceptions are only
                            // logged here, so the old timer stays cancelled.
                            indexTimer.scheduleAtFixedRate(task, 0, 1000)
                            indexer.indexTimer = indexTimer
                        } catch (ex: Exception) {
                            Log.e(SearchIndexer.TAG, "Error scheduling indexing job", ex)
                        }
                    } catch (th3: Throwable) {
                        CrashShield.handleThrowable(SearchIndexer::class.java, th3)
                    }
                }
            }
            18 -> {
                val encodedJSONData = first as String
                val indexer = second as SearchIndexer
                if (!CrashShield.isObjectCrashing(SearchIndexer::class.java)) {
                    try {
                        // Hash encoding info, if it is unchanged, no need to reupload
                        val uploadData = encodedJSONData.toByteArray(Charsets.UTF_8)
                        var md5Digest: MessageDigest? = null
                        try {
                            // If MD5 is unavailable, md5Hash stays null and the check below always
                            // uploads.
                            md5Digest = MessageDigest.getInstance("MD5")
                        } catch (ex: NoSuchAlgorithmException) {
                            // no-op
                        }
                        var md5Hash: String? = null
                        if (md5Digest != null) {
                            md5Digest.update(uploadData)
                            val digest = md5Digest.digest()
                            val hexString = StringBuilder()
                            for (b in digest) {
                                // The mask keeps the sign-extended byte to one nibble. Byte 0xAB
                                // (-85) gives "a" then "b", so a 16-byte digest becomes 32
                                // lowercase hex characters.
                                hexString.append(Integer.toHexString(b.toInt() shr 4 and 0x0f))
                                hexString.append(Integer.toHexString(b.toInt() and 0x0f))
                            }
                            md5Hash = hexString.toString()
                        }

                        val currentAccessToken = AppUtils.getCurrentAccessToken()
                        // The request is skipped only when a hash exists and equals lastHash.
                        // sendRequest receives the new hash, possibly null.
                        if (md5Hash == null || md5Hash != indexer.lastHash) {
                            val request = SearchRequestBuilder.buildRequest(
                                encodedJSONData,
                                currentAccessToken,
                                s_2.b()
                            )
                            indexer.sendRequest(request, md5Hash)
                        }
                    } catch (th4: Throwable) {
                        CrashShield.handleThrowable(SearchIndexer::class.java, th4)
                    }
                }
            }
            else -> MessageReceiptView.g(first as ImageView, second as MessageReceiptView)
        }
    }
}
