package util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle

import androidx.fragment.app.Fragment

import barcode.BitArray
import barcode.BitMatrix
import barcode.HistogramBinarizer

import com.selvalor.online.R
import com.selvalor.online.bean.request.UserBasicRequestBean
import com.selvalor.online.ui.find.child.community.CommunityPublishActivity
import com.selvalor.online.ui.login.activity.LoginActivity
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.login.activity.RegisterActivity
import com.selvalor.online.ui.mine.child.MyAccountActivity
import com.selvalor.online.utils.helper.CodeGetListener
import com.selvalor.online.utils.helper.GetCodeHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.d_2
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.cache.h_2
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.meltelor.library_base.cache.DataIntList
import com.meltelor.library_base.cache.DataIntMap
import com.meltelor.library_base.cache.DataStringList
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.ToastUtils
import com.meltelor.library_base.utils.bitmap.ImageTranscodingUtils.CallBack
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.WebDialog
import com.facebook.login.LoginClient
import com.facebook.login.StartActivityDelegate
import com.facebook.login.WebViewLoginMethodHandler
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonFormatVisitorWrapper
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.fasterxml.jackson.databind.type.TypeBindings
import com.fasterxml.jackson.databind.type.TypeFactory
import com.fasterxml.jackson.databind.x_2
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.scheduling.persistence.l_2
import com.google.android.play.core.appupdate.f
import com.google.android.play.core.appupdate.internal.zzaf
import com.google.zxing.NotFoundException

import galois.GaloisField

import imaging.DecodeErrorHolder
import imaging.Preconditions

import java.io.File
import java.io.IOException
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Formatter
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Provider

import kvstore.KvStore

import okio.ByteString
import okio.j

import com.selvalor.online.utils.ResUtils
import shared.TaggedInstance

/**
 * Holds two values whose meaning depends on [tag].
 */
open class CollectInFragmentSharedCollector : CallBack, CodeGetListener,
        ResourceEncoder<BitmapDrawable>, DecodeCallbacks, StartActivityDelegate,
        WebDialog.OnCompleteListener, TypeResolutionContext,
        JsonFormatVisitorWrapper, Factory<Any>, zzaf<Any> {

    @JvmField
    val tag: Int

    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * An argument statically typed Int resolves to the (String, Int) constructor instead and
     * becomes the tag there, so only non-Int numbers reach this one with tag 2.
     */
    constructor(key: String, value: Number) : this(2, key, value)

    /**
     * The parameter order here is (second, tag, first), unlike the (tag, first, second)
     * constructor below.
     */
    constructor(second: Any?, tag: Int, first: String?) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Tag 16 leaves both values null. Any tag other than 16 or 20 gets the lock map that
     * releaseLock uses.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            16 -> {
            }
            20 -> {
                first = ConcurrentHashMap<Any, Any>()
                second = ReferenceQueue<Any>()
            }
            else -> {
                first = HashMap<String, com.bumptech.glide.load.engine.cache.b_2>()
                second = h_2()
            }
        }
    }

    constructor(callback: FacebookCallback<*>) : this(19, callback, callback)

    /**
     * One slot per codeword index from h to i. For example, h = 3 and i = 10 give 8 slots, and
     * findCodewordIndex maps 3 to slot 0.
     */
    constructor(detector: com.google.zxing.pdf417.decoder.c_2) : this(27, null, null) {
        this.first  = com.google.zxing.pdf417.decoder.c_2(detector)
        this.second = arrayOfNulls<com.google.zxing.pdf417.decoder.a_2>(detector.i - detector.h + 1)
    }

    /**
     * Coefficients run from the highest degree down; index 0 is the leading term, as coefficient()
     * reads size - 1 - degree.
     */
    constructor(field: GaloisField, coefficients: IntArray) {
        tag = 29
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        // Leading zeros are dropped so that index 0 is nonzero unless the polynomial is zero,
        // which isZero relies on. For example, [0, 0, 3, 1] becomes [3, 1] and [0, 0] becomes [0].
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            var firstNonZero = 1
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                second = trimmed
            }
        } else {
            // The caller's array is kept as is, not copied, so later writes to it change this
            // polynomial.
            second = coefficients
        }
    }

    constructor(fragment: Fragment) : this(15, fragment, null)

    constructor(binarizer: HistogramBinarizer?) : this(26, binarizer, null) {
        if (binarizer == null) {
            throw IllegalArgumentException("Binarizer must be non-null.")
        }
    }

    /**
     * The platform fragment goes in second, the androidx one in first. getActivity checks first
     * before second.
     */
    constructor(fragment: android.app.Fragment) : this(15, null, fragment)

    constructor(key: String, tagValue: Int) : this(tagValue, key, null)

    /**
     * The activity is read once, here, so h() returns whatever the wrapped fragment had at
     * construction, possibly null.
     */
    constructor(holder: CollectInFragmentSharedCollector) : this(17, holder, holder.getActivity())

    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * number must have the same boxed type as the default in second. An Int passed where the
     * default is a Long fails the cast, and any other default type stores nothing.
     */
    fun putNumber(number: Number) {
        val key = first as String
        when (second) {
            is Int -> {
                KvStore.instance().encode(key, number as Int)
            }
            is Long -> {
                KvStore.instance().encode(key, number as Long)
            }
            is Double -> {
                KvStore.instance().encode(key, number as Double)
            }
            is Float -> {
                KvStore.instance().encode(key, number as Float)
            }
            else -> {
            }
        }
    }

    /**
     * Shares this instance's monitor with getMap. If getMap has not run yet, second starts as an
     * empty map here, and the whole map is written back under the key on every call.
     */
    @Synchronized fun putInt(key: String, value: Int) {
        if (second == null) {
            second = DataIntMap(HashMap())
        }
        val map = (second as DataIntMap?)?.map
        map?.put(key, value)
        KvStore.instance().encode(first as String, second as DataIntMap)
    }

    @Suppress("UNCHECKED_CAST")
    fun putList(list: ArrayList<*>) {
        when (tag) {
            0 -> {
                val stored = second as DataIntList?
                second = if (stored != null) {
                    // The given list is assigned, not copied. The unchecked cast does not check
                    // its elements.
                    stored.list = list as ArrayList<Int>
                    stored
                } else {
                    DataIntList(list as ArrayList<Int>)
                }
                KvStore.instance().encode(first as String, second as DataIntList)
            }
            else -> {
                val stored = second as DataStringList?
                second = if (stored != null) {
                    stored.list = list as ArrayList<String>
                    stored
                } else {
                    DataStringList(list as ArrayList<String>)
                }
                KvStore.instance().encode(first as String, second as DataStringList)
            }
        }
    }

    fun clearStored() {
        // The cache is cleared first, so the next getList or getMap does not return the removed
        // values.
        second = null
        KvStore.instance().remove(first as String)
    }

    fun getNumber(): Number {
        val key = first as String
        // The default held in second doubles as the fallback when the key is absent. A null
        // default, as after clearStored, fails the final cast.
        return when (second) {
            is Int -> {
                KvStore.instance().decodeInt(key, second as Int)
            }
            is Long -> {
                KvStore.instance().decodeLong(key, second as Long)
            }
            is Double -> {
                KvStore.instance().decodeDouble(key, second as Double)
            }
            is Float -> {
                KvStore.instance().decodeFloat(key, second as Float)
            }
            else -> {
                (second as Number)
            }
        }
    }

    fun getList(): ArrayList<*> {
        when (tag) {
            0 -> {
                val mWell = second as DataIntList?
                if (mWell?.list.isNullOrEmpty())
                    second = KvStore.instance().decodeParcelable(first as String, DataIntList::class.java)
                // The returned list is the cached one, so changing it alters the cache without
                // writing to the store. The empty fallback is not attached to this holder.
                return  (second as DataIntList?)?.list as ArrayList<Int>? ?: ArrayList()
            }
            else -> {
                val mWell = second as DataStringList?
                if (mWell?.list.isNullOrEmpty())
                    second = KvStore.instance().decodeParcelable(first as String, DataStringList::class.java)
                return  (second as DataStringList?)?.list as ArrayList<String>? ?: ArrayList()
            }
        }
    }

    /**
     * Loads the stored map only while nothing is cached. A missing key caches an empty map.
     */
    @Synchronized fun getMap(): HashMap<*, *>? {
        if (second == null) {
            second = KvStore.instance().decodeParcelable(first as String, DataIntMap::class.java) as DataIntMap?
                    ?: DataIntMap(HashMap())
        }
        val g = second as DataIntMap
        val map: HashMap<*, *>? = g.map
        // This fallback map is not cached, so entries added to it are neither kept nor stored.
        return map ?: HashMap<String, Int>()
    }

    override fun k(bundle: Bundle?, e: FacebookException?) {
        (first as WebViewLoginMethodHandler).v(second as LoginClient.Request, bundle, e)
    }

    override fun b(b: DefaultSerializerProvider) {
        first = b  // serializerProvider
    }

    override fun onFailed() {
        when (tag) {
            0 -> {

            }
            else -> {

            }
        }
    }

    override fun l() {
        val sizeAdjuster = first as com.bumptech.glide.load.resource.bitmap.x_2
        synchronized(sizeAdjuster) {
            sizeAdjuster.c = sizeAdjuster.a.size
        }
    }

    override fun d(): x_2 {
        return first as x_2
    }

    override fun e(): JsonObjectFormatVisitor {
        return second as JsonObjectFormatVisitor
    }

    override fun f(type: Type): JavaType {
        return (first as TypeFactory).resolveMemberType(type, second as TypeBindings)
    }


    override fun zza(): Any {
        val context = ((first as com.fasterxml.jackson.core.io.a_2).b as f).b
        val manager = (second as zzaf<*>).zza()
        return com.google.android.play.core.appupdate.i_2(context, manager as com.google.android.play.core.appupdate.j)
    }

    fun getActivity(): Activity? {
        val fragment = first as Fragment?
        if (fragment != null) {
            return fragment.activity
        }
        val fragment2 = second as android.app.Fragment?
        return fragment2?.activity
    }

    /**
     * The androidx fragment of the wrapped holder wins. If it has neither fragment, nothing is
     * started.
     */
    override fun startActivityForResult(intent: Intent, i: Int) {
        val fragment: Fragment? = (first as CollectInFragmentSharedCollector).first as Fragment?
        if (fragment != null) {
            fragment.startActivityForResult(intent, i)
            return
        }
        val fragment2: android.app.Fragment =
            (first as CollectInFragmentSharedCollector).second as android.app.Fragment? ?: return
        fragment2.startActivityForResult(intent, i)
    }

    override fun c(bitmap: Bitmap?, bitmapPool: BitmapPool) {
        val exception: IOException? = (second as DecodeErrorHolder).exception
        if (exception != null) {
            if (bitmap != null) {
                bitmapPool.d(bitmap)
            }
            throw exception
        }
    }

    override fun h(): Activity? {
        return second as Activity?
    }

    override fun o(options: d_2): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    override fun m(resource: Resource<BitmapDrawable>, file: File, options: d_2): Boolean {
        val drawable: BitmapDrawable = resource.get()
        val resource2 = com.bumptech.glide.load.resource.bitmap.d_2(
            drawable.bitmap,
            first as BitmapPool
        )
        return (second as com.bumptech.glide.load.resource.bitmap.b_2).m(resource2, file, options)
    }

    override fun onTranscoded(file: String) {
        when (tag) {
            7 -> {
                // 社区发布的图片
                val activity = first as CommunityPublishActivity
                // The data URI always says PNG, whatever format was transcoded.
                activity.imageBase64 = "data:image/png;base64,$file"
                val adapter = activity.imageAdapter.value
                adapter.images = second as List<Nothing>
                adapter.notifyDataSetChanged()
            }
            else -> {
                // 修改头像
                val activity = second as MyAccountActivity
                val headBean = UserBasicRequestBean()
                headBean.setAvatarBase64("data:image/png;base64,$file")
                // The avatar is updated only for a logged-in user. Otherwise the transcoded image
                // is dropped.
                if (UserHelper.isLogin()) {
                    activity.mPresenter?.updateUserBasic(headBean)
                    Glide.c(activity).f(activity).m(first as String)
                            .x(activity.binding.ivAvatar)
                }
            }
        }
    }

    override fun onSuccess() {
        when (tag) {
            8, 9 -> {
                val popup = first as GetCodeHelper
                if (popup.sendCodePopup == null
                        || popup.sendCodePopup?.isShow() == false) {
                    popup.showSendCodePopup()
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.send_code_success))
                }
                popup.sendCodePopup?.onCodeSent()
            }
            else -> {
                val popup = first as GetCodeHelper
                if (popup.sendCodePopup == null
                        || popup.sendCodePopup?.isShow() == false) {
                    popup.showSendCodePopup()
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.send_code_success))
                }
                popup.sendCodePopup?.onCodeSent()
            }
        }
    }

    override fun onCodeRequest() {
        // second must be the activity type matching the tag, or the cast throws.
        when (tag) {
            8 -> {
                val presenter = (second as LoginActivity).mPresenter
                presenter?.getCode(presenter.codeRequest)
            }
            9 -> {
                (second as LoginHomeActivity).loginHelper?.requestCode()
            }
            else -> {
                (second as RegisterActivity).loginHelper?.requestCode()
            }
        }
    }

    fun subtract(other: CollectInFragmentSharedCollector): CollectInFragmentSharedCollector {
        if (first as GaloisField? != other.first as GaloisField?) {
            throw java.lang.IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val first2 = other.first as GaloisField
        val secondCoefficients = other.second as IntArray
        val length = secondCoefficients.size
        val negativeCoefficients = IntArray(length)
        for (i in 0 until length) {
            val coefficient = secondCoefficients[i]
            // Negation modulo 929
            negativeCoefficients[i] = (929 - coefficient) % 929
        }
        return add(CollectInFragmentSharedCollector(first2, negativeCoefficients))
    }

    fun releaseLock(s: String) {
        // Counting and removal happen under the monitor of this. The unlock below runs only after
        // that monitor is released.
        val lock: com.bumptech.glide.load.engine.cache.b_2 = synchronized(this) {
            val locks = first as HashMap<String, com.bumptech.glide.load.engine.cache.b_2>
            val found = locks[s]
            Preconditions.checkNotNull(found, "Argument must not be null")
            val held = found as com.bumptech.glide.load.engine.cache.b_2
            val interested = held.b
            // Releasing more often than acquired throws instead of letting the count go negative.
            if (interested < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + s + ", interestedThreads: " + held.b
                )
            }
            held.b = interested - 1
            // For example, a count of 2 becomes 1 and the entry stays. A count of 1 becomes 0 and
            // the entry is removed.
            if (held.b == 0) {
                val removed = locks.remove(s) as com.bumptech.glide.load.engine.cache.b_2
                if (removed != held) {
                    throw java.lang.IllegalStateException("Removed the wrong lock, expected to remove: " + held + ", but actually removed: " + removed + ", safeKey: " + s)
                }
                (second as h_2).b(removed)
            }
            held
        }
        lock.a.unlock()
    }

    override fun toString(): String {
        when (tag) {
            26 -> {
                // toString may compute and cache the matrix as a side effect.
                return try {
                    getBitMatrix().toString()
                } catch (ignored: NotFoundException) {
                    ""
                }
            }
            27 -> {
                val result = Formatter()
                try {
                    var row = 0
                    // Row numbers count slots from 0, not codeword indices. Empty slots print
                    // blank columns.
                    for (codeword in second as Array<com.google.zxing.pdf417.decoder.a_2?>) {
                        if (codeword == null) {
                            result.format("%3d:    |   %n", row++)
                            continue
                        }
                        result.format("%3d: %3d|%3d%n", row++, codeword.f, codeword.e)
                    }
                    return result.toString()
                } finally {
                    result.close()
                }
            }
            29 -> {
                val result = StringBuilder(8 * degree())
                var degree = degree()
                while (degree >= 0) {
                    // For [3, 0, 1, 5] this prints "3x^3 + x + 5". Zero terms are skipped, so the
                    // zero polynomial prints an empty string.
                    var coefficient = coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else {
                            if (result.isNotEmpty()) {
                                result.append(" + ")
                            }
                        }
                        // A coefficient of 1 is written only for the constant term.
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                    degree--
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    fun degree(): Int {
        return (second as IntArray).size - 1
    }

    fun coefficient(degree: Int): Int {
        // A degree above degree() gives a negative index and throws.
        return (second as IntArray)[(second as IntArray).size - 1 - degree]
    }

    fun isZero(): Boolean {
        return (second as IntArray)[0] == 0
    }

    fun evaluateAt(a: Int): Int {
        val field = first as GaloisField
        val coefficients = second as IntArray
        if (a == 0) {
            // Just return the x^0 coefficient
            return coefficient(0)
        }
        if (a == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in coefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        // Horner's rule from the leading coefficient. For example, [3, 1] at a = 2 gives 3·2 + 1 =
        // 7.
        var result = coefficients[0]
        val size = coefficients.size
        for (i in 1 until size) {
            result = field.add(field.multiply(a, result), coefficients[i])
        }
        return result
    }

    override fun get(): Any {
        val primary = TaggedInstance(8)
        val secondary = TaggedInstance(7)
        val schemaManager = (first as Provider<*>).get() as l_2
        return com.google.android.datatransport.runtime.scheduling.persistence.j(
            primary,
            secondary,
            com.google.android.datatransport.runtime.scheduling.persistence.a_2.f,
            schemaManager,
            second as Provider<String>
        )
    }

    @Throws(NotFoundException::class)
    fun getBlackRow(reuse: BitArray, y: Int): BitArray {
        val source = first as HistogramBinarizer
        val luminanceSource = source.luminanceSource
        val buckets = source.buckets
        val width = luminanceSource.b
        var row = reuse
        // A reused row that is large enough is cleared in full; a smaller one is replaced.
        if (row.size < width) {
            row = BitArray(width)
        } else {
            for (i in row.bits.indices) {
                row.bits[i] = 0
            }
        }
        if (source.luminances.size < width) {
            source.luminances = ByteArray(width)
        }
        // The buckets belong to the binarizer and are shared across rows, so they are reset before
        // each row.
        for (i in 0..31) {
            buckets[i] = 0
        }
        val localLuminances: ByteArray = luminanceSource.e(y, source.luminances)
        for (x in 0 until width) {
            val pixel: Int = localLuminances[x].toInt() and 0xff
            // shr 3 maps 0..255 onto 32 buckets of 8 levels each. For example, 200 lands in bucket
            // 25.
            buckets[pixel shr 3]++
        }
        val blackPoint = HistogramBinarizer.estimateBlackPoint(buckets)
        if (width < 3) {
            // Special case for very small images
            for (x in 0 until width) {
                if (localLuminances[x].toInt() and 0xff < blackPoint) {
                    row.set(x)
                }
            }
        } else {
            var left = localLuminances[0].toInt() and 0xff
            var center = localLuminances[1].toInt() and 0xff
            // The first and last pixels are never marked black here. With left 100, center 50 and
            // right 100, (200 - 200) / 2 = 0 falls below any positive black point.
            for (x in 1 until width - 1) {
                val right = localLuminances[x + 1].toInt() and 0xff
                // A simple -1 4 -1 box filter with a weight of 2.
                if ((center * 4 - left - right) / 2 < blackPoint) {
                    row.set(x)
                }
                left = center
                center = right
            }
        }
        return row
    }

    /**
     * Coefficients are aligned at the constant end. For example, [1, 2, 3] + [4, 5] gives
     * lengthDiff 1 and [1, 2+4, 3+5]. If the leading terms cancel, the constructor strips the
     * resulting zeros.
     */
    fun add(other: CollectInFragmentSharedCollector): CollectInFragmentSharedCollector {
        val field = first as GaloisField
        if (field != other.first) {
            throw java.lang.IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // A zero operand returns the other instance itself, not a copy.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var smallerCoefficients = second as IntArray
        var largerCoefficients = other.second as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i])
        }
        return CollectInFragmentSharedCollector(field, sumDiff)
    }

    fun scale(scalar: Int): CollectInFragmentSharedCollector {
        val coefficients = second as IntArray
        val field = first as GaloisField
        if (scalar == 0) {
            return field.zero
        }
        if (scalar == 1) {
            return this
        }
        val size = coefficients.size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = field.multiply(coefficients[i], scalar)
        }
        return CollectInFragmentSharedCollector(field, product)
    }

    fun multiply(other: CollectInFragmentSharedCollector): CollectInFragmentSharedCollector {
        val field = first as GaloisField
        if (field != other.first) {
            throw java.lang.IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (isZero() || other.isZero()) {
            return field.zero
        }
        val aCoefficients = second as IntArray
        val aLength = aCoefficients.size
        val bCoefficients = other.second as IntArray
        val bLength = bCoefficients.size
        // aLength + bLength - 1 slots hold every i + j. For example, [1, 1] times [1, 1] gives [1,
        // 2, 1].
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val aCoeff = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]))
            }
        }
        return CollectInFragmentSharedCollector(field, product)
    }

    @Throws(NotFoundException::class)
    fun getBitMatrix(): BitMatrix {
        // The matrix is computed once and cached. If getBlackMatrix throws, second stays null and
        // the next call retries.
        if (second == null) {
            second = (first as HistogramBinarizer).getBlackMatrix()
        }
        return second as BitMatrix
    }

    fun findCodewordIndex(codewordIndex: Int): Int {
        return codewordIndex - (first as com.google.zxing.pdf417.decoder.c_2).h
    }

    fun findNearestCodeword(codewordIndex: Int): com.google.zxing.pdf417.decoder.a_2? {
        // The exact slot is read unguarded and throws when out of range. The search then
        // alternates before and after up to distance 4, preferring the earlier slot. For example,
        // index 5 with h = 0 checks 5, 4, 6, 3, 7, 2, 8, 1, 9.
        var nearestCodeword = (second as Array<com.google.zxing.pdf417.decoder.a_2?>)[findCodewordIndex(codewordIndex)]
        if (nearestCodeword != null) {
            return nearestCodeword
        }
        for (i in 1 until 5) {
            val before = findCodewordIndex(codewordIndex) - i
            if (before >= 0) {
                nearestCodeword = (second as Array<com.google.zxing.pdf417.decoder.a_2?>)[before]
                if (nearestCodeword != null) {
                    return nearestCodeword
                }
            }
            val after = findCodewordIndex(codewordIndex) + i
            if (after < (second as Array<com.google.zxing.pdf417.decoder.a_2?>).size) {
                nearestCodeword = (second as Array<com.google.zxing.pdf417.decoder.a_2?>)[after]
                if (nearestCodeword != null) {
                    return nearestCodeword
                }
            }
        }
        return null
    }

       private fun checkNoneAgain() { }


    private fun checkNone() {
        // Do nothing.
    }

    companion object {
        /**
         * Writes each name as a quoted JSON string and collects the encoded bytes.
         */
        @JvmStatic
        fun of(vararg names: String): CollectInFragmentSharedCollector {
            try {
                val strings = arrayOfNulls<ByteString>(names.size)
                val buffer = j()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = com.airbnb.lottie.parser.moshi.a_2.e
                    buffer.V(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) {
                                continue
                            }
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // last marks the first character not yet handed to the buffer. The
                        // unescaped run before index goes ahead of the replacement.
                        if (last < index) {
                            buffer.h0(last, index, name)
                        }
                        buffer.i0(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.h0(last, length, name)
                    }
                    buffer.V(34)
                    buffer.readByte()
                    strings[i] = buffer.I(buffer.b)
                }
                // A copy is kept so later changes to the caller's array do not reach this
                // instance.
                val namesCopy = names.clone()
                return CollectInFragmentSharedCollector(6, namesCopy, okio.b_2.g(*strings.requireNoNulls()))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
