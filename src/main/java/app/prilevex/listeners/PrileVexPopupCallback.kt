/*
 * When the version-switch popup is confirmed, builds a display config and shows a Pro1Popup. The
 * popup is tied to several views of the home binding and uses PopupActionListener code 6 as its
 * callback.
 */
package app.prilevex.listeners

import com.selvalor.online.databinding.FragmentHomeProBinding
import com.selvalor.online.pro.home.PrileVexFragment
import com.selvalor.online.utils.helper.PopupActionListener
import com.selvalor.online.widget.popup.SwitchVersionPopup
import com.selvalor.online.widget.popup.pro.Pro1Popup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import popup.PopupConfig
import listeners.ActionCallback

class PrileVexPopupCallback(private val fragment: PrileVexFragment) : SwitchVersionPopup.CallBack {

    override fun onConfirm() {
        // Some fields are assigned twice, and the later value wins, so the popup ends up with
        // NoAnimation and no shadow background.
        val config = PopupConfig().apply {
            hasShadowBg = true
            anchorView = null
            popupAnimation = null
            hasBlurBg = false
            // A dismissed popup is destroyed, so each confirm builds a new instance.
            isDestroyOnDismiss = true
            customAnimator = null
            statusBarColor = Int.MIN_VALUE
            isTouchThrough = false
            hasStatusBarShadow = true
            isLightStatusBar = false
            isLightNavigationBar = false
            isViewMode = false
            // Neither the back button nor a touch outside closes the popup, so it can only close
            // through its own actions.
            dismissOnBackPressed = false
            dismissOnTouchOutside = false
            popupAnimation = PopupAnimation.NoAnimation
            hasShadowBg = false
            popupCallback = PopupActionListener(fragment, 6)
        }
        val popup: BasePopupView = Pro1Popup(
            fragment._mActivity,
            (fragment.mViewBind as FragmentHomeProBinding).rvHomeRecommend,
            (fragment.mViewBind as FragmentHomeProBinding).pivHomeRecommend,
            (fragment.mViewBind as FragmentHomeProBinding).ivCenterBanner,
            (fragment.mViewBind as FragmentHomeProBinding).rvHomeJump,
            ActionCallback(),
        )
        popup.popupInfo = config
        popup.show()
    }
}
