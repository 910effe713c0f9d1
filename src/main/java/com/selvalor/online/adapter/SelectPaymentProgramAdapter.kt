/*
 * Lists external payment apps, each row showing the app's icon loaded from its url and its name.
 */
package com.selvalor.online.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.bean.ExternalApp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import common.setImage

class SelectPaymentProgramAdapter(layoutResId: Int) : BaseQuickAdapter<ExternalApp,BaseViewHolder>(layoutResId) {

    /**
     * Positions double as stable item ids.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(helper: BaseViewHolder?, item: ExternalApp?) {
        helper?.run {
            setImage(getView<ImageView>(R.id.ivIcon), item?.url)
            setText(R.id.tvTitle, item?.name)
        }
    }
}
