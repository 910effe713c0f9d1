/*
 * Full-screen guide popup over CommunityDetailsActivity. It shows the like guide text and reports
 * a tap on its layout through listener.
 */
package com.selvalor.online.ui.community.popup

import android.annotation.SuppressLint
import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.app.AppCacheKeys
import com.selvalor.online.databinding.PopupGuideCommunityLikeBinding
import com.selvalor.online.ui.find.child.community.CommunityDetailsActivity
import com.selvalor.online.utils.extra.getStringById
import com.lxj.xpopup.impl.FullScreenPopupView
import app.util.view.onClick

@SuppressLint("ViewConstructor")
class GuideCommunityLikePopup(mContext: CommunityDetailsActivity) : FullScreenPopupView(mContext) {

    var mContext: Context = mContext

    /**
     * Optional callback that stays null unless the caller sets it; while it is null, a tap does
     * nothing.
     */
    var listener: (() -> Unit)? = null

    private val binding by lazy { PopupGuideCommunityLikeBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_guide_community_like
    }

    /**
     * Clears AppCacheKeys.showCommunityLike as soon as the popup is created, before any tap, so
     * the flag is cleared even if no tap follows. It then sets the guide text and wires the click
     * on binding.layout to listener.
     */
    override fun onCreate() {
        // 显示赞popup 为false
        AppCacheKeys.showCommunityLike.set(false)

        // 赞
        binding.communityLikeText.text = R.string.community_like_guide.getStringById()

        // 点击后回调
        binding.layout.onClick { listener?.invoke() }
    }
}
