/*
 * Shows an anchored popup whose one text view is filled with the report guide string when the
 * popup is created.
 */
package com.selvalor.online.ui.ai.popup

import android.content.Context

import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSymbolAiAnalysisReportGuideBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.AttachPopupView

/**
 * AI 报告引导浮层。
 */
class SymbolAIAnalysisReportGuidePopup(var mContext: Context) : AttachPopupView(mContext) {

    /**
     * Bound lazily because popupImplView exists only after the popup inflates its layout.
     */
    private val binding by lazy { PopupSymbolAiAnalysisReportGuideBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int = R.layout.popup_symbol_ai_analysis_report_guide

    override fun onCreate() {
        binding.stvContent.text = AppRes.getStringById(R.string.symbol_ai_analysis_report_guide_content)
    }
}
