/*
 * Binds message-center entries: title, an HTML-rendered body, a formatted creation time and a red
 * unread dot. The body prefers summary and falls back to content. The dot depends on both uid and
 * isRead.
 */
package com.selvalor.online.adapter

import android.text.Html
import android.view.View
import com.selvalor.online.R
import com.selvalor.online.bean.MessageCenterBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import io.reactivex.internal.observers.parseLongOrDefault
import java.text.SimpleDateFormat
import java.util.Date

class MessageCenterAdapter : BaseQuickAdapter<MessageCenterBean.ListBeanX.ListBean, BaseViewHolder>(R.layout.item_message_center) {
    override fun convert(holder: BaseViewHolder, item: MessageCenterBean.ListBeanX.ListBean?) {
        holder.setText(R.id.tvName, item?.title)
            .setText(
                R.id.tvContent,
                (
                    if (item?.summary.isNullOrEmpty()) {
                        try {
                            item?.content
                        } catch (e:Exception){
                            item?.title
                        }
                    } else {
                        item?.summary
                    }
                )?.let { Html.fromHtml(it) }
            )
            .setText(R.id.tvTime, SimpleDateFormat("HH:mm:ss dd-MM-yyyy").format(Date(item?.createdStr.parseLongOrDefault(0L))))
        // The dot shows only when uid is not 0 and isRead is exactly 0. With a null item, isRead
        // compares as not 0, so the dot is hidden.
        holder.getView<RoundedImageView>(R.id.rivMsgRed)?.visibility =
            if (item?.uid == 0 || item?.isRead != 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }
}
