/*
 * Click handler for the KYC certification screen in which the action number picks the target. 0
 * opens certification through ActivityRouter and 1 starts CertificationActivity directly. Any
 * other value opens a registration URL built from a localized path: 2 uses the real-name info
 * path.
 */
package prironia

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.ui.mine.child.CertificationActivity
import com.selvalor.online.ui.mine.kyc.activity.KycAccountSafeCertificationActivity
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.fasterxml.jackson.annotation.AppRes
import common.CommonUtils
import router.ActivityRouter
import utils.ViewUtils

class KycClickListener(val activity: KycAccountSafeCertificationActivity, val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            0 -> {
                ActivityRouter.openCertification(activity)
            }
            1 -> {
                activity.startActivity(CertificationActivity::class.java)
            }
            2 -> {
                val realNameUrl = CommonUtils.buildRegistrationUrl(AppRes.getStringById(R.string.kyc_real_name_info_path_url_bd))
                ViewUtils.execute(OpenUriOrWalletTransferAction(activity, realNameUrl, ""))
            }
            else -> {
                // Every value outside 0 to 2, negative numbers included, falls back to the address
                // info path.
                val addressUrl = CommonUtils.buildRegistrationUrl(AppRes.getStringById(R.string.kyc_address_info_path_url_bd))
                ViewUtils.execute(OpenUriOrWalletTransferAction(activity, addressUrl, ""))
            }
        }
    }

}
