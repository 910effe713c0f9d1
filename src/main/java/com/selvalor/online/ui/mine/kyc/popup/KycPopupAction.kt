/*
 * Handles clicks for KycPopup's certification and address buttons. type 0 selects the real-name
 * URLs and any other type selects the address URLs; showInfo chooses the info page over the
 * submission page. The chosen string resource goes through buildRegistrationUrl and is opened with
 * OpenUriOrWalletTransferAction using the popup's context. The popup is dismissed afterwards.
 */
package com.selvalor.online.ui.mine.kyc.popup

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.fasterxml.jackson.annotation.AppRes
import utils.ViewUtils
import common.CommonUtils as AppUtils
/**
 * Implements (View) -> Unit so it can be passed directly to setClick.
 */
class KycPopupAction(
    private val showInfo: Boolean,
    private val kycPopup: KycPopup, private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Example: KycPopupAction(true, popup, 1) takes the else branch and opens
        // kyc_address_info_path_url_bd.
        when (type) {
            0 -> {
                if (showInfo) {//认证信息 实名
                    ViewUtils.execute(OpenUriOrWalletTransferAction(kycPopup.mContext, AppUtils.buildRegistrationUrl(
                    AppRes.getStringById(
                        R.string.kyc_real_name_info_path_url_bd)), ""))
                } else {
                    ViewUtils.execute(OpenUriOrWalletTransferAction(kycPopup.mContext, AppUtils.buildRegistrationUrl(
                    AppRes.getStringById(
                        R.string.kyc_real_name_path_url_bd)), ""))

                }
                // Dismissing after opening the page means the popup is not left on screen behind
                // it; this happens in both branches.
                kycPopup.dismiss()
            }
            else -> {
                // Any type other than 0 lands here, so only 0 and 1 are passed by KycPopup's
                // address and certification setters.
                if (showInfo) { //认证信息 地址
                    ViewUtils.execute(OpenUriOrWalletTransferAction(kycPopup.mContext, AppUtils.buildRegistrationUrl(
                        AppRes.getStringById(
                            R.string.kyc_address_info_path_url_bd)), ""))
                } else {
                    ViewUtils.execute(OpenUriOrWalletTransferAction(kycPopup.mContext, AppUtils.buildRegistrationUrl(
                        AppRes.getStringById(
                            R.string.kyc_address_path_url_bd)), ""))

                }
                // Same dismissal as the real-name branch, after the address page is opened.
                kycPopup.dismiss()
            }

        }
    }

}
