/*
 * Shows one image per item by loading the item's imgUrl into the row's image view, with a gray
 * placeholder while it loads.
 */
package com.selvalor.online.adapter

import android.content.Context
import android.widget.ImageView
import common.CommonUtils
import com.bumptech.glide.request.RequestOptions
import com.selvalor.online.R
import com.selvalor.online.ui.community.bean.ImageUrlJson
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommentImageAdapter(context: Context) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_comment_image) {

    /**
     * The id is the position, as in the comment adapter.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    public override fun convert(helper: BaseViewHolder?, item: Any?) {
        // A non-null item that isn't an ImageUrlJson makes this cast throw ClassCastException.
        val bean = item as ImageUrlJson?
        val options = RequestOptions()
            .placeholder(R.color.color_gray)
        CommonUtils.loadImageIfOptions2(bean?.imgUrl, helper?.getView<ImageView>(R.id.iv_item_comment_image), options)
    }
}
