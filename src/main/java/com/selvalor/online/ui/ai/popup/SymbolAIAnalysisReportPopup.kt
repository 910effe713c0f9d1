/*
 * Presents a bottom sheet explaining the AI insights, with a disclaimer whose terms phrase is a
 * clickable span, plus confirm and close controls sharing one listener type.
 */
package com.selvalor.online.ui.ai.popup

import android.content.Context

import com.selvalor.online.R
import com.selvalor.online.databinding.PopupSymbolAiAnalysisReportBinding
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BottomPopupView

import app.ui.ai.SymbolAnalysisClickListener
import com.selvalor.online.utils.ColorUtils
import app.invite.callbacks.InviteScreenFactory
import app.util.view.setClick
/**
 * AI 报告补充说明浮层。
 */
class SymbolAIAnalysisReportPopup(var mContext: Context, var termsUrl: String) : BottomPopupView(mContext) {

    /**
     * The inflated layout is the first child of bottomPopupContainer, so the binding attaches
     * there rather than to the popup root.
     */
    private val binding by lazy { PopupSymbolAiAnalysisReportBinding.bind(bottomPopupContainer.getChildAt(0)) }

    override fun getImplLayoutId(): Int = R.layout.popup_symbol_ai_analysis_report

    override fun onCreate() {
        binding.tvTitle.text = AppRes.getStringById(R.string.symbol_ai_about_ai_insights)
        binding.tvContent.text = AppRes.getStringById(R.string.symbol_ai_about_ai_insights_content)

        // The terms phrase is substituted into the disclaimer, then looked up again so the span
        // can find that phrase and colour it with the brand colour.
        val disclaimerString = AppRes.getFormattedString(R.string.symbol_ai_analysis_report_disclaimer, AppRes.getStringById(R.string.symbol_ai_analysis_report_disclaimer_terms))
        AppRes.setClickableSpanText(
            binding.tvDisclaimer,
            disclaimerString,
            arrayOf(
                Pair(AppRes.getStringById(R.string.symbol_ai_analysis_report_disclaimer_terms), InviteScreenFactory(24))
            ),
            false,
            ColorUtils.getColor(this, R.color.colorBrand)
        )
        // Indices 0, 1 and 2 tell the shared listener whether the disclaimer, confirm button or
        // close area was tapped.
        binding.tvDisclaimer.setClick(SymbolAnalysisClickListener(this, 0))

        binding.stvConfirm.text = AppRes.getStringById(R.string.confirm)
        binding.stvConfirm.setClick(SymbolAnalysisClickListener(this, 1))
        binding.flClose.setClick(SymbolAnalysisClickListener(this, 2))
    }
}
