/*
 * Validates and sends the forgot-password form for ForgotPsdFragment, with `kind` choosing the
 * action. Kind 2 checks the phone or email input and calls `submit`. Kind 1 opens the country
 * picker. Kind 0 turns the String passed in into a RegisterRequestBean and hands it to the
 * presenter's `getResetCheck`. Any other kind opens binding verification for the View passed in.
 * `typeArg` selects the phone path (0) or the email path (1), and most state is read from and
 * written to fields on the fragment.
 */
package com.selvalor.online.ui.login.fragment

import android.text.TextUtils
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.request.RegisterRequestBean
import com.selvalor.online.databinding.FragmentForgotPsdBinding
import com.selvalor.online.ui.mine.child.CountryActivity
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.helper.UserHelper
import com.meltelor.library_base.utils.NumberFormatUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import app.data.filter.StringUtils
import common.CommonUtils
class ForgotPsdCallback(
    private val fragment: ForgotPsdFragment,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> {
                fragment.checkedFlag = true
                val binding = fragment.mViewBind as FragmentForgotPsdBinding
                // When logged in, the values come from the fragment's stored `mobile` and
                // `bindingUsername`, not the edit texts; a later kind-0 call reads `phone` and
                // `email` from these same fields.
                fragment.phone = if (UserHelper.isLoggedIn()) fragment.mobile else binding.etForgotPhone.text.toString().trim()
                fragment.email = if (UserHelper.isLoggedIn()) fragment.bindingUsername else binding.etForgotEmail.text.toString().trim()
                if (fragment.typeArg == 0) {
                    if (TextUtils.isEmpty(fragment.countryCode)) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.please_country))
                        return Unit
                    }
                    if (fragment.phone?.isEmpty() == true) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.phone_not_empty))
                        return Unit
                    }
                    // "+86" numbers must be exactly 11 characters. Other codes accept 6 to 13
                    // inclusive, so a 5- or 14-digit number is rejected.
                    if (TextUtils.equals("+86", fragment.countryCode)) {
                        if (fragment.phone?.length != 11) {
                            fragment.showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                            return Unit
                        }
                    } else {
                        if (ValueFormatUtils.toInt(fragment.phone?.length) < 6) {
                            fragment.showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                            return Unit
                        }
                        if (ValueFormatUtils.toInt(fragment.phone?.length) > 13) {
                            fragment.showErrorMessage(AppRes.getStringById(R.string.phone_not_right))
                            return Unit
                        }
                    }
                    // A leading zero is stripped and the call stops without submitting. For
                    // "0712345678", `mobile` becomes "712345678" and the field shows that value
                    // passed through `formatPhone`, so the user must press again.
                    if (fragment.phone?.substring(0, 1).equals("0")) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.phone_error))
                        fragment.mobile = fragment.phone?.substring(1)
                        binding.etForgotPhone.setText(ForgotPsdFragment.formatPhone(fragment.phone?.substring(1)))
                        return Unit
                    }
                    fragment.submit()
                } else if (fragment.typeArg == 1) {
                    if (fragment.email?.isEmpty() == true) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.email_not_empty))
                        return Unit
                    }
                    // The pattern expects word characters that may be joined by -, + or ., then @,
                    // then a domain with at least one dot-separated part.
                    if (!StringUtils.matchesRegex(fragment.email, "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*")) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.please_email))
                        return Unit
                    }
                    // Blocked addresses, checked against `emailSuffixes`, get the same message as
                    // a malformed address.
                    if (CommonUtils.isEmailBlocked(fragment.email, fragment.emailSuffixes)) {
                        fragment.showErrorMessage(AppRes.getStringById(R.string.please_email))
                        return Unit
                    }
                    fragment.submit()
                }
                // Reached only when no check returned early; it also runs if `typeArg` is neither
                // 0 nor 1.
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "new_start_flow_reset_pwd_next"
                )
                return Unit
            }
            1 -> {

                return fragment.startActivityForResult(
                    CountryActivity::class.java,
                    fragment.countryRequestCode
                )
            }
            0 -> {

                // `p1` must be a String here, or the cast throws.
                if (fragment.typeArg == 0) {
                    val it = p1 as String
                    fragment.registerRequest = RegisterRequestBean().apply {
                        setMobile(fragment.phone)
                        setShortMessage(it)
                    }
                    // `countryName` is overwritten only when `getEnName` gives a non-empty result;
                    // otherwise its earlier value is sent.
                    if (!TextUtils.isEmpty(NumberFormatUtils.getEnName(fragment.countryCode))) {
                        fragment.countryName = NumberFormatUtils.getEnName(fragment.countryCode)
                    }
                    fragment.registerRequest?.setAreaName(fragment.countryName)
                    fragment.registerRequest?.setAreaCode(fragment.countryCode)
                    fragment.registerRequest?.setLastLoginIp(fragment.externalIp)
                    fragment.registerRequest?.setSid(UserHelper.getSid())
                    fragment.mPresenter?.getResetCheck(fragment.registerRequest)
                } else if (fragment.typeArg == 1) {
                    val it = p1 as String
                    fragment.registerRequest = RegisterRequestBean().apply {
                        // The email path stores the email through `setMobile` and sends no area
                        // name or area code.
                        setMobile(fragment.email)
                        setShortMessage(it)
                    }
                    fragment.registerRequest?.setLastLoginIp(fragment.externalIp)
                    fragment.registerRequest?.setSid(UserHelper.getSid())
                    fragment.mPresenter?.getResetCheck(fragment.registerRequest)
                }
                return Unit
            }
            else -> return ForgotPsdFragment.openBindingVerification(fragment, p1 as View)
        }

    }
}
