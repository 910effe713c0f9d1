/*
 * Click handler for LinkEmailThirdFragment. Type 0 submits the typed activation code, with
 * tripartiteEmail, to the presenter's getEmailActivating, or shows an error when the field is
 * empty. Any other type sends an email code through a GetCodeHelper. Its SendCodeListener (type 0)
 * starts the countdown on success.
 */
package com.selvalor.online.ui.login.fragment

import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.request.LoginTripartiteRequestBean
import com.selvalor.online.databinding.FragmentLinkEmailBinding
import com.selvalor.online.utils.helper.GetCodeHelper
import com.fasterxml.jackson.annotation.AppRes

class LinkEmailClickHandler(
    private val fragment: LinkEmailThirdFragment,
    private val type: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (type) {
            0 -> {
                // Trimming makes a whitespace-only entry count as empty.
                val code = (fragment.mViewBind as FragmentLinkEmailBinding).emailEditText.text.toString().trim()
                if (!TextUtils.isEmpty(code)) {
                    val bean = LoginTripartiteRequestBean()
                    bean.email = fragment.tripartiteEmail
                    bean.code = code
                    fragment.mPresenter.getEmailActivating(bean)
                } else {
                    fragment.showEmailError(AppRes.getStringById(R.string.please_email_activation_code))
                }
            }
            else -> {
                // The helper is created on the first click and kept on the fragment, so later
                // clicks reuse it and its listener.
                if (fragment.loginFlowHelper == null)
                    // The as? cast passes null when the activity is not a BaseActivity.
                    fragment.loginFlowHelper = GetCodeHelper(fragment.activity as? BaseActivity, 4)
                        .apply { codeListener = SendCodeListener(fragment, 0) }
                fragment.loginFlowHelper!!.sendEmailCode(fragment.tripartiteEmail)
            }
        }
    }
}
