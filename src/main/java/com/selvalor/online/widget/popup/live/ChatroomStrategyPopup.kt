/*
 * Shows a centered phone-number form for a live room, pre-filled from a binding record that comes
 * from the AppCacheKeys cache or, failing that, from LiveSubscribeHelper.loadBinding. Confirm
 * checks the country code and number, then launches a main-thread coroutine that posts liveId,
 * studioId and the joined mobile string through ChatroomStrategyApiService. Only a response that
 * is ok and carries data invokes listenerOk and closes the popup. The running request is held in
 * job, which a new confirm or onDismiss cancels.
 */
package com.selvalor.online.widget.popup.live

import android.content.Context
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import appcontext.AppContextHolder
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.bean.BaseResponseBean
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.PopupChatroomStrategyBinding
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.meltelor.library_base.country.Country
import com.meltelor.library_base.language.CountryUtil
import com.meltelor.library_base.network.response.ErrorBean
import com.selvalor.online.utils.ToastUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import common.CommonUtils
import kotlin.reflect.jvm.internal.PopupUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ssl.ApiClient
import retrofit2.Call
import retrofit2.awaitNullable
import retrofit2.http.Body
import retrofit2.http.POST
import app.util.view.isTrue
import ext.CommonExt
import app.util.view.setClick
import app.util.view.clicks as setClicks
import app.util.view.setThrottledClick
class ChatroomStrategyPopup(
    mContext: BaseActivity,
    internal val liveId: Int?,
    private val studioId: Int?,
    var listenerOk: (() -> Unit)?,
    var listener: (() -> Unit)?
) :
    CenterPopupView(mContext) {
    var mContext: Context = mContext
    private val binding by lazy { PopupChatroomStrategyBinding.bind(popupImplView) }
    private val isWideLayout = true

    override fun getImplLayoutId(): Int = R.layout.popup_chatroom_strategy

    /**
     * With isWideLayout set to true the ratio is always 0.85, so the 0.45 branch is not taken; the
     * screen width from XPopupUtils is passed with that ratio to PopupUtils.scale.
     */
    override fun getMaxWidth(): Int {
        val screenWidth = XPopupUtils.getAppWidth(context)
        val ratio = if (isWideLayout) 0.85f else 0.45f
        return PopupUtils.scale(screenWidth, ratio)
    }

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.strategy_application_submitted)
        val country = CountryUtil.getCountry2(AppContextHolder.getContext())
        country?.let { setCountryData(it) }
        binding.etPhone.hint = AppRes.getStringById(R.string.please_phone)
        binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        binding.tvCancel.text = AppRes.getStringById(R.string.not_yet)
        // A cached record is bound at once; otherwise the record is loaded asynchronously, and a
        // null result closes the popup unless the host activity is already finishing.
        val bindingRecord = AppCacheKeys.bindingRecord.get() as BindingRecordBean?
        if (bindingRecord != null) {
            bindBindingRecord(bindingRecord)
        } else {
            LiveSubscribeHelper(mContext as? BaseActivity).loadBinding {
                if (it != null) {

                    // 绑定记录
                    it.let { bindingRecord ->
                        bindBindingRecord(bindingRecord)
                    }
                } else if ((mContext as? BaseActivity)?.isFinishing == false) {
                    dismiss()
                }
            }

        }
        binding.stvConfirm.setThrottledClick setClick@{
            val phoneNumber = binding.etPhone.text.toString().trim()
            // countryCode stays empty when CountryUtil returned no country, since setCountryData
            // is then never called, so confirm stops here.
            if (TextUtils.isEmpty(countryCode)) {
                ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.please_country))
                return@setClick
            }
            // Numbers under the "+86" code must have exactly 11 characters; every other code
            // accepts 6 to 13, counted after trimming.
            if (countryCode == "+86") {
                //大陆号
                if (phoneNumber.length != 11) {
                    ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.phone_not_right))
                    return@setClick
                }
            } else {
                //国际号
                if (phoneNumber.length < 6 || phoneNumber.length > 13) {
                    ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.phone_not_right))
                    return@setClick
                }
            }
            // Both length checks leave at least six characters, so index 0 exists. A leading zero
            // is stripped once into the field and the user must tap confirm again, e.g.
            // "07700900123" becomes "7700900123".
            if (phoneNumber[0] == '0') {
                ToastUtils.showToastIfNotNull(AppRes.getStringById(R.string.phone_error))
                binding.etPhone.setText(phoneNumber.substring(1))
                return@setClick
            }
            AnalyticsEvents.logLiveEvent(liveId, studioId, "live_strategy_lead_fill_confirm")
            // Cancelling the earlier job keeps two quick confirms from running two requests at
            // once.
            job?.cancel(null)
            job = GlobalScope.launch(Dispatchers.Main) {
                (mContext as? BaseActivity)?.showLoading()
                // Code and number are joined with one space, e.g. "+44" and "7700900123" give "+44
                // 7700900123".
                val mobile = "$countryCode $phoneNumber"
                getChatroomStrategy(mobile)
            }
        }

        setClicks(binding.rivTimeZone, binding.tvTimeZone, binding.ivTimeZone) {
            AnalyticsEvents.logLiveEvent(liveId, studioId, "live_binding_country_select_click")
        }
        binding.tvCancel.setClick {
            AnalyticsEvents.logLiveEvent(liveId, studioId, "live_binding_cancel_click")
            dismiss()
        }
        AnalyticsEvents.logLiveEvent(liveId, studioId, "live_strategy_lead_fill_show")
    }

    private var countryCode = ""
    fun setCountryData(country: Country) {
        // Stores the dial code with a leading plus, e.g. code 44 gives "+44", which the confirm
        // handler checks and sends.
        countryCode = "+${country.code}"
        binding.tvTimeZone.text = countryCode
        CommonUtils.loadResourceImage(binding.rivTimeZone, country.flag)
    }

    fun bindBindingRecord(bindingRecord: BindingRecordBean) {

        // The prompt text depends on whether BindingRecordHelper finds an active record; only then
        // is the field filled and locked and ivChange shown.
        val hasBinding = BindingRecordHelper.hasActiveRecord(bindingRecord)
        binding.tvPleaseNumber.setText(AppRes.getStringById(if (hasBinding) R.string.strategy_please_confirm_number else R.string.strategy_please_provide_number))
        if (hasBinding) {
            val ib = BindingRecordHelper.findActiveRecord(bindingRecord)
            // The area code is removed from the username only as a leading prefix. The bound
            // number is then locked until ivChange is tapped.
            binding.etPhone.setText(ib?.let { ib.username?.removePrefix(it.areaCode) })
            // 绑定后的号码不允许修改
            binding.etPhone.isFocusable = false
            binding.etPhone.isFocusableInTouchMode = false
            binding.etPhone.isEnabled = false
        }
        binding.ivChange.visibility = if (hasBinding) VISIBLE else GONE
        // The listener is attached even when ivChange is hidden; tapping it unlocks the field,
        // focuses it, opens the soft keyboard and moves the cursor to the end so the bound number
        // can be edited.
        binding.ivChange.setClick {
            binding.etPhone.isFocusable = true
            binding.etPhone.isFocusableInTouchMode = true
            binding.etPhone.isEnabled = true
            binding.etPhone.requestFocus()
            val imm = binding.etPhone
                .context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etPhone, 0)
            CommonExt.moveCursorToEnd(binding.etPhone)
        }
    }

    /**
     * The map keys liveId, studioId and mobile become the POST body.
     */
    private suspend fun getChatroomStrategy(mobile: String) {
        val call = ApiClient.create(
            ChatroomStrategyApiService::class.java
        ).loadChatroomStrategy(
            hashMapOf(
                "liveId" to liveId,
                "studioId" to studioId,
                "mobile" to mobile,
            )
        )
        // Any exception during the call turns into a null bean, so a network failure ends like a
        // failed response: loading is dismissed and the popup stays open without a toast.
        val bean = try {
            call?.awaitNullable()
        } catch (e: Exception) {
            null
        }
        (mContext as? BaseActivity)?.dismissLoading()
        // Success needs both an ok status and non-null data; then listenerOk runs before dismiss.
        if (bean?.isOk().isTrue() && bean?.data != null) {
            listenerOk?.invoke()
            dismiss()
        }
    }


    var job: Job? = null

    /**
     * Cancelling here stops a pending request from invoking listenerOk after the popup has closed.
     */
    override fun onDismiss() {
        job?.cancel(null)
    }

    /**
     * Created per request through ApiClient.create; the body is the map built in
     * getChatroomStrategy.
     */
    interface ChatroomStrategyApiService {
        @POST("/msa/api-activity/live-quiz/acr/potential-info")
        fun loadChatroomStrategy(@Body map: HashMap<String,Any?>?): Call<BaseResponseBean<ErrorBean>?>?

    }
}
