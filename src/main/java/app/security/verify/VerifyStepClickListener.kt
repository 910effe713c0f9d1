/*
 * Forwards a click to the step view's actions by kind: 0 and 1 run primaryAction, any other kind
 * runs secondaryAction, and a null action does nothing.
 */
package app.security.verify

import android.view.View
import com.meltelor.module_security.widget.L3VerifyStepView

class VerifyStepClickListener(
    val stepView: L3VerifyStepView,
    val kind: Int,
) : (View) -> Unit {

    override fun invoke(v: View) {
        when (kind) {
            0 -> stepView.primaryAction?.invoke()
            1 -> stepView.primaryAction?.invoke()
            2 -> stepView.secondaryAction?.invoke()
            else -> stepView.secondaryAction?.invoke()
        }
    }
}
