/*
 * Gathers stateless Android helpers: HTML wrapping for WebViews, view inflation, Intent extras,
 * resource lookups, unit conversion, and Glide image loading where any path without "http" is
 * prefixed with the asset base stored in SpUtil or a built-in default. It also routes RxJava
 * errors through the replaceable errorHandler before the thread's uncaught-exception handler. A
 * set of float-array Tensor operations (embedding lookup, matrix product, 1D convolution, pooling,
 * activations, reshaping) index shape and data directly. Each of them skips its work when
 * CrashShield reports the class disabled, and passes any caught Throwable to CrashShield, yielding
 * null or nothing.
 */
package app.util3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selvalor.online.utils.SpUtil
import io.reactivex.Scheduler as RxScheduler
import cn.hutool.core.exceptions.UtilException
import com.bm.library.PhotoView
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.glide.`GlideUtils$onRequestListener` as onRequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import e4.RequestListenerWrapper
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import appcontext.AppContextHolder
import crashshield.CrashShield
import app.data.filter.RegexUtils
import cn.hutool.core.collection.CollUtil as CollUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Collections
import java.util.Enumeration
import java.util.concurrent.Callable

/**
 * 通用工具类
 */
@Suppress("unused")
object CommonUtils {
    /**
     * 状态栏高度（dp）
     */
    fun statusBarHeightDp(): String {
        // A height of 0 means the resource was missing, and a zero density would divide by zero,
        // so both return an empty string. For example, 72 px at density 2.75 gives "26.181818".
        val heightPx = getStatusBarHeight()
        val density = Resources.getSystem().displayMetrics.density
        if (heightPx == 0 || density == 0f) return ""
        return (heightPx / density).toString()
    }



    fun wrapHtmlContent(
        context: BaseActivity, content: String
    ): String {   //webView  html 设置背景色
        // These defaults survive if either color lookup throws, because the catch below is empty.
        var bgColor = "#FFFFFF"
        var textColor = "#0D1824"
        try {
            // Masking with 0xFFFFFF drops the alpha byte so "%06X" always prints six hex digits;
            // an opaque 0xFF0D1824 becomes "#0D1824".
            bgColor = String.format(
                "#%06X",
                (0xFFFFFF and context.resources.getColor(com.selvalor.online.R.color.white))
            )
            textColor = String.format(
                "#%06X",
                (0xFFFFFF and context.resources.getColor(com.selvalor.online.R.color.color_k_black))
            )
        } catch (e: java.lang.Exception) {
        }
        val header: String
        val footer: String
        // Content with images gets a script that stretches every img to full width with auto
        // height once the page loads; otherwise a fixed, non-zoomable viewport meta tag is added
        // instead.
        if (content.contains("<img")) {
            header = "<html><head><style type=\"text/css\">" + "body {background:" + bgColor
            footer =
                ";}</style></head><body><script type='text/javascript'>window.onload" + " = function(){var \$img = document.getElementsByTagName('img');for(var p in \$img){" + "\$img[p].style.width = '100%';\$img[p].style.height ='auto'}}</script>"
        } else {
            header = "<header><style type=\"text/css\">" + "body {background:" + bgColor
            footer =
                ";}</style><meta name='viewport' content='width=device-width, initial-scale=1.0, " + "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></header>"
        }
        // The header ends inside the body CSS rule, so the text color is spliced in before the
        // footer closes the rule; the content follows and the page is closed after it.
        return "${header};color:${textColor}${footer}${content}</body></html>"
    }

    /**
     * inflate 布局
     */
    fun inflateView(parent: ViewGroup, resource: Int): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent's LayoutParams are applied but the view is not
        // added; the caller attaches it.
        val view = layoutInflater.inflate(resource, parent, false)
        return view
    }

    /**
     * inflate 布局
     */
    fun inflateViewFromContext(resource: Int, context: Context): View {
        val layoutInflater = LayoutInflater.from(context)
        // With a null root, the layout_* attributes of the XML root view are ignored, since there
        // is no parent to build LayoutParams from.
        val view = layoutInflater.inflate(resource, null)
        return view
    }

    fun Activity.getBooleanExtra2(key: String): Boolean = intent.getBooleanExtra(key, false)

    fun Activity.getIntExtra2(key: String, defaultValue: Int): Int =
        intent.getIntExtra(key, defaultValue)

    fun Activity.getParcelableExtra2(key: String): Parcelable? = intent.getParcelableExtra(key)

    /**
     * Falls back to the default both when the key is absent and when it maps to a null String.
     */
    fun Activity.getStringExtra2(key: String, default: String): String {
        val value: String? = intent.getStringExtra(key)
        return value ?: default
    }

    fun isEmailBlocked(email: String?, bannedDomains: List<String>?): Boolean {
        // An address that does not match this pattern is reported as blocked.
        if (!RegexUtils.isMatch(
                email, "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"
            )
        ) {
            return true
        }
        if (bannedDomains != null) {
            for (domain in bannedDomains) {
                if (email != null && !TextUtils.isEmpty(email)) {
                    if (email.contains(domain)) {
                        return false
                    }
                }
            }
        }
        return false
    }

    fun getRegUrl(path: String): String =
        android.support.v4.media.TextHelper.concat("https://reg.broker.example", path)

    fun getDimension2(view: LinearLayout, dimen: Int): Float = view.context.resources.getDimension(dimen)

    /**
     * A fragment that is no longer attached has a null context, so the application context is used
     * instead.
     */
    fun getColor2(fragment: Fragment, color: Int): Int = (fragment.context ?: AppContextHolder.getAppContext()).resources.getColor(color)
    fun getColor3(activity: View, color: Int): Int = activity.resources.getColor(color)
    fun getColor4(activity: Context, color: Int): Int = activity.resources.getColor(color)
    fun getColor5(activity: Activity, color: Int): Int = activity.resources.getColor(color)
    fun getColor6(color: Int): Int = AppContextHolder.getAppContext().resources.getColor(color)

    fun getDrawable2(fragment: Fragment, drawable: Int): Drawable = fragment.resources.getDrawable(drawable)
    fun getDrawable3(drawable: Int, view: View): Drawable = view.resources.getDrawable(drawable)
    fun getDrawable4(drawable: Int, view: Context): Drawable = view.resources.getDrawable(drawable)
    fun getDrawable5(drawable: Int): Drawable = AppContextHolder.getAppContext().resources.getDrawable(drawable)
    /**
     * Overload without a fragment; it gives the same result as getDrawable5, using the application
     * resources.
     */
    fun getDrawable2(drawable: Int): Drawable = getDrawable5(drawable)

    fun dpToPx(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * scale + 0.5f).toInt()
    }

    fun spToPx(context: Context, sp: Float): Int {
        // scaledDensity includes the user's font scale, so the same sp yields more pixels when
        // system text is enlarged.
        val scale = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    /**
     * A null lifecycle is ignored. Otherwise func runs when the owner reaches ON_DESTROY, on
     * whatever thread dispatches that event.
     */
    fun observeDestroy(owner: Lifecycle?, func: () -> Unit) {
        if (owner == null) return
        owner.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                func()
            }
        })
    }

    fun loadResourceImage(view: ImageView, resId: Int) {
        // The request is bound to the application context, not the view's screen, so it is not
        // tied to that screen's lifecycle.
        Glide.with(AppContextHolder.getAppContext()).load(resId).into(view)
    }

    fun loadImage(view: ImageView, path: String?) {
        if (path == null) {
            return
        }
        // Any path containing "http" anywhere is treated as a full URL; everything else is taken
        // as relative to the asset base.
        if (path.contains("http")) {
            Glide.with(AppContextHolder.getAppContext()).load(path).into(view)
        } else {
            // The stored base is used only when it is non-empty and differs from the built-in
            // default; the path is appended without adding a separator.
            val url = SpUtil.get("", "asset_url") as String?
            if (TextUtils.isEmpty(url) || url == "https://asset.broker.example/") {
                Glide.with(AppContextHolder.getAppContext()).load("https://asset.broker.example/" + path).into(view)
            } else {
                Glide.with(AppContextHolder.getAppContext()).load(url + path).into(view)
            }
        }
    }

    fun loadPhoto(path: String, view: PhotoView, listener: onRequestListener) {
        if (path.contains("http")) {
            // The second wrapper argument differs per branch: 0 for a full URL, 2 for the built-in
            // base, 1 for a stored base.
            val defListener = RequestListenerWrapper(listener, 0)
            Glide.with(AppContextHolder.getAppContext()).load(path).listener(defListener).into(view)
        } else {
            val url = SpUtil.get("", "asset_url") as String?
            if (TextUtils.isEmpty(url) || url == "https://asset.broker.example/") {
                val defListener = RequestListenerWrapper(listener, 2)
                Glide.with(AppContextHolder.getAppContext()).load("https://asset.broker.example/" + path)
                    .listener(defListener).into(view)
            } else {
                val defListener = RequestListenerWrapper(listener, 1)
                Glide.with(AppContextHolder.getAppContext()).load(url + path).listener(defListener).into(view)
            }
        }
    }

    fun loadImageIfOptions(path: String, view: ImageView, options: RequestOptions?) {
        // With null options nothing is loaded at all. Inside apply, this is the RequestOptions
        // passed to Glide.
        options?.apply {
            if (path.contains("http")) {
                Glide.with(AppContextHolder.getAppContext()).load(path).apply(this).into(view)
            } else {
                val url = SpUtil.get("", "asset_url") as String?
                if (TextUtils.isEmpty(url) || url == "https://asset.broker.example/") {
                    Glide.with(AppContextHolder.getAppContext()).load("https://asset.broker.example/" + path)
                        .apply(this).into(view)
                } else {
                    Glide.with(AppContextHolder.getAppContext()).load(url + path).apply(this).into(view)
                }
            }
        }
    }

    fun loadBanner(view: ImageView, path: String?) {
        if (path == null) {
            return
        }
        // The same drawable is shown while loading and on failure.
        val options =
            RequestOptions().placeholder(R.drawable.ic_banner_placeholder).error(R.drawable.ic_banner_placeholder)
        if (path.contains("http")) {
            Glide.with(AppContextHolder.getAppContext()).load(path).apply(options).into(view)
        } else {
            val url = SpUtil.get("", "asset_url") as String?
            if (TextUtils.isEmpty(url) || url == "https://asset.broker.example/") {
                Glide.with(AppContextHolder.getAppContext()).load("https://asset.broker.example/" + path)
                    .apply(options).into(view)
            } else {
                Glide.with(AppContextHolder.getAppContext()).load(url + path).apply(options).into(view)
            }
        }
    }

    /**
     * Builds a [texts.size, 128, embDim] tensor in which each token position receives a copy of
     * row tokenId of w. The id list must hold at least 128 entries; a shorter list or an id beyond
     * w's rows throws, the error goes to CrashShield, and null is returned.
     */
    fun embedTexts(texts: Array<String>, w: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val batchSize = texts.size
            val embDim = w.shape[1]
            // 每条文本固定 128 个 token
            val out = Tensor(intArrayOf(batchSize, 128, embDim))
            val outData = out.data
            val embData = w.data
            for (i in 0 until batchSize) {
                val ids = Tokenizer.instance.encode(texts[i])
                for (j in 0 until 128) {
                    val tokenId = ids[j]
                    val src = tokenId * embDim
                    // Row-major offset: with embDim 64, text i = 1 and token j = 3, dst = 192 +
                    // 8192 = 8384. A tokenId of 10 copies from src 640.
                    val dst = j * embDim + embDim * 128 * i
                    System.arraycopy(embData, src, outData, dst, embDim)
                }
            }
            out
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t)
            null
        }
    }

    fun loadDrawableWithOptions(path: String, view: ImageView, options: RequestOptions) {
        if (path.contains("http")) {
            // asDrawable forces a Drawable target type even when the source is an animated image.
            Glide.with(AppContextHolder.getAppContext()).asDrawable().load(path).apply(options).into(view)
        } else {
            val url = SpUtil.get("", "asset_url") as String?
            if (TextUtils.isEmpty(url) || url == "https://asset.broker.example/") {
                Glide.with(AppContextHolder.getAppContext()).asDrawable().load("https://asset.broker.example/" + path)
                    .apply(options).into(view)
            } else {
                Glide.with(AppContextHolder.getAppContext()).asDrawable().load(url + path).apply(options).into(view)
            }
        }
    }

    /**
     * An EXACTLY spec can still grow to fit the content, and any other mode ignores the spec size.
     * For example, EXACTLY 100 with content 150 gives 150, while AT_MOST 100 with content 150 also
     * gives 150.
     */
    fun resolveMeasuredSize(measureSpec: Int, contentSize: Int): Int {
        val mode = View.MeasureSpec.getMode(measureSpec)
        val size = View.MeasureSpec.getSize(measureSpec)
        return if (mode == View.MeasureSpec.EXACTLY) {
            Math.max(size, contentSize)
        } else {
            contentSize
        }
    }

    /** 得到一个字段为init，时间为当前时间的Json串 */
    fun buildInitJson(): String {
        val jsonObject = JSONObject()
        try {
            // On a JSONException the object stays empty and "{}" is returned.
            jsonObject.put("init", System.currentTimeMillis())
        } catch (e: JSONException) {
        }
        return jsonObject.toString()
    }

    /**
     * 创建携带参数的 Intent（可多参）
     * @param context 上下文
     * @param cls 目标组件
     * @param pairs 参数键值对
     */
    fun newIntentWithExtras(
        context: Context, cls: Class<*>, vararg pairs: Pair<String, Any?>
    ): Intent {
        val intent = Intent(context, cls)
        pairs.forEach {
            val value = it.second
            // Branch order matters: Bundle is tested before the wider Parcelable, and String
            // before CharSequence. Values matching no branch are silently dropped.
            when (value) {
                is Int -> intent.putExtra(it.first, value as Int)
                is Byte -> intent.putExtra(it.first, value as Byte)
                is Char -> intent.putExtra(it.first, value as Char)
                is Long -> intent.putExtra(it.first, value as Long)
                is Float -> intent.putExtra(it.first, value as Float)
                is Short -> intent.putExtra(it.first, value as Short)
                is Double -> intent.putExtra(it.first, value as Double)
                is Boolean -> intent.putExtra(it.first, value as Boolean)
                // A null value is stored as a null String extra, so the key still exists in the
                // Intent.
                null, is String -> intent.putExtra(it.first, value as String?)
                is Bundle -> intent.putExtra(it.first, value as Bundle)
                is IntArray -> intent.putExtra(it.first, value)
                is ByteArray -> intent.putExtra(it.first, value)
                is CharArray -> intent.putExtra(it.first, value)
                is LongArray -> intent.putExtra(it.first, value)
                is FloatArray -> intent.putExtra(it.first, value)
                is Parcelable -> intent.putExtra(it.first, value as Parcelable)
                is ShortArray -> intent.putExtra(it.first, value)
                is DoubleArray -> intent.putExtra(it.first, value)
                is BooleanArray -> intent.putExtra(it.first, value)
                is CharSequence -> intent.putExtra(it.first, value as CharSequence)
                is Serializable -> intent.putExtra(it.first, value as Serializable)
                else -> {}
            }
        }
        return intent
    }

    /**
     * 获取本机Mac地址字节数组
     */
    fun getLocalMacAddress(): ByteArray? {
        // A SocketException is rethrown as UtilException, and a null enumeration also throws one.
        val networkInterface: Enumeration<NetworkInterface> = try {
            NetworkInterface.getNetworkInterfaces()
        } catch (e: SocketException) {
            throw UtilException(e)
        } ?: throw UtilException("Get network interface error!")

        // 所有非回环的 IPv4 地址
        val ips = LinkedHashSet<InetAddress>()
        var nif: NetworkInterface?
        while (networkInterface.hasMoreElements()) {
            nif = networkInterface.nextElement()
            val inetAddresses = nif.inetAddresses
            while (inetAddresses.hasMoreElements()) {
                val ip = inetAddresses.nextElement()
                if (ip != null && !ip.isLoopbackAddress && (ip is Inet4Address)) {
                    ips.add(ip)
                }
            }
        }

        // Local Ipv4：优先非内网地址，否则取第一个内网地址
        var internalIp: InetAddress? = null
        // The first address that is not site-local wins immediately. Failing that, the first
        // site-local address found is kept.
        if (CollUtils.isNotEmpty(ips)) {
            for (ip in ips) {
                if (!ip.isSiteLocalAddress) {
                    internalIp = ip
                    break
                } else if (null == internalIp) {
                    internalIp = ip
                }
            }
        }
        if (internalIp == null) {
            // Used only when no non-loopback IPv4 address was found; a lookup failure leaves the
            // result null.
            internalIp = try {
                InetAddress.getLocalHost()
            } catch (e: UnknownHostException) {
                // ignore;
                null
            }
        }
        var macAddress: ByteArray? = null
        try {
            // Yields null when no address was chosen, when no interface owns it, or when that
            // interface has no hardware address.
            macAddress = internalIp?.let { NetworkInterface.getByInetAddress(it)?.hardwareAddress }
        } catch (e: SocketException) {
            throw UtilException(e)
        }
        return macAddress
    }

    fun getStatusBarHeight(): Int {
        val context = AppContextHolder.getAppContext()
        var statusBarHeight = 0
        try {
            //获取status_bar_height资源的ID
            val resourceId =
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // The identifier is looked up in the framework's own resources; a non-positive id
            // leaves the result at 0.
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                val size1 = context.resources.getDimensionPixelSize(resourceId)
                val size2 = Resources.getSystem().getDimensionPixelSize(resourceId)
                // When the system value is at least the app's value, the system value is used
                // unchanged.
                if (size2 >= size1) {
                    return size2
                }
                //一些怪异的，widget的dpi跟系统的dpi不一致的情况
                val densityPhone = context.resources.displayMetrics.density
                val densitySys = Resources.getSystem().displayMetrics.density
                // Otherwise the app's pixel size is rescaled by the ratio of system to app density
                // and rounded half away from zero. For example, 96 × 2.0 / 3.0 = 64.0 gives 64.
                val r = size1.toFloat() * densitySys / densityPhone
                statusBarHeight = (if (r < 0.0f) r - 0.5f else r + 0.5f).toInt()
            }
        } catch (e: Resources.NotFoundException) {
            return 0
        }
        return statusBarHeight
    }

    /**
     * Volatile so that a handler installed on one thread is seen by others. reportError reads it
     * once into a local, so it cannot become null between the check and the call.
     */
    @Volatile
    var errorHandler: io.reactivex.functions.Consumer<in Throwable>? = null

    var cachedString: String? = null

    fun reportError(error: Throwable?) {  //捕获rxJava的错误
        var error = error
        // A null error is replaced by a NullPointerException, and types outside the listed set are
        // wrapped in UndeliverableException before delivery.
        if (error == null) {
            error = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else {
            if (!((error is OnErrorNotImplementedException) || (error is MissingBackpressureException) || (error is IllegalStateException) || (error is NullPointerException) || (error is IllegalArgumentException) || (error is CompositeException))) {
                error = UndeliverableException(error)
            }
        }
        val currentHandler: io.reactivex.functions.Consumer<in Throwable>? = errorHandler
        if (currentHandler != null) {
            try {
                currentHandler.accept(error)
                // A handler that accepts the error ends processing here.
                return
            } catch (e: Throwable) {
                e.printStackTrace()
                val currentThread: Thread = Thread.currentThread()
                val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
                // If the handler itself throws, that exception goes to the thread's uncaught
                // handler first. Control then falls through, so the original error is delivered
                // there as well.
                uncaughtExceptionHandler.uncaughtException(currentThread, e)
            }
        }
        error.printStackTrace()
        val currentThread2 = Thread.currentThread()
        val uncaughtExceptionHandler2 = currentThread2.uncaughtExceptionHandler
        uncaughtExceptionHandler2.uncaughtException(currentThread2, error)
    }

    /**
     * Calls the callable, rejects a null result, and casts it to a Scheduler. Any Throwable,
     * including a failed cast, is passed to wrapOrThrow, and what it returns is thrown.
     */
    fun callScheduler(schedulerCallable: Callable<*>): RxScheduler {
        try {
            val result = schedulerCallable.call()
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(result, "Scheduler Callable result can't be null")
            return result as RxScheduler
        } catch (e: Throwable) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(e)
        }
    }

    /**
     * Merges two values where NaN means unset. (NaN, 3) gives 3, (2, NaN) gives 2, (2, 2) gives 2,
     * and differing values (2, 3) give NaN.
     */
    fun resolveDouble(first: Double, second: Double): Double {
        if (first.isNaN()) {
            return second
        }
        return if (!second.isNaN() && first != second) Double.NaN else first
    }

    fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
        val startA = (startValue shr 24 and 0xff) / 255.0f
        // RGB channels are raised to 2.2 to approximate linear light; alpha stays linear. For
        // example, 128/255 ≈ 0.502 becomes about 0.22.
        val startR = Math.pow(((startValue shr 16 and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        val startG = Math.pow(((startValue shr 8 and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        val startB = Math.pow(((startValue and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        val endR = Math.pow(((endValue shr 16 and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        val endG = Math.pow(((endValue shr 8 and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        val endB = Math.pow(((endValue and 0xff) / 255.0f).toDouble(), 2.2).toFloat()
        // Each channel is passed to MathHelper.interpolate with the end value, start value,
        // fraction and start value again.
        val a = androidx.compose.foundation.text.modifiers.MathHelper.interpolate((endValue shr 24 and 0xff) / 255.0f, startA, fraction, startA)
        val r = androidx.compose.foundation.text.modifiers.MathHelper.interpolate(endR, startR, fraction, startR)
        val g = androidx.compose.foundation.text.modifiers.MathHelper.interpolate(endG, startG, fraction, startG)
        val b = androidx.compose.foundation.text.modifiers.MathHelper.interpolate(endB, startB, fraction, startB)
        // 线性空间插值后转回 sRGB
        val outR = Math.pow(r.toDouble(), 0.45454545454545453).toFloat() * 255.0f
        val outG = Math.pow(g.toDouble(), 0.45454545454545453).toFloat() * 255.0f
        val outB = Math.pow(b.toDouble(), 0.45454545454545453).toFloat() * 255.0f
        val alpha = Math.round(a * 255.0f) shl 24
        // The channels are reassembled as ARGB: alpha in bits 24–31, red 16–23, green 8–15, blue
        // 0–7.
        val rgb = Math.round(outR) shl 16 or alpha or (Math.round(outG) shl 8)
        return Math.round(outB) or rgb
    }

    /**
     * Stride-1 max pooling over axis 1 of an [n, len, channels] tensor. The output length is len -
     * poolSize + 1, so len 10 with pool 3 gives 8.
     */
    fun maxPool1D(x: Tensor, poolSize: Int): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val n = x.shape[0]
            val len = x.shape[1]
            val channels = x.shape[2]
            val outLen = len - poolSize + 1
            val out = Tensor(intArrayOf(n, outLen, channels))
            val xData = x.data
            val outData = out.data
            for (i in 0 until n)
                for (k in 0 until channels)
                    for (j in 0 until outLen) {
                        val offset = j * channels
                        val outIdx = i * outLen * channels + offset + k
                        // inIdx is the first element of the window; adding p * channels moves down
                        // the sequence while staying in channel k.
                        val inIdx = i * len * channels + offset + k
                        // Starts from negative infinity so any real input, even a very negative
                        // one, replaces it.
                        outData[outIdx] = Float.NEGATIVE_INFINITY
                        for (p in 0 until poolSize) {
                            outData[outIdx] = Math.max(outData[outIdx], xData[p * channels + inIdx])
                        }
                    }
            out
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t); null
        }
    }

    /**
     * Modifies x in place and returns nothing; NaN entries are left as they are, because NaN < 0
     * is false.
     */
    fun relu(x: Tensor) {
        if (CrashShield.isDisabled(this::class.java)) return
        try {
            val data = x.data
            for (i in data.indices) {
                if (data[i] < 0.0f) {
                    data[i] = 0.0f
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t)
        }
    }

    /**
     * Normalises each row of a [rows, cols] tensor in place so that the row sums to 1.
     */
    fun softmax(x: Tensor) {
        if (CrashShield.isDisabled(this::class.java)) return
        try {
            val rows = x.shape[0]
            val cols = x.shape[1]
            val data = x.data
            for (i in 0 until rows) {
                val start = i * cols
                val end = start + cols
                var max = Float.NEGATIVE_INFINITY
                for (j in start until end) {
                    if (data[j] > max) {
                        max = data[j]
                    }
                }
                var sum = 0.0f
                for (j in start until end) {
                    // Subtracting the row maximum keeps exp from overflowing. Row [1, 2, 3]
                    // becomes about [0.135, 0.368, 1], with sum 1.503, which gives [0.090, 0.245,
                    // 0.665].
                    data[j] = Math.exp((data[j] - max).toDouble()).toFloat()
                    sum += data[j]
                }
                for (j in start until end) {
                    data[j] /= sum
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t)
        }
    }

    fun alwaysOffDropper2(x: Tensor, w: Tensor, b: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val B = x.shape[0]
            val N = b.shape[0]
            // If configForward yields null, !! throws; that is caught below and this method also
            // returns null.
            val prod = configForward(x, w)!!
            val bData = b.data
            val outD = prod.data
            // Adds b[i] to column i of every row of the [B, N] product in place, broadcasting the
            // bias across the batch.
            for (bIdx in 0 until B) for (i in 0 until N)
                outD[bIdx * N + i] += bData[i]
            prod
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t); null
        }
    }

    fun <T> immutableList(values: List<T>): List<T> =
        when (values.size) {
            // Size 0 and 1 get the shared or compact JDK forms. Larger lists are copied first, so
            // later changes to values do not show through.
            0 -> emptyList()
            1 -> Collections.singletonList(values[0])
            else -> Collections.unmodifiableList(ArrayList(values))
        }

    fun <K, V> immutableMap(map: Map<K, V>): Map<K, V> =
        when (map.size) {
            0 -> emptyMap()
            1 -> {
                val entry = map.entries.first()
                Collections.singletonMap(entry.key, entry.value)
            }
            else -> Collections.unmodifiableMap(LinkedHashMap(map))
        }

    /**
     * Plain matrix product of x [rows, colsA] with w [colsA, colsB]. The inner dimension is taken
     * from w.shape[0], and x's own column count is never checked.
     */
    fun configForward(x: Tensor, w: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val rows = x.shape[0]
            val colsA = w.shape[0]
            val colsB = w.shape[1]
            val out = Tensor(intArrayOf(rows, colsB))
            val xd = x.data; val wd = w.data; val od = out.data
            for (i in 0 until rows) {
                for (j in 0 until colsB) {
                    val idx = i * colsB + j
                    od[idx] = 0f
                    for (k in 0 until colsA)
                        // With colsA 3 and colsB 2, out[1][0] sums x[3 + k] × w[2k] for k = 0..2.
                        od[idx] += xd[i * colsA + k] * wd[k * colsB + j]
                }
            }
            out
        } catch (t: Throwable) { CrashShield.handleThrowable(this::class.java, t); null }
    }

    fun transpose(x: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val m = x.shape[0]
            val n = x.shape[1]
            val r = Tensor(intArrayOf(n, m))
            val ad = x.data; val rd = r.data
            // Element (i, j) of the m×n input moves to (j, i): for a 2×3 input, index 1·3 + 2 = 5
            // lands at 2·2 + 1 = 5 of the 3×2 result.
            for (i in 0 until m) for (j in 0 until n) rd[j * m + i] = ad[i * n + j]
            r
        } catch (t: Throwable) { CrashShield.handleThrowable(this::class.java, t); null }
    }

    /**
     * Swaps axes 0 and 2, so [dim0, dim1, dim2] becomes [dim2, dim1, dim0]; both flat indices are
     * computed by MathHelper.multiplyAdd.
     */
    fun transpose3D(x: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val dim0 = x.shape[0]
            val dim1 = x.shape[1]
            val dim2 = x.shape[2]
            val out = Tensor(intArrayOf(dim2, dim1, dim0))
            val xData = x.data
            val outData = out.data
            for (i in 0 until dim0)
                for (j in 0 until dim1)
                    for (k in 0 until dim2) {
                        outData[androidx.compose.foundation.text.modifiers.MathHelper.multiplyAdd(j, dim0, k * dim0 * dim1, i)] =
                            xData[androidx.compose.foundation.text.modifiers.MathHelper.multiplyAdd(j, dim2, i * dim1 * dim2, k)]
                    }
            out
        } catch (t: Throwable) { CrashShield.handleThrowable(this::class.java, t); null }
    }

    /**
     * Adds b[k] to every element in last-axis position k, in place; b must hold at least dim2
     * values.
     */
    fun addBias(x: Tensor, b: Tensor) {
        if (CrashShield.isDisabled(this::class.java)) return
        try {
            val dim0 = x.shape[0]
            val dim1 = x.shape[1]
            val dim2 = x.shape[2]
            val xData = x.data
            val bData = b.data
            for (i in 0 until dim0)
                for (j in 0 until dim1)
                    for (k in 0 until dim2) {
                        xData[androidx.compose.foundation.text.modifiers.MathHelper.multiplyAdd(j, dim2, i * dim1 * dim2, k)] += bData[k]
                    }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t)
        }
    }

    /**
     * Joins 2D tensors along axis 1, taking the row count from the first tensor. An empty array
     * throws on tensors[0], and that ends in a null result.
     */
    fun concatenate(tensors: Array<Tensor>): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val rows = tensors[0].shape[0]
            var totalCols = 0
            for (tensor in tensors) {
                totalCols += tensor.shape[1]
            }
            val out = Tensor(intArrayOf(rows, totalCols))
            val outData = out.data
            for (i in 0 until rows) {
                var offset = i * totalCols
                for (tensor in tensors) {
                    val data = tensor.data
                    val cols = tensor.shape[1]
                    // For [2, 3] and [2, 2] inputs, row 1 starts at offset 5. It copies 3 values
                    // from index 3, then 2 values from index 2 into offset 8.
                    System.arraycopy(data, i * cols, outData, offset, cols)
                    offset += cols
                }
            }
            out
        } catch (t: Throwable) { CrashShield.handleThrowable(this::class.java, t); null }
    }

    /**
     * Valid, stride-1 convolution of [n, len, inChannels] with weights laid out [kernelSize,
     * inChannels, outChannels]. w.shape[1] is never read, and len 10 with kernel 3 gives outLen 8.
     */
    fun conv1D(x: Tensor, w: Tensor): Tensor? {
        if (CrashShield.isDisabled(this::class.java)) return null
        return try {
            val n = x.shape[0]
            val len = x.shape[1]
            val inChannels = x.shape[2]
            val kernelSize = w.shape[0]
            val outLen = len - kernelSize + 1
            val outChannels = w.shape[2]
            val out = Tensor(intArrayOf(n, outLen, outChannels))
            val xData = x.data
            val outData = out.data
            val wData = w.data
            for (i in 0 until n)
                for (k in 0 until outChannels)
                    for (j in 0 until outLen) {
                        var sum = 0.0f
                        for (m in 0 until kernelSize)
                            for (c in 0 until inChannels) {
                                // The input index walks window row m + j of sample i and channel
                                // c. The weight index selects kernel tap m, input channel c and
                                // output channel k.
                                sum += xData[(m + j) * inChannels + len * inChannels * i + c] *
                                    wData[(m * inChannels + c) * outChannels + k]
                            }
                        outData[androidx.compose.foundation.text.modifiers.MathHelper.multiplyAdd(j, outChannels, outLen * outChannels * i, k)] = sum
                    }
            out
        } catch (t: Throwable) { CrashShield.handleThrowable(this::class.java, t); null }
    }

    /** 将 [N, ...] 展平为 [N, 其余维度之积] */
    fun flatten(x: Tensor) {
        if (CrashShield.isDisabled(this::class.java)) return
        try {
            val shape = x.shape
            // Tensors with one dimension are left unchanged.
            if (1 < shape.size) {
                var size = 1
                for (i in 1 until shape.size) {
                    size *= x.shape[i]
                }
                val newShape = intArrayOf(x.shape[0], size)
                // The shape is replaced before the data. A [2, 3, 4] tensor becomes [2, 12].
                x.shape = newShape
                val capacity = androidx.compose.foundation.text.modifiers.MathHelper.elementCount(newShape)
                val newData = FloatArray(capacity)
                // The data is copied into a fresh array of the new element count; only the overlap
                // of the old capacity and the new count is kept.
                System.arraycopy(x.data, 0, newData, 0, Math.min(x.capacity, capacity))
                x.data = newData
                x.capacity = capacity
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this::class.java, t)
        }
    }

}
