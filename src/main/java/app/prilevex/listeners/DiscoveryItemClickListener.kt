/*
 * Logs an analytics event chosen by mode when a discovery item is clicked, then opens that item
 * through the fragment. Every branch ends in the same openDiscoveryItem call.
 */
package app.prilevex.listeners

import android.view.View
import com.selvalor.online.bean.ItemDiscoveryBean
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.utils.helper.AnalyticsEvents

class DiscoveryItemClickListener(
    private val fragment: PrileVexFragment,
    private val bean: ItemDiscoveryBean,
    private val mode: Int,
) : (View) -> Unit {

    /**
     * This constructor takes its arguments in reverse order and fixes mode at 0, the branch that
     * also logs a "grid" click.
     */
    constructor(bean: ItemDiscoveryBean, fragment: PrileVexFragment) : this(fragment, bean, 0)

    override fun invoke(it: View) {
        when (mode) {
            0 -> {
                AnalyticsEvents.logHomeFunction(3)
                // A null androidUrl is logged as an empty string rather than skipped.
                AnalyticsEvents.logLiveClick("grid", bean.androidUrl ?: "")
                fragment.openDiscoveryItem(bean)
            }

            1 -> {
                AnalyticsEvents.logHomeFunction(1)
                fragment.openDiscoveryItem(bean)
            }

            2 -> {
                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle(),
                    "financial_grid_click"
                )
                fragment.openDiscoveryItem(bean)
            }

            3 -> {
                AnalyticsEvents.logHomeFunction(0)
                fragment.openDiscoveryItem(bean)
            }

            else -> {
                // Any mode outside 0 to 3, negatives included, ends up here.
                AnalyticsEvents.logHomeFunction(2)
                fragment.openDiscoveryItem(bean)
            }
        }
    }
}
