/*
 * Click and event handler for the community details screen; the branch is fixed by the selector
 * given at construction. Each branch reads or drives state on the owning CommunityDetailsActivity:
 * the comment input, symbolBean, articleId, mPresenter and its finish. Branches 0–4 and the
 * fallback cast the argument to View and throw if given anything else. Branches 5–7 ignore the
 * argument, post bus events and, for 6 and 7, close the screen.
 */
package com.selvalor.online.ui.find.child.community

import android.os.Bundle
import android.view.View
import app.events.EventDispatcher
import app.analytics.NamedValue
import com.selvalor.online.R
import com.selvalor.online.utils.helper.NavigationHelper
import com.meltelor.library_base.helper.CommonConfigCache
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils

class CommunityDetailsActionFunction(private val activity: CommunityDetailsActivity, private val selector: Int) : Function1<Any?, Unit> {
    override operator fun invoke(it: Any?) {
        when (selector) {
            0 -> {
                val v = it as View
                val text = activity.binding.commentInput.text
                if (text != null) {
                    val body = text.toString().trim()
                    // A blank or whitespace-only comment posts nothing and leaves the input
                    // unchanged, so "   " is never sent.
                    if (body.isNotEmpty()) {
                        EventDispatcher.post(NamedValue("event_community_comment_send", body))
                        // The input is cleared only after the event is posted, so a second tap
                        // cannot resend the same text.
                        activity.binding.commentInput.setText("")
                    }
                }
            }

            1 -> {
                val v = it as View
                activity.finish()
            }

            2 -> {
                val v = it as View
                // With no symbolBean loaded, the tap does nothing.
                if (activity.symbolBean != null) {
                    val bundle = Bundle()
                    bundle.putParcelable("symbol_list", activity.symbolBean)
                    bundle.putString("source", "CommunityDetails")
                    NavigationHelper.openDealChart(activity, bundle)
                }
            }

            3 -> {
                val v = it as View
                activity.jumpToTrade(1)
            }

            4 -> {
                val v = it as View
                activity.jumpToTrade(2)
            }

            5 -> {
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.delete_success))
                // articleId goes through ValueFormatUtils.toInt, so listeners receive an Int
                // rather than the raw id.
                EventDispatcher.post(NamedValue("event_community_delete", ValueFormatUtils.toInt(activity.articleId)))
            }

            6 -> {
                // The refresh and finish-center events are posted before finish(), so listeners
                // get them while this activity is still alive.
                EventDispatcher.post(NamedValue("event_refresh_community"))
                EventDispatcher.post(NamedValue("EVENT_COMMUNITY_FINISH_CENTER"))
                activity.finish()
            }

            7 -> {
                EventDispatcher.post(NamedValue("event_refresh_community"))
                EventDispatcher.post(NamedValue("EVENT_COMMUNITY_FINISH_CENTER"))
                activity.finish()
            }

            else -> {

                val v = it as View
                val common = CommonConfigCache.getCommon()
                val data = common?.commonData
                val control = data?.control
                // The presenter path is taken only if every link of the config chain is present
                // and bdcOnline is exactly 1. A missing config, a missing data or control object,
                // or any other value all fall through to the popup.
                if (common != null && data != null && control != null && control.bdcOnline == 1) {
                    val presenter = activity.mPresenter
                    presenter?.loadBdcAccountInfo()
                } else {
                    activity.showRewardPopup(false, null, null)
                }
            }
        }
    }
}
