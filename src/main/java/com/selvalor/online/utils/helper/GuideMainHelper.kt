/*
 * Runs a three-step main-screen guide as a chain of XPopup popups: home, then find, then mine.
 * Each next step is started only from the lambda passed to the previous popup. Only showHomeGuide
 * checks login state and the CacheData flags, so the later steps run unconditionally once the
 * chain starts. Every step switches to the HOME tab when its popup shows.
 */
package com.selvalor.online.utils.helper

import android.content.Context
import com.selvalor.online.app.CacheData
import com.selvalor.online.bean.enums.TabEnum
import com.selvalor.online.widget.popup.GuideFindPopup
import com.selvalor.online.widget.popup.GuideHomePopup
import com.selvalor.online.widget.popup.GuideMinePopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

object GuideMainHelper {

    @JvmStatic
    fun showHomeGuide(context: Context) {
        // Not logged in: both guide flags must be set; logged in: only the main flag
        if (!UserHelper.isLogin() && CacheData.showMainLogin.get() && CacheData.showMain.get()) {
            // The popup is kept after dismissal, has no shadow background and no show animation,
            // the same setup used by the later steps.
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(
                    object : SimpleCallback() {
                        // Switches to the HOME tab at the moment the popup appears.
                        override fun onShow(popupView: BasePopupView?) {
                            JumpHelper.openTabWithDefaults(
                                context,
                                TabEnum.HOME,
                            )
                        }

                    },
                )
                .asCustom(GuideHomePopup(context) {
                    showFindPopup(context)
                })
                .show()
        } else if (UserHelper.isLogin() && CacheData.showMain.get()) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(
                    object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            JumpHelper.openTabWithDefaults(
                                context,
                                TabEnum.HOME,
                            )
                        }

                    },
                )
                .asCustom(GuideHomePopup(context) {
                    showFindPopup(context)
                })
                .show()
        }
    }

    /**
     * Second step, started only from GuideHomePopup's lambda.
     */
    private fun showFindPopup(context: Context) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(HomeJumpListener(context))
            .asCustom(GuideFindPopup(context) {
                showMinePopup(context)
            })
            .show()
    }

    /**
     * Last step. GuideMinePopup gets no lambda, so the chain ends here.
     */
    private fun showMinePopup(context: Context) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .setPopupCallback(MineJumpListener(context))
            .asCustom(GuideMinePopup(context))
            .show()
    }

    /**
     * SimpleCallback that opens the HOME tab on the popup's onShow.
     */
    class HomeJumpListener(private val context: Context) : SimpleCallback() {
        override fun onShow(popupView: BasePopupView?) {
            JumpHelper.openTabWithDefaults(
                context,
                TabEnum.HOME,
            )
        }
    }

    /**
     * Opens TabEnum.HOME, exactly as HomeJumpListener does.
     */
    class MineJumpListener(private val context: Context) : SimpleCallback() {
        override fun onShow(popupView: BasePopupView?) {
            JumpHelper.openTabWithDefaults(
                context,
                TabEnum.HOME,
            )
        }
    }
}
