/*
 * Click action for a WithdrawInterceptPopup that logs an analytics event and then runs one of the
 * popup's two callbacks. Mode 0 is the cancel path and every other mode is the confirm path. Both
 * paths build the common bundle, add a time field, track an event named for that path, invoke the
 * optional action and dismiss.
 */
package com.selvalor.online.widget.popup

import android.view.View
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.meltelor.library_base.utils.DateUtils

class WithdrawInterceptAction(val popup: WithdrawInterceptPopup, val mode: Int) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit = when(mode) {
                                          0 -> {
                                              val bundle =
                                                  AnalyticsEvents.buildCommonBundle().apply {
                                                      // The time string comes from DateUtils formatting
                                                      // getCurrentTime() and is added on top of the fields
                                                      // that buildCommonBundle supplies.
                                                      putString(
                                                          "time",
                                                          DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime())
                                                      )
                                                  }
                                              // The event is tracked before cancelAction runs, so
                                              // it is logged even when no action is set.
                                              AnalyticsEvents.trackEvent(bundle, "withdraw_intercept_popup_cancel")
                                              // A null cancelAction is skipped, and the popup
                                              // still dismisses.
                                              popup.cancelAction?.invoke()
                                              popup.dismiss()
                                          }
                                          else -> {
                                              val bundle =
                                                  AnalyticsEvents.buildCommonBundle().apply {
                                                      putString(
                                                          "time",
                                                          DateUtils.formatDateTimeMinutes(DateUtils.getCurrentTime())
                                                      )
                                                  }
                                              // The confirm path differs from cancel only in the
                                              // event name and in calling confirmAction instead of
                                              // cancelAction.
                                              AnalyticsEvents.trackEvent(bundle, "withdraw_intercept_popup_confirm")
                                              popup.confirmAction?.invoke()
                                              popup.dismiss()
                                          }
                                      }
}
