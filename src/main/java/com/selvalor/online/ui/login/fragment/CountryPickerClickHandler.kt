/*
 * Function-object handler for LoginPhoneFragment. Type 0 opens CountryActivity for a result under
 * countryRequestCode and returns Unit. Any other type casts its argument to a Boolean focus flag
 * and returns the fragment's security-window sync result.
 */
package com.selvalor.online.ui.login.fragment

import com.selvalor.online.ui.mine.child.CountryActivity

class CountryPickerClickHandler(
    private val fragment: LoginPhoneFragment,
    private val type: Int,
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                fragment.startActivityForResult(CountryActivity::class.java, fragment.countryRequestCode)
                return Unit
            }
            else -> {
                val hasFocus = value as Boolean
                return LoginPhoneFragment.syncSecurityWindowWithPsdFocus(fragment, hasFocus)
            }
        }
    }
}
