package com.lib.turms.ktUtil

import android.os.SystemClock
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.lib.turms.Turms
import com.lib.turms.main.util.LogUtil
import com.lib.turms.ui.i18n.string
import im.turms.client.model.proto.constant.GroupMemberRole
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

// ---------- null defaults ----------

fun Int?.getOrZero() = this ?: 0
fun Long?.getOrZero() = this ?: 0L
fun Float?.getOrZero() = this ?: 0f
fun Double?.getOrZero() = this ?: 0.0
@get:JvmName("intOrZero")
val Int?.orZero get() = this ?: 0
@get:JvmName("longOrZero")
val Long?.orZero get() = this ?: 0L
fun Boolean?.getOrFalse() = this ?: false
fun Boolean?.getOrTrue() = this ?: true

// ---------- numbers from anything ----------

/** A number, or a string holding one (decimals are cut), as Int; else [default]. */
fun Any?.toSafeInt(default: Int = 0): Int = when (this) {
    is Number -> toInt()
    is String -> trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: default
    else -> default
}

fun Any?.toSafeLong(default: Long = 0L): Long = when (this) {
    is Number -> toLong()
    is String -> trim().let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: default
    else -> default
}

fun Any?.toSafeFloat(default: Float = 0f): Float = when (this) {
    is Number -> toFloat()
    is String -> trim().toFloatOrNull() ?: default
    else -> default
}

/** This value, at least [min]. */
fun Float.min(min: Float) = coerceAtLeast(min)

/** This value, at most [max]. */
fun Float.max(max: Float) = coerceAtMost(max)

/** [value], at most [max]. */
fun max(value: Int, max: Int) = value.coerceAtMost(max)

// ---------- lists ----------

fun <T> List<T>?.safeFirst(): T? = this?.firstOrNull()
fun <T> List<T>?.safeLast(): T? = this?.lastOrNull()
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

/** The part from [from] to [to] that the list has (empty for null). */
fun <T> List<T>?.safeSubList(from: Int, to: Int): List<T> {
    if (this == null) return emptyList()
    val end = to.coerceAtMost(size)
    val start = from.coerceIn(0, end)
    return subList(start, end)
}

/** A new list of the transformed elements (empty for null). */
inline fun <T, R> Iterable<T>?.toNewList(transform: (T) -> R): MutableList<R> =
    this?.mapTo(ArrayList(), transform) ?: ArrayList()

inline fun <R> IntArray?.toNewList(transform: (Int) -> R): MutableList<R> =
    this?.mapTo(ArrayList(), transform) ?: ArrayList()

/** The index of the first element that matches, or -1. */
inline fun <T> List<T>.findIndexOf(predicate: (T) -> Boolean) = indexOfFirst(predicate)

/** The index and the first element that matches, or null. */
inline fun <T> List<T>.findIndexed(predicate: (T) -> Boolean): Pair<Int, T>? {
    val index = indexOfFirst(predicate)
    return if (index < 0) null else index to this[index]
}

// ---------- roles ----------

@JvmName("isAdminRole")
fun GroupMemberRole?.isAdmin() = this == GroupMemberRole.OWNER || this == GroupMemberRole.MANAGER

fun isAdmin(role: GroupMemberRole?) = role.isAdmin()

// ---------- sizes ----------

/** dp as px. */
@get:JvmName("dpOf")
val Int.dp get() = getDp(this)

@JvmName("dpOfInt")
fun Int.getDp(): Int = (this * Turms.application.resources.displayMetrics.density).roundToInt()

/** Fractional dp as whole px. */
val Double.dp: Int get() = (this * Turms.application.resources.displayMetrics.density).roundToInt()

fun getDp(value: Int) = value.getDp()

/** A byte count as text, e.g. 1.5 MB. */
@JvmName("fileSizeOf")
fun Long.formatFileSize(): String = Formatter.formatFileSize(Turms.application, this)

fun formatFileSize(size: Long) = size.formatFileSize()

// ---------- time (milliseconds) ----------

@get:JvmName("secondOf")
val Int.second get() = this * 1000L
@get:JvmName("minuteOf")
val Int.minute get() = this * 60_000L
val Int.hour get() = this * 3_600_000L
val Int.day get() = this * 86_400_000L
@JvmName("secondOfInt")
fun Int.getSecond() = second
fun getSecond(value: Int) = value.second
fun Int.getMinute() = minute

/** A monotonic clock in milliseconds (SystemClock.elapsedRealtime), for intervals and for KtUtilsTime. */
fun getCurrentTimeNano() = SystemClock.elapsedRealtime()
@get:JvmName("currentTimeNanoValue")
val currentTimeNano get() = getCurrentTimeNano()

/** Now, in server time (KtUtilsTime). */
fun getCurrentTimeStamp() = KtUtilsTime.now()
@get:JvmName("currentTimeStampValue")
val currentTimeStamp get() = getCurrentTimeStamp()

/** A time (ms) formatted with [format]; [default] for null or 0. */
@JvmName("timeStringOf")
fun Long?.timeString(format: String, default: String = ""): String =
    if (this == null || this == 0L) default else SimpleDateFormat(format, Locale.getDefault()).format(this)

/** [timeStamp] formatted with [pattern], or [defString] when there is none. */
fun timeString(timeStamp: Long?, pattern: String, defString: String = ""): String =
    timeStamp.timeString(pattern, defString)

/** Whether the time (ms) falls on today's date. */
fun isToday(time: Long?): Boolean {
    if (time == null) return false
    val day = Calendar.getInstance().apply { timeInMillis = time }
    val today = Calendar.getInstance().apply { timeInMillis = getCurrentTimeStamp() }
    return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
}

object KtUtilsTime {
    /** server time minus the monotonic clock, both in ms */
    @Volatile
    private var offset: Long? = null

    /**
     * Takes the server's time from an answer: [start] and [end] are getCurrentTimeNano() before the
     * request and after the answer, [serverTime] the time (ms) the answer gives.
     */
    fun setServiceTime(start: Long, end: Long, serverTime: Long) {
        if (serverTime <= 0) return
        offset = serverTime - (start + end) / 2
    }

    fun now(): Long = offset?.let { getCurrentTimeNano() + it } ?: System.currentTimeMillis()
}

// ---------- messages ----------

fun shortToast(text: String?) {
    if (text.isNullOrEmpty()) return
    Toast.makeText(Turms.application, text, Toast.LENGTH_SHORT).show()
}

fun shortToast(@StringRes res: Int) = shortToast(string(res))

@JvmName("shortToastOf")
fun String?.shortToast() = shortToast(this)

fun getLogWTF(msg: Any?) = LogUtil.wtf(msg)

@JvmName("logWTFOf")
fun Any?.getLogWTF() = LogUtil.wtf(this)

fun getLogE(msg: Any?) = LogUtil.e(msg)

@JvmName("logEOf")
fun Any?.getLogE() = LogUtil.e(this)

fun getLogV(msg: Any?) = LogUtil.v(msg)

// ---------- views ----------

/** A click listener that ignores clicks closer than [interval] ms to the last accepted one. */
abstract class OnMultiClickListener(
    private val interval: Long = 500,
    private val click: ((View) -> Unit)? = null,
) : View.OnClickListener {
    private var lastClickTime = 0L

    open fun onMultiClick(v: View) {
        click?.invoke(v)
    }

    final override fun onClick(v: View) {
        val now = getCurrentTimeNano()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onMultiClick(v)
        }
    }
}

fun Any.hasAnnotation(annotation: Class<out Annotation>) = javaClass.isAnnotationPresent(annotation)

@JvmName("applyLayoutGravity")
fun View?.setLayoutGravity(gravity: Int) {
    layoutGravity = gravity
}
