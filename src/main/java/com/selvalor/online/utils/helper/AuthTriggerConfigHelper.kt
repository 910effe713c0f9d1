/*
 * Decides whether an action may go ahead or must first send the user to complete certification
 * information. showAuthTrigger keeps the type 1 configs for the given location and splits them by
 * amountType into two groups, each ordered by absolute amount. It then opens a popup for the first
 * config whose status is 1. The popup cannot be closed by back press or an outside touch. When the
 * list is empty or nothing matches, confirm is called on the callback at once.
 */
package com.selvalor.online.utils.helper

import com.selvalor.libframework.extraFunction.value.toSafeDouble
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.bean.AuthTriggerConfig
import com.selvalor.online.ui.mine.child.account.PerfectInformationActivity
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.widget.popup.UniversalPopup
import popup.PopupBuilderHolder
import kotlin.math.absoluteValue

object AuthTriggerConfigHelper {

    interface CallBack{
        fun cancel()
        fun confirm()
    }

    private fun showPerfectInfoPopup(
        activity: BaseActivity,
        config: AuthTriggerConfig?,
        s:String?,
        back: CallBack?
    ){

        // Only a config with allowSkip equal to 1 gets a skip label; any other value, or a null
        // config, passes null.
        val skip = if (config?.allowSkip == 1) ResourceUtils.getString(R.string.jump) else null

        PopupBuilderHolder.PopupBuilder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UniversalPopup(
                activity,
                R.drawable.ic_open_order_timeout,
                ResourceUtils.getString(R.string.please_complete_certification_information),
                s,
                ResourceUtils.getString(R.string.to_perfect_information),
                skip,
                object : UniversalPopup.CallBack {
                    // Skipping lets the caller's action proceed, so the popup's cancel is reported
                    // as confirm.
                    override fun cancel() {
                        back?.confirm()
                    }

                    // After launching the information screen, the caller hears cancel rather than
                    // confirm.
                    override fun onConfirm() {
                        activity.launchActivity(PerfectInformationActivity::class.java)
                        back?.cancel()
                    }

                }
            ))
            .show()
    }


    @JvmStatic
    fun showAuthTrigger(
        context: BaseActivity,
        configList: List<AuthTriggerConfig?>,
        integer: Int?,
        back: CallBack?
    ){
        if (configList.isEmpty()){
            back?.confirm()
            return
        }

        // Null entries fail the type check and drop out; a null integer matches only configs whose
        // location is also null.
        val unAuthLevelKey = (configList
            .filter {
                it?.type == 1
            })
            .filter { item -> item?.location == integer }

        // Sorted by absolute amount, largest first
        val unAuthRealList = (unAuthLevelKey
            .filter{
                // With amounts -500 and 200, -500 comes first because 500 is greater than 200.
                item -> item?.amountType == 1
            }).sortedWith { bean1, bean2 ->
                bean2?.amount.toSafeDouble().absoluteValue.compareTo(bean1?.amount.toSafeDouble().absoluteValue)
            }

        val unAuthEquityList = (unAuthLevelKey
            .filter {
                item -> item?.amountType == 2
            }).sortedWith { bean1, bean2 ->
                bean2?.amount.toSafeDouble().absoluteValue.compareTo(bean1?.amount.toSafeDouble().absoluteValue)
            }


        // The amountType 1 group is scanned in full before group 2, so any status 1 match there
        // wins over a larger amount in group 2.
        for (bean in unAuthRealList){
            if (bean?.status == 1){
                showPerfectInfoPopup(context,bean,ResourceUtils.getString(R.string.no_real_price),back)
                return
            }
        }

        for (bean in unAuthEquityList){
            if (bean?.status == 1){
                showPerfectInfoPopup(context,bean,ResourceUtils.getString(R.string.no_real_equity),back)
                return
            }
        }

        // Reached only when no config in either group has status 1.
        back?.confirm()
    }
}
