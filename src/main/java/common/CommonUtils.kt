/*
 * Gathers app-wide helpers behind one object that Java reaches statically through @JvmStatic. Most
 * members only forward. Colours, drawables and resource contexts go to ResourceUtils, with the
 * owner always passed first whatever order the caller used. Layouts, images and HTML go to the
 * app.util3 helper, masks and RSA to app.helper, unread counts and week days to app.util4, network
 * and base64Encode to library_base, and toasts to ToastUtils or ToastUtil. Own logic lives in
 * inflate, the intent extra getters, loadPhoto, md5, encode, toInt, toMillis and logging.
 */
package common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.request.RequestOptions
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastUtil
import com.selvalor.online.utils.ToastUtils
import statusbar.StatusBarHelper
import java.io.Serializable
import java.security.MessageDigest
import java.util.Locale
import app.helper.CommonUtils as HelperCommonUtils
import app.util3.CommonUtils as ViewCommonUtils
import app.util4.CommonUtils as DataCommonUtils
import com.meltelor.library_base.utils.CommonUtils as BaseCommonUtils

/**
 * The common helpers under the one name their callers use: resource lookups (the owner is a
 * Context, Fragment or View), intent extras, image loading, toasts, hashing and encoding. Where
 * the tree already has a helper (app.util3 / app.util4 / app.helper / library_base CommonUtils,
 * ResourceUtils, ToastUtil), it is called.
 */
object CommonUtils {

    /**
     * The tag for log and reportError, so both show under one logcat filter.
     */
    private const val TAG = "CommonUtils"

    // ---- colours and drawables ----

    @JvmStatic fun getColor(id: Int): Int = ResourceUtils.getColor(id)
    @JvmStatic fun getColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    /**
     * Both argument orders end in ResourceUtils.getColor(owner, id), so a caller can pass an Int
     * id and a non-Int owner either way round.
     */
    @JvmStatic fun getColor(id: Int, owner: Any?): Int = ResourceUtils.getColor(owner, id)
    /**
     * Every alias below makes the same ResourceUtils call and differs only in name, so changing
     * ResourceUtils.getColor changes all of them.
     */
    @JvmStatic fun color(id: Int): Int = ResourceUtils.getColor(id)
    @JvmStatic fun colorFromContext(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColorFromContext(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColorFromFragment(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getFragmentColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getViewColor(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColorNew(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColor2(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColor3(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColor4(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)
    @JvmStatic fun getColor5(owner: Any?, id: Int): Int = ResourceUtils.getColor(owner, id)

    @JvmStatic fun getDrawable(id: Int): Drawable = ResourceUtils.getDrawable(id)
    @JvmStatic fun getDrawable(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawable(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun drawable(id: Int): Drawable = ResourceUtils.getDrawable(id)
    @JvmStatic fun drawableFromContext(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun drawableFromView(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawableForView(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawable2(owner: Any?, id: Int): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawable3(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawable4(id: Int, owner: Any?): Drawable = ResourceUtils.getDrawable(owner, id)
    @JvmStatic fun getDrawable5(id: Int): Drawable = ResourceUtils.getDrawable(id)

    /**
     * Reads through the owner's Context. Resources.getDimension returns pixels for the current
     * density, so 16dp on a 3x screen gives 48.0.
     */
    @JvmStatic fun getDimension(owner: Any?, id: Int): Float = ResourceUtils.contextOf(owner).resources.getDimension(id)
    @JvmStatic fun getDimension2(owner: Any?, id: Int): Float = getDimension(owner, id)

    @JvmStatic fun statusBarHeightDp(): String = ViewCommonUtils.statusBarHeightDp()

    @JvmStatic fun setStatusBarColor(activity: Activity, color: Int) = StatusBarHelper.setStatusBarColor(activity, color)

    // ---- layouts ----

    @JvmStatic
    fun inflate(owner: Any?, layout: Int): View {
        // A ViewGroup owner becomes the parent, so the root's layout params are resolved against
        // it, while attachToRoot false leaves adding the view to the caller. Any other owner gives
        // a null parent.
        val parent = owner as? ViewGroup
        return LayoutInflater.from(ResourceUtils.contextOf(owner)).inflate(layout, parent, false)
    }

    @JvmStatic fun inflateViewFromContext(layout: Int, context: Context): View = ViewCommonUtils.inflateViewFromContext(layout, context)

    @JvmStatic fun wrapHtmlContent(activity: BaseActivity, content: String): String = ViewCommonUtils.wrapHtmlContent(activity, content)

    @JvmStatic fun observeDestroy(lifecycle: Lifecycle?, func: () -> Unit) = ViewCommonUtils.observeDestroy(lifecycle, func)

    // ---- intent extras of an activity ----

    @JvmStatic fun getString(activity: Activity?, key: String, default: String): String = activity?.intent?.getStringExtra(key) ?: default
    /**
     * These getters return the default both when the activity is null and when the intent has no
     * such key.
     */
    @JvmStatic fun getStringExtra(activity: Activity?, key: String, default: String): String = getString(activity, key, default)
    @JvmStatic fun getStringExtra2(activity: Activity?, key: String, default: String): String = getString(activity, key, default)
    @JvmStatic fun getInt(activity: Activity?, key: String, default: Int): Int = activity?.intent?.getIntExtra(key, default) ?: default
    @JvmStatic fun getIntExtra(activity: Activity?, key: String, default: Int): Int = getInt(activity, key, default)
    @JvmStatic fun getIntExtra2(activity: Activity?, key: String, default: Int): Int = getInt(activity, key, default)
    @JvmStatic fun intExtra(activity: Activity?, key: String, default: Int): Int = getInt(activity, key, default)
    @JvmStatic fun getParcelableExtra(activity: Activity?, key: String): Parcelable? = activity?.intent?.getParcelableExtra(key)
    @JvmStatic fun serializableExtra(activity: Activity?, key: String): Serializable? = activity?.intent?.getSerializableExtra(key)
    @JvmStatic fun stringExtra(activity: Activity?, key: String, default: String): String = getString(activity, key, default)
    /**
     * A missing key and a null activity both read as false.
     */
    @JvmStatic fun getBooleanExtra(activity: Activity?, key: String): Boolean = activity?.intent?.getBooleanExtra(key, false) ?: false
    /**
     * Bundle.get is deprecated but returns the raw value of any type, so the caller has to cast
     * it.
     */
    @Suppress("DEPRECATION")
    @JvmStatic fun getExtra(activity: Activity?, key: String): Any? = activity?.intent?.extras?.get(key)

    // ---- images ----

    @JvmStatic fun loadImage(view: ImageView?, path: String?) = ViewCommonUtils.loadImage(view!!, path)
    @JvmStatic fun loadImage(view: ImageView, resId: Int) = ViewCommonUtils.loadResourceImage(view, resId)
    @JvmStatic fun load(view: ImageView, path: String?) = ViewCommonUtils.loadImage(view, path)
    @JvmStatic fun loadBanner(view: ImageView, path: String?) = ViewCommonUtils.loadBanner(view, path)
    @JvmStatic fun loadResourceImage(view: ImageView, resId: Int) = ViewCommonUtils.loadResourceImage(view, resId)
    @JvmStatic fun loadImageIfOptions(path: String, view: ImageView, options: RequestOptions?) = ViewCommonUtils.loadImageIfOptions(path, view, options)
    /**
     * Loads one photo-browser page into [view]; [onDone] runs once Glide has shown the image or
     * given up on it, so the page can be marked loaded either way.
     */
    @JvmStatic fun loadPhoto(url: String?, view: ImageView, onDone: (() -> Unit)?) {
        // Glide.with(view) ties the request to the screen that holds the view.
        com.bumptech.glide.Glide.with(view).load(url)
            .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: com.bumptech.glide.load.engine.GlideException?, model: Any?,
                    target: com.bumptech.glide.request.target.Target<Drawable>?, isFirstResource: Boolean
                ): Boolean {
                    onDone?.invoke()
                    // Returning false lets Glide go on as usual, including its error drawable; the
                    // listener only observes.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean
                ): Boolean {
                    onDone?.invoke()
                    // onDone runs inside the listener, before the target receives the drawable;
                    // returning false then lets Glide set it into the view.
                    return false
                }
            })
            .into(view)
    }
    /**
     * A null path or view throws NullPointerException at the !! before the helper runs.
     */
    @JvmStatic fun loadImageIfOptions2(path: String?, view: ImageView?, options: RequestOptions?) = ViewCommonUtils.loadImageIfOptions(path!!, view!!, options)

    // ---- toasts ----

    @JvmStatic fun showToast(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showShort(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showShortToast(message: String?) = ToastUtils.show(message)
    @JvmStatic fun toastShort(message: String?) = ToastUtils.show(message)
    @JvmStatic fun showToastIfNotNull(message: String?) = ToastUtils.show(message)

    @JvmStatic
    fun showLongToast(message: String?) {
        // Null or empty messages are dropped here, unlike the short-toast aliases above, which
        // pass them to ToastUtils unchanged.
        if (!message.isNullOrEmpty()) ToastUtil.showLongToast(message)
    }

    // ---- text, hashing, encoding ----

    /** Lower-case hex MD5 of the UTF-8 bytes. */
    @JvmStatic
    fun md5(text: String?): String {
        // A null text is hashed as the empty string, so md5(null) equals md5("").
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        // %02x prints a Byte unsigned in two digits, so -1 gives "ff" and 10 gives "0a"; 16 bytes
        // make a 32-character string.
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic fun MD5Encode(text: String?): String = md5(text)

    @JvmStatic fun base64Encode(text: String): String = BaseCommonUtils.base64Encode(text)

    /**
     * Encodes the UTF-8 bytes here with NO_WRAP, so long input stays on one line; "abc" gives
     * "YWJj".
     */
    @JvmStatic fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic fun rsaEncrypt(text: String): String = HelperCommonUtils.rsaEncrypt(text)

    @JvmStatic fun maskAllButLastFour(text: String?): String = HelperCommonUtils.maskAllButLastFour(text)

    @JvmStatic fun maskName(name: String?): String = HelperCommonUtils.maskName(name)

    @JvmStatic fun getCallerLocation(): String = HelperCommonUtils.getCallerLocation()

    @JvmStatic fun isEmailBlocked(email: String?, bannedDomains: List<String>?): Boolean = ViewCommonUtils.isEmailBlocked(email, bannedDomains)

    @JvmStatic fun buildRegistrationUrl(path: String): String = ViewCommonUtils.getRegUrl(path)

    /** Runs [block] with [text] when it is neither null nor empty. */
    @JvmStatic
    fun ifNotEmpty(text: CharSequence?, block: (CharSequence) -> Unit) {
        if (!text.isNullOrEmpty()) block(text)
    }

    // ---- numbers and time ----

    @JvmStatic fun orZero(value: Int?): Int = value ?: 0

    /**
     * Numbers are truncated toward zero. Strings are trimmed and tried as Int, then as Double, so
     * " 12.7 " gives 12. Text that parses as neither, and any other type, gives 0.
     */
    @JvmStatic fun toInt(value: Any?): Int = when (value) {
        is Number -> value.toInt()
        is String -> value.trim().toIntOrNull() ?: value.trim().toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }

    /** A time in seconds (10 digits or fewer) or milliseconds, as milliseconds; 0 for null. */
    @JvmStatic fun toMillis(time: Long?): Long = when {
        time == null -> 0L
        // 9_999_999_999 is the largest 10-digit value, so 1_700_000_000 is taken as seconds and
        // becomes 1_700_000_000_000, while a 13-digit value passes through unchanged.
        time <= 9_999_999_999L -> time * 1000
        else -> time
    }

    @JvmStatic fun compare(a: Int, b: Int): Int = a.compareTo(b)
    @JvmStatic fun compare(a: Long, b: Long): Int = a.compareTo(b)
    /**
     * Double.compareTo is a total order: NaN sorts above every number and -0.0 below 0.0.
     */
    @JvmStatic fun compare(a: Double, b: Double): Int = a.compareTo(b)

    @JvmStatic fun getTotalUnreadCount(): Int = DataCommonUtils.getTotalUnreadCount()

    @JvmStatic fun getWeekDays() = DataCommonUtils.getWeekDays()

    // ---- device and network ----

    @JvmStatic fun getDeviceLocale(context: Context): Locale = context.resources.configuration.locales[0]

    @JvmStatic fun getWifiIp(context: Context): String = BaseCommonUtils.getWifiIp(context)

    @JvmStatic fun fetchPublicIp(index: Int, context: Context): String = BaseCommonUtils.fetchPublicIp(index, context)

    /**
     * A null context gives the empty string instead of calling library_base.
     */
    @JvmStatic fun getIpAddress(index: Int, context: Context?): String =
        if (context == null) "" else BaseCommonUtils.fetchPublicIp(index, context)

    @JvmStatic fun openUrl(context: Context, url: String?): Boolean = BaseCommonUtils.openUrl(context, url)

    // ---- logging ----

    @JvmStatic fun log(message: String?) {
        // A null message is logged as empty text, because Log.d rejects a null message.
        Log.d(TAG, message ?: "")
    }

    @JvmStatic fun reportError(e: Throwable?) {
        // Log.e appends the throwable's stack trace; a null e logs only the word "error".
        Log.e(TAG, "error", e)
    }
}
