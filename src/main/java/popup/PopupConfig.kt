package popup

import android.view.View
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.XPopupCallback

/**
 * The settings of one XPopup popup: a PopupInfo (what BasePopupView reads) that also answers to
 * the other names the app's Kotlin code uses for the same settings (Java code uses PopupInfo's
 * own field names).
 */
open class PopupConfig : PopupInfo() {

    var dismissOnBackPressed: Boolean?
        get() = isDismissOnBackPressed
        set(value) {
            isDismissOnBackPressed = value
        }

    var dismissOnTouchOutside: Boolean?
        get() = isDismissOnTouchOutside
        set(value) {
            isDismissOnTouchOutside = value
        }

    var moveUpToKeyboard: Boolean?
        get() = isMoveUpToKeyboard
        set(value) {
            isMoveUpToKeyboard = value
        }

    var destroyOnDismiss: Boolean
        get() = isDestroyOnDismiss
        set(value) {
            isDestroyOnDismiss = value
        }

    var darkTheme: Boolean
        get() = isDarkTheme
        set(value) {
            isDarkTheme = value
        }

    var requestFocus: Boolean
        get() = isRequestFocus
        set(value) {
            isRequestFocus = value
        }

    var showInBackground: Boolean
        get() = enableShowWhenAppBackground
        set(value) {
            enableShowWhenAppBackground = value
        }

    var centerHorizontal: Boolean
        get() = isCenterHorizontal
        set(value) {
            isCenterHorizontal = value
        }

    var clickThrough: Boolean
        get() = isClickThrough
        set(value) {
            isClickThrough = value
        }

    var viewMode: Boolean
        get() = isViewMode
        set(value) {
            isViewMode = value
        }

    var popupCallback: XPopupCallback?
        get() = xPopupCallback
        set(value) {
            xPopupCallback = value
        }

    var callback: XPopupCallback?
        get() = xPopupCallback
        set(value) {
            xPopupCallback = value
        }

    var anchorView: View?
        get() = atView
        set(value) {
            atView = value
        }

    var targetView: View?
        get() = atView
        set(value) {
            atView = value
        }

    var blurBackground: Boolean?
        get() = hasBlurBg
        set(value) {
            hasBlurBg = value
        }

    var hasBlurBackground: Boolean?
        get() = hasBlurBg
        set(value) {
            hasBlurBg = value
        }

    var hasShadow: Boolean?
        get() = hasShadowBg
        set(value) {
            hasShadowBg = value
        }

    var shadowBackground: Boolean?
        get() = hasShadowBg
        set(value) {
            hasShadowBg = value
        }

    var hasShadowBackground: Boolean?
        get() = hasShadowBg
        set(value) {
            hasShadowBg = value
        }

    var shadowColor: Int
        get() = shadowBgColor
        set(value) {
            shadowBgColor = value
        }

    var animation: PopupAnimation?
        get() = popupAnimation
        set(value) {
            popupAnimation = value
        }

    var blurBg: Boolean?
        get() = hasBlurBg
        set(value) {
            hasBlurBg = value
        }

    var isHasBlur: Boolean?
        get() = hasBlurBg
        set(value) {
            hasBlurBg = value
        }

    var isHasShadowBg: Boolean?
        get() = hasShadowBg
        set(value) {
            hasShadowBg = value
        }

    var isEnableDrag: Boolean
        get() = enableDrag
        set(value) {
            enableDrag = value
        }

    var dragEnabled: Boolean
        get() = enableDrag
        set(value) {
            enableDrag = value
        }

    var popupAnimator: PopupAnimator?
        get() = customAnimator
        set(value) {
            customAnimator = value
        }

    var touchThrough: Boolean
        get() = isTouchThrough
        set(value) {
            isTouchThrough = value
        }

    var showWhenAppBackground: Boolean
        get() = enableShowWhenAppBackground
        set(value) {
            enableShowWhenAppBackground = value
        }

    var isKeyboardAdjust: Boolean
        get() = isMoveUpToKeyboard == true
        set(value) {
            isMoveUpToKeyboard = value
        }

    /** The popup covers the navigation bar: it keeps no navigation bar area of its own. */
    var isCoverNavBar: Boolean
        get() = !hasNavigationBar
        set(value) {
            hasNavigationBar = !value
        }

    // The int setting these names stand for is the one the Java callers set as navigationBarColor.

    var statusBarColor: Int
        get() = navigationBarColor
        set(value) {
            navigationBarColor = value
        }

    var offset: Int
        get() = navigationBarColor
        set(value) {
            navigationBarColor = value
        }

    var lightStatusBar: Boolean
        @JvmName("getLightStatusBarValue") get() = isLightStatusBar
        @JvmName("setLightStatusBarValue") set(value) {
            isLightStatusBar = value
        }

    var lightNavigationBar: Boolean
        @JvmName("getLightNavigationBarValue") get() = isLightNavigationBar
        @JvmName("setLightNavigationBarValue") set(value) {
            isLightNavigationBar = value
        }

    var threeDrag: Boolean
        @JvmName("getThreeDragValue") get() = isThreeDrag
        @JvmName("setThreeDragValue") set(value) {
            isThreeDrag = value
        }

    var popupListener: XPopupCallback?
        get() = xPopupCallback
        set(value) {
            xPopupCallback = value
        }

    var yOffset: Int
        get() = offsetY
        set(value) {
            offsetY = value
        }

    /** Dark status bar text over the popup, i.e. a light status bar. */
    var statusBarDarkFont: Boolean
        get() = isLightStatusBar
        set(value) {
            isLightStatusBar = value
        }

    /*
     * Options the app sets that this popup implementation has no counterpart for: kept so callers
     * can set them, with no effect on layout.
     */
    var immersionBar: Boolean = false
    var fitsNotchScreen: Boolean = false
    var isAlignBackground: Boolean = false
    var isAlignBackgroundGravity: Boolean = false
    var isCircularCornersWithBackgroundView: Boolean = false
    var isDrawImmersionBarEnable: Boolean = false

    /** Back key dismisses the popup, as Dialog.setCancelable. */
    var isCancelable: Boolean
        get() = isDismissOnBackPressed == true
        set(value) {
            isDismissOnBackPressed = value
        }

    var isCancelOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside == true
        set(value) {
            isDismissOnTouchOutside = value
        }

    /** A transparent popup dims nothing behind it. */
    var isTransparent: Boolean
        get() = hasShadowBg == false
        set(value) {
            hasShadowBg = !value
        }

    var forceKeyboard: Boolean
        get() = autoOpenSoftInput == true
        set(value) {
            autoOpenSoftInput = value
        }

    var isAutoFocusEditText: Boolean
        get() = autoFocusEditText
        set(value) {
            autoFocusEditText = value
        }

    /** Dark status bar text over the popup, as statusBarDarkFont. */
    var darkStatusBar: Boolean
        get() = isLightStatusBar
        set(value) {
            isLightStatusBar = value
        }

    /** The popup's own width limit; null (or 0 or less) leaves the popup type's own limit. */
    var maxWidth: Int?
        @JvmName("getMaxWidthValue") get() = (this as PopupInfo).maxWidth
        @JvmName("setMaxWidthValue") set(value) {
            (this as PopupInfo).maxWidth = value ?: 0
        }

    /*
     * More options the app sets that have no counterpart here: kept as plain settings.
     */
    var onBackPressed: (() -> Boolean)? = null
    var onDismiss: (() -> Unit)? = null
    var asLoading: Boolean? = null
    var isKeepBar: Boolean = false
    var isHideContent: Boolean = false
    var customPopupView: View? = null
    var alignCenter: Boolean = false
    var isPopupWindowFullScreen: Boolean = false
    var alignToLeft: Boolean = false
    var keepOnBack: Boolean = false
    var keepInput: Boolean = false
    var keepInWindow: Boolean = false

    var isAutoOpenSoftInput: Boolean
        get() = autoOpenSoftInput == true
        set(value) {
            autoOpenSoftInput = value
        }

    var isAutoFocus: Boolean
        get() = autoFocusEditText
        set(value) {
            autoFocusEditText = value
        }

    /* Options the share popup of a closed order sets with no counterpart here: kept as plain settings. */
    var animationSource: Any? = null
    var animationSourceView: View? = null
    var isForceCreate: Boolean = false
    /* Set by the developer tools screen for its test popups; no placement reads them. */
    var backgroundColor: Int = 0
    var isCenterPopup: Boolean = false
    var isRoundCorners: Boolean = false
    /* Set by the reply menu of the comment list; no placement reads it. */
    var isOpposite: Boolean = false
}
