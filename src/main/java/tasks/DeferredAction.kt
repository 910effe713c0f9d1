package tasks

import com.selvalor.online.ui.assets.fagment.AssetsOverviewFragment
import common.CommonUtils
import app.util2.AppUtils

/**
 * A deferred step of a screen, run later by its caller; [kind] picks the step and fixes what
 * [target] and [value] must be. Kind 3: the yesterday-earnings figure of the assets overview takes
 * the rise colour, or the fall colour when [value] (the formatted amount) is negative.
 */
class DeferredAction(private val kind: Int, private val target: Any?, private val value: Any?) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val fragment = target as AssetsOverviewFragment
                val text = value as String?
                val rising = text?.trim()?.startsWith("-") != true
                fragment.mViewBind.tvYestEarningValue.setTextColor(
                    CommonUtils.getColor(fragment, AppUtils.getMarqueeColor(rising))
                )
            }
        }
        return Unit
    }
}
