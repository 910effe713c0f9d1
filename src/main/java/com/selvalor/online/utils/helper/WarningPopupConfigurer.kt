/*
 * Fills in a warning popup's configuration with strings localized for the context. Kind 0 treats
 * the argument as PopupOptions and sets only a title and content. Any other kind treats it as
 * CancelConfig and also sets the confirm text, with GuideActionHandler(context, 2) as the confirm
 * action. An argument of the wrong type for the kind throws ClassCastException.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.R
import com.meltelor.library_base.ext.CancelConfig
import com.meltelor.library_base.ext.PopupOptions
import com.meltelor.library_base.language.LanguageUtils

/**
 * 警告弹窗配置
 *
 * kind 为 0 时配置单按钮弹窗，否则配置双按钮弹窗
 */
class WarningPopupConfigurer(
    private val context: Context,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(popup: Any?) {
        when (kind) {
            0 -> {
                val options = popup as PopupOptions
                options.title = LanguageUtils.getLocalizedString(R.string.not_certified, context)
                options.content = LanguageUtils.getLocalizedString(R.string.bind_bank_card_tip2, context)
            }
            else -> {
                // This branch uses bind_bank_card_tip as its content, where kind 0 uses
                // bind_bank_card_tip2.
                val options = popup as CancelConfig
                options.title = LanguageUtils.getLocalizedString(R.string.not_certified, context)
                options.content = LanguageUtils.getLocalizedString(R.string.bind_bank_card_tip, context)
                options.confirmText = LanguageUtils.getLocalizedString(R.string.go_check, context)
                options.onConfirm = GuideActionHandler(context, 2)
            }
        }
    }
}
