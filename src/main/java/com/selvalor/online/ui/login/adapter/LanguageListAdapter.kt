/*
 * Binds each language entry to a list row, showing its name and logo and a selection marker. The
 * marker's visibility comes from the shared selectedPositions set, which the owning popup fills
 * and refreshes.
 */
package com.selvalor.online.ui.login.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.meltelor.library_base.bean.LanguageSelectBean
import com.google.android.play.core.appupdate.ScreenHelper
import io.reactivex.internal.observers.ValueFormatUtils

class LanguageListAdapter : BaseQuickAdapter<LanguageSelectBean.LanguageBean, BaseViewHolder>(R.layout.item_language_list) {

    // 记录选中的位置
    @JvmField
    val selectedPositions = HashSet<Int>()

    override fun convert(holder: BaseViewHolder, item: LanguageSelectBean.LanguageBean) {
        holder.setText(R.id.tv_item_language, item.name)
        val iconIv = holder.getView<ImageView>(R.id.ivIcon)
        ScreenHelper.loadImage(iconIv, mContext, item.logo, ValueFormatUtils.dp2px(28), ValueFormatUtils.dp2px(18), 0, 0, 112)
        // BaseViewHolder.setGone makes the marker visible only when the row's adapter position is
        // in the set and GONE otherwise, so callers must call notifyDataSetChanged after changing
        // the set.
        holder.setGone(R.id.iv_item_language, selectedPositions.contains(holder.adapterPosition))
    }
}
