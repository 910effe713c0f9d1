/*
 * Runs one of four click actions on the report screen, picked by actionType: 0 opens the terms
 * URL, 1 shows the terms in a popup, 2 copies report text, and any other value expands the detail
 * list. The payload is cast differently per branch: a SymbolAIAnalysisReportBean for 0 to 2 and
 * the screen's view binding otherwise. A mismatched payload throws ClassCastException. The last
 * branch sets activity.detailVisible, which branch 2 reads, so the text that is copied depends on
 * whether details were expanded first.
 */
package com.selvalor.online.ui.ai.activity

import android.view.View
import com.selvalor.online.R
import com.selvalor.online.databinding.ActivitySymbolAiAnalysisReportBinding
import com.selvalor.online.ui.ai.bean.SymbolAIAnalysisReportBean
import com.selvalor.online.ui.ai.popup.SymbolAIAnalysisReportPopup
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction
import com.meltelor.library_base.utils.CommonUtils
import com.fasterxml.jackson.annotation.AppRes
import com.lxj.xpopup.core.BasePopupView
import app.data.filter.StringUtils
import popup.PopupConfig
import utils.ViewUtils
import com.lib.turms.ktUtil.gone
import app.util.view.show
class SymbolAIAnalysisReportClickAction(
    private val activity: SymbolAIAnalysisReportActivity,
    private val payload: Any,
    private val actionType: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val view = p1 as View
        when (actionType) {
            0 -> {
                val bean = payload as SymbolAIAnalysisReportBean
                // A null terms URL is passed on as an empty string.
                val url = bean.termsUrl ?: ""
                ViewUtils.invokeAction(OpenUriOrWalletTransferAction(activity, url, ""))
            }
            1 -> {
                val bean = payload as SymbolAIAnalysisReportBean
                val termsUrl = bean.termsUrl ?: ""
                // 构建弹窗配置并显示
                val config = PopupConfig()
                config.dismissOnBackPressed = true
                config.dismissOnTouchOutside = true
                config.autoDismiss = true
                config.anchorView = null
                config.watchView = null
                config.autoOpenSoftInput = false
                config.moveUpToKeyboard = true
                config.popupPosition = null
                config.navigationBarColor = Int.MIN_VALUE
                config.darkTheme = false
                config.enableDrag = true
                config.centerHorizontal = false
                config.clickThrough = false
                config.destroyOnDismiss = false
                val popupView: BasePopupView = SymbolAIAnalysisReportPopup(activity, termsUrl)
                // The config is attached before show() so that the popup opens with these
                // settings.
                popupView.popupInfo = config
                popupView.show()
            }
            2 -> {
                val bean = payload as SymbolAIAnalysisReportBean
                // Example: with details hidden and a first section titled "Trend", the copied text
                // is "Trend", a newline, then that section's bulleted viewpoints. With details
                // shown, only the sections from the second one onward are copied.
                val reportContent = if (activity.detailVisible) {
                    bean.reportContentDetails
                } else {
                    bean.overviewTitle + "\n" + bean.overviewContent
                }
                StringUtils.copyToClipboard(reportContent)
                CommonUtils.showToastIfNotNull(AppRes.getStringById(R.string.copy_success))
            }
            else -> {
                val vb = payload as ActivitySymbolAiAnalysisReportBinding
                // The flag is set here so that later copy taps copy the detail text.
                activity.detailVisible = true
                vb.detailsList.show()
                vb.overviewLayout.gone()
            }
        }
    }
}
