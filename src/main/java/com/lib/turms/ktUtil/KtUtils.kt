/*
 * Kotlin extension helpers, mostly on nullable receivers, that return early or yield a neutral
 * value (false, 0, 0f or null) when the receiver is null. They cover view visibility and enabled
 * state, resource lookup, the clipboard, one-shot destroy callbacks, intents built from key/value
 * pairs, clickable text spans, and resolving a URI string to a local File. Turms.application
 * supplies the context for the clipboard, the receiver-less dimen and the content resolver.
 * Clickable text flows from toClickableSpannable, which parses HTML, into handleLinks, which swaps
 * each URLSpan. handleClickRange relies on setSafeSpan for its bounds checks.
 */
package com.lib.turms.ktUtil

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lib.turms.Turms
import com.lib.turms.ui.util.GsonUtil
import java.io.File
import java.io.Serializable

/**
 * Extension Functions that support safe call
 */


fun View?.background(@DrawableRes bg: Int) {
    if (this == null) return
    this.setBackgroundResource(bg)
}


@ColorInt
fun View.color(@ColorRes res: Int) = resources.getColor(res)

@ColorInt
fun Context.color(@ColorRes res: Int) = resources.getColor(res)

@ColorInt
fun Fragment.color(@ColorRes res: Int) = resources.getColor(res)

/**
 * Returns false for a null string or when any clipboard call throws, and true only after
 * setPrimaryClip returns.
 */
fun String?.copyToClipBoard() = if (this == null) false else try {
    val manager = Turms.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val data = ClipData.newPlainText("Label", this)
    manager.setPrimaryClip(data)
    true
} catch (e: Exception) {
    e.getLogE()
    false
}

/**
 * Needs no receiver because it reads the application's resources. getDimension gives the value in
 * pixels as a float.
 */
fun dimen(@DimenRes res: Int) = Turms.application.resources.getDimension(res)

/**
 * A null view yields 0f rather than a dimension.
 */
fun View?.dimen(@DimenRes res: Int) = if (this == null) 0f else context.resources.getDimension(res)

fun Context.dimen(@DimenRes res: Int) = resources.getDimension(res)

fun View?.disable() {
    if (this == null) return
    // Writes isEnabled only when the state actually changes.
    if (this.isEnabled) this.isEnabled = false
}

/**
 * The observer ignores every event except ON_DESTROY. It then removes itself through
 * source.lifecycle, so func runs once and the observer is not kept on the lifecycle.
 */
fun Lifecycle?.doOnDestroy(func: () -> Unit) {
    if (this == null) return
    this.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    func.invoke()
                    source.lifecycle.removeObserver(this)
                }
                else -> {
                }
            }
        }
    })
}

/**
 * Activity and Fragment are both LifecycleOwner, so all three overloads forward to the Lifecycle
 * version. A null receiver registers nothing.
 */
fun AppCompatActivity?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

fun Fragment?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

fun LifecycleOwner?.doOnDestroy(func: () -> Unit) {
    this?.lifecycle?.doOnDestroy(func)
}

fun View?.enable() {
    if (this == null) return
    if (!this.isEnabled) this.isEnabled = true
}

/**
 * Converts to the string form so both overloads share one resolution path.
 */
fun Uri?.getFileFromUri(): File? {
    return this?.toString().getFileFromUri()
}

/**
 * Resolves a local file for file paths, media image documents, raw documents and primary storage documents.
 */
fun String?.getFileFromUri(): File? {
    if (this == null) return null
    val uri = this.toUri()
    if (uri.path == null) return null
    // A file-scheme URI maps straight to its path.
    if (uri.scheme == "file") return File(uri.path!!)
    // With no scheme, the whole string is treated as a plain path, e.g. "/sdcard/a.jpg".
    if (uri.scheme.isNullOrEmpty()) return File(this)
    var filePath = String()
    val contentUri: Uri
    val selection: String?
    val selectionArgs: Array<String>?
    if ((uri.path?.contains("/document/image:")).orFalse) {
        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        selection = "_id=?"
        selectionArgs = arrayOf(DocumentsContract.getDocumentId(uri).split(":")[1])
    } else {
        // Any other URI is queried directly for its _data column.
        contentUri = uri
        selection = null
        selectionArgs = null
    }
    // Query failures are logged and leave filePath empty, which hands control to the path-prefix
    // fallback below.
    try {
        val cursor: Cursor? = Turms.application.contentResolver
            .query(contentUri, arrayOf("_data"), selection, selectionArgs, null)
        cursor?.use {
            if (it.moveToFirst()) {
                filePath = it.getString(it.getColumnIndexOrThrow("_data"))
            }
        }
    } catch (e: Exception) {
        e.getLogE()
    }
    // Fallback when the query found nothing. For example, "/document/primary:DCIM/a.jpg" becomes
    // "/storage/emulated/0/DCIM/a.jpg", and a "raw:" path keeps only what follows the prefix. Any
    // other path returns null.
    if (filePath.isEmpty()) {
        filePath = (if ((uri.path?.contains("/document/raw:")).orFalse) {
            uri.path?.replace("/document/raw:", "")
        } else if ((uri.path?.contains("/document/primary:")).orFalse) {
            uri.path?.replace("/document/primary:", "/storage/emulated/0/")
        } else {
            null
        }) ?: return null
    }
    return File(filePath)
}

/**
 * Each value is routed by its runtime type to the matching putExtra overload, and the branch order
 * decides which one wins. A null value matches the first nullable branch, String?. Strings match
 * String before the CharSequence branch, and Parcelable is checked before Serializable. Values of
 * any unlisted type are skipped silently.
 */
fun Context.getIntent(cls: Class<out Context>, vararg pairs: Pair<String, Any?>) = Intent(
    this, cls
).apply {
    pairs.forEach {
        val key = it.first
        val value = it.second
        when (value) {
            is Int -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String? -> putExtra(key, value)
            is Bundle? -> putExtra(key, value)
            is IntArray? -> putExtra(key, value)
            is ByteArray? -> putExtra(key, value)
            is CharArray? -> putExtra(key, value)
            is LongArray? -> putExtra(key, value)
            is FloatArray? -> putExtra(key, value)
            is Parcelable? -> putExtra(key, value)
            is ShortArray? -> putExtra(key, value)
            is DoubleArray? -> putExtra(key, value)
            is BooleanArray? -> putExtra(key, value)
            is CharSequence? -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
}

/**
 * Only LinearLayout and FrameLayout parents are handled, and the cast assumes the view's
 * layoutParams match that parent type. The getter returns 0 for any other parent and the setter
 * does nothing.
 */
var View?.layoutGravity: Int
    get() {
        if (this == null) return 0
        val parent = this.parent
        return when {
            parent is LinearLayout -> (this.layoutParams as LinearLayout.LayoutParams).gravity
            parent is FrameLayout -> (this.layoutParams as FrameLayout.LayoutParams).gravity
            else -> 0
        }
    }
    set(value) {
        if (this == null) return
        val parent = this.parent
        when {
            parent is LinearLayout -> {
                val lp = this.layoutParams as LinearLayout.LayoutParams
                lp.gravity = value
                // Reassigning layoutParams makes the view request a new layout so the changed
                // gravity takes effect.
                this.layoutParams = lp
            }
            parent is FrameLayout -> {
                val lp = this.layoutParams as FrameLayout.LayoutParams
                lp.gravity = value
                this.layoutParams = lp
            }
            else -> {

            }
        }
    }

/**
 * Lets nullable Boolean results, such as uri.path?.contains(...), be used directly in if
 * conditions.
 */
val Boolean?.orFalse get() = this ?: false

val Boolean?.orTrue get() = this ?: true

fun View?.gone() {
    if (this == null) return
    if (this.visibility != View.GONE) this.visibility = View.GONE
}

/**
 * Makes the first occurrence of text clickable. For "Read terms" with text "terms", the span
 * covers 5 to 10. If text is absent, the start is -1 and setSafeSpan leaves the spannable
 * unchanged, which is still returned. An empty text returns null.
 */
fun Spannable?.handleClickRange(
    text: String,
    @ColorInt linkColor: Int = -1,
    isUnderlineText: Boolean = false,
    isBoldText: Boolean = false,
    onClick: (View) -> Unit
): Spannable? = this?.let { spannable ->
    try {
        val urls = spannable.indexOf(text)
        val urle = urls + text.length
        if (urls < urle) {
            spannable.setSafeSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick.invoke(widget)
                    override fun updateDrawState(ds: TextPaint) {
                        // A linkColor of -1 keeps ClickableSpan's default drawing. The underline
                        // and bold flags apply only when a custom color is given.
                        if (linkColor != -1) {
                            ds.color = linkColor
                            ds.isUnderlineText = isUnderlineText
                            ds.isFakeBoldText = isBoldText
                        } else {
                            // original click style
                            super.updateDrawState(ds)
                        }
                    }
                },
                urls, urle,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            null
        }
    } catch (e: Exception) {
        // On any exception the spannable comes back unchanged.
        e.getLogE()
        spannable
    }
}

/**
 * Replaces every URLSpan with a ClickableSpan that passes the span's url to onClick instead of
 * opening it. Unlike handleClickRange, linkColor is applied even when it is -1, and zero-length
 * spans are left as they are.
 */
fun Spannable?.handleLinks(
    @ColorInt linkColor: Int = -1,
    isUnderlineText: Boolean = false,
    onClick: (String) -> Unit
): Spannable? {
    if (this == null) return null
    getSpans(0, length, URLSpan::class.java).forEach { span ->
        try {
            // for click listener
            val ends = getSpanEnd(span)
            val starts = getSpanStart(span)
            val linkUrl = span.url
            if (ends > starts) {
                removeSpan(span)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = onClick.invoke(linkUrl)
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = linkColor
                        ds.isUnderlineText = isUnderlineText
                    }
                }, starts, ends, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
            e.getLogE()
        }
    }
    return this
}

/**
 * Attaches the inflated layout to this group, so LayoutInflater returns this group, not the new
 * child.
 */
fun ViewGroup.inflate(@LayoutRes res: Int): View =
    LayoutInflater.from(context).inflate(res, this)

/**
 * With the default null root, the inflated view is not attached to anything.
 */
fun Context.inflate(@LayoutRes res: Int, root: ViewGroup? = null): View =
    LayoutInflater.from(this).inflate(res, root)

fun Context.inflate(@LayoutRes res: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(this).inflate(res, root, attachToRoot)

fun View?.invisible() {
    if (this == null) return
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

fun View?.isVisible() = if (this == null) false else this.visibility == View.VISIBLE

fun String?.jumpToExternalWeb(context: Context): Boolean {
    if (this == null) return false
    // A parse failure becomes null, so the Uri overload returns false.
    val uri = try {
        Uri.parse(this)
    } catch (e: Exception) {
        null
    }

    return uri.jumpToExternalWeb(context)
}

fun Uri?.jumpToExternalWeb(context: Context): Boolean {
    if (this == null) return false
    return try {
        val intent = Intent(Intent.ACTION_VIEW, this)
        // NEW_TASK allows a non-activity context to start the viewer. Any failure, such as no app
        // handling the URI, returns false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Collapses each run of whitespace, including newlines and tabs, into one space, e.g. "a\n\n b"
 * becomes "a b".
 */
fun String?.removeLineBreak() = this?.replace("\\s+".toRegex(), " ")

fun File?.safeDelete() {
    if (this == null) return
    try {
        // The Boolean result of delete is discarded, so a failed delete goes unreported.
        this.delete()
    } catch (e: Exception) {
        e.getLogE()
    }
}

/**
 * A start outside the string is reset to 0, and an end past the length is clamped to it. With
 * "hello", (2, 10) gives "llo" and (7, 3) gives "hel". An end below the resolved start, including
 * any negative end, returns null.
 */
fun String?.safeSubstring(start: Int, end: Int): String? {
    if (this == null) return null
    var startIndex = start
    if (startIndex < 0 || startIndex >= this.length) startIndex = 0
    if (end < startIndex) return null
    var endIndex = end
    if (endIndex < 0 || endIndex >= this.length) endIndex = this.length
    return try {
        this.substring(startIndex, endIndex)
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns the receiver unchanged when start is outside [0, length) or end exceeds length, so an
 * empty text never receives a span. Other setSpan errors, such as end before start, are logged.
 */
fun Spannable?.setSafeSpan(what: Any, start: Int, end: Int, flags: Int): Spannable? {
    if (this == null) return null
    val startIndex = start
    if (startIndex < 0 || startIndex >= this.length) return this
    val endIndex = end
    if (endIndex > this.length) return this
    try {
        this.setSpan(what, start, end, flags)
    } catch (e: Exception) {
        e.getLogE()
    }
    return this
}

fun View?.size(width: Int? = null, height: Int? = null) {
    if (this == null) return
    val params = this.layoutParams
    // Mutates the existing params in place, then reassigns them so the view relayouts. A view
    // without params gets new ones, with WRAP_CONTENT for any dimension not given.
    height?.let { this.layoutParams?.height = it }
    width?.let { this.layoutParams?.width = it }
    this.layoutParams = params ?: ViewGroup.LayoutParams(
        width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
        height ?: ViewGroup.LayoutParams.WRAP_CONTENT
    )
}

fun Context.startActivity(cls: Class<out Activity>, vararg pairs: Pair<String, Any?>) = run {
    val intent = this.getIntent(cls, *pairs)
    // An Application context is not an activity, so the launch needs NEW_TASK.
    if (this is Application) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    this.startActivity(intent)
}

fun Activity.startActivityForResult(
    code: Int,
    cls: Class<out Activity>,
    vararg pairs: Pair<String, Any?>
) {
    val intent = this.getIntent(cls, *pairs)
    this.startActivityForResult(intent, code)
}

fun String?.toClickableSpannable(
    @ColorInt linkColor: Int = -1, onClick: (String) -> Unit
): Spannable? {
    if (this == null) return null
    // Html.fromHtml turns anchors into URLSpans, which handleLinks then converts to underlined
    // clickable spans.
    val spannable = SpannableString.valueOf(Html.fromHtml(this))
    return spannable.handleLinks(linkColor, true, onClick)
}

/**
 * A null receiver yields null; anything else is serialized by the shared Gson instance.
 */
fun Any?.toJsonString() = if (this == null) null else GsonUtil.gson.toJson(this)

fun String?.toSpanned() = if (this == null) null else
    Html.fromHtml(this)

fun View?.visible() {
    if (this == null) return
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}
