/*
 * A no-argument callable that opens the KYC account safe certification screen through
 * InternalJumpHelper, passing no extras.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.ui.mine.kyc.activity.KycAccountSafeCertificationActivity

class AccountSafeCertificationAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke() { InternalJumpHelper.safeLaunchActivity(context, KycAccountSafeCertificationActivity::class.java) }
}
