/*
 * Click action for a WithdrawBankListPopup whose mode selects one of four branches. Mode 0
 * dismisses and then gives LoginGate a WithdrawBankListHandler in mode 1 to run after login, and
 * mode 1 only dismisses. Mode 2 checks the KYC bank card status before routing to the bank card
 * edit page. Any other mode marks a bank as selected, refreshes the popup and notifies its
 * listener.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.ui.mine.child.WithdrawFragment
import com.selvalor.online.utils.extra.LoginGate
import com.meltelor.library_base.helper.KycCardHelper
import com.selvalor.online.utils.ResourceUtils
import com.selvalor.online.utils.ToastHelper
import java.util.LinkedList

class WithdrawBankListAction(val popup: WithdrawBankListPopup, val mode: Int) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when(mode) {
                                          0 -> {
                                              popup.dismiss()
                                              (popup.context as? BaseActivity)?.let { LoginGate.runAfterLogin(it, WithdrawBankListHandler(popup, 1)) }
                                          }
                                          1 -> {
                                              popup.dismiss()
                                          }
                                          2 -> {
                                              // With no bankSelectListener set, the status check
                                              // and the navigation are both skipped, and only the
                                              // dismiss below runs.
                                              popup.bankSelectListener?.let { step ->
                                                  if (KycCardHelper.bankCardInfo?.status == 0) {
                                                      ToastHelper.show(ResourceUtils.getString(R.string.bankcard_tip2))
                                                  } else if (KycCardHelper.bankCardInfo?.status == 3) {
                                                      ToastHelper.show(ResourceUtils.getString(R.string.bankcard_tip2))
                                                  } else {
                                                      val routeQueue: LinkedList<*> = com.therouter.TheRouter.parserList
                                                      // The route opens from the activity that
                                                      // WithdrawFragment.parentActivityOf derives from the
                                                      // listener's fragment.
                                                      com.therouter.TheRouter.build("https://selvalor.com/security/bank_card_edit").navigation(WithdrawFragment.parentActivityOf(step.fragment))
                                                  }
                                              }
                                              // This dismiss runs on every mode 2 path: after a
                                              // toast, after navigation, or with no listener set.
                                              popup.dismiss()
                                          }
                                          else -> {
                                              popup.dismiss()
                                              // selectBank is set to true before
                                              // refreshHedgingView is called and before the
                                              // listener is told true.
                                              popup.selectBank =  true
                                              popup.refreshHedgingView()
                                              popup.bankSelectListener?.onBankSelected(true)
                                          }
                                      }
    }
}
