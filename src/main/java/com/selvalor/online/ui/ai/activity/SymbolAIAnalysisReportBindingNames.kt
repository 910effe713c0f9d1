/*
 * Extension getters that give the report page readable names for views of
 * ActivitySymbolAiAnalysisReportBinding. They hold no state and create nothing, so renaming a view
 * id in the layout only needs the right-hand field changed here, and callers keep the left-hand
 * name.
 */
package com.selvalor.online.ui.ai.activity

import com.selvalor.online.databinding.ActivitySymbolAiAnalysisReportBinding

// The names the AI analysis report page gives the views of activity_symbol_ai_analysis_report;
// each reads the view the generated binding holds under its id name.

val ActivitySymbolAiAnalysisReportBinding.aiInsightsText get() = tvAIInsights
val ActivitySymbolAiAnalysisReportBinding.overviewLabel get() = tvOverview
val ActivitySymbolAiAnalysisReportBinding.viewFullReportButton get() = stvViewFullReport
val ActivitySymbolAiAnalysisReportBinding.overviewThinkingText get() = tvOverviewThinking
val ActivitySymbolAiAnalysisReportBinding.backIcon get() = ivBack
val ActivitySymbolAiAnalysisReportBinding.icon get() = ivIcon
val ActivitySymbolAiAnalysisReportBinding.symbolNameText get() = tvSymbolName
val ActivitySymbolAiAnalysisReportBinding.overviewLayout get() = llOverview
val ActivitySymbolAiAnalysisReportBinding.detailsList get() = rvDetails
val ActivitySymbolAiAnalysisReportBinding.insightsIcon get() = ivInsights
/**
 * overviewLayout and overviewThinkingLayout are separate containers, and overviewLabel and
 * overviewThinkingText are separate views.
 */
val ActivitySymbolAiAnalysisReportBinding.overviewThinkingLayout get() = llOverviewThinking
val ActivitySymbolAiAnalysisReportBinding.overviewThinkingLoader get() = loadOverviewThinking
val ActivitySymbolAiAnalysisReportBinding.disclaimerLayout get() = llDisclaimer
val ActivitySymbolAiAnalysisReportBinding.copyIcon get() = ivCopy
