package com.selvalor.online.ui.ai.activity;

import common.CommonUtils;
import kotlin.jvm.functions.Function0;

/**
 * The action value picks the result. Any other value returns the "symbol" string extra, with "" passed as the fallback.
 */
public final class SymbolAIReportAction implements Function0 {
	public final int action;
	public final SymbolAIAnalysisReportActivity activity;

	public SymbolAIReportAction(SymbolAIAnalysisReportActivity symbolAIAnalysisReportActivity, int i) {
		this.action = i;
		this.activity = symbolAIAnalysisReportActivity;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int i = this.action;
		SymbolAIAnalysisReportActivity symbolAIAnalysisReportActivity = this.activity;
		switch (i) {
			case 0:
				// The screen's binding, which the activity binds in its own lazy value.
				return symbolAIAnalysisReportActivity.getBinding();
			default:
				return CommonUtils.getStringExtra2(symbolAIAnalysisReportActivity, "symbol", "");
		}
	}
}
