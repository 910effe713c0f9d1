/*
 * Holds two untyped slots, first and second, whose meaning is chosen by the constructor and the
 * fixed tag. As a key-value wrapper, first is the KvStore key and second is a cached default or a
 * DataIntMap, DataIntList or DataStringList. As a tag 29 polynomial, first is a GaloisField and
 * second holds the coefficients with the highest degree first; add, subtract, scale, multiply and
 * evaluateAt build new instances through the trimming constructor. Other tags wrap fragments,
 * answer image and code callbacks by casting the slots to screen types, or set TextView compound
 * drawables. No method checks the tag before casting, so each caller must pair a method with the
 * constructor that filled matching types.
 */
package util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obribex.uimode.intef.UiApply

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
import com.meltelor.library_base.cache.DataIntList
import com.meltelor.library_base.cache.DataIntMap
import com.meltelor.library_base.cache.DataStringList
import com.meltelor.library_base.helper.UserHelper
import com.selvalor.online.utils.ToastUtils
import com.selvalor.online.utils.ImageTranscodingUtils.CallBack
import com.facebook.FacebookCallback
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonObjectFormatVisitor
import com.fasterxml.jackson.databind.ser.DefaultSerializerProvider
import com.fasterxml.jackson.databind.type.TypeBindings
import com.fasterxml.jackson.databind.type.TypeFactory

import galois.GaloisField

import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import kvstore.KvStore

import com.selvalor.online.utils.ResUtils
import uimode.ResourceEntry

/**
 * Holds two values whose meaning depends on [tag]. Tags 0 to 3 built by the ui-mode manager are
 * its drawableBottom, drawableLeft, drawableRight and drawableTop handlers.
 */
// Its Glide (ResourceEncoder, DecodeCallbacks), Facebook login (StartActivityDelegate, WebDialog.OnCompleteListener),
// Jackson (TypeResolutionContext, JsonFormatVisitorWrapper), transport (Factory) and Play update (zzaf) roles are
// dropped: they override and call shrunk names of the first commit's library copies (o, m, c, k, d, l, zza;
// glide.load.d_2, engine.cache.h_2, databind.x_2, persistence.l_2, appupdate.f), which the served libraries do not
// have and the tree does not hold.
open class CollectInFragmentSharedCollector : CallBack, CodeGetListener, UiApply {

    /**
     * Fixed at construction; putList, getList, onSuccess(file), toString and applyTo branch on it,
     * and every other method ignores it.
     */
    @JvmField
    val tag: Int

    /**
     * Depending on the constructor this is a KvStore key, a GaloisField, an androidx Fragment, a
     * screen, a nested holder or a provider.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null

    /**
     * The number becomes second under tag 2, and its runtime type later decides which KvStore call
     * getNumber and putNumber make. For example, 0L selects decodeLong and encode with a Long.
     */
    constructor(key: String, value: Number) : this(2, key, value)

    /**
     * Argument order differs from the three-argument constructor: second comes first and the tag
     * is in the middle.
     */
    constructor(second: Any?, tag: Int, first: String?) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Only tag 20 fills the slots, with a ConcurrentHashMap and a ReferenceQueue. Tag 16 and every
     * other tag leave both slots null.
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
            // Glide's disk-cache write locks (releaseLock) used engine.cache.b_2 and h_2, shrunk Glide copies the
            // served Glide does not have: dropped.
        }
    }

    /**
     * The same callback goes into both slots under tag 19.
     */
    constructor(callback: FacebookCallback<*>) : this(19, callback, callback)

    // The barcode column (tag 27) and binarizer (tag 26) parts used zxing's pdf417.decoder.c_2 and a_2 and the
    // barcode.BitArray, BitMatrix and HistogramBinarizer copies, which neither the served zxing nor the tree holds
    // under those names: dropped.

    constructor(field: GaloisField, coefficients: IntArray) {
        // Tag 29 marks the polynomial role that toString and the arithmetic methods rely on.
        tag = 29
        // An empty array is rejected because degree, isZero and coefficient all read at least one
        // element.
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        first = field
        val length = coefficients.size
        // Leading zeros are stripped so that only the zero polynomial has a zero at index 0. For
        // example, [0,0,3,5] gives firstNonZero 2 and stores [3,5], degree 1.
        if (length > 1 && coefficients[0] == 0) {
            // Strip leading zero coefficients
            var firstNonZero = 1
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // An all-zero array such as [0,0] collapses to [0], the single zero form that isZero
            // detects.
            if (firstNonZero == length) {
                second = intArrayOf(0)
            } else {
                val trimmed = IntArray(length - firstNonZero)
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.size)
                second = trimmed
            }
        } else {
            // The caller's array is stored as the same reference, so later writes to it change
            // this polynomial.
            second = coefficients
        }
    }

    /**
     * The androidx fragment goes in first, so getActivity checks it before the platform fragment
     * in second.
     */
    constructor(fragment: Fragment) : this(15, fragment, null)

    constructor(fragment: android.app.Fragment) : this(15, null, fragment)

    /**
     * Key with no cached value. The tag picks int lists (0) or string lists (any other tag) in
     * putList and getList.
     */
    constructor(key: String, tagValue: Int) : this(tagValue, key, null)

    /**
     * The activity is read once, here, so getActivityContext() returns whatever the wrapped fragment had at
     * construction, possibly null.
     */
    constructor(holder: CollectInFragmentSharedCollector) : this(17, holder, holder.getActivity())

    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * The KvStore type is chosen from second, not from number, and number is then cast to that
     * type. An Int default given a Long throws ClassCastException, and a null or other default
     * writes nothing.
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
     * Synchronized on this together with getMap. When nothing is cached, an empty DataIntMap is
     * created; the entry is then added and the whole map is re-encoded under the key.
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
        // Tag 0 stores Int lists and other tags store String lists. The element types are not
        // checked by the unchecked casts.
        when (tag) {
            0 -> {
                // An existing wrapper is reused with its list replaced, so anyone holding the old
                // wrapper sees the new list.
                val stored = second as DataIntList?
                second = if (stored != null) {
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

    /**
     * Clearing the cache makes the next getMap or getList read from KvStore again.
     */
    fun clearStored() {
        second = null
        KvStore.instance().remove(first as String)
    }

    /**
     * second is passed with the key to the decode call that matches its type. A null or other
     * Number type falls to the cast, which throws on null.
     */
    fun getNumber(): Number {
        val key = first as String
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
                // The store is re-read whenever the cached list is null or empty, so a stored
                // empty list is decoded again on every call.
                val mWell = second as DataIntList?
                if (mWell?.list.isNullOrEmpty())
                    second = KvStore.instance().decodeParcelable(first as String, DataIntList::class.java)
                // Returns the cached list itself, so changes to it are not persisted until
                // putList; when nothing is stored, a fresh empty list is returned.
                return  (second as DataIntList?)?.list as ArrayList<Int>? ?: ArrayList<Int>()
            }
            else -> {
                val mWell = second as DataStringList?
                if (mWell?.list.isNullOrEmpty())
                    second = KvStore.instance().decodeParcelable(first as String, DataStringList::class.java)
                return  (second as DataStringList?)?.list as ArrayList<String>? ?: ArrayList<String>()
            }
        }
    }

    /**
     * Loads once while the cache is null. A missing entry falls back to an empty DataIntMap that
     * is not written until putInt.
     */
    @Synchronized fun getMap(): HashMap<*, *>? {
        if (second == null) {
            second = KvStore.instance().decodeParcelable(first as String, DataIntMap::class.java) as DataIntMap?
                    ?: DataIntMap(HashMap())
        }
        val g = second as DataIntMap
        val map: HashMap<*, *>? = g.map
        return map ?: HashMap<String, Int>()
    }

    fun setProvider(provider: DefaultSerializerProvider) {
        first = provider
    }

    override fun onStart() {
    }

    /**
     * Both branches are empty, so errors are ignored for every tag.
     */
    override fun onError() {
        when (tag) {
            0 -> {

            }
            else -> {

            }
        }
    }

    fun getObjectFormatVisitor(): JsonObjectFormatVisitor {
        return second as JsonObjectFormatVisitor
    }

    /**
     * Needs a TypeFactory in first and TypeBindings in second; setProvider overwrites first with a
     * different type.
     */
    fun resolveType(type: Type): JavaType {
        return (first as TypeFactory).resolveMemberType(type, second as TypeBindings)
    }

    /**
     * Prefers the androidx fragment. Returns null when neither slot is set or the fragment has no
     * activity.
     */
    fun getActivity(): Activity? {
        val fragment = first as Fragment?
        if (fragment != null) {
            return fragment.activity
        }
        val fragment2 = second as android.app.Fragment?
        return fragment2?.activity
    }

    fun startActivityForResult(intent: Intent, i: Int) {
        // Works on the nested holder from the tag 17 constructor and forwards to whichever
        // fragment it wraps. If neither is set, nothing starts.
        val fragment: Fragment? = (first as CollectInFragmentSharedCollector).first as Fragment?
        if (fragment != null) {
            fragment.startActivityForResult(intent, i)
            return
        }
        val fragment2: android.app.Fragment =
            (first as CollectInFragmentSharedCollector).second as android.app.Fragment? ?: return
        fragment2.startActivityForResult(intent, i)
    }

    /**
     * Only meaningful for tag 17, where second is the activity read at construction.
     */
    fun getActivityContext(): Activity? {
        return second as Activity?
    }

    /** The transcoded image: a Base64 string from ImageTranscodingUtils.compressToBase64. */
    override fun onSuccess(file: String?) {
        // Tag 7 expects the publish screen in first and the picked paths in second. Other tags
        // expect MyAccountActivity in second and a local image path in first.
        when (tag) {
            7 -> {
                // 社区发布的图片
                val activity = first as CommunityPublishActivity
                // The data URI always says PNG, whatever format was transcoded.
                // The data URI is what the post uploads; the first picked path is the preview.
                activity.shareBitmapPath = "data:image/png;base64,$file"
                // The path list must have at least one element or this throws.
                activity.shareBitmapPathHead = android.net.Uri.fromFile(java.io.File((second as List<String>)[0])).toString()
                activity.updateShareImage()
            }
            else -> {
                // 修改头像
                val activity = second as MyAccountActivity
                val headBean = UserBasicRequestBean()
                headBean.setAvatarBase64("data:image/png;base64,$file")
                // When the user is not logged in, nothing is uploaded and the avatar is not
                // reloaded.
                if (UserHelper.isLogin()) {
                    activity.mPresenter?.updateUserBasic(headBean)
                    // The local image in first is shown at once while the update request is sent.
                    Glide.with(activity).load(first as String)
                            .into(activity.binding.rivAvatar)
                }
            }
        }
    }

    /**
     * Both branches are identical. The popup opens if it is missing or hidden, otherwise a toast
     * confirms the resend, and in both cases the countdown starts if a popup exists.
     */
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
                popup.sendCodePopup?.startCountdown()
            }
            else -> {
                val popup = first as GetCodeHelper
                if (popup.sendCodePopup == null
                        || popup.sendCodePopup?.isShow() == false) {
                    popup.showSendCodePopup()
                } else {
                    ToastUtils.show(ResUtils.getString(R.string.send_code_success))
                }
                popup.sendCodePopup?.startCountdown()
            }
        }
    }

    // onCodeRequest (a code re-request for the login and register screens) overrode a member CodeGetListener no
    // longer declares and called LoginHomeActivity's and RegisterActivity's loginHelper.requestCode, which those
    // screens keep private as a ThirdAuthHelper without requestCode: dropped.

    fun subtract(other: CollectInFragmentSharedCollector): CollectInFragmentSharedCollector {
        // Fields are compared with equals on possibly null values before any cast to a non-null
        // type.
        if (first as GaloisField? != other.first as GaloisField?) {
            throw java.lang.IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        if (other.isZero()) {
            return this
        }
        val first2 = other.first as GaloisField
        val secondCoefficients = other.second as IntArray
        val length = secondCoefficients.size
        // Each coefficient is replaced by its additive inverse. For example, 5 becomes 924 and 0
        // stays 0 because 929 % 929 is 0.
        val negativeCoefficients = IntArray(length)
        for (i in 0 until length) {
            val coefficient = secondCoefficients[i]
            // Negation modulo 929
            negativeCoefficients[i] = (929 - coefficient) % 929
        }
        // The sum goes through the trimming constructor, so a result such as p minus p collapses
        // to [0].
        return add(CollectInFragmentSharedCollector(first2, negativeCoefficients))
    }

    override fun toString(): String {
        when (tag) {
            29 -> {
                // Eight characters per degree is only an initial capacity; the builder grows as
                // needed.
                val result = StringBuilder(8 * degree())
                var degree = degree()
                while (degree >= 0) {
                    // Walks from the highest degree down. For example, [3,0,1] prints "3x^2 + 1":
                    // 3 with x^2, then the zero x term is skipped, then " + 1".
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
                        // A coefficient of 1 is omitted except on the constant term, so [1,0]
                        // prints "x".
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

    /**
     * The zero polynomial [0] has degree 0, not -1.
     */
    fun degree(): Int {
        return (second as IntArray).size - 1
    }

    fun coefficient(degree: Int): Int {
        // Degrees count from the end of the array; a degree above degree() or below 0 throws.
        return (second as IntArray)[(second as IntArray).size - 1 - degree]
    }

    fun isZero(): Boolean {
        // Checks only the leading slot, which relies on the constructor trimming so that only [0]
        // starts with zero.
        return (second as IntArray)[0] == 0
    }

    /**
     * Evaluates by Horner's method. For example, [2,3] (2x+3) at a=4 computes 2, then
     * add(multiply(4,2),3).
     */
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
            // At x=1 every power is 1, so the value is the field sum of all coefficients.
            for (coefficient in coefficients) {
                result = field.add(result, coefficient)
            }
            return result
        }
        var result = coefficients[0]
        val size = coefficients.size
        for (i in 1 until size) {
            result = field.add(field.multiply(a, result), coefficients[i])
        }
        return result
    }

    fun add(other: CollectInFragmentSharedCollector): CollectInFragmentSharedCollector {
        val field = first as GaloisField
        if (field != other.first) {
            throw java.lang.IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
        }
        // The other instance is returned itself, not a copy, so the result shares its array.
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }
        var smallerCoefficients = second as IntArray
        var largerCoefficients = other.second as IntArray
        // After the swap, largerCoefficients is the longer array.
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // The higher-degree terms only the longer array has are copied unchanged. For example,
        // [1,2,3]+[4,5] gives lengthDiff 1 and [1, add(2,4), add(3,5)].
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
            // Returns the field's own zero instance rather than building a new one.
            return field.zero
        }
        // Returns this itself, so the result shares the coefficient array.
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
        // For example, [1,1]·[1,2] (x+1 times x+2) fills a length-3 array and gives [1, add(2,1),
        // 2].
        val product = IntArray(aLength + bLength - 1)
        for (i in 0 until aLength) {
            val aCoeff = aCoefficients[i]
            for (j in 0 until bLength) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]))
            }
        }
        return CollectInFragmentSharedCollector(field, product)
    }

       private fun checkNoneAgain() { }


    private fun checkNone() {
        // Do nothing.
    }

    /** Tags 0 to 3 take a drawable resource, or a theme attribute that names one. */
    override fun accepts(name: String?): Boolean =
        name == "drawable" || name == "mipmap" || name == "attr"

    /**
     * Tags 0 to 3 put the drawable of [value] on the bottom, left, right or top side of a TextView
     * and keep the other sides.
     */
    override fun applyTo(view: View?, value: ResourceEntry?): Boolean {
        // A non-TextView or a null entry leaves the view unchanged and reports false.
        if (view !is TextView || value == null) return false
        val context = view.context
        var resId = value.resourceId
        if (value.resourceTypeName == "attr") {
            // The shared UiApply.typedValue is overwritten by each resolution, so it is read right
            // after this call.
            if (!context.theme.resolveAttribute(resId, UiApply.typedValue, true)) return false
            resId = UiApply.typedValue.resourceId
        }
        // A missing drawable leaves the view unchanged and reports false.
        val drawable = ContextCompat.getDrawable(context, resId) ?: return false
        // getCompoundDrawables orders the sides left, top, right, bottom.
        val sides = view.compoundDrawables
        // Maps tag 0 to index 3 (bottom), 1 to 0 (left), 2 to 2 (right) and any other tag to 1
        // (top).
        sides[when (tag) { 0 -> 3; 1 -> 0; 2 -> 2; else -> 1 }] = drawable
        // All four sides are set again with their intrinsic bounds, so the sides that were kept
        // are re-bounded too.
        view.setCompoundDrawablesWithIntrinsicBounds(sides[0], sides[1], sides[2], sides[3])
        return true
    }

    // The JSON name options maker (of) wrote through okio.j and lottie's moshi.a_2, shrunk copies that the served okio
    // and Lottie do not have: dropped.
}
