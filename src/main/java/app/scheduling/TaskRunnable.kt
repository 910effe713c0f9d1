/*
 * Runs one of three deferred jobs chosen by kind, using four untyped slots that each branch casts
 * to its own types. Kind 0 looks up a transport backend, lets it process the event and hands a
 * MultiCallback to the registry guard, reporting the outcome to a schedule callback. Kind 1
 * forwards media load data to an event dispatcher. Every other kind turns a clicked view's
 * features into a predicted event name and records it.
 */
package app.scheduling

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import crashshield.CrashShield
import app.suggestion.PredictionStore
import app.suggestion.ViewFeatures
import app.util3.ModelRunner
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.y0_2
import com.facebook.s_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.j
import com.google.android.datatransport.runtime.l_2
import org.json.JSONObject
import java.util.Locale

class TaskRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val backendRegistry = first as BackendRegistry2
                val transportContext = second as l_2
                // The value of transportContext.a is the lookup key into backends and appears in
                // the warning text.
                val backendName = transportContext.a
                val callback = third as TransportScheduleCallback
                val eventInternal = fourth as j
                val LOGGER = BackendRegistry2.LOGGER
                try {
                    val backend: TransportBackend? = backendRegistry.backends.get(backendName)
                    // An unregistered backend is logged as a warning and reported through
                    // callback.a with an IllegalArgumentException; run itself throws nothing.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        LOGGER.warning(message)
                        callback.a(IllegalArgumentException(message))
                    } else {
                        // MultiCallback kind 0 receives the event returned by backend.a, not the
                        // original one. callback.a(null) follows only after guard.e returns.
                        val prepared: j =
                            backend.a(eventInternal)
                        backendRegistry.guard.e(
                            MultiCallback(
                                backendRegistry,
                                0,
                                transportContext,
                                prepared
                            )
                        )
                        callback.a(null)
                    }
                } catch (e: Exception) {
                    // Any exception from the lookup, backend.a or guard.e ends up here and goes to
                    // callback.a, so failure is reported only through the callback.
                    LOGGER.warning("Error scheduling event " + e.message)
                    callback.a(e)
                }
            }

            1 -> {
                // Kind 1 passes the dispatcher, listener, period id and load data to
                // EventDispatcher.b in that order.
                MediaSourceEventListener.EventDispatcher.b(
                    first as MediaSourceEventListener.EventDispatcher,
                    second as MediaSourceEventListener,
                    third as MediaSource.MediaPeriodId,
                    fourth as MediaLoadData
                )
            }

            else -> {
                val viewData = first as JSONObject
                val buttonText = second as String
                val that = third as ViewOnClickListener
                val pathID = fourth as String
                // Skips all work once CrashShield marks ViewOnClickListener as crashing.
                if (CrashShield.isCrashing(ViewOnClickListener::class.java)) {
                    return
                }

                try {
                    try {
                        // The !! throws when y0_2.m returns null. That exception, like any from
                        // feature extraction or prediction, is swallowed by the inner catch, so
                        // the click is simply not recorded.
                        val language: String =
                            y0_2.m(s_2.a())!!.lowercase(Locale.getDefault())
                        val viewFeature: FloatArray? =
                            ViewFeatures.getViewFeatures(
                                language,
                                viewData
                            )
                        val dense =
                            ViewFeatures.getTextFeature(buttonText, that.d, language)

                        // No prediction is made without view features.
                        if (viewFeature != null) {
                            val predictions: Array<String?>? =
                                ModelRunner.predict(
                                    ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(viewFeature),
                                    arrayOf(dense)
                                )
                            if (predictions != null) {
                                // Only the first prediction is used, and it is stored for pathID
                                // even when it is "other".
                                val eventName = predictions[0]
                                PredictionStore.addPrediction(pathID, eventName)
                                // event "other" is not saved
                                if (eventName != "other") {
                                    ViewFeatures.savePrediction(
                                        eventName,
                                        buttonText,
                                        viewFeature
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        //do nothing
                    }
                } catch (e: Throwable) {
                    // The inner catch already takes every Exception, so only Errors and other
                    // non-Exception throwables reach CrashShield.
                    CrashShield.handleThrowable(ViewOnClickListener::class.java, e)
                }
            }
        }
    }
}
