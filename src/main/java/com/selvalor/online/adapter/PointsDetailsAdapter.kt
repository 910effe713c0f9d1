/*
 * Binds points history rows. Each row gets an icon chosen by record type, the remark, the creation
 * time, and the amount with its unit, coloured by its sign.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.ItemIntegralRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.utils.DateUtils
import app.image.loadImage
import common.loadResourceImage
import io.reactivex.internal.observers.ValueFormatUtils
import com.selvalor.libframework.extraFunction.value.getColorFromContext
import java.math.BigDecimal

class PointsDetailsAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_points_details) {
    override fun convert(
        holder: BaseViewHolder?,
        item: Any?
    ) {
        // A null item binds nothing.
        val itemData = item as ItemIntegralRecordBean? ?: return
        holder?.run {
            // Each takeIf returns null when the type does not match, which hands control to the
            // next ?: branch. Type 1 gets the points icon, types 8, 10 and 16 get the gift icon,
            // and any other type loads itemData.image from its URL.
            itemData.type.takeIf {
                it == 1
            }?.run {
                val i = R.drawable.ic_points_details
                getView<ImageView>(R.id.iv_item_points_details).loadResourceImage(i)
            } ?: itemData.type.takeIf {
                it == 10 || it == 16 || it == 8
            }?.run {
                getView<ImageView>(R.id.iv_item_points_details).loadResourceImage(R.drawable.ic_points_details_gift)
            } ?: this.run {
                getView<ImageView>(R.id.iv_item_points_details).loadImage(itemData.image)
            }
            setText(R.id.tv_item_points_details_remark, itemData.remark)
                .setText(R.id.tv_item_points_details_time, DateUtils.formatSlashDateTimeSeconds(ValueFormatUtils.toLong(itemData.createdAt?.toLong())))

            // Only an amount above zero gets a + prefix and green. Zero or a negative amount is
            // shown as it is, in red. For example, 5 shows as +5 and -3 shows as -3.
            if(ValueFormatUtils.toBigDecimal(ValueFormatUtils.parseBigDecimalOrDefault(itemData.amount, 0.0)) > BigDecimal.ZERO){
                setText(R.id.tv_item_points_details_integral, "+${itemData.amount} ${itemData.unit}")
                setTextColor(R.id.tv_item_points_details_integral, getColorFromContext(R.color.marquee_green_color,mContext))
            }else{
                setText(R.id.tv_item_points_details_integral, "${itemData.amount} ${itemData.unit}")
                setTextColor(R.id.tv_item_points_details_integral, getColorFromContext(R.color.marquee_red_color,mContext))
            }
        }
    }

    /**
     * Ids equal positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
