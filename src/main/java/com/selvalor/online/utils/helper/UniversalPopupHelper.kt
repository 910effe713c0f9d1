/*
 * Shows a UniversalPopup with only a title and two buttons, no icon or message. Unlike the order
 * and tutorial popups, it can be dismissed with the back key or by touching outside. The optional
 * callback, which may be null, is wrapped in UniversalPopupCallback.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.widget.popup.UniversalPopup
import com.lxj.xpopup.core.BasePopupView
import popup.PopupConfig

object UniversalPopupHelper {

    fun showUniversalPopup(
        mContext: Context,
        title: String?,
        confirmText: String?,
        cancelText: String?,
        callback: (() -> Unit)?
    ) {
        val config = PopupConfig()
        config.dismissOnBackPressed = true
        config.dismissOnTouchOutside = true
        config.hasShadowBg = true
        config.anchorView = null
        config.popupAnimation = null
        config.hasBlurBg = false
        config.autoFocusEditText = true
        config.customAnimator = null
        config.maxWidth = Int.MIN_VALUE
        config.isCenterHorizontal = false
        config.isMoveUpToKeyboard = true
        config.isDarkTheme = false
        config.enableDrag = false
        config.isViewMode = false
        val popupView: BasePopupView = UniversalPopup(
            mContext,
            null,
            title,
            null,
            confirmText,
            cancelText,
            UniversalPopupCallback(callback),
            false
        )
        popupView.popupInfo = config
        popupView.show()
    }
}
