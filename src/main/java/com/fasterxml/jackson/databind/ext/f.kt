/*
 * Implements one callback object for many listener and function interfaces, with the constructor
 * code a choosing which branch several methods take. Task callbacks either deliver an FCM token to
 * FirebaseSetup.tokenCallback (code 25) or activate FirebaseSetup.remoteConfig after a fetch.
 * extract, apply(Any?) and then(Any?) pick their target by code, while apply(CornerSize),
 * countLength, f, onFailure and then(Task) ignore a. A companion object exposes two static
 * helpers.
 */
package com.fasterxml.jackson.databind.ext

import android.content.Context
import android.content.pm.ApplicationInfo
import android.text.Editable
import android.view.autofill.AutofillManager
import com.selvalor.online.ui.mine.child.qrcode.camera.manager.AmbientLightManager
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.TreeBasedTable
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.lib.turms.ktUtil.ignoreTabConfig
import com.lib.turms.ktUtil.ignoreTabConfigSecond
import features.FeatureToggle
import firebase.FirebaseSetup
import logging.Logger
import crashshield.CrashShield as CrashGuard
import tags.SelectorTag
import app.events.EventBus

// One callback class for many interfaces; the value of [a] selects the behaviour.
class f(@JvmField val a: Int) : TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, Function<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>,
    Transformer<Any?, Any?>, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy, AmbientLightManager.OnLightSensorEventListener,
    OnCompleteListener<Any?>, OnFailureListener, FeatureManager.Callback {

    /**
     * The tag is not read; the code is always 24, so every when on a takes its else branch, for
     * example onComplete activating remote config.
     */
    constructor(tag: SelectorTag) : this(24)

    /**
     * Exceptions passed here are dropped with no action.
     */
    override fun a(e: Exception?) {}

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    override fun countLength(editable: Editable?): Int {
        return TextInputLayout.b(editable)
    }

    /**
     * Any input that is not a Context throws ClassCastException at the cast. Codes 10, 11 and 12
     * call c, b and d; any other code, such as 24, falls through to a.
     */
    override fun extract(o: Any?): String? {
        val context = o as Context
        return when (a) {
            10 -> FirebaseCommonRegistrar.c(context)
            11 -> FirebaseCommonRegistrar.b(context)
            12 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Both branches write the same flag and differ only in the value. The write is skipped while
     * CrashGuard reports FeatureToggle as crashing, and any throwable from it goes to CrashGuard
     * instead of propagating.
     */
    override fun f(enabled: Boolean) {
        if (enabled) {
            if (!CrashGuard.isCrashing(FeatureToggle::class.java)) {
                try {
                    FeatureToggle.enabled.set(true)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(FeatureToggle::class.java, e)
                }
            }
        } else {
            if (!CrashGuard.isCrashing(FeatureToggle::class.java)) {
                try {
                    FeatureToggle.enabled.set(false)
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(FeatureToggle::class.java, e)
                }
            }
        }
    }

    /**
     * With code 25 and no tokenCallback set, nothing happens. Every other code treats the task as
     * a remote-config fetch.
     */
    override fun onComplete(task: Task<Any?>) {
        when (a) {
            25 -> {
                val callback = FirebaseSetup.tokenCallback
                if (callback != null) {
                    // Reading result can throw on a failed task; the exception is logged and the
                    // token becomes null, so the failure message below is logged.
                    val result: String? = try {
                        task.result as String?
                    } catch (e: Exception) {
                        Logger.instance.error(e)
                        null
                    }
                    // Success alone is not enough: a successful task whose result is "" still logs
                    // the failure message instead of invoking the callback.
                    if (task.isSuccessful && result != null && result.length != 0) {
                        callback.invoke(result)
                    } else {
                        EventBus.log("Fetching FCM registration token failed")
                    }
                }
            }
            else -> {
                // Activation runs only on success; the cast requires remoteConfig.value to hold a
                // FirebaseRemoteConfig.
                if (task.isSuccessful) {
                    (FirebaseSetup.remoteConfig.value as FirebaseRemoteConfig).activate()
                    Logger.instance.info("remoteConfig fetch success")
                }
            }
        }
    }

    /**
     * Code 22 uses ignoreTabConfig; every other code, including 24, uses ignoreTabConfigSecond.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (a) {
            22 -> ignoreTabConfig(tab, position)
            else -> ignoreTabConfigSecond(tab, position)
        }
    }

    override fun onFailure(it: Exception) {
        Logger.instance.info("remoteConfig fetch failed: $it")
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        return when (a) {
            19 -> FirebaseRemoteConfig.completedVoid(o as ConfigContainer) as Task<Any?>
            20 -> FirebaseRemoteConfig.completedVoid(o as ConfigFetchHandler.FetchResponse) as Task<Any?>
            else -> FirebaseRemoteConfig.completedVoid(o as ConfigFetchHandler.FetchResponse) as Task<Any?>
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): Any? {
        // Code 8 converts a Map through TreeBasedTable.a, 14 passes a CrashlyticsReport, and 17
        // serialises a MessagingClientEventExtension. Any other code, such as 24, casts to
        // PerfMetric and serialises it.
        return when (a) {
            8 -> TreeBasedTable.a(o as Map<Any?, Any?>)
            14 -> DataTransportCrashlyticsReportSender.a(o as CrashlyticsReport)
            17 -> (o as MessagingClientEventExtension).toByteArray()
            else -> (o as PerfMetric).toByteArray()
        }
    }

    /**
     * Independent of a; the whole task is handed to FcmBroadcastProcessor.c.
     */
    override fun then(task: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(task)
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach this without the Companion reference.
         */
        @JvmStatic
        fun b(info: ApplicationInfo): Int {
            return info.minSdkVersion
        }

        @JvmStatic
        fun c(): Class<*> {
            // Returns the class object alone; no AutofillManager instance is obtained.
            return AutofillManager::class.java
        }
    }
}
