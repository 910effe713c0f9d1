/*
 * Binds a list row for a community user: avatar, name, an optional mood line and a follow button.
 * The button's colours and label come from the user's isFollow flag and the adapter-wide
 * followedMode switch. Taps on the button are not handled here; they go to whatever child-click
 * listener the owner registers.
 */
package com.selvalor.online.ui.community.adapter

import android.widget.ImageView
import app.util3.CommonUtils
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.CommunityUsersBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fasterxml.jackson.annotation.AppRes

class CommunityFollowFansAdapter(layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    /**
     * This is read on every bind, so a change only reaches rows bound afterwards unless the owner
     * refreshes the list.
     */
    var followedMode = false;

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // Items are typed as Any, so a non-null item of another type makes this cast throw, while
        // a null item skips binding.
        val communityUsersBean = item as CommunityUsersBean?
        val followedModel = followedMode
        if (helper != null && communityUsersBean != null) {

            val iconRes = R.drawable.ic_head_pro
            AppRes.loadUrl(
                mContext,
                communityUsersBean.avatar,
                helper.getView<ImageView>(R.id.rivIcon),
                iconRes,
                iconRes,
                152
            )

            helper
                .setText(R.id.tvName, communityUsersBean.name)
                .setText(R.id.tvContent, communityUsersBean.mood)
                .setGone(
                    R.id.tvContent,
                    !(communityUsersBean.mood.isNullOrEmpty())
                )
                .addOnClickListener(R.id.stvFollow)

            val stvFollow = helper.getView<SuperTextView?>(R.id.stvFollow)

            if (stvFollow != null) {
                val isFollow = communityUsersBean.isFollow == 1
                stvFollow.setSolid(
                    CommonUtils.getColor4(
                        mContext,
                        if (isFollow) R.color.colorNewLine else R.color.colorPrimaryBlue
                    )
                )
                stvFollow.setTextColor(
                    CommonUtils.getColor4(
                        mContext,
                        if (isFollow) R.color.colorGray else R.color.colorTextWhite
                    )
                )
                // With isFollow 1, followedMode on shows "followed" and followedMode off shows
                // "mutual follow". Any other isFollow value shows "follow" on the blue fill.
                stvFollow.setText(
                    if (isFollow && followedModel) {
                        AppRes.getStringById(R.string.followed)
                    } else if (isFollow && !followedModel) {
                        AppRes.getStringById(R.string.mutual_follow)
                    } else {
                        AppRes.getStringById(R.string.follow)
                    }
                )
            }
        }
    }

    /**
     * Ids equal positions, so they change when rows are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
