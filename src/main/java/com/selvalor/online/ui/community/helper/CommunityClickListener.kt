/*
 * Routes banner clicks and list-item child clicks for community screens. The constructor stores an
 * untyped kind, source and owner, and each callback casts them itself. Banner clicks treat them as
 * a banner list and a SupportActivity. Child clicks treat them as an AssetsMultiAction plus either
 * the followed adapter or the recommend adapter, chosen by kind. Accepted taps go to
 * ActionExecutor or to a throttled CommunityActionLambda.
 */
package com.selvalor.online.ui.community.helper

import common.ActionExecutor
import android.view.View
import app.util.view.ViewExtensions as ClickThrottle
import app.data.filter.CollectionUtils
import com.selvalor.online.bean.IndexBanner
import com.selvalor.online.ui.assets.fagment.AssetsMultiAction
import com.selvalor.online.ui.community.adapter.CommunityRecommendAdapter
import com.selvalor.online.ui.community.adapter.CommunityRecommendFollowedAdapter
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.selvalor.online.ui.community.fragment.CommunityActionLambda
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.youth.banner.listener.OnBannerListener
import me.yokeyword.fragmentation.SupportActivity

/**
 * 点击监听器
 */
class CommunityClickListener(kind: Int, src: Any, t: Any) : OnBannerListener<IndexBanner>,
    BaseQuickAdapter.OnItemChildClickListener {
    private var kind: Int = 0               //类型
    private var src: Any                    //数据源
    private var t: Any                      //所属对象

    init {
        this.kind = kind
        this.src = src
        this.t = t
    }

    /**
     * The banner is looked up by position in the stored list and the data argument is ignored. A
     * position at or past the list size does nothing, and so does a banner with a null or empty
     * androidUrl.
     */
    override fun OnBannerClick(data: IndexBanner?, position: Int) {
        val banners = src as ArrayList<IndexBanner>
        val activity = t as SupportActivity
        if (position < banners.size) {
            val itemData = CollectionUtils.getOrNullSafe(position, banners)
            val androidUrl = itemData?.androidUrl
            // A missing banner or name becomes an empty string, so the action always gets a
            // non-null name.
            val name = CollectionUtils.getOrNullSafe(position, banners)?.name ?: ""
            if (androidUrl == null || androidUrl.isEmpty()) return
            ActionExecutor.execute(
                OpenUriOrWalletTransferAction(
                    activity,
                    androidUrl,
                    name
                )
            )
        }
    }

    /**
     * Kind 1 pairs the action with the followed-users adapter and tag 4. Any other kind uses the
     * recommend adapter and tag 5. Only items that are CommunityUsersBean trigger anything; other
     * items and out-of-range positions are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            1 -> {
                val action = src as AssetsMultiAction
                val followedAdapter = t as CommunityRecommendFollowedAdapter
                val itemData = CollectionUtils.getOrNullSafe(position, adapter.data)
                if (itemData is CommunityUsersBean) {
                    // The throttle is keyed by the tapped view's id with a 500 ms interval.
                    ClickThrottle.throttleClick(
                        view.id,
                        500L,
                        CommunityActionLambda(action, itemData, position, followedAdapter, 4),
                        4
                    )
                }
            }
            else -> {
                val action = src as AssetsMultiAction
                val recommendAdapter = t as CommunityRecommendAdapter
                val itemData = CollectionUtils.getOrNullSafe(position, adapter.data)
                if (itemData is CommunityUsersBean) {
                    ClickThrottle.throttleClick(
                        view.id,
                        500L,
                        CommunityActionLambda(action, itemData, position, recommendAdapter, 5),
                        4
                    )
                }
            }
        }
    }
}
