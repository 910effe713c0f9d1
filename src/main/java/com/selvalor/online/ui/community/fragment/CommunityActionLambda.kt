/*
 * Packs a target, a data object, an index and a holder into one Function0 so that a click handler
 * can run the work later. The kind value decides how the three untyped slots are cast and which
 * routine runs. Kinds 0 to 3 forward to static handlers of the follow/fans, posts, posts-list and
 * shield-users screens. Kinds 4 and 5 report a follow and mark the row as followed. Any other kind
 * appends a source tag to a confirm url held in a shared reference.
 */
package com.selvalor.online.ui.community.fragment

import android.net.Uri
import android.view.View
import app.data.filter.CollectionUtils
import com.selvalor.online.bean.PhoneBindCheckBean
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.community.adapter.CommunityRecommendAdapter
import com.selvalor.online.ui.community.adapter.CommunityRecommendFollowedAdapter
import com.selvalor.online.ui.community.bean.CommunityPosts
import com.selvalor.online.ui.community.bean.CommunityPostsList
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.utils.helper.AnalyticsEvents
import com.chad.library.adapter.base.BaseQuickAdapter
import io.reactivex.internal.observers.ValueFormatUtils
import kotlin.jvm.internal.Ref

/**
 * Deferred actions; [kind] selects what runs on [invoke].
 */
class CommunityActionLambda(val target: Any?, val data: Any?, val index: Int, val holder: Any?, val kind: Int) : Function0<Any?> {

    /**
     * Kind 0 stores the view as target, the bean as data and the fragment as holder, which matches
     * the casts in branch 0.
     */
    constructor(view: View, bean: CommunityUsersBean, fragment: CommunityFollowFansFragment, index: Int) : this(view, bean, index, fragment, 0)

    /**
     * Kind 3 takes the fragment before the bean, yet stores them in the same slots as kind 0: bean
     * as data, fragment as holder.
     */
    constructor(view: View, fragment: CommunityShieldUsersFragment, bean: CommunityUsersBean, index: Int) : this(view, bean, index, fragment, 3)

    /**
     * Every branch casts its slots without checks, so a kind paired with slots of other types
     * throws ClassCastException when invoked.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> return CommunityFollowFansFragment.handleFollowClick(
                target as View, data as CommunityUsersBean, holder as CommunityFollowFansFragment, index
            )

            1 -> {
                val fragment = target as CommunityPostsFragment
                val posts = data as CommunityPosts
                val adapter = holder as BaseQuickAdapter<*, *>?
                val type = fragment.type
                // Only a fragment whose type is 3 records the follow-click analytics event before
                // the details open; a null type skips it.
                if (type != null && type == 3) {
                    AnalyticsEvents.trackEvent(AnalyticsEvents.buildCommonBundle(), "community_posts_follow_click")
                }
                // The holder must be a non-null adapter here, or the !! throws.
                fragment.openCommunityDetails(posts, index, adapter!!)
                return Unit
            }

            2 -> return CommunityPostsListFragment.onItemClick(
                target as CommunityPostsList, data as CommunityPostsListFragment, index, holder as BaseQuickAdapter<*, *>
            )

            3 -> return CommunityShieldUsersFragment.onFollowClick(
                target as View, holder as CommunityShieldUsersFragment, data as CommunityUsersBean, index
            )

            // Reports the follow through the action with the bean's sid, its uid parsed with 0 as
            // the fallback, and the row index. It then marks that row as followed locally, so the
            // row changes without a reload.
            4 -> {
                val action = target as AssetsMultiAction
                val bean = data as CommunityUsersBean
                val adapter = holder as CommunityRecommendFollowedAdapter
                val sid = bean.sid
                val uid = ValueFormatUtils.parseIntOrDefault(bean.uid, 0)
                action.invoke(sid, uid, index)
                // The row is read back from the adapter by index; when getOrNull returns null
                // nothing is marked, but the row is still notified.
                val item = CollectionUtils.getOrNull(index, adapter.data) as CommunityUsersBean?
                if (item != null) {
                    item.isFollow = 1
                }
                adapter.notifyItemChanged(index)
                return Unit
            }

            // Same steps as kind 4, but for the recommend adapter instead of the
            // followed-recommend adapter.
            5 -> {
                val action = target as AssetsMultiAction
                val bean = data as CommunityUsersBean
                val adapter = holder as CommunityRecommendAdapter
                val sid = bean.sid
                val uid = ValueFormatUtils.parseIntOrDefault(bean.uid, 0)
                action.invoke(sid, uid, index)
                val item = CollectionUtils.getOrNull(index, adapter.data) as CommunityUsersBean?
                if (item != null) {
                    item.isFollow = 1
                }
                adapter.notifyItemChanged(index)
                return Unit
            }

            else -> {
                // Any kind other than 0 to 5 lands here: target is a shared Ref holding the url,
                // holder is the bean that receives the tagged url, and index picks the source tag.
                @Suppress("UNCHECKED_CAST")
                val urlRef = target as Ref.ObjectRef<String?>
                val checkBean = holder as PhoneBindCheckBean
                // hasQuery is checked on the untagged url, so the separator is ? for a bare url
                // and & when parameters already exist.
                val hasQuery = urlRef.element != null && Uri.parse(urlRef.element).queryParameterNames.size > 0
                val url: CharSequence? = urlRef.element
                if (url != null && url.length != 0) {
                    // Tags the confirm url with the flow that requested the check
                    val source = when (index) {
                        1 -> "withdraw"
                        2 -> "reward"
                        3 -> "community_publish"
                        4 -> "coin_withdraw"
                        else -> ""
                    }
                    // An index outside 1..4 gives an empty tag, which leaves both the url and
                    // confirmUrl unchanged.
                    if (source.length != 0) {
                        // For example, index 2 turns /confirm into /confirm?source=reward and
                        // /confirm?a=1 into /confirm?a=1&source=reward. The Ref itself is updated
                        // too, so whoever holds it sees the tagged url.
                        val separator = if (hasQuery) "&" else "?"
                        val newUrl = urlRef.element + separator + "source=" + source
                        urlRef.element = newUrl
                        Uri.parse(newUrl)
                        checkBean.confirmUrl = urlRef.element
                    }
                }
                return Unit
            }
        }
    }
}
