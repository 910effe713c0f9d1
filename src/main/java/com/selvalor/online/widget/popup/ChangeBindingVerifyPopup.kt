/*
 * Bottom sheet for choosing how to verify a binding change: by e-mail, phone or security password.
 * The verifyRecords list and toSecurityPassword decide which rows appear, and position highlights
 * the current choice. A tap dismisses the sheet and passes the row code 0, 1 or 3 to
 * onClickListener. When verifyRecords is null, only the title is set and no row gets a click
 * handler.
 */
package com.selvalor.online.widget.popup

import android.content.Context
import android.view.View
import app.util.view.setClick
import app.util.view.show
import com.selvalor.online.R
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.databinding.PopupChangeBindingVerifyBinding
import com.meltelor.library_base.helper.UserHelper
import com.lxj.xpopup.core.BottomPopupView
import com.selvalor.online.utils.ResourceUtils
class ChangeBindingVerifyPopup(
    var mContext: Context,
    var position: Int,
    var toSecurityPassword: Boolean,
    private val verifyRecords: List<BindingRecordBean.ListBean>?,
    var onClickListener: ((Int) -> Unit)?,
) : BottomPopupView(mContext) {

    private val binding by lazy { PopupChangeBindingVerifyBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_binding_verify
    }

    public override fun onCreate() {
        binding.titleText.text = ResourceUtils.getString(R.string.choose_verification_method)
        verifyRecords?.let { list ->
            // record type 2 is the e-mail binding, type 1 the phone binding
            val verifiedEmail = list.firstOrNull { it.type == 2 && it.status == 2 }
                ?: if (toSecurityPassword) list.firstOrNull { it.type == 2 && it.status == 1 } else null
            if (verifiedEmail != null) {
                binding.emailLayout.show()
                binding.emailText.text = ResourceUtils.getString(R.string.verification_email)
            }
            // The phone row needs status 1 and has no fallback. Rows are only ever made visible
            // here, never hidden, so a missing record leaves the layout's own visibility.
            val verifiedPhone = list.firstOrNull { it.type == 1 && it.status == 1 }
            if (verifiedPhone != null) {
                binding.phoneLayout.show()
                binding.phoneText.text = ResourceUtils.getString(R.string.verification_phone)
            }
            binding.passwordText.text = ResourceUtils.getString(R.string.verification_security_psd)
            // These codes match the ones sent to onClickListener below, and code 2 is never used.
            // Any other position leaves every label in its layout color.
            when (position) {
                0 -> {
                    binding.emailText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext))
                }

                1 -> {
                    binding.phoneText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext))
                }

                3 -> {
                    binding.passwordText.setTextColor(ResourceUtils.getColor(R.color.colorPrimaryBlue, mContext))
                }
            }
            // Password row visibility changes only in the security password flow; otherwise the
            // row keeps whatever the layout sets.
            if (toSecurityPassword) {
                binding.passwordLayout.visibility = if (UserHelper.isSetPayPwd()) View.VISIBLE else View.GONE
            }
            binding.emailLayout.setClick {
                dismiss()
                onClickListener?.invoke(0)
            }
            binding.phoneLayout.setClick {
                dismiss()
                onClickListener?.invoke(1)
            }
            binding.passwordLayout.setClick {
                dismiss()
                onClickListener?.invoke(3)
            }
        }
    }
}
