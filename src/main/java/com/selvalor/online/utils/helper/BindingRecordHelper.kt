/*
 * Decides whether the user has a bound phone and sends them to a binding screen. Binding state
 * comes from a BindingRecordBean. The cached copy in CacheData is checked first, and only when it
 * is absent is the record fetched through LiveSubscribeHelper; the same phone-record test is then
 * applied to whichever record was used. jumpToBindingPage picks the destination screen from a
 * device check, and the functions at the end forward to these methods under other names.
 */
package com.selvalor.online.utils.helper

import android.os.Bundle
import com.selvalor.online.app.CacheData
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.ui.mine.child.AccountBindingActivity
import com.selvalor.online.ui.mine.child.ChangeBindingVerifyActivity

object BindingRecordHelper {
    /**
     * 根据绑定记录获取手机号绑定信息
     * @param bindingRecord 绑定记录对象
     * @return 手机号绑定信息，如果没有手机号绑定记录则返回null
     */
    @JvmStatic
    fun findPhoneBindingRecord(bindingRecord: BindingRecordBean?): BindingRecordBean.ListBean? {
        return bindingRecord?.list?.find {
            // A record counts as a phone binding when type is 1 and status is 1 or 2; for example,
            // type 1 with status 3 is ignored, and a null bean or list gives null.
            it.type == 1 && (it.status == 1 || it.status == 2)
        }
    }

    /**
     * 获取缓存的绑定记录信息
     */
    @JvmStatic
    fun getCachedBindingRecord(): BindingRecordBean? {
        return CacheData.bindingRecord.get()
    }

    /**
     * 检查绑定记录中是否有手机号绑定记录
     * @param bindingRecord 绑定记录对象
     * @return true表示已绑定手机号，false表示未绑定
     */
    @JvmStatic
    fun hasPhoneBinding(bindingRecord: BindingRecordBean?): Boolean {
        // Uses the same test as findPhoneBindingRecord and returns only whether any record
        // matches.
        return bindingRecord?.list?.find {
            it.type == 1 && (it.status == 1 || it.status == 2)
        } != null
    }

    /**
     * 检查用户是否已绑定手机号
     * @param activity 当前Activity
     * @param callback 回调函数，参数为是否已绑定手机号
     */
    @JvmStatic
    fun checkBindingPhone(activity: BaseActivity?, callback: ((hasPhoneBinding: Boolean) -> Unit)?) {
        // With a null activity the callback is never invoked, so callers waiting on it get no
        // answer.
        if (activity == null) return
        val cachedRecord = getCachedBindingRecord()
        // A cached record is used without refreshing it; cacheBindingRecord is the method that
        // fills this cache.
        if (cachedRecord != null) {
            callback?.invoke(hasPhoneBinding(cachedRecord))
        } else {
            // 如果没有缓存，则获取绑定记录信息
            LiveSubscribeHelper(activity).getBinding { bindingRecord ->
                // 检查是否已绑定手机号
                callback?.invoke(hasPhoneBinding(bindingRecord))
            }
        }
    }

    /**
     * 缓存绑定记录信息
     */
    @JvmStatic
    fun cacheBindingRecord(bindingRecord: BindingRecordBean?) {
        // A null record leaves any record already in the cache in place.
        if (bindingRecord == null) return
        CacheData.bindingRecord.set(bindingRecord)
    }

    /**
     * 跳转到绑定页面
     * @param activity 当前Activity
     * @param bundle 传递参数
     * @param callback 回调函数
     */
    @JvmStatic
    fun jumpToBindingPage(
        activity: BaseActivity?,
        bundle: Bundle = Bundle(),
        callback: (() -> Unit)? = null
    ) {
        if (activity == null) return
        // The screen is chosen only after the asynchronous device check answers, and the callback
        // runs right after startActivity, not when binding finishes.
        RegisterDeviceIdHelper(activity).checkSameDevice { isSameDevice ->
            val targetActivity = if (isSameDevice) {
                AccountBindingActivity::class.java
            } else {
                ChangeBindingVerifyActivity::class.java
            }
            activity.startActivity(targetActivity, bundle)
            callback?.invoke()
        }
    }

    // The names the screens use for the helpers above.

    @JvmStatic
    fun findActiveRecord(bindingRecord: BindingRecordBean?) = findPhoneBindingRecord(bindingRecord)

    @JvmStatic
    fun hasActiveRecord(bindingRecord: BindingRecordBean?) = hasPhoneBinding(bindingRecord)

    @JvmStatic
    fun hasBindPhone(bindingRecord: BindingRecordBean?) = hasPhoneBinding(bindingRecord)

    @JvmStatic
    fun isBound(bindingRecord: BindingRecordBean?) = hasPhoneBinding(bindingRecord)

    @JvmStatic
    fun saveBindingRecord(bindingRecord: BindingRecordBean?) = cacheBindingRecord(bindingRecord)

    /**
     * Wraps the Any?-returning callback so that its result is discarded.
     */
    @JvmStatic
    fun checkBindingRecord(activity: BaseActivity?, callback: ((Boolean) -> Any?)?) =
        checkBindingPhone(activity) { callback?.invoke(it) }

    @JvmStatic
    fun checkAndRun(activity: BaseActivity?, callback: ((Boolean) -> Any?)?) = checkBindingRecord(activity, callback)

    /**
     * A null bundle is replaced by an empty Bundle before the call is passed on.
     */
    @JvmStatic
    fun registerDeviceId(activity: BaseActivity?, bundle: Bundle?, callback: (() -> Any?)?) =
        jumpToBindingPage(activity, bundle ?: Bundle()) { callback?.invoke() }

    @JvmStatic
    fun showBindingRecord(activity: BaseActivity?, bundle: Bundle?) = jumpToBindingPage(activity, bundle ?: Bundle())
}
