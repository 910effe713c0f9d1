/*
 * Sets the close button's background to a colour between transparent and black, chosen from a
 * progress value with the activity's shared ARGB evaluator.
 */
package com.selvalor.online.ui.live

import android.view.View
import com.selvalor.libframework.extraFunction.value.getColorCompat
import com.selvalor.online.R

class CloseButtonColorAction(
    private val activity: LiveActivity,
    private val progress: Float
) : () -> Unit {
    override fun invoke() {
        activity.findViewById<View>(R.id.viewLiveClose)?.apply {
            // The fraction is 1 - progress, so progress 0 gives black, 1 gives transparent and 0.5
            // a halfway mix; evaluate returns Object, hence the Int cast.
            setBackgroundColor(
                activity.argbEvaluator.evaluate(
                    1 - progress,
                    getColorCompat(activity, R.color.transparent),
                    getColorCompat(activity, R.color.real_black)
                ) as Int
            )
        }
    }
}
