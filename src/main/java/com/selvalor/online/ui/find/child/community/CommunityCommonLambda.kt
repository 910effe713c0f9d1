package com.selvalor.online.ui.find.child.community

import android.view.View
import android.widget.LinearLayout
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.bumptech.glide.request.RequestOptions
import app.util.view.setMargins

/**
 * Every kind reuses liveId as a plain int: as a top margin, as an analytics value, and as the
 * argument to the RequestOptions calls.
 */
class CommunityCommonLambda(
    val liveId: Int,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Every kind yields Unit; the last one sets liveId as the top margin of the LayoutParams given.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val view = p1 as View

                // Only the top margin is set.
                view.setMargins(top = liveId)
                Unit
            }

            1 -> {
                val symbol = p1 as String

                AnalyticsEvents.trackEvent(
                    AnalyticsEvents.buildCommonBundle().apply {
                        // The event carries the symbol under "name" and the liveId under "liveId".
                        putString("name", symbol)
                        putInt("liveId", liveId)
                    },
                    "live_symbol_share",
                )
                Unit
            }
            2 -> {
                val apply = p1 as RequestOptions

                apply.placeholder(liveId)
                apply.error(liveId)
                Unit
            }
            3 -> {
                val dOptions = p1 as RequestOptions

                dOptions.fallback(liveId)
                Unit
            }
            else -> {
                (p1 as LinearLayout.LayoutParams).topMargin = this.liveId
                Unit
            }
        }
}
