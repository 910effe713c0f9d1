/*
 * Builds detached header views for the community screen: a banner carousel, a grid of followed or
 * recommended anchors, and a live-stream card. Each public builder inflates its own layout with no
 * parent and returns it for the caller to attach. It returns null when the activity or the data it
 * needs is missing. Taps go to private handlers that read the tapped record from the adapter's
 * data. They then open a page through InternalJumpHelper, or report a follow through the caller's
 * onRecommendClick callback and mark that row as followed.
 */
package com.selvalor.online.ui.community.helper

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.lib.turms.ktUtil.safeGet
import com.lib.turms.ktUtil.toSafeInt
import app.util.view.avoidRepeatClick
import com.lib.turms.ktUtil.click
import com.selvalor.libframework.extraFunction.view.preventDuplicateEventInStaggeredGrid
import com.selvalor.libframework.extraFunction.view.setFixedColumnGridLayout
import com.selvalor.libframework.extraFunction.view.setGridLayout
import com.selvalor.online.R
import com.selvalor.online.adapter.ImageBannerAdapter
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.bean.NewBannerListBean
import com.selvalor.online.bean.TaskBanner
import com.selvalor.online.ui.community.adapter.CommunityRecommendAdapter
import com.selvalor.online.ui.community.adapter.CommunityRecommendFollowedAdapter
import com.selvalor.online.ui.community.bean.CommunityFollowsFansBean
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.utils.GlideUtil
import com.selvalor.online.utils.extra.getFormattedString
import com.selvalor.online.utils.extra.getStringById
import com.selvalor.online.utils.helper.BannerListHelper
import com.selvalor.online.utils.helper.InternalJumpHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

import me.yokeyword.fragmentation.SupportActivity

/**
 * description 社区界面的头布局辅助
 */
object CommunityHeaderViewHelper {
    /**
     * 顶部轮播Item
     */
    fun bannerHeaderView(
        activity: SupportActivity?,
        bean: NewBannerListBean?
    ): View? {
        if (activity == null) return null
        // Only banners of type value 36 are kept. If none remain, no header is built and the
        // caller gets null instead of an empty carousel.
        val bannerList = BannerListHelper.filterBannersByTypeShared(bean?.indexBanner, 36)
        if (bannerList.isEmpty()) return null
        val communityBannerView =
            activity.layoutInflater.inflate(R.layout.item_community_banner, null)

        val bannerCommunityBanner =
            communityBannerView?.findViewById<Banner<IndexBanner, ImageBannerAdapter>>(R.id.bannerCommunityBanner)
        // The adapter and the click listener below share the same filtered list, so a carousel
        // position indexes the same banner in onBannerClicked.
        val bannerAdapter = ImageBannerAdapter(bannerList)
        bannerAdapter.attachActivity(activity)
        bannerCommunityBanner?.apply {
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(activity))
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)

            setOnBannerListener { data, position ->
                onBannerClicked(bannerList, activity, data, position)
            }
        }

        return communityBannerView
    }

    private fun onBannerClicked(
        communityBannerList: List<IndexBanner>,
        activity: SupportActivity,
        data: Any?,
        position: Int
    ) {
        // A position past the end of the filtered list is ignored before any lookup.
        if (position >= communityBannerList.size) return
        val androidUrl = communityBannerList.safeGet(position)?.androidUrl
        val name = communityBannerList.safeGet(position)?.name ?: ""
        // A banner with a null or empty Android URL does nothing when tapped. Its name, or an
        // empty string when the name is null, is passed along with the URL.
        if (!androidUrl.isNullOrEmpty()) {
            InternalJumpHelper.openWebUrl(activity, androidUrl, name)
        }
    }

    /**
     * 跟随主播头布局
     */
    fun followsAnchorHeaderView(
        activity: SupportActivity?,
        bean: CommunityFollowsFansBean?,
        onRecommendClick: ((String?, Int, Int) -> Unit)?
    ): View? {
        if (activity == null) return null
        if (bean == null) return null

        val headerView = activity.layoutInflater.inflate(R.layout.layout_community_follow_anchor, null)

        val recyclerView = headerView.findViewById<RecyclerView>(R.id.rvCommunityFollowAnchor)

        // The layout is chosen once from the data. If any record has isFollow 1, every record goes
        // into the followed grid; otherwise the recommend grid shows at most four. For example,
        // six records with none followed show the first four in four fixed columns. One followed
        // record switches all six into the followed grid.
        val isFollowed = bean.records?.find { it?.isFollow == 1 } != null
        if (isFollowed) {
            val followedAdapter = CommunityRecommendFollowedAdapter()
            recyclerView.setGridLayout(followedAdapter)
            recyclerView.preventDuplicateEventInStaggeredGrid()
            followedAdapter.apply {
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    onFollowAnchorItemClick(activity, adapter, view1, position)
                }
                setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    onFollowedChildClick(onRecommendClick, followedAdapter, adapter, view1, position)
                }
            }.setNewData(bean.records)
        } else {
            val recommendAdapter = CommunityRecommendAdapter()
            recyclerView.setFixedColumnGridLayout(recommendAdapter, 4)
            recyclerView.preventDuplicateEventInStaggeredGrid()
            recommendAdapter.apply {
                setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    onRecommendItemClick(activity, adapter, view1, position)
                }
                setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                    onRecommendChildClick(onRecommendClick, recommendAdapter, adapter, view1, position)
                }
            }.setNewData(bean.records?.take(4))
        }

        // The more icon is looked up with a safe call, so a layout without it just skips the link
        // to the full follow list.
        val ivMore = headerView.findViewById<ImageView>(R.id.ivCommunityFollowAnchorMore)
        ivMore?.click {
            InternalJumpHelper.openFollowAnchorList(activity)
        }
        return headerView
    }

    /**
     * Handles a child-view tap in the recommend grid. It reports sid, uid converted with toSafeInt
     * and the position to the caller. It then sets that row's isFollow to 1 and redraws only that
     * row, without waiting on anything from the callback.
     */
    private fun onRecommendChildClick(
        onRecommendClick: ((String?, Int, Int) -> Unit)?,
        recommendAdapter: CommunityRecommendAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view1: View,
        position: Int
    ) {
        // The item is read from the adapter handed to the listener, but the flag is written on
        // recommendAdapter's data. Both are the same adapter, because this handler is registered
        // only on recommendAdapter.
        val item = adapter.data.safeGet(position) as? CommunityUsersBean
        if (item != null) {
            // The work runs inside avoidRepeatClick, keyed on the tapped view's id with a 500L
            // interval.
            avoidRepeatClick(view1.id, 500L) {
                onRecommendClick?.invoke(item.sid, item.uid.toSafeInt(), position)
                val item1 = recommendAdapter.data.safeGet(position)
                item1?.isFollow = 1

                recommendAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * A row tap in the recommend grid opens that anchor's community center by sid.
     */
    private fun onRecommendItemClick(
        activity: SupportActivity,
        adapter: BaseQuickAdapter<*, *>,
        view1: View,
        position: Int
    ) {
        val item = adapter.data.safeGet(position) as? CommunityUsersBean
        if (item != null) {
            avoidRepeatClick(view1.id, 500L) {
                InternalJumpHelper.openCommunityCenter(activity, item.sid)
            }
        }
    }

    /**
     * Mirrors onRecommendChildClick for the followed grid: it reports the follow, then marks and
     * redraws the single row in followedAdapter.
     */
    private fun onFollowedChildClick(
        onRecommendClick: ((String?, Int, Int) -> Unit)?,
        followedAdapter: CommunityRecommendFollowedAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view1: View,
        position: Int
    ) {
        val item = adapter.data.safeGet(position) as? CommunityUsersBean
        if (item != null) {
            avoidRepeatClick(view1.id, 500L) {
                onRecommendClick?.invoke(item.sid, item.uid.toSafeInt(), position)
                val item1 = followedAdapter.data.safeGet(position)
                item1?.isFollow = 1
                followedAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * Mirrors onRecommendItemClick for rows in the followed grid.
     */
    private fun onFollowAnchorItemClick(
        activity: SupportActivity,
        adapter: BaseQuickAdapter<*, *>,
        view1: View,
        position: Int
    ) {
        val item = adapter.data.safeGet(position) as? CommunityUsersBean
        if (item != null) {
            avoidRepeatClick(view1.id, 500L) {
                InternalJumpHelper.openCommunityCenter(activity, item.sid)
            }
        }
    }

    /**
     * 直播头布局
     */
    fun liveHeaderView(
        activity: SupportActivity?,
        banner: TaskBanner?
    ): View? {
        // Both the activity and the banner are required; without a banner no live card is built.
        if (activity == null) return null
        if (banner == null) return null

        val communityLiveView =
            activity.layoutInflater.inflate(R.layout.item_community_living, null)
        val iconPath = banner.imgUrl
        // The same drawable is the placeholder and the error image, so a missing or failing imgUrl
        // still shows the default head.
        GlideUtil.loadImage(
            activity,
            iconPath,
            communityLiveView.findViewById<ImageView>(R.id.iv_item_icon),
            placeholder = R.drawable.ic_head_pro, error = R.drawable.ic_head_pro
        )
        // The anchor name is formatted into someone_living; a null name is replaced with an empty
        // string.
        communityLiveView.findViewById<TextView>(R.id.tv_item_title)?.text =
            getFormattedString(R.string.someone_living, banner.anchorName ?: "")

        communityLiveView.findViewById<TextView?>(R.id.tv_item_content)?.text =
            banner.name ?: ""

        communityLiveView.findViewById<TextView>(R.id.tvLive)?.text =
            getStringById(R.string.live)

        // Tapping the whole card opens banner.clickUrl.
        communityLiveView.findViewById<ConstraintLayout?>(R.id.cl_community)?.click {
            InternalJumpHelper.openWebUrl(activity, banner.clickUrl)
        }
        return communityLiveView
    }
}
