/*
 * Gathers unrelated app helpers into one singleton: loading transformers for presenters, Rx task
 * runners, tier labels for amounts, error-code text, JWT creation, view capture, permission-gated
 * bitmap saving, asset image loading, a guide popup and a device and country upload. The only
 * shared state is the disposable field, which postUITask writes and disposeTask clears.
 */
package com.selvalor.online.utils.helper

import com.selvalor.online.base.bean.BaseResponseBean
import cn.hutool.jwt.signers.AlgorithmUtil as JwtAlgorithms
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.selvalor.online.utils.SpUtil as CacheStore
import cn.hutool.core.lang.Assert as Checks
import cn.hutool.jwt.Claims
import cn.hutool.jwt.JWTHeader
import cn.hutool.jwt.JWTPayload
import coil.decode.StatelessCallbackAdapter
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.mvp.IBaseMvpView
import com.selvalor.online.ui.mine.child.SettingClickListener
import com.selvalor.online.widget.popup.GuideHomePopup
import com.bumptech.glide.Glide
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.language.LanguageUtils
import com.meltelor.library_base.utils.DensityUtils
import com.meltelor.library_base.utils.DeviceIdUtils
import com.google.common.base.SharedHelpers
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ValueFormatUtils
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.TimeZone
import cn.hutool.jwt.JWT as JwtToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import popup.PopupConfig
import com.selvalor.online.utils.ResStrings
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers
import cn.hutool.jwt.signers.HMacJWTSigner as HmacKeySigner
import timezone.TimeZoneCountries
import cn.hutool.core.util.ObjectUtil as ObjectDefaults

object CommonHelper {
    /**
     * Holds only the latest posted UI task, so a second postUITask replaces the handle and the
     * earlier subscription can no longer be disposed from here.
     */
    var disposable: Disposable? = null
    var POPUP_ALPHA: Float? = null

    /**
     * 获取presenter的加载框拦截
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createPresenter(view: IBaseMvpView?, isNeedFullScreen: Boolean): ObservableTransformer<Any?, Nothing> {
        // The stream passes through unchanged; its item type is left to the subscriber's observer.
        return LoadingTransformer(isNeedFullScreen, false, view) as ObservableTransformer<Any?, Nothing>
    }

    /**
     * The same transformer for callers that name the type of the response's data.
     */
    @JvmStatic
    @JvmName("createTypedPresenter")
    @Suppress("UNCHECKED_CAST")
    fun <T> createPresenter(view: IBaseMvpView?, isNeedFullScreen: Boolean): ObservableTransformer<Any?, BaseResponseBean<T>> {
        // Both overloads erase to the same JVM signature, so this one needs its own JVM name; the
        // cast is unchecked, so a wrong T only fails where the data is read.
        return LoadingTransformer(isNeedFullScreen, false, view) as ObservableTransformer<Any?, BaseResponseBean<T>>
    }

    /**
     * 取消已提交的UI任务
     */
    fun disposeTask() {
        if (disposable != null) {
            if (!disposable!!.isDisposed) {
                disposable?.dispose()
                disposable = null
            }
        }
    }

    /**
     * 执行异步任务并回调结果
     */
    fun runWithCallbacks(first: RxHelper.First, second: RxHelper.Second) {
        // No scheduler is set, so the source runs on the calling thread during subscribe().
        Observable.create(ResultListener(first)).subscribe(CallbackObserver(second, 1))
    }

    /**
     * 在UI线程执行任务
     */
    fun postUITask(task: RxHelper.UITask){
        // The task is the single emitted item and is delivered on the Android main thread; keeping
        // the handle lets disposeTask cancel it before delivery.
        disposable = Observable.just(task).observeOn(UiSchedulers.mainThread())
            .subscribe(StatelessCallbackAdapter())
    }

    /**
     * Each tier excludes its lower bound and includes its upper one: 5 gives Deposit_C, 5.01 gives
     * Deposit_B, 50 gives Deposit_A, 100 gives Deposit_AA. The comparison uses compareTo, so 50
     * and 50.00 land in the same tier.
     */
    fun getDepositLevel(item: BigDecimal): String = when{
        item > ValueFormatUtils.toBigDecimal(100) -> "Deposit_AAA"
        item > ValueFormatUtils.toBigDecimal(50) && item <= ValueFormatUtils.toBigDecimal(100) -> "Deposit_AA"
        item > ValueFormatUtils.toBigDecimal(10) && item <= ValueFormatUtils.toBigDecimal(50) -> "Deposit_A"
        item > ValueFormatUtils.toBigDecimal(5) && item <= ValueFormatUtils.toBigDecimal(10) -> "Deposit_B"
        item <= ValueFormatUtils.toBigDecimal(5) -> "Deposit_C"
        else -> ""
    }

    /**
     * 按错误码转换为提示文案
     */
    fun getErrorMessage(code: Int?, msg: String?): String?{
        // A null code becomes -1, which matches no branch, so the server message is returned as
        // is, as for any unlisted code; the result is null when msg is null.
        return when (code ?: -1){
            1020 -> ResStrings.getString(R.string.server_busy)
            1018 -> ResStrings.getString(R.string.loss_gain_error)
            1014 -> ResStrings.getString(R.string.stop_open)
            1013 -> ResStrings.getString(R.string.insufficient_available_balance)
            1019 -> ResStrings.getString(R.string.order_not_found)
            // "close" is tested first, so a message containing both words gets the closing-time
            // text.
            1004 -> {
                when{
                    msg?.contains("close") == true -> ResStrings.getString(R.string.closing_time_no_trading)
                    msg?.contains("more") == true -> ResStrings.getString(R.string.failed_order)
                    else -> msg
                }
            }
            1008 -> ResStrings.getString(R.string.closing_time_no_trading)
            1006 -> ResStrings.getString(R.string.variety_no_exist)
            1009 -> ResStrings.getString(R.string.failed_order)
            1016 -> ResStrings.getString(R.string.operation_frequent)
            1011 -> ResStrings.getString(R.string.network_failed)
            else -> msg
        }
    }

    /**
     * 在指定包的Activity中查找名称匹配的类
     */
    fun findActivityClass(context: Context, packageName: String, targetPackageName: String): Class<*>? {
        // An empty suffix would match every name through endsWith.
        if (targetPackageName.isEmpty()) {
            return null
        }

        return try {
            val flags = PackageManager.GET_ACTIVITIES
            val info: PackageInfo = context.packageManager.getPackageInfo(packageName, flags)
            val activities: Array<ActivityInfo> = info.activities ?: arrayOf()
            for (activityInfo in activities) {
                val activityName = activityInfo.name
                // Matches by suffix in the order the package lists its activities, so
                // "MainActivity" also matches "com.a.OtherMainActivity" if that comes first.
                if (activityName.endsWith(targetPackageName)) {
                    return Class.forName(activityName)
                }
            }
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * When the text from the first dot onward is at most three characters, the last three form the
     * tail: "12.34" gives ("12", ".34") and "12345" gives ("12", "345"). Otherwise the last two
     * do: "12.345" gives ("12.3", "45"). The first branch needs at least three characters or
     * substring throws.
     */
    fun splitTrailingDigits(text: String): Pair<String, String> {
        return if (text.length - text.split(".").first().length <= 3) {
            Pair(text.substring(0, text.length - 3), text.substring(text.length - 3))
        } else {
            Pair(text.substring(0, text.length - 2), text.substring(text.length - 2))
        }
    }
    /**
     * 创建JWT Token
     * @param customerKid 客户ID
     * @param customerSecert 客户密钥
     * @return 签名后的JWT Token，生成失败返回null
     */
    fun createJwtToken(customerKid: String, customerSecert: String): String? {
        try {
            val token = JwtToken.create()
            val payload: JWTPayload = token.payload
            val headers = LinkedHashMap<String, Any>()
            headers["alg"] = "HS256"
            headers["typ"] = "JWT"
            headers["kid"] = customerKid
            (token.header as JWTHeader).addHeaders(headers)
            // The secret's UTF-8 bytes are the HMAC key, and defaultIfNull keeps "HS256" if the
            // algorithm lookup returns null.
            val key = customerSecert.toByteArray(Charsets.UTF_8)
            Checks.notNull(key, "Signer key must be not null!")
            token.setSigner(HmacKeySigner(ObjectDefaults.defaultIfNull(JwtAlgorithms.getAlgorithm("HS256".uppercase()), "HS256"), key))
            payload.setPayload("scope", "user")
            // A missing or non-string value casts to null, which concatenation writes into the
            // name claim as the word null.
            val language = CacheStore.get(LanguageUtils.resolveLanguageCode(), "language", false) as? String
            val deviceId = DeviceIdUtils.deviceId2
            payload.setPayload("name", "ExampleApp-16844057-" + deviceId + "-" + language)
            payload.setPayload("external_id", deviceId)
            // exp is in epoch seconds, 30 days ahead; the 1000L literal keeps the 2,592,000,000 ms
            // product in Long, where it would overflow Int.
            payload.setPayload("exp", (System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 30) / 1000)
            return token.sign()
        } catch (e: Exception) {
            return null
        }
    }


    /**
     * Same tiering as getDepositLevel with other cut points: 10 gives payment_V, 75 gives
     * payment_V2, 500 gives payment_V3, 1000 gives payment_V4 and 1000.01 gives payment_V5.
     */
    fun getPaymentVersion(item: BigDecimal):String = when{
        item > ValueFormatUtils.toBigDecimal(1000) -> "payment_V5"
        item > ValueFormatUtils.toBigDecimal(500) && item <= ValueFormatUtils.toBigDecimal(1000) -> "payment_V4"
        item > ValueFormatUtils.toBigDecimal(100) && item <= ValueFormatUtils.toBigDecimal(500) -> "payment_V3"
        item > ValueFormatUtils.toBigDecimal(50) && item <= ValueFormatUtils.toBigDecimal(100) -> "payment_V2"
        item > ValueFormatUtils.toBigDecimal(10) && item <= ValueFormatUtils.toBigDecimal(50) -> "payment_V1"
        item <= ValueFormatUtils.toBigDecimal(10) -> "payment_V"
        else -> ""
    }

    fun captureView(v: View): Bitmap? {
        try {
            // The drawing cache must be enabled for drawingCache to be built, and the bitmap is
            // created from it before the cache is switched off.
            v.isDrawingCacheEnabled = true
            val bitmap = Bitmap.createBitmap(v.drawingCache)
            v.isDrawingCacheEnabled = false
            return bitmap
        } catch (e: Exception) {
            SharedHelpers.logError("Exception:", e)
            return null
        }
    }

    fun showGuidePopup(context: Context){
        // && binds tighter than ||: logged-out users need both showMainLogin and showMain,
        // logged-in users only showMain.
        if(!UserHelper.isLoggedIn() && AppCacheKeys.showMainLogin.get() && AppCacheKeys.showMain.get() ||
            UserHelper.isLoggedIn() && AppCacheKeys.showMain.get()){
            //新手引导
            val config = PopupConfig()
            config.autoDismiss = true
            config.atView = null
            config.popupAnimation = null
            config.hasBlurBg = false
            config.hasShadowBg = true
            config.customAnimator = null
            config.navigationBarColor = Int.MIN_VALUE
            config.isCenterHorizontal = false
            config.isRequestFocus = true
            config.isClickThrough = false
            config.isDarkTheme = false
            config.isThreeDrag = false
            // Neither the back key nor a touch outside the popup closes the guide.
            config.isDismissOnBackPressed = false
            config.isDismissOnTouchOutside = false
            // Replaces the null set above, so the guide appears without animation.
            config.popupAnimation = PopupAnimation.NoAnimation
            config.popupCallback = GuidePopupCallback(context, 1)
            val popupView: BasePopupView = GuideHomePopup(context, GuideActionHandler(context, 0))
            popupView.popupInfo = config
            popupView.show()
        }
    }

    /**
     * A null value still adds the CRLF, leaving an empty line.
     */
    fun appendLine(sb: StringBuilder, value: String?) {
        if (value != null) {
            sb.append(value)
        }
        sb.append("\r\n")
    }

    /*
* @param bitmap 获取的 bitmap 数据
* @param name 自定义的图片名
*/
    fun saveBitmap(activity: Activity?, bitmap: Bitmap?,  name: String) {
        if(activity == null || bitmap == null) return
        val action = BitmapSaveAction(activity, bitmap, name, 0)
        // The save action is wrapped in a CallbackObserver that receives the outcome of the
        // storage-permission request.
        RxPermissions(activity).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(CallbackObserver(action, 0))
    }

    fun loadAssetImage(context: Context, path: String, view: View) {
        // The value is cast with as String?, so a stored non-string value throws; null or empty
        // means no base address.
        val assertUrl = CacheStore.get("", "asset_url") as String?

        if (TextUtils.isEmpty(assertUrl) || assertUrl.equals("https://asset.example/")) {
            val builder = Glide.with(context).asBitmap().load(path)
            builder.into(SetBackgroundTarget(view, 1))
        } else {
            val builder = Glide.with(context).asBitmap().load("$assertUrl$path")
            builder.into(SetBackgroundTarget(view, 0))
        }
    }

    /**
     * 保存Bitmap图片
     * @param bitmap Bitmap图片
     * @param name 图片名称
     * @param listener 保存后的回调
     */
    fun saveBitmapWithCallback(activity: Activity?, bitmap: Bitmap?, name: String, listener: (String?, String?) -> Unit) {
        // Same permission-gated flow as saveBitmap, but the action also carries the two-string
        // listener.
        if(activity == null || bitmap == null) return
        val action = BitmapBase64Action(activity, bitmap, name, listener, 0)
        RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(CallbackObserver(action, 0))
    }

    /**
     * 上传国家信息
     */
    fun uploadCountryData(context: Context, listener: SettingClickListener){
        val timeZone = TimeZone.getDefault().id
        // "Europe/Paris" gives "Paris", "America/Argentina/Buenos_Aires" gives "Argentina", and
        // "UTC" is used whole.
        val zone = timeZone.split("/").run { if (size > 1) this[1] else this[0] }
        // 取第一个匹配时区且能找到对应国家的映射
        val localCountry: Country? = TimeZoneCountries.zoneCountries.entries.firstNotNullOfOrNull { (key, value) ->
            if (zone.equals(key)) Country.loadCountries(context).filterIsInstance<Country>().firstOrNull { c -> c.locale == value } else null
        }
        val deviceId = DeviceIdUtils.deviceId2
        val country = CountryUtil.getCountry2(context)
        val screenSize = DensityUtils.getScreenSize(context)
        val densityDpi = DensityUtils.getDensityDpi(context)

        // Inputs are read on the caller's thread; only the upload runs on Dispatchers.IO in
        // GlobalScope, so it is not cancelled when the calling screen goes away.
        GlobalScope.launch(Dispatchers.IO){
            DeviceInfoHelper.uploadDeviceInfo(localCountry?.locale, country?.locale, deviceId, screenSize, densityDpi, listener)
        }

    }
}
