/*
 * Handles clicks on the recharge information screen by action code: picking a country, validating
 * and submitting the first payment form, or opening chat. Submission reads the adapter's cells and
 * the area-code row from the activity and passes the collected map to mPresenter.
 */
package com.selvalor.online.ui.mine.child

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.utils.helper.ChatHelper
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes

class RechargeInformationClickHandler(
    private val activity: RechargeInformationActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        when (action) {
            0 -> activity.startActivityForResult(CountryActivity::class.java, activity.countryRequestCode)
            1 -> {
                // Without a payId nothing is submitted; the id is sent as an Int under payId.
                val payId = activity.payId ?: return
                val params = hashMapOf<String, Any?>("payId" to payId.toInt())
                val currentList = activity.adapter.data
                currentList.forEach {
                    var cell = it
                    // Stops at the first cell with an empty value and toasts its keyLanguage
                    // label, so a partly filled form is not submitted.
                    if (cell == null || cell.value.isNullOrEmpty()) {
                        CommonUtils.showLongToast(cell.keyLanguage + " ${AppRes.getStringById(R.string.not_empty)}")
                        return
                    }
                    params[cell.key.orEmpty()] = cell.value
                }

                val layoutPhoneNumber = activity.binding.llAreaCode
                // The area code is required and added only while its row is visible.
                if (layoutPhoneNumber.visibility == View.VISIBLE) {
                    val areaCode = activity.binding.tvAreaCode.text?.trim().toString()
                    if (areaCode.isEmpty()) {
                        CommonUtils.showLongToast("${AppRes.getStringById(R.string.country_region)} ${AppRes.getStringById(R.string.not_empty)}")
                        return
                    }
                    params["areaCode"] = activity.binding.tvAreaCode.text?.trim().toString()
                }
                activity.mPresenter?.submitFirstPayInfo(params as HashMap<String, Any>)
            }
            else -> ChatHelper.launchChat(activity, "recharge_information", "RechargeInformation")
        }
    }
}
