/*
 * Binds live rooms in the discovery list: each row shows a room's picture, name, and either a
 * viewer count or a colored "mentioned me" preview. The preview comes from the first entry of the
 * room's mention list. Whether mentions exist decides which of the two text views is shown and
 * also feeds the unread badge. Unread counts are counted only for the badge.
 */
package com.selvalor.online.adapter

import android.content.Context
import com.selvalor.online.R
import com.selvalor.online.bean.VipRoomBean
import com.selvalor.online.utils.extra.ColorSpanType
import com.selvalor.online.utils.extra.SpannableBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fasterxml.jackson.annotation.AppRes
import com.lib.turms.Turms
import com.lib.turms.ui.partGeneral.bean.MessagePart
import common.CommonUtils
import io.reactivex.internal.observers.intValue
import io.reactivex.internal.observers.longValue
import app.data.filter.firstOrNullSafe
class FindLiveAdapter(val context: Context) :
    BaseQuickAdapter<VipRoomBean, BaseViewHolder>(R.layout.item_find_live) {
    /**
     * Every view is set on every bind, even ones that end up hidden, so a recycled row never keeps
     * another room's state.
     */
    override fun convert(holder: BaseViewHolder?, item: VipRoomBean?) {
        holder?.run {
            CommonUtils.loadImage(getView(R.id.rivIcon), item?.img_url)
            setText(R.id.tvName, item?.name)
            setText(R.id.tvNum, item?.count.toString() + " " + AppRes.getStringById(R.string.people_watch))
            // tvNum and tvMention get opposite flags from the same mention-list size, so exactly
            // one of the two shows for any item.
            setGone(R.id.tvNum, item?.mentionMessageList?.size.intValue() <= 0)
            setGone(R.id.tvMention, item?.mentionMessageList?.size.intValue() > 0)
            // Built from three spans: the bracketed label, then " " plus the first mention's name,
            // then ": " plus the message's parts joined with no separator. For example, sender Ann
            // with parts "hi" and "all" gives "[label] Ann: hiall".
            setText(
                R.id.tvMention, SpannableBuilder()
                    .append(
                        "[" + AppRes.getStringById(R.string.someone_mention_me) + "]",
                        ColorSpanType(
                            CommonUtils.getColor4(
                                context,
                                R.color.colorCommunityRankingThird
                            )
                        )
                    )
                    .append(
                        " ${item?.mentionMessageList.firstOrNullSafe()?.name ?: ""}",
                        ColorSpanType(CommonUtils.getColor4(context, R.color.colorBlack))
                    )
                    .append(
                        ": ${Turms.getMessageBean(item?.mentionMessageList.firstOrNullSafe()?.text ?: "")?.partList?.joinToString(
                            "", transform = { it.contentString.orEmpty() }
                        )}",
                        ColorSpanType(CommonUtils.getColor4(context, R.color.colorGray))
                    )
                    .build()
            )
            // The flag is true when there is at least one mention or a positive unread count, so
            // either source is enough for the badge.
            setGone(
                R.id.viewUnreadCount,
                item?.mentionMessageList?.size.intValue() > 0 || item?.unreadCount.longValue() > 0
            )
        }
    }

    /**
     * Ids follow the row position, not the room, so an item that moves gets a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
