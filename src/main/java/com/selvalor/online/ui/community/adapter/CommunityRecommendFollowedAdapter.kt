/*
 * Binds each CommunityUsersBean to a row showing avatar, name and a follow icon; the library calls
 * convert once for each row it shows. Taps on the icon are not handled here: addOnClickListener
 * passes them to the item-child click listener set by the adapter's owner.
 */
package com.selvalor.online.ui.community.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes

class CommunityRecommendFollowedAdapter :
    BaseQuickAdapter<CommunityUsersBean, BaseViewHolder>(R.layout.item_community_follow_anchor_icon_followed) {
    /**
     * Ids follow the row position, not the user, so two users that swap places also swap ids.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: CommunityUsersBean?) {
        if (helper == null || item == null) {
            return
        }

        AppRes.loadUrl(
            mContext,
            item.avatar,
            helper.getView<ImageView>(R.id.rivIcon),
            R.drawable.ic_head_pro,
            R.drawable.ic_head_pro,
            152
        )

        // The icon is shown unless isFollow is exactly 1, so a null or any other value still shows
        // it.
        helper.setText(R.id.tvName, item.name)
            .setGone(R.id.ivFollow, item.isFollow == null || item.isFollow != 1)
            .addOnClickListener(R.id.ivFollow)


    }
}
