/*
 * Handles clicks on the security-password page, choosing the action by the id fixed at
 * construction: 0 is the confirm button, 1 sends an email code, 2 and 3 show explanatory dialogs,
 * and any other id opens chat. The confirm action depends on activity.mode. Mode 0 verifies the
 * typed code, mode 1 opens the page again for the next entry, and mode 2 checks the repeated PIN
 * before submitting it. Each action reads or replaces state held on the activity, such as
 * defaultCode, securityCheckSource and centerDialog.
 */
package com.selvalor.online.ui.mine.child.security

import android.os.Bundle
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.helper.ChatHelper
import com.selvalor.online.utils.helper.GetCodeHelper
import com.selvalor.online.widget.dialog.CenterSimpleDialog
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes

class SecurityPasswordClickAction(val activity: SecurityPasswordActivity, val id: Int) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        when (id) {
            0 -> {
                // The confirm button's work depends on the current step of the page
                when (activity.mode) {
                    0 -> {
                        activity.mPresenter?.verifySecurityCode(activity.binding.edit.text.toString().trim())
                    }
                    1 -> {
                        // Reopens this same activity with type 2, carrying the code, the source
                        // and the PIN entered now under default_data.
                        val bundle = Bundle()
                        bundle.putInt("type", 2)
                        bundle.putString("default_code", activity.defaultCode)
                        bundle.putString("default_data", activity.binding.pinView.text.toString().trim())
                        bundle.putInt("security_check_source", activity.securityCheckSource)
                        activity.startActivity(SecurityPasswordActivity::class.java, bundle)
                    }
                    2 -> {
                        val newData =  activity.binding.pinView.text.toString().trim()
                        // A mismatch shows the attention row and a toast and sends nothing. Only
                        // an entry equal to defaultData is submitted, along with the source and
                        // code.
                        if (newData != activity.defaultData){
                            activity.binding.llAttention.visibility = View.VISIBLE
                            CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.security_password_attention_password_not_equal))
                        } else {
                            activity.mPresenter?.updateSecurityPassword(activity.securityCheckSource, activity.defaultCode, newData)
                        }
                    }
                }
            }

            1 ->{
                val helper = GetCodeHelper(activity, 6)
                helper.sendEmailCode(UserHelper.getEmail())
                // The listener is assigned after sendEmailCode has already been called, so it only
                // sees callbacks that arrive after this line.
                helper.codeListener =
                    SendCodeSuccessListener(activity)
            }
            2 ->{
                // Dismissing the previous dialog before replacing the reference keeps these clicks
                // from stacking dialogs.
                activity.centerDialog?.dismiss()
                activity.centerDialog = CenterSimpleDialog(activity,AppRes.getStringById(R.string.security_password_top_blue_description_dialog_content))
                activity.centerDialog?.show()
            }
            3 ->{
                activity.centerDialog?.dismiss()
                activity.centerDialog = CenterSimpleDialog(activity, AppRes.getStringById(R.string.security_password_bottom_blue_description_dialog_content))
                activity.centerDialog?.show()
            }

            else -> {
                // Any id outside 0–3 falls through to here.
                ChatHelper.launchChat(activity, "wallet_order", "")
            }
        }
    }
}
