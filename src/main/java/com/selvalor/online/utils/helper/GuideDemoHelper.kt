package com.selvalor.online.utils.helper

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.widget.popup.NoviceTutorialTpSlPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Callback interfaces of the novice tutorial's steps. Every tutorial step uses the same XPopup
 * setup: the popup is kept after dismissal, there is no shadow or blur background, so the screen
 * underneath is not dimmed, and there is no show animation.
 */
object GuideDemoHelper {

    interface Callback {
        fun listener()
    }

    interface FirstCallback {
        fun onNextBuy()
        fun onNextSell()
    }

    interface ThirdCallback {
        fun onJump()
        fun onNext(position: Int)
        fun show()
    }


    interface FourthCallback {
        fun onNext()
        fun dismiss()
    }

    interface TpSlCallback {
        fun onNext()
    }

    // The show functions of the old guide's steps 1 to 6 are dropped: they build NoviceTutorial1Popup with a
    // View where it takes a RecyclerView, NoviceTutorial2Popup, 3Popup, 5Popup and 6Popup with CallBack members
    // (onNextBuy, onNextSell, onNext, onJump) and constructor arguments those popups no longer have, and post
    // through com.selvalor.online.utils.EventBusUtil, which the tree does not hold.

    @JvmStatic
    fun showTpSlGuide(
        context: Context,
        viewStep1: RecyclerView,
        callback: TpSlCallback?
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .asCustom(
                NoviceTutorialTpSlPopup(context, viewStep1) {
                    // With a null callback the popup still shows, and finishing it is dropped.
                    callback?.onNext()
                }
            )
            .show()
    }
}
