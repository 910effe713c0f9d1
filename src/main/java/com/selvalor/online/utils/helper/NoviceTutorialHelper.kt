/*
 * Shows the novice tutorial popups 2, 3 and 5, each with the same modal config: back presses and
 * outside touches do not dismiss it, and it opens with no animation and no shadow background.
 * Tutorial 2 wraps the caller's FirstCallback, tutorial 3 takes no caller callback, and tutorial 5
 * hands the host to TutorialStepCallback, which opens the tutorial 6 popup when a step is
 * selected.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import account.listeners.CharBufferWriter
import com.selvalor.online.widget.popup.NoviceTutorial2Popup
import com.selvalor.online.widget.popup.NoviceTutorial3Popup
import com.selvalor.online.widget.popup.NoviceTutorial5Popup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import popup.PopupConfig

object NoviceTutorialHelper {

    fun showNoviceTutorial2(
        context: Context, viewStep3: TextView, viewStep4: TextView, callback: GuideDemoHelper.FirstCallback
    ) {
        // Later assignments win: hasShadowBg ends false and popupAnimation ends NoAnimation, so
        // the popup shows without a shadow background or animation.
        val config = PopupConfig()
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
        // Back presses and outside touches leave the tutorial open.
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        config.popupAnimation = PopupAnimation.NoAnimation
        config.hasShadowBg = false
        val popupView: BasePopupView = NoviceTutorial2Popup(
            context, viewStep3, viewStep4, NoviceTutorial2Callback(callback)
        )
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * The view, which may be null, goes straight to NoviceTutorial3Popup together with a fixed
     * NoviceTutorial3Callback.
     */
    fun showNoviceTutorial3(
        context: Context,
        view: View?
    ) {
        val config = PopupConfig()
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
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        config.popupAnimation = PopupAnimation.NoAnimation
        config.hasShadowBg = false
        val popupView: BasePopupView = NoviceTutorial3Popup(
            context,
            view,
            NoviceTutorial3Callback()
        )
        popupView.popupInfo = config
        popupView.show()
    }

    /**
     * totalSteps and currentStep reach the popup unchanged; the host is shared by the popup
     * listener, created here with 1, and by TutorialStepCallback, which reads the positions
     * fragment and offset from it.
     */
    fun showNoviceTutorial5(
        context: Context,
        viewStep1: RecyclerView,
        totalSteps: Int,
        currentStep: Int,
        host: CharBufferWriter
    ) {
        val config = PopupConfig()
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
        config.dismissOnBackPressed = false
        config.dismissOnTouchOutside = false
        config.popupAnimation = PopupAnimation.NoAnimation
        config.hasShadowBg = false
        // The same listener class is created with 0 by TutorialStepCallback for tutorial 6.
        config.popupCallback = TutorialPopupListener(host, 1)
        val popupView: BasePopupView = NoviceTutorial5Popup(
            context,
            viewStep1,
            totalSteps,
            currentStep,
            TutorialStepCallback(host)
        )
        popupView.popupInfo = config
        popupView.show()
    }
}
