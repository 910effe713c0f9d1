/*
 * Runs one navigation step of the level-3 KYC screen when invoked as a no-argument function, with
 * the constructor's type choosing the target. Types 1 and 3 hand the same key to the internal jump
 * service, types 0 and 2 route through TheRouter, and any other value opens a localized web page.
 * Type 2 reads the stepStatus and authInfo held on the activity, which KycAuthLevel3ResultHandler
 * stores, so it needs the step status to be loaded first.
 */
package com.meltelor.module_security.ui.kyc.level3

import com.meltelor.library_base.language.LanguageUtils.getFormattedString
import com.meltelor.library_base.language.LanguageUtils.matchSupportedLanguage
import com.meltelor.library_base.router.service.IInternalJumpService
import com.meltelor.module_security.R
import com.therouter.TheRouter
import app.prefs.AppUtils

class KycAuthLevel3Action(private val activity: KycAuthLevel3Activity, private val type: Int): () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                TheRouter.build("https://selvalor.com/security/kyc_upload_address").navigation(activity)
            }

            1 -> {
                // The safe call skips the jump when the service lookup returns null.
                TheRouter.get(IInternalJumpService::class.java)?.openUrl(activity, "KycAuthLevel3")
            }

            2 -> {
                val stepStatus = activity.stepStatus
                // Until the step status has loaded, this case does nothing.
                if (stepStatus != null) {
                    if (stepStatus.l1Complete) {
                        val areaCode = activity.authInfo?.areaCode
                        // Both extras may be null if the auth info has not arrived yet.
                        val name = activity.authInfo?.name
                        TheRouter.build("https://selvalor.com/security/kycAuthLevel2")
                            .withString("bundle_key_1", areaCode)
                            .withString("bundle_key_2", name)
                            .navigation(activity)
                    } else {
                        TheRouter.build("https://selvalor.com/security/kycAuthLevel1")
                            .withBoolean("bundle_key_1", true)
                            .navigation(activity)
                    }
                }
            }

            3 -> {
                TheRouter.get(IInternalJumpService::class.java)?.openUrl(activity, "KycAuthLevel3")
            }

            else -> {
                val language = AppUtils.getMigratedValue(matchSupportedLanguage(), "language") as String
                // The language string is inserted into the URL format resource, so each language
                // gets its own page.
                val url = activity.getFormattedString(
                    R.string.kyc_l3_risk_assessment_url,
                    language
                )

                TheRouter.get(IInternalJumpService::class.java)?.openPage(activity, url)
            }
        }
    }
}
