/*
 * Shows gift options as selectable chips, styling the row whose layout position equals
 * selectedPosition with white text and the selected background. Every other row gets black amount
 * text, gray type text and the plain background.
 */
package com.selvalor.online.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.selvalor.online.R
import com.selvalor.online.bean.ItemBDCGiftBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.libframework.extraFunction.value.getColor4
import com.selvalor.libframework.extraFunction.value.getDrawable4
class RewardPopupAdapter : BaseQuickAdapter<ItemBDCGiftBean, BaseViewHolder>(R.layout.item_flow_reward) {

    /**
     * -1 matches no bound row, so every chip starts unselected. Callers must change it and then
     * refresh the affected rows, because convert reads it only during binding.
     */
    var selectedPosition = -1

    /**
     * Item ids are simply positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder?, item: ItemBDCGiftBean?) {

        helper?.getView<TextView>(R.id.tv_item_reward)?.run {
            text = item?.giftAmount
            setTextColor(
                mContext.getColor4(if (selectedPosition == helper.layoutPosition) R.color.colorTextWhite else R.color.colorBlack)
            )
        }

        helper?.getView<TextView>(R.id.tv_item_integral)?.run {
            text = item?.giftType
            setTextColor(
                mContext.getColor4(if (selectedPosition == helper.layoutPosition) R.color.colorTextWhite else R.color.colorGray)
            )
        }

        helper?.getView<LinearLayout>(R.id.ll_item_reward)?.run {
            background = (if (selectedPosition ==  helper.layoutPosition)R.drawable.shape_reward_select else R.drawable.shape_reward).getDrawable4(mContext)//设置选中背景
        }
    }
}
