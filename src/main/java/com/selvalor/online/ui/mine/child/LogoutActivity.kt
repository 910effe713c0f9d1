/*
 * Runs the account deletion request. initData asks the presenter for the reasons, the calm time
 * and the bound accounts, and each callback stores its result in a field that the click handlers
 * read later. Submit checks the typed email against the bound records and requires a reason, then
 * opens a VerificationPopup. On success a LogoutPopup appears, and its cancel callback calls
 * deleteAccount with the reason, the email and the chosen reason id. onLogoutSuccess shows a final
 * popup that finishes the screen and logs the user out, and onError shows the server message.
 */
package com.selvalor.online.ui.mine.child

import com.blankj.utilcode.util.ToastUtils
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseMvpActivity
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.bean.DelAccountEnabledBean
import com.selvalor.online.bean.DelAccountReasonBean
import com.selvalor.online.bean.DelAccountReasonBeanItem
import com.selvalor.online.databinding.ActivityLogoutBinding
import com.selvalor.online.mvp.contract.LogoutContract
import com.selvalor.online.mvp.model.LogoutModel
import com.selvalor.online.mvp.presenter.LogoutPresenter
import com.selvalor.online.widget.popup.LogoutPopup
import com.selvalor.online.widget.popup.LogoutResponsePopup
import com.selvalor.online.widget.popup.VerificationPopup
import com.meltelor.library_base.helper.UserHelper
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.XPopup
import app.util.view.setClick
import com.selvalor.online.utils.ResourceUtils
class LogoutActivity : BaseMvpActivity<LogoutPresenter, LogoutModel>(), LogoutContract.View {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLogoutBinding.bind(mContainerView!!) }
    @JvmField var count = 0
    /**
     * Stays null until a reason is picked from the list, and is passed to deleteAccount as it is.
     */
    @JvmField var selectedId: Int? = null
    internal var bindingRecords: List<BindingRecordBean.ListBean>? = null
    internal var reasons: List<DelAccountReasonBeanItem>? = null
    internal var verificationPopup: VerificationPopup? = null
    override fun setLayoutId() = R.layout.activity_logout

    /**
     * Stays "48" unless the server sends a calm time, and is shown in both the confirm popup and
     * the success popup.
     */
    var calmTime = "48"

    override fun onLogoutSuccess() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LogoutResponsePopup(this,true, AppRes.getFormattedString(R.string.logout_response_success,calmTime)) {
                finish()
            }).show()
        // Runs right after the popup is shown, so the user is logged out while the popup is still
        // open; the popup only finishes the activity when the user taps it.
        UserHelper.logout()
    }

    override fun onVerifyCodeSuccess() {
        // Closes the code popup before the confirm popup opens over the screen.
        verificationPopup?.dismiss()
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(LogoutPopup(this, calmTime, 0, object : LogoutPopup.CallBack {
                override fun onConfirm() {}
                override fun cancel() {
                    mPresenter?.deleteAccount(binding.reasonInput.text.toString(), binding.emailInput.text.toString(), selectedId)
                }
            })).show()
    }

    override fun onDelAccountEnabledLoaded(data: DelAccountEnabledBean?) {
        if (data != null) {
            // Only a non-null calm time replaces the default.
            data.calmTime?.let { calmTime = it }
        }
    }

    override fun onDelAccountReasonLoaded(data: DelAccountReasonBean?) {
        if (data != null) {
            data.list?.let {
                reasons = it
            }
        }
    }

    override fun onBindingRecordLoaded(data: BindingRecordBean?) {
        bindingRecords = data?.getList()
        // A type 1 record with status 1 fills the email first. Only when none exists does a type 2
        // record with status 1 or 2 fill it. A type 2 record with status 3 never fills it.
        val emailBean = bindingRecords?.find { it.type == 1 && it.status == 1 }
        if (emailBean != null) {
            binding.emailInput.setText(emailBean.username)
        } else {
            val emailBean = bindingRecords?.find { it.type == 2 && (it.status == 1 || it.status == 2) }
            if (emailBean != null) {
                binding.emailInput.setText(emailBean.username)
            }
        }


    }

    override fun initData() {
        mPresenter?.loadDelAccountReason()
        mPresenter?.loadDelAccountEnabled()
        mPresenter?.loadBindingRecord()
    }

    override fun initLanguageText() {
        binding.questionTitle.text = ResourceUtils.getString(R.string.question_title)
        binding.questionText.text = ResourceUtils.getString(R.string.select_question)
        binding.reasonTitle.text = ResourceUtils.getString(R.string.reason_title)
        binding.emailText.text = ResourceUtils.getString(R.string.logout_email)
        binding.submitButton.text = ResourceUtils.getString(R.string.logout_submit)
        binding.reasonInput.hint = ResourceUtils.getString(R.string.reason_content)
        binding.emailInput.hint = ResourceUtils.getString(R.string.please_input_email)
    }

    override fun initView() {
        setTitle(ResourceUtils.getString(R.string.logout_account))
        binding.questionLayout.setClick {
            // Copied to a local value so the smart cast holds inside the click and selection
            // lambdas.
            val reasons = reasons
            if (!reasons.isNullOrEmpty()) {
                XPopup.Builder(this)
                    .atView(binding.questionLayout)
                    .asAttachList(reasons.map { it.title }.toTypedArray(), null) { position, text ->
                        selectedId = reasons[position].type
                        binding.questionText.text = text
                    }
                    .show()
            }
        }
        binding.submitButton.setClick {
            val email = binding.emailInput?.text.toString()
            // The email must equal the first type 1 record's username. If the records have not
            // loaded, that username is null and any typed email is rejected.
            if (bindingRecords?.find { it.type == 1 }?.username!= email) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.email_diff))
                return@setClick Unit
            } else {
                val emailBean = bindingRecords?.find { it.type == 2 }
                if (emailBean != null) {
                    // A bound type 2 record must also match the email and must not have status 3;
                    // with no type 2 record this check is skipped.
                    if (emailBean.username!= email || emailBean.status == 3) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.email_diff))
                        return@setClick Unit
                    }
                }
            }
            val reason = binding.reasonInput?.text.toString()
            // An empty reason blocks the request and reuses the hint text as the message.
            if (reason.isEmpty()) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.reason_content))
                return@setClick Unit
            }
            // The popup gets the bound records, and its success callback leads into the confirm
            // popup.
            verificationPopup = VerificationPopup(bindingRecords) {
                //验证成功
                onVerifyCodeSuccess()
            }
            verificationPopup?.show(supportFragmentManager, null)
        }
    }

    override fun onError(code: Int, msg: String?) {
        // A null message shows nothing, so such an error passes silently.
        msg?.let {
            XPopup.Builder(this).asCustom(LogoutResponsePopup(this, false, it, null)).show()
        }
    }

}
