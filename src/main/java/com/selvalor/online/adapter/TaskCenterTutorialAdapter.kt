/*
 * Binds one tutorial item as an image that is always loaded from imgUrl, with a video marker shown
 * only when mediaType is 2.
 */
package com.selvalor.online.adapter

import android.view.View
import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.NewTaskPops
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.CommonUtils
class TaskCenterTutorialAdapter: BaseQuickAdapter<NewTaskPops, BaseViewHolder>(R.layout.item_task_center_tutorial) {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun convert(helper: BaseViewHolder?, item: NewTaskPops?) {
        helper?.getView<ImageView>(R.id.ivTaskTutorialVideo)?.apply {
            // Any other mediaType, or a null item, hides the marker, so a recycled row does not
            // keep it.
            visibility = if (item?.mediaType == 2) View.VISIBLE else View.GONE
        }
        CommonUtils.loadImage(helper?.getView<ImageView>(R.id.ivTaskTutorial),item?.imgUrl)
    }
}
