/*
 * Handles clicks on SymbolAIAnalysisReportPopup buttons, chosen by index. Index 0 opens the
 * popup's termsUrl through ViewUtils.handleAction. Index 1 and every other index dismiss the
 * popup.
 */
package app.ui.ai

import android.view.View
import utils.ViewUtils
import com.selvalor.online.ui.ai.popup.SymbolAIAnalysisReportPopup
import com.selvalor.online.utils.helper.OpenUriOrWalletTransferAction

 class SymbolAnalysisClickListener(
    val popup: SymbolAIAnalysisReportPopup,
    val index: Int
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            0 -> {
                ViewUtils.handleAction(OpenUriOrWalletTransferAction(popup.mContext,popup.termsUrl,""))
            }
            1 -> {
                popup.dismiss()
            }
            else -> {
                popup.dismiss()
            }
        }
    }
}
