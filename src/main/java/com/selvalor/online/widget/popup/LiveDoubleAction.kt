/*
 * Click action for a LiveDoublePopup chosen by mode: mode 0 runs the popup's optional listener and
 * then dismisses, and every other mode only dismisses.
 */
package com.selvalor.online.widget.popup

import android.view.View

class LiveDoubleAction(val popup: LiveDoublePopup, val mode: Int) : Function1<View, Unit> {
    override fun invoke(p1: View): Unit = when(mode) {
                                          0 -> {
                                              // A null listener is skipped, and the popup is still
                                              // dismissed.
                                              popup.listener?.invoke()
                                              popup.dismiss()
                                          }
                                          else -> {
                                              popup.dismiss()
                                          }
                                      }
}
