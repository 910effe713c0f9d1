/*
 * Binds each report section to a list row. The row shows the section title, an icon chosen by row
 * position, and the viewpoints as bullet text. Row positions 1 and 2 get icon2 and icon3, and
 * every other position gets icon1. Item IDs are simply row positions.
 */
package com.selvalor.online.ui.ai.adapter

import android.widget.ImageView
import com.selvalor.online.R
import com.selvalor.online.ui.ai.bean.SymbolAIReportContentBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.selvalor.libframework.extraFunction.value.getDrawable4
class SymbolAIAnalysisReportAdapter :
    BaseQuickAdapter<SymbolAIReportContentBean, BaseViewHolder>(
        R.layout.item_symbol_ai_analysis_report
    ) {
    override fun convert(helper: BaseViewHolder?, item: SymbolAIReportContentBean?) {
        // A null holder or item leaves the row as it was.
        if (helper == null || item == null) return
        helper.setText(R.id.tvSymbolAITitle, item.title ?: "")
        helper.getView<ImageView>(R.id.ivSymbolAIIcon).setImageDrawable(
            getDrawable4(
                when (helper.layoutPosition) {
                    1 -> {
                        R.drawable.ic_symbol_ai_icon2
                    }
                    2 -> {
                        R.drawable.ic_symbol_ai_icon3
                    }
                    else -> {
                        R.drawable.ic_symbol_ai_icon1
                    }
                }, mContext
            )
        )
        // Each viewpoint becomes "• text" plus a blank line, so ["A","B"] gives "• A\n\n• B\n\n".
        // A null list gives empty text.
        val content = buildString {
            item.viewpoints?.forEach { viewpoint ->
                appendLine("• $viewpoint").appendLine()
            }
        }
        helper.setText(R.id.tvSymbolAIContent, content)
    }

    /**
     * The ID equals the position, so it changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
