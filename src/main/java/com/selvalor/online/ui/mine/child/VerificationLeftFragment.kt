/*
 * Lets the user prove ownership of a bound phone number or email by requesting a one-time code and
 * submitting it to the presenter. The binding records passed in choose the starting verification
 * type. verificationType, account, areaCode and mobile are shared state: showVerificationType
 * writes them, and both the send tap and the confirm tap read them. An "event_verification_left"
 * event can switch the type later. When a code request succeeds, a 120-second countdown locks the
 * send button, and a successful check hands off to VerificationClickHandler.
 */
package com.selvalor.online.ui.mine.child

import android.os.Bundle
import android.text.TextUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.base.fragment.BaseMvpVBFragment
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.bean.DelAccountReasonBean
import com.selvalor.online.databinding.FragmentVerificationLeftBinding
import com.selvalor.online.mvp.contract.LogoutContract
import com.selvalor.online.mvp.model.LogoutModel
import com.selvalor.online.mvp.presenter.LogoutPresenter
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.utils.helper.CodeGetListener
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import app.events.EventBusUtil
import event.EventMessage
import event.data
import app.analytics.NamedValue
import com.selvalor.online.utils.ResourceUtils
import utils.ViewUtils
import com.selvalor.libframework.extraFunction.value.getColor2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.data.filter.RegexUtils
import app.util.view.setClick
import app.util.view.show
/**
 * bindingRecords may be null, as with the no-argument constructor. Then no type is chosen, so the
 * send tap does nothing until an event sets one, while the confirm tap still submits with null
 * account fields.
 */
class VerificationLeftFragment(private val bindingRecords: List<BindingRecordBean.ListBean>?) :
    BaseMvpVBFragment<LogoutPresenter, LogoutModel, FragmentVerificationLeftBinding>(),
    LogoutContract.View {
    /**
     * 2 means phone and 1 means email. Any other value, including null, makes the send tap do
     * nothing.
     */
    internal var verificationType: Int? = null
    private var areaCode: String? = null
    private var mobile: String? = null
    private var account: String? = null
    /**
     * Held so a new countdown, or onDestroy, can cancel the one already running.
     */
    private var countDownJob: Job? = null

    constructor() : this(null)

    override fun setLayoutId(): Int {
        return R.layout.fragment_verification_left
    }

    override fun initPresenter() {
        mPresenter?.setMV(mModel, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun initViewToViewCreated() {
        super.initViewToViewCreated()

        mViewBind.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        mViewBind.tvSend.text = AppRes.getStringById(R.string.send)
        mViewBind.tvSend.setStrokeColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))

        // Close posts "event_close_all" on the event bus instead of popping; back, handled just
        // below, only pops this fragment.
        mViewBind.ivClose.setClick { EventBusUtil.post("event_close_all") }
        ViewUtils.setOnClickListeners(mViewBind.tvTitle, mViewBind.ivBack) {
            when (it.id) {
                R.id.ivBack -> {
                    pop()
                }
            }
        }

        mViewBind.tvSend.setClick {
            if (verificationType == 2) {
                // Local copy of the field. The steps below derive mobile from this copy, which by
                // then has no leading zero.
                val account = account
                // A leading zero is rejected: strip it, show the corrected number and ask the user to check it
                if (account?.substring(0, 1) == "0") {
                    // For example, "0812" is stored as "812". This tap ends with the toast and
                    // sends no code, so the next tap continues with "812".
                    this.account = account?.substring(1)
                    AppRes.setClickableSpanText(
                        mViewBind.tvContent,
                        AppRes.getStringById(R.string.verification_content_phone) + " ${this.account}",
                        arrayOf((this.account ?: "") to {}),
                        false,
                        getColor2(R.color.colorPrimaryBlue)
                    )
                    return@setClick CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.phone_error))
                }
                // The area code from the binding record is kept, and the user's stored one is used
                // only when the record had none.
                if (areaCode.isNullOrEmpty()) {
                    areaCode = UserHelper.getAreaCode()
                }
                if (mobile.isNullOrEmpty()) {
                    // Removes the area code only as a leading prefix: area code "62"
                    // with account "62812" gives "812".
                    mobile = areaCode?.let { code -> account?.removePrefix(code) }
                }
                // The countdown starts only when the helper calls back through codeListener, not
                // at the moment the request is made.
                GetCodeHelper(_mActivity as BaseActivity, 4).apply {
                    sendPhoneCode(areaCode, mobile)
                    codeListener = CodeGetListener { startCountDown() }
                }
            } else if (verificationType == 1) {
                // An account that fails this address pattern gets a toast and no email code is
                // requested.
                if (!RegexUtils.isMatch(account, "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*"))
                    return@setClick CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.please_email))
                GetCodeHelper(_mActivity as BaseActivity, 4).apply {
                    sendEmailCode(account)
                    codeListener = CodeGetListener { startCountDown() }
                }
            }
        }
        // The typed code is sent together with the current account fields. Phone mode passes 4,
        // and any other mode, including no type at all, passes 3.
        mViewBind.stvConfirm.setClick {
            (mPresenter as? LogoutPresenter)?.bindingVerifyCode(
                areaCode,
                mobile,
                account,
                mViewBind.edit.text.toString(),
                if (verificationType == 2) 4 else 3
            )
        }

        // Phone takes priority: an active phone record (type 1, status 1) selects phone even when
        // an email record exists. An email record (type 2, status 2) is used only when there is no
        // phone record, and with neither the type stays null.
        bindingRecords?.apply {
            val bindingRecords = firstOrNull { it.type == 1 && it.status == 1 }
            if (bindingRecords != null) {
                verificationType = 2
                showVerificationType(2)
            } else {
                val emailBinding = firstOrNull { it.type == 2 && it.status == 2 }
                if (emailBinding != null) {
                    verificationType = 1
                    showVerificationType(1)
                }
            }
        }
    }

    /**
     * Fills the title, prompt text and account fields for the given type, using the same record
     * filters as the selection above. Phone mode also sets areaCode and mobile, which the send tap
     * then keeps if they are non-empty. A value other than 1 or 2 changes nothing.
     */
    private fun showVerificationType(verificationType: Int) {
        if (verificationType == 2) {
            mViewBind.tvTitle.text = ResourceUtils.getString(R.string.verification_phone)
            account = bindingRecords?.firstOrNull { it.type == 1 && it.status == 1 }?.username
            AppRes.setClickableSpanText(
                mViewBind.tvContent,
                AppRes.getStringById(R.string.verification_content_phone) + " $account",
                arrayOf((account ?: "") to {}),
                false,
                getColor2(R.color.colorPrimaryBlue)
            )
            areaCode = bindingRecords?.firstOrNull { it.type == 1 && it.status == 1 }?.areaCode
            mobile = bindingRecords?.firstOrNull { it.type == 1 && it.status == 1 }?.mobile
            mViewBind.tvSend.show()
            mViewBind.edit.hint = ResourceUtils.getString(R.string.please_sms_code)
        } else if (verificationType == 1) {
            mViewBind.tvTitle.text = ResourceUtils.getString(R.string.verification_email)
            account = bindingRecords?.firstOrNull { it.type == 2 && it.status == 2 }?.username
            AppRes.setClickableSpanText(
                mViewBind.tvContent,
                AppRes.getStringById(R.string.verification_content_email) + " $account",
                arrayOf((account ?: "") to {}),
                false,
                getColor2(R.color.colorPrimaryBlue)
            )
            mViewBind.tvSend.show()
            mViewBind.edit.hint = ResourceUtils.getString(R.string.please_sms_code)
        }
    }

    /**
     * Disables the send button and cancels any earlier countdown so two loops never write the
     * label. It then counts down on the main thread: "120S", "119S" and so on to "1S", one second
     * apart. After about 120 seconds the button is re-enabled with the resend text.
     */
    fun startCountDown() {
        mViewBind.tvSend.setStrokeColor(ResourceUtils.getColor(R.color.colorGray))
        mViewBind.tvSend.isEnabled = false
        countDownJob?.cancel()
        countDownJob = GlobalScope.launch(Dispatchers.Main) {
            for (i in 120 downTo 1) {
                mViewBind.tvSend.text = "${i}S"
                mViewBind.tvSend.setStrokeColor(ResourceUtils.getColor(R.color.colorGray))
                delay(1000)
            }
            mViewBind.tvSend.isEnabled = true
            mViewBind.tvSend.text = AppRes.getStringById(R.string.resend_code)
            mViewBind.tvSend.setStrokeColor(ResourceUtils.getColor(R.color.colorPrimaryBlue))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // GlobalScope is not tied to this fragment, so cancelling here stops the loop from
        // touching the views after destruction.
        countDownJob?.cancel()
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        // Errors appear in tvError rather than as a toast, and a null message clears the text.
        mViewBind.tvError.text = errorMsg
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun receiveEvent(event: NamedValue) {
        when {
            // VerificationRightFragment posts this event with the type of the tapped option. Only
            // an Int payload switches the mode, and a null payload is ignored.
            event != null && TextUtils.equals("event_verification_left", event.name) -> {
                (event.data as Int?)?.apply {
                verificationType = this
                showVerificationType(this) }
            }
        }
    }

    override fun onDelAccountReasonLoaded(delAccountReasonBean: DelAccountReasonBean?) {
    }

    override fun onDelAccountEnabledLoaded(delAccountEnabledBean: DelAccountEnabledBean?) {
    }

    override fun onBindingRecordLoaded(bindingRecordBean: BindingRecordBean?) {
    }

    /**
     * Runs only after the presenter reports the typed code as accepted.
     */
    override fun onVerifyCodeSuccess() {
        VerificationClickHandler(this, 1).invoke(null)
    }

    override fun onLogoutSuccess() {
    }

    companion object {
        /** A tap on the confirm button: the typed code is checked for the chosen verification type. */
        @JvmStatic
        fun onConfirmClick(fragment: VerificationLeftFragment, view: android.view.View) {
            // Reuses the confirm button's own click handler, so both paths submit the code the
            // same way.
            fragment.mViewBind.stvConfirm.performClick()
        }
    }
}
