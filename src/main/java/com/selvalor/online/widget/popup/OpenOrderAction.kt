/*
 * Click action for an OpenOrderPopup chosen by mode: mode 0 forwards the tap back to the view
 * itself, and any other mode dismisses the popup.
 */
package com.selvalor.online.widget.popup

import android.view.View

class OpenOrderAction(val popup: OpenOrderPopup, val mode: Int) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit = when(mode) {
                                          0 -> {
                                              // The popup handles the tap in the listener it set on the view.
                                              p1.performClick()
                                              // performClick returns a Boolean, so Unit is
                                              // returned explicitly to match the Function1<View,
                                              // Unit> type.
                                              Unit
                                          }
                                          else -> {
                                              popup.dismiss()
                                          }
                                      }
}
