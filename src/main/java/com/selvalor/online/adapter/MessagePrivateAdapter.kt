/*
 * Binds one row per private-message group from the item's name, title, creation time, unread count
 * and image. The badge appears only for a non-zero count. Row ids are the row positions.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.ArticleGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.meltelor.library_base.utils.formatSlashDateTimeSeconds
import com.lib.turms.ktUtil.gone
import app.util.view.show
import io.reactivex.internal.observers.ValueFormatUtils
import app.image.loadImage
class MessagePrivateAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_message_private) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        // Items must be ArticleGroup or null; any other type throws ClassCastException. For a null
        // item, every field below receives null.
        val data = item as ArticleGroup?
        if (helper != null) {
            helper.getView<TextView>(R.id.tvName)?.setText(data?.name)
            helper.getView<TextView>(R.id.tvContent)?.setText(data?.title)
            // createdStr is parsed with 0L passed as the fallback before it is formatted.
            helper.getView<TextView>(R.id.tvTime)?.setText(ValueFormatUtils.parseLongOrDefault(data?.createdStr, 0L).formatSlashDateTimeSeconds())
            val stvCount = helper.getView<SuperTextView?>(R.id.stvCount)
            val unReadCount = data?.unReadCount
            // A null count or 0 hides the badge. Any other value is shown as its number, e.g. 3
            // shows "3".
            if (unReadCount == null || unReadCount == 0) {
                stvCount?.gone()
            } else {
                stvCount?.show()
                stvCount?.text = data?.unReadCount.toString()
            }
            helper.getView<ImageView>(R.id.rivIcon).loadImage(data?.imageUrl)
        }
    }

    /**
     * The id is the adapter position, so a row that moves gets a different id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
