package com.selvalor.online.utils.helper

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selvalor.online.base.bean.Event
import app.events.EventBusUtil
import com.selvalor.online.widget.popup.NoviceTutorial1Popup
import com.selvalor.online.widget.popup.NoviceTutorial2Popup
import com.selvalor.online.widget.popup.NoviceTutorial3Popup
import com.selvalor.online.widget.popup.NoviceTutorial5Popup
import com.selvalor.online.widget.popup.NoviceTutorial6Popup
import com.selvalor.online.widget.popup.NoviceTutorialTpSlPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * Every tutorial step uses the same XPopup setup: the popup is kept after dismissal, there is no
 * shadow or blur background, so the screen underneath is not dimmed, and there is no show
 * animation.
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

    @JvmStatic
    fun showGuideDemoBegin(
        context: Context,
        viewStep: View,
        listener: (() -> Unit)?
    ) {
        // A null listener is accepted. The popup still shows, but finishing it triggers nothing.
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .asCustom(NoviceTutorial1Popup(context, viewStep) {
                listener?.invoke()
            })
            .show()
    }

    @JvmStatic
    fun showBuySellGuide(
        context: Context,
        viewStep3: View,
        viewStep4: View,
        callback: FirstCallback?
    ) {
        // Buy and sell are separate exits from this step. With a null callback, both are ignored.
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .asCustom(NoviceTutorial2Popup(context, viewStep3, viewStep4, object : NoviceTutorial2Popup.CallBack {
                override fun onNextBuy() {
                    callback?.onNextBuy()
                }

                override fun onNextSell() {
                    callback?.onNextSell()
                }
            }))
            .show()
    }

    @JvmStatic
    fun showDealGuide(
        context: Context,
        dealView: View?
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .asCustom(NoviceTutorial3Popup(context, dealView, object : NoviceTutorial3Popup.CallBack {
                override fun onNext() {
                    // Subscribers match on this exact key string, so renaming it breaks the deal
                    // step without any compile error.
                    EventBusUtil.post(Event<Any>("event_novice_tutorial_deal"))
                }

                override fun onSelect(position: Int) {
                    // The selected position travels as the event payload under its own key,
                    // separate from the deal event above.
                    EventBusUtil.post(Event("event_novice_tutorial_position", position))
                }
            }))
            .show()
    }

    @JvmStatic
    fun showGuideStep5(
        context: Context,
        viewStep1: RecyclerView,
        selectTab: Int,
        hyPosition: Int,
        callback: ThirdCallback?
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .setPopupCallback(object : SimpleCallback() {
                // callback.show() is driven by XPopup's onShow, so it fires only once the popup is
                // displayed.
                override fun onShow(popupView: BasePopupView?) {
                    callback?.show()
                }
            })
            .asCustom(NoviceTutorial5Popup(context, viewStep1, selectTab, hyPosition, object : NoviceTutorial5Popup.CallBack {
                override fun onNext(position: Int) {
                    callback?.onNext(position)
                }

                override fun onJump() {
                    callback?.onJump()
                }

            }))
            .show()
    }

    @JvmStatic
    fun showGuideStep6(
        context: Context,
        viewStep1: RecyclerView,
        hyPosition: Int,
        callback: FourthCallback?
    ) {
        XPopup.Builder(context)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.NoAnimation)
            .hasBlurBg(false)
            .setPopupCallback(object : SimpleCallback() {
                // dismiss() is tied to XPopup's onDismiss, so it fires on every dismissal of this
                // popup, not only after onNext.
                override fun onDismiss(popupView: BasePopupView?) {
                    callback?.dismiss()
                }
            })
            .asCustom(NoviceTutorial6Popup(context, viewStep1, hyPosition, object : NoviceTutorial6Popup.CallBack {
                override fun onNext() {
                    callback?.onNext()
                }


            }))
            .show()
    }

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
