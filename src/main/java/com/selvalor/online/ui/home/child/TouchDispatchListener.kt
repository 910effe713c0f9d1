/*
 * Serves as one touch listener for several screens, casting target to the type its kind expects.
 * Kinds 0, 3 and 4 show the cursor of a volume field on press and return false, so the touch is
 * not consumed. Kind 2 delegates to MessageTextView.handleTouch. Kind 1 times presses on
 * CountryForbiddenActivity, keeping the press time and a tap counter on that activity.
 */
package com.selvalor.online.ui.home.child

import android.view.MotionEvent
import android.view.View
import com.selvalor.online.databinding.FragmentBusinessBinding
import com.selvalor.online.databinding.FragmentCalculatorMarginBinding
import com.selvalor.online.databinding.FragmentCalculatorProfitBinding
import com.selvalor.online.ui.find.child.calculator.CalculatorMarginFragment
import com.selvalor.online.ui.find.child.calculator.CalculatorProfitFragment
import com.meltelor.library_base.utils.DateUtils
import com.selvalor.online.utils.helper.NavigationHelper
import com.lib.turms.ui.view.MessageTextView

class TouchDispatchListener(private val target: Any, private val kind: Int) :
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // A target of the wrong type for its kind throws ClassCastException at the cast.
        return when (kind) {
            0 -> {
                val binding = target as FragmentBusinessBinding
                if (event.action == MotionEvent.ACTION_DOWN) {
                    binding.etPopupVolumes.setCursorVisible(true)
                }
                false
            }

            1 -> {
                val activity = target as CountryForbiddenActivity
                val action = event.action
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Two consecutive presses held between 10 and 15 seconds leave this screen
                        val held = DateUtils.getCurrentTime() - activity.touchDownTime
                        // The bounds are in milliseconds. A press of 12000 ms increments tapCount,
                        // while 9999 ms or 15001 ms resets it to 0. The second qualifying release
                        // opens the main screen and finishes the activity.
                        if (10000L <= held && held < 15001L) {
                            if (++activity.tapCount == 2) {
                                NavigationHelper.openMain(activity)
                                activity.finish()
                            }
                        } else {
                            activity.tapCount = 0
                        }
                    }
                } else {
                    activity.touchDownTime = DateUtils.getCurrentTime()
                }
                // Returning true consumes every event, including moves and cancels, which leave
                // the press time and the counter unchanged.
                true
            }

            2 -> MessageTextView.handleTouch(target as MessageTextView, view, event)
            3 -> {
                val fragment = target as CalculatorMarginFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (fragment.mViewBind as FragmentCalculatorMarginBinding).volumeEdit.setCursorVisible(true)
                }
                false
            }

            else -> {
                val fragment = target as CalculatorProfitFragment
                if (event.action == MotionEvent.ACTION_DOWN) {
                    (fragment.mViewBind as FragmentCalculatorProfitBinding).etVolumes.setCursorVisible(true)
                }
                false
            }
        }
    }
}
