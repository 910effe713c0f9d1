/*
 * Click action for an OpenOrderFailPopup: mode 0 opens the recharge screen and then dismisses, and
 * every other mode only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.base.activity.BaseActivity
import com.selvalor.online.utils.helper.InternalJumpHelper

class OpenOrderFailAction(val popup: OpenOrderFailPopup, val mode: Int) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit = when(mode) {
                                          0 -> {
                                              // The unchecked cast throws ClassCastException
                                              // unless mContext is a BaseActivity; null is passed
                                              // for all three trailing parameters.
                                              InternalJumpHelper.openRechargeDetailed(popup.mContext as BaseActivity, null, null, null)
                                              popup.dismiss()
                                          }
                                          else -> {
                                              popup.dismiss()
                                          }
                                      }
}
