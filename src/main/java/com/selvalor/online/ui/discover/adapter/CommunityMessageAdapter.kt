/*
 * Binds one community message row: the item is cast to MessagesBean, the avatar and the first
 * attached image are loaded, and a sentence chosen by the message type is shown with the creation
 * time after it. The fan badge and the picture are then shown or hidden. CommunityMessageType
 * holds the integer codes that the type field is matched against.
 */
package com.selvalor.online.ui.discover.adapter

import android.widget.ImageView
import app.data.filter.CollectionUtils
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.selvalor.online.ui.community.bean.MessagesBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import io.reactivex.internal.observers.ValueFormatUtils
import java.text.SimpleDateFormat

/**
 * 消息中心+社区 适配器
 */
class CommunityMessageAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_community_message) {

    override fun convert(holder: BaseViewHolder?, item: Any?) {
        // A null item or holder leaves the row unbound.
        val data = item as MessagesBean? ?: return
        holder ?: return
        val placeholder = R.drawable.ic_head_pro
        AppRes.loadUrl(mContext, data.avatar, holder.getView<ImageView>(R.id.rivIcon), placeholder, placeholder, 152)
        // Only the first entry of imageUrlJson is shown, and its imgUrl also decides further down
        // whether rivPic is visible at all.
        val mediaUrl = (CollectionUtils.firstOrNullSafe(data.imageUrlJson) as ImageUrlJson?)?.imgUrl
        AppRes.loadUrl(mContext, mediaUrl, holder.getView<ImageView>(R.id.rivPic), 0, 0, 248)
        // Codes outside 1–6 give an empty sentence, so tvContent then holds only the two spaces
        // and the time.
        val contentText = when (data.type) {
            CommunityMessageType.FOLLOWED_YOU.value -> {
                AppRes.getStringById(R.string.community_message_follow_you)
            }

            CommunityMessageType.LIKED_YOUR_POST.value -> {
                AppRes.getStringById(R.string.community_message_like_post)
            }

            CommunityMessageType.LIKED_YOUR_COMMENT.value -> {
                AppRes.getStringById(R.string.community_message_like_comment)
            }

            CommunityMessageType.COMMENTED_ON_YOUR_POST.value -> {
                AppRes.getStringById(R.string.community_message_comment_you)
            }

            CommunityMessageType.REPLIED_TO_YOUR_COMMENT.value -> {
                AppRes.getStringById(R.string.community_message_replied_you)
            }

            CommunityMessageType.REWARDED_YOU.value -> {
                // Amount and unit are joined with no separator; for example, rewardAmt 10 and
                // rewardUnit "g" give "10g" in the formatted string.
                AppRes.getFormattedString(R.string.community_message_rewarded, "${data.rewardAmt}${data.rewardUnit}")
            }

            else -> {
                ""
            }
        }
        val date = ValueFormatUtils.parseLongOrDefault(data.createTime, 0L)
        // The pattern prints hour and minute, then day and month, so 09:05 on day 3 of month 4
        // shows as "09:05 03/04". A new formatter is built on every bind.
        val dateString = android.support.v4.media.TextHelper.formatDate(date, SimpleDateFormat("HH:mm dd/MM"))
        // With this library's setGone, true makes the view visible and false hides it. The fan
        // badge therefore appears only when isFans is 1, and the picture only when an image URL
        // exists.
        holder.setGone(R.id.stvFan, data.isFans == 1)
            .setGone(R.id.rivPic, mediaUrl.isNullOrEmpty().not())
            .setText(R.id.tvName, data.name)
            .setText(R.id.stvFan, AppRes.getStringById(R.string.community_fan))
            .setText(R.id.tvContent, "$contentText  $dateString")
    }

    /**
     * 消息类型枚举
     */
    private enum class CommunityMessageType(val value: Int) {
        FOLLOWED_YOU(1),            // 关注了你
        LIKED_YOUR_POST(2),         // 点赞了你帖子
        LIKED_YOUR_COMMENT(3),      // 点赞了你的评论
        COMMENTED_ON_YOUR_POST(4),  // 评论了你帖子
        REPLIED_TO_YOUR_COMMENT(5), // 回复了你评论
        REWARDED_YOU(6)             // 打赏了你
    }

    /**
     * Ids equal the row position, so a row's id changes whenever rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
