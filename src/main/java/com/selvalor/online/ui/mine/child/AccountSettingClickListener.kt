/*
 * Dispatches account-setting callbacks by the caseIndex fixed at construction. Each invoke call
 * casts its argument as that case needs, then either refreshes the country-code row, reloads
 * binding records or opens a screen. The last two cases go through LoginGate. invoke always
 * returns Unit.
 */
package com.selvalor.online.ui.mine.child

import com.selvalor.online.utils.extra.LoginGate
import com.selvalor.online.utils.helper.onGoogleAuthenticator
import com.meltelor.library_base.country.Country
import common.CommonUtils
class AccountSettingClickListener(
    val activity: AccountSettingActivity,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    override fun invoke(param: Any?): Any? {
        when (caseIndex) {
            0 -> onLocaleReceived(param as String)
            1 -> onUserInfoReceived(param as String)

            2 -> activity.startActivityForResult(BindingVerificationActivity::class.java, activity.requestCode)

            3 -> activity.startActivity(BindingTripartiteActivity::class.java)

            4 -> onGoogleAuthenticator.open(activity)

            5 -> LoginGate.requireLoginActivity(activity, AccountSettingFunction(activity, 1))

            else -> LoginGate.requireLoginActivity(activity, AccountSettingFunction(activity, 2))
        }
        return Unit
    }

    private fun onLocaleReceived(fullCode: String) {
        Country.loadCountries(activity).filterIsInstance<Country>().forEach { country ->
            if (fullCode == "+${country.code}") {
                activity.getAccountSettingBinding().tvCountryCode.text = fullCode
                CommonUtils.loadResourceImage(
                    activity.getAccountSettingBinding().ivCountryFlag,
                    country.flag
                )
            }
        }
    }

    private fun onUserInfoReceived(ctx: String) {
        activity.mPresenter?.loadBindingRecord()
    }

}
