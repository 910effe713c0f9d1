/*
 * Holds a top-level toImmutableList plus a set of static helpers in the companion of an abstract
 * popup-callback base class. The popup helpers fill a settings object from a caller lambda, copy
 * its cancel flags into a PopupBuilder via createPopupBuilder, and hand that builder's popupInfo
 * to the popup before showing it. The atomic helpers treat an AtomicLong as a demand counter in
 * which Long.MAX_VALUE means unbounded, retry compareAndSet until no other thread has raced them,
 * and rely on saturatedAdd so sums stop at Long.MAX_VALUE. Other helpers read shared state from
 * SymbolCache, SettingsStore and AppContextHolder, query the PackageManager for share targets and
 * signatures, and compare values or reflected types.
 */
package app.util4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.AppInfo
import com.selvalor.online.utils.ChatActionHandler2
import com.selvalor.online.utils.FacebookLoginCallback
import com.meltelor.library_base.ext.CancelConfig
import com.meltelor.library_base.ext.FunctionAdapter2
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.helper.SymbolCache
import com.meltelor.library_base.popup.DoubleActionPopup
import com.meltelor.library_base.popup.SingleActionPopup
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.SharePhotoContent
import com.fasterxml.jackson.annotation.AppRes
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext as d_2
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import appcontext.AppContextHolder
import app.floatwindow.SettingsStore
import com.facebook.share.model.SharePhoto
import app.model.FileInfo2
import app.popup.PopupBuilder
import com.selvalor.online.utils.ResourceUtils
import com.facebook.share.widget.ShareDialog
import app.util3.CommonUtils as Util3CommonUtils
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * Returns the receiver itself when it already is an ImmutableList, builds a PersistentList.Builder
 * into a list, and otherwise copies the elements into a new persistent list, so later changes to a
 * copied source do not reach the result.
 */
fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> {
    val immutable = this as? ImmutableList<T>
    if (immutable != null) {
        return immutable
    }

    val persistent = this as? PersistentList<T>
    if (persistent != null) {
        return persistent
    }

    // A builder is snapshotted here, so edits made to that builder after the call do not change
    // the returned list.
    val built = (this as? PersistentList.Builder<T>)?.build()
    if (built != null) {
        return built
    }

    // 在空列表上追加：集合且总数不超过 32 时直接复制数组，否则经 builder 构建
    val empty = persistentListOf<T>()
    if (this is Collection) {
        return empty.addAll(this)
    }
    // A plain Iterable has no known size, so its elements are added through a builder and built
    // once at the end.
    return empty.builder().apply {
        addAll(this@toImmutableList)
    }.build()
}

/**
 * The popup callbacks onCreated and beforeShow do nothing here, so subclasses override only the events they handle.
 */
abstract class CommonUtils : XPopupCallback {

    override fun onCreated(popupView: BasePopupView?) {}

    override fun beforeShow(popupView: BasePopupView?) {
    }

    companion object {


        /**
         * Held weakly so the referenced object can still be garbage collected; any reader must
         * handle get() returning null.
         */
        @JvmField
        var activityRef: WeakReference<in Any>? = null
        @JvmField
        var dayCount = 0

        /**
         * All three popup helpers call this and then put this builder's popupInfo on the popup.
         * Cancel behavior therefore comes only from popupOptions.cancelable and outsideCancelable,
         * while enabled and mode are fixed for every popup built this way.
         */
        @JvmStatic
        fun createPopupBuilder(activity: Activity, popupOptions: PopupOptions): PopupBuilder {
            return PopupBuilder(activity).apply {
                popupInfo.apply {
                    enabled = true
                    mode = 0
                    isCancelable = popupOptions.cancelable
                    outsideCancelable = popupOptions.outsideCancelable
                }
            }
        }

        /**
         * Subtracts n delivered items from a requested count, leaving Long.MAX_VALUE untouched as
         * unbounded demand. If n exceeds the count, the error is reported and the count clamps to
         * 0: current 3 and n 5 give -2, which is reported and stored as 0. Whenever compareAndSet
         * loses to another thread, the loop rereads and retries.
         */
        @JvmStatic
        fun produced(counter: AtomicLong, n: Long) {
            do {
                val current = counter.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                var update = current - n
                if (update < 0L) {
                    Util3CommonUtils.reportError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!counter.compareAndSet(current, update))
        }

        /**
         * Works like produced, but also leaves Long.MIN_VALUE untouched and returns it, returns
         * Long.MAX_VALUE unchanged, and otherwise returns the value it stored, so a caller sees 0
         * once everything requested has been delivered.
         */
        @JvmStatic
        fun producedBounded(counter: AtomicLong, n: Long): Long {
            var current: Long
            var update: Long
            do {
                current = counter.get()
                if (current == Long.MIN_VALUE) return Long.MIN_VALUE
                if (current == Long.MAX_VALUE) return Long.MAX_VALUE
                update = current - n
                if (update < 0L) {
                    Util3CommonUtils.reportError(IllegalStateException("More produced than requested: $update"))
                    update = 0L
                }
            } while (!counter.compareAndSet(current, update))
            return update
        }

        /**
         * The caller's lambda fills a fresh CancelConfig, which createPopupBuilder accepts, so
         * CancelConfig is a PopupOptions. noteText takes cancelText, while the cancel button label
         * comes from cancelText2. Unlike showDoubleActionPopupIfAlive, this makes no check of
         * whether the activity is finishing.
         */
        @JvmStatic
        fun AppCompatActivity.showDoubleActionPopup(
            config: CancelConfig.() -> Unit
        ) {
            val cancelConfig = CancelConfig().apply(config)
            val popupBuilder = createPopupBuilder(this, cancelConfig)
            DoubleActionPopup(
                context = this,
                titleText = cancelConfig.title,
                iconRes = cancelConfig.iconRes,
                contentText = cancelConfig.content,
                noteText = cancelConfig.cancelText,
                noteColor = cancelConfig.colorRes,
                confirmButtonText = cancelConfig.confirmText,
                cancelButtonText = cancelConfig.cancelText2,
                onConfirmAction = cancelConfig.onConfirm,
                onCancelAction = cancelConfig.cancelAction
            ).apply {
                // The builder's settings replace the popup's own before show(), which is how the
                // cancel flags from the config reach the shown popup.
                popupInfo = popupBuilder.popupInfo
            }.show()
        }

        /**
         * Single-button variant with no cancel label or cancel action; the PopupOptions lambda is
         * applied directly.
         */
        @JvmStatic
        fun AppCompatActivity.showSingleActionPopup(
            config: PopupOptions.() -> Unit
        ) {
            val popupOptions = PopupOptions().apply(config)
            val builder = createPopupBuilder(this, popupOptions)
            SingleActionPopup(
                context = this,
                titleText = popupOptions.title,
                iconRes = popupOptions.iconRes,
                contentText = popupOptions.content,
                noteText = popupOptions.cancelText,
                noteColor = popupOptions.colorRes,
                confirmButtonText = popupOptions.confirmText,
                onConfirmAction = popupOptions.onConfirm
            ).apply {
                popupInfo = builder.popupInfo
            }.show()
        }

        /**
         * Works from any Context. The lambda is adapted through FunctionAdapter2 and is only run
         * after an Activity has been found and checked, so the config never executes when the
         * popup is skipped.
         */
        @JvmStatic
        fun Context.showDoubleActionPopupIfAlive(
            config: CancelConfig.() -> Unit
        ) {
            val wrappedConfig = FunctionAdapter2(config as (Any?) -> Unit, 0)

            // 获取当前Activity的上下文
            val activity = generateSequence(this) { (it as? ContextWrapper)?.baseContext }
                .firstOrNull { it is Activity } as? Activity

            // 检查Activity是否有效
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                // Returning here drops the popup silently. For example, an application Context is
                // neither an Activity nor wraps one, so the unwrap chain ends with no match.
                return
            }

            // 创建配置对象并应用配置
            val cancelConfig = CancelConfig().also { wrappedConfig.invoke(it) }

            // 创建弹窗构建器
            val popupBuilder = createPopupBuilder(activity, cancelConfig)

            // 创建并显示双按钮弹窗
            DoubleActionPopup(
                context = activity,
                titleText = cancelConfig.title,
                iconRes = cancelConfig.iconRes,
                contentText = cancelConfig.content,
                noteText = cancelConfig.cancelText,
                noteColor = cancelConfig.colorRes,
                confirmButtonText = cancelConfig.confirmText,
                cancelButtonText = cancelConfig.cancelText2,
                onConfirmAction = cancelConfig.onConfirm,
                onCancelAction = cancelConfig.cancelAction
            ).apply {
                popupInfo = popupBuilder.popupInfo
            }.show()
        }

        /**
         * Picks a link share when uri is null and a photo share otherwise. Each branch builds its
         * own ShareDialog on the given activity and registers a FacebookLoginCallback carrying
         * onShare and onError, with 1 in the link branch and 0 in the photo branch.
         */
        @JvmStatic
        fun shareContent(
            act: BaseActivity,
            content: String,
            url: String,
            uri: Uri?,
            onShare: (() -> Unit)?,
            onError: (Int) -> Unit
        ) {
            // 根据是否有图片选择不同的分享方式
            if (uri == null) {
                // 分享链接内容
                ShareDialog(act).let { shareDialog ->
                    CallbackManagerImpl().apply {
                        shareDialog.registerCallback(
                            this,
                            FacebookLoginCallback(onShare, onError, 1)
                        )
                    }

                    ShareLinkContent.Builder().apply {
                        // Uri.parse does not validate its input, so an empty or malformed url
                        // still produces a Uri to share.
                        setContentUrl(Uri.parse(url))
                    }.build().apply {
                        // 显示分享对话框
                        shareDialog.show(this)
                    }
                }
            } else {
                val imageList = listOf(uri)
                ShareDialog(act).let { shareDialog ->
                    CallbackManagerImpl().apply {
                        shareDialog.registerCallback(
                            this,
                            FacebookLoginCallback(onShare, onError, 0)
                        )
                    }

                    SharePhotoContent.Builder().apply {
                        // Setting the list means only the single given uri is shared.
                        setPhotos(imageList.map { SharePhoto.Builder().setImageUrl(it).build() })
                    }.build().apply {
                        // 以自动模式显示分享对话框
                        shareDialog.show(this, ShareDialog.Mode.AUTOMATIC)
                    }
                }
            }
        }

        /**
         * Adds n and returns the value before the add, like getAndAdd, but stops at
         * Long.MAX_VALUE. Once the counter holds that value nothing is added, and an overflowing
         * sum is stored as Long.MAX_VALUE. For example, 10 plus 5 stores 15 and returns 10, and
         * Long.MAX_VALUE - 1 plus 5 stores Long.MAX_VALUE.
         */
        @JvmStatic
        fun getAndAddCapped(paramAtomicLong: AtomicLong, paramLong: Long): Long {
            var l1: Long
            var l2: Long
            do {
                l1 = paramAtomicLong.get()
                if (l1 == Long.MAX_VALUE) return Long.MAX_VALUE
                l2 = saturatedAdd(l1, paramLong)
            } while (!paramAtomicLong.compareAndSet(l1, l2))
            return l1
        }

        /**
         * Works like getAndAddCapped, but also treats Long.MIN_VALUE as a fixed state that is
         * returned without any change.
         */
        @JvmStatic
        fun getAndAddBounded(paramAtomicLong: AtomicLong, paramLong: Long): Long {
            var l1: Long
            var l2: Long
            do {
                l1 = paramAtomicLong.get()
                if (l1 == Long.MIN_VALUE) return Long.MIN_VALUE
                if (l1 == Long.MAX_VALUE) return Long.MAX_VALUE
                l2 = saturatedAdd(l1, paramLong)
            } while (!paramAtomicLong.compareAndSet(l1, l2))
            return l1
        }

        /**
         * Any negative sum is treated as overflow and becomes Long.MAX_VALUE. Long.MAX_VALUE plus
         * 1 wraps to Long.MIN_VALUE and so yields Long.MAX_VALUE. A negative argument that takes
         * the sum below zero, such as 5 plus -10, also yields Long.MAX_VALUE.
         */
        @JvmStatic
        fun saturatedAdd(paramLong1: Long, paramLong2: Long): Long {
            val l = paramLong1 + paramLong2
            return if (l < 0L) Long.MAX_VALUE else l
        }

        // null 排在最前
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(first: T?, second: T?): Int {
            // The same reference, including both arguments being null, counts as equal before any
            // null check.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        // 不可比较时依次按 equals、hashCode、toString 比较
        @JvmStatic
        fun compareObjects(first: Any?, second: Any?, nullsLast: Boolean): Int {
            // nullsLast decides which side a single null sorts to: compareObjects(null, x, true)
            // is 1, and with false it is -1.
            if (first === second) {
                return 0
            }
            if (first == null) {
                return if (nullsLast) 1 else -1
            }
            if (second == null) {
                return if (nullsLast) -1 else 1
            }
            // Both values being Comparable is enough to call first.compareTo(second); the cast is
            // unchecked, so the outcome depends on first's compareTo accepting second's type.
            if (first is Comparable<*> && second is Comparable<*>) {
                @Suppress("UNCHECKED_CAST")
                return (first as Comparable<Any>).compareTo(second)
            }
            if (first == second) {
                return 0
            }
            // Unequal values that are not Comparable are ordered by hash code, and only a hash tie
            // falls back to their toString text. For example, hashes 7 and 9 give -1 without
            // looking at the strings.
            val compare = first.hashCode().compareTo(second.hashCode())
            if (compare == 0) {
                return compareNullable(first.toString(), second.toString())
            }
            return compare
        }

        /**
         * Produces one Base64 SHA1 digest per package signature, joined with ':'. digest() resets
         * the MessageDigest, so each entry covers only its own signature. Base64.DEFAULT ends each
         * encoding with a newline, so two signatures give h1\n:h2\n. Returns an empty string when
         * there are no signatures or when either caught exception occurs.
         */
        @JvmStatic
        fun getAppSignatureHash(ctx: Context): String {
            try {
                // 获取应用包含签名的信息
                val packageInfo = ctx.packageManager.getPackageInfo(
                    ctx.packageName,
                    PackageManager.GET_SIGNATURES
                )

                val stringBuilder = StringBuilder()

                // 创建SHA1消息摘要对象
                val messageDigest = MessageDigest.getInstance("SHA1")

                // 存储应用签名
                val packageSignatures = packageInfo.signatures

                // 遍历每个签名
                for (signature in packageSignatures) {
                    // 更新信息摘要
                    messageDigest.update(signature.toByteArray())
                    // 使用 Base64 编码获取哈希摘要，并添加分隔符
                    stringBuilder.append(Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT))
                    stringBuilder.append(":")
                }

                // 去除最后一个分隔符
                if (stringBuilder.isNotEmpty()) {
                    // Only the final ':' is dropped; the newline that Base64 put before it stays.
                    stringBuilder.setLength(stringBuilder.length - 1)
                }

                // 将哈希转换为字符串返回
                return stringBuilder.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // 处理应用未找到的异常
                return ""
            } catch (e: NoSuchAlgorithmException) {
                // 处理 SHA1 摘要算法未支持的异常
                return ""
            }
        }

        /**
         * Builds the list of share choices: a Facebook entry always first, then fixed entries for
         * three messaging apps only when isPackageInstalled finds them, then every activity that
         * answers a text/plain ACTION_SEND. Installation checks use AppContextHolder's context,
         * while the intent query uses the passed context. Entries are not merged, so an app can
         * appear both as a fixed entry and again from the query.
         */
        @JvmStatic
        fun getShareTargets(content: Context): java.util.ArrayList<AppInfo> {
            val filterApp = java.util.ArrayList<AppInfo>()
            var label: String
            var icon: Drawable?

            // 添加Facebook专用项
            label = AppRes.getStringById(R.string.shareFacebook)
            icon = Util3CommonUtils.getDrawable2(R.drawable.share_facebook)
            filterApp.add(AppInfo("com.facebook.android", label, icon))

            // 添加 WhatsApp（包名 com.whatsapp）
            if (isPackageInstalled("com.whatsapp")) {

                label = AppRes.getStringById(R.string.shareWhatsApp)
                icon = Util3CommonUtils.getDrawable2(R.drawable.share_whatsapp)
                filterApp.add(AppInfo("com.whatsapp", label, icon))
            }

            // 添加 Telegram（包名 org.telegram.messenger）
            if (isPackageInstalled("org.telegram.messenger")) {

                label = AppRes.getStringById(R.string.shareTelegram)
                icon = Util3CommonUtils.getDrawable2(R.drawable.share_telegram)
                filterApp.add(AppInfo("org.telegram.messenger", label, icon))
            }

            // 添加 Twitter（包名 com.twitter.android）
            if (isPackageInstalled("com.twitter.android")) {

                label = AppRes.getStringById(R.string.shareTwitter)
                icon = Util3CommonUtils.getDrawable2(R.drawable.share_twitter)
                filterApp.add(AppInfo("com.twitter.android", label, icon))
            }

            // 再添加系统中所有可分享文本的App
            val pManager = content.packageManager
            // ACTION_SEND with the DEFAULT category and a text/plain type matches the activities
            // that accept shared plain text.
            val shareIntent = Intent(Intent.ACTION_SEND, null).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                type = "text/plain"
            }

            // 获取所有能响应该 Intent 的 Activity
            val resInfo = content.packageManager.queryIntentActivities(shareIntent, 0)
            // runCatching skips an entry whose label or icon fails to load instead of aborting the
            // whole list.
            resInfo.forEach { info ->
                runCatching {
                    filterApp.add(
                        AppInfo(
                            appPkgName = info?.activityInfo?.packageName,
                            appName = info?.loadLabel(pManager).toString(),
                            appIcon = info?.loadIcon(pManager)
                        )
                    )
                }
            }
            return filterApp
        }

        /**
         * Sums SymbolCache counters. The base is symbolStatus plus symbolType, sortMode is always
         * added, and displayMode is added only when sortMode and displayMode are not both
         * positive. For example, sortMode 2 and displayMode 3 give base + 2, while sortMode 0 and
         * displayMode 3 give base + 3.
         */
        @JvmStatic
        fun getTotalUnreadCount(): Int {
            // 基础计数
            val base = SymbolCache.symbolStatus+SymbolCache.symbolType

            // 条件判断逻辑
            val conditionMode = SymbolCache.sortMode > 0

            // 处理条件分支
            return if (conditionMode && SymbolCache.displayMode > 0) {
                base + SymbolCache.sortMode // 只有 sortMode 参与
            } else {
                base + SymbolCache.sortMode + SymbolCache.displayMode // 两个变量都参与
            }
        }

        /**
         * Returns seven entries for the current week, starting at the locale's first day. Each
         * entry's name comes from a string resource picked by the English short weekday, path
         * holds the date as MM/dd, and size holds that calendar time in epoch milliseconds,
         * keeping the current time of day. With Sunday as the first day, the loop sets DAY_OF_WEEK
         * 1 through 7 and yields Sun to Sat.
         */
        @JvmStatic
        fun getWeekDays(): ArrayList<FileInfo2> {
            val calendar = Calendar.getInstance()
            //一个星期的第一天 这里默认获取的是区域的时间 一般为星期日
            val mDayOfWeek = calendar.firstDayOfWeek
            val list = ArrayList<FileInfo2>()
            for (i in 0..6) {
                // The same Calendar is moved on each pass. Values above Saturday, as when the week
                // starts on Monday and i reaches 6, rely on Calendar's default lenient mode to
                // roll into the next week.
                calendar[Calendar.DAY_OF_WEEK] = mDayOfWeek + i
                val info = FileInfo2()
                val day: String? = calendar.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.SHORT,
                    Locale.ENGLISH
                ) //得到星期几的英文简写:Fri
                // A short name that matches none of the seven cases leaves info.name unset.
                if (!TextUtils.isEmpty(day)) {
                    when (day) {
                        "Fri" -> info.name = ResourceUtils.getString(R.string.Fri)
                        "Mon" -> info.name = ResourceUtils.getString(R.string.Mon)
                        "Sat" -> info.name = ResourceUtils.getString(R.string.Sat)
                        "Sun" -> info.name = ResourceUtils.getString(R.string.Sun)
                        "Thu" -> info.name = ResourceUtils.getString(R.string.Thu)
                        "Tue" -> info.name = ResourceUtils.getString(R.string.Tue)
                        "Wed" -> info.name = ResourceUtils.getString(R.string.Wed)
                    }
                }
                val format = SimpleDateFormat("MM/dd")
                val formatAll = SimpleDateFormat("yyyy-MM-dd")
                val dateStr = format.format(calendar.time)
                info.path = dateStr
                formatAll.format(calendar.time)
                info.size = calendar.time.time
                list.add(info)
            }
            return list
        }

        /**
         * 判断app是否安装
         */
        @JvmStatic
        fun isPackageInstalled(appPackageName: String): Boolean {
            // Uses the application-wide context from AppContextHolder rather than a caller's, so
            // it works without an Activity. NameNotFoundException falls through to false. Any
            // other RuntimeException triggers one retry with flags 0, and a failure in that retry,
            // or any other Throwable, also yields false.
            try {
                val packageManager = AppContextHolder.getContext().packageManager
                try {
                    packageManager.getPackageInfo(appPackageName, PackageManager.GET_ACTIVITIES)
                    return true
                } catch (e: PackageManager.NameNotFoundException) {
                    // 未安装
                } catch (e: RuntimeException) {
                    // 不带标志位重试
                    packageManager.getPackageInfo(appPackageName, 0)
                    return true
                }
            } catch (e: Throwable) {
            }
            return false
        }

        @JvmStatic
        fun asParameterizedType(type: Type?): ParameterizedType? {
            // Unwraps an upper-bounded wildcard, so ? extends List<String> gives List<String>. A
            // lower-bounded ? super X returns null, and so does a bare ?, whose Object upper bound
            // is not parameterized.
            if (type is ParameterizedType) {
                return type
            } else if (type is WildcardType) {
                if (type.getLowerBounds().isNotEmpty()) {
                    return null
                }
                val bounds = type.getUpperBounds()
                if (bounds.size == 1) {
                    return asParameterizedType(bounds[0])
                }
            }
            return null
        }

        /*
         * Returns the TypeVariable if the Type is a simple TypeVariable or a WildcardType with a single upper bound
         * that is a Type Variable.
         */
        @JvmStatic
        fun asTypeVariable(type: Type?): TypeVariable<*>? {
            // A lower-bounded wildcard such as ? super T returns null even though T appears in it.
            if (type is TypeVariable<*>) {
                return type
            } else if (type is WildcardType) {
                if (type.getLowerBounds().isNotEmpty()) {
                    return null
                }
                val bounds = type.getUpperBounds()
                if (bounds.size == 1) {
                    return asTypeVariable(bounds[0])
                }
            }
            return null
        }


        @JvmStatic
        fun saturatedMultiply(a: Long, b: Long): Long {
            // Returns a * b, or Long.MAX_VALUE on overflow, even when the true product would be
            // negative. The shift test parses as (a or b) ushr 31 == 0, which is true when both
            // values are non-negative and below 2^31; such a product cannot overflow, so the
            // division check is skipped. Otherwise result / a != b detects wraparound: for a = b =
            // 2^32 the product wraps to 0, and 0 / a is 0, not b, so Long.MAX_VALUE is returned.
            val result = a * b
            val bothAreSmallInts = a or b ushr 31 == 0L
            return if (!bothAreSmallInts && a != 0L && result / a != b) Long.MAX_VALUE else result
        }

        @JvmStatic
        fun matchesType(typeResolver: d_2, type: JavaType, type2: Type): Boolean {
            // The JavaType's raw class must be the resolved class of type2 or one of its subtypes.
            // Type arguments are compared recursively only when type2 is parameterized with
            // exactly the same raw class. For example, List<String> against List<Integer> fails on
            // String against Integer, but ArrayList<String> against List<Integer> returns true on
            // the raw check alone.
            if (!type.isTypeOrSubTypeOf(typeResolver.resolveType(type2).rawClass)) {
                return false
            } else {
                val parameterizedType = asParameterizedType(type2)
                if (parameterizedType != null && type.rawClass == parameterizedType.rawType) {
                    val javaTypeParmas = parameterizedType.actualTypeArguments
                    val bindings = type.getBindings()
                    // A different number of bound and declared arguments counts as a mismatch
                    // before any argument is compared.
                    if (bindings.size() != javaTypeParmas.size) {
                        return false
                    } else {
                        for (j in 0 until bindings.size()) {
                            if (matchesType(typeResolver, bindings.getBoundType(j), javaTypeParmas[j]))
                                continue
                            return false
                        }
                        return true
                    }
                } else {
                    return true
                }
            }
        }

        /**
         * needShow defaults to true when the tag has no window entry or config, and it is passed
         * on unchanged as the second argument. A tag for which getWindow returns null is ignored.
         * Hiding uses View.GONE, not INVISIBLE.
         */
        @JvmStatic
        fun setFloatVisible(tag: String, isVisible: Boolean) {
            val hasGlobalControl = SettingsStore.windows[tag]?.config?.needShow ?: true
            val floatWindow = SettingsStore.getWindow(tag)

            floatWindow?.setVisible(
                if (isVisible) View.VISIBLE else View.GONE,
                hasGlobalControl
            )
        }
    }
}
