/*
 * Runs one navigation step from the personal-information screen, chosen by kind. It is a
 * no-argument function, so PersonalInformationClickAction can pass it to requireLoginActivity.
 * Most kinds start an activity, call an InternalJumpHelper page or route through TheRouter, and
 * then return Unit. Kind 0 instead returns whatever PersonalInformationActivity.binder returns.
 * Several kinds lead to the same place: 9, 10 and 11 open the KYC-or-bank-card page, and kind 6
 * does the same as the else branch.
 */
package com.selvalor.online.ui.home.child

import android.os.Bundle
import com.selvalor.online.bean.BindingRecordBean
import com.selvalor.online.ui.mine.child.AccountSafeActivity
import com.selvalor.online.ui.mine.child.AccountSettingActivity
import com.selvalor.online.ui.mine.child.BindingTripartiteActivity
import com.selvalor.online.ui.mine.child.MyAccountActivity
import com.selvalor.online.ui.mine.child.VipPrivilegeActivity
import com.selvalor.online.utils.helper.BindingActionFunction
import com.selvalor.online.utils.helper.BindingRecordHelper
import com.selvalor.online.utils.helper.InternalJumpHelper

class PersonalInformationNavAction(
    val activity: PersonalInformationActivity,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // This is the only branch whose result is not Unit.
            0 -> PersonalInformationActivity.binder(activity)
            1 -> {
                activity.startActivity(MyAccountActivity::class.java)
                Unit
            }

            2 -> {
                val bundle = Bundle()
                // With no bindingRecord the bundle stays empty. If list is not an ArrayList, as?
                // yields null and the key is stored with a null value.
                activity.bindingRecord?.let { record ->
                    val list = record.list
                    bundle.putParcelableArrayList(
                        "event_binding_record_list",
                        list as? ArrayList<BindingRecordBean.ListBean>
                    ) //定义外部变量 类型有差异(协变) 需要强转
                }
                // Request code 100 identifies the result when AccountSettingActivity returns to
                // this activity.
                activity.startActivityForResult(AccountSettingActivity::class.java, bundle, 100)
                Unit
            }

            3 -> {
                activity.startActivity(AccountSafeActivity::class.java)
                Unit
            }

            4 -> {
                activity.startActivity(BindingTripartiteActivity::class.java)
                Unit
            }

            5 -> {
                // The route path stands in for an activity class here; the activity is passed as
                // the context for navigation.
                com.therouter.TheRouter.build("https://selvalor.com/settings/feedback").navigation(
                    activity
                )
                Unit
            }

            6 -> {
                val bundle = Bundle()
                bundle.putInt(
                    "register_type",
                    0
                )
                BindingRecordHelper.checkBindingRecord(
                    activity,
                    BindingActionFunction(1, activity, bundle)
                )
                Unit
            }

            7 -> {
                InternalJumpHelper.openAccountSafeCertification(activity)
                Unit
            }

            8 -> {
                activity.startActivity(VipPrivilegeActivity::class.java)
                Unit
            }

            9 -> {
                InternalJumpHelper.openKycOrBankCard(activity)
                Unit
            }

            10 -> {
                InternalJumpHelper.openKycOrBankCard(activity)
                Unit
            }

            11 -> {
                InternalJumpHelper.openKycOrBankCard(activity)
                Unit
            }

            else -> {
                // Any kind not matched above, such as 12 sent by click kind 21, runs the same
                // binding-record check as kind 6, with register_type 0 and BindingActionFunction
                // kind 1.
                val bundle = Bundle()
                bundle.putInt(
                    "register_type",
                    0
                )
                BindingRecordHelper.checkBindingRecord(
                    activity,
                    BindingActionFunction(1, activity, bundle)
                )
                Unit
            }
        }
    }
}
