/*
 * Holds one callback class that stands in for several UI listeners: each instance carries a
 * selector, a bound position and a target, and invoke casts the target and its single argument to
 * whatever that selector expects. The branches update post read permits, advance a banner
 * indicator, route banner clicks to the invite screen or a deep link, close popups with a chosen
 * index, refresh a filter popup and color text views. The caller must pair selector, target and
 * argument correctly, or the casts throw ClassCastException.
 */
package com.selvalor.online.adapter

import android.net.Uri
import android.view.View
import android.widget.TextView
import app.data.filter.CollectionUtils
import com.selvalor.online.utils.ColorUtils
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.selvalor.online.ui.community.fragment.CommunityPostsFragment
import com.selvalor.online.ui.community.fragment.CommunityPostsListFragment
import com.selvalor.online.ui.home.HomeFragment
import com.selvalor.online.ui.login.activity.LoginHomeActivity
import com.selvalor.online.ui.mine.child.hedging.transfer.HedgingTransferActivity
import com.selvalor.online.ui.mine.invite.dialog.InviteOrderListFilterPopup
import com.selvalor.online.ui.mine.wallet.fragment.HedgingWalletAccountFragment
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.selvalor.online.widget.SimpleRectangleIndicator
import com.selvalor.online.widget.popup.NoviceTutorial5Popup
import com.selvalor.online.widget.popup.live.LiveEvaluationPopup
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Runs one of several one-argument actions; [selector] picks the action, [position] and [target] are its bound values.
 */
class MultiActionConsumer(
    val position: Int,
    val target: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same values with target first and only reorders them into the primary constructor.
     */
    constructor(target: Any?, position: Int, selector: Int) : this(position, target, selector)

    /**
     * Selectors 0 to 6 and 8 to 10 have their own branch; every other value runs the last branch.
     */
    override operator fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val holder = p1 as BaseViewHolder
            // The row holder from p1 and the bound position go to the ranking adapter's top-three
            // styling for that row.
            NewRankingAdapter.applyTop3Styles(target as NewRankingAdapter, position, holder)
        }

        1 -> {
            val pos = p1 as Int
            // When no post comes back, the safe call skips the permit update, yet the row at
            // position is still refreshed.
            val posts = CollectionUtils.getOrNullSafe(position, (target as CommunityPostsFragment).postsAdapter.data) as CommunityPosts?
            posts?.article?.readPermits = pos
            (target as CommunityPostsFragment).postsAdapter.notifyItemChanged(position)
        }

        2 -> {
            val pos = p1 as Int
            // Same update for the list fragment, where the article sits one level deeper under
            // data.
            val posts = CollectionUtils.getOrNullSafe(position, (target as CommunityPostsListFragment).postsAdapter.data) as CommunityPostsList?
            posts?.data?.article?.readPermits = pos
            (target as CommunityPostsListFragment).postsAdapter.notifyItemChanged(position)
        }

        3 -> {
            // position is the modulus: with position 5, p1 3 selects 4 and p1 4 wraps to 0; a
            // position of 0 makes the remainder throw ArithmeticException.
            val position2 = p1 as Int
            (target as SimpleRectangleIndicator).selected = (position2 + 1) % position
            target.invalidate()
        }

        4 -> {
            val url = p1 as String
            val position2 = position
            val url2 = url
            // Every banner click is logged before routing; agent URLs open the invite screen,
            // others open as a deep link named after the banner at position, with a null name when
            // there is none.
            AnalyticsEvents.logHomeBanner(url2)
            val host: LoginHomeActivity = target as LoginHomeActivity
            if (InternalJumpHelper.isAgentUrl(url2)) {
                AnalyticsEvents.logAgentTab(0)
                InternalJumpHelper.openInvite(host)
            } else {
                val uri = Uri.parse(url2)
                val name = (CollectionUtils.getOrNullSafe(position2, host.bannerList) as IndexBanner?)?.name
                InternalJumpHelper.openDeepLink(host, uri, name)
            }
        }

        5 -> {
            val pos = p1 as View
            val target2 = target as NoviceTutorial5Popup
            // The callback gets position - 1, so position 1 reports 0, and the popup is dismissed
            // after the callback returns.
            target2.mCallBack?.onSelect(position - 1)
            target2.dismiss()
        }

        6 -> {
            // The listener receives the position as text, 3 becoming "3"; a null listener skips
            // the call but the popup still closes.
            val pos = p1 as View
            (target as LiveEvaluationPopup).listener?.invoke(position.toString())
            target.dismiss()
        }

        // Kind 7 (the message list's view-type match) called MessageAdapter2.matchesItemType, which
        // that adapter does not hold (its getItemViewType holds the match inline): dropped.

        8 -> {
            val imageUrl = p1 as String
            val fragment = target as HomeFragment
            // Same steps as the home banner listener: agent URLs open the invite screen, any
            // other URL is logged and opens as a deep link named after the banner at position.
            AnalyticsEvents.logHomeBanner(imageUrl)
            if (InternalJumpHelper.isAgentUrl(imageUrl)) {
                AnalyticsEvents.logAgentTab(0)
                InternalJumpHelper.openInvite(fragment.activity)
            } else {
                // Beyond the shared steps, non-agent URLs also log a live click, plus a separate
                // event when the URL contains the send_position_url string.
                AnalyticsEvents.logLiveClick("banner", imageUrl)
                if (imageUrl.contains(com.fasterxml.jackson.annotation.AppRes.getStringById(com.selvalor.online.R.string.send_position_url))) {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "send_positon_banner")
                }
                val name = (CollectionUtils.getOrNullSafe(position, fragment.bannerList) as IndexBanner?)?.name
                InternalJumpHelper.openDeepLink(fragment.activity, Uri.parse(imageUrl), name)
            }
        }

        9 -> {
            val pos = p1 as View
            (target as InviteOrderListFilterPopup).apply {
                // selectedIndex is set first and populateItems runs after it; the branch then
                // returns Unit explicitly.
                selectedIndex = position
                populateItems()
            }
            Unit
        }

        10 -> {
            val colorResId = p1 as TextView
            // position goes to ColorUtils.getColor together with the activity, and the result
            // becomes the TextView's text color.
            colorResId.setTextColor(ColorUtils.getColor(target as HedgingTransferActivity, position))
        }

        // Kind 12 called MessageLogView.k (a Zendesk internal the tree does not hold) and the last kind
        // zendesk.ui.android.conversation.aidisclaimer.c on a Compose Placeable, also not held:
        // dropped. Kind 11 is now the last kind.
        else -> {
            val nameResId = p1 as TextView
            // Same coloring, with the color looked up through the wallet fragment instead of an
            // activity.
            nameResId.setTextColor(ColorUtils.getFragmentColor(target as HedgingWalletAccountFragment, position))
        }
    }
}
