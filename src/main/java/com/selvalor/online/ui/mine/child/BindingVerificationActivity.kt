/*
 * Shows whether a security email and a security phone are bound. The records come first from the
 * cache in initView, then fresh from LiveSubscribeHelper in onResume, which also writes them back
 * to the cache. showRecords turns a record into the row texts and into the public email, phone,
 * areaCode and phoneBound fields. The two row taps go to BindingVerificationHandler with index 0
 * for email and 1 for phone.
 */
package com.selvalor.online.ui.mine.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.util.view.setClick
import com.fasterxml.jackson.annotation.AppRes
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.ActivityBindingVerificationBinding
import com.selvalor.online.ui.live.helper.LiveSubscribeHelper
import com.selvalor.online.ui.login.dialog.FunctionDispatcher
import com.selvalor.online.utils.helper.BindingRecordHelper

/**
 * 绑定验证：安全邮箱与安全手机两项，显示各自的绑定状态，点击进入绑定/更换流程（BindingVerificationHandler）。
 */
class BindingVerificationActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun bindingOf(activity: BindingVerificationActivity): ActivityBindingVerificationBinding =
            ActivityBindingVerificationBinding.bind(activity.mContainerView!!)
    }

    @Suppress("UNCHECKED_CAST")
    val binding: ActivityBindingVerificationBinding by lazy(FunctionDispatcher(this, 4) as () -> ActivityBindingVerificationBinding)

    /** Which email flow a tap on the email row opens (see BindingVerificationHandler); 0 is the current one. */
    var bindingType = 0

    /** Close this page once a binding page has been opened. */
    var finishAfterJump = false
    var email: String? = null
    var phone: String? = null
    var areaCode: String? = null
    var phoneBound = false
    var source: String? = null

    private val subscribeHelper by lazy { LiveSubscribeHelper(this) }

    override fun setLayoutId(): Int = R.layout.activity_binding_verification

    /**
     * source stays null when the extra is absent or extras is null.
     */
    override fun getParams(extras: Bundle?) {
        super.getParams(extras)
        source = extras?.getString("source")
    }

    override fun initLanguageText() {
        binding.tvBindingEmail.text = AppRes.getStringById(R.string.email_binding)
        binding.tvBindingPhone.text = AppRes.getStringById(R.string.phone_binding)
    }

    override fun initView() {
        // The handler index picks the row: 0 is the email row, 1 the phone row.
        binding.clItemBindingEmail.setClick { BindingVerificationHandler(this, 0).invoke(it) }
        binding.clItemBindingPhone.setClick { BindingVerificationHandler(this, 1).invoke(it) }
        // The cached record fills the rows at once, before the fresh fetch in onResume. A null
        // cache shows both rows as not bound.
        showRecords(BindingRecordHelper.getCachedBindingRecord())
    }

    override fun onResume() {
        super.onResume()
        // The binding pages change the records; they are read again each time this page shows.
        subscribeHelper.getBinding { record ->
            BindingRecordHelper.cacheBindingRecord(record)
            showRecords(record)
        }
    }

    /**
     * Runs for the cached record and again for each fetched one, so the fields and the OK result
     * are refreshed every time.
     */
    private fun showRecords(record: BindingRecordBean?) {
        // A null record or a null list reads as empty, which leaves both rows not bound and the
        // fields null.
        val list = record?.list.orEmpty()
        // Email is type 2 and phone type 1; status 1 or 2 counts as bound.
        val emailRecord = list.firstOrNull { it.type == 2 && (it.status == 1 || it.status == 2) }
        val phoneRecord = BindingRecordHelper.findPhoneBindingRecord(record)
        email = emailRecord?.username
        // phoneBound follows whether a record was found, not whether its mobile text is non-null.
        phoneBound = phoneRecord != null
        phone = phoneRecord?.mobile
        areaCode = phoneRecord?.areaCode
        // A bound row shows the account itself in place of the "not bound" text.
        binding.tvEmailUnbinding.text = if (emailRecord == null) AppRes.getStringById(R.string.not_binding) else emailRecord.username
        binding.tvPhoneUnbinding.text = if (phoneRecord == null) AppRes.getStringById(R.string.not_binding) else phoneRecord.mobile
        // The caller (account settings) reloads its data on RESULT_OK.
        setResult(Activity.RESULT_OK, Intent())
    }
}
