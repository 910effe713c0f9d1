/*
 * Binds recommended users to avatar and name cells, with a follow button whose taps reach the base
 * adapter's child click listener.
 */
package com.selvalor.online.ui.community.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes

class CommunityRecommendAdapter: BaseQuickAdapter<CommunityUsersBean, BaseViewHolder>(R.layout.item_community_follow_anchor_icon){

    override fun convert(helper: BaseViewHolder?, item: CommunityUsersBean?) {
        if (helper == null || item == null) return
        AppRes.loadUrl(mContext,item.avatar,helper.getView<ImageView>(R.id.rivIcon),R.drawable.ic_head_pro,R.drawable.ic_head_pro,152)
        // The follow button shows only when isFollow is not 1, so users who are already followed
        // get no button.
        helper.setText(R.id.tvName,item.name)
            .setGone(R.id.ivFollow,item.isFollow != 1)
            .addOnClickListener(R.id.ivFollow)
    }

    /**
     * Ids follow the position, not the user.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
