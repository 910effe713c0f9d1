/*
 * Binds discovery article rows with a title, a creation time, read, like and share counts, and a
 * picture loaded from `picPath`.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.FindArticleBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.image.loadImage
import io.reactivex.internal.observers.ValueFormatUtils
import java.text.SimpleDateFormat
import java.util.Date

class DiscoveryInfoListAdapter:BaseQuickAdapter<FindArticleBean.ListBeanX.ListBean,BaseViewHolder>(R.layout.item_discovery_info_list) {
    override fun convert(holder: BaseViewHolder?, item: FindArticleBean.ListBeanX.ListBean?) {
        holder?:return

        holder.getView<TextView>(R.id.tv_item_info_list_title)?.text = item?.title

        // An unparseable `createdAt` becomes 0L, which is the epoch shown in the device's default
        // time zone. A new formatter is built on each bind, using the default locale.
        holder.getView<TextView>(R.id.tv_item_info_list_time)?.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ValueFormatUtils.parseLongOrDefault(item?.createdAt, 0L)))

        // A count shows as given only when it converts to more than zero; otherwise the text is
        // "0", so negative counts also display as "0".
        holder.getView<TextView>(R.id.tv_item_info_list_read)?.text = if(ValueFormatUtils.toInt(item?.readCount?.toInt()) >0) item?.readCount else "0"
        holder.getView<TextView>(R.id.tv_item_info_list_like)?.text = if(ValueFormatUtils.toInt(item?.likeCount) > 0)item?.likeCount.toString()  else "0"
        holder.getView<TextView>(R.id.tv_item_info_list_share)?.text = if(ValueFormatUtils.toInt(item?.shareCount) > 0) item?.shareCount.toString() else "0"
        holder.getView<ImageView>(R.id.iv_item_info_list)?.loadImage(item?.picPath)

    }
    /**
     * The ID is the row position, so it follows the position rather than the article.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
