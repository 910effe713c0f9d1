/*
 * Binds each ImageFigure row of item_perfect_information by setting its title text and loading its
 * image through GlideUtils into the row's ImageView. The image URL comes from darkImage when
 * NightModeUtil reports night mode, and from imgUrl otherwise.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.ImageFigure
import com.selvalor.online.utils.NightModeUtil
import com.selvalor.online.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PerfectInformationAdapter: BaseQuickAdapter<ImageFigure, BaseViewHolder>(R.layout.item_perfect_information) {
    override fun convert(helper: BaseViewHolder?, item: ImageFigure?) {
        // A null holder skips binding entirely, while a null item still binds, passing null as the
        // title and as the URL.
        if (helper != null) {
            helper.setText(R.id.tv_perfect_information, item?.title)
            val context: Context? = mContext
            var imgUrl: String?
            // Dark theme shows the dark variant of the image
            if (NightModeUtil.isNightMode()){
                imgUrl = item?.darkImage
            }else{
                imgUrl = item?.imgUrl
            }
            GlideUtils.loadImage(context, imgUrl, helper.getView<ImageView>(R.id.iv_perfect_information))
        }
    }

    /**
     * Item ids are simply row positions, so an item's id changes when rows before it are inserted
     * or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
