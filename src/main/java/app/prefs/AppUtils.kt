/*
 * Holds stateless helpers used across the app: index bounds checks, geometry, number formatting,
 * preference storage, fragment construction, RxJava terminal-signal helpers, temporal conversion
 * and a reflective call into a Unity player class. The preference methods work as a pair.
 * saveToMmkv writes a value plus a "<key>mmkv" flag, and getMigratedValue consults the legacy
 * SharedPreferences file only while that flag is unset. The Rx helpers expect every call for one
 * downstream to share the same AtomicInteger and AtomicThrowable, so only the caller that moves
 * the counter off zero emits a terminal event.
 */
package app.prefs

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import cn.hutool.core.date.LocalDateTimeUtil
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.login.fragment.ForgotPsdFragment
import com.selvalor.libframework.BaseApplication
import com.meltelor.libres.R
import com.fasterxml.jackson.annotation.AppRes
import app.storage.MmkvProvider
import app.util3.CommonUtils
import com.selvalor.online.utils.ToastHelper
import io.reactivex.Observer
import io.reactivex.internal.util.AtomicThrowable
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.sqrt
import kotlinx.coroutines.channels.SendChannel
import org.reactivestreams.Subscriber

object AppUtils {
    /**
     * Filled by sendUnityMessage on its first successful lookup and reused afterwards; null until
     * then.
     */
    var unityPlayerClass: Class<*>? = null

    /**
     * Returns null when handler is null; otherwise builds a JDK dynamic proxy implementing only
     * `type` through this object's class loader, so `type` must be an interface.
     */
    fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? = 
        handler?.let { type.cast(Proxy.newProxyInstance(AppUtils::class.java.classLoader, arrayOf(type), it)) }

    /**
     * Valid element indices run from 0 to size-1; index 3 with size 3 throws.
     */
    fun checkElementIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * A position may equal size, as an insertion point after the last element; index 3 with size 3
     * passes.
     */
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    /**
     * Checks a half-open range [fromIndex, toIndex). Bounds are tested before order: from 5, to 2,
     * size 10 gives IllegalArgumentException, but to 11 gives IndexOutOfBoundsException first.
     */
    fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) {
        if (fromIndex < 0 || toIndex > size) throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
        if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }

    /**
     * The squared sum is computed in Float, then the square root is taken in Double.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
        sqrt(((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)).toDouble()).toFloat()

    /**
     * Uses the system display metrics and truncates; 1dp at density 2.625 gives 2.
     */
    fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Values of 1000 or more are divided by 1000 and get a "k" suffix, so 1500f formats 1.5 and
     * appends "k"; the 2 and 4 are passed through to AppRes.formatDecimal.
     */
    fun formatCompactFloat(value: Float): String =
        if (value >= 1000) "${AppRes.formatDecimal(2, 4, value / 1000f)}k"
        else AppRes.formatDecimal(2, 4, value)

    /**
     * Values below 1000 print as plain integers; 2500 formats 2.5 and appends "k".
     */
    fun formatCompactInt(value: Int): String =
        if (value >= 1000) "${AppRes.formatDecimal(1, 4, value / 1000f)}k"
        else value.toString()

    /**
     * Falls back to the field's minimum when unsupported; HOUR_OF_DAY on a LocalDate yields 0.
     */
    fun getFieldOrMin(temporal: TemporalAccessor, field: ChronoField): Int =
        if (temporal.isSupported(field)) temporal.get(field) else field.range().minimum.toInt()

    /** The same read as getMigratedValue, under the name the email-link page uses. */
    @JvmStatic
    fun getDataFromSP(default: Any?, key: String): Any? = getMigratedValue(default, key)

    /** The same read as getMigratedValue, under the name the network and image helpers use. */
    @JvmStatic
    fun getPref(default: Any?, key: String): Any? = getMigratedValue(default, key)

    // Reads from MMKV; until the key is flagged as migrated, the legacy SharedPreferences value wins.
    @JvmStatic
    fun getMigratedValue(default: Any?, key: String): Any? {
        // The runtime type of default picks the MMKV decoder; any other type returns default
        // unchanged.
        var value: Any? = when (default) {
            is String -> MmkvProvider.getMmkv().decodeString(key, default)
            is Int -> MmkvProvider.getMmkv().decodeInt(key, default)
            is Boolean -> MmkvProvider.getMmkv().decodeBool(key, default)
            is Float -> MmkvProvider.getMmkv().decodeFloat(key, default)
            is Long -> MmkvProvider.getMmkv().decodeLong(key, default)
            else -> default
        }

        // The flag key is the key with "mmkv" appended; "token" uses "tokenmmkv".
        val migrated = MmkvProvider.getMmkv().decodeBool("${key}mmkv", false)
        if (!migrated) {
            // default must be non-null here or this throws. A boxed Int reports simpleName
            // "Integer", which the branch below matches. For unflagged keys, the MMKV value read
            // above is replaced.
            val type = default!!::class.java.simpleName
            val oldSp = BaseApplication.instance.getSharedPreferences("share_date", Context.MODE_PRIVATE)
            // A type not listed yields null even though a non-null default was given.
            value = when (type) {
                "String" -> oldSp.getString(key, default as String?)
                "Integer" -> oldSp.getInt(key, default as Int)
                "Long" -> oldSp.getLong(key, default as Long)
                "Float" -> oldSp.getFloat(key, default as Float)
                "Boolean" -> oldSp.getBoolean(key, default as Boolean)
                else -> null
            }
            // A legacy value equal to default means nothing is left to move, so the flag is set. A
            // differing legacy value is returned, but the flag stays unset until saveToMmkv runs.
            if (default == value) {
                MmkvProvider.getMmkv().encode("${key}mmkv", true)
            }
        }
        return value
    }

    fun createForgotPsdFragment(
        registerType: Int,
        bean: BindingRecordBean?,
        lastData: String
    ): ForgotPsdFragment {
        // Bean may be null; all three values travel as fragment arguments under fixed keys.
        return ForgotPsdFragment().apply {
            arguments = Bundle().apply {
                putInt("register_type", registerType)
                putParcelable("BindingRecordBean", bean)
                putString("register_data_account", lastData)
            }
        }
    }

    fun terminateObserver(observer: Observer<*>, wip: AtomicInteger, error: AtomicThrowable) {
        // Only the caller that moves the counter off zero emits. Terminating the holder makes a
        // stored error win over completion.
        if (wip.getAndIncrement() == 0) {
            error.terminate()?.let { observer.onError(it) } ?: observer.onComplete()
        }
    }

    fun terminateSubscriber(subscriber: Subscriber<*>, wip: AtomicInteger, error: AtomicThrowable) {
        if (wip.getAndIncrement() == 0) {
            error.terminate()?.let { subscriber.onError(it) } ?: subscriber.onComplete()
        }
    }

    fun errorObserver(observer: Observer<*>, ex: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
        // addThrowable fails once the holder is terminated; the error then goes to
        // CommonUtils.reportError instead of downstream.
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) observer.onError(error.terminate())
        } else {
            CommonUtils.reportError(ex)
        }
    }

    fun errorSubscriber(subscriber: Subscriber<*>, ex: Throwable, wip: AtomicInteger, error: AtomicThrowable) {
        if (error.addThrowable(ex)) {
            if (wip.getAndIncrement() == 0) subscriber.onError(error.terminate())
        } else {
            CommonUtils.reportError(ex)
        }
    }

    fun drainObserverNext(observer: Observer<Any?>, t: Any, wip: AtomicInteger, error: AtomicThrowable) {
        // The plain read skips the CAS when another signal holds the counter; in that case this
        // item is not delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(t)
            // A non-zero count after the decrement means a terminal call arrived during onNext, so
            // this thread delivers it.
            if (wip.decrementAndGet() != 0) {
                error.terminate()?.let { observer.onError(it) } ?: observer.onComplete()
            }
        }
    }

    fun drainSubscriberNext(subscriber: Subscriber<Any?>, t: Any?, wip: AtomicInteger, error: AtomicThrowable) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            subscriber.onNext(t)
            if (wip.decrementAndGet() != 0) {
                error.terminate()?.let { subscriber.onError(it) } ?: subscriber.onComplete()
            }
        }
    }

    /**
     * Rounds halves away from zero: 2.5 gives 3, -2.5 gives -3 and -2.4 gives -2.
     */
    fun roundHalfUp(value: Float): Int = (value + if (value < 0) -0.5f else 0.5f).toInt()

    fun sendUnityMessage(method: String, param: String) {
        try {
            if (unityPlayerClass == null) {
                // Looked up by name at run time; if the class is absent, the exception is caught
                // below.
                unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
            }
            val send = unityPlayerClass!!.getMethod(
                "UnitySendMessage",
                String::class.java,
                String::class.java,
                String::class.java
            )
            // UnitySendMessage is called as a static method with the class as receiver; the first
            // argument names the target object.
            send.invoke(unityPlayerClass, "UnityFacebookSDKPlugin", method, param)
        } catch (e: Exception) {
            // Every failure is logged and swallowed, so callers never see an exception.
            Log.e("af.b", "Failed to send message to Unity", e)
        }
    }

    fun EditText.applyFontWeight(isRegular: Boolean) {
        typeface = ResourcesCompat.getFont(context, if (isRegular) R.font.font_regular_400 else R.font.font_medium_500)
    }

    fun saveToMmkv(obj: Any, key: String) {
        when (obj) {
            is String -> MmkvProvider.getMmkv().encode(key, obj)
            is Int -> MmkvProvider.getMmkv().encode(key, obj)
            is Boolean -> MmkvProvider.getMmkv().encode(key, obj)
            is Float -> MmkvProvider.getMmkv().encode(key, obj)
            is Long -> MmkvProvider.getMmkv().encode(key, obj)
            else -> {}
        }
        // Sets the flag even when obj's type is not stored, so later reads skip the legacy file.
        MmkvProvider.getMmkv().encode("${key}mmkv", true)
    }

    fun sumInts(ints: IntArray): Int = ints.sum()

    /**
     * Types without a zone use the system default zone, and time-only values are placed on today's
     * date. Other types are converted through LocalDateTimeUtil.of and passed back through this
     * method.
     */
    fun toInstant2(temporal: TemporalAccessor?): Instant? {
        if (temporal == null) return null
        return when (temporal) {
            is Instant -> temporal
            is LocalDateTime -> temporal.atZone(ZoneId.systemDefault()).toInstant()
            is ZonedDateTime -> temporal.toInstant()
            is OffsetDateTime -> temporal.toInstant()
            is LocalDate -> temporal.atStartOfDay(ZoneId.systemDefault()).toInstant()
            is LocalTime -> temporal.atDate(LocalDate.now()).atZone(ZoneId.systemDefault()).toInstant()
            is OffsetTime -> temporal.atDate(LocalDate.now()).toInstant()
            else -> toInstant2(LocalDateTimeUtil.of(temporal))
        }
    }

    fun SendChannel<ToastHelper>.sendToChannel(value: ToastHelper) {
        // trySend does not suspend, and its result is ignored, so a full or closed channel
        // silently drops the value.
        trySend(value)
    }
}
