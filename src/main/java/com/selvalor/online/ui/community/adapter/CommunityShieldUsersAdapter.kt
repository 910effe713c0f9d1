/*
 * Lists shielded users, with each row showing avatar, name, optional mood text and a button
 * labelled with the cancel-shield string. The @JvmOverloads constructor lets Java or Kotlin
 * callers start with no data or with a list. Button taps go through addOnClickListener to the
 * owner's item-child click listener, which undoes the shield.
 */
package com.selvalor.online.ui.community.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes

class CommunityShieldUsersAdapter @JvmOverloads constructor(data: List<CommunityUsersBean>? = null) : BaseQuickAdapter<CommunityUsersBean, BaseViewHolder>(R.layout.item_community_follow_fans, data) {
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

        helper.setText(R.id.tvName, item.name)
            .setText(R.id.tvContent, item.mood)
            .setGone(R.id.tvContent, !item.mood.isNullOrEmpty())
            .setText(R.id.stvFollow, AppRes.getStringById(R.string.cancel_shield))
            .addOnClickListener(R.id.stvFollow)
    }
}
